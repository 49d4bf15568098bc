/*
 * Models an appraisal request as one service-score object for the order plus a list of per-goods
 * evaluations, each with its own order id, grade, text and media links. Both nested types are
 * plain mutable beans with no validation. Their field names use the underscore keys of the sample
 * below, so renaming a field breaks that match. Nothing has a default value, so unset ints read as
 * 0 and unset strings and lists as null.
 */
package com.fenvedor.hzd.bean.request;

import java.util.List;

public class ShopAppraiseRequestBean {


    /**
     * shop_evaluate_serve : {}
     * shop_evaluates : [{"goods_id":"1","goods_type":"商品类型（0普通商品1秒杀商品）","anonymous":"0","content":"评价内容","good_score":"商品评价等级（好5  中3  差1）","order_id":"订单id","image_urls":"图片链接（逗号分割）","video_urls":"视频链接"}]
     */

    private ShopEvaluateServeBean shop_evaluate_serve;
    /**
     * Holds one entry per evaluated goods item and stays null until setShop_evaluates is called,
     * so readers must allow for null.
     */
    private List<ShopEvaluatesBean> shop_evaluates;

    public ShopEvaluateServeBean getShop_evaluate_serve() {
        return shop_evaluate_serve;
    }

    public void setShop_evaluate_serve(ShopEvaluateServeBean shop_evaluate_serve) {
        this.shop_evaluate_serve = shop_evaluate_serve;
    }

    public List<ShopEvaluatesBean> getShop_evaluates() {
        return shop_evaluates;
    }

    public void setShop_evaluates(List<ShopEvaluatesBean> shop_evaluates) {
        this.shop_evaluates = shop_evaluates;
    }

    /**
     * Scores the order as a whole rather than any single item, and holds order_id alongside the
     * three listed scores.
     */
    public static class ShopEvaluateServeBean {
        /**
         * delivery_service_score : 配送服务评价
         * delivery_speed_score : 配送时间评价
         * express_packing_score : 商品包装评价
         */
        private String order_id;
        /**
         * The scores are ints, so an unset score reads as 0 and cannot be told apart from an
         * explicit 0.
         */
        private int delivery_service_score;
        private int delivery_speed_score;
        private int express_packing_score;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public int getDelivery_service_score() {
            return delivery_service_score;
        }

        public void setDelivery_service_score(int delivery_service_score) {
            this.delivery_service_score = delivery_service_score;
        }

        public int getDelivery_speed_score() {
            return delivery_speed_score;
        }

        public void setDelivery_speed_score(int delivery_speed_score) {
            this.delivery_speed_score = delivery_speed_score;
        }

        public int getExpress_packing_score() {
            return express_packing_score;
        }

        public void setExpress_packing_score(int express_packing_score) {
            this.express_packing_score = express_packing_score;
        }
    }

    /**
     * Evaluates one goods item, so several entries can carry the same order_id when they come from
     * one order.
     */
    public static class ShopEvaluatesBean {
        /**
         * goods_id : 1
         * goods_type : 商品类型（0普通商品1秒杀商品）
         * anonymous : 0
         * content : 评价内容
         * good_score : 商品评价等级（好5  中3  差1）
         * order_id : 订单id
         * image_urls : 图片链接（逗号分割）
         * video_urls : 视频链接
         */
        private String user_id;
        /**
         * user_id is held in addition to the sample keys listed above.
         */
        private String goods_id;

        /**
         * goods_type is a String while anonymous is an int, so these two code values are set in
         * different forms.
         */
        private String goods_type;
        private int anonymous;
        private String content;
        /**
         * good_score is an int, so an unset grade reads as 0, which falls outside the 5, 3, 1
         * scale.
         */
        private int good_score;
        private String order_id;
        /**
         * image_urls is a single String rather than a list, and video_urls takes the same
         * single-String form.
         */
        private String image_urls;
        private String video_urls;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_type() {
            return goods_type;
        }

        public void setGoods_type(String goods_type) {
            this.goods_type = goods_type;
        }

        public int getAnonymous() {
            return anonymous;
        }

        public void setAnonymous(int anonymous) {
            this.anonymous = anonymous;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getGood_score() {
            return good_score;
        }

        public void setGood_score(int good_score) {
            this.good_score = good_score;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getImage_urls() {
            return image_urls;
        }

        public void setImage_urls(String image_urls) {
            this.image_urls = image_urls;
        }

        public String getVideo_urls() {
            return video_urls;
        }

        public void setVideo_urls(String video_urls) {
            this.video_urls = video_urls;
        }
    }
}
