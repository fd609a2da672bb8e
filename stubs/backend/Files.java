/*
 * Stand-in backend, files: uploadUEImg keeps each uploaded file's bytes under a new stored name and
 * answers it as title (names unique while the JVM runs, as the app caches downloads by name);
 * /common/file/download.do?storeFileName= serves those bytes back, and the seeded answers' voice files.
 */
package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

class Files implements StandInBackend.Part {
    private final Map<String, byte[]> stored = new HashMap<>();
    private static int next = 1;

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

    /** Keeps bytes under a stored name (the seeded answers' voice files). */
    synchronized void keep(String name, byte[] bytes) {
        stored.put(name, bytes);
    }

    /** The bytes stored under this name, or null. */
    synchronized byte[] download(String storeFileName) {
        return stored.get(storeFileName);
    }
}
