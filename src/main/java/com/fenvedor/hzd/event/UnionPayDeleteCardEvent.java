package com.fenvedor.hzd.event;

/**
 * 银行卡已删除: 在卡列表中的位置
 */
public class UnionPayDeleteCardEvent {
    public int position;

    public UnionPayDeleteCardEvent(int position) {
        this.position = position;
    }
}
