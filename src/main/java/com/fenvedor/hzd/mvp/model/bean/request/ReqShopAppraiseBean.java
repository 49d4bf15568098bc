/*
 * Bundles an order review: one ShopEvaluateServeBean with three integer service scores for an
 * order, and a list of ShopEvaluatesBean entries. Each entry rates one goods item with a score,
 * text, an anonymous value and image and video URL strings. The nested classes are static and
 * independent, so each is filled on its own and then attached to the outer bean with its setter.
 */
package com.fenvedor.hzd.mvp.model.bean.request;

import java.util.List;

public class ReqShopAppraiseBean {

    /**
     * shop_evaluate_serve : {"order_id":"D2019091106","express_packing_score":5,"delivery_speed_score":5,"delivery_service_score":5}
     * shop_evaluates : [{"anonymous":1,"goods_id":"111935","goods_type":"普通商品","order_id":"D2019091106","good_score":5,"content":"老板服务态度很好，送货速度快！一看就是客户极力推荐的大品牌！"}]
     */

    public ShopEvaluateServeBean shop_evaluate_serve;
    /**
     * The list may hold several goods entries. Each entry repeats order_id, and nothing here
     * checks that those ids match the one in shop_evaluate_serve.
     */
    public List<ShopEvaluatesBean> shop_evaluates;

    public ShopEvaluateServeBean getShop_evaluate_serve() {
        return shop_evaluate_serve;
    }

    public List<ShopEvaluatesBean> getShop_evaluates() {
        return shop_evaluates;
    }

    public void setShop_evaluate_serve(ShopEvaluateServeBean shop_evaluate_serve) {
        this.shop_evaluate_serve = shop_evaluate_serve;
    }

    /**
     * Stores the given list reference, so items added to it afterwards become part of this
     * request.
     */
    public void setShop_evaluates(List<ShopEvaluatesBean> shop_evaluates) {
        this.shop_evaluates = shop_evaluates;
    }

    /**
     * Static nested holder for the order-level scores; it is null on a new ReqShopAppraiseBean
     * until setShop_evaluate_serve is called, and getShop_evaluate_serve returns null until then.
     */
    public static class ShopEvaluateServeBean {
        /**
         * order_id : D2019091106
         * express_packing_score : 5
         * delivery_speed_score : 5
         * delivery_service_score : 5
         */

        public String order_id;
        /**
         * The three scores are plain ints with no range check; an unset score stays 0.
         */
        public int express_packing_score;
        public int delivery_speed_score;
        public int delivery_service_score;

        public String getOrder_id() {
            return order_id;
        }

        public int getExpress_packing_score() {
            return express_packing_score;
        }

        public int getDelivery_speed_score() {
            return delivery_speed_score;
        }

        public int getDelivery_service_score() {
            return delivery_service_score;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setExpress_packing_score(int express_packing_score) {
            this.express_packing_score = express_packing_score;
        }

        public void setDelivery_speed_score(int delivery_speed_score) {
            this.delivery_speed_score = delivery_speed_score;
        }

        public void setDelivery_service_score(int delivery_service_score) {
            this.delivery_service_score = delivery_service_score;
        }
    }

    public static class ShopEvaluatesBean {
        /**
         * anonymous : 1
         * goods_id : 111935
         * goods_type : 普通商品
         * order_id : D2019091106
         * good_score : 5
         * content : 老板服务态度很好，送货速度快！一看就是客户极力推荐的大品牌！
         */

        public int anonymous;
        /**
         * anonymous is an int rather than a boolean, so any integer can be set; the example uses
         * 1.
         */
        public String goods_id;
        public String user_id;
        public String goods_type;
        /**
         * image_urls and video_urls are a single String each, so any number of URLs must be packed
         * into one text value.
         */
        public String image_urls;
        public String video_urls;
        public String order_id;
        /**
         * good_score is an int with no range check and defaults to 0 when unset.
         */
        public int good_score;
        /**
         * content is stored as given, with no length limit or trimming.
         */
        public String content;

        public int getAnonymous() {
            return anonymous;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getGoods_type() {
            return goods_type;
        }

        public String getImage_urls() {
            return image_urls;
        }

        public String getVideo_urls() {
            return video_urls;
        }

        public String getOrder_id() {
            return order_id;
        }

        public int getGood_score() {
            return good_score;
        }

        public String getContent() {
            return content;
        }

        public void setAnonymous(int anonymous) {
            this.anonymous = anonymous;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setGoods_type(String goods_type) {
            this.goods_type = goods_type;
        }

        public void setImage_urls(String image_urls) {
            this.image_urls = image_urls;
        }

        public void setVideo_urls(String video_urls) {
            this.video_urls = video_urls;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setGood_score(int good_score) {
            this.good_score = good_score;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
