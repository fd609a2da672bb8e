/*
 * Part of the stand-in backend (see StandInBackend): the video catalogue. Holds the state the other
 * catalogue parts share (videos and their episodes, columns, questions, comments, favourites,
 * orders, column update messages), seeded from catalog.json, and serves browsing: goods types, ads
 * per place (and an ad's detail page), the home lists, mallGoodsList with its filters, the global search, a video's detail
 * and its episodes. Seeded members, videos, columns and questions get ids in seed order: members
 * 10001.., videos, columns, questions and episodes 1... A seeded member may bring its real-name state
 * (realState), wallet balance and coins; seeded voice answers are kept in Files.
 */
package backend;

import backend.StandInBackend.Member;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;

import static backend.StandInBackend.fail;
import static backend.StandInBackend.now;
import static backend.StandInBackend.ok;
import static backend.StandInBackend.withResult;

class Catalog implements StandInBackend.Part {

    static final String HOST = "http://www.service.example:8088";

    static class Video {
        int id, typeId, typeTwo, clicks, likes, comments;
        Member owner;
        String name, content = "", image, url, createTime, length = "0", sumType = "1", lookTime = "";
        BigDecimal price, questionPrice;
        boolean freeLimit, anon, orig = true;
        final List<Episode> episodes = new ArrayList<>();
        final Set<String> likedBy = new HashSet<>();
    }

    static class Episode {
        int id;
        Video video;
        String order, url, image = "", createTime;
        BigDecimal price;
    }

    static class Column {
        int id;
        Member owner;
        String name, content = "", image, createTime, updateTime;
        BigDecimal price;
        final List<Video> videos = new ArrayList<>();
        final Set<String> subscribers = new HashSet<>();
    }

    static class Question {
        int id, likes, dislikes;
        Video video;
        Member asker;
        String name, createTime, permission = "0", answerUrl = "", answerDuration = "0", answerTime = "";
        /** False until its order is paid (or at once when the video's question price is 0). */
        boolean published;
        final Map<String, String> attitudes = new HashMap<>();
        /** Members who paid to listen; members who have seen the question since it last changed. */
        final Set<String> tapped = new HashSet<>(), readers = new HashSet<>();

        boolean answered() {
            return !answerUrl.isEmpty();
        }
    }

    static class Comment {
        int id;
        Video video;
        Member member;
        String content, images, date;
    }

    static class Favourite {
        int id;
        Video video;
        String date;
    }

    static class Order {
        int id, coins, payment;
        /** video, column, question, listen, epurse (wallet recharge) or coin (coin recharge). */
        String no, kind, createTime, payTime = "";
        long paidAt;
        boolean paid;
        Member member;
        BigDecimal price;
        Video video;
        /** Episodes bought; empty for the whole video. */
        final List<Episode> episodes = new ArrayList<>();
        Column column;
        Question question;
    }

    static class Message {
        int id;
        Member member;
        Video video;
        String title, content, time;
        boolean read;
    }

    final StandInBackend backend;
    final JsonObject seed;
    /** Top-level type ids ("1".."7") and sub-category ids, each {mgtyId, mgtyName, mgtyParentId, mgtyImage}. */
    final Map<String, JsonObject> types = new LinkedHashMap<>();
    final Map<Integer, Video> videos = new LinkedHashMap<>();
    final Map<Integer, Column> columns = new LinkedHashMap<>();
    final List<Question> questions = new ArrayList<>();
    final List<Comment> comments = new ArrayList<>();
    final Map<String, List<Favourite>> favourites = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<Message> messages = new ArrayList<>();
    /** Place ("0" home, "1".."7" specialties) to its ads. */
    private final Map<String, JsonArray> ads = new HashMap<>();
    int nextVideo = 1, nextColumn = 1, nextId = 1;

    Catalog(StandInBackend backend) throws IOException {
        this.backend = backend;
        seed = StandInBackend.readSeed("catalog.json");
        List<Member> seeded = new ArrayList<>();
        int typeId = 1;
        for (JsonElement t : seed.getAsJsonArray("types")) {
            String id = String.valueOf(typeId++);
            types.put(id, type(id, t.getAsJsonObject().get("name").getAsString(), ""));
            int child = 1;
            for (JsonElement c : t.getAsJsonObject().getAsJsonArray("children")) {
                String childId = id + String.format("%02d", child++);
                types.put(childId, type(childId, c.getAsString(), id));
            }
        }
        for (JsonElement e : seed.getAsJsonArray("members")) {
            JsonObject s = e.getAsJsonObject();
            Member m = backend.newMember();
            m.phone = s.get("phone").getAsString();
            m.pwd = s.get("pwd").getAsString();
            m.nickName = m.userName = s.get("nickName").getAsString();
            m.trueName = s.get("trueName").getAsString();
            m.image = s.get("image").getAsString();
            m.areaId = s.get("areaId").getAsString();
            m.minfId = s.get("minfId").getAsString();
            m.corporation = s.get("corporation").getAsString();
            m.position = s.get("position").getAsString();
            m.sex = s.get("sex").getAsInt();
            m.levelId = s.get("levelId").getAsInt();
            if (s.has("realState")) m.realState = s.get("realState").getAsInt();
            if (s.has("balance")) m.balance = s.get("balance").getAsBigDecimal();
            if (s.has("coins")) m.coins = s.get("coins").getAsInt();
            if (s.has("points")) m.points = s.get("points").getAsInt();
            seeded.add(m);
        }
        JsonArray seedVideos = seed.getAsJsonArray("videos");
        for (int i = 0; i < seedVideos.size(); i++) {
            JsonObject s = seedVideos.get(i).getAsJsonObject();
            Video v = new Video();
            v.id = nextVideo++;
            v.owner = seeded.get(s.get("owner").getAsInt());
            v.name = s.get("name").getAsString();
            v.content = v.name + "：" + types.get(s.get("two").getAsString()).get("mgtyName").getAsString() + "临床操作讲解。";
            v.typeId = s.get("type").getAsInt();
            v.typeTwo = s.get("two").getAsInt();
            v.price = new BigDecimal(s.get("price").getAsString());
            v.questionPrice = new BigDecimal(s.get("questionPrice").getAsString());
            v.freeLimit = s.has("freeLimit");
            v.anon = s.has("anon");
            v.length = s.get("length").getAsString();
            v.clicks = s.get("clicks").getAsInt();
            v.likes = s.get("likes").getAsInt();
            if (s.has("lookTime")) v.lookTime = s.get("lookTime").getAsString();
            v.url = "seedvid" + v.id;
            v.image = fileUrl("video" + v.id + ".png");
            v.createTime = time(System.currentTimeMillis() - (seedVideos.size() - i) * 86400000L);
            videos.put(v.id, v);
            if (s.has("episodes")) {
                v.sumType = "2";
                for (JsonElement price : s.getAsJsonArray("episodes")) {
                    addEpisode(v, String.valueOf(v.episodes.size() + 1), new BigDecimal(price.getAsString()), v.url + "_" + (v.episodes.size() + 1));
                }
            } else {
                addEpisode(v, "1", v.price, v.url);
            }
        }
        List<Video> byIndex = new ArrayList<>(videos.values());
        for (JsonElement e : seed.getAsJsonArray("columns")) {
            JsonObject s = e.getAsJsonObject();
            Column c = newColumn(seeded.get(s.get("owner").getAsInt()), s.get("name").getAsString(),
                    s.get("name").getAsString() + "，持续更新临床视频。", s.get("image").getAsString(), new BigDecimal(s.get("price").getAsString()));
            if (s.has("subscribers")) {
                for (JsonElement i : s.getAsJsonArray("subscribers")) c.subscribers.add(seeded.get(i.getAsInt()).museId);
            }
            for (JsonElement i : s.getAsJsonArray("videos")) addToColumn(c, byIndex.get(i.getAsInt()));
        }
        for (JsonElement e : seed.getAsJsonArray("comments")) {
            JsonObject s = e.getAsJsonObject();
            addComment(seeded.get(s.get("member").getAsInt()), byIndex.get(s.get("video").getAsInt()), s.get("content").getAsString(), "");
        }
        for (JsonElement e : seed.getAsJsonArray("questions")) {
            JsonObject s = e.getAsJsonObject();
            Question q = newQuestion(seeded.get(s.get("member").getAsInt()), byIndex.get(s.get("video").getAsInt()), s.get("name").getAsString(), "0");
            q.published = true;
            if (s.has("answer")) {
                q.answerUrl = s.get("answer").getAsString();
                q.answerDuration = s.get("duration").getAsString();
                backend.files.keep(q.answerUrl, ("voice: " + q.name).getBytes(StandardCharsets.UTF_8));
                q.answerTime = now();
                q.readers.add(q.video.owner.museId);
            }
        }
        for (int place = 0; place <= 7; place++) {
            JsonArray list = new JsonArray();
            Video v = null;
            for (Video x : videos.values()) {
                if (v == null && (place == 0 || x.typeId == place)) v = x;
            }
            int i = 1;
            for (JsonElement e : seed.getAsJsonArray("ads")) {
                JsonObject ad = e.getAsJsonObject().deepCopy();
                String type = ad.has("type") ? ad.get("type").getAsString() : "";
                ad.addProperty("id", String.valueOf(place * 10 + i));
                ad.addProperty("titleimg", "ad" + place + "_" + i++ + ".png");
                if (type.equals("-1")) ad.addProperty("objectId", String.valueOf(v.id));
                if (type.equals("-2")) ad.addProperty("objectId", v.owner.museId);
                list.add(ad);
            }
            ads.put(String.valueOf(place), list);
        }
    }

    @Override
    public JsonObject answer(String call, Map<String, String> p) {
        switch (call) {
            case "GET /app/public/mallGoods/mallGoodsTypeList.do":
                return typeList(p);
            case "GET /app/public/mall/queryAdvertismentById.do":
                return withResult(ok("查询成功"), ads.containsKey(p.get("Id")) ? ads.get(p.get("Id")).deepCopy() : new JsonArray());
            case "GET /app/public/mallGoods/homeMallGoodsList.do":
                return homeList(p);
            case "POST /app/public/change/findHottestGoods.do":
                return hottest();
            case "POST /app/public/change/findMallGoodsRecommend.do":
                return recommend(p);
            case "POST /app/public/change/findSpecialColumn.do":
                return columnBatch(p);
            case "GET /app/public/mallGoods/mallGoodsList.do":
                return goodsList(p);
            case "POST /app/public/change/findIndexSearchs.do":
                return search(p);
            case "GET /app/public/mallGoods/mallGoodsDetails.do":
                return details(p);
            case "GET /app/public/mallGoods/mallGoodsSet.do":
                return episodes(p);
            default:
                return null;
        }
    }

    /** An ad's detail page, the one an ad without a link opens (queryAdvertismentDetails.do?id=). */
    @Override
    public byte[] page(String path, Map<String, String> p) {
        if (!path.equals("/app/public/mall/queryAdvertismentDetails.do")) return null;
        for (JsonArray list : ads.values()) {
            for (JsonElement e : list) {
                JsonObject ad = e.getAsJsonObject();
                if (ad.get("id").getAsString().equals(p.get("id"))) return Profile.html("<h3>" + ad.get("title").getAsString() + "</h3>");
            }
        }
        return Profile.html("<p>广告不存在</p>");
    }

    private JsonObject typeList(Map<String, String> p) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : types.values()) {
            if (t.get("mgtyParentId").getAsString().equals(p.get("mgtyParentId"))) list.add(t);
        }
        JsonArray a = new JsonArray();
        for (JsonObject t : page(list, p)) a.add(t.deepCopy());
        return withResult(ok("查询成功"), a);
    }

    /** neworhot "1": most watched first; otherwise newest first. */
    private JsonObject homeList(Map<String, String> p) {
        List<Video> list = new ArrayList<>();
        for (Video v : videos.values()) {
            if (matches(p.get("mgooTypeId"), v.typeId)) list.add(v);
        }
        list.sort(p.get("neworhot").equals("1") ? HOTTEST : NEWEST);
        return paged("rows", list, p, this::row);
    }

    private JsonObject hottest() {
        List<Video> list = new ArrayList<>(videos.values());
        list.sort(HOTTEST);
        JsonArray a = new JsonArray();
        for (Video v : list.subList(0, Math.min(6, list.size()))) a.add(row(v));
        return withResult(ok("查询成功"), a);
    }

    /** Most liked first; mgooIds, the ids of the last answer, are left out (all again once none is left). */
    private JsonObject recommend(Map<String, String> p) {
        List<Video> list = new ArrayList<>(videos.values());
        list.sort(Comparator.comparingInt((Video v) -> -v.likes).thenComparingInt(v -> v.id));
        List<Video> batch = batch(list, p.get("mgooIds"), v -> String.valueOf(v.id), page(list, p).size());
        JsonArray a = new JsonArray();
        List<String> ids = new ArrayList<>();
        for (Video v : batch) {
            a.add(row(v));
            ids.add(String.valueOf(v.id));
        }
        return withResult(ok("查询成功"), o("mgooIds", String.join(",", ids), "list", a));
    }

    /** Two columns at a time; ids, the ids of the last answer, are left out (all again once none is left). */
    private JsonObject columnBatch(Map<String, String> p) {
        List<Column> batch = batch(new ArrayList<>(columns.values()), p.get("ids"), c -> String.valueOf(c.id), 2);
        JsonArray a = new JsonArray();
        List<String> ids = new ArrayList<>();
        for (Column c : batch) {
            a.add(columnRow(c, null));
            ids.add(String.valueOf(c.id));
        }
        return withResult(ok("查询成功"), o("scolIds", String.join(",", ids), "list", a));
    }

    private static <T> List<T> batch(List<T> all, String lastIds, Function<T, String> id, int size) {
        Set<String> last = new HashSet<>(Arrays.asList(lastIds.split(",")));
        List<T> fresh = new ArrayList<>();
        for (T t : all) {
            if (!last.contains(id.apply(t))) fresh.add(t);
        }
        if (fresh.isEmpty()) fresh = all;
        return fresh.subList(0, Math.min(size, fresh.size()));
    }

    /**
     * Filters: mgooOtherId (left out), mgooName (in the name), mgooMemberId (author), mgooTypeId,
     * mgooTypeTwo, mgooIsFree "2" (free only), museId (videos of that member's friends). Orders:
     * price, comment, view, like ("1" high to low, "0" low to high), then newest first for neworhot
     * "0", else by id.
     */
    private JsonObject goodsList(Map<String, String> p) {
        Set<String> friends = p.get("museId").isEmpty() ? null : friendsOf(p.get("museId"));
        List<Video> list = new ArrayList<>();
        for (Video v : videos.values()) {
            if (String.valueOf(v.id).equals(p.get("mgooOtherId")) || !v.name.contains(p.get("mgooName"))
                    || !p.get("mgooMemberId").isEmpty() && !v.owner.museId.equals(p.get("mgooMemberId"))
                    || !matches(p.get("mgooTypeId"), v.typeId) || !matches(p.get("mgooTypeTwo"), v.typeTwo)
                    || p.get("mgooIsFree").equals("2") && v.price.signum() != 0
                    || friends != null && !friends.contains(v.owner.museId)) continue;
            list.add(v);
        }
        Comparator<Video> order = by(null, p.get("price"), v -> v.price.doubleValue());
        order = by(order, p.get("comment"), v -> v.comments);
        order = by(order, p.get("view"), v -> v.clicks);
        order = by(order, p.get("like"), v -> v.likes);
        Comparator<Video> base = p.get("neworhot").equals("0") ? NEWEST : Comparator.comparingInt((Video v) -> v.id);
        list.sort(order == null ? base : order.thenComparing(base));
        return paged("rows", list, p, this::row);
    }

    private static Comparator<Video> by(Comparator<Video> order, String direction, ToDoubleFunction<Video> key) {
        if (!direction.equals("0") && !direction.equals("1")) return order;
        Comparator<Video> c = Comparator.comparingDouble(key);
        if (direction.equals("1")) c = c.reversed();
        return order == null ? c : order.thenComparing(c);
    }

    /** Members who follow museId and whom museId follows. */
    Set<String> friendsOf(String museId) {
        Set<String> friends = new HashSet<>();
        for (String idol : backend.follows.getOrDefault(museId, Collections.<String>emptySet())) {
            if (backend.follows.getOrDefault(idol, Collections.<String>emptySet()).contains(museId)) friends.add(idol);
        }
        return friends;
    }

    /** Videos (aiseType "1") and columns ("2", with their videos in setList) whose name or content holds searchContent. */
    private JsonObject search(Map<String, String> p) {
        String text = p.get("searchContent").trim();
        List<JsonObject> list = new ArrayList<>();
        for (Video v : videos.values()) {
            if (!v.name.contains(text) && !v.content.contains(text)) continue;
            list.add(o("aiseId", v.id, "aiseType", "1", "aiseName", v.name, "aiseContent", v.content, "aiseTime", v.createTime,
                    "aiseImg", v.image, "likeNum", v.likes, "commentNum", v.comments, "clickNum", v.clicks,
                    "mgooPrice", money(v.price), "mgooIsFreeLimit", v.freeLimit ? "1" : "0", "mgooPlaybackLength", v.length));
        }
        for (Column c : columns.values()) {
            if (!c.name.contains(text) && !c.content.contains(text)) continue;
            JsonObject r = columnRow(c, null);
            JsonArray set = new JsonArray();
            for (Video v : c.videos) set.add(setRow(v));
            list.add(o("aiseId", c.id, "aiseType", "2", "aiseName", c.name, "aiseContent", c.content, "aiseTime", c.updateTime,
                    "aiseImg", c.image, "likeNum", r.get("likeNum"), "commentNum", r.get("commentNum"), "clickNum", r.get("clickNum"),
                    "mgooPrice", r.get("scolPrice"), "mgooIsFreeLimit", "0", "mgooPlaybackLength", "", "setList", set));
        }
        return paged("list", list, p, r -> r);
    }

    /**
     * mgooPrice is "限免" for a limited-free video; the is* flags are for the member museId (none when empty),
     * isPurchase 0 for the owner's own video, 1 bought, 2 not bought.
     */
    private JsonObject details(Map<String, String> p) {
        Video v = video(p.get("mgooId"));
        if (v == null) return fail("视频不存在");
        Member m = backend.memberById(p.get("museId"));
        JsonObject r = row(v);
        r.addProperty("mgooPrice", v.freeLimit ? "限免" : money(v.price));
        r.addProperty("mgooClcikNum", v.clicks);
        r.addProperty("isCollection", m != null && favourite(m, v) != null ? 1 : 0);
        r.addProperty("isFollow", m != null && backend.follows.getOrDefault(m.museId, Collections.<String>emptySet()).contains(v.owner.museId) ? 1 : 0);
        r.addProperty("isLike", m != null && v.likedBy.contains(m.museId) ? 1 : 0);
        r.addProperty("isPurchase", m == v.owner ? 0 : m != null && bought(m, v, null) ? 1 : 2);
        return withResult(ok("查询成功"), r);
    }

    /** mgsGoodsLookTime "1" when the member museId may watch the episode (free, limited-free, own or bought), else "2". */
    private JsonObject episodes(Map<String, String> p) {
        Video v = video(p.get("mgooId"));
        if (v == null) return fail("视频不存在");
        Member m = backend.memberById(p.get("museId"));
        JsonArray a = new JsonArray();
        for (Episode e : v.episodes) {
            boolean open = v.price.signum() == 0 || v.freeLimit || m != null && (m == v.owner || bought(m, v, e));
            a.add(o("mgsId", e.id, "mgsGoodsId", v.id, "mgsGoodsOrder", e.order, "mgsGoodsPrice", v.freeLimit ? "限免" : money(e.price),
                    "mgsGoodsLookTime", open ? "1" : "2", "mgsGoodsUrl", e.url, "mgsGoodsImage", e.image, "mgsGoodsCreateTime", e.createTime));
        }
        return withResult(ok("查询成功"), a);
    }

    // ---- state shared with the other catalogue parts ----

    Video video(String id) {
        return videos.get(num(id, 0));
    }

    Column column(String id) {
        return columns.get(num(id, 0));
    }

    Question question(String id) {
        for (Question q : questions) {
            if (String.valueOf(q.id).equals(id)) return q;
        }
        return null;
    }

    Favourite favourite(Member m, Video v) {
        for (Favourite f : favourites.getOrDefault(m.museId, Collections.<Favourite>emptyList())) {
            if (f.video == v) return f;
        }
        return null;
    }

    /**
     * Whether a paid order of m covers v (episode null: the whole video) and, when the video sets
     * a viewing window in hours (mgsGoodsLookTime), was paid within it.
     */
    boolean bought(Member m, Video v, Episode e) {
        for (Order o : orders.values()) {
            if (o.paid && o.member == m && o.video == v && o.kind.equals("video")
                    && (o.episodes.isEmpty() || e != null && o.episodes.contains(e))
                    && (v.lookTime.isEmpty() || o.paidAt + num(v.lookTime, 0) * 3600000L > System.currentTimeMillis())) return true;
        }
        return false;
    }

    Episode addEpisode(Video v, String order, BigDecimal price, String url) {
        Episode e = new Episode();
        e.id = nextId++;
        e.video = v;
        e.order = order;
        e.price = price;
        e.url = url;
        e.createTime = now();
        v.episodes.add(e);
        return e;
    }

    Column newColumn(Member owner, String name, String content, String image, BigDecimal price) {
        Column c = new Column();
        c.id = nextColumn++;
        c.owner = owner;
        c.name = name;
        c.content = content;
        c.image = image;
        c.price = price;
        c.createTime = c.updateTime = now();
        columns.put(c.id, c);
        return c;
    }

    void addToColumn(Column c, Video v) {
        c.videos.add(v);
        columnUpdate(v, v.name);
    }

    /** A column update message to every subscriber of each column holding v. */
    void columnUpdate(Video v, String content) {
        for (Column c : columns.values()) {
            if (!c.videos.contains(v)) continue;
            c.updateTime = now();
            for (String s : c.subscribers) {
                Message msg = new Message();
                msg.id = nextId++;
                msg.member = backend.memberById(s);
                msg.video = v;
                msg.title = c.name + "更新了";
                msg.content = content;
                msg.time = now();
                messages.add(0, msg);
            }
        }
    }

    Question newQuestion(Member asker, Video v, String name, String permission) {
        Question q = new Question();
        q.id = nextId++;
        q.asker = asker;
        q.video = v;
        q.name = name;
        q.permission = permission;
        q.createTime = now();
        q.readers.add(asker.museId);
        questions.add(0, q);
        return q;
    }

    Comment addComment(Member m, Video v, String content, String images) {
        Comment c = new Comment();
        c.id = nextId++;
        c.member = m;
        c.video = v;
        c.content = content;
        c.images = images;
        c.date = now();
        comments.add(0, c);
        v.comments++;
        return c;
    }

    /** A new unpaid order; its number is the time and the order id. */
    Order newOrder(String kind, Member m, BigDecimal price) {
        Order o = new Order();
        o.id = nextId++;
        o.no = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", o.id);
        o.kind = kind;
        o.member = m;
        o.price = price;
        o.createTime = now();
        orders.put(o.no, o);
        return o;
    }

    // ---- JSON rows ----

    /** A video as the lists show it: the fields of every video list class at once. */
    JsonObject row(Video v) {
        Member u = v.owner;
        return o("mgooId", v.id, "mgooName", v.name, "mgooSubTitle", "", "mgooContent", v.content, "mgooImage", v.image,
                "mgooImg", v.image, "mgooUrl", v.url, "mgooPrice", money(v.price), "mgooIsFreeLimit", v.freeLimit ? "1" : "0",
                "mgooIsFree", v.price.signum() == 0 ? 2 : 1, "mgooIsOrig", v.orig ? 1 : 2, "mgooIsAnon", v.anon ? 1 : 2,
                "mgooTypeId", v.typeId, "mgooTypeTwo", v.typeTwo, "mgooQuestionPrice", money(v.questionPrice),
                "mgooClickNum", v.clicks, "mgooClick", v.clicks, "mgooLikeNum", v.likes, "mgooCommentNum", v.comments,
                "mgooPlaybackLength", v.length, "mgooPlayBackLength", v.length, "mgooVideoSumType", v.sumType,
                "setNumber", v.episodes.size(), "mgooMemberId", u.museId, "mgooCreateTime", v.createTime,
                "museNickName", u.nickName, "museUserName", u.userName, "museTrueName", u.trueName,
                "museCorporation", u.corporation, "musePosition", u.position, "memberUser", user(u));
    }

    /** A video inside a column (its episode list, a search hit's setList). */
    JsonObject setRow(Video v) {
        return o("mgooId", v.id, "mgooName", v.name, "mgooContent", v.content, "mgooImg", v.image, "mgooPrice", money(v.price),
                "mgooIsFreeLimit", v.freeLimit ? "1" : "0", "mgooPlaybackLength", v.length, "mgooCreate", v.createTime,
                "scseCreateTime", v.createTime, "mgooSetNum", v.episodes.size(), "mgooClickNum", v.clicks, "mgooclickNum", v.clicks,
                "mgooLikeNum", v.likes, "mgoolikeNum", v.likes, "mgooCommentNum", v.comments, "mgoocommentNum", v.comments);
    }

    /** A column; counts add up its videos; scolIsSubscribe for the member viewer ("0" when none). A free column's price is "0". */
    JsonObject columnRow(Column c, Member viewer) {
        int clicks = 0, likes = 0, comments = 0, episodes = 0;
        for (Video v : c.videos) {
            clicks += v.clicks;
            likes += v.likes;
            comments += v.comments;
            episodes += v.episodes.size();
        }
        return o("scolId", c.id, "scolName", c.name, "scolContent", c.content, "scolImg", c.image,
                "scolPrice", c.price.signum() == 0 ? "0" : money(c.price), "scolCreateTime", c.createTime, "scolUpdateTime", c.updateTime,
                "setNumber", c.videos.size(), "mgooSetNumber", episodes, "clickNum", clicks, "likeNum", likes, "commentNum", comments,
                "subscribeNum", c.subscribers.size(), "scolIsSubscribe", viewer != null && c.subscribers.contains(viewer.museId) ? "1" : "0");
    }

    static JsonObject user(Member u) {
        return o("museId", u.museId, "museNickName", u.nickName, "museUserName", u.userName, "museTrueName", u.trueName,
                "museImage", u.image, "museLevelId", u.levelId, "museCorporation", u.corporation, "musePosition", u.position);
    }

    // ---- helpers ----

    static final Comparator<Video> NEWEST = Comparator.comparing((Video v) -> v.createTime).thenComparingInt(v -> v.id).reversed();
    static final Comparator<Video> HOTTEST = Comparator.comparingInt((Video v) -> -v.clicks).thenComparingInt(v -> v.id);

    /** A JSON object from name, value pairs (strings, numbers, JSON elements). */
    static JsonObject o(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            if (v instanceof JsonElement) o.add((String) pairs[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) pairs[i], (Number) v);
            else o.addProperty((String) pairs[i], (String) v);
        }
        return o;
    }

    /** ok with result {total, page, pageLength, <key>: this page's rows} for the page and pageSize parameters. */
    static <T> JsonObject paged(String key, List<T> all, Map<String, String> p, Function<T, JsonObject> row) {
        JsonArray a = new JsonArray();
        for (T t : page(all, p)) a.add(row.apply(t));
        int size = Math.max(1, num(p.get("pageSize"), Math.max(1, all.size())));
        return withResult(ok("查询成功"), o("total", all.size(), "page", Math.max(1, num(p.get("page"), 1)),
                "pageLength", Math.max(1, (all.size() + size - 1) / size), key, a));
    }

    /** The rows of page "page" (from 1) of "pageSize" rows; all rows when pageSize is missing. */
    static <T> List<T> page(List<T> all, Map<String, String> p) {
        int size = Math.max(1, num(p.get("pageSize"), Math.max(1, all.size())));
        int from = Math.min(all.size(), (Math.max(1, num(p.get("page"), 1)) - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    static int num(String s, int otherwise) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** A non-negative amount of money, or null. */
    static BigDecimal amount(String s) {
        try {
            BigDecimal b = new BigDecimal(s.trim());
            return b.signum() < 0 ? null : b;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static String money(BigDecimal b) {
        return b.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String fileUrl(String name) {
        return HOST + "/common/file/download.do?storeFileName=" + name;
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    private static boolean matches(String filter, int value) {
        return filter.isEmpty() || filter.equals(String.valueOf(value));
    }

    private static JsonObject type(String id, String name, String parent) {
        return o("mgtyId", id, "mgtyName", name, "mgtyParentId", parent, "mgtyImage", "");
    }
}
