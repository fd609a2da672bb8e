/*
 * Part of the stand-in backend (see StandInBackend): questions and voice answers on videos. Asking
 * (saveQuestionMallOrder: published at once when the video's question price is 0, otherwise when
 * its order is paid), a video's Q&A list, the answer screen (toAnswerMallGoodsQuestion), answering
 * by the video's owner (the uploaded voice file's title and duration), my questions, my answers
 * (pending / answered), question messages (findQuestion), like / dislike of an entry and the order
 * to listen to an answer (secret listening, at the login's qaPrice).
 */
package backend;

import backend.Catalog.Order;
import backend.Catalog.Question;
import backend.Catalog.Video;
import backend.StandInBackend.Member;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.Catalog.money;
import static backend.Catalog.o;
import static backend.Catalog.paged;
import static backend.Interactions.login;
import static backend.StandInBackend.fail;
import static backend.StandInBackend.now;
import static backend.StandInBackend.ok;
import static backend.StandInBackend.withResult;

public class Questions implements StandInBackend.Part {

    private final Catalog c;
    private final StandInBackend backend;

    Questions(Catalog catalog) {
        c = catalog;
        backend = catalog.backend;
    }

    @Override
    public JsonObject answer(String call, Map<String, String> p) {
        Member m = backend.loggedInMember(p);
        switch (call) {
            case "GET /app/public/mall/queryMallGQuestionByMallId.do":
                return videoQuestions(backend.memberById(p.get("museId")), p);
            case "GET /app/private/mall/saveQuestionMallOrder.do":
                return m == null ? login() : ask(m, p);
            case "GET /app/private/mall/toAnswerMallGoodsQuestion.do":
                return m == null ? login() : show(m, p.get("mgquId"));
            case "POST /app/private/mall/answerMallGoodsQuestion.do":
                return m == null ? login() : answer(m, p);
            case "POST /app/private/mall/queryMyMallGoodQuestion.do":
                return m == null ? login() : mine(m, p, true);
            case "POST /app/private/mall/queryMyAnswerOfMallGoods.do":
                return m == null ? login() : mine(m, p, false);
            case "POST /app/private/specialColumn/findQuestion.do":
                return m == null ? login() : messages(m, p);
            case "POST /app/private/mall/saveMallGoodsQuestionAttitude.do":
                return m == null ? login() : attitude(m, p);
            case "POST /app/private/mall/saveSecretlyListenOrder.do":
                return m == null ? login() : listenOrder(m, p.get("mgquId"));
            default:
                return null;
        }
    }

    /** Test hook: a question the member museId asks on the video videoId, published at once. */
    public void ask(String museId, String videoId, String name) {
        synchronized (backend) {
            c.newQuestion(backend.memberById(museId), c.video(videoId), name, "0").published = true;
        }
    }

    /** Whether q is published and public or concerns m (asker or the video's owner). */
    private static boolean visible(Question q, Member m) {
        return q != null && q.published && (q.permission.equals("0") || m == q.asker || m == q.video.owner);
    }

    private Question visible(String id, Member m) {
        Question q = c.question(id);
        return visible(q, m) ? q : null;
    }

    private JsonObject videoQuestions(Member m, Map<String, String> p) {
        List<Question> list = new ArrayList<>();
        for (Question q : c.questions) {
            if (String.valueOf(q.video.id).equals(p.get("mgquGoodsId")) && visible(q, m)) list.add(q);
        }
        return paged("rows", list, p, q -> row(q, m));
    }

    /** mgpuPermisssion "1" keeps the question private to the asker and the video's owner. */
    private JsonObject ask(Member m, Map<String, String> p) {
        Video v = c.video(p.get("mgquGoodsId"));
        if (v == null) return fail("视频不存在");
        if (v.owner == m) return fail("不能对自己提问");
        if (p.get("mgquName").trim().isEmpty()) return fail("提问不能为空");
        Question q = c.newQuestion(m, v, p.get("mgquName").trim(), p.get("mgpuPermisssion").equals("1") ? "1" : "0");
        if (v.questionPrice.signum() == 0) {
            q.published = true;
            return withResult(ok("提问成功"), o("mordNo", "", "mordPrice", "0"));
        }
        Order o = c.newOrder("question", m, v.questionPrice);
        o.question = q;
        o.video = v;
        return withResult(ok("下单成功"), o("mordNo", o.no, "mordPrice", money(o.price)));
    }

    /** Seen by m from here on (the unread mark of question messages). */
    private JsonObject show(Member m, String id) {
        Question q = visible(id, m);
        if (q == null) return fail("问题不存在");
        q.readers.add(m.museId);
        return withResult(ok("查询成功"), row(q, m));
    }

    /** mgpuAnswerDuration in milliseconds. */
    private JsonObject answer(Member m, Map<String, String> p) {
        Question q = visible(p.get("mgquId"), m);
        if (q == null) return fail("问题不存在");
        if (q.video.owner != m) return fail("只能回答自己视频下的问题");
        if (q.answered()) return fail("该问题已回答");
        if (p.get("answerUrl").isEmpty()) return fail("您未回答");
        BigDecimal duration = Catalog.amount(p.get("mgpuAnswerDuration"));
        q.answerUrl = p.get("answerUrl");
        q.answerDuration = duration == null ? "0" : duration.toPlainString();
        q.answerTime = now();
        q.readers.clear();
        q.readers.add(m.museId);
        return ok("回答成功");
    }

    /** Asked: published questions m asked. Otherwise those on m's videos, mgpuAnswerStatus "0" pending / "1" answered / "" all. */
    private JsonObject mine(Member m, Map<String, String> p, boolean asked) {
        String status = p.get("mgpuAnswerStatus");
        List<Question> list = new ArrayList<>();
        for (Question q : c.questions) {
            if (q.published && (asked ? q.asker == m
                    : q.video.owner == m && (status.isEmpty() || status.equals(q.answered() ? "1" : "0")))) list.add(q);
        }
        return paged("rows", list, p, q -> row(q, m));
    }

    /** mgquType "1" my question, "2" a question to me; mmesReader "0" not seen since it changed. */
    private JsonObject messages(Member m, Map<String, String> p) {
        List<Question> list = new ArrayList<>();
        for (Question q : c.questions) {
            if (q.published && (q.asker == m || q.video.owner == m)) list.add(q);
        }
        return paged("list", list, p, q -> o("mgquId", q.id, "mgquType", q.asker == m ? "1" : "2",
                "mmesReader", q.readers.contains(m.museId) ? "1" : "0", "mgpuAnswestatus", q.answered() ? "1" : "0",
                "mgquName", q.name, "mgquCreateTime", q.createTime));
    }

    /** mgqaType "1" like, "2" dislike; one of them per member and entry. */
    private JsonObject attitude(Member m, Map<String, String> p) {
        Question q = visible(p.get("mgquId"), m);
        if (q == null) return fail("问题不存在");
        String type = p.get("mgqaType");
        if (!type.equals("1") && !type.equals("2")) return fail("参数错误");
        String before = q.attitudes.get(m.museId);
        if (before != null) return fail(before.equals("1") ? "你已经赞过了" : "你已经踩过了");
        q.attitudes.put(m.museId, type);
        if (type.equals("1")) q.likes++;
        else q.dislikes++;
        return ok(type.equals("1") ? "点赞成功" : "踩成功");
    }

    private JsonObject listenOrder(Member m, String id) {
        Question q = visible(id, m);
        if (q == null) return fail("问题不存在");
        if (!q.answered()) return fail("该问题还没有回答");
        if (m == q.asker || m == q.video.owner || q.tapped.contains(m.museId)) return fail("您可以直接收听");
        Order o = c.newOrder("listen", m, new BigDecimal(backend.qaPrice));
        o.question = q;
        return withResult(ok("下单成功"), o("mordNo", o.no, "mordPrice", money(o.price)));
    }

    /**
     * A question with its answer as every Q&A list reads it, for the member m (null: nobody):
     * mgpuIsTap "1" when m paid to listen, museIsPurchase "1" when m bought the video, mgpuPrice the
     * video's price to m ("0.00" when free or limited-free).
     */
    private JsonObject row(Question q, Member m) {
        Video v = q.video;
        return o("mgquId", q.id, "mgquMemberId", q.asker.museId, "mgquGoodsId", v.id, "mgquName", q.name, "mgquCreateTime", q.createTime,
                "mgpuAnswerUrl", q.answerUrl, "mgpuAnswerDuration", q.answerDuration, "mgpuAnswerStatus", q.answered() ? "1" : "0",
                "mgpuAnswerTime", q.answerTime, "mgpuLikeNum", q.likes, "mgpuDislikeNum", q.dislikes, "mgpuTapNum", q.tapped.size(),
                "mgpuIsTap", m != null && q.tapped.contains(m.museId) ? "1" : "0", "mgpuPermission", q.permission, "mgpuStatus", 1,
                "mgpuIsDelete", 0, "mgpuPrice", v.freeLimit ? "0.00" : money(v.price),
                "museIsPurchase", m != null && c.bought(m, v, null) ? "1" : "0",
                "memberUser", Catalog.user(q.asker), "mallGoods", c.row(v));
    }
}
