/*
 * Stand-in backend, files: uploadUEImg keeps each uploaded file's bytes under a new stored name and
 * answers it as title; /common/file/download.do?storeFileName= serves those bytes back. Seeded
 * voice answers are kept as one second of silence (8 kHz 8-bit mono WAV).
 */
package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

class Files implements StandInBackend.Part {
    private final Map<String, byte[]> stored = new HashMap<>();
    private int next = 1;

    @Override
    public synchronized JsonObject answer(String call, Map<String, String> p) {
        if (!call.equals("POST /common/file/uploadUEImg.do")) return null;
        JsonObject reply = null;
        for (String key : p.keySet()) {
            if (!key.endsWith(".filename")) continue;
            String field = key.substring(0, key.length() - ".filename".length());
            String original = p.get(key);
            String name = "f" + (next++) + original.substring(Math.max(0, original.lastIndexOf('.')));
            stored.put(name, p.get(field).getBytes(StandardCharsets.ISO_8859_1));
            reply = StandInBackend.ok("上传成功");
            reply.addProperty("state", "SUCCESS");
            reply.addProperty("title", name);
            reply.addProperty("original", original);
        }
        return reply != null ? reply : StandInBackend.fail("没有上传文件");
    }

    synchronized void keep(String name, byte[] bytes) {
        stored.put(name, bytes);
    }

    static byte[] silence() {
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + 8000).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + 8000).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(8000);
        while (b.hasRemaining()) b.put((byte) 0x80);
        return b.array();
    }

    /** The bytes stored under this name, or null. */
    synchronized byte[] download(String storeFileName) {
        return stored.get(storeFileName);
    }
}
