/*
 * Represents one saved item of three kinds, chosen by type: a bus line, a planned route, or a
 * saved place. The two constructors fill only the fields of their own kind and leave the others
 * null. A saved place has no constructor of its own and can be built only with the no-arg
 * constructor and setters. Readers should branch on type before reading kind-specific fields.
 */
package com.fenvedor.hzd.mvp.model.bean.travelbean;

public class HomeCollBean extends TravelBaseBean {
    public static String CLASS_NAME = "HomeCollData";
    /**
     * These codes match the values listed beside the type field. They are static but not final, so
     * reassigning one changes it for every reader, while stored type values stay as they were.
     */
    public static int TYPE_LINE = 1;
    public static int TYPE_TRAVEL = 2;
    public static int TYPE_ADRESS = 3;

    public String collectId;//收藏条目id
    public int type;//:: type=1，公交线路；type=2，规划路线；type=3，收藏地点
    public String startStop;//:起点
    public String endStop;//:终点
    public String lineName;//:线路名
    public String adCode;//:地区编码
    /**
     * Boxed Double, so a bean built by either constructor keeps lng and lat null, and unboxing
     * them throws NullPointerException.
     */
    public Double lng;//:经度
    public Double lat;//:纬度
    public String nickName;//:地址
    //导航路线
    public String startLng;//起点经度
    public String startLat;//起点纬度
    public String endLng;//终点经度
    public String endLat;//终点纬度
    public String startName;//起点
    public String endName;//终点
    public String poiId;
    public String addressName;
    public String address;
    public String cityCode;
    public String district;
    /**
     * Boxed, so it reads null until set rather than false.
     */
    public Boolean isCollectAddress;
    public String policy;//导航规则

    /**
     * Filled only by the route constructor or setIndex, and kept as a String.
     */
    public String index;
    /**
     * Leaves every reference field null and type at 0, which matches none of the three type codes
     * until setType is called.
     */
    public HomeCollBean() {
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressName() {
        return addressName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCollectId() {
        return collectId;
    }

    public String getDistrict() {
        return district;
    }

    public String getEndLat() {
        return endLat;
    }

    public String getEndLng() {
        return endLng;
    }

    public String getEndName() {
        return endName;
    }

    public String getEndStop() {
        return endStop;
    }

    public String getIndex() {
        return index;
    }

    public Boolean getIsCollectAddress() {
        return isCollectAddress;
    }

    public Double getLat() {
        return lat;
    }

    public String getLineName() {
        return lineName;
    }

    public Double getLng() {
        return lng;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPoiId() {
        return poiId;
    }

    public String getPolicy() {
        return policy;
    }

    public String getStartLat() {
        return startLat;
    }

    public String getStartLng() {
        return startLng;
    }

    public String getStartName() {
        return startName;
    }

    public String getStartStop() {
        return startStop;
    }

    public int getType() {
        return type;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCollectId(String collectId) {
        this.collectId = collectId;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setEndLat(String endLat) {
        this.endLat = endLat;
    }

    public void setEndLng(String endLng) {
        this.endLng = endLng;
    }

    public void setEndName(String endName) {
        this.endName = endName;
    }

    public void setEndStop(String endStop) {
        this.endStop = endStop;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setIsCollectAddress(Boolean isCollectAddress) {
        this.isCollectAddress = isCollectAddress;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public void setStartLat(String startLat) {
        this.startLat = startLat;
    }

    public void setStartLng(String startLng) {
        this.startLng = startLng;
    }

    public void setStartName(String startName) {
        this.startName = startName;
    }

    public void setStartStop(String startStop) {
        this.startStop = startStop;
    }

    public void setType(int type) {
        this.type = type;
    }



    /**
     * Builds a bus-line entry. For example, new HomeCollBean("c1", TYPE_LINE, "A", "B", "L1",
     * code) sets those six fields and leaves every route, place and coordinate field null. The
     * type argument is stored as given, with no check that it is 1.
     */
    public HomeCollBean(String collectId, int type, String startStop, String endStop, String lineName, String adCode) {
        this.collectId = collectId;
        this.type = type;
        this.startStop = startStop;
        this.endStop = endStop;
        this.lineName = lineName;
        this.adCode = adCode;
    }

    /**
     * Builds a route entry. Latitude is passed before longitude at both ends, the reverse of the
     * field declaration order, and startStop, endStop, lineName and adCode stay null.
     */
    public HomeCollBean(String collectId, int type, String startLat, String startLng, String startName, String endLat, String endLng, String endName, String policy, String index) {
        this.collectId = collectId;
        this.type = type;
        this.startLat = startLat;
        this.startLng = startLng;
        this.startName = startName;
        this.endLat = endLat;
        this.endLng = endLng;
        this.endName = endName;
        this.policy = policy;
        this.index = index;
    }
}
