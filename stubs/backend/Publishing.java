/*
 * Part of the stand-in backend (see StandInBackend): publishing videos. The Polyv upload stand-in
 * (POST /polyv/upload, multipart: keeps the file's bytes and answers {"vid": new id}), addMallGoods
 * (a new video with its first episode, joined to an existing column or to a new one made from the
 * form), updateMallGoods, deleteMallGoods, mallGoodsDetailsById, my published videos, and a
 * multi-episode video's episodes (addMallGoodsSet, findMyMallGoodsSet, deleteMallGoodsSet).
 */
package backend;

import backend.Catalog.Column;
import backend.Catalog.Episode;
import backend.Catalog.Video;
import backend.StandInBackend.Member;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static backend.Catalog.amount;
import static backend.Catalog.o;
import static backend.Catalog.paged;
import static backend.Interactions.login;
import static backend.StandInBackend.fail;
import static backend.StandInBackend.now;
import static backend.StandInBackend.ok;
import static backend.StandInBackend.withResult;

class Publishing implements StandInBackend.Part {

    private final Catalog c;
    private final StandInBackend backend;
    /** Uploaded videos' bytes by vid. */
    private final Map<String, byte[]> uploads = new HashMap<>();

    Publishing(Catalog catalog) {
        c = catalog;
        backend = catalog.backend;
    }

    @Override
    public JsonObject answer(String call, Map<String, String> p) {
        Member m = backend.loggedInMember(p);
        // The app's findMyMallGoodsSet path ends with a space.
        switch (call.trim()) {
            case "POST /polyv/upload":
                return upload(p);
            case "POST /app/private/mallGoods/addMallGoods.do":
                return m == null ? login() : publish(m, p);
            case "POST /app/private/mallGoods/updateMallGoods.do":
                return m == null ? login() : update(m, p);
            case "POST /app/private/mall/deleteMallGoods.do":
                return m == null ? login() : delete(m, c.video(p.get("vId")));
            case "POST /app/public/mallGoods/mallGoodsDetailsById.do": {
                Video v = c.video(p.get("mgooId"));
                if (v == null) return fail("视频不存在");
                JsonObject r = c.row(v);
                r.add("mallGoodsType", c.types.get(String.valueOf(v.typeId)).deepCopy());
                r.add("mallGoodsTypeTwo", c.types.get(String.valueOf(v.typeTwo)).deepCopy());
                return withResult(ok("查询成功"), r);
            }
            case "GET /app/private/mall/queryMallGoodsList.do": {
                if (m == null) return login();
                List<Video> mine = new ArrayList<>();
                for (Video v : c.videos.values()) {
                    if (v.owner == m) mine.add(v);
                }
                mine.sort(Catalog.NEWEST);
                return paged("rows", mine, p, c::row);
            }
            case "POST /app/public/mallGoods/addMallGoodsSet.do":
                return addEpisode(p);
            case "GET /app/private/mallGoods/findMyMallGoodsSet.do": {
                Video v = c.video(p.get("mgooId"));
                if (m == null) return login();
                if (v == null || v.owner != m) return fail("视频不存在");
                JsonArray a = new JsonArray();
                for (Episode e : v.episodes) a.add(o("mgsId", e.id, "mgsGoodsOrder", e.order, "mgsState", "1", "mgsGoodsImage", e.image));
                return withResult(ok("查询成功"), a);
            }
            case "GET /app/public/mallGoods/deleteMallGoodsSet.do":
                return deleteEpisode(p.get("mgsId"));
            default:
                return null;
        }
    }

    private JsonObject upload(Map<String, String> p) {
        for (String key : p.keySet()) {
            if (!key.endsWith(".filename")) continue;
            String vid = "standin" + (uploads.size() + 1) + "_s";
            uploads.put(vid, p.get(key.substring(0, key.length() - ".filename".length())).getBytes(StandardCharsets.ISO_8859_1));
            return o("vid", vid);
        }
        return fail("没有上传文件");
    }

    /** The form's checks, in the app's order; null when they pass. */
    private String invalid(Map<String, String> p) {
        if (p.get("mgooContent").trim().isEmpty()) return "描述不能为空！";
        if (amount(p.get("mgooPrice")) == null) return "视频售价不能为空！";
        if (amount(p.get("mgooQuestionPrice")) == null) return "问题售价不能为空！";
        if (p.get("mgooName").trim().isEmpty()) return "标题不能为空！";
        if (!c.types.containsKey(p.get("mgooTypeId")) || !c.types.get(p.get("mgooTypeId")).get("mgtyParentId").getAsString().isEmpty()) {
            return "请选择一级分类！";
        }
        JsonObject two = c.types.get(p.get("mgooTypeTwo"));
        if (two == null || !two.get("mgtyParentId").getAsString().equals(p.get("mgooTypeId"))) return "请选择二级分类！";
        return null;
    }

    /**
     * mgooVideoSumType "2" multi-episode; mgsGoodsLookTime a viewing window in hours ("" none);
     * scolId joins that column, else a non-empty scolName makes a new column of this member (free
     * for a free video, else at the video's price) from scolName, scolContent and scolImg.
     */
    private JsonObject publish(Member m, Map<String, String> p) {
        String invalid = invalid(p);
        if (invalid != null) return fail(invalid);
        if (p.get("mgooUrl").isEmpty()) return fail("请先上传视频");
        BigDecimal price = amount(p.get("mgooPrice"));
        Column column = null;
        if (!p.get("scolId").isEmpty()) {
            column = c.column(p.get("scolId"));
            if (column == null) return fail("专栏不存在");
            if (column.price.signum() == 0 && price.signum() != 0) return fail("付费视频不能加入免费专栏");
        }
        Video v = new Video();
        v.id = c.nextVideo++;
        v.owner = m;
        v.url = p.get("mgooUrl");
        v.image = Catalog.fileUrl(v.url + ".png");
        v.createTime = now();
        v.length = p.get("mgooPlaybackLength").matches("\\d+") ? p.get("mgooPlaybackLength") : "0";
        v.orig = !p.get("mgooIsOrig").equals("2");
        v.anon = p.get("mgooIsAnon").equals("1");
        v.sumType = p.get("mgooVideoSumType").equals("2") ? "2" : "1";
        v.lookTime = p.get("mgsGoodsLookTime").matches("\\d+") ? p.get("mgsGoodsLookTime") : "";
        edit(v, p);
        c.videos.put(v.id, v);
        c.addEpisode(v, "1", v.price, v.url);
        if (column == null && !p.get("scolName").trim().isEmpty()) {
            column = c.newColumn(m, p.get("scolName").trim(), p.get("scolContent").trim(), p.get("scolImg"), price);
        }
        if (column != null) c.addToColumn(column, v);
        return ok("发布视频成功");
    }

    private void edit(Video v, Map<String, String> p) {
        v.name = p.get("mgooName").trim();
        v.content = p.get("mgooContent").trim();
        v.price = amount(p.get("mgooPrice"));
        v.questionPrice = amount(p.get("mgooQuestionPrice"));
        v.typeId = Integer.parseInt(p.get("mgooTypeId"));
        v.typeTwo = Integer.parseInt(p.get("mgooTypeTwo"));
    }

    private JsonObject update(Member m, Map<String, String> p) {
        Video v = c.video(p.get("mgooId"));
        if (v == null || v.owner != m) return fail("视频不存在");
        String invalid = invalid(p);
        if (invalid != null) return fail(invalid);
        edit(v, p);
        return ok("修改视频成功");
    }

    /** Also drops the video from its columns, favourites, comments and questions; orders keep it. */
    private JsonObject delete(Member m, Video v) {
        if (v == null || v.owner != m) return fail("视频不存在");
        c.videos.remove(v.id);
        for (Column col : c.columns.values()) col.videos.remove(v);
        for (List<Catalog.Favourite> list : c.favourites.values()) list.removeIf(f -> f.video == v);
        c.comments.removeIf(x -> x.video == v);
        c.questions.removeIf(q -> q.video == v);
        c.messages.removeIf(msg -> msg.video == v);
        return ok("删除视频成功");
    }

    /** Sent with museId only: the member must own the multi-episode video mgsGoodsId. */
    private JsonObject addEpisode(Map<String, String> p) {
        Video v = c.video(p.get("mgsGoodsId"));
        if (v == null || v.owner != backend.memberById(p.get("museId"))) return fail("视频不存在");
        if (!v.sumType.equals("2")) return fail("单集视频不能上传多集");
        BigDecimal price = amount(p.get("mgsGoodsPrice"));
        if (price == null) return fail("售价不能为空！");
        if (p.get("mgsGoodsOrder").trim().isEmpty()) return fail("集数！");
        if (p.get("mgsGoodsUrl").isEmpty()) return fail("请先上传视频");
        Episode e = c.addEpisode(v, p.get("mgsGoodsOrder").trim(), price, p.get("mgsGoodsUrl"));
        e.image = p.get("mgsGoodsImage");
        c.columnUpdate(v, v.name + " 更新至" + v.episodes.size() + "集");
        return ok("上传成功");
    }

    /** Sent with no login; a video keeps at least one episode. */
    private JsonObject deleteEpisode(String id) {
        for (Video v : c.videos.values()) {
            for (Episode e : v.episodes) {
                if (!String.valueOf(e.id).equals(id)) continue;
                if (v.episodes.size() == 1) return fail("至少保留一集");
                v.episodes.remove(e);
                return ok("删除成功");
            }
        }
        return fail("剧集不存在");
    }
}
