package com.fenvedor.hzd.mvp.model.bean;

import java.util.List;

/**
 * H5 传入的待评价订单：订单号与商品
 */
public class GoodDataBean {
    private String order_id;
    private List<GoodsBean> goods;

    public String getOrder_id() {
        return order_id;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public static class GoodsBean {
        private String goods_id;
        private String goods_name;
        private String goods_type;
        private String goods_img;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_type() {
            return goods_type;
        }

        public String getGoods_img() {
            return goods_img;
        }
    }
}
