/*
 * Part of the stand-in backend (see StandInBackend): the message centre. Serves
 * queryMallMessageCenter (the messages of seed.json, sent to every member, types 0 system, 1 points,
 * 2 my videos, 3 personal info; and a type 5 message for each unanswered question on one of the
 * member's videos, from Catalog), markRead, the system notices findMallMessage (the type 0 messages),
 * and as a page each message's detail, queryMallMessageDetail.do, which also marks it read.
 * The app shows a message as new when its flag (mmIsReaded, mmesReader) is 1, so 1 means unread.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import backend.StandInBackend.Member;

import static backend.StandInBackend.ok;
import static backend.StandInBackend.withResult;

class Messages implements StandInBackend.Part {
    private static final String[] TITLES = {"系统消息", "积分消息", "视频消息", "资料消息", "系统消息", "提问消息"};
    private final StandInBackend backend;
    /** The seeded messages: {mmesId, mmTypeId, mmTypeTwo, mmesContent, mmesCreateTime, detail}. */
    private final List<JsonObject> everyone = new ArrayList<>();
    /** The message id given to each question's "answer it" message. */
    private final Map<Catalog.Question, Integer> questionMessages = new HashMap<>();
    /** museId to the ids of the messages it has read. */
    private final Map<String, Set<Integer>> read = new HashMap<>();
    private int nextId = 1;

    Messages(StandInBackend backend, JsonObject seed) {
        this.backend = backend;
        for (JsonElement e : seed.getAsJsonArray("messages")) {
            JsonObject msg = e.getAsJsonObject().deepCopy();
            msg.addProperty("mmesId", nextId++);
            everyone.add(msg);
        }
    }

    @Override
    public JsonObject answer(String call, Map<String, String> p) {
        switch (call) {
            case "POST /app/private/mall/queryMallMessageCenter.do":
                return backend.forMember(p, (m, q) -> withResult(ok("查询成功"), Money.page(messages(m, false), q)));
            case "POST /app/private/specialColumn/findMallMessage.do":
                return backend.forMember(p, this::notices);
            case "POST /app/private/system/markRead.do":
                return backend.forMember(p, (m, q) -> {
                    for (String id : q.get("museIds").split(",")) read(m).add(Money.num(id, 0));
                    return ok("已读");
                });
            default:
                return null;
        }
    }

    @Override
    public byte[] page(String path, Map<String, String> p) {
        if (!path.equals("/app/private/mall/queryMallMessageDetail.do")) return null;
        Member m = backend.loggedInMember(p);
        if (m == null) return Profile.html("<p>请先登录</p>");
        for (JsonObject msg : messages(m, false)) {
            if (msg.get("mmesId").getAsInt() != Money.num(p.get("mmesId"), 0)) continue;
            read(m).add(msg.get("mmesId").getAsInt());
            return Profile.html("<h3>" + TITLES[msg.get("mmTypeId").getAsInt()] + "</h3><p>"
                    + msg.get("mmesCreateTime").getAsString() + "</p><p>" + msg.get("detail").getAsString() + "</p>");
        }
        return Profile.html("<p>消息不存在</p>");
    }

    /** System notices as ResponsefindMallMessage: {page, pageLength, list}. */
    private JsonObject notices(Member m, Map<String, String> p) {
        JsonObject page = Money.page(messages(m, true), p);
        JsonArray list = new JsonArray();
        for (JsonElement e : page.getAsJsonArray("rows")) {
            JsonObject row = e.getAsJsonObject();
            row.addProperty("mmesReader", row.remove("mmIsReaded").getAsString());
            list.add(row);
        }
        int size = Math.max(1, Money.num(p.get("pageSize"), 10)), total = page.get("total").getAsInt();
        JsonObject r = new JsonObject();
        r.addProperty("page", String.valueOf(Math.max(1, Money.num(p.get("page"), 1))));
        r.addProperty("pageLength", String.valueOf(Math.max(1, (total + size - 1) / size)));
        r.add("list", list);
        return withResult(ok("查询成功"), r);
    }

    /** m's messages, newest first, with their read flags; only the system ones when systemOnly. */
    private List<JsonObject> messages(Member m, boolean systemOnly) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject msg : everyone) {
            if (!systemOnly || msg.get("mmTypeId").getAsInt() == 0) all.add(msg.deepCopy());
        }
        Catalog catalog = backend.part(Catalog.class);
        for (Catalog.Question q : systemOnly || catalog == null ? new ArrayList<Catalog.Question>() : catalog.questions) {
            if (!q.published || q.answered() || q.video.owner != m) continue;
            if (!questionMessages.containsKey(q)) questionMessages.put(q, nextId++);
            JsonObject msg = new JsonObject();
            msg.addProperty("mmesId", questionMessages.get(q));
            msg.addProperty("mmTypeId", 5);
            msg.addProperty("mmTypeTwo", "5");
            msg.addProperty("mmesContent", "有人向你提问：" + q.name);
            msg.addProperty("mmesCreateTime", q.createTime);
            msg.addProperty("mmesObjectId", String.valueOf(q.id));
            msg.addProperty("detail", q.name);
            all.add(msg);
        }
        all.sort((a, b) -> b.get("mmesCreateTime").getAsString().compareTo(a.get("mmesCreateTime").getAsString()));
        for (JsonObject msg : all) msg.addProperty("mmIsReaded", read(m).contains(msg.get("mmesId").getAsInt()) ? 0 : 1);
        return all;
    }

    private Set<Integer> read(Member m) {
        if (!read.containsKey(m.museId)) read.put(m.museId, new HashSet<Integer>());
        return read.get(m.museId);
    }
}
