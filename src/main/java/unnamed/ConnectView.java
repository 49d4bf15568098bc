/*
 * View contract for a connection screen. Callers move it through loading, success and failure
 * displays, give it firmware version check results, and can tell it to force a break; it also
 * exposes its activity and context.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.fenvedor.hzd.mvp.model.bean.response.ResponseFirmwareVersionBean;

public interface ConnectView extends BaseView
{

    public abstract void initShow();

    public abstract FragmentActivity getActivity();

    @Override
    public abstract Context getContext();

    public abstract void showConnectFailed();

    public abstract void showConnectLoading();

    public abstract void showConnectSuccess();

    public abstract void onCheckVersionResult(ResponseFirmwareVersionBean responsefirmwareversionbean);

    public abstract void forceBreak();
}
