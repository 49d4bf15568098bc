package com.fenvedor.hzd.mvp.model.bean.response;

import java.util.List;

/**
 * Someone else's shared journey: its status (1 live, 0 ended), the journey as JSON, the positions
 * reported so far ("lat,lng" texts) and the sharer's head image.
 */
public class RespOtherShareTravelBean {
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
        private int status;
        private String share_journey;
        private String head_img_url;
        private long create_time;
        private List<String> position_list;

        public String getShare_id() {
            return share_id;
        }

        public int getStatus() {
            return status;
        }

        public String getShare_journey() {
            return share_journey;
        }

        public String getHead_img_url() {
            return head_img_url;
        }

        public long getCreate_time() {
            return create_time;
        }

        public List<String> getPosition_list() {
            return position_list;
        }
    }
}
