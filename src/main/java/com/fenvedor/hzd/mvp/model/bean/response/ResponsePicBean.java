/*
 * Holds a response made of a numeric code, a message, and a list of DataBean entries that each
 * name a stored object by key, URL and etag. There is no @SerializedName, so Gson matches the Java
 * field names to JSON keys verbatim, and renaming a field stops it from being filled. The toString
 * methods nest: the outer one prints each DataBean through List.toString.
 */
package com.fenvedor.hzd.mvp.model.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * Not Serializable, unlike its nested DataBean.
 */
public class ResponsePicBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // The output starts with the label PostPicResponseBean rather than this class's name, and
        // prints data=null when the list is absent.
        return "PostPicResponseBean{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    public static class DataBean implements Serializable {

        /**
         * The underscores stay in these names because Gson matches them verbatim to the JSON keys
         * object_key and object_url.
         */
        public String object_key;
        public String object_url;
        public String etag;

        public String getEtag() {
            return etag;
        }

        public String getObject_key() {
            return object_key;
        }

        public String getObject_url() {
            return object_url;
        }

        public void setEtag(String etag) {
            this.etag = etag;
        }

        public void setObject_key(String object_key) {
            this.object_key = object_key;
        }

        public void setObject_url(String object_url) {
            this.object_url = object_url;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "object_key='" + object_key + '\'' +
                    ", object_url='" + object_url + '\'' +
                    ", etag='" + etag + '\'' +
                    '}';
        }
    }
}
