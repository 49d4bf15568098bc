package unnamed;

import com.fenvedor.hzd.blueToothUtil.nomal.BleCmdEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks BleNormalService for bracelet commands.
 */
public class BleCommandSender {

    public static void sendCmdStepAndElectric() {
        EventBus.getDefault().post(new BleCmdEvent(10003));
    }

    public static void sendCmdElectricHigh() {
        EventBus.getDefault().post(new BleCmdEvent(10006));
    }

    public static void sendCmdConfig() {
        EventBus.getDefault().post(new BleCmdEvent(10007));
    }
}
