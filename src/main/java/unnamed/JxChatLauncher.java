/*
 * Gathers customer details through chained setters and opens the chat screen with them.
 * getInstance lazily creates one shared launcher, and the constructor saves its Context in the
 * static appContext that start uses to launch the activity. In start, only cid, mobile and address
 * reach the customer config. extendFields is stored and cleared but not passed on, and the other
 * setters keep nothing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.jxccp.im.chat.common.entity.JXCustomerConfig;
import com.jxccp.im.chat.manager.JXImManager;
import com.jxccp.ui.JXUiHelper;
import com.jxccp.ui.view.JXInitActivity;

import java.util.Map;

public class JxChatLauncher {

    /**
     * 注意全局上下文的声明
     */
    public static Context appContext;

    /**
     * volatile, together with the second null check under the lock, makes sure a thread that skips
     * the lock sees a fully built launcher.
     */
    public volatile static JxChatLauncher instance;

    public String cid;

    public String mobile;

    public Map<String, String> extendFields;

    public String address;

    public JxChatLauncher(Context mContext) {
        appContext = mContext;
    }

    /**
     * Later calls ignore mContext and return the first launcher, so appContext keeps the context
     * given first.
     */
    public static JxChatLauncher getInstance(Context mContext) {
        if (null == instance) {
            synchronized (JxChatLauncher.class) {
                if (null == instance) {
                    instance = new JxChatLauncher(mContext);
                }
            }
        }
        return instance;
    }

    /**
     * The map is emptied in place, so the map the caller passed to setExtendFields is emptied too.
     * The string fields become empty strings, and start passes those on unchanged.
     */
    public JxChatLauncher clear() {
        this.cid = "";
        this.mobile = "";
        this.address = "";
        if (this.extendFields != null) {
            this.extendFields.clear();
        }
        return this;
    }

    public JxChatLauncher setAddress(String address) {
        this.address = address;
        return this;
    }

    public JxChatLauncher setCid(String cid) {
        this.cid = cid;
        return this;
    }

    public JxChatLauncher setExtendFields(Map<String, String> extendFields) {
        this.extendFields = extendFields;
        return this;
    }

    public JxChatLauncher setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public JxChatLauncher setName(String name) {
        return this;
    }

    public JxChatLauncher setCompany(String company) {
        return this;
    }

    public JxChatLauncher setSex(int sex) {
        return this;
    }

    public JxChatLauncher setRemark(String remark) {
        return this;
    }

    public JxChatLauncher setPhone(String phone) {
        return this;
    }

    public JxChatLauncher setQq(String qq) {
        return this;
    }

    public JxChatLauncher setEmail(String email) {
        return this;
    }

    public JxChatLauncher setCity(String city) {
        return this;
    }

    public JxChatLauncher setProvince(String province) {
        return this;
    }

    public JxChatLauncher setCountry(String country) {
        return this;
    }

    public void start() {
        //允许向机器人发送图片
        JXUiHelper.getInstance().sendImgToRobotEnable();
        //设置用户选择新的技能组后是否自动重新排队
        JXUiHelper.getInstance().setReRequestAfterChangeChannel(true);
        //设置用户是否可以进入留言页面
        JXUiHelper.getInstance().setMsgBoxEnable(true);
        //是否显示机器人转人工按钮和选项卡
        JXUiHelper.getInstance().setShowRobotTransferEnable(true);
        //是否显示结束会话按钮和选项卡
        JXUiHelper.getInstance().setShowEndSessionEnable(true);
        //设置用户信息
        JXCustomerConfig jxCustomerConfig = new JXCustomerConfig();
        jxCustomerConfig.setCid(cid);
        jxCustomerConfig.setMobile(mobile);
        jxCustomerConfig.setAddress(address);
        // The fields are read only here, so setters must run before start for their values to
        // count.
        JXImManager.Config.getInstance().setCustomerConfig(jxCustomerConfig);
        //开启聊天界面
        Intent intent = new Intent(appContext, JXInitActivity.class);
        // 指定技能组
        intent.putExtra("EXTRA_CHAT_KEY", "b01");
        intent.putExtra("EXTRA_CHAT_TITLE_KEY", "业务咨询");
        appContext.startActivity(intent);
    }
}
