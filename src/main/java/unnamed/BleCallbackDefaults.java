/*
 * Static no-op bodies for InterceptCallback's onError and onNext, taking the callback as the first
 * argument.
 */
package unnamed;

import com.fenvedor.hzd.blueToothUtil.blemanger.BleCustException;

/**
 * 接口回调方法的默认空实现
 */
public final class BleCallbackDefaults {
    public static void $default$onError(InterceptCallback _this,BleCustException e){}

    public static void $default$onNext(InterceptCallback _this,int i,String s){}
}
