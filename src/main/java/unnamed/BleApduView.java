package unnamed;

import com.fenvedor.hzd.blueToothUtil.blemanger.BleCustException;

/**
 * The screen side of a card command run by BleAdpuPresenter: told when a command starts, ends (with
 * the server's reserve, e.g. the balance of 1001) or fails.
 */
public interface BleApduView extends BaseView {
    void uiOnPerform(String functionId);

    void uiOnTsmCompleted(String functionId, BleTask task, Object o);

    void uiOnTsmError(String functionId, BleTask task, BleCustException e);
}
