/*
 * View contract for a registration screen: exposes the account and code inputs, code and tips
 * text, register button and privacy text, and handles loading, messages, navigation and the login
 * result.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenvedor.hzd.bean.ResponseLoginInfo;
import com.xw.repo.XEditText;

public interface RegisterView extends BaseView {

    XEditText getAccountEditText();

    XEditText getVerifyCodeEditText();

    TextView getVerifyCodeTextView();

    Button getActionRegisterButton();

    TextView getRegisterTipsTextView();

    TextView getPrivacyPolicyTextView();

    @Override
    Context getContext();

    void showLoading();

    void hideLoading();

    @Override
    void showMessage(@NonNull String message);

    void launchActivity(@NonNull Intent intent);

    void intentMainActivity(ResponseLoginInfo data);
}
