/*
 * Enables three GATT subscriptions on the shared BLE helper in a fixed order: notify first, then
 * update indicate, then unipay indicate. Each step starts only from the success callback of the
 * step before it. A subclass gets the outcome through its two abstract methods.
 */
package unnamed;

import com.fenvedor.hzd.utils.logUtil.KLog;
import com.clj.fastble.impl.SetGattBack;

/**
 * Each SetGattBack implements both result methods, but only the one that matches the call just
 * made does any work; the other is left empty.
 */
public abstract class BleGattSetup {
    public void setGatt() {
        BleManager2.getInstance().getBleHelpUtil().setNotifyGatt(new SetGattBack() {
            @Override
            public void onSetNotifyResult(boolean success) {
                String str;
                // A false result from the notify step ends the chain here and goes to onFail, so
                // neither indicate step runs.
                if (success) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("setNotifyGatt:");
                    sb.append(success);
                    str = sb.toString();
                    KLog.i(0, 11, "BleGatt", str);

                    BleManager2.getInstance().getBleHelpUtil().setUpdateIndicateGatt(new SetGattBack() {
                        @Override
                        public void onSetIndicateResult(boolean success) {
                            String str;
                            if (success) {
                                StringBuilder sb = new StringBuilder();
                                sb.append("setUpdateIndicateGatt:");
                                sb.append(success);
                                str = sb.toString();
                                KLog.i(0, 11, "BleGatt", str);

                                // Reached only after both earlier steps reported true.
                                BleManager2.getInstance().getBleHelpUtil().setUnipayIndicateGatt(new SetGattBack() {
                                    @Override
                                    public void onSetIndicateResult(boolean success) {
                                        // The last step's flag is passed to onSuccess unchanged,
                                        // so onSuccess can receive false; onFail covers only the
                                        // first two steps.
                                        BleGattSetup.this.onSuccess(success);
                                    }

                                    @Override
                                    public void onSetNotifyResult(boolean success) {
                                    }
                                });
                            } else {
                                BleGattSetup.this.onFail();
                            }
                        }

                        @Override
                        public void onSetNotifyResult(boolean success) {
                        }
                    });
                } else {
                    BleGattSetup.this.onFail();
                }
            }

            @Override
            public void onSetIndicateResult(boolean success) {
            }
        });
    }

    /**
     * Called at most once per setGatt, when the notify or update indicate step reports false.
     */
    public abstract void onFail();

    public abstract void onSuccess(boolean success);
}
