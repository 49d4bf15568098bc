// Stand-in for AMap (not the real SDK): searches computed from the city of com.amap.api.StandInCity.
package com.amap.api.services.core;

import android.os.Parcel;
import android.os.Parcelable;

public class PoiItem implements Parcelable {
    private final String poiId;
    private final LatLonPoint latLonPoint;
    private final String title;
    private final String snippet;
    private String typeCode = "";
    private String cityName = "";
    private String cityCode = "";
    private String provinceName = "";
    private String adCode = "";
    private String adName = "";
    private int distance = -1;

    public PoiItem(String id, LatLonPoint point, String title, String snippet) {
        poiId = id;
        latLonPoint = point;
        this.title = title;
        this.snippet = snippet;
    }

    public String getPoiId() {
        return poiId;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getAdName() {
        return adName;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(poiId);
        dest.writeParcelable(latLonPoint, flags);
        dest.writeString(title);
        dest.writeString(snippet);
        dest.writeString(typeCode);
        dest.writeString(cityName);
        dest.writeString(cityCode);
        dest.writeString(provinceName);
        dest.writeString(adCode);
        dest.writeString(adName);
        dest.writeInt(distance);
    }

    public static final Creator<PoiItem> CREATOR = new Creator<PoiItem>() {
        @Override
        public PoiItem createFromParcel(Parcel in) {
            PoiItem item = new PoiItem(in.readString(), in.readParcelable(LatLonPoint.class.getClassLoader()), in.readString(), in.readString());
            item.typeCode = in.readString();
            item.cityName = in.readString();
            item.cityCode = in.readString();
            item.provinceName = in.readString();
            item.adCode = in.readString();
            item.adName = in.readString();
            item.distance = in.readInt();
            return item;
        }

        @Override
        public PoiItem[] newArray(int size) {
            return new PoiItem[size];
        }
    };

    /** A place of the stand-in city as a POI; distance from the point given (or -1). */
    public static PoiItem of(com.amap.api.StandInCity.Place place, LatLonPoint from) {
        com.amap.api.StandInCity city = com.amap.api.StandInCity.get();
        String snippet = place.typeCode.equals("150700") ? String.join(";", city.linesThrough(place)) : place.address;
        PoiItem item = new PoiItem(place.id, new LatLonPoint(place.lat, place.lng), place.name, snippet);
        item.typeCode = place.typeCode;
        item.cityName = city.cityName;
        item.cityCode = city.cityCode;
        item.provinceName = city.cityName;
        item.adCode = city.adCode;
        item.adName = city.cityName;
        if (from != null) {
            item.distance = (int) Math.round(com.amap.api.StandInCity.meters(from.getLatitude(), from.getLongitude(), place.lat, place.lng));
        }
        return item;
    }
}
