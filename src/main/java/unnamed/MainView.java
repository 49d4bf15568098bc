package unnamed;

import com.fenvedor.hzd.bean.ResponseModuleConfigInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

/**
 * 主页面: 申请权限, 接收首页的模块配置
 */
public interface MainView extends BaseView {

    RxPermissions getRxPermissions();

    void onResultHomeModuleConfigInfo(List<ResponseModuleConfigInfo> infoList);
}
