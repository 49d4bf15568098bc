// Stand-in for the app's servers (not the real service): coupons, claims, donations and the card-flip lottery (service-cs, service-settle).
package server;

import static server.StandInServer.arr;
import static server.StandInServer.num;
import static server.StandInServer.obj;
import static server.StandInServer.ok;
import static server.StandInServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Coupons come from the catalogue of city.json; claiming one makes an instance for the user.
 * Instances are used by a paid card order or a write-off, and can be given to another mobile.
 * The lottery draws its amount by weight from the server's seeded random numbers.
 */
public final class Coupons {
    static final int UNUSED = 0, USED = 1, GIVEN = 2;
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final StandInServer s;
    /** coupon_inst_id -> {coupon_inst_id, coupon_id, user_id, money, status, source_type, ...} */
    public final Map<String, JsonObject> instances = new ConcurrentHashMap<>();
    /** bracelet SNs that already earned their binding coupon */
    final Map<String, String> rewardedSn = new ConcurrentHashMap<>();

    Coupons(StandInServer s) {
        this.s = s;
        s.route("GET", "/api/cs/v1/coupons", this::catalogue);
        s.route("POST", "/api/cs/v1/couponInstance", this::claim);
        s.route("GET", "/api/cs/v1/couponInstance/count", r -> {
            String type = r.str("targetType");
            int n = 0;
            for (JsonObject i : mine(r.user(), UNUSED)) n += type == null || type.equals(str(i, "use_type")) ? 1 : 0;
            return ok(n);
        });
        s.route("GET", "/api/cs/v1/couponInstance/deductionCoupon", r -> ok(views(cardCoupons(r.user(), Long.MAX_VALUE))));
        s.route("GET", "/api/cs/v1/couponInstance/payed/maxCoupon", this::maxCoupon);
        s.route("GET", "/api/cs/v1/couponInstance/donatePop", this::donatePop);
        s.route("PUT", "/api/cs/v1/couponInstance/donate", this::donate);
        // Debug path: the unused coupons of the user with that mobile, as the page that lists them knows them.
        s.route("GET", "/__stub/coupons", r -> ok(views(mine(s.accounts.byMobile(r.need("mobile")), UNUSED))));
        s.route("GET", "/api/cs/v1/coupon/rightsAndInterests", this::platformGift);
        s.route("GET", "/api/cs/v1/couponLine/{city}/{stations}", this::couponLines);
        s.route("GET", "/api/cs/v1/lotteryCoupons", this::lotteryCards);
        s.route("GET", "/api/cs/v1/allowNoAuth/lotteryCouponData", this::lotteryData);
        s.route("POST", "/api/cs/v1/couponInstance/lotteryCouponInstance", this::draw);
        s.route("GET", "/api/cs/v1/lotteryCouponsTimes", this::lotteryTimes);
        s.route("GET", "/api/cs/v1/couponBraceletRemind/{code}", this::braceletRemind);
        s.route("POST", "/api/cs/v1/checkCouponInstance", this::braceletReward);
        s.route("POST", "/api/settle/v1/settle/user/coupons/verification", r -> {
            JsonObject i = instances.get(r.need("coupon_instance_id", "couponInstanceId"));
            if (i == null || !str(i, "user_id").equals(str(r.user(), "user_id")) || num(i, "status") != UNUSED) {
                throw new StandInServer.Fail("乘车券不可用");
            }
            use(List.of(i), "writeoff");
            return ok(null);
        });
        s.route("POST", "/api/settle/v1/settle/user/coupons", r -> ok(views(mine(r.user(), USED))));
    }

    JsonObject def(String couponId) {
        for (JsonElement e : s.data.getAsJsonArray("coupons")) {
            if (str(e.getAsJsonObject(), "coupon_id").equals(couponId)) return e.getAsJsonObject();
        }
        return null;
    }

    long now() {
        return s.clock.getAsLong();
    }

    List<JsonObject> mine(JsonObject user, int status) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject i : instances.values()) {
            if (str(i, "user_id").equals(str(user, "user_id")) && num(i, "status") == status
                    && (status != UNUSED || num(i, "use_end_time_unix") * 1000 > now())) out.add(i);
        }
        out.sort(Comparator.comparingDouble(i -> num(i, "use_end_time_unix")));
        return out;
    }

    JsonObject grant(JsonObject user, JsonObject def, long money, int source) {
        String id = "CI" + s.newId();
        long begin = now() / 1000, end = begin + (long) num(def, "days") * 24 * 3600;
        JsonObject i = obj("coupon_inst_id", id, "coupon_id", str(def, "coupon_id"), "coupon_name", str(def, "coupon_name"),
                "money", money, "limit_amount", def.get("limit_amount"), "use_type", def.get("use_type"),
                "use_type_desc", str(def, "use_type_desc"), "city_code", str(def, "city_code"), "user_id", str(user, "user_id"),
                "status", UNUSED, "source_type", source, "use_begin_time_unix", begin, "use_end_time_unix", end,
                "use_begin_time", fmt(begin), "use_end_time", fmt(end), "receive_or_not", 1, "create_time", now());
        instances.put(id, i);
        return i;
    }

    static String fmt(long epochSecond) {
        return TIME.format(LocalDateTime.ofInstant(Instant.ofEpochSecond(epochSecond), Travel.ZONE));
    }

    static JsonArray views(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        for (JsonObject i : list) {
            JsonObject v = i.deepCopy();
            v.addProperty("name", str(i, "coupon_name"));
            v.addProperty("detail", str(i, "use_type_desc"));
            v.addProperty("logo", "");
            out.add(v);
        }
        return out;
    }

    /** The user's unused gift coupons (use_type 5, the only type the card screens deduct) whose threshold this fee reaches. */
    List<JsonObject> cardCoupons(JsonObject user, long fee) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject i : mine(user, UNUSED)) {
            if (num(i, "use_type") == 5 && num(i, "limit_amount") <= fee) out.add(i);
        }
        return out;
    }

    /** The named instances, each checked to be the user's, unused and reached by the fee. */
    List<JsonObject> usable(JsonObject user, JsonElement ids, long fee) {
        List<String> wanted = new ArrayList<>();
        if (ids != null && ids.isJsonArray()) for (JsonElement e : ids.getAsJsonArray()) wanted.add(e.getAsString());
        if (ids != null && ids.isJsonPrimitive()) for (String id : ids.getAsString().split(",")) if (!id.isEmpty()) wanted.add(id);
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> ok = cardCoupons(user, fee);
        for (String id : wanted) {
            JsonObject i = instances.get(id);
            if (i == null || !ok.contains(i)) throw new StandInServer.Fail("乘车券不可用");
            out.add(i);
        }
        return out;
    }

    void use(List<JsonObject> list, String orderId) {
        for (JsonObject i : list) {
            i.addProperty("status", USED);
            i.addProperty("order_id", orderId);
            i.addProperty("use_time", now());
        }
    }

    private Object catalogue(StandInServer.Req r) {
        JsonObject user = r.optUser() != null ? r.optUser() : s.accounts.users.get(r.str("userId"));
        String city = r.str("cityCode");
        JsonArray out = new JsonArray();
        for (JsonElement e : s.data.getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            if (num(c, "use_type") == 7 || city != null && !city.equals(str(c, "city_code"))) continue;
            boolean has = false;
            for (JsonObject i : instances.values()) {
                has |= user != null && str(i, "user_id").equals(str(user, "user_id")) && str(i, "coupon_id").equals(str(c, "coupon_id"));
            }
            c.addProperty("receive_or_not", has ? 1 : 0);
            c.addProperty("name", str(c, "coupon_name"));
            out.add(c);
        }
        return ok(out);
    }

    /** Claims each listed coupon once per user. */
    private Object claim(StandInServer.Req r) {
        JsonObject u = r.user();
        List<JsonObject> out = new ArrayList<>();
        for (String id : r.need("coupon_ids", "couponIds").split(",")) {
            if (id.trim().isEmpty()) continue;
            JsonObject def = def(id.trim());
            boolean had = false;
            for (JsonObject i : instances.values()) had |= str(i, "user_id").equals(str(u, "user_id")) && id.trim().equals(str(i, "coupon_id"));
            if (def == null || num(def, "use_type") == 7 || had) {
                out.add(obj("coupon_id", id.trim(), "result", false, "msg", def == null ? "优惠券不存在" : "已领取过"));
                continue;
            }
            JsonObject i = grant(u, def, (long) num(def, "money"), 1);
            s.messages.add(str(u, "user_id"), "COUPON", "领券成功", "您已领取" + str(def, "coupon_name") + num(def, "money") / 100 + "元");
            out.add(obj("coupon_id", id.trim(), "result", true, "msg", "领取成功", "coupon_inst_id", str(i, "coupon_inst_id"),
                    "money", i.get("money"), "use_type", def.get("use_type"), "time", i.get("use_end_time_unix"), "advert_id", null, "img_url", "", "link_type", 0, "link_url", ""));
        }
        return ok(arr(out));
    }

    /** For each top-up amount, the biggest card coupon the user could spend on it. */
    private Object maxCoupon(StandInServer.Req r) {
        JsonObject u = r.user();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.data.getAsJsonArray("recharge_amounts")) {
            long amount = e.getAsLong();
            JsonObject best = null;
            for (JsonObject i : cardCoupons(u, amount)) if (best == null || num(i, "money") > num(best, "money")) best = i;
            out.add(obj("money", amount, "max_coupon_money", best == null ? 0 : best.get("money"),
                    "coupon_inst_id", best == null ? null : str(best, "coupon_inst_id"), "pay_money", amount - (best == null ? 0 : (long) num(best, "money"))));
        }
        return ok(arr(out));
    }

    private Object donate(StandInServer.Req r) {
        JsonObject u = r.user();
        JsonObject i = instances.get(r.need("coupon_instance_id"));
        if (i == null || !str(i, "user_id").equals(str(u, "user_id")) || num(i, "status") != UNUSED) throw new StandInServer.Fail("乘车券不可赠送");
        JsonObject to = s.accounts.byMobile(r.need("target_phone"));
        if (to == null) throw new StandInServer.Fail("对方尚未注册");
        if (to == u) throw new StandInServer.Fail("不能赠送给自己");
        JsonObject gift = grant(to, def(str(i, "coupon_id")), (long) num(i, "money"), 4);
        gift.add("use_end_time_unix", i.get("use_end_time_unix"));
        gift.add("use_end_time", i.get("use_end_time"));
        gift.addProperty("donate_name", str(u, "nick_name"));
        gift.addProperty("donate_from", str(u, "mobile"));
        gift.addProperty("popped", false);
        i.addProperty("status", GIVEN);
        s.messages.add(str(to, "user_id"), "COUPON", "收到赠券", str(u, "nick_name") + "送给您" + num(i, "money") / 100 + "元" + str(i, "coupon_name"));
        return ok(null);
    }

    /** Coupons given to this user that were not shown yet; shown once. A visitor (unsigned) has none. */
    private Object donatePop(StandInServer.Req r) {
        if (r.optUser() == null) return ok(new JsonArray());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject i : mine(r.user(), UNUSED)) {
            if (i.has("popped") && !i.get("popped").getAsBoolean()) {
                i.addProperty("popped", true);
                out.add(i);
            }
        }
        return ok(views(out));
    }

    /** Grants the platform's coupons of that use type the user has not had yet, and lists what was granted now. */
    private Object platformGift(StandInServer.Req r) {
        if (r.optUser() == null) return ok(obj("coupon_ceres_rights_and_interests_vo", new JsonArray()));
        JsonObject u = r.user();
        int type = r.integer("useType", 7);
        List<JsonObject> granted = new ArrayList<>();
        for (JsonElement e : s.data.getAsJsonArray("coupons")) {
            JsonObject def = e.getAsJsonObject();
            if (num(def, "use_type") != type) continue;
            boolean had = false;
            for (JsonObject i : instances.values()) had |= str(i, "user_id").equals(str(u, "user_id")) && str(def, "coupon_id").equals(str(i, "coupon_id"));
            if (!had) granted.add(grant(u, def, (long) num(def, "money"), 3));
        }
        return ok(obj("coupon_ceres_rights_and_interests_vo", views(granted)));
    }

    /** The lines stopping at each named station that the city's ride coupons cover. */
    private Object couponLines(StandInServer.Req r) {
        JsonArray out = new JsonArray();
        for (String name : r.var("stations").split(",")) {
            for (JsonObject st : s.travel.stations.values()) {
                if (!str(st, "name").equals(name.trim())) continue;
                JsonArray lines = new JsonArray();
                for (JsonElement e : s.data.getAsJsonArray("lines")) {
                    JsonObject l = e.getAsJsonObject();
                    JsonArray ids = l.getAsJsonArray("stations");
                    if (!ids.toString().contains("\"" + str(st, "id") + "\"")) continue;
                    JsonObject end = s.travel.stations.get(ids.get(ids.size() - 1).getAsString());
                    lines.add(obj("line_no", str(l, "name"), "line_name", str(l, "name"), "start_stop", str(s.travel.stations.get(ids.get(0).getAsString()), "name"),
                            "end_stop", str(end, "name"), "lat", end.get("lat"), "lng", end.get("lng"), "price", l.get("price")));
                }
                out.add(obj("station_name", str(st, "name"), "lat", st.get("lat"), "lng", st.get("lng"), "free_lines", lines));
            }
        }
        return ok(out);
    }

    // ---- lottery ----

    JsonObject lottery() {
        return s.data.getAsJsonObject("lottery");
    }

    LocalDate today() {
        return Instant.ofEpochMilli(now()).atZone(Travel.ZONE).toLocalDate();
    }

    private List<JsonObject> drawsToday(String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject i : instances.values()) {
            if (num(i, "source_type") == 2 && (userId == null || userId.equals(str(i, "user_id")))
                    && Instant.ofEpochMilli((long) num(i, "create_time")).atZone(Travel.ZONE).toLocalDate().equals(today())) out.add(i);
        }
        out.sort(Comparator.comparingDouble(i -> -num(i, "create_time")));
        return out;
    }

    /** One face-down card per prize while the user still has a draw today, else none. */
    private Object lotteryCards(StandInServer.Req r) {
        JsonObject u = r.optUser() != null ? r.optUser() : s.accounts.users.get(r.str("userId"));
        JsonObject l = lottery();
        JsonArray out = new JsonArray();
        if (u != null && drawsToday(str(u, "user_id")).size() >= num(l, "daily_draws")) return ok(out);
        for (int n = 0; n < l.getAsJsonArray("amounts").size(); n++) {
            out.add(obj("coupon_id", str(l, "coupon_id"), "coupon_name", str(l, "coupon_name"), "money", 0, "use_type", l.get("use_type"),
                    "city_code", str(l, "city_code"), "receive_or_not", 0, "name", str(l, "coupon_name")));
        }
        return ok(out);
    }

    private Object lotteryData(StandInServer.Req r) {
        JsonObject l = lottery();
        List<JsonObject> today = drawsToday(null);
        List<JsonObject> winners = new ArrayList<>();
        for (JsonObject i : today.subList(0, Math.min(r.integer("num", 10), today.size()))) {
            JsonObject u = s.accounts.users.get(str(i, "user_id"));
            winners.add(obj("money", i.get("money"), "phone", u == null ? "" : str(u, "mobile")));
        }
        return ok(obj("received", today.size(), "total", Math.max(0, (int) num(l, "daily_pool") - today.size()),
                "instance_received_users", arr(winners)));
    }

    /** Draws an amount by weight; one draw per user per day while the day's pool lasts. */
    private Object draw(StandInServer.Req r) {
        JsonObject u = r.user();
        JsonObject l = lottery();
        if (drawsToday(str(u, "user_id")).size() >= num(l, "daily_draws")) {
            return ok(obj("result", false, "msg", "今日翻牌次数已用完"));
        }
        if (drawsToday(null).size() >= num(l, "daily_pool")) return ok(obj("result", false, "msg", "今日乘车券已领完"));
        JsonArray amounts = l.getAsJsonArray("amounts"), weights = l.getAsJsonArray("weights");
        int total = 0;
        for (JsonElement w : weights) total += w.getAsInt();
        int pick = s.random.nextInt(total), k = 0;
        while (pick >= weights.get(k).getAsInt()) pick -= weights.get(k++).getAsInt();
        JsonObject def = obj("coupon_id", str(l, "coupon_id"), "coupon_name", str(l, "coupon_name"), "limit_amount", 0,
                "use_type", l.get("use_type"), "use_type_desc", "乘车抵扣", "city_code", str(l, "city_code"), "days", 7);
        JsonObject i = grant(u, def, amounts.get(k).getAsLong(), 2);
        return ok(obj("result", true, "msg", "恭喜获得" + amounts.get(k).getAsLong() / 100.0 + "元乘车券", "coupon_inst_id", str(i, "coupon_inst_id"),
                "coupon_id", str(i, "coupon_id"), "money", i.get("money"), "store_id", null, "link_type", 0, "link_url", "",
                "img_url", "", "banner_id", null, "advert_id", null, "advert_content", null, "per_carbon_emissions_info", null));
    }

    /** The lottery windows from the given time (or now) on, today's and tomorrow's. */
    private Object lotteryTimes(StandInServer.Req r) {
        LocalDateTime from = LocalDateTime.ofInstant(Instant.ofEpochMilli(now()), Travel.ZONE);
        try {
            if (r.str("lotteryTime") != null) from = LocalDateTime.parse(r.str("lotteryTime"), TIME);
        } catch (RuntimeException ignored) {
            // not a time: from now
        }
        List<JsonObject> out = new ArrayList<>();
        for (int day = 0; day < 2; day++) {
            for (JsonElement w : lottery().getAsJsonArray("windows")) {
                LocalDateTime end = LocalDateTime.of(from.toLocalDate().plusDays(day), LocalTime.parse(w.getAsJsonArray().get(1).getAsString()));
                LocalDateTime begin = LocalDateTime.of(end.toLocalDate(), LocalTime.parse(w.getAsJsonArray().get(0).getAsString()));
                if (end.isAfter(from)) out.add(obj("begin_time", begin.atZone(Travel.ZONE).toEpochSecond(), "end_time", end.atZone(Travel.ZONE).toEpochSecond()));
            }
        }
        return ok(arr(out));
    }

    /** The reminder the bracelet shows, as hex of its UTF-8 text. */
    private Object braceletRemind(StandInServer.Req r) {
        StringBuilder text = new StringBuilder("翻牌领乘车券");
        for (JsonElement w : lottery().getAsJsonArray("windows")) {
            text.append(' ').append(w.getAsJsonArray().get(0).getAsString()).append('-').append(w.getAsJsonArray().get(1).getAsString());
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : text.toString().getBytes(StandardCharsets.UTF_8)) hex.append(String.format("%02X", b));
        return ok(obj("code", r.var("code"), "binary_content", hex.toString()));
    }

    /** The first binding of a bracelet earns its user the city's ride coupon, once per bracelet. */
    private Object braceletReward(StandInServer.Req r) {
        JsonObject u = r.user();
        String sn = r.need("sn");
        if (rewardedSn.putIfAbsent(sn, str(u, "user_id")) != null) throw new StandInServer.Fail("该手环已领取过绑定礼券");
        JsonObject gift = def("C2").deepCopy();
        gift.addProperty("use_type", 5);
        JsonObject i = grant(u, gift, (long) num(gift, "money"), 5);
        return ok(obj("content", "绑定手环成功，获得" + num(i, "money") / 100 + "元乘车券", "coupon_inst_id", str(i, "coupon_inst_id")));
    }
}
