/*
 * Part of the stand-in backend (see StandInBackend): the IM side. Serves findFriendsList (friends are
 * members who follow each other, on the shared follows map; none answers "暂无好友"), followByNickName,
 * the chat groups (createChatGroup, queryChatGroupList, dismissChatGroup by the group's creator) and findNearby
 * (members by distance from the given point, over the locations updateUserLngLat stored).
 * Seeds the members of seed.json "nearby", each with a nickname and a location.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import backend.StandInBackend.Member;

import static backend.StandInBackend.fail;
import static backend.StandInBackend.ok;
import static backend.StandInBackend.withResult;

class Social implements StandInBackend.Part {
    private final StandInBackend backend;
    /** Chat groups by cgroId, oldest first. */
    private final Map<String, Group> groups = new LinkedHashMap<>();
    private int nextGroup = 1;

    private static class Group {
        String id, name;
        Member owner;
        final List<Member> members = new ArrayList<>();
    }

    Social(StandInBackend backend, JsonObject seed) {
        this.backend = backend;
        for (JsonElement e : seed.getAsJsonArray("nearby")) {
            JsonObject s = e.getAsJsonObject();
            Member m = backend.newMember();
            m.nickName = s.get("nickName").getAsString();
            m.userName = m.nickName;
            m.image = s.get("image").getAsString();
            m.sex = s.get("sex").getAsInt();
            m.position = s.get("position").getAsString();
            m.lng = s.get("lng").getAsDouble();
            m.lat = s.get("lat").getAsDouble();
        }
    }

    @Override
    public JsonObject answer(String call, Map<String, String> p) {
        switch (call) {
            case "POST /app/private/relation/findFriendsList.do":
                return backend.forMember(p, (m, q) -> {
                    List<JsonObject> rows = new ArrayList<>();
                    for (String id : follows(m)) {
                        Member u = backend.memberById(id);
                        if (follows(u).contains(m.museId)) rows.add(row(u));
                    }
                    // No friends is no list: the app then has nothing to pick ("您还没有添加好友").
                    if (rows.isEmpty()) return fail("暂无好友");
                    return withResult(ok("查询成功"), Money.page(rows, q));
                });
            // The app's URL has "8088//app/...": the server reads "//app" as a host, leaving this path.
            case "POST /private/relation/followByNickName.do":
                return backend.forMember(p, this::followByNickName);
            case "POST /app/private/chatgroup/createChatGroup.do":
                return backend.forMember(p, this::createGroup);
            case "POST /app/private/chatgroup/queryChatGroupList.do":
                return backend.forMember(p, (m, q) -> {
                    List<JsonObject> rows = new ArrayList<>();
                    for (Group g : groups.values()) {
                        if (g.members.contains(m)) rows.add(group(g));
                    }
                    return withResult(ok("查询成功"), Money.page(rows, q));
                });
            case "POST /app/private/chatgroup/dismissChatGroup.do":
                return backend.forMember(p, this::dismiss);
            case "POST /app/private/relation/findNearby.do":
                return backend.forMember(p, this::nearby);
            default:
                return null;
        }
    }

    private Set<String> follows(Member m) {
        if (!backend.follows.containsKey(m.museId)) backend.follows.put(m.museId, new HashSet<String>());
        return backend.follows.get(m.museId);
    }

    private static JsonObject row(Member u) {
        JsonObject r = new JsonObject();
        r.addProperty("museId", u.museId);
        r.addProperty("museNickName", u.nickName);
        r.addProperty("museImage", u.image);
        return r;
    }

    /** Follows the member of that nickname; following each other makes them friends. */
    private JsonObject followByNickName(Member m, Map<String, String> p) {
        String nickName = p.get("nickName").trim();
        if (nickName.isEmpty()) return fail("用户名不能为空");
        Member u = null;
        for (Member each : backend.members.values()) {
            if (each.nickName.equals(nickName)) u = each;
        }
        if (u == null) return fail("该用户不存在");
        if (u == m) return fail("不能添加自己");
        if (!follows(m).add(u.museId)) return fail("已关注该用户");
        return ok(follows(u).contains(m.museId) ? "你们已成为好友" : "已关注" + nickName + "，对方关注你后即成为好友");
    }

    private JsonObject createGroup(Member m, Map<String, String> p) {
        Group g = new Group();
        g.owner = m;
        g.members.add(m);
        for (String id : p.get("friendsIds").split(",")) {
            Member u = backend.memberById(id.trim());
            if (u == null && !id.trim().isEmpty()) return fail("好友不存在");
            if (u != null && !g.members.contains(u)) g.members.add(u);
        }
        if (g.members.size() < 2) return fail("请选择好友");
        StringBuilder name = new StringBuilder();
        for (Member u : g.members) name.append(name.length() == 0 ? "" : "、").append(u.nickName);
        g.id = String.valueOf(nextGroup++);
        g.name = name.toString();
        groups.put(g.id, g);
        JsonObject r = group(g);
        // The RongIM group id is the group's own id, so both screens that open a group chat open the same one.
        r.addProperty("cgroGroupId", g.id);
        return withResult(ok("创建成功"), r);
    }

    private static JsonObject group(Group g) {
        JsonObject r = new JsonObject();
        r.addProperty("cgroId", g.id);
        r.addProperty("cgroName", g.name);
        return r;
    }

    private JsonObject dismiss(Member m, Map<String, String> p) {
        String[] ids = p.get("cgroId").split(",");
        for (String id : ids) {
            Group g = groups.get(id.trim());
            if (g == null) return fail("群组不存在");
            if (g.owner != m) return fail("只有群主可以解散群组");
        }
        for (String id : ids) groups.remove(id.trim());
        return ok("解散成功");
    }

    /** Other members with a stored location, nearest first, museDistance in metres. */
    private JsonObject nearby(Member m, Map<String, String> p) {
        double lng, lat;
        try {
            lng = Double.parseDouble(p.get("lng"));
            lat = Double.parseDouble(p.get("lat"));
        } catch (NumberFormatException e) {
            return fail("位置信息错误");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Member u : backend.members.values()) {
            if (u == m || u.lng == null) continue;
            JsonObject r = row(u);
            r.addProperty("museSex", u.sex);
            r.addProperty("museDistance", distance(lng, lat, u.lng, u.lat));
            r.addProperty("museNewTitle", u.position);
            rows.add(r);
        }
        rows.sort(Comparator.comparingDouble(r -> r.get("museDistance").getAsDouble()));
        return withResult(ok("查询成功"), Money.page(rows, p));
    }

    /** Great-circle distance in metres. */
    private static double distance(double lng1, double lat1, double lng2, double lat2) {
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }
}
