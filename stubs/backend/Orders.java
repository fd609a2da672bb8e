/*
 * Part of the stand-in backend (see StandInBackend): orders and payments. Video / episode orders
 * (saveMallOrder), wallet and coin recharge orders (saveMemberEpurseOrder, saveMemberCoinOrder),
 * the payment types and the Alipay / WeChat Pay configuration, the coin rates (coinAcale), paying
 * from the wallet (payOrderByEpurse, payOrderByCoin) or with coins (payOrderSetByCoin), swapping
 * points for coins (payCreditsOrderByCoin), payOrder (the order marked paid, as the gateway's
 * notify would; the app calls it only after a paid answer from Alipay / WeChat Pay) and my
 * purchased videos. Column, question and listen orders are made in Columns and Questions.
 * A paid order takes effect here: the video or episodes are bought, the column subscribed, the
 * question published, the answer open to the listener (half the price to the asker), the wallet
 * or the coins raised.
 */
package backend;

import backend.Catalog.Episode;
import backend.Catalog.Order;
import backend.Catalog.Video;
import backend.StandInBackend.Member;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.Catalog.amount;
import static backend.Catalog.money;
import static backend.Catalog.o;
import static backend.Catalog.paged;
import static backend.Interactions.login;
import static backend.StandInBackend.fail;
import static backend.StandInBackend.now;
import static backend.StandInBackend.ok;
import static backend.StandInBackend.withResult;

class Orders implements StandInBackend.Part {

    private final Catalog c;
    private final StandInBackend backend;
    /** Coins one yuan buys; coins one point buys. */
    private final BigDecimal coinAcale;
    private final int creditsAcale;

    Orders(Catalog catalog) {
        c = catalog;
        backend = catalog.backend;
        coinAcale = catalog.seed.get("coinAcale").getAsBigDecimal();
        creditsAcale = catalog.seed.get("creditsAcale").getAsInt();
    }

    @Override
    public JsonObject answer(String call, Map<String, String> p) {
        Member m = backend.loggedInMember(p);
        switch (call) {
            case "GET /app/private/mall/saveMallOrder.do":
                return m == null ? login() : videoOrder(m, p);
            case "POST /app/private/mall/saveMemberEpurseOrder.do":
                return m == null ? login() : rechargeOrder(m, "epurse", p.get("meorAmount"));
            case "GET /app/private/mall/saveMemberCoinOrder.do":
                return m == null ? login() : rechargeOrder(m, "coin", p.get("meorAmount"));
            case "POST /app/private/mall/queryAppOrderPayMentType.do":
                return m == null ? login() : withResult(ok("查询成功"), c.seed.get("payTypes").deepCopy());
            case "POST /app/private/mall/getAlipayInfo.do":
                return m == null ? login() : withResult(ok("查询成功"), c.seed.get("alipay").deepCopy());
            case "POST /app/private/mall/getWxpayInfo.do":
                return m == null ? login() : withResult(ok("查询成功"), c.seed.get("wxpay").deepCopy());
            case "GET /app/public/mall/coinAcale.do":
                return withResult(ok("查询成功"), o("coinAcale", coinAcale, "creditsAcale", creditsAcale));
            case "POST /app/private/mall/payOrder.do":
                return m == null ? login() : payOrder(m, p);
            case "POST /app/private/mall/payOrderByEpurse.do":
            case "GET /app/private/mall/payOrderByCoin.do":
                return m == null ? login() : payFromWallet(m, p.get("outTradeNo"));
            case "GET /app/private/mall/payOrderSetByCoin.do":
                return m == null ? login() : payWithCoins(m, p.get("outTradeNo"));
            case "GET /app/private/mall/payCreditsOrderByCoin.do":
                return m == null ? login() : pointsToCoins(m, p.get("creditsSum"));
            case "POST /app/private/mall/queryMyMallGoodsList.do":
                return m == null ? login() : bought(m, p);
            default:
                return null;
        }
    }

    /** mordGoodsSetId: comma list of episode ids, "" for the whole video. */
    private JsonObject videoOrder(Member m, Map<String, String> p) {
        Video v = c.video(p.get("mgooId"));
        if (v == null) return fail("视频不存在");
        if (v.owner == m) return fail("自己发布的视频无需购买!");
        if (v.price.signum() == 0 || v.freeLimit) return fail("该视频是免费的");
        if (c.bought(m, v, null)) return fail("您已购买该视频");
        List<Episode> episodes = new ArrayList<>();
        BigDecimal price = v.price;
        if (!p.get("mordGoodsSetId").isEmpty()) {
            price = BigDecimal.ZERO;
            for (String id : p.get("mordGoodsSetId").split(",")) {
                Episode e = null;
                for (Episode x : v.episodes) {
                    if (String.valueOf(x.id).equals(id.trim())) e = x;
                }
                if (e == null) return fail("剧集不存在");
                if (c.bought(m, v, e)) return fail("您已购买第" + e.order + "集");
                episodes.add(e);
                price = price.add(e.price);
            }
        }
        Order o = c.newOrder("video", m, price);
        o.video = v;
        o.episodes.addAll(episodes);
        return withResult(ok("下单成功"), o("mordId", o.id, "mordNo", o.no, "mordPrice", money(price), "mordGoodsId", v.id,
                "mordMemberId", m.museId, "mordNum", 1, "mordStatus", 0, "mordCreateTime", o.createTime));
    }

    /** A coin order buys meorAmount × coinAcale coins. */
    private JsonObject rechargeOrder(Member m, String kind, String meorAmount) {
        BigDecimal amount = amount(meorAmount);
        if (amount == null || amount.compareTo(new BigDecimal("0.01")) < 0) return fail("请输入可用金额");
        Order o = c.newOrder(kind, m, amount.setScale(2, RoundingMode.DOWN));
        o.coins = amount.multiply(coinAcale).intValue();
        return withResult(ok("下单成功"), o("meorId", o.id, "meorNo", o.no, "meorAmount", money(o.price), "meorMemberId", m.museId,
                "meorCreateTime", o.createTime, "meorStatus", 0, "meorPaymentType", 0, "meorPayTime", "", "meorOutTradeNo", ""));
    }

    /** An unpaid order of m, or null. */
    private Order unpaid(Member m, String no) {
        Order o = c.orders.get(no);
        return o != null && o.member == m && !o.paid ? o : null;
    }

    /** payment "1" Alipay, "2" WeChat Pay; a repeat answers "订单号已支付", which the app takes as success. */
    private JsonObject payOrder(Member m, Map<String, String> p) {
        Order o = c.orders.get(p.get("outTradeNo"));
        if (o == null || o.member != m) return fail("订单不存在");
        if (o.paid) return fail("订单号已支付");
        paid(o, Catalog.num(p.get("payment"), 0));
        return ok("支付成功");
    }

    private JsonObject payFromWallet(Member m, String no) {
        Order o = unpaid(m, no);
        if (o == null) return fail("订单不存在或已支付");
        if (o.kind.equals("epurse")) return fail("给电子钱包充值不能用电子钱包支付");
        if (!backend.walletChange(m, o.price.negate(), remark(o))) return fail("余额不足");
        paid(o, 3);
        return ok("支付成功");
    }

    /** price × coinAcale coins, rounded up. */
    private JsonObject payWithCoins(Member m, String no) {
        Order o = unpaid(m, no);
        if (o == null) return fail("订单不存在或已支付");
        if (o.kind.equals("coin")) return fail("口腔币充值不能用口腔币支付");
        int coins = o.price.multiply(coinAcale).setScale(0, RoundingMode.CEILING).intValue();
        if (!backend.coinChange(m, -coins, remark(o))) return fail("口腔币不足");
        paid(o, 4);
        return ok("支付成功");
    }

    /** creditsSum points become creditsSum × creditsAcale coins. */
    private JsonObject pointsToCoins(Member m, String creditsSum) {
        int credits = Catalog.num(creditsSum, 0);
        if (credits <= 0 || credits > m.points) return fail("积分不足");
        m.points -= credits;
        backend.coinChange(m, credits * creditsAcale, "积分兑换口腔币");
        return ok("兑换成功");
    }

    private void paid(Order o, int payment) {
        o.paid = true;
        o.payment = payment;
        o.payTime = now();
        o.paidAt = System.currentTimeMillis();
        switch (o.kind) {
            case "column":
                o.column.subscribers.add(o.member.museId);
                break;
            case "question":
                o.question.published = true;
                break;
            case "listen":
                o.question.tapped.add(o.member.museId);
                backend.walletChange(o.question.asker, o.price.divide(new BigDecimal(2), 2, RoundingMode.DOWN), "答案被偷听分成");
                break;
            case "epurse":
                backend.walletChange(o.member, o.price, "电子钱包充值");
                break;
            case "coin":
                backend.coinChange(o.member, o.coins, "购买口腔币");
                break;
            default:
                break;
        }
    }

    private static String remark(Order o) {
        switch (o.kind) {
            case "video":
                return "购买视频：" + o.video.name;
            case "column":
                return "订阅专栏：" + o.column.name;
            case "question":
                return "提问：" + o.question.name;
            case "listen":
                return "偷听答案";
            default:
                return "购买口腔币";
        }
    }

    /** Newest first: m's paid video orders whose video is still published. */
    private JsonObject bought(Member m, Map<String, String> p) {
        List<Order> list = new ArrayList<>();
        for (Order o : c.orders.values()) {
            if (o.paid && o.member == m && o.kind.equals("video") && c.videos.get(o.video.id) == o.video) list.add(0, o);
        }
        return paged("list", list, p, o -> {
            JsonElement goods = c.row(o.video);
            return o("mordId", o.id, "mordMemberId", m.museId, "mordNo", o.no, "mordGoodsId", o.video.id, "mordNum", 1,
                    "mordPrice", money(o.price), "mordPaymentId", o.payment, "mordStatus", 1, "mordPayTime", o.payTime,
                    "mordOutTradeNo", o.no, "mordSource", 1, "mordAppointTime", "", "mordRemark", remark(o),
                    "mordCreateTime", o.createTime, "mallGoods", goods, "mgooIsFreeLimit", o.video.freeLimit ? "1" : "0");
        });
    }
}
