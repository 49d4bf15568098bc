package unnamed;

/**
 * Options of one queued card command (BleTask.stateHolder). The need* flags steer BleAdpuPresenter's
 * session: start the bracelet's card service, power the secure element on (connect + ATR), power it
 * off and end the service when done; data is the caller's payload handed back with the task.
 */
public class BleCmdConfig {
    public boolean needStartService = true;
    public boolean needConnectTsm = true;
    public boolean needDisconnectTsm = true;
    public boolean needEndService = true;
    public boolean useAltEndType;
    public Object data;

    public boolean isTFClient;
    public boolean isTFBalance;
    public boolean isTFStatus;
    public boolean isNeedTsmToken;
    public boolean isPrintvalue;
    public boolean enableConnect;
    public boolean enableQuery;
    public boolean enableRefund;
    public boolean enableRefundConfirm;
}
