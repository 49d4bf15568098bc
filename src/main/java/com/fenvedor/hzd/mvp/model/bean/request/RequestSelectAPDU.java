/*
 * Request body that carries a function id, an sn value and a RequestSelectData payload. Gson binds
 * each field to the JSON key in its SerializedName annotation, and all three fields stay null
 * until their setters are called.
 */
package com.fenvedor.hzd.mvp.model.bean.request;

import com.fenvedor.hzd.bean.req.RequestSelectData;
import com.google.gson.annotations.SerializedName;

public class RequestSelectAPDU {

    @SerializedName("function_id")
    private String functionId;

    @SerializedName("sn")
    private String sn;

    /**
     * Serialized under the key "data", not under the Java field name selectData, so renaming this
     * field leaves the JSON unchanged.
     */
    @SerializedName("data")
    private RequestSelectData selectData;

    public String getFunctionId() {
        return functionId;
    }

    public void setFunctionId(String functionId) {
        this.functionId = functionId;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public RequestSelectData getSelectData() {
        return selectData;
    }

    public void setSelectData(RequestSelectData selectData) {
        this.selectData = selectData;
    }
}
