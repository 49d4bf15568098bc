package com.fenvedor.hzd.event;

/**
 * Description:第三方通知页面充值
 */
public class AddMoneyEvent {
    /**
     * Both defaults are always overwritten, because the only constructor sets both fields.
     */
    public int index = 0;
    public boolean isRefund = false;

    /**
     * @param index    第三方标记
     * @param isRefund 不是退款要传false
     */
    public AddMoneyEvent(int index, boolean isRefund) {
        this.index = index;
        this.isRefund = isRefund;
    }
}
