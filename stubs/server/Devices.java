// Stand-in for the app's servers (not the real service): bracelets bound per user, settings, dials, firmware, steps, events and log uploads.
package server;

import static server.StandInServer.arr;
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
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A bracelet (by MAC) is bound to one user at a time. Step rankings are built from the
 * "step_event" events the app uploads; a firmware update is offered only once a newer version was
 * stored through POST /__stub/firmware.
 */
public final class Devices {
    private final StandInServer s;
    /** device id -> {id, user_id, mac, name, cplc, content} */
    public final Map<String, JsonObject> devices = new ConcurrentHashMap<>();
    public final Map<String, JsonObject> settings = new ConcurrentHashMap<>();
    /** dial id -> dial */
    public final Map<String, JsonObject> dials = new ConcurrentHashMap<>();
    public final List<JsonObject> events = new ArrayList<>();
    /** "liker|liked|date" */
    final Map<String, Boolean> praises = new ConcurrentHashMap<>();
    public final Map<String, JsonObject> firmware = new ConcurrentHashMap<>();
    public final List<String> logs = new CopyOnWriteArrayList<>();

    Devices(StandInServer s) {
        this.s = s;
        s.route("POST", "/api/us/upware/getMyUpware", r -> ok(arr(devicesOf(str(r.userOrParam(), "user_id")))));
        s.route("POST", "/api/us/upware/addMyUpware", this::bind);
        s.route("POST", "/api/us/upware/delMyUpware", r -> {
            JsonObject d = device(r);
            devices.remove(str(d, "id"));
            return ok(null);
        });
        s.route("POST", "/api/us/upware/updateMyUpware", r -> {
            JsonObject d = device(r);
            if (r.str("name") != null) d.addProperty("name", r.str("name"));
            if (r.str("content") != null) d.addProperty("content", r.str("content"));
            return ok(null);
        });
        s.route("GET", "/api/bs/v1/busSetting/actions/setting/get/{userId}", r -> ok(setting(r.var("userId"))));
        s.route("PUT", "/api/bs/v1/busSetting/actions/setting/update", this::updateSetting);
        s.route("POST", "/api/bs/v1/busBraceletClockDial/actions/save", this::saveDial);
        s.route("GET", "/api/bs/v1/busBraceletClockDial/actions/list/{userId}/{deviceId}", this::listDials);
        s.route("DELETE", "/api/bs/v1/busBraceletClockDial/actions/remove", this::removeDials);
        s.route("PUT", "/api/bs/v1/busBraceletClockDial/actions/update", this::useDial);
        s.route("POST", "/api/us/update/service", this::firmwareCheck);
        s.route("POST", "/__stub/firmware", this::storeFirmware);
        s.route("POST", "/api/db/v1/events", this::saveEvents);
        s.route("POST", "/api/db/v1/events/firmware_upgrade", this::saveEvents);
        s.route("GET", "/api/bs/v1/busStepPraise/actions/get", this::ranking);
        s.route("POST", "/api/bs/v1/busStepPraise/actions/save", this::praise);
        s.route("GET", "/api/bs/v1/busBraceletPayment/actions/get", this::bills);
        s.route("GET", "/api/bs/v1/busBraceletPayment/actions/get/{id}", this::bill);
        s.route("POST", "/logan-web-beta-1.0-SNAPSHOT/logan/upload.json", this::log);
    }

    List<JsonObject> devicesOf(String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : devices.values()) if (str(d, "user_id").equals(userId)) out.add(d);
        return out;
    }

    private JsonObject device(StandInServer.Req r) {
        JsonObject d = devices.get(r.need("id"));
        if (d == null || !str(d, "user_id").equals(str(r.userOrParam(), "user_id"))) throw new StandInServer.Fail("设备不存在");
        return d;
    }

    /** Binds by MAC; a bracelet bound to someone else is refused, a re-bind keeps its id. */
    private Object bind(StandInServer.Req r) {
        JsonObject u = r.user();
        String mac = r.need("mac");
        for (JsonObject d : devices.values()) {
            if (!mac.equalsIgnoreCase(str(d, "mac"))) continue;
            if (!str(d, "user_id").equals(str(u, "user_id"))) throw new StandInServer.Fail("该手环已被其他账号绑定");
            d.addProperty("name", r.str("name"));
            return ok(str(d, "id"));
        }
        String id = s.newId();
        devices.put(id, obj("id", id, "user_id", str(u, "user_id"), "mac", mac, "name", r.str("name"), "cplc", r.str("cplc"),
                "content", r.str("content"), "create_time", s.clock.getAsLong()));
        return ok(id);
    }

    JsonObject setting(String userId) {
        return settings.computeIfAbsent(userId, k -> obj("user_id", k, "call_reminder", 1, "bluetooth", 1, "sms", 1, "wechat", 0,
                "qq", 0, "shine_screen", 1, "disturb", 0, "consumption_quota", 0, "consumption_reminder", 0));
    }

    private Object updateSetting(StandInServer.Req r) {
        JsonObject set = setting(str(r.user(), "user_id"));
        for (Map.Entry<String, JsonElement> e : r.body().entrySet()) {
            if (set.has(e.getKey()) && !e.getKey().equals("user_id") && !e.getValue().isJsonNull()) set.add(e.getKey(), e.getValue());
        }
        return ok(set);
    }

    // ---- dials ----

    private Object saveDial(StandInServer.Req r) {
        JsonObject u = r.userOrParam();
        String id = s.newId();
        dials.put(id, obj("bracelet_clock_dial_id", id, "user_id", str(u, "user_id"), "upware_id", r.need("upware_id"),
                "picture_url", r.need("picture_url"), "picture_name", r.str("picture_name"), "status", 0,
                "create_time", String.valueOf(s.clock.getAsLong())));
        return obj("code", 200, "msg", "success", "data", id);
    }

    private Object listDials(StandInServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : dials.values()) {
            if (str(d, "user_id").equals(r.var("userId")) && str(d, "upware_id").equals(r.var("deviceId"))) out.add(d);
        }
        out.sort(Comparator.comparing(d -> str(d, "create_time")));
        return obj("code", 200, "msg", "success", "data", arr(out));
    }

    private Object removeDials(StandInServer.Req r) {
        int n = 0;
        for (String id : r.need("braceletClockDialIds").split(",")) n += dials.remove(id.trim()) == null ? 0 : 1;
        return obj("code", n > 0 ? 200 : 400, "msg", n > 0 ? "success" : "表盘不存在", "data", n);
    }

    /** Marks the dial just written to the bracelet as the one in use. */
    private Object useDial(StandInServer.Req r) {
        JsonObject dial = dials.get(r.need("bracelet_clock_dial_id"));
        if (dial == null) throw new StandInServer.Fail("表盘不存在");
        for (JsonObject d : dials.values()) {
            if (str(d, "upware_id").equals(str(dial, "upware_id"))) d.addProperty("status", d == dial ? 1 : 0);
        }
        return obj("code", 200, "msg", "success", "data", null);
    }

    // ---- firmware ----

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\D+"), y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0, q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) return Long.compare(p, q);
        }
        return 0;
    }

    /** The newest stored firmware above the bracelet's version, or none. */
    private Object firmwareCheck(StandInServer.Req r) {
        JsonObject fw = r.body().has("firmware") ? r.body().getAsJsonObject("firmware") : null;
        String mine = fw != null && fw.has("version") ? str(fw, "version") : r.str("version", "firmware_version", "firmwareVersion");
        JsonObject newest = null;
        for (JsonObject f : firmware.values()) {
            if ((mine == null || compareVersions(str(f, "version"), mine) > 0)
                    && (newest == null || compareVersions(str(f, "version"), str(newest, "version")) > 0)) newest = f;
        }
        return obj("result_code", "0000", "service", "firmware", "version", newest == null ? 0 : 1, "firmware", newest);
    }

    /** Debug path: stores a firmware version; a base64 "file" is served under /upload/fw/. */
    private Object storeFirmware(StandInServer.Req r) {
        String version = r.need("version");
        String url = r.str("url");
        String size = r.str("file_size"), md5 = r.str("md5");
        if (r.str("file") != null) {
            byte[] bytes = Base64.getMimeDecoder().decode(r.str("file"));
            String name = "fw_" + version + ".zip";
            s.files.put("fw/" + name, bytes);
            url = s.url() + "/upload/fw/" + name;
            size = String.valueOf(bytes.length);
            md5 = StandInServer.md5(bytes);
        }
        firmware.put(version, obj("version", version, "url", url, "md5", md5, "file_size", size,
                "update_memo", r.str("update_memo"), "is_force", r.str("is_force") == null ? "0" : r.str("is_force")));
        return ok(null);
    }

    // ---- events, steps and praises ----

    private Object saveEvents(StandInServer.Req r) {
        JsonElement list = r.body().get("events");
        if (list != null && list.isJsonArray()) for (JsonElement e : list.getAsJsonArray()) events.add(e.getAsJsonObject());
        else events.add(r.body());
        return ok(null);
    }

    static String day(long millis) {
        return DateTimeFormatter.ISO_LOCAL_DATE.format(Instant.ofEpochMilli(millis).atZone(Travel.ZONE));
    }

    /** The last step count each user reported on that day, most steps first. */
    private Object ranking(StandInServer.Req r) {
        String date = r.str("date");
        if (date == null || date.isEmpty()) date = day(s.clock.getAsLong());
        String me = r.str("userId");
        Map<String, JsonObject> last = new LinkedHashMap<>();
        for (JsonObject e : events) {
            if (!"step_event".equals(str(e, "event_code")) || !date.equals(day((long) num(e, "event_time")))) continue;
            last.put(str(e, "user_id"), e.getAsJsonObject("properties"));
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, JsonObject> e : last.entrySet()) {
            JsonObject u = s.accounts.users.get(e.getKey());
            int likes = 0;
            for (String k : praises.keySet()) likes += k.endsWith("|" + e.getKey() + "|" + date) ? 1 : 0;
            rows.add(obj("user_id", e.getKey(), "user_name", u == null ? "" : str(u, "user_name"), "nick_name", u == null ? "" : str(u, "nick_name"),
                    "head_img", u == null ? "" : str(u, "head_img"), "step_number", (int) num(e.getValue(), "step_number"),
                    "calorie", (int) num(e.getValue(), "calorie"), "distance", num(e.getValue(), "distance"),
                    "count_praise", likes, "praise", praises.containsKey(me + "|" + e.getKey() + "|" + date), "time", date));
        }
        rows.sort(Comparator.comparingDouble(row -> -num(row, "step_number")));
        JsonObject self = null;
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).addProperty("ranking", i + 1);
            if (rows.get(i).get("user_id").getAsString().equals(me)) self = rows.get(i);
        }
        int size = r.integer("pageSize", 10), from = Math.max(0, (r.integer("pageNum", 1) - 1) * size);
        List<JsonObject> page = from >= rows.size() ? new ArrayList<>() : rows.subList(from, Math.min(rows.size(), from + size));
        return obj("code", 200, "msg", "success", "data", obj("self_step", self, "total", rows.size(), "items", arr(page)));
    }

    /** Likes, or takes back a like, of a user's steps on a day. */
    private Object praise(StandInServer.Req r) {
        String key = r.need("like_user_id") + "|" + r.need("liked_user_id") + "|" + r.need("praise_date");
        if (praises.remove(key) == null) praises.put(key, true);
        int likes = 0;
        for (String k : praises.keySet()) likes += k.endsWith("|" + r.str("liked_user_id") + "|" + r.str("praise_date")) ? 1 : 0;
        return obj("code", 200, "msg", "success", "data", likes);
    }

    // ---- legacy bills: the gate records uploaded for the user ----

    private List<JsonObject> payments(JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        int n = 0;
        for (JsonObject rec : s.cards.gateRecords) {
            n++;
            if (u != null && !str(u, "user_id").equals(str(rec, "user_id"))) continue;
            long time = (long) num(rec, "time") == 0 ? s.clock.getAsLong() : (long) num(rec, "time");
            out.add(obj("event_id", String.valueOf(n), "merchant_name", str(rec, "station") == null ? "公交乘车" : str(rec, "station"),
                    "payment_amount", (long) num(rec, "amount"), "payment_time", time, "trade_status", "1", "trade_status_value", "成功",
                    "error_message", "", "trade_type", "1", "trade_type_value", "乘车", "card_code", str(rec, "card_no")));
        }
        return out;
    }

    /** The asked month (yyyyMM) alone, a page of pageSize payments; total counts the month's payments. */
    private Object bills(StandInServer.Req r) {
        Map<String, JsonObject> months = new LinkedHashMap<>();
        String asked = r.str("month");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject p : payments(r.userOrParam())) {
            if (asked == null || asked.isEmpty() || day((long) num(p, "payment_time")).replace("-", "").startsWith(asked)) all.add(p);
        }
        for (JsonObject p : all) {
            JsonObject month = months.computeIfAbsent(day((long) num(p, "payment_time")).substring(0, 7),
                    k -> obj("month", k, "total_amount", 0, "payment_items", new JsonArray()));
            month.addProperty("total_amount", (long) num(month, "total_amount") + (long) num(p, "payment_amount"));
        }
        int size = r.integer("pageSize", 20), from = Math.min(all.size(), (r.integer("pageNum", 1) - 1) * size);
        for (JsonObject p : all.subList(from, Math.min(all.size(), from + size))) {
            months.get(day((long) num(p, "payment_time")).substring(0, 7)).getAsJsonArray("payment_items").add(p);
        }
        months.values().removeIf(m -> m.getAsJsonArray("payment_items").size() == 0);
        return obj("code", 200, "msg", "success", "data", obj("total", all.size(), "items", arr(new ArrayList<>(months.values()))));
    }

    /** The app asks for one bill by its id alone (no token, no user). */
    private Object bill(StandInServer.Req r) {
        for (JsonObject p : payments(r.optUser())) {
            if (str(p, "event_id").equals(r.var("id"))) return obj("code", 200, "msg", "success", "data", p);
        }
        return obj("code", 400, "msg", "账单不存在");
    }

    /** Keeps an uploaded log file (raw body or the file part of a form). */
    private Object log(StandInServer.Req r) {
        byte[] file = r.parts.isEmpty() ? r.body : r.parts.values().iterator().next();
        String key = str(s.storeFile("log", "application/octet-stream", file), "object_key");
        logs.add(key);
        return obj("code", 200, "msg", "success", "data", key);
    }
}
