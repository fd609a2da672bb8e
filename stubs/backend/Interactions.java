/*
 * Part of the stand-in backend (see StandInBackend): what members do with a video and with each
 * other. Likes, favourites (and my favourites), comments (a video's list, my comments), reports,
 * shares, the view count, follow / unfollow / add as friend (on the shared follows map), a member's
 * personal page and the friends-circle feed (videos and questions of the members one follows).
 */
package backend;

import backend.Catalog.Comment;
import backend.Catalog.Favourite;
import backend.Catalog.Question;
import backend.Catalog.Video;
import backend.StandInBackend.Member;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.Catalog.o;
import static backend.Catalog.paged;
import static backend.StandInBackend.fail;
import static backend.StandInBackend.now;
import static backend.StandInBackend.ok;
import static backend.StandInBackend.withResult;

class Interactions implements StandInBackend.Part {

    private final Catalog c;
    private final StandInBackend backend;
    /** Reports as sent: {mgreMemberId, mgreGoodsId, mgreContent, mgreCreateTime}. */
    private final List<JsonObject> reports = new ArrayList<>();

    Interactions(Catalog catalog) {
        c = catalog;
        backend = catalog.backend;
    }

    @Override
    public JsonObject answer(String call, Map<String, String> p) {
        Member m = backend.loggedInMember(p);
        switch (call) {
            case "GET /app/public/mallGoods/mallGoodsCommentList.do":
                return commentList(p);
            case "GET /app/private/mallGoods/mallGoodsLike.do":
                return m == null ? login() : like(m, c.video(p.get("mgliGoodsId")));
            case "GET /app/private/mallGoods/mallCollectGoods.do":
                return m == null ? login() : collect(m, c.video(p.get("mcgoGoodsId")));
            case "POST /app/private/mall/deleteCollectGoodsInPage.do":
                return m == null ? login() : uncollect(m, c.video(p.get("mgooId")));
            case "GET /app/private/mallGoods/myMallCollectGoods.do":
                return m == null ? login() : paged("rows", c.favourites.getOrDefault(m.museId, Collections.<Favourite>emptyList()), p,
                        f -> o("mcgoId", f.id, "mcgoGoodsId", f.video.id, "mcgoCollectDate", f.date, "mcgoMemberId", m.museId,
                                "mallGoods", c.row(f.video), "memberUser", Catalog.user(f.video.owner)));
            case "POST /app/private/mallGoods/mallGoodsComment.do":
                return m == null ? login() : comment(m, p);
            case "GET /app/private/mall/queryMyMallGoodsComment.do":
                return m == null ? login() : myComments(m, p);
            case "GET /app/private/mall/saveMallGoodsReport.do":
                return m == null ? login() : report(m, p);
            case "POST /app/private/mallGoods/addMallGoodsShare.do":
                return m == null ? login() : share(c.video(p.get("mgooId")));
            case "POST /app/private/mallGoods/mallGoodsView.do":
                return m == null ? login() : view(c.video(p.get("mgviGoodsId")));
            case "POST /app/private/relation/follow.do":
                return m == null ? login() : follow(m, p.get("idolMuseId"));
            case "POST /app/private/relation/cancelFollow.do":
                return m == null ? login() : unfollow(m, p.get("idolMuseId"));
            case "POST /app/private/relation/addFriendByMuseId.do":
                return m == null ? login() : addFriend(m, p.get("idolMuseId"));
            case "POST /app/private/relation/friendsHomePage.do":
                return m == null ? login() : homePage(m, p.get("friendsId"));
            case "POST /app/private/relation/fansMallGoodsAndQuestionList.do":
                return m == null ? login() : circle(m, p);
            default:
                return null;
        }
    }

    static JsonObject login() {
        return fail("请先登录");
    }

    private JsonObject like(Member m, Video v) {
        if (v == null) return fail("视频不存在");
        if (!v.likedBy.add(m.museId)) return fail("已赞");
        v.likes++;
        return ok("点赞成功");
    }

    private JsonObject collect(Member m, Video v) {
        if (v == null) return fail("视频不存在");
        if (c.favourite(m, v) != null) return fail("已收藏");
        Favourite f = new Favourite();
        f.id = c.nextId++;
        f.video = v;
        f.date = now();
        c.favourites.computeIfAbsent(m.museId, k -> new ArrayList<>()).add(0, f);
        return ok("收藏成功");
    }

    private JsonObject uncollect(Member m, Video v) {
        Favourite f = v == null ? null : c.favourite(m, v);
        if (f == null) return fail("未收藏该视频");
        c.favourites.get(m.museId).remove(f);
        return ok("取消收藏成功");
    }

    /** mgcoImage: comma list of uploaded file names, or "". */
    private JsonObject comment(Member m, Map<String, String> p) {
        Video v = c.video(p.get("mgcoGoodsId"));
        if (v == null) return fail("视频不存在");
        if (p.get("mgcoContent").trim().isEmpty()) return fail("内容不能为空");
        c.addComment(m, v, p.get("mgcoContent").trim(), p.get("mgcoImage"));
        return ok("评论成功");
    }

    private JsonObject commentList(Map<String, String> p) {
        Video v = c.video(p.get("mgcoGoodsId"));
        if (v == null) return fail("视频不存在");
        List<Comment> list = new ArrayList<>();
        for (Comment x : c.comments) {
            if (x.video == v) list.add(x);
        }
        return paged("rows", list, p, this::commentRow);
    }

    private JsonObject myComments(Member m, Map<String, String> p) {
        List<Comment> list = new ArrayList<>();
        for (Comment x : c.comments) {
            if (x.member == m) list.add(x);
        }
        return paged("rows", list, p, this::commentRow);
    }

    private JsonObject commentRow(Comment x) {
        return o("mgcoId", x.id, "mgcoContent", x.content, "mgcoImage", x.images, "mgcoDate", x.date, "mgcoMemberId", x.member.museId,
                "isComment", 1, "memberUser", Catalog.user(x.member), "mallGoods", c.row(x.video));
    }

    private JsonObject report(Member m, Map<String, String> p) {
        Video v = c.video(p.get("mgreGoodsId"));
        if (v == null) return fail("视频不存在");
        if (p.get("mgreContent").trim().isEmpty()) return fail("反馈内容不能为空");
        reports.add(o("mgreMemberId", m.museId, "mgreGoodsId", v.id, "mgreContent", p.get("mgreContent").trim(), "mgreCreateTime", now()));
        return ok("举报成功，我们会尽快处理");
    }

    private JsonObject share(Video v) {
        if (v == null) return fail("视频不存在");
        return withResult(ok("分享成功"), o("url", Catalog.HOST + "/portal/appDownload.do?mgooId=" + v.id));
    }

    private JsonObject view(Video v) {
        if (v == null) return fail("视频不存在");
        v.clicks++;
        return ok("成功");
    }

    private Set<String> idols(Member m) {
        return backend.follows.computeIfAbsent(m.museId, k -> new HashSet<>());
    }

    private JsonObject follow(Member m, String idolId) {
        Member idol = backend.memberById(idolId);
        if (idol == null) return fail("用户不存在");
        if (idol == m) return fail("不能关注自己");
        if (!idols(m).add(idol.museId)) return fail("已关注");
        return ok("关注成功");
    }

    private JsonObject unfollow(Member m, String idolId) {
        if (!idols(m).remove(idolId)) return fail("未关注该用户");
        return ok("取消关注成功");
    }

    /** Friends are members who follow each other. */
    private JsonObject addFriend(Member m, String idolId) {
        Member idol = backend.memberById(idolId);
        if (idol == null) return fail("用户不存在");
        if (idol == m) return fail("不能添加自己为好友");
        if (c.friendsOf(m.museId).contains(idol.museId)) return fail("你们已经是好友了");
        idols(m).add(idol.museId);
        idols(idol).add(m.museId);
        return ok("添加好友成功");
    }

    private JsonObject homePage(Member m, String id) {
        Member u = backend.memberById(id);
        if (u == null) return fail("用户不存在");
        int fans = 0, videos = 0;
        for (Set<String> idols : backend.follows.values()) {
            if (idols.contains(u.museId)) fans++;
        }
        for (Video v : c.videos.values()) {
            if (v.owner == u) videos++;
        }
        return withResult(ok("查询成功"), o("memberId", u.museId, "memberName", u.userName, "memberNickName", u.nickName,
                "museTrueName", u.trueName, "museImage", u.image, "musePosition", u.position, "museCorporation", u.corporation,
                "museSex", u.sex, "memberLevelId", u.levelId, "fansNum", fans, "mallGoodsNum", videos,
                "isFollow", idols(m).contains(u.museId) ? 1 : 0));
    }

    /** Newest first: videos published and public questions asked by the members m follows. */
    private JsonObject circle(Member m, Map<String, String> p) {
        List<JsonObject> posts = new ArrayList<>();
        Set<String> idols = idols(m);
        for (Video v : c.videos.values()) {
            if (idols.contains(v.owner.museId)) posts.add(post(v.owner, v, v.name, v.createTime));
        }
        for (Question q : c.questions) {
            if (q.published && q.permission.equals("0") && idols.contains(q.asker.museId)) posts.add(post(q.asker, q.video, q.name, q.createTime));
        }
        posts.sort((a, b) -> b.get("mgooCreateTime").getAsString().compareTo(a.get("mgooCreateTime").getAsString()));
        return paged("rows", posts, p, r -> r);
    }

    /** The app cuts the last 5 characters of the time, so it is sent with a ".0" fraction as a timestamp prints. */
    private static JsonObject post(Member u, Video v, String text, String time) {
        return o("mgooId", v.id, "mgooName", text, "mgooUrl", v.url, "mgooImage", v.image, "mgooCreateTime", time + ".0",
                "mgooMemberId", u.museId, "museUseName", u.nickName, "museImage", u.image, "museTrueName", u.trueName);
    }
}
