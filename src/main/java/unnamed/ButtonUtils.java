/*
 * Debounces clicks using static state that every caller shares. A click counts as a repeat only
 * when it has the same id as the last accepted click and arrives within the interval. The
 * no-argument form uses id -1 for all buttons.
 */
package unnamed;

import com.fenvedor.hzd.utils.logUtil.KLog;

/*
 * @描述 按钮触发方法
 *
 */
public class ButtonUtils {

    public static String tag="ButtonUtils";
    public static long lastClickTime;
    public static int lastButtonId = -1;
    public static long minIntervalMillis = 1000; //默认1s
    /**
     * 是否是快速点击
     *
     * @return true:是，false:不是
     */
    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(-1, minIntervalMillis);//-1代表全局Button
    }

    /**
     * 防止按钮多次触发
     * 判断是否是快速点击
     *
     * @param buttonId 点击按钮的id
     * @return 是否是快速点击
     */
    public static boolean isFastDoubleClick(int buttonId){
        return isFastDoubleClick(buttonId,minIntervalMillis);
    }

    /**
     * 判断两次点击的间隔，如果小于minDuration，则认为是快速点击
     *
     * @param buttonId    点击按钮的id，id相同才判断是否过快点击
     * @param minDuration 最小间隔毫秒数
     * @return true:是，false:不是
     */
    public static boolean isFastDoubleClick(int buttonId, long minDuration) {
        long time = System.currentTimeMillis();
        long duration = time - lastClickTime;
        KLog.i(0, 11, tag,"CardPayLog lastButtonId："+lastButtonId);
        KLog.i(0, 11, tag,"CardPayLog系统时间："+time);
        KLog.i(0, 11, tag,"CardPayLog上次点击时间："+lastClickTime);
        KLog.i(0, 11, tag,"CardPayLog时间差："+duration);
        // A rejected click leaves lastClickTime unchanged, so the window runs from the last
        // accepted click. If a click is accepted at 1000 ms, the same id returns true at 1500 ms
        // and false at 2100 ms. A click with a different id is always accepted.
        if (lastButtonId == buttonId && lastClickTime > 0 && duration < minDuration) {
            KLog.i(0, 11, tag,"CardPayLog短时间内按钮多次触发，不触发方法");
            return true;
        }
        lastClickTime = time;
        KLog.i(0, 11, tag,"CardPayLog点击时间更新："+lastClickTime);
        lastButtonId = buttonId;
        return false;
    }

}
