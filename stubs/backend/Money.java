/*
 * Part of the stand-in backend (see StandInBackend): the member's money. Serves points
 * (queryMmemberScore, queryMemberIntegrationFlow), coins (queryMmemberCoin, queryMemberCoinFlow; the
 * coinAcale rates are Orders'), the wallet (queryMemberMuseEpurseInfoById, queryMemberEpurseFlowList;
 * rows kept by StandInBackend.walletChange / coinChange), the bank catalogue of seed.json, the
 * member's withdrawal accounts (saveAddMenberBank, saveAlipayWithdrawals, queryMemberBankByMuseId),
 * withdrawals (applyToCash, at most the balance) and invitations (findRecommend, getBoundPhone).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.StandInBackend.Member;

import static backend.StandInBackend.fail;
import static backend.StandInBackend.ok;
import static backend.StandInBackend.withResult;

public class Money implements StandInBackend.Part {
    private static final String ALIPAY = "支付宝";
    private final StandInBackend backend;
    /** Banks a card can be of, each {sbanId, sbanName}. */
    private final JsonArray banks;
    /** Coins an inviter earns for each member invited. */
    private final int inviteReward;
    /** museId to its point rows, newest first. */
    private final Map<String, List<JsonObject>> pointFlow = new HashMap<>();
    /** museId to its withdrawal accounts (bank cards and the Alipay account), as ResponeActBank rows. */
    private final Map<String, List<JsonObject>> accounts = new HashMap<>();
    /** museId to the number of members it invited. */
    private final Map<String, Integer> invited = new HashMap<>();
    private int nextAccount = 1;

    Money(StandInBackend backend, JsonObject seed) {
        this.backend = backend;
        banks = seed.getAsJsonArray("banks");
        inviteReward = seed.get("inviteReward").getAsInt();
    }

    @Override
    public JsonObject answer(String call, Map<String, String> p) {
        switch (call) {
            case "GET /app/private/mall/queryMmemberScore.do":
                return backend.forMember(p, (m, q) -> one("museSore", String.valueOf(m.points)));
            case "GET /app/private/mall/queryMemberIntegrationFlow.do":
                return backend.forMember(p, (m, q) -> {
                    JsonObject r = page(list(pointFlow, m), q);
                    r.add("tatol", r.remove("total"));
                    return withResult(ok("查询成功"), r);
                });
            case "GET /app/private/mall/queryMmemberCoin.do":
                return backend.forMember(p, (m, q) -> one("museCoin", String.valueOf(m.coins)));
            case "GET /app/private/mall/queryMemberCoinFlow.do":
                return backend.forMember(p, (m, q) -> withResult(ok("查询成功"), page(m.coinFlow, q)));
            case "POST /app/private/system/queryMemberMuseEpurseInfoById.do":
                return backend.forMember(p, (m, q) -> one("museEpurse", m.balance.toPlainString()));
            case "POST /app/private/mall/queryMemberEpurseFlowList.do":
                return backend.forMember(p, (m, q) -> withResult(ok("查询成功"), page(m.walletFlow, q)));
            case "GET /app/private/mall/queryAllMemberBankList.do":
                return backend.forMember(p, (m, q) -> withResult(ok("查询成功"), banks.deepCopy()));
            case "POST /app/private/mall/saveAddMemberBank.do":
                return backend.forMember(p, this::addCard);
            case "POST /app/private/alipay/saveAlipayWithdrawals.do":
                return backend.forMember(p, this::bindAlipay);
            case "GET /app/private/mall/queryMemberBankByMuseId.do":
                return backend.forMember(p, (m, q) -> {
                    JsonArray rows = new JsonArray();
                    for (JsonObject a : list(accounts, m)) {
                        if (q.get("mbanId").isEmpty() || q.get("mbanId").equals(a.get("mbanId").getAsString())) rows.add(a.deepCopy());
                    }
                    return withResult(ok("查询成功"), rows);
                });
            case "GET /app/private/user/applyToCash.do":
                return backend.forMember(p, this::withdraw);
            case "POST /app/private/specialColumn/findRecommend.do":
                return backend.forMember(p, (m, q) -> {
                    int count = invited.containsKey(m.museId) ? invited.get(m.museId) : 0;
                    JsonObject r = new JsonObject();
                    r.addProperty("recommendNum", String.valueOf(count));
                    r.addProperty("money", String.valueOf(count * inviteReward));
                    return withResult(ok("查询成功"), r);
                });
            case "POST /app/private/user/getBoundPhone.do":
                return backend.forMember(p, (m, q) -> withResult(ok("查询成功"), new JsonPrimitive(!m.phone.isEmpty())));
            default:
                return null;
        }
    }

    /** Moves a member's points by a signed count and records the row; false, unchanged, when they would go below 0. */
    public boolean pointsChange(Member m, int count, String remark) {
        synchronized (backend) {
            if (m.points + count < 0) return false;
            m.points += count;
            JsonObject row = new JsonObject();
            row.addProperty("miflId", list(pointFlow, m).size() + 1);
            row.addProperty("miflMemberId", m.museId);
            row.addProperty("miflAmount", String.valueOf(Math.abs(count)));
            row.addProperty("miflDirection", count < 0 ? 2 : 1);
            row.addProperty("miflRemark", remark);
            row.addProperty("miflCreateTime", StandInBackend.now());
            list(pointFlow, m).add(0, row);
            return true;
        }
    }

    /** As a sign-up through the inviter's share link would: counts the invitation and pays the inviter its coins. */
    public void invited(Member inviter) {
        synchronized (backend) {
            invited.put(inviter.museId, (invited.containsKey(inviter.museId) ? invited.get(inviter.museId) : 0) + 1);
            backend.coinChange(inviter, inviteReward, "推荐好友奖励");
        }
    }

    /** {total, rows} of page "page" (from 1) of "pageSize" rows (10 when missing). */
    static JsonObject page(List<JsonObject> all, Map<String, String> p) {
        int size = Math.max(1, num(p.get("pageSize"), 10));
        int from = Math.min(all.size(), (Math.max(1, num(p.get("page"), 1)) - 1) * size);
        JsonArray rows = new JsonArray();
        for (JsonObject row : all.subList(from, Math.min(all.size(), from + size))) rows.add(row.deepCopy());
        JsonObject r = new JsonObject();
        r.addProperty("total", all.size());
        r.add("rows", rows);
        return r;
    }

    static int num(String s, int otherwise) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static JsonObject one(String key, String value) {
        JsonObject r = new JsonObject();
        r.addProperty(key, value);
        return withResult(ok("查询成功"), r);
    }

    private static List<JsonObject> list(Map<String, List<JsonObject>> byMember, Member m) {
        if (!byMember.containsKey(m.museId)) byMember.put(m.museId, new ArrayList<JsonObject>());
        return byMember.get(m.museId);
    }

    private JsonObject addCard(Member m, Map<String, String> p) {
        String bankName = null;
        for (JsonElement e : banks) {
            JsonObject bank = e.getAsJsonObject();
            if (bank.get("sbanId").getAsString().equals(p.get("mbanBankId"))) bankName = bank.get("sbanName").getAsString();
        }
        if (bankName == null) return fail("请选择银行卡类型");
        if (p.get("mbanAcctName").trim().isEmpty()) return fail("持卡人姓名不能为空");
        if (!(p.get("mbanCardFront") + p.get("mbanCardBack")).matches("\\d{16,19}")) return fail("请输入正确的银行卡号");
        list(accounts, m).add(account(m, p.get("mbanBankId"), bankName, p.get("mbanCardFront"), p.get("mbanCardBack"),
                p.get("mbanAcctName")));
        return ok("银行卡添加成功");
    }

    /** The Alipay account is one more withdrawal account; binding again replaces it. */
    private JsonObject bindAlipay(Member m, Map<String, String> p) {
        String no = p.get("alipayNo").trim(), name = p.get("aplipayName").trim();
        if (no.isEmpty()) return fail("请输入支付宝账号");
        if (name.isEmpty()) return fail("请输入姓名");
        List<JsonObject> mine = list(accounts, m);
        mine.removeIf(a -> a.get("mbanBankId").getAsString().equals(ALIPAY));
        int cut = Math.max(0, no.length() - 4);
        mine.add(account(m, ALIPAY, ALIPAY, no.substring(0, cut), no.substring(cut), name));
        return ok("支付宝账号绑定成功");
    }

    private JsonObject account(Member m, String bankId, String name, String front, String back, String holder) {
        JsonObject a = new JsonObject();
        a.addProperty("mbanId", String.valueOf(nextAccount++));
        a.addProperty("mbanMemberId", m.museId);
        a.addProperty("mbanBankId", bankId);
        a.addProperty("mbanName", name);
        a.addProperty("mbanCardFront", front);
        a.addProperty("mbanCardBack", back);
        a.addProperty("mbanAcctName", holder);
        a.addProperty("mbanCreateTime", StandInBackend.now());
        a.addProperty("mbanIsDelete", "0");
        return a;
    }

    private JsonObject withdraw(Member m, Map<String, String> p) {
        JsonObject to = null;
        for (JsonObject a : list(accounts, m)) {
            if (a.get("mbanId").getAsString().equals(p.get("mewiBankId"))) to = a;
        }
        if (to == null) return fail("请选择银行卡");
        BigDecimal amount;
        try {
            amount = new BigDecimal(p.get("mewiAmount"));
        } catch (NumberFormatException e) {
            return fail("输入金额不正确");
        }
        if (amount.compareTo(new BigDecimal("0.01")) < 0) return fail("输入金额不正确");
        if (!backend.walletChange(m, amount.negate(), "提现到" + to.get("mbanName").getAsString() + "(" + to.get("mbanCardBack").getAsString() + ")")) {
            return fail("提现金额不能大于账户余额");
        }
        return ok("提现申请已提交");
    }
}
