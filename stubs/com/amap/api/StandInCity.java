// Stand-in for AMap (not the real SDK): the city that the stand-in's location, searches and routes are computed from.
package com.amap.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the stand-in server's city (stubs/server/city.json): its stations, lines and stores are the
 * places that searches find, so searches and real-time buses agree. The device's position is the
 * system property "hzd.location" ("lat,lng"); without it, the city's centre.
 */
public final class StandInCity {
    public static final String LOCATION_PROPERTY = "hzd.location";

    /** A named point of the city: a station, a store or the city itself. */
    public static final class Place {
        public final String id;
        public final String name;
        public final String address;
        public final String typeCode;
        public final double lat;
        public final double lng;

        Place(String id, String name, String address, String typeCode, double lat, double lng) {
            this.id = id;
            this.name = name;
            this.address = address;
            this.typeCode = typeCode;
            this.lat = lat;
            this.lng = lng;
        }
    }

    /** A bus line, its stations in riding order from the first terminus. */
    public static final class Line {
        public final String id;
        public final String name;
        public final String type;
        public final String company;
        public final float price;
        public final String first;
        public final String last;
        public final double speedKmh;
        public final List<Place> stations = new ArrayList<>();

        Line(JsonObject o) {
            id = o.get("id").getAsString();
            name = o.get("name").getAsString();
            type = o.get("type").getAsString();
            company = o.get("company").getAsString();
            price = o.get("price").getAsFloat();
            first = o.get("first").getAsString();
            last = o.get("last").getAsString();
            speedKmh = o.get("speed_kmh").getAsDouble();
        }
    }

    /** One direction of a line, named and numbered as the stand-in server's route plans name it. */
    public static final class Run {
        public final Line line;
        public final boolean reverse;
        public final List<Place> stations = new ArrayList<>();

        Run(Line line, boolean reverse) {
            this.line = line;
            this.reverse = reverse;
            for (int i = 0; i < line.stations.size(); i++) {
                stations.add(line.stations.get(reverse ? line.stations.size() - 1 - i : i));
            }
        }

        public String id() {
            return line.id + (reverse ? "-1" : "-0");
        }

        public String name() {
            return line.name + "(" + stations.get(0).name + "--" + stations.get(stations.size() - 1).name + ")";
        }

        public double length() {
            double m = 0;
            for (int i = 1; i < stations.size(); i++) {
                m += meters(stations.get(i - 1).lat, stations.get(i - 1).lng, stations.get(i).lat, stations.get(i).lng);
            }
            return m;
        }
    }

    private static StandInCity instance;

    public final String cityName;
    public final String cityCode;
    public final String adCode;
    public final double centerLat;
    public final double centerLng;
    public final List<Place> stations = new ArrayList<>();
    public final List<Place> stores = new ArrayList<>();
    public final List<Line> lines = new ArrayList<>();
    private final JsonArray cities;

    private StandInCity(JsonObject data) {
        cities = data.getAsJsonArray("cities");
        JsonObject city = data.getAsJsonArray("cities").get(0).getAsJsonObject();
        cityName = city.get("name").getAsString();
        cityCode = city.get("city_code").getAsString();
        adCode = city.get("ad_code").getAsString();
        centerLat = city.get("position_lat").getAsDouble();
        centerLng = city.get("position_lng").getAsDouble();
        for (JsonElement e : data.getAsJsonArray("stations")) {
            JsonObject o = e.getAsJsonObject();
            stations.add(new Place(o.get("id").getAsString(), o.get("name").getAsString(), "", "150700",
                    o.get("lat").getAsDouble(), o.get("lng").getAsDouble()));
        }
        JsonArray storeList = data.getAsJsonArray("stores");
        if (storeList != null) {
            for (JsonElement e : storeList) {
                JsonObject o = e.getAsJsonObject();
                stores.add(new Place(o.get("store_no").getAsString(), o.get("store_name").getAsString(),
                        o.get("address").getAsString(), "050000", o.get("lat").getAsDouble(), o.get("lng").getAsDouble()));
            }
        }
        for (JsonElement e : data.getAsJsonArray("lines")) {
            Line line = new Line(e.getAsJsonObject());
            for (JsonElement id : e.getAsJsonObject().getAsJsonArray("stations")) {
                line.stations.add(station(id.getAsString()));
            }
            lines.add(line);
        }
    }

    public static synchronized StandInCity get() {
        if (instance == null) {
            try (InputStream in = open()) {
                instance = new StandInCity(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
            } catch (IOException e) {
                throw new IllegalStateException("stand-in city data not found", e);
            }
        }
        return instance;
    }

    private static InputStream open() throws IOException {
        InputStream in = StandInCity.class.getResourceAsStream("/server/city.json");
        return in != null ? in : Files.newInputStream(Paths.get("stubs", "server", "city.json"));
    }

    public Place station(String id) {
        for (Place p : stations) {
            if (p.id.equals(id)) return p;
        }
        return null;
    }

    public List<Run> runs() {
        List<Run> all = new ArrayList<>();
        for (Line line : lines) {
            all.add(new Run(line, false));
            all.add(new Run(line, true));
        }
        return all;
    }

    /** The names of the lines that stop at a station. */
    public List<String> linesThrough(Place station) {
        List<String> names = new ArrayList<>();
        for (Line line : lines) {
            if (line.stations.contains(station)) names.add(line.name);
        }
        return names;
    }

    /** Whether a search's city (code, ad code or name; empty for any) is this city. */
    public boolean isCity(String city) {
        return city == null || city.isEmpty() || city.equals(cityCode) || city.equals(adCode) || cityName.startsWith(city) || city.startsWith(cityName);
    }

    /** Every station and store. */
    public List<Place> places() {
        List<Place> all = new ArrayList<>(stations);
        all.addAll(stores);
        return all;
    }

    /** The device's position: {lat, lng}. */
    public double[] here() {
        String s = System.getProperty(LOCATION_PROPERTY);
        if (s != null && s.contains(",")) {
            String[] p = s.split(",");
            return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
        }
        return new double[]{centerLat, centerLng};
    }

    /** The server's city whose centre is nearest to a point: {name, city code, ad code}. */
    public String[] cityAt(double lat, double lng) {
        JsonObject best = null;
        for (JsonElement e : cities) {
            JsonObject c = e.getAsJsonObject();
            if (best == null || meters(lat, lng, c.get("position_lat").getAsDouble(), c.get("position_lng").getAsDouble())
                    < meters(lat, lng, best.get("position_lat").getAsDouble(), best.get("position_lng").getAsDouble())) best = c;
        }
        return new String[]{best.get("name").getAsString(), best.get("city_code").getAsString(), best.get("ad_code").getAsString()};
    }

    public Place nearest(double lat, double lng) {
        Place best = null;
        for (Place p : places()) {
            if (best == null || meters(lat, lng, p.lat, p.lng) < meters(lat, lng, best.lat, best.lng)) best = p;
        }
        return best;
    }

    public static double meters(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000, dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }
}
