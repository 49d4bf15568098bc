package com.fenvedor.hzd.mvp.model.bean.response;

/**
 * The last position of someone else's shared journey ("lat,lng") and the share's status (1 live).
 */
public class RespOtherGPSBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String share_id;
        private String position;
        private int status;

        public String getShare_id() {
            return share_id;
        }

        public String getPosition() {
            return position;
        }

        public int getStatus() {
            return status;
        }
    }
}
