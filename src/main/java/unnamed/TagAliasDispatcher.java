package unnamed;

import com.fenvedor.hzd.utils.logUtil.KLog;
import android.content.Context;
import android.util.SparseArray;

import java.util.Set;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

/**
 * 推送标签、别名操作的分发与回调
 */
public class TagAliasDispatcher {
    public static final String TAG = "TagAliasDispatcher";
    public static int sequence = 1;
    private static final TagAliasDispatcher INSTANCE = new TagAliasDispatcher();
    private final SparseArray<TagAliasAction> actions = new SparseArray<>();

    public static TagAliasDispatcher getInstance() {
        return INSTANCE;
    }

    public static class TagAliasAction {
        public int actionType;
        public Set<String> tags;
        public String alias;
        public boolean isAliasAction;
    }

    public void handleAction(Context context, int sequence, TagAliasAction action) {
        if (action == null) {
            return;
        }
        actions.put(sequence, action);
        if (action.isAliasAction && action.actionType == 2) {
            JPushInterface.setAlias(context, sequence, action.alias);
        }
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        onResult("alias", jPushMessage);
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        onResult("tags", jPushMessage);
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        onResult("check tag", jPushMessage);
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        onResult("mobile number", jPushMessage);
    }

    private void onResult(String what, JPushMessage jPushMessage) {
        int seq = jPushMessage.getSequence();
        actions.remove(seq);
        KLog.i(0, 11, TAG, new Object[]{what + " result, sequence:" + seq + ", errorCode:" + jPushMessage.getErrorCode()});
    }
}
