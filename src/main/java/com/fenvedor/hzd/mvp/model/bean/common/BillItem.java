/*
 * A bill row in a grouped list: type ITEM (0) copies a bill's fields, and type SECTION (1) carries
 * a group name and a total with empty bill fields.
 */
package com.fenvedor.hzd.mvp.model.bean.common;

public class BillItem extends BillBean {

    public int type;
    public String groupName;
    public Double sumPrice;

    public static final int ITEM = 0;
    public static final int SECTION = 1;

    /**
     * The type passed is stored as given; nothing checks that it matches the constructor used.
     */
    public BillItem(int type, BillBean billbean) {
        super(billbean);
        this.type = type;
    }

    public BillItem(int type, String groupName, Double sumPrice) {
        super(null);
        this.type = type;
        this.groupName = groupName;
        this.sumPrice = sumPrice;

    }

}
