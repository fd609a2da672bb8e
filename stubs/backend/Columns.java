/*
 * Part of the stand-in backend (see StandInBackend): columns (专栏). The column list, a column's
 * details and its videos, the column names for publishing (findSpecialName), subscribing to a free
 * column (a paid one is subscribed when its saveSpecialColumnOrder order is paid, see Orders), my
 * subscriptions, and the column update messages a subscriber gets when a column gains a video or
 * episode, with their read flag.
 */
package backend;

import backend.Catalog.Column;
import backend.Catalog.Message;
import backend.Catalog.Order;
import backend.StandInBackend.Member;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.Catalog.money;
import static backend.Catalog.o;
import static backend.Catalog.paged;
import static backend.Interactions.login;
import static backend.StandInBackend.fail;
import static backend.StandInBackend.ok;
import static backend.StandInBackend.withResult;

class Columns implements StandInBackend.Part {

    private final Catalog c;
    private final StandInBackend backend;

    Columns(Catalog catalog) {
        c = catalog;
        backend = catalog.backend;
    }

    @Override
    public JsonObject answer(String call, Map<String, String> p) {
        Member m = backend.loggedInMember(p);
        switch (call) {
            case "POST /app/public/specialColumn/findSpecialColumn.do": {
                Member viewer = backend.memberById(p.get("museId"));
                return paged("list", new ArrayList<>(c.columns.values()), p, col -> c.columnRow(col, viewer));
            }
            case "POST /app/public/specialColumn/findSpecialColumnDetails.do": {
                Column col = c.column(p.get("scolId"));
                return col == null ? fail("专栏不存在") : withResult(ok("查询成功"), c.columnRow(col, backend.memberById(p.get("museId"))));
            }
            case "POST /app/public/specialColumn/findSpecialColumnSet.do": {
                Column col = c.column(p.get("scolId"));
                return col == null ? fail("专栏不存在") : paged("list", col.videos, p, c::setRow);
            }
            case "POST /app/public/specialColumn/findSpecialName.do":
                return names(p.get("scolName"));
            case "POST /app/private/specialColumn/saveSubscribeSpecial.do":
                return m == null ? login() : subscribe(m, c.column(p.get("scolId")));
            case "POST /app/private/specialColumnOrder/saveSpecialColumnOrder.do":
                return m == null ? login() : order(m, c.column(p.get("scorScolId")));
            case "POST /app/private/specialColumn/findMySubscribe.do": {
                if (m == null) return login();
                List<Column> mine = new ArrayList<>();
                for (Column col : c.columns.values()) {
                    if (col.subscribers.contains(m.museId)) mine.add(col);
                }
                return paged("list", mine, p, col -> c.columnRow(col, m));
            }
            case "POST /app/private/specialColumn/findSpecialMessage.do": {
                if (m == null) return login();
                List<Message> mine = new ArrayList<>();
                for (Message msg : c.messages) {
                    if (msg.member == m) mine.add(msg);
                }
                return paged("list", mine, p, msg -> o("smesId", msg.id, "smesMgooId", msg.video.id, "smesTitle", msg.title,
                        "smesContent", msg.content, "smesCreateTime", msg.time, "smesIsread", msg.read ? "1" : "0"));
            }
            case "POST /app/private/specialColumn/findSpecialMessageDetail.do":
                return m == null ? login() : read(m, p.get("smesId"));
            default:
                return null;
        }
    }

    /** Columns whose name holds scolName ("" = all). */
    private JsonObject names(String name) {
        JsonArray a = new JsonArray();
        for (Column col : c.columns.values()) {
            if (col.name.contains(name)) a.add(c.columnRow(col, null));
        }
        return withResult(ok("查询成功"), a);
    }

    private JsonObject subscribe(Member m, Column col) {
        if (col == null) return fail("专栏不存在");
        if (col.price.signum() != 0) return fail("该专栏需付费订阅");
        if (!col.subscribers.add(m.museId)) return fail("您已订阅该专栏");
        return ok("订阅成功");
    }

    private JsonObject order(Member m, Column col) {
        if (col == null) return fail("专栏不存在");
        if (col.price.signum() == 0) return fail("该专栏免费，直接订阅即可");
        if (col.subscribers.contains(m.museId)) return fail("您已订阅该专栏");
        Order o = c.newOrder("column", m, col.price);
        o.column = col;
        return withResult(ok("下单成功"), o("scorNo", o.no, "scorPrice", money(o.price)));
    }

    private JsonObject read(Member m, String id) {
        for (Message msg : c.messages) {
            if (msg.member == m && String.valueOf(msg.id).equals(id)) {
                msg.read = true;
                return withResult(ok("查询成功"), o("smesId", msg.id, "smesMgooId", msg.video.id, "smesTitle", msg.title, "smesContent", msg.content));
            }
        }
        return fail("消息不存在");
    }
}
