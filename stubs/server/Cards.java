// Stand-in for the app's servers (not the real service): the transit card TSM (service-tsm): applets, holders, orders, APDU scripts.
package server;

import static server.StandInServer.arr;
import static server.StandInServer.hmac;
import static server.StandInServer.num;
import static server.StandInServer.obj;
import static server.StandInServer.ok;
import static server.StandInServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Orders are made unpaid: paying goes through WeChat or a bank, which answer "not paid" here.
 * Only the account balance can pay (third_type "1", with an SMS code), and a new account holds
 * nothing, so a card is issued (function 8001) or loaded (1002) only after a paid order.
 * The card itself lives on the bracelet's secure element; the server sends it plain APDUs
 * (SELECT, GET BALANCE, INITIALIZE/CREDIT FOR LOAD, INSTALL, DELETE) and reads the replies.
 */
public final class Cards {
    static final int NO_PAY = 1, PAID = 2, ACTIVATED = 4, DONE = 6, CANCELLED = 7;
    static final String ISD = "A000000151000000";
    static final String LOAD_KEY = "stand-in-load-key";
    static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyy-MM").withZone(Travel.ZONE);

    private final StandInServer s;
    /** sys_order_id -> order */
    public final Map<String, JsonObject> orders = new ConcurrentHashMap<>();
    /** "sn|aid" -> {status, order_status, sys_order_id, card_no, balance, user_id} */
    public final Map<String, JsonObject> cards = new ConcurrentHashMap<>();
    /** user id -> account balance in cents */
    public final Map<String, Long> balances = new ConcurrentHashMap<>();
    /** "user|sn" -> card holder */
    public final Map<String, JsonObject> holders = new ConcurrentHashMap<>();
    final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    public final List<JsonObject> gateRecords = new ArrayList<>();

    Cards(StandInServer s) {
        this.s = s;
        s.route("POST", "/api/sptsm/v1/sptsm/sei/saveUserInfo", this::saveHolder);
        s.route("POST", "/api/sptsm/v1/sptsm/sei/selectUserInfo", r -> ok(holders.get(str(r.user(), "user_id") + "|" + r.need("sn"))));
        s.route("POST", "/api/sptsm/v1/sptsm/sei/selectAppletList", r -> ok(obj("msg", "success", "applet_list", applets(r, false))));
        s.route("POST", "/api/sptsm/v1/sptsm/sei/selectInstalledApplet", this::installed);
        s.route("POST", "/api/sptsm/v1/sptsm/sei/selectAppletDetail", this::appletDetail);
        s.route("POST", "/api/sptsm/v1/sptsm/sei/selectCardDetail", this::cardDetail);
        s.route("POST", "/api/sptsm/v1/sptsm/pay/orders/activateCard", r -> order(r, 0));
        s.route("POST", "/api/sptsm/v1/sptsm/pay/orders/unifiedOrder", r -> order(r, 1));
        s.route("POST", "/api/sptsm/v1/sptsm/pay/orders/queryOrderPage", this::orderPage);
        s.route("POST", "/api/sptsm/v1/sptsm/pay/orders/refundApply", this::refund);
        s.route("GET", "/api/sptsm/v1/sptsm/pay/orders/{id}", r -> ok(orderView(myOrder(r, r.var("id")))));
        s.route("GET", "/api/sptsm/v1/sptsm/pay/orders/orderCancelPay/{id}", this::cancel);
        s.route("POST", "/api/sptsm/v1/sptsm/sei/selectForApdu", this::selectApdu);
        s.route("POST", "/api/sptsm/v1/sptsm/sei/uploadForApdu", this::uploadApdu);
        s.route("POST", "/api/cs/v1/getSettleBalance", r -> {
            String id = str(r.userOrParam(), "user_id");
            long b = balances.getOrDefault(id, 0L);
            return ok(obj("user_id", id, "balance_money", b, "can_draw_money", b, "not_draw_money", 0, "total_draw_money", 0));
        });
        s.route("POST", "/api/sptsm/v1/sptsm/metroTraffic/records", r -> {
            JsonObject rec = r.body().deepCopy();
            rec.addProperty("user_id", str(r.user(), "user_id"));
            gateRecords.add(rec);
            return ok(null);
        });
    }

    JsonObject applet(String aid) {
        for (JsonElement e : s.data.getAsJsonArray("applets")) {
            if (str(e.getAsJsonObject(), "app_aid").equals(aid)) return e.getAsJsonObject();
        }
        throw new StandInServer.Fail("卡片不存在");
    }

    JsonObject card(String sn, String aid) {
        return cards.computeIfAbsent(sn + "|" + aid, k -> obj("status", 0, "order_status", 0, "sys_order_id", null, "balance", 0));
    }

    private Object saveHolder(StandInServer.Req r) {
        JsonObject u = r.user();
        JsonObject h = obj("user_name", r.str("user_name"), "id_type", r.str("id_type"), "id_no", r.str("id_no"),
                "mobile_phone", r.str("mobile_phone"));
        holders.put(str(u, "user_id") + "|" + r.need("sn"), h);
        return ok(h);
    }

    /** Each applet with this bracelet's install and order state. */
    private List<JsonObject> applets(StandInServer.Req r, boolean installedOnly) {
        r.user();
        String sn = r.need("sn");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.data.getAsJsonArray("applets")) {
            JsonObject a = e.getAsJsonObject(), c = card(sn, str(a, "app_aid"));
            if (installedOnly && num(c, "status") < 2) continue;
            out.add(obj("app_aid", str(a, "app_aid"), "app_name", str(a, "app_name"), "app_desc", str(a, "app_desc"),
                    "icon_url", str(a, "icon_url"), "images_url", str(a, "images_url"), "status", c.get("status"),
                    "order_status", c.get("order_status"), "sys_order_id", c.get("sys_order_id")));
        }
        return out;
    }

    private Object installed(StandInServer.Req r) {
        List<JsonObject> list = applets(r, true);
        return ok(obj("card_type", 1, "type_name", "交通卡", "card_status", list.isEmpty() ? 1 : 2, "applet_list", arr(list),
                "sys_order_id", list.isEmpty() ? null : str(list.get(0), "sys_order_id")));
    }

    private Object appletDetail(StandInServer.Req r) {
        r.user();
        JsonObject a = applet(r.need("app_aid")).deepCopy(), c = card(r.need("sn"), str(a, "app_aid"));
        a.addProperty("status", str(c, "status"));
        a.add("order_status", c.get("order_status"));
        a.add("sys_order_id", c.get("sys_order_id"));
        a.addProperty("open_card_detail_url", "");
        return ok(a);
    }

    private Object cardDetail(StandInServer.Req r) {
        r.user();
        JsonObject a = applet(r.need("app_aid")), c = card(r.need("sn"), str(a, "app_aid"));
        if (num(c, "status") < 2) throw new StandInServer.Fail("卡片未开通");
        return ok(obj("issuer", str(a, "company"), "card_no", str(c, "card_no"), "discount", str(a, "discount"),
                "validity_date", str(c, "validity_date"), "remark", str(a, "remark")));
    }

    // ---- orders ----

    /** WeChat's prepay parameters for an order; the money never arrives here. */
    static JsonObject prepay(StandInServer s, String orderId) {
        String nonce = Long.toHexString(s.random.nextLong());
        long ts = s.clock.getAsLong() / 1000;
        String prepayId = "wx" + orderId;
        String sign = hmac("stand-in-merchant-key", "appid=wxstandin&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=1900000000&prepayid="
                + prepayId + "&timestamp=" + ts);
        return obj("appid", "wxstandin", "partnerid", "1900000000", "prepayid", prepayId, "noncestr", nonce,
                "timestamp", String.valueOf(ts), "package", "Sign=WXPay", "sign", sign);
    }

    /** Opening (type 0) or top-up (type 1) order; only a balance payment can settle it at once. */
    private Object order(StandInServer.Req r, int type) {
        JsonObject u = r.user();
        String sn = r.need("sn"), aid = r.need("applet_aid");
        JsonObject a = applet(aid), c = card(sn, aid);
        if (type == 0 && num(c, "status") >= 2) throw new StandInServer.Fail("该卡已开通");
        if (type == 1 && num(c, "status") < 2) throw new StandInServer.Fail("卡片未开通");
        long fee = (long) r.dbl("app_pay_fee");
        List<JsonObject> coupons = s.coupons.usable(u, r.body().get("coupon_inst_ids"), fee);
        long off = 0;
        for (JsonObject cp : coupons) off += (long) num(cp, "money");
        long actual = Math.max(0, fee - off);
        String third = r.str("third_type");
        String id = "T" + s.newId();
        JsonObject o = obj("sys_order_id", id, "user_id", str(u, "user_id"), "sn", sn, "applet_aid", aid, "type_transaction", type,
                "app_pay_fee", fee, "third_actual_fee", actual, "deposit_fee", type == 0 ? (long) num(a, "price") : 0L,
                "load_amount", Math.max(0, fee - (type == 0 ? (long) num(a, "price") : 0)),
                "coupon_inst_ids", r.body().get("coupon_inst_ids"), "third_type", third, "business_channel", r.str("business_channel"),
                "business_order_id", r.str("business_order_id"), "third_order_id", null, "status", NO_PAY,
                "created_time", s.clock.getAsLong(), "refundType", 0, "refundStatus", 0, "result", "00");
        if ("1".equals(third)) {
            s.accounts.checkCode(r.need("phone_number"), r.str("verification_code"), true);
            long balance = balances.getOrDefault(str(u, "user_id"), 0L);
            if (balance < actual) throw new StandInServer.Fail("账户余额不足");
            balances.put(str(u, "user_id"), balance - actual);
            o.addProperty("status", PAID);
            o.addProperty("third_order_id", "B" + id);
            s.coupons.use(coupons, id);
        }
        orders.put(id, o);
        if (type == 0) {
            c.addProperty("order_status", num(o, "status") == PAID ? PAID : NO_PAY);
            c.addProperty("sys_order_id", id);
            c.addProperty("user_id", str(u, "user_id"));
        }
        s.messages.add(str(u, "user_id"), "ORDER", type == 0 ? "开卡订单已创建" : "充值订单已创建",
                str(a, "app_name") + " 订单" + id + "，金额" + actual / 100.0 + "元，" + (num(o, "status") == PAID ? "已支付" : "待支付"));
        JsonObject wx = prepay(s, id);
        return ok(obj("sys_order_id", id, "business_order_id", str(o, "business_order_id"), "business_channel", str(o, "business_channel"),
                "app_id", str(wx, "appid"), "partner_id", str(wx, "partnerid"), "prepay_id", str(wx, "prepayid"),
                "nonce_str", str(wx, "noncestr"), "time_stamp", str(wx, "timestamp"), "package_value", str(wx, "package"),
                "sign", str(wx, "sign"), "cmb_return_info", "{\"orderNo\":\"" + id + "\",\"amount\":" + actual + "}",
                "bank_return_info", obj("is_success", true, "msg", "待支付", "order_id", id,
                        "sign_order", "{\"orderId\":\"" + id + "\",\"amount\":" + actual + "}")));
    }

    JsonObject myOrder(StandInServer.Req r, String id) {
        JsonObject o = orders.get(id);
        if (o == null || !str(o, "user_id").equals(str(r.user(), "user_id"))) throw new StandInServer.Fail("订单不存在");
        return o;
    }

    static JsonObject orderView(JsonObject o) {
        JsonObject v = o.deepCopy();
        v.add("actual_amount_fee", o.get("third_actual_fee"));
        v.add("transaction_type", o.get("type_transaction"));
        return v;
    }

    private Object cancel(StandInServer.Req r) {
        JsonObject o = myOrder(r, r.var("id"));
        if (num(o, "status") != NO_PAY) throw new StandInServer.Fail("订单状态不可取消");
        o.addProperty("status", CANCELLED);
        JsonObject c = card(str(o, "sn"), str(o, "applet_aid"));
        if (str(o, "sys_order_id").equals(str(c, "sys_order_id")) && num(c, "status") < 2) {
            c.addProperty("order_status", 0);
            c.add("sys_order_id", null);
        }
        return ok(null);
    }

    /** A paid order not yet written to the card goes back to the account balance. */
    private Object refund(StandInServer.Req r) {
        JsonObject o = myOrder(r, r.need("sys_order_id"));
        if (num(o, "status") != PAID || num(o, "refundType") != 0) throw new StandInServer.Fail("该订单不能退款");
        o.addProperty("refundType", 1);
        o.addProperty("refundStatus", 1);
        o.addProperty("result", "02");
        balances.merge(str(o, "user_id"), (long) num(o, "third_actual_fee"), Long::sum);
        return ok(null);
    }

    private Object orderPage(StandInServer.Req r) {
        String me = str(r.user(), "user_id");
        String sn = r.str("sn"), aid = r.str("applet_aid"), month = r.str("month");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject o : orders.values()) {
            if (!me.equals(str(o, "user_id")) || num(o, "status") == CANCELLED) continue;
            if (sn != null && !sn.equals(str(o, "sn")) || aid != null && !aid.equals(str(o, "applet_aid"))) continue;
            String m = MONTH.format(Instant.ofEpochMilli((long) num(o, "created_time")));
            if (month != null && !month.isEmpty() && !m.equals(month) && !m.replace("-", "").equals(month)) continue;
            mine.add(orderView(o));
        }
        mine.sort(Comparator.comparingDouble(o -> -num(o, "created_time")));
        int from = Math.min(mine.size(), r.integer("offset", 0));
        int to = Math.min(mine.size(), from + r.integer("limit", 20));
        return ok(obj("total", mine.size(), "items", arr(mine.subList(from, to))));
    }

    // ---- APDU scripts ----

    static String hex(long v, int bytes) {
        return String.format("%0" + bytes * 2 + "X", v);
    }

    static String select(String aid) {
        return "00A40400" + hex(aid.length() / 2, 1) + aid;
    }

    private static JsonArray script(String... requestsAndDescs) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < requestsAndDescs.length; i += 2) {
            list.add(obj("apdu_request", requestsAndDescs[i], "apdu_desc", requestsAndDescs[i + 1], "apdu_sort", i / 2 + 1,
                    "expect_respone", "9000", "respone_flag", 1));
        }
        return list;
    }

    private Object selectApdu(StandInServer.Req r) {
        JsonObject u = r.user();
        JsonObject d = r.body().has("data") && r.body().get("data").isJsonObject() ? r.body().getAsJsonObject("data") : new JsonObject();
        String fn = r.need("function_id"), sn = r.need("sn");
        String aid = str(d, "applet_aid") != null ? str(d, "applet_aid") : str(s.data.getAsJsonArray("applets").get(0).getAsJsonObject(), "app_aid");
        JsonObject c = card(sn, aid);
        JsonObject order = str(d, "sys_order_id") == null ? null : orders.get(str(d, "sys_order_id"));
        JsonArray first;
        switch (fn) {
            case "1001":
                first = script(select(aid), "选择应用", "805C000204", "读余额");
                break;
            case "1003":
                if (order == null) throw new StandInServer.Fail("订单不存在");
                first = script(select(aid), "选择应用");
                break;
            case "8001":
                if (order == null || !str(order, "user_id").equals(str(u, "user_id")) || num(order, "type_transaction") != 0) {
                    throw new StandInServer.Fail("订单不存在");
                }
                if (num(order, "status") != PAID) throw new StandInServer.Fail("订单未支付，不能开卡");
                first = script(select(ISD), "选择安全域", "80E60C00" + hex(aid.length() / 2 + 1, 1) + hex(aid.length() / 2, 1) + aid, "安装应用");
                break;
            case "1002":
                if (order == null || !str(order, "user_id").equals(str(u, "user_id"))) throw new StandInServer.Fail("订单不存在");
                if (!(num(order, "status") == PAID || num(order, "status") == ACTIVATED) || num(order, "refundType") != 0) {
                    throw new StandInServer.Fail("订单未支付，不能充值");
                }
                if (num(c, "status") < 2) throw new StandInServer.Fail("卡片未开通");
                first = script(select(aid), "选择应用",
                        "805000020B01" + hex((long) num(order, "load_amount"), 4) + "112233445566" + "10", "圈存初始化");
                break;
            case "2006":
                if (num(c, "status") < 2) throw new StandInServer.Fail("卡片未开通");
                first = script(select(ISD), "选择安全域", "80E40000" + hex(aid.length() / 2 + 2, 1) + "4F" + hex(aid.length() / 2, 1) + aid, "删除应用");
                break;
            default:
                throw new StandInServer.Fail("不支持的指令 " + fn);
        }
        String session = "S" + s.newId();
        sessions.put(session, obj("function_id", fn, "sn", sn, "aid", aid, "user_id", str(u, "user_id"), "step", 1,
                "order", order == null ? null : str(order, "sys_order_id"), "sent", first));
        return ok(obj("session_id", session, "function_id", fn, "apdu_list", first));
    }

    /** Checks each reply's status word, then sends the next step or ends with the function's result. */
    private Object uploadApdu(StandInServer.Req r) {
        JsonObject session = sessions.get(r.need("session_id"));
        if (session == null || !str(session, "user_id").equals(str(r.user(), "user_id"))) throw new StandInServer.Fail("会话不存在");
        List<String> replies = new ArrayList<>();
        JsonElement list = r.body().get("apdu_list");
        List<JsonObject> items = new ArrayList<>();
        if (list != null && list.isJsonArray()) for (JsonElement e : list.getAsJsonArray()) items.add(e.getAsJsonObject());
        items.sort(Comparator.comparingDouble(i -> num(i, "apdu_sort")));
        for (JsonObject i : items) {
            String reply = str(i, "apdu_respone") == null ? "" : str(i, "apdu_respone").toUpperCase();
            String sw = reply.length() >= 4 ? reply.substring(reply.length() - 4) : reply;
            String expect = str(i, "expect_respone") == null ? "9000" : str(i, "expect_respone");
            if (!sw.equals(expect)) {
                sessions.remove(r.str("session_id"));
                throw new StandInServer.Fail("上送结果与预期不符，预期结果{" + expect + "}-实际结果{" + sw.toLowerCase() + "}");
            }
            replies.add(reply.substring(0, reply.length() - 4));
        }
        if (replies.size() != session.getAsJsonArray("sent").size()) throw new StandInServer.Fail("指令结果数量不符");
        String fn = str(session, "function_id"), sn = str(session, "sn"), aid = str(session, "aid");
        JsonObject c = card(sn, aid);
        JsonObject order = str(session, "order") == null ? null : orders.get(str(session, "order"));
        int step = (int) num(session, "step");
        String reserve = null;
        JsonArray next = null;
        switch (fn) {
            case "1001":
                long balance = Long.parseLong(replies.get(1).substring(0, 8), 16);
                c.addProperty("balance", balance);
                reserve = String.valueOf(balance);
                break;
            case "1003":
                reserve = String.valueOf((int) num(order, "status"));
                break;
            case "8001":
                if (step == 1) {
                    String cardNo = str(applet(aid), "card_prefix") + String.format("%08d", cards.size());
                    c.addProperty("card_no", cardNo);
                    next = script(select(aid), "选择应用", "00D6950A0A" + cardNo + "0000", "写发卡信息");
                } else {
                    int year = Instant.ofEpochMilli(s.clock.getAsLong()).atZone(Travel.ZONE).getYear();
                    c.addProperty("status", 2);
                    c.addProperty("order_status", ACTIVATED);
                    c.addProperty("validity_date", (year + (int) num(applet(aid), "validity_years")) + "-12-31");
                    order.addProperty("status", ACTIVATED);
                    if (num(order, "load_amount") == 0) order.addProperty("status", DONE);
                }
                break;
            case "1002":
                if (step == 1) {
                    String init = replies.get(1);
                    String seq = init.substring(8, 12), random = init.substring(16, 24);
                    String when = DateTimeFormatter.ofPattern("yyyyMMddHHmmss").withZone(Travel.ZONE).format(Instant.ofEpochMilli(s.clock.getAsLong()));
                    String amount = hex((long) num(order, "load_amount"), 4);
                    next = script("805200000B" + when + mac2(random, seq, amount), "圈存");
                    session.addProperty("old_balance", Long.parseLong(init.substring(0, 8), 16));
                } else {
                    c.addProperty("balance", (long) num(session, "old_balance") + (long) num(order, "load_amount"));
                    order.addProperty("status", DONE);
                }
                break;
            case "2006":
                c.addProperty("status", 0);
                c.addProperty("order_status", 0);
                c.add("sys_order_id", null);
                c.add("card_no", null);
                break;
            default:
                break;
        }
        if (next != null) {
            session.addProperty("step", step + 1);
            session.add("sent", next);
            return ok(obj("session_id", r.str("session_id"), "final_flag", 0, "apdu_list", next));
        }
        sessions.remove(r.str("session_id"));
        return ok(obj("session_id", r.str("session_id"), "final_flag", 1, "reserve", reserve, "apdu_list", new JsonArray()));
    }

    /** MAC2 of CREDIT FOR LOAD: the first 4 bytes of HMAC-SHA256 over random, online sequence and amount. */
    static String mac2(String random, String seq, String amount) {
        byte[] raw = java.util.Base64.getDecoder().decode(hmac(LOAD_KEY, random + seq + amount));
        return String.format("%02X%02X%02X%02X", raw[0], raw[1], raw[2], raw[3]);
    }
}
