/*
 * Models the bill-detail response as a code/msg envelope around one DataBean that describes a
 * single transaction. Every field is public and also exposed through plain getters and setters, so
 * values are read and written as received and nothing is converted here.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

public class RespBillDetailBean {

    /**
     * code : 200
     * msg : 成功
     */

    public int code;
    public String msg;
    /**
     * Stays null when the response carries no data object, so callers should check it before
     * reading fields.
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

    /**
     * Static, so it can be created without an outer RespBillDetailBean instance.
     */
    public static class DataBean {
        /**
         * deposit_bank_code : OTHERS
         * deposit_bank_name : 其他存管
         * error_message : 用户交易错误消息
         * payment_amount : null
         * payment_time : 1542783452687
         * trade_status : 5
         * trade_status_value : 处理成功
         * trade_type : 1302
         */

        public String card_code;
        public String deposit_bank_code;
        public String deposit_bank_name;
        public String error_message;
        public String merchant_name;
        /**
         * As a primitive long this field cannot hold null, and an unset or null amount reads as 0.
         * The list bean below uses Long for the same key instead.
         */
        public long payment_amount;
        /**
         * Needs long, because a value such as 1542783452687 is larger than the int maximum of
         * 2147483647.
         */
        public long payment_time;
        /**
         * Kept as a String even though the sample value is 5, so a comparison must use "5" and not
         * the number 5.
         */
        public String trade_status;
        public String trade_status_value;
        /**
         * Like trade_status, this is a string code, and a text form travels alongside it in
         * trade_type_value.
         */
        public String trade_type;
        public String trade_type_value;

        public String getCard_code() {
            return card_code;
        }

        public String getDeposit_bank_code() {
            return deposit_bank_code;
        }

        public String getDeposit_bank_name() {
            return deposit_bank_name;
        }

        public String getError_message() {
            return error_message;
        }

        public String getMerchant_name() {
            return merchant_name;
        }

        public long getPayment_amount() {
            return payment_amount;
        }

        public long getPayment_time() {
            return payment_time;
        }

        public String getTrade_status() {
            return trade_status;
        }

        public String getTrade_status_value() {
            return trade_status_value;
        }

        public String getTrade_type() {
            return trade_type;
        }

        public String getTrade_type_value() {
            return trade_type_value;
        }

        public void setCard_code(String card_code) {
            this.card_code = card_code;
        }

        public void setDeposit_bank_code(String deposit_bank_code) {
            this.deposit_bank_code = deposit_bank_code;
        }

        public void setDeposit_bank_name(String deposit_bank_name) {
            this.deposit_bank_name = deposit_bank_name;
        }

        public void setError_message(String error_message) {
            this.error_message = error_message;
        }

        public void setMerchant_name(String merchant_name) {
            this.merchant_name = merchant_name;
        }

        public void setPayment_amount(long payment_amount) {
            this.payment_amount = payment_amount;
        }

        public void setPayment_time(long payment_time) {
            this.payment_time = payment_time;
        }

        public void setTrade_status(String trade_status) {
            this.trade_status = trade_status;
        }

        public void setTrade_status_value(String trade_status_value) {
            this.trade_status_value = trade_status_value;
        }

        public void setTrade_type(String trade_type) {
            this.trade_type = trade_type;
        }

        public void setTrade_type_value(String trade_type_value) {
            this.trade_type_value = trade_type_value;
        }
    }
}
