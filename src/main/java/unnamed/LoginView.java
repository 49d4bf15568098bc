package unnamed;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.fenvedor.hzd.bean.ResponseLoginInfo;
import com.xw.repo.XEditText;

/**
 * View contract for the password / SMS-code login screen. The presenter reads the input fields
 * and buttons directly through these getters.
 */
public interface LoginView extends BaseView {

    XEditText getAccountEditText();

    XEditText getPasswordEditText();

    XEditText getVerifyCodeEditText();

    Button getActionLoginButton();

    TextView getVerifyCodeTextView();

    TextView getLoginTypeTextView();

    TextView getLoginTipsTextView();

    CheckBox getPrivacyPolicyTextView();

    void showLoading(String message);

    void intentRegisterActivity();

    void intentMainActivity(ResponseLoginInfo userInfo);

    void startProtocol();
}
