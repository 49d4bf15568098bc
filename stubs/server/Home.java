// Stand-in for the app's servers (not the real service): home feed, store and goods search, adverts, settings, versions, shop orders.
package server;

import static server.StandInServer.arr;
import static server.StandInServer.num;
import static server.StandInServer.obj;
import static server.StandInServer.ok;
import static server.StandInServer.okNew;
import static server.StandInServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Searches run over the stores and goods of city.json; each search by a known user (token or
 * "mid") is kept in that user's history and counted for the guessed hot words. The app version
 * check answers "no update" unless a newer version was stored through POST /__stub/appVersion (its "file", base64,
 * is served as the package to download).
 */
public final class Home {
    private final StandInServer s;
    /** user or mid -> history entries, newest first */
    public final Map<String, List<JsonObject>> history = new ConcurrentHashMap<>();
    final Map<String, Integer> keywordCounts = new ConcurrentHashMap<>();
    /** Newer app versions stored by the debug path, by app code. */
    public final Map<Integer, JsonObject> appVersions = new ConcurrentHashMap<>();
    /** Shop orders made by the shop pages: {id, orderCode, user_id, orderStatus, storeName, orderSum, ...}. */
    public final Map<String, JsonObject> shopOrders = new ConcurrentHashMap<>();
    public final List<JsonObject> appraisals = new ArrayList<>();
    public final List<JsonObject> moments = new ArrayList<>();

    Home(StandInServer s) {
        this.s = s;
        s.route("POST", "/api/search/v1/app/search/keyword", this::searchStores);
        s.route("POST", "/api/search/v1/app/search/noticeList", this::searchTips);
        s.route("POST", "/api/search/v1/app/search/keywords/actions/hotSearch", r -> ok(arr(hotGoods())));
        s.route("GET", "/api/search/v1/app/search/keywords/actions/guess", r -> ok(guess()));
        s.route("POST", "/api/search/v1/app/search/keywords/actions/searchHistory", this::historyList);
        s.route("POST", "/api/search/v1/app/search/keywords/actions/saveStoreSearchHistory", this::saveHistory);
        s.route("POST", "/api/search/v1/app/search/keywords/actions/deleteStoreSearchHistory", r -> {
            history.remove(who(r));
            return ok(null);
        });
        s.route("POST", "/app/store/allowNoAuth/search", this::searchNew);
        s.route("POST", "/v1/app/search/keyword", this::tipsNew);
        s.route("POST", "/app/store/page/favories", this::recommend);
        s.route("GET", "/app/store/allowNoAuth/selectors", r -> okNew(stores(r.str("cityCode")).isEmpty() ? new JsonArray() : s.data.get("selectors")));
        s.route("GET", "/app/promotion/allowNoAuth/adList", r -> okNew(adverts(r.integer("location", 1))));
        s.route("GET", "/app/moduleConfig/allowNoAuth/tag", r -> okNew(config(r.need("tag"))));
        s.route("GET", "/app/dict/allowNoAuth/queryDictionaryItem/{type}", r -> okNew(dictionary(r.var("type"))));
        s.route("GET", "/app/store/allowNoAuth/appVersion", this::appVersion);
        s.route("POST", "/__stub/appVersion", r -> {
            JsonObject version = r.body();
            if (version.has("file")) {
                version.addProperty("url", str(s.storeBase64("apk", str(version, "file")), "object_url"));
            }
            appVersions.put(r.integer("appCode", 0), version);
            return ok(null);
        });
        s.route("GET", "/api/cs/v1/advert/homepage", r -> ok(homeAdverts()));
        s.route("GET", "/api/adv/v1/app/advert/advert_bracelet", r -> ok(obj("zip_url", advertZip(r.need("advertId")))));
        s.route("GET", "/api/ndc-srv/v1/user_portrait/info/users/{user_id}/mall", this::district);
        s.route("GET", "/api/ndc-srv/v1/data/mall/order/actions/newest", this::newestOrders);
        s.route("POST", "/app/order/findOrderList", this::orderList);
        s.route("POST", "/api/ss/shopPayOrder/actions/unifiedOrder", this::shopPay);
        s.route("POST", "/api/ss/v1/shopEvaluate/actions/save", r -> saved(appraisals, r));
        s.route("POST", "/api/ms/v1/momentsPublish/actions/save", r -> saved(moments, r));
    }

    // ---- stores and goods ----

    List<JsonObject> stores(String cityCode) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.data.getAsJsonArray("stores")) {
            JsonObject st = e.getAsJsonObject();
            if (cityCode == null || cityCode.isEmpty() || cityCode.equals(str(st, "city_code"))) out.add(st);
        }
        return out;
    }

    private static boolean matches(JsonObject st, String keyword) {
        if (keyword == null || keyword.isEmpty()) return true;
        StringBuilder text = new StringBuilder(str(st, "store_name") + str(st, "category_name") + str(st, "second_category_name"));
        for (JsonElement p : st.getAsJsonArray("products")) text.append(str(p.getAsJsonObject(), "product_name"));
        return text.toString().contains(keyword);
    }

    private static double distance(JsonObject st, double lat, double lng) {
        return lat == 0 && lng == 0 ? 0 : Math.round(Travel.meters(lat, lng, num(st, "lat"), num(st, "lng")));
    }

    /** Stores of the city that match the keyword and type filters, ordered as asked. */
    private List<JsonObject> find(String city, String keyword, String firstType, String secondType, String order, double lat, double lng) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject st : stores(city)) {
            if (!matches(st, keyword)) continue;
            if (firstType != null && !firstType.isEmpty() && !firstType.equals(str(st, "first_type"))) continue;
            if (secondType != null && !secondType.isEmpty() && !secondType.equals(str(st, "second_category_name"))) continue;
            out.add(st);
        }
        Comparator<JsonObject> by = Comparator.comparingDouble(st -> distance(st, lat, lng));
        if ("2".equals(order)) by = Comparator.comparingDouble(st -> -num(st, "score"));
        if ("3".equals(order)) by = Comparator.comparingDouble(st -> -num(st, "sell_count"));
        if ("4".equals(order)) by = Comparator.comparingDouble(st -> num(st, "avg_price"));
        out.sort(by);
        return out;
    }

    private static <T> List<T> page(List<T> all, int index, int size) {
        int from = Math.max(0, (Math.max(index, 1) - 1) * size);
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size));
    }

    /** The searching user: the signed-in one, else the "mid" the search carries. */
    private String who(StandInServer.Req r) {
        JsonObject u = r.optUser();
        return u != null ? str(u, "user_id") : r.str("mid", "user_id", "userId");
    }

    private void remember(StandInServer.Req r, int type, String word, List<JsonObject> stores) {
        String who = who(r);
        if (word == null || word.isEmpty()) return;
        keywordCounts.merge(word, 1, Integer::sum);
        if (who == null || who.isEmpty()) return;
        List<JsonObject> list = history.computeIfAbsent(who, k -> new ArrayList<>());
        list.removeIf(h -> word.equals(str(h, "search_word")) && num(h, "type") == type);
        JsonArray infos = new JsonArray();
        for (JsonObject st : stores) infos.add(obj("store_no", str(st, "store_no"), "store_name", str(st, "store_name")));
        list.add(0, obj("id", s.newId(), "create_time", s.clock.getAsLong(), "search_word", word, "store_num", stores.size(),
                "type", type, "store_infos", infos, "user_id", who));
    }

    private JsonObject storeItem(JsonObject st, double lat, double lng) {
        return obj("id", str(st, "store_no"), "store_name", str(st, "store_name"), "store_sell_count", st.get("sell_count"),
                "distance", distance(st, lat, lng), "comment_avg_score", st.get("score"), "business_name", str(st, "business_name"),
                "category_name", str(st, "category_name"), "second_category_name", str(st, "second_category_name"),
                "store_views", st.get("sell_count"), "avg_price", st.get("avg_price"), "is_send_money_coupon", 0,
                "comsume_type", 0, "is_self_store", 0, "lat", st.get("lat"), "lng", st.get("lng"), "address", str(st, "address"));
    }

    private Object searchStores(StandInServer.Req r) {
        double lat = r.dbl("current_lat"), lng = r.dbl("current_lng");
        String keyword = r.str("keyword");
        List<JsonObject> found = find(r.str("city_code"), keyword, r.str("first_type"), r.str("second_type"), r.str("order_type"), lat, lng);
        remember(r, 1, keyword, found);
        List<JsonObject> items = new ArrayList<>();
        int index = r.integer("page_index", 1);
        for (JsonObject st : page(found, index, r.integer("page_size", 10))) items.add(storeItem(st, lat, lng));
        return ok(obj("msg", "success", "pageIndex", index, "total", found.size(), "items", arr(items), "exist_result", found.isEmpty() ? 0 : 1));
    }

    private Object searchTips(StandInServer.Req r) {
        double lat = r.dbl("current_lat"), lng = r.dbl("current_lng");
        String keyword = r.str("keyword");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject st : find(r.str("city_code"), keyword, null, null, null, lat, lng)) {
            if (str(st, "store_name").contains(keyword == null ? "" : keyword)) {
                items.add(obj("type", 0, "content", str(st, "address"), "store_name", str(st, "store_name"), "store_no", str(st, "store_no"),
                        "lat", st.get("lat"), "lng", st.get("lng"), "address", str(st, "address"), "city_name", "青屿市",
                        "distance", distance(st, lat, lng), "is_self_store", 0, "group_num", 1));
            }
        }
        return ok(obj("msg", "success", "pageIndex", 1, "total", items.size(), "items", arr(items), "exist_result", items.isEmpty() ? 0 : 1));
    }

    /** Goods by sales, as the hot recommendations. */
    List<JsonObject> hotGoods() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject st : stores(null)) {
            for (JsonElement e : st.getAsJsonArray("products")) {
                JsonObject p = e.getAsJsonObject();
                out.add(obj("product_id", str(p, "product_no"), "product_name", str(p, "product_name"), "product_img", "",
                        "product_url", "", "apply_price", p.get("apply_price"), "price", p.get("price"), "product_views", p.get("sell_count"),
                        "sell_count", p.get("sell_count"), "store_id", str(st, "store_no"), "comsume_type", 0, "is_new_comer", 0,
                        "is_send_morning", 0, "is_send_money_coupon", 0));
            }
        }
        out.sort(Comparator.comparingDouble(p -> -num(p, "sell_count")));
        return out;
    }

    /** Most searched words first, then the city's own hot words. */
    private JsonArray guess() {
        List<String> words = new ArrayList<>(keywordCounts.keySet());
        words.sort(Comparator.comparingInt(w -> -keywordCounts.get(w)));
        for (JsonElement e : s.data.getAsJsonArray("hot_words")) {
            if (!words.contains(e.getAsString())) words.add(e.getAsString());
        }
        return arr(words.subList(0, Math.min(8, words.size())));
    }

    private Object historyList(StandInServer.Req r) {
        List<JsonObject> list = history.getOrDefault(who(r), new ArrayList<>());
        return ok(arr(list.subList(0, Math.min(r.integer("size", 10), list.size()))));
    }

    private Object saveHistory(StandInServer.Req r) {
        String storeNo = r.need("store_no");
        for (JsonObject st : stores(null)) {
            if (storeNo.equals(str(st, "store_no"))) {
                remember(r, 2, str(st, "store_name"), List.of(st));
                return ok(null);
            }
        }
        throw new StandInServer.Fail("店铺不存在");
    }

    /** service-new store search: the paging fields sit at the top, the filters under "model". */
    private Object searchNew(StandInServer.Req r) {
        JsonObject m = r.body().has("model") && r.body().get("model").isJsonObject() ? r.body().getAsJsonObject("model") : new JsonObject();
        double lat = num(m, "currentLat"), lng = num(m, "currentLng");
        String name = str(m, "name");
        List<JsonObject> found = find(str(m, "cityCode"), name, str(m, "firstType"), str(m, "secondType"), str(m, "orderType"), lat, lng);
        remember(r, 1, name, found);
        int index = r.integer("pageIndex", 1), size = r.integer("pageSize", 10);
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject st : page(found, index, size)) {
            JsonArray products = new JsonArray();
            for (JsonElement e : st.getAsJsonArray("products")) {
                JsonObject p = e.getAsJsonObject();
                products.add(obj("productName", str(p, "product_name"), "productNo", str(p, "product_no"), "price", p.get("price"),
                        "applyPrice", p.get("apply_price"), "stock", p.get("stock"), "sellCount", p.get("sell_count"), "productImg", "",
                        "shortName", str(p, "product_name"), "siteName", str(st, "store_name"), "sellDesc", "", "refundCondition", "随时退"));
            }
            records.add(obj("dataType", 1, "storeNo", str(st, "store_no"), "storeName", str(st, "store_name"), "avgPrice", st.get("avg_price"),
                    "commentScore", st.get("score"), "commentPeopleNum", st.get("sell_count"), "distance", distance(st, lat, lng),
                    "lat", st.get("lat"), "lng", st.get("lng"), "siteName", str(st, "address"), "sellCount", st.get("sell_count"),
                    "logo", "", "storeDesc", str(st, "category_name"), "products", products, "searchTime", str(m, "searchTime")));
        }
        return okNew(obj("pageIndex", index, "pageSize", size, "total", found.size(), "records", arr(records)));
    }

    private Object tipsNew(StandInServer.Req r) {
        double lat = r.dbl("currentLat"), lng = r.dbl("currentLng");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject st : find(r.str("cityCode"), r.str("name"), r.str("firstType"), null, null, lat, lng)) {
            out.add(obj("storeNo", str(st, "store_no"), "storeName", str(st, "store_name"), "address", str(st, "address"),
                    "avgPrice", st.get("avg_price"), "commentAvgScore", st.get("score"), "dataType", 1, "distance", distance(st, lat, lng),
                    "groupName", str(st, "category_name"), "groupNum", 1, "lat", st.get("lat"), "lng", st.get("lng"), "siteName", str(st, "address")));
        }
        return okNew(arr(out.subList(0, Math.min(r.integer("size", 10), out.size()))));
    }

    /** searchType 3 lists stores ("discover"), any other type the goods, nearest first. */
    private Object recommend(StandInServer.Req r) {
        JsonObject m = r.body().has("model") && r.body().get("model").isJsonObject() ? r.body().getAsJsonObject("model") : new JsonObject();
        double lat = num(m, "lat"), lng = num(m, "lng");
        boolean storesOnly = "3".equals(str(m, "searchType"));
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject st : find(str(m, "cityCode"), null, null, null, null, lat, lng)) {
            for (JsonElement e : st.getAsJsonArray("products")) {
                JsonObject p = e.getAsJsonObject();
                all.add(obj("productNo", storesOnly ? null : str(p, "product_no"), "name", storesOnly ? str(st, "store_name") : str(p, "product_name"),
                        "businessName", str(st, "business_name"), "imgs", "", "originalPrice", p.get("price"), "sellPrice", p.get("apply_price"),
                        "score", st.get("score"), "soldCount", p.get("sell_count"), "storeNo", str(st, "store_no"), "dataType", storesOnly ? 1 : 2,
                        "lat", st.get("lat"), "lng", st.get("lng"), "distance", distance(st, lat, lng), "stock", p.get("stock"),
                        "browseCount", p.get("sell_count"), "isSendMoneyCoupon", 0, "comsumeType", 0, "searchTime", str(m, "searchTime")));
                if (storesOnly) break;
            }
        }
        int index = r.integer("pageIndex", 1), size = r.integer("pageSize", 10);
        return okNew(obj("pageIndex", index, "pageSize", size, "total", all.size(), "records", arr(page(all, index, size))));
    }

    // ---- adverts, settings, versions ----

    private JsonArray adverts(int location) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.data.getAsJsonArray("adverts")) {
            if (num(e.getAsJsonObject(), "location") == location) out.add(e);
        }
        return out;
    }

    private JsonArray homeAdverts() {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.data.getAsJsonArray("adverts")) {
            out.add(obj("advert_id", str(e.getAsJsonObject(), "advertId"), "advertising_space_url", str(e.getAsJsonObject(), "imgUrl")));
        }
        return out;
    }

    /** The bracelet advert as a zip holding its title, made once per advert. */
    private String advertZip(String advertId) throws Exception {
        String key = "advert-" + advertId;
        if (!s.files.containsKey(key)) {
            JsonObject ad = null;
            for (JsonElement e : s.data.getAsJsonArray("adverts")) {
                if (advertId.equals(str(e.getAsJsonObject(), "advertId"))) ad = e.getAsJsonObject();
            }
            if (ad == null) throw new StandInServer.Fail("广告不存在");
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(new ZipEntry(advertId + ".txt"));
                zip.write(str(ad, "title").getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            s.files.put(key, bytes.toByteArray());
            s.fileTypes.put("/files/" + key, "application/zip");
        }
        return s.url() + "/files/" + key;
    }

    private JsonArray config(String tag) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.data.getAsJsonArray("module_config")) {
            if (tag.equals(str(e.getAsJsonObject(), "tag"))) out.add(e.getAsJsonObject());
        }
        out.sort(Comparator.comparingDouble(c -> num(c, "sort")));
        return arr(out);
    }

    private JsonArray dictionary(String type) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.data.getAsJsonArray("dictionary")) {
            if (type.equals(str(e.getAsJsonObject(), "dictionaryType"))) out.add(e);
        }
        return out;
    }

    /** Status 201 (or -1 when forced) for the newest stored version above the caller's code, else 200. */
    private Object appVersion(StandInServer.Req r) {
        int mine = r.integer("appCode", 0);
        JsonObject newest = null;
        for (Map.Entry<Integer, JsonObject> e : appVersions.entrySet()) {
            if (e.getKey() > mine && (newest == null || e.getKey() > num(newest, "appCode"))) newest = e.getValue();
        }
        if (newest == null) {
            return okNew(obj("status", 200, "app_code", mine, "ver_name", r.str("verCode"), "update_desc", "已是最新版本", "url", ""));
        }
        boolean force = "true".equals(str(newest, "force")) || "1".equals(str(newest, "force"));
        return okNew(obj("status", force ? -1 : 201, "app_code", newest.get("appCode"), "ver_name", str(newest, "verName"),
                "update_desc", str(newest, "updateDesc"), "url", str(newest, "url")));
    }

    // ---- user portrait, orders ----

    /** Around the user's often addresses (their average), else the city centre; named after the nearest station. */
    private Object district(StandInServer.Req r) {
        JsonObject u = s.accounts.users.get(r.var("user_id"));
        double lat = 0, lng = 0;
        int n = 0;
        if (u != null) {
            for (JsonObject c : s.travel.mine(u).values()) {
                JsonObject place = s.travel.content(str(c, "content"));
                if (num(c, "type") == 4 && num(place, "lat") != 0) {
                    lat += num(place, "lat");
                    lng += num(place, "lng");
                    n++;
                }
            }
        }
        JsonObject city = s.data.getAsJsonArray("cities").get(0).getAsJsonObject();
        if (n == 0) {
            lat = num(city, "position_lat");
            lng = num(city, "position_lng");
            n = 1;
        }
        double meanLat = lat / n, meanLng = lng / n;
        JsonObject near = null;
        for (JsonObject st : s.travel.stations.values()) {
            if (near == null || Travel.meters(meanLat, meanLng, num(st, "lat"), num(st, "lng")) < Travel.meters(meanLat, meanLng, num(near, "lat"), num(near, "lng"))) near = st;
        }
        return ok(obj("district_name", str(near, "name") + "商圈", "lat", meanLat, "lng", meanLng));
    }

    private Object newestOrders(StandInServer.Req r) {
        List<JsonObject> orders = new ArrayList<>(shopOrders.values());
        orders.sort(Comparator.comparingDouble(o -> -num(o, "createTime")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : orders.subList(0, Math.min(r.integer("limit", 10), orders.size()))) {
            JsonObject u = s.accounts.users.get(str(o, "user_id"));
            String phone = u == null || str(u, "mobile") == null ? "" : str(u, "mobile");
            out.add(obj("user_phone", phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone,
                    "image_url", "", "store_name", str(o, "storeName")));
        }
        return ok(arr(out));
    }

    private Object orderList(StandInServer.Req r) {
        String me = str(r.user(), "user_id");
        String status = r.str("orderStatus");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject o : shopOrders.values()) {
            if (me.equals(str(o, "user_id")) && (status == null || status.isEmpty() || status.equals(str(o, "orderStatus")))) mine.add(o);
        }
        return okNew(obj("total", mine.size(), "orderVOList", arr(page(mine, r.integer("pageIndex", 1), r.integer("pageSize", 10)))));
    }

    /** WeChat prepay parameters for an unpaid shop order; paying stays with WeChat. */
    private Object shopPay(StandInServer.Req r) {
        JsonObject o = shopOrders.get(r.need("orderId"));
        if (o == null || !str(o, "user_id").equals(str(r.user(), "user_id"))) {
            return obj("code", 400, "msg", "订单不存在");
        }
        return ok(Cards.prepay(s, str(o, "id")));
    }

    private Object saved(List<JsonObject> into, StandInServer.Req r) {
        JsonObject item = r.body().deepCopy();
        item.addProperty("id", s.newId());
        item.addProperty("user_id", str(r.user(), "user_id"));
        item.addProperty("create_time", s.clock.getAsLong());
        into.add(item);
        return ok(str(item, "id"));
    }
}
