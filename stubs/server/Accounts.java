// Stand-in for the app's servers (not the real service): accounts, SMS codes, sessions and uploads (service-uc, service-pos).
package server;

import static server.StandInServer.arr;
import static server.StandInServer.hmac;
import static server.StandInServer.obj;
import static server.StandInServer.ok;
import static server.StandInServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Users are stored by id, found by mobile; a password is the value the app sends (its HMAC of the
 * typed password keyed by the mobile). Every login hands out an access token, a refresh token and
 * a MAC key; the app signs each call with "macid=token,nonce=n,mac=HMAC(macKey, token\nn\n)".
 * The SMS itself is a device, so a sent code is only kept here (GET /__stub/verifyCode?mobile=).
 */
public final class Accounts {
    static final long CODE_LIFE_MS = 5 * 60 * 1000L;

    private final StandInServer s;
    public final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    final Map<String, String> idByMobile = new ConcurrentHashMap<>();
    final Map<String, String> visitorByImei = new ConcurrentHashMap<>();
    /** access token -> {user_id, mac_key, refresh_token} */
    final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    final Map<String, JsonObject> codes = new ConcurrentHashMap<>();
    private long nextUserId = 10001;

    Accounts(StandInServer s) {
        this.s = s;
        s.route("POST", "/api/uc/v1/users/sms/actions/send", this::sendCode);
        s.route("GET", "/__stub/verifyCode", r -> {
            JsonObject c = codes.get(r.need("mobile"));
            return c == null ? obj("code", 404, "msg", "no code") : ok(str(c, "code"));
        });
        s.route("POST", "/api/uc/v1/users/sms/action/check", r -> {
            checkCode(r.need("mobile"), r.str("sms_code", "smsCode"), false);
            return ok(null);
        });
        s.route("POST", "/api/uc/v1/users/actions/mobile_registe", this::register);
        s.route("POST", "/api/uc/v1/users/actions/login", this::login);
        s.route("POST", "/api/uc/v1/users/actions/login_sms", r -> loginByCode(r, false));
        s.route("POST", "/api/uc/v1/users/actions/login_registe_sms", r -> loginByCode(r, true));
        s.route("POST", "/api/uc/v1/users/actions/login_visitor", this::visitor);
        s.route("POST", "/api/uc/v1/users/password/actions/reset", this::reset);
        s.route("POST", "/api/uc/v1/tokens/{refresh}/actions/refresh", this::refresh);
        s.route("POST", "/api/uc/v1/users/modify/{user_id}", this::modify);
        // One-tap sign-in needs the operator's check of its token, which can't be had: refused.
        s.route("POST", "/api/uc/v1/oneKey/login", r -> {
            throw new StandInServer.Fail("一键登录不可用，请使用其他方式登录", 401);
        });
        s.route("POST", "/api/bs/v2/busAccount", r -> {
            r.user().addProperty("bus_account", true);
            return ok(null);
        });
        s.route("POST", "/api/pos/v1/images/actions/upload_by_base64", r -> upload(r, "image"));
        s.route("POST", "/api/pos/v1/videos/actions/upload_by_base64", this::uploadVideo);
    }

    JsonObject byMobile(String mobile) {
        String id = mobile == null ? null : idByMobile.get(mobile);
        return id == null ? null : users.get(id);
    }

    /** The user whose signed Authorization header this is, or null. */
    JsonObject userOf(String authorization) {
        if (authorization == null || authorization.isEmpty()) return null;
        String token = null, nonce = null, mac = null;
        for (String part : authorization.split(",")) {
            int eq = part.indexOf('=');
            if (eq < 0) continue;
            String k = part.substring(0, eq).trim(), v = part.substring(eq + 1).trim();
            if (k.equals("macid")) token = v;
            else if (k.equals("nonce")) nonce = v;
            else if (k.equals("mac")) mac = v;
        }
        JsonObject session = token == null ? null : sessions.get(token);
        if (session == null || nonce == null || mac == null) return null;
        if (!hmac(str(session, "mac_key"), token + "\n" + nonce + "\n").equals(mac)) return null;
        return users.get(str(session, "user_id"));
    }

    private Object sendCode(StandInServer.Req r) {
        String mobile = r.need("mobile");
        int op = r.integer("op_type", 0);
        boolean known = byMobile(mobile) != null;
        if (op == 0 && known) throw new StandInServer.Fail("该手机号已注册");
        if ((op == 1 || op == 3) && !known) throw new StandInServer.Fail("该手机号未注册");
        if (op == 8) r.user();
        String code = String.format("%06d", s.random.nextInt(1000000));
        codes.put(mobile, obj("code", code, "op_type", op, "at", s.clock.getAsLong()));
        return ok(null);
    }

    /** A code sent to this mobile in the last five minutes; consumed when asked. */
    void checkCode(String mobile, String code, boolean consume) {
        JsonObject c = codes.get(mobile);
        if (c == null || code == null || !code.equals(str(c, "code"))
                || s.clock.getAsLong() - c.get("at").getAsLong() > CODE_LIFE_MS) {
            throw new StandInServer.Fail("验证码错误或已过期");
        }
        if (consume) codes.remove(mobile);
    }

    private synchronized JsonObject newUser(String mobile, String nick, String password, String areaCode) {
        String id = String.valueOf(nextUserId++);
        JsonObject u = obj("user_id", id, "user_name", mobile, "mobile", mobile, "nick_name", nick,
                "real_name", "", "head_img", "", "create_time", s.clock.getAsLong(),
                "register_area_code", areaCode == null ? "" : areaCode, "user_ext_data", "",
                "password", password, "visitor", mobile == null);
        users.put(id, u);
        if (mobile != null) idByMobile.put(mobile, id);
        return u;
    }

    /** The user as the app sees it: no password. */
    static JsonObject profile(JsonObject u) {
        JsonObject p = u.deepCopy();
        p.remove("password");
        p.remove("visitor");
        return p;
    }

    /** Opens a session: the profile plus fresh tokens and MAC key. */
    JsonObject signIn(JsonObject u) {
        String token = "at" + s.newId() + Long.toHexString(s.random.nextLong());
        String refresh = "rt" + s.newId() + Long.toHexString(s.random.nextLong());
        String macKey = Long.toHexString(s.random.nextLong()) + Long.toHexString(s.random.nextLong());
        sessions.put(token, obj("user_id", str(u, "user_id"), "mac_key", macKey, "refresh_token", refresh));
        JsonObject p = profile(u);
        long now = s.clock.getAsLong();
        p.addProperty("access_token", token);
        p.addProperty("refresh_token", refresh);
        p.addProperty("mac_key", macKey);
        p.addProperty("mac_algorithm", "hmac-sha-256");
        p.addProperty("expires_time", now + 7L * 24 * 3600 * 1000);
        p.addProperty("server_time", now);
        return p;
    }

    private Object register(StandInServer.Req r) {
        String mobile = r.need("mobile");
        if (byMobile(mobile) != null) throw new StandInServer.Fail("该手机号已注册");
        checkCode(mobile, r.str("sms_code", "smsCode"), true);
        String nick = r.str("nick_name", "nickName");
        JsonObject u = newUser(mobile, nick == null ? "用户" + mobile.substring(Math.max(0, mobile.length() - 4)) : nick,
                r.need("password"), r.str("register_area_code"));
        s.messages.add(str(u, "user_id"), "SYSTEM", "注册成功", "欢迎加入青屿出行，" + str(u, "nick_name") + "！");
        return ok(profile(u));
    }

    private Object login(StandInServer.Req r) {
        JsonObject u = byMobile(r.need("login_name", "loginName", "mobile"));
        if (u == null || !r.need("password").equals(str(u, "password"))) {
            throw new StandInServer.Fail("账号或密码错误");
        }
        return ok(signIn(u));
    }

    private Object loginByCode(StandInServer.Req r, boolean registerIfNew) {
        String mobile = r.need("mobile", "login_name");
        JsonObject u = byMobile(mobile);
        if (u == null && !registerIfNew) throw new StandInServer.Fail("该手机号未注册");
        checkCode(mobile, r.str("sms_code", "smsCode"), true);
        if (u == null) {
            u = newUser(mobile, "用户" + mobile.substring(Math.max(0, mobile.length() - 4)), "", r.str("register_area_code"));
        }
        return ok(signIn(u));
    }

    /** One visitor account per device id. */
    private Object visitor(StandInServer.Req r) {
        String imei = r.str("imei");
        String id = imei == null ? null : visitorByImei.get(imei);
        JsonObject u = id == null ? null : users.get(id);
        if (u == null) {
            u = newUser(null, "游客", "", null);
            u.addProperty("nick_name", "游客" + str(u, "user_id"));
            if (imei != null) visitorByImei.put(imei, str(u, "user_id"));
        }
        return ok(signIn(u));
    }

    private Object reset(StandInServer.Req r) {
        String mobile = r.need("mobile");
        JsonObject u = byMobile(mobile);
        if (u == null) throw new StandInServer.Fail("该手机号未注册");
        checkCode(mobile, r.str("sms_code", "smsCode"), true);
        u.addProperty("password", r.need("password"));
        sessions.values().removeIf(session -> str(u, "user_id").equals(str(session, "user_id")));
        return ok(profile(u));
    }

    /** Swaps both tokens when the body is signed with the session's MAC key. */
    private Object refresh(StandInServer.Req r) {
        String refresh = r.var("refresh");
        for (Map.Entry<String, JsonObject> e : sessions.entrySet()) {
            JsonObject session = e.getValue();
            if (!refresh.equals(str(session, "refresh_token"))) continue;
            String expected = hmac(str(session, "mac_key"), e.getKey() + "\n" + r.str("nonce") + "\n");
            if (!expected.equals(r.str("mac"))) throw new StandInServer.Fail("签名错误");
            sessions.remove(e.getKey());
            String token = "at" + s.newId() + Long.toHexString(s.random.nextLong());
            String newRefresh = "rt" + s.newId() + Long.toHexString(s.random.nextLong());
            session.addProperty("refresh_token", newRefresh);
            sessions.put(token, session);
            return ok(obj("access_token", token, "refresh_token", newRefresh, "mac_key", str(session, "mac_key"),
                    "expires_time", s.clock.getAsLong() + 7L * 24 * 3600 * 1000));
        }
        throw new StandInServer.Fail("登录已失效，请重新登录");
    }

    /** Takes the nick name and head image from the sent user info. */
    private Object modify(StandInServer.Req r) {
        JsonObject u = r.user();
        if (!str(u, "user_id").equals(r.var("user_id"))) throw new StandInServer.Fail("无权修改该用户");
        String nick = r.str("nick_name", "nickName");
        String head = r.str("head_img", "headImg");
        if (nick != null && !nick.trim().isEmpty()) u.addProperty("nick_name", nick.trim());
        if (head != null) u.addProperty("head_img", head);
        return ok(profile(u));
    }

    /** Stores each base64 image and answers their keys and URLs. */
    private Object upload(StandInServer.Req r, String folder) {
        JsonElement list = r.body().get("images");
        List<JsonObject> stored = new ArrayList<>();
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : (JsonArray) list) stored.add(s.storeBase64(folder, e.getAsString()));
        }
        if (stored.isEmpty()) throw new StandInServer.Fail("没有可上传的文件");
        return obj("code", 200, "msg", "success", "data", arr(stored));
    }

    /** Stores a video and its first frame, both base64. */
    private Object uploadVideo(StandInServer.Req r) {
        JsonObject image = s.storeBase64("image", r.need("image"));
        JsonObject video = s.storeBase64("video", r.need("video"));
        return obj("code", 200, "msg", "success", "data",
                obj("image_url", str(image, "object_url"), "video_url", str(video, "object_url")));
    }
}
