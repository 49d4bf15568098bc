/*
 * Models the bill-list response as a code/msg envelope around a DataBean that holds total and a
 * list of month groups. Each ItemsBean pairs a month label and its total_amount with that month's
 * PaymentItemsBean entries, so the data nests in three levels: response, then month, then payment.
 * The amount and time fields use Long wrappers, so they can stay null, and unboxing a null one
 * into a long throws NullPointerException.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

import java.util.List;

public class RespBillListBean {

    /**
     * code : 200
     * msg : 成功
     */

    public int code;
    public String msg;
    /**
     * Can be null, so it must be checked before getItems is called on it.
     */
    public DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * total : 16
         */

        public int total;
        /**
         * Each element is one month group, and the list is null when the key is absent.
         */
        public List<ItemsBean> items;

        public int getTotal() {
            return total;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * A static nested class, like its outer DataBean, so each level can be created on its own.
         */
        public static class ItemsBean {
            /**
             * month : 2018年11月
             * total_amount : 912390
             */

            public String month;
            /**
             * Uses the Long wrapper, so a missing total stays null instead of becoming 0.
             */
            public Long total_amount;
            /**
             * Holds the payments that belong to this month group.
             */
            public List<PaymentItemsBean> payment_items;

            public String getMonth() {
                return month;
            }

            public List<PaymentItemsBean> getPayment_items() {
                return payment_items;
            }

            /**
             * Returns the wrapper as it is; assigning the result straight to a long throws
             * NullPointerException when it is null.
             */
            public Long getTotal_amount() {
                return total_amount;
            }

            public void setMonth(String month) {
                this.month = month;
            }

            public void setPayment_items(List<PaymentItemsBean> payment_items) {
                this.payment_items = payment_items;
            }

            public void setTotal_amount(Long total_amount) {
                this.total_amount = total_amount;
            }

            public static class PaymentItemsBean {
                /**
                 * error_message : 用户交易错误消息
                 * payment_amount : 79119
                 * payment_time : 1542361409167
                 * trade_status : 1
                 * trade_status_value : 待处理
                 */

                public String error_message;
                public String event_id;
                public String merchant_name;
                /**
                 * Nullable Long, unlike the primitive long payment_amount in RespBillDetailBean.
                 */
                public Long payment_amount;
                /**
                 * Also a Long, and sample values such as 1542361409167 exceed the int range.
                 */
                public Long payment_time;
                /**
                 * A string code such as "1", with its display text in trade_status_value.
                 */
                public String trade_status;
                public String trade_status_value;

                public String getError_message() {
                    return error_message;
                }

                public String getEvent_id() {
                    return event_id;
                }

                public String getMerchant_name() {
                    return merchant_name;
                }

                public Long getPayment_amount() {
                    return payment_amount;
                }

                public Long getPayment_time() {
                    return payment_time;
                }

                public String getTrade_status() {
                    return trade_status;
                }

                public String getTrade_status_value() {
                    return trade_status_value;
                }

                public void setError_message(String error_message) {
                    this.error_message = error_message;
                }

                public void setEvent_id(String event_id) {
                    this.event_id = event_id;
                }

                public void setMerchant_name(String merchant_name) {
                    this.merchant_name = merchant_name;
                }

                public void setPayment_amount(Long payment_amount) {
                    this.payment_amount = payment_amount;
                }

                public void setPayment_time(Long payment_time) {
                    this.payment_time = payment_time;
                }

                public void setTrade_status(String trade_status) {
                    this.trade_status = trade_status;
                }

                public void setTrade_status_value(String trade_status_value) {
                    this.trade_status_value = trade_status_value;
                }
            }
        }
    }
}
