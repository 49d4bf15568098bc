/*
 * Holds a push alias and submits it to TagAliasDispatcher as an alias action. getInstance keeps
 * one shared helper, setAlias stores the alias and returns the helper for chaining, and
 * onAliasSetAction checks it through getAlias before dispatching it. getInPutTags splits
 * Constant.JPUSH_Tag into a checked, ordered tag set and shows a toast and returns null on any
 * problem.
 */
package unnamed;

import com.fenvedor.hzd.utils.logUtil.KLog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.fenvedor.hzd.config.Constant;

import java.util.LinkedHashSet;
import java.util.Set;

public class JPushAliasHelper {
    /**
     * 上下文
     */
    public Context context;
    /**
     * 别名
     */
    public String alias = "";
    /**
     * 推送实例
     */
    public static volatile JPushAliasHelper instance = null;
    /**
     * 日志前缀
     */
    public static String TAG = "JPushTagAliasUtil";

    public JPushAliasHelper(Context context) {
        this.context = context;
    }

    /**
     * 获取推送实例
     *
     * @param context 上下文
     * @return 推送实例
     */
    public static JPushAliasHelper getInstance(Context context) {
        // Double-checked locking over the volatile instance; later calls ignore their context, so
        // the helper keeps the first caller's Context.
        if (instance == null) {
            synchronized (JPushAliasHelper.class) {
                if (instance == null) {
                    instance = new JPushAliasHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * 别名
     *
     * @param alias 别名
     * @return 推送实例
     */
    public JPushAliasHelper setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    /**
     * 设置别名
     */
    public void onAliasSetAction() {
        String alias = getAlias();
        if (TextUtils.isEmpty(alias)) {
            return;
        }
        TagAliasDispatcher.TagAliasAction action = new TagAliasDispatcher.TagAliasAction();
        action.actionType = 2;
        // The shared static sequence is incremented before use, so each dispatch gets a number one
        // higher than the last one stored there.
        TagAliasDispatcher.sequence++;
        action.alias = alias;
        action.isAliasAction = true;
        TagAliasDispatcher.getInstance().handleAction(context, TagAliasDispatcher.sequence, action);
    }

    /**
     * 获取别名
     *
     * @return 别名，为空或无效时返回 null
     */
    private String getAlias() {
        // An empty or invalid alias is logged and returns null, which makes onAliasSetAction
        // return without dispatching.
        if (TextUtils.isEmpty(alias)) {
            KLog.i(0, 11, TAG, context, "error_alias_empty");
            return null;
        }
        if (!StringUtils.isValidTagAndAlias(alias)) {
            KLog.i(0, 11, TAG, "error_tag_gs_empty");
            return null;
        }
        return alias;
    }

    /**
     * 获取标签
     *
     * @return 标签列表
     */
    private Set<String> getInPutTags() {
        String tagText = Constant.JPUSH_Tag;
        if (TextUtils.isEmpty(tagText)) {
            ToastUtils.showToast(context, "error_tag_empty", Toast.LENGTH_SHORT);
            return null;
        }

        // One invalid item rejects the whole set rather than being skipped, and LinkedHashSet
        // keeps first-seen order and drops duplicates: "a,b,a" gives {a, b}.
        String[] sArray = tagText.split(",");
        Set<String> tags = new LinkedHashSet<String>();
        for (String sTagItme : sArray) {
            if (!StringUtils.isValidTagAndAlias(sTagItme)) {
                ToastUtils.showToast(context, "error_tag_gs_empty", Toast.LENGTH_SHORT);
                return null;
            }
            tags.add(sTagItme);
        }

        // A text made only of commas, such as ",,", splits into no items at all, so the set is
        // empty here.
        if (tags.isEmpty()) {
            ToastUtils.showToast(context, "error_tag_empty", Toast.LENGTH_SHORT);
            return null;
        }
        return tags;
    }
}
