package unnamed;

import java.util.List;

/**
 * <pre>
 *     desc  : 请求回调接口
 * </pre>
 */
public interface ChainTask {

    /**
     * 请求解释处理
     * @return                      返回一个解释类
     */
    PermissionRationaleHelper getExplainScope();

    /**
     * 权限请求结束
     */
    void finish();

    /**
     * 发起权限请求
     */
    void request();

    /**
     * 再次请求指定的权限
     */
    void requestAgain(List<String> permissions);

    /**
     * 设置界面授权处理
     */
    SettingsForwarder getForwardScope();
}
