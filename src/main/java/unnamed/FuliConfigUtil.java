package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.fenvedor.hzd.bean.ResponseModuleConfigInfo;
import com.fenvedor.hzd.frame.base.BaseApplication;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 后台模块配置的本地缓存 (首页、福利、乘车支付方式), 以 JSON 存在 SpUtil 中
 */
public final class FuliConfigUtil {
    private static final String HOME_CONFIG = "module_config_home";
    private static final String FULI_CONFIG = "module_config_fuli";
    private static final String PAY_BUS = "module_config_pay_bus";
    private static final String PAY_BUS_H5 = "module_config_pay_bus_h5";

    private FuliConfigUtil() {
    }

    public static void saveHomeConfig(Context context, List<ResponseModuleConfigInfo> list) {
        SpUtil.setParam(context, HOME_CONFIG, new Gson().toJson(list));
    }

    public static List<ResponseModuleConfigInfo> getHomeConfig() {
        return read(BaseApplication.getContext(), HOME_CONFIG);
    }

    public static void saveFuliConfig(Context context, List<ResponseModuleConfigInfo> list) {
        SpUtil.setParam(context, FULI_CONFIG, new Gson().toJson(list));
    }

    public static List<ResponseModuleConfigInfo> getFuliConfig(Context context) {
        return read(context, FULI_CONFIG);
    }

    public static void savePayBus(Context context, String json) {
        SpUtil.setParam(context, PAY_BUS, json);
    }

    public static String getPayBusStr(Context context) {
        return (String) SpUtil.getParam(context, PAY_BUS, "");
    }

    public static List<ResponseModuleConfigInfo> getPayBus(Context context) {
        return read(context, PAY_BUS);
    }

    public static void savePayBusH5(Context context, String json) {
        SpUtil.setParam(context, PAY_BUS_H5, json);
    }

    public static List<ResponseModuleConfigInfo> getPayBusH5(Context context) {
        return read(context, PAY_BUS_H5);
    }

    private static List<ResponseModuleConfigInfo> read(Context context, String key) {
        String json = (String) SpUtil.getParam(context, key, "");
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        List<ResponseModuleConfigInfo> list = new Gson().fromJson(json,
                new TypeToken<List<ResponseModuleConfigInfo>>() {
                }.getType());
        return list == null ? new ArrayList<>() : list;
    }
}
