package unnamed;

/**
 * 交通充值结果接口
 */
public interface TrafficRechargeListener {
    /**
     * 交易结果处理
     * @param result 交易结果
     */
    void onTrafficRechargeTransactionResult(String result);
}
