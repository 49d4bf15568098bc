// Stand-in for the app's servers (not the real service): the message centre list (service-new msgList).
package server;

import static server.StandInServer.num;
import static server.StandInServer.obj;
import static server.StandInServer.okNew;
import static server.StandInServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The city's notices (city.json) for everyone, plus what happened to the signed-in user
 * (registration, coupons, card orders), newest first. Read state is kept by the app itself.
 * A push from the operator is POST /__stub/push {type, title, content, user_id (none: everyone)}.
 */
public final class Messages {
    private final StandInServer s;
    public final List<JsonObject> messages = new ArrayList<>();
    private long nextId = 1000;

    Messages(StandInServer s) {
        this.s = s;
        for (JsonElement e : s.data.getAsJsonArray("notices")) {
            JsonObject n = e.getAsJsonObject();
            messages.add(message(null, (long) num(n, "id"), str(n, "type"), str(n, "desc"), str(n, "title"), str(n, "content"), str(n, "author"), 0));
        }
        s.route("GET", "/app/store/allowNoAuth/msgList", r -> {
            JsonObject u = r.optUser();
            String type = r.str("type");
            JsonArray out = new JsonArray();
            for (int i = messages.size() - 1; i >= 0; i--) {
                JsonObject m = messages.get(i);
                boolean forMe = str(m, "user_id") == null || u != null && str(u, "user_id").equals(str(m, "user_id"));
                if (forMe && (type == null || type.equals(str(m, "type")) || "NOTIFY".equals(type))) out.add(m);
            }
            return okNew(out);
        });
        s.route("POST", "/__stub/push", r -> {
            add(r.str("user_id", "userId"), r.need("type"), r.need("title"), r.str("content"));
            return StandInServer.ok(null);
        });
    }

    private JsonObject message(String userId, long id, String type, String desc, String title, String content, String author, long time) {
        return obj("id", id, "user_id", userId, "type", type, "msgsCenterType", obj("code", type, "desc", desc), "title", title,
                "content", content, "author", author, "createdDate", time, "createTime", Coupons.fmt(time / 1000),
                "updateTime", Coupons.fmt(time / 1000), "bizId", null, "handlerUrl", "", "handlerParams", "", "isSingleHandle", false);
    }

    /** A message for one user. */
    void add(String userId, String type, String title, String content) {
        String desc = "SYSTEM".equals(type) ? "系统消息" : "COUPON".equals(type) ? "优惠消息" : "订单消息";
        messages.add(message(userId, nextId++, type, desc, title, content, "青屿出行", s.clock.getAsLong()));
    }
}
