package unnamed;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.xw.repo.XEditText;

/**
 * View contract for the two-step reset-password screen.
 */
public interface ForgetPasswordView extends BaseView {

    XEditText getAccountEditText();

    XEditText getVerifyCodeEditText();

    TextView getVerifyCodeTextView();

    XEditText getPasswordEditText();

    XEditText getPasswordAgainEditText();

    Button getActionDoneButton();

    Group getStepVerifyCodeGroup();

    Group getStepPasswordGroup();

    void intentLoginActivity(String account);
}
