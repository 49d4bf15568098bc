package unnamed;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.fenvedor.hzd.mvp.contract.BaseWebContract;
import com.fenvedor.hzd.mvp.model.bean.response.AMapRouteBusResult;

public interface BaseWebView extends BaseView, BaseWebContract.View {
    FragmentActivity getActivity();

    void launchActivityForResult(Intent intent, int requestCode);

    void onBusRouteResult(AMapRouteBusResult result);
}
