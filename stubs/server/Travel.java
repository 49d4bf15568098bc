// Stand-in for the app's servers (not the real service): cities, real-time buses, route plans, collections, shared journeys (service-bs, map-gaode).
package server;

import static server.StandInServer.arr;
import static server.StandInServer.num;
import static server.StandInServer.obj;
import static server.StandInServer.ok;
import static server.StandInServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Buses run the timetable of city.json: from each terminus every headway between the first and
 * last departure, at the line's speed with a 30 s stop at each station, so where each bus is
 * follows from the clock. Route plans search the same lines (direct or one change at a shared
 * station) and answer in the shape of the AMap transit REST reply.
 */
public final class Travel {
    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    static final int DWELL_S = 30;
    static final double WALK_MPS = 1.2;
    static final double WALK_RADIUS_M = 1500;

    private final StandInServer s;
    final Map<String, JsonObject> stations = new LinkedHashMap<>();
    /** user id -> collect id -> {collect_id, type, content, user_id} */
    public final Map<String, Map<String, JsonObject>> collections = new ConcurrentHashMap<>();
    /** share id -> {share_id, user_id, share_journey, status, positions ("lat,lng" texts)} */
    public final Map<String, JsonObject> shares = new ConcurrentHashMap<>();

    Travel(StandInServer s) {
        this.s = s;
        for (JsonElement e : s.data.getAsJsonArray("stations")) stations.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        s.route("GET", "/api/bs/v2/cityAreas", r -> ok(s.data.getAsJsonArray("cities")));
        s.route("GET", "/api/bs/v2/cityArea/one/{city_code}", r -> ok(city(r.var("city_code"))));
        s.route("GET", "/api/bs/v1/notice/actions/list", r -> ok(obj("records", notices(r.str("type")))));
        s.route("GET", "/api/bs/v2/bus/checkWhetherRealtimeBus", this::realTime);
        s.route("GET", "/api/bs/v2/bus/realBusPositions", this::positions);
        s.route("GET", "/v3/direction/transit/integrated", this::plan);
        s.route("GET", "/api/bs/v2/collections/{types}", this::listCollections);
        s.route("GET", "/api/bs/v2/isCollection", r -> ok(findCollection(r)));
        s.route("POST", "/api/bs/v2/collection", this::addCollection);
        s.route("PUT", "/api/bs/v2/collection", this::modifyCollection);
        s.route("DELETE", "/api/bs/v2/collection/{collect_id}", r -> {
            if (mine(r.user()).remove(r.var("collect_id")) == null) throw new StandInServer.Fail("收藏不存在");
            return ok(null);
        });
        s.route("POST", "/api/bs/v1/busShareJourney/actions/save", this::startShare);
        s.route("GET", "/api/bs/v1/busShareJourney/actions/share/get/{id}", r -> ok(shareView(share(r.var("id")))));
        s.route("PUT", "/api/bs/v1/busShareJourney/actions/end/share/update/{id}", this::endShare);
        s.route("POST", "/api/bs/v1/busSharePosition/actions/save", this::savePosition);
        s.route("GET", "/api/bs/v1/busSharePosition/actions/share/get/{id}", r -> {
            JsonObject sh = share(r.var("id"));
            JsonArray list = sh.getAsJsonArray("positions");
            String last = list.size() == 0 ? null : list.get(list.size() - 1).getAsString();
            return ok(obj("share_id", r.var("id"), "position", last, "status", sh.get("status")));
        });
    }

    JsonObject city(String code) {
        for (JsonElement e : s.data.getAsJsonArray("cities")) {
            JsonObject c = e.getAsJsonObject();
            if (code != null && (code.equals(str(c, "city_code")) || code.equals(str(c, "ad_code")))) {
                JsonObject out = c.deepCopy();
                out.addProperty("zip_url", "");
                return out;
            }
        }
        throw new StandInServer.Fail("暂未开通该城市");
    }

    private JsonArray notices(String type) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.data.getAsJsonArray("line_notices")) {
            if (type == null || type.equals(str(e.getAsJsonObject(), "type"))) out.add(e);
        }
        return out;
    }

    // ---- lines and the timetable ----

    static double meters(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000, dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    static double meters(JsonObject a, JsonObject b) {
        return meters(num(a, "lat"), num(a, "lng"), num(b, "lat"), num(b, "lng"));
    }

    /** One direction of a line: its stations in riding order and the seconds from departure to each. */
    final class Run {
        final JsonObject line;
        final boolean reverse;
        final List<JsonObject> stops = new ArrayList<>();
        final List<Integer> at = new ArrayList<>();

        Run(JsonObject line, boolean reverse) {
            this.line = line;
            this.reverse = reverse;
            JsonArray ids = line.getAsJsonArray("stations");
            for (int i = 0; i < ids.size(); i++) stops.add(stations.get(ids.get(reverse ? ids.size() - 1 - i : i).getAsString()));
            double mps = num(line, "speed_kmh") / 3.6;
            int t = 0;
            for (int i = 0; i < stops.size(); i++) {
                if (i > 0) t += (int) Math.round(meters(stops.get(i - 1), stops.get(i)) / mps) + DWELL_S;
                at.add(t);
            }
        }

        String name() {
            return str(line, "name") + "(" + str(stops.get(0), "name") + "--" + str(stops.get(stops.size() - 1), "name") + ")";
        }

        int seconds(String hhmm) {
            return LocalTime.parse(hhmm).toSecondOfDay();
        }

        /** Seconds since departure of each bus on the road at this second of the day. */
        List<Integer> busesOnRoad(int now) {
            List<Integer> out = new ArrayList<>();
            int headway = (int) num(line, "headway_min") * 60, end = at.get(at.size() - 1);
            for (int d = seconds(str(line, "first")); d <= seconds(str(line, "last")); d += headway) {
                if (now >= d && now <= d + end) out.add(now - d);
            }
            return out;
        }

        /** Index of the last station reached after t seconds. */
        int lastStop(int t) {
            int i = 0;
            while (i + 1 < at.size() && at.get(i + 1) <= t) i++;
            return i;
        }

        boolean atStation(int t) {
            return t - at.get(lastStop(t)) < DWELL_S;
        }

        double[] where(int t) {
            int i = lastStop(t);
            if (atStation(t) || i + 1 >= stops.size()) return new double[]{num(stops.get(i), "lat"), num(stops.get(i), "lng")};
            double f = (double) (t - at.get(i) - DWELL_S) / (at.get(i + 1) - at.get(i) - DWELL_S);
            JsonObject a = stops.get(i), b = stops.get(i + 1);
            return new double[]{num(a, "lat") + f * (num(b, "lat") - num(a, "lat")), num(a, "lng") + f * (num(b, "lng") - num(a, "lng"))};
        }
    }

    List<Run> runs() {
        List<Run> out = new ArrayList<>();
        for (JsonElement e : s.data.getAsJsonArray("lines")) {
            out.add(new Run(e.getAsJsonObject(), false));
            out.add(new Run(e.getAsJsonObject(), true));
        }
        return out;
    }

    int nowOfDay() {
        return Instant.ofEpochMilli(s.clock.getAsLong()).atZone(ZONE).toLocalTime().toSecondOfDay();
    }

    /** The run a request names: line name (as is or with "(a--b)") and its last station or direction. */
    Run run(StandInServer.Req r) {
        String lineNo = r.str("lineNo", "line_no");
        String last = r.str("stationLast", "station_last");
        String type = r.str("lineType", "line_type");
        Run best = null;
        for (Run run : runs()) {
            String name = str(run.line, "name");
            if (lineNo == null || !(lineNo.equals(name) || lineNo.startsWith(name + "(") || lineNo.startsWith(name + "（"))) continue;
            JsonObject end = run.stops.get(run.stops.size() - 1);
            if (last != null && last.equals(str(end, "name"))) return run;
            if (last == null && type != null && type.equals(run.reverse ? "1" : "0")) return run;
            if (best == null && last == null) best = run;
            double lat = r.dbl("stationLastLat"), lng = r.dbl("stationLastLng");
            if (last != null && lat != 0 && meters(lat, lng, num(end, "lat"), num(end, "lng")) < 200) return run;
        }
        return best;
    }

    private Object realTime(StandInServer.Req r) {
        Run run = run(r);
        String lineNo = r.str("lineNo", "line_no");
        if (run == null) {
            return obj("code", 200, "msg", "success", "data", obj("line_no", lineNo, "has_real_time", "0", "line_type", ""));
        }
        int k = Math.max(0, Math.min(run.stops.size() - 1, r.integer("seq", 1) - 1));
        List<JsonObject> coming = new ArrayList<>();
        boolean arrive = false;
        for (int t : run.busesOnRoad(nowOfDay())) {
            int eta = run.at.get(k) - t;
            if (eta < 0 && !(run.lastStop(t) == k && run.atStation(t))) continue;
            int passed = run.lastStop(t);
            boolean here = passed == k && run.atStation(t);
            arrive |= here;
            double[] p = run.where(t);
            double left = 0;
            for (int i = passed; i < k; i++) left += meters(run.stops.get(i), run.stops.get(i + 1));
            coming.add(obj("lat", String.valueOf(p[0]), "lng", String.valueOf(p[1]), "seq", passed + 1,
                    "bus_distance", String.valueOf(Math.round(left)), "distance", String.valueOf(Math.round(left)),
                    "gps_time", String.valueOf(s.clock.getAsLong()), "how_station", here ? "已到站" : (k - passed) + "站",
                    "how_num", String.valueOf(k - passed), "how_time", (here ? 0 : (Math.max(eta, 0) + 59) / 60) + "分钟",
                    "eta", Math.max(eta, 0)));
        }
        coming.sort(Comparator.comparingInt(o -> o.get("eta").getAsInt()));
        JsonObject recent = obj("line_no", lineNo, "line_station_id", str(run.stops.get(k), "id"),
                "line_type", run.reverse ? "1" : "0", "arrive", arrive, "bus_position", arr(coming.subList(0, Math.min(2, coming.size()))));
        return obj("code", 200, "msg", "success", "data", obj("line_no", lineNo, "has_real_time", "1",
                "line_type", run.reverse ? "1" : "0", "recently_station_real_bus", recent));
    }

    /** Every bus of the line's direction: the station (1-based) it is at (status 2) or heading for (status 1). */
    private Object positions(StandInServer.Req r) {
        Run run = run(r);
        if (run == null) return obj("code", 400, "msg", "该线路暂无实时公交");
        JsonArray out = new JsonArray();
        for (int t : run.busesOnRoad(nowOfDay())) {
            int i = run.lastStop(t);
            boolean here = run.atStation(t) || i + 1 >= run.stops.size();
            double[] p = run.where(t);
            out.add(obj("seq", here ? i + 1 : i + 2, "status", here ? "2" : "1", "lat", p[0], "lng", p[1]));
        }
        return obj("code", 200, "msg", "success", "data", out);
    }

    // ---- route plans (AMap transit reply shape) ----

    private static JsonObject stop(JsonObject st) {
        return obj("name", str(st, "name"), "id", str(st, "id"), "location", str(st, "lng") + "," + str(st, "lat"));
    }

    private static JsonObject walk(double[] from, JsonObject to, boolean toStop) {
        double d = meters(from[0], from[1], num(to, "lat"), num(to, "lng"));
        String a = from[1] + "," + from[0], b = str(to, "lng") + "," + str(to, "lat");
        String text = toStop ? "步行" + Math.round(d) + "米到达" + str(to, "name") : "步行" + Math.round(d) + "米到达目的地";
        JsonObject step = obj("instruction", text, "road", "", "distance", Math.round(d), "duration", Math.round(d / WALK_MPS),
                "polyline", a + ";" + b, "action", "", "assistant_action", toStop ? "到达公交站" : "到达目的地");
        return obj("origin", a, "destination", b, "distance", Math.round(d), "duration", Math.round(d / WALK_MPS),
                "steps", arr(List.of(step)));
    }

    private static JsonObject ride(Run run, int a, int b) {
        StringBuilder poly = new StringBuilder();
        JsonArray via = new JsonArray();
        double dist = 0;
        for (int i = a; i <= b; i++) {
            JsonObject st = run.stops.get(i);
            poly.append(i > a ? ";" : "").append(str(st, "lng")).append(",").append(str(st, "lat"));
            if (i > a) dist += meters(run.stops.get(i - 1), st);
            if (i > a && i < b) via.add(stop(st));
        }
        return obj("departure_stop", stop(run.stops.get(a)), "arrival_stop", stop(run.stops.get(b)),
                "name", run.name(), "id", str(run.line, "id") + (run.reverse ? "-1" : "-0"), "type", str(run.line, "type"),
                "polyline", poly.toString(), "distance", Math.round(dist), "duration", run.at.get(b) - run.at.get(a),
                "via_num", b - a - 1, "via_stops", via, "start_time", str(run.line, "first").replace(":", ""),
                "end_time", str(run.line, "last").replace(":", ""), "bus_company", str(run.line, "company"));
    }

    /** A plan: legs of {run, board index, alight index}. */
    private JsonObject transit(double[] o, double[] d, List<Object[]> legs, int waitPerLeg) {
        JsonArray segments = new JsonArray();
        double[] here = o;
        double cost = 0, walked = 0, dist = 0, secs = 0;
        for (Object[] leg : legs) {
            Run run = (Run) leg[0];
            int a = (int) leg[1], b = (int) leg[2];
            JsonObject w = walk(here, run.stops.get(a), true);
            JsonObject bus = ride(run, a, b);
            segments.add(obj("walking", w, "bus", obj("buslines", arr(List.of(bus)))));
            cost += num(run.line, "price");
            walked += num(w, "distance");
            dist += num(w, "distance") + num(bus, "distance");
            secs += num(w, "duration") + num(bus, "duration") + waitPerLeg;
            JsonObject off = run.stops.get(b);
            here = new double[]{num(off, "lat"), num(off, "lng")};
        }
        JsonObject last = walk(here, obj("lat", d[0], "lng", d[1], "name", ""), false);
        segments.add(obj("walking", last, "bus", obj("buslines", new JsonArray())));
        walked += num(last, "distance");
        dist += num(last, "distance");
        secs += num(last, "duration");
        return obj("cost", cost, "duration", Math.round(secs), "nightflag", 0, "walking_distance", Math.round(walked),
                "distance", Math.round(dist), "missed", 0, "segments", segments, "transfers", legs.size() - 1);
    }

    private static double[] point(String lngLat) {
        String[] p = lngLat.split(",");
        return new double[]{Double.parseDouble(p[1].trim()), Double.parseDouble(p[0].trim())};
    }

    private Object plan(StandInServer.Req r) {
        double[] o = point(r.need("origin")), d = point(r.need("destination"));
        List<JsonObject> found = new ArrayList<>();
        List<Run> runs = runs();
        for (Run run : runs) {
            for (int a = 0; a < run.stops.size(); a++) {
                if (far(o, run.stops.get(a))) continue;
                for (int b = a + 1; b < run.stops.size(); b++) {
                    if (!far(d, run.stops.get(b))) found.add(transit(o, d, List.<Object[]>of(new Object[]{run, a, b}), 300));
                    for (Run next : runs) {
                        if (next.line == run.line) continue;
                        int x = next.stops.indexOf(run.stops.get(b));
                        for (int y = x + 1; x >= 0 && y < next.stops.size(); y++) {
                            if (!far(d, next.stops.get(y))) {
                                found.add(transit(o, d, List.of(new Object[]{run, a, b}, new Object[]{next, x, y}), 300));
                            }
                        }
                    }
                }
            }
        }
        int strategy = r.integer("strategy", 0);
        Comparator<JsonObject> by = Comparator.comparingDouble(t -> num(t, "duration"));
        if (strategy == 2) by = Comparator.<JsonObject>comparingDouble(t -> num(t, "transfers")).thenComparing(by);
        if (strategy == 3) by = Comparator.<JsonObject>comparingDouble(t -> num(t, "walking_distance")).thenComparing(by);
        if (strategy == 1) by = Comparator.<JsonObject>comparingDouble(t -> num(t, "cost")).thenComparing(by);
        found.sort(by);
        List<JsonObject> best = new ArrayList<>();
        for (JsonObject t : found) {
            boolean same = false;
            for (JsonObject b : best) same |= sameLines(b, t);
            if (!same && best.size() < 5) best.add(t);
        }
        JsonObject route = obj("origin", r.str("origin"), "destination", r.str("destination"),
                "distance", Math.round(meters(o[0], o[1], d[0], d[1])),
                "taxi_cost", Math.round(10 + meters(o[0], o[1], d[0], d[1]) / 1000 * 2.5), "transits", arr(best));
        return obj("status", 1, "info", "OK", "infocode", 10000, "count", best.size(), "route", route);
    }

    private static boolean far(double[] p, JsonObject st) {
        return meters(p[0], p[1], num(st, "lat"), num(st, "lng")) > WALK_RADIUS_M;
    }

    private static boolean sameLines(JsonObject a, JsonObject b) {
        return lines(a).equals(lines(b));
    }

    private static String lines(JsonObject t) {
        StringBuilder sb = new StringBuilder();
        for (JsonElement seg : t.getAsJsonArray("segments")) {
            for (JsonElement bl : seg.getAsJsonObject().getAsJsonObject("bus").getAsJsonArray("buslines")) {
                sb.append(str(bl.getAsJsonObject(), "id")).append('|');
            }
        }
        return sb.toString();
    }

    // ---- collections (lines, routes, often addresses) ----

    Map<String, JsonObject> mine(JsonObject user) {
        return collections.computeIfAbsent(str(user, "user_id"), k -> new LinkedHashMap<>());
    }

    private Object listCollections(StandInServer.Req r) {
        List<String> types = List.of(r.var("types").split(","));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : mine(r.user()).values()) {
            if (types.contains(str(c, "type"))) out.add(c);
        }
        return ok(arr(out));
    }

    static JsonObject content(String text) {
        try {
            JsonElement e = JsonParser.parseString(text == null ? "" : text);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    /** The collect id of a stored item of that type whose content agrees with every sent field it has. */
    private String findCollection(StandInServer.Req r) {
        String type = r.need("type");
        for (JsonObject c : mine(r.user()).values()) {
            if (!type.equals(str(c, "type"))) continue;
            JsonObject content = content(str(c, "content"));
            int compared = 0;
            boolean same = true;
            for (Map.Entry<String, String> p : r.params.entrySet()) {
                String key = StandInServer.norm(p.getKey());
                if (key.equals("type") || key.equals("citycode") || key.equals("adcode")) continue;
                for (Map.Entry<String, JsonElement> f : content.entrySet()) {
                    if (StandInServer.norm(f.getKey()).equals(key) && f.getValue().isJsonPrimitive()) {
                        compared++;
                        same &= equal(f.getValue().getAsString(), p.getValue());
                    }
                }
            }
            if (same && compared > 0) return str(c, "collect_id");
        }
        return null;
    }

    private static boolean equal(String a, String b) {
        try {
            return Math.abs(Double.parseDouble(a) - Double.parseDouble(b)) < 1e-6;
        } catch (NumberFormatException e) {
            return a.equals(b);
        }
    }

    private Object addCollection(StandInServer.Req r) {
        JsonObject u = r.user();
        String id = s.newId();
        mine(u).put(id, obj("collect_id", id, "type", r.integer("type", 0), "content", r.need("content"), "user_id", str(u, "user_id")));
        return ok(id);
    }

    private Object modifyCollection(StandInServer.Req r) {
        JsonObject c = mine(r.user()).get(r.need("collect_id", "collectId", "id"));
        if (c == null) throw new StandInServer.Fail("收藏不存在");
        if (r.str("content") != null) c.addProperty("content", r.str("content"));
        if (r.str("type") != null) c.addProperty("type", r.integer("type", 0));
        return ok(null);
    }

    // ---- shared journeys ----

    JsonObject share(String id) {
        JsonObject sh = id == null ? null : shares.get(id);
        if (sh == null) throw new StandInServer.Fail("分享不存在");
        return sh;
    }

    private Object startShare(StandInServer.Req r) {
        JsonObject u = r.user();
        String id = s.newId();
        shares.put(id, obj("share_id", id, "user_id", str(u, "user_id"), "share_journey", r.str("share_journey"),
                "app_name", r.str("app_name"), "status", 1, "create_time", s.clock.getAsLong(), "positions", new JsonArray()));
        return ok(id);
    }

    private Object endShare(StandInServer.Req r) {
        JsonObject sh = share(r.var("id"));
        if (!str(sh, "user_id").equals(str(r.user(), "user_id"))) throw new StandInServer.Fail("无权结束该分享");
        sh.addProperty("status", 0);
        sh.addProperty("update_time", s.clock.getAsLong());
        return ok(null);
    }

    private Object savePosition(StandInServer.Req r) {
        JsonObject sh = share(r.need("share_id", "shareId"));
        if (!str(sh, "user_id").equals(str(r.user(), "user_id"))) throw new StandInServer.Fail("无权上报该分享");
        if (num(sh, "status") != 1) throw new StandInServer.Fail("分享已结束");
        sh.getAsJsonArray("positions").add(r.need("position"));
        return ok(null);
    }

    private JsonObject shareView(JsonObject sh) {
        JsonObject owner = s.accounts.users.get(str(sh, "user_id"));
        return obj("share_id", str(sh, "share_id"), "status", sh.get("status"), "share_journey", str(sh, "share_journey"),
                "position_list", sh.get("positions"), "head_img_url", owner == null ? "" : str(owner, "head_img"),
                "create_time", sh.get("create_time"));
    }
}
