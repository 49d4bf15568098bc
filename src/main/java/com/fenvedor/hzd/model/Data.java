/*
 * Holds one list or card item whose filled fields depend on the constructor used. The forms are a
 * polyline station string, a scanned BLE device with its signal strength, or a title and content
 * with either an image URL or an image resource id, optionally flagged as first card and carrying
 * a UnionPay app detail. Fields that a constructor does not set keep their defaults, null for
 * references and 0 for ints, so readers must know which form built the item.
 */
package com.fenvedor.hzd.model;

import com.clj.fastble.data.BleDevice;
import com.clj.fastble.unionpay.pojo.LDUniteAppDetail;
import com.unionpay.tsmservice.ble.data.UniteAppDetail;

public class Data extends BaseData {

    private String polyLineStation;//电子站牌画线专属
    private BleDevice upbleDevice;//蓝牙专属
    private int rssi;//蓝牙专属
    private String title;
    private String content;
    /**
     * Set only through setLocation; no constructor fills it.
     */
    private String location;
    /**
     * Int image reference that stays 0 for items built with imageUrl, so 0 means no image
     * resource.
     */
    private int imageSrc;
    private String imageUrl;
    /**
     * Boxed, so getFirstCard returns null for items built without the flag, and unboxing that into
     * a boolean throws NullPointerException.
     */
    private Boolean isFirstCard;
    private UniteAppDetail uniteAppDetail;
    private String shopId;


    public Data(String polyLineStation) {
        this.polyLineStation = polyLineStation;
    }

    public String getPolyLineStation() {
        return polyLineStation;
    }

    public void setPolyLineStation(String polyLineStation) {
        this.polyLineStation = polyLineStation;
    }

    public BleDevice getUpbleDevice() {
        return upbleDevice;
    }

    public void setUpbleDevice(BleDevice upbleDevice) {
        this.upbleDevice = upbleDevice;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    /**
     * Title and content only: imageUrl stays null and imageSrc stays 0.
     */
    public Data(String title, String content) {
        this.title = title;
        this.content = content;
    }

    /**
     * Scan-result form: title and content stay null.
     */
    public Data(BleDevice upbleDevice, int rssi) {
        this.upbleDevice = upbleDevice;
        this.rssi = rssi;
    }
    /**
     * Chosen over the int overload when the third argument is a String. A literal null also
     * selects this overload, because an int cannot be null.
     */
    public Data(String title, String content,String imageUrl) {
        this.title = title;
        this.content = content;
        this.imageUrl = imageUrl;
    }

    public Data(String title, String content,int imageSrc) {
        this.title = title;
        this.content = content;
        this.imageSrc = imageSrc;
    }

    public Data(String title, String content, String imageUrl, Boolean isFirstCard,
                UniteAppDetail uniteAppDetail) {
        this.title = title;
        this.content = content;
        this.imageUrl = imageUrl;
        this.isFirstCard = isFirstCard;
        this.uniteAppDetail = uniteAppDetail;
    }

    public Data(String title, String content, String imageUrl, Boolean isFirstCard) {
        this.title = title;
        this.content = content;
        this.imageUrl = imageUrl;
        this.isFirstCard = isFirstCard;
    }

    public Data(String title, String content, int imageSrc, Boolean isFirstCard,
                UniteAppDetail uniteAppDetail) {
        this.title = title;
        this.content = content;
        this.imageSrc = imageSrc;
        this.isFirstCard = isFirstCard;
        this.uniteAppDetail = uniteAppDetail;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }


    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getImageSrc() {
        return imageSrc;
    }

    public void setImageSrc(int imageSrc) {
        this.imageSrc = imageSrc;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Boolean getFirstCard() {
        return isFirstCard;
    }

    public void setFirstCard(Boolean firstCard) {
        isFirstCard = firstCard;
    }

    public UniteAppDetail getUniteAppDetail() {
        return uniteAppDetail;
    }

    /**
     * Accepts only LDUniteAppDetail, while the constructors take any UniteAppDetail. Storing it in
     * this field requires LDUniteAppDetail to be assignable to UniteAppDetail.
     */
    public void setUniteAppDetail(LDUniteAppDetail uniteAppDetail) {
        this.uniteAppDetail = uniteAppDetail;
    }
}
