/*
 * Reports a picture removal as the index it was removed from and the list size afterwards; for
 * example, removing index 2 from five pictures gives position 2 and listSize 4.
 */
package com.fenvedor.hzd.event;

public class DetelePicEvent {
    //position  删除pic的位置  listSize  删除pic后集合的长度

    public int position, listSize;

    public DetelePicEvent(int position, int listSize) {
        this.position = position;
        this.listSize = listSize;
    }

    public int getListSize() {
        return listSize;
    }

    public int getPosition() {
        return position;
    }

    public void setListSize(int listSize) {
        this.listSize = listSize;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
