/*
 * Serves as one multi-purpose list item that can hold a titled card with an image, a device with
 * an rssi value, or a single polyLineStation string. Each constructor fills only its own subset of
 * fields and leaves the rest null or 0, so readers need to know which constructor built the item.
 */
package com.fenvedor.hzd.mvp.model.bean.travelbean;

import com.clj.fastble.data.BleDevice;
import com.clj.fastble.unionpay.pojo.LDUniteAppDetail;
import com.unionpay.tsmservice.ble.data.UniteAppDetail;

public class TravelBean extends TravelBaseBean {
    public String title;
    public String content;
    /**
     * Holds the image as an int; imageUrl holds it as a string. The int constructors set imageSrc
     * and the string ones set imageUrl, and the unused one stays 0 or null.
     */
    public int imageSrc;
    public String imageUrl;
    public String polyLineStation;
    public BleDevice upbleDevice;
    public int rssi;
    public UniteAppDetail uniteAppDetail;
    /**
     * Boxed, so it is null unless setFirstCard or one of the three constructors that take it sets
     * it.
     */
    public Boolean isFirstCard;
    public String location;
    /**
     * location and shopId are set by no constructor. shopId also has no accessor and is reached
     * only as a field.
     */
    public String shopId;

    public TravelBean(String title, String content) {
        this.title = title;
        this.content = content;
    }
    public String getContent() {
        return content;
    }
    public Boolean getFirstCard() {
        return isFirstCard;
    }
    public int getImageSrc() {
        return imageSrc;
    }
    public String getImageUrl() {
        return imageUrl;
    }
    public String getLocation() {
        return location;
    }
    public String getPolyLineStation() {
        return polyLineStation;
    }
    public int getRssi() {
        return rssi;
    }
    public String getTitle() {
        return title;
    }
    public UniteAppDetail getUniteAppDetail() {
        return uniteAppDetail;
    }
    public BleDevice getUpbleDevice() {
        return upbleDevice;
    }
    public void setContent(String content) {
        this.content = content;
    }
    public void setFirstCard(Boolean firstCard) {
        isFirstCard = firstCard;
    }
    public void setImageSrc(int imageSrc) {
        this.imageSrc = imageSrc;
    }
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
    public void setLocation(String location) {
        this.location = location;
    }
    public void setPolyLineStation(String polyLineStation) {
        this.polyLineStation = polyLineStation;
    }
    public void setRssi(int rssi) {
        this.rssi = rssi;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    /**
     * Accepts only LDUniteAppDetail, which must be assignable to the UniteAppDetail field for this
     * to compile, while the constructors accept any UniteAppDetail.
     */
    public void setUniteAppDetail(LDUniteAppDetail uniteAppDetail) {
        this.uniteAppDetail = uniteAppDetail;
    }
    public void setUpbleDevice(BleDevice upbleDevice) {
        this.upbleDevice = upbleDevice;
    }
    public TravelBean(BleDevice upbleDevice, int rssi) {
        this.upbleDevice = upbleDevice;
        this.rssi = rssi;
    }

    /**
     * The static type of the third argument picks the overload: a String selects this one and sets
     * imageUrl, while an int literal selects the imageSrc constructor below.
     */
    public TravelBean(String title,String content, String imageUrl) {
        this.title = title;
        this.content = content;
        this.imageUrl = imageUrl;
    }



    public TravelBean(String title, String content,int imageSrc) {
        this.title = title;
        this.content = content;
        this.imageSrc = imageSrc;
    }

    /**
     * A single String argument selects this constructor, which sets only polyLineStation and
     * leaves title and content null.
     */
    public TravelBean(String polyLineStation) {
        this.polyLineStation = polyLineStation;
    }

    public TravelBean(String title, String content, String imageUrl, Boolean isFirstCard, UniteAppDetail uniteAppDetail) {
        this.title = title;
        this.content = content;
        this.imageUrl = imageUrl;
        this.isFirstCard = isFirstCard;
        this.uniteAppDetail = uniteAppDetail;
    }

    public TravelBean(String title, String content, String imageUrl, Boolean isFirstCard) {
        this.title = title;
        this.content = content;
        this.imageUrl = imageUrl;
        this.isFirstCard = isFirstCard;
    }

    public TravelBean(String title, String content, int imageSrc, Boolean isFirstCard, UniteAppDetail uniteAppDetail) {
        this.title = title;
        this.content = content;
        this.imageSrc = imageSrc;
        this.isFirstCard = isFirstCard;
        this.uniteAppDetail = uniteAppDetail;
    }
}
