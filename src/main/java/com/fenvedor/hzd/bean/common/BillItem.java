/*
 * Wraps a BillBean as a list row tagged ITEM or SECTION. The section constructor passes null to
 * the superclass and instead carries a group name and a summed price.
 */
package com.fenvedor.hzd.bean.common;

public class BillItem extends BillBean {

    public static final int ITEM = 0;
    public static final int SECTION = 1;

    public int type;
    public String groupName;
    public Double sumPrice;

    public BillItem(int type, BillBean response) {
        super(response);
        this.type = type;

    }

    public BillItem(int type, String groupName, Double sumPrice) {
        super(null);
        this.type = type;
        this.groupName = groupName;
        this.sumPrice = sumPrice;

    }

}
