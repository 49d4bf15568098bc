/*
 * Models a paged order listing as Gson deserializes it. The JSON root gives a total and
 * orderVOList, each order in that list carries its own orderProductVOList, and data flows down
 * that tree. All three classes implement Serializable, so the whole tree can be written with Java
 * serialization as long as the Object-typed fields hold serializable values. Amounts, coordinates
 * and times are kept as Strings that callers must parse, and statuses are either ints or untyped
 * Objects. The getters and setters only read or replace the public fields.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization needs the runtime value of every non-transient field to be serializable too.
 * The list Gson creates for a List field is an ArrayList, which meets that rule.
 */
public class ResponseOrderInfo implements Serializable {

    /**
     * Read from its own JSON key and never derived from the list, so it need not equal
     * orderVOList.size(). For example, a page holding 10 orders can report total 57.
     */
    @SerializedName("total")
    public int total;
    /**
     * Null when the key is missing or null in the JSON, so check it before iterating. An empty
     * JSON array gives an empty list instead.
     */
    @SerializedName("orderVOList")
    public List<OrderVOListDTO> orderVOList;

    public List<OrderVOListDTO> getOrderVOList() {
        return orderVOList;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Stores the given list itself, not a copy, so later changes to the caller's list show through
     * getOrderVOList.
     */
    public void setOrderVOList(List<OrderVOListDTO> orderVOList) {
        this.orderVOList = orderVOList;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Static nested, so Gson and Java serialization can create it without an enclosing
     * ResponseOrderInfo instance. There is one instance per element of orderVOList.
     */
    public static class OrderVOListDTO implements Serializable {

        @SerializedName("id")
        public String id;
        @SerializedName("orderCode")
        public String orderCode;
        @SerializedName("storeId")
        public String storeId;
        @SerializedName("cityCode")
        public String cityCode;
        @SerializedName("adCode")
        public String adCode;
        /**
         * Coordinates arrive as strings. Double.parseDouble throws NumberFormatException on
         * non-numeric text and NullPointerException when the key was absent.
         */
        @SerializedName("lng")
        public String lng;
        @SerializedName("lat")
        public String lat;
        @SerializedName("address")
        public String address;
        /**
         * shipperCode and logisticsNum are independent Strings, and nothing in this class ties
         * shipperCode to shipperCodeName.
         */
        @SerializedName("shipperCode")
        public String shipperCode;
        @SerializedName("logisticsNum")
        public String logisticsNum;
        /**
         * Amounts are text, so a figure such as orderSum minus discountAmount needs parsing first.
         * BigDecimal keeps a value like "19.90" exact where a double can round.
         */
        @SerializedName("orderSum")
        public String orderSum;
        @SerializedName("paySum")
        public String paySum;
        @SerializedName("ticketMoney")
        public String ticketMoney;
        @SerializedName("discountAmount")
        public String discountAmount;
        /**
         * orderStatus and generalStatus are ints, so a missing key reads as 0. generalStatusValue
         * is a separate String key that this class never derives from generalStatus.
         */
        @SerializedName("orderStatus")
        public int orderStatus;
        @SerializedName("generalStatus")
        public int generalStatus;
        @SerializedName("storeName")
        public String storeName;
        /**
         * Kept exactly as sent, so any date parsing must match whatever format the JSON text uses.
         */
        @SerializedName("createTime")
        public String createTime;
        /**
         * Typed as Object, so Gson picks the runtime type from the JSON: an array becomes a List,
         * an object a Map, a string a String, a number a Double, and null stays null. Check with
         * instanceof before casting.
         */
        @SerializedName("goodsReturnList")
        public Object goodsReturnList;
        @SerializedName("moneyReturnList")
        public Object moneyReturnList;
        /**
         * The validity window for qrCode is two raw strings. This class neither parses nor
         * compares them, so deciding whether a moment falls inside the window is left to callers.
         */
        @SerializedName("qrCodeValidBeginTime")
        public String qrCodeValidBeginTime;
        @SerializedName("qrCodeValidEndTime")
        public String qrCodeValidEndTime;
        @SerializedName("qrCode")
        public String qrCode;
        /**
         * Object-typed like the return lists, so a numeric overTime arrives as a Double; for
         * example, 30 reads back as 30.0.
         */
        @SerializedName("overTime")
        public Object overTime;
        /**
         * This is an int, whereas the product line's returnType is an Object. The same JSON value
         * 2 therefore reads as int 2 on the order and as Double 2.0 on a product.
         */
        @SerializedName("returnType")
        public int returnType;
        @SerializedName("generalStatusValue")
        public String generalStatusValue;
        /**
         * An Object even though shipperCode is a String. A JSON string here comes back as a
         * String, and anything else as a List, Map or Double.
         */
        @SerializedName("shipperCodeName")
        public Object shipperCodeName;
        @SerializedName("postFee")
        public String postFee;
        @SerializedName("realTicketMoney")
        public String realTicketMoney;
        /**
         * Product lines of this order; null when the key is absent, just like orderVOList.
         */
        @SerializedName("orderProductVOList")
        public List<OrderProductVOListDTO> orderProductVOList;

        public String getAdCode() {
            return adCode;
        }

        public String getAddress() {
            return address;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public int getGeneralStatus() {
            return generalStatus;
        }

        public String getGeneralStatusValue() {
            return generalStatusValue;
        }

        public Object getGoodsReturnList() {
            return goodsReturnList;
        }

        public String getId() {
            return id;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getLogisticsNum() {
            return logisticsNum;
        }

        public Object getMoneyReturnList() {
            return moneyReturnList;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public List<OrderProductVOListDTO> getOrderProductVOList() {
            return orderProductVOList;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public String getOrderSum() {
            return orderSum;
        }

        public Object getOverTime() {
            return overTime;
        }

        public String getPaySum() {
            return paySum;
        }

        public String getPostFee() {
            return postFee;
        }

        public String getQrCode() {
            return qrCode;
        }

        public String getQrCodeValidBeginTime() {
            return qrCodeValidBeginTime;
        }

        public String getQrCodeValidEndTime() {
            return qrCodeValidEndTime;
        }

        public String getRealTicketMoney() {
            return realTicketMoney;
        }

        public int getReturnType() {
            return returnType;
        }

        public String getShipperCode() {
            return shipperCode;
        }

        public Object getShipperCodeName() {
            return shipperCodeName;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getTicketMoney() {
            return ticketMoney;
        }

        public void setAdCode(String adCode) {
            this.adCode = adCode;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        public void setGeneralStatus(int generalStatus) {
            this.generalStatus = generalStatus;
        }

        public void setGeneralStatusValue(String generalStatusValue) {
            this.generalStatusValue = generalStatusValue;
        }

        public void setGoodsReturnList(Object goodsReturnList) {
            this.goodsReturnList = goodsReturnList;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public void setLogisticsNum(String logisticsNum) {
            this.logisticsNum = logisticsNum;
        }

        public void setMoneyReturnList(Object moneyReturnList) {
            this.moneyReturnList = moneyReturnList;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        /**
         * Keeps the caller's list reference rather than copying it.
         */
        public void setOrderProductVOList(List<OrderProductVOListDTO> orderProductVOList) {
            this.orderProductVOList = orderProductVOList;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setOrderSum(String orderSum) {
            this.orderSum = orderSum;
        }

        public void setOverTime(Object overTime) {
            this.overTime = overTime;
        }

        public void setPaySum(String paySum) {
            this.paySum = paySum;
        }

        public void setPostFee(String postFee) {
            this.postFee = postFee;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public void setQrCodeValidBeginTime(String qrCodeValidBeginTime) {
            this.qrCodeValidBeginTime = qrCodeValidBeginTime;
        }

        public void setQrCodeValidEndTime(String qrCodeValidEndTime) {
            this.qrCodeValidEndTime = qrCodeValidEndTime;
        }

        public void setRealTicketMoney(String realTicketMoney) {
            this.realTicketMoney = realTicketMoney;
        }

        public void setReturnType(int returnType) {
            this.returnType = returnType;
        }

        public void setShipperCode(String shipperCode) {
            this.shipperCode = shipperCode;
        }

        public void setShipperCodeName(Object shipperCodeName) {
            this.shipperCodeName = shipperCodeName;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setTicketMoney(String ticketMoney) {
            this.ticketMoney = ticketMoney;
        }

        /**
         * One product line of an order. It is static nested inside OrderVOListDTO and
         * Serializable, so it is written along with its order.
         */
        public static class OrderProductVOListDTO implements Serializable {

            @SerializedName("id")
            public String id;
            @SerializedName("productId")
            public String productId;
            /**
             * productId and skuId are separate text keys copied from the JSON, and nothing here
             * checks that they agree.
             */
            @SerializedName("skuId")
            public String skuId;
            @SerializedName("productName")
            public String productName;
            @SerializedName("skuNameStr")
            public String skuNameStr;
            @SerializedName("skuImg")
            public String skuImg;
            /**
             * needLogistics and buyNum are ints, and a missing key reads as 0. A buyNum of 0 can
             * therefore come from an absent key as well as from a real zero.
             */
            @SerializedName("needLogistics")
            public int needLogistics;
            @SerializedName("buyNum")
            public int buyNum;
            /**
             * sellPrice is text, so a line amount needs parsing. For example, "12.50" times buyNum
             * 3 gives 37.50 with BigDecimal.
             */
            @SerializedName("sellPrice")
            public String sellPrice;
            /**
             * Uses the same JSON key as the order-level discountAmount but sits in its own object,
             * so the two values are read separately.
             */
            @SerializedName("discountAmount")
            public String discountAmount;
            /**
             * These seven fields are Object, so Gson maps JSON booleans to Boolean, numbers to
             * Double and strings to String. For instance, canApplyIntervention true comes back as
             * Boolean.TRUE and a returnStatus of 1 as 1.0.
             */
            @SerializedName("returnStatus")
            public Object returnStatus;
            @SerializedName("returnType")
            public Object returnType;
            @SerializedName("returnCode")
            public Object returnCode;
            @SerializedName("commentStatus")
            public Object commentStatus;
            @SerializedName("comment")
            public Object comment;
            @SerializedName("additionalComment")
            public Object additionalComment;
            @SerializedName("canApplyIntervention")
            public Object canApplyIntervention;

            public Object getAdditionalComment() {
                return additionalComment;
            }

            public int getBuyNum() {
                return buyNum;
            }

            public Object getCanApplyIntervention() {
                return canApplyIntervention;
            }

            public Object getComment() {
                return comment;
            }

            public Object getCommentStatus() {
                return commentStatus;
            }

            public String getDiscountAmount() {
                return discountAmount;
            }

            public String getId() {
                return id;
            }

            public int getNeedLogistics() {
                return needLogistics;
            }

            public String getProductId() {
                return productId;
            }

            public String getProductName() {
                return productName;
            }

            public Object getReturnCode() {
                return returnCode;
            }

            public Object getReturnStatus() {
                return returnStatus;
            }

            public Object getReturnType() {
                return returnType;
            }

            public String getSellPrice() {
                return sellPrice;
            }

            public String getSkuId() {
                return skuId;
            }

            public String getSkuImg() {
                return skuImg;
            }

            public String getSkuNameStr() {
                return skuNameStr;
            }

            public void setAdditionalComment(Object additionalComment) {
                this.additionalComment = additionalComment;
            }

            public void setBuyNum(int buyNum) {
                this.buyNum = buyNum;
            }

            public void setCanApplyIntervention(Object canApplyIntervention) {
                this.canApplyIntervention = canApplyIntervention;
            }

            public void setComment(Object comment) {
                this.comment = comment;
            }

            public void setCommentStatus(Object commentStatus) {
                this.commentStatus = commentStatus;
            }

            public void setDiscountAmount(String discountAmount) {
                this.discountAmount = discountAmount;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setNeedLogistics(int needLogistics) {
                this.needLogistics = needLogistics;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setReturnCode(Object returnCode) {
                this.returnCode = returnCode;
            }

            public void setReturnStatus(Object returnStatus) {
                this.returnStatus = returnStatus;
            }

            /**
             * Accepts any Object, so nothing checks that the value matches what Gson would produce
             * for this field.
             */
            public void setReturnType(Object returnType) {
                this.returnType = returnType;
            }

            public void setSellPrice(String sellPrice) {
                this.sellPrice = sellPrice;
            }

            public void setSkuId(String skuId) {
                this.skuId = skuId;
            }

            public void setSkuImg(String skuImg) {
                this.skuImg = skuImg;
            }

            public void setSkuNameStr(String skuNameStr) {
                this.skuNameStr = skuNameStr;
            }
        }
    }
}
