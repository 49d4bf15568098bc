// Stand-in for the JX customer chat SDK (not served): the customer's details for chat; only the members this app calls.
package com.jxccp.im.chat.common.entity;

public class JXCustomerConfig {
    private String cid;
    private String mobile;
    private String address;

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
