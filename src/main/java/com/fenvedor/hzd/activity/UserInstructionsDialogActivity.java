/*
 * Shows a centred agreement dialog, 90% of the screen width, whose text holds two tappable,
 * underlined, main-colour spans that open the service agreement and the privacy policy. Each link
 * opens in the external browser or in the in-app H5 screen, chosen by the isToBrowser boolean
 * extra read in onCreate. Agreeing stores userInstructions=true through SpUtil, returns RESULT_OK
 * and closes. Declining shows a confirmation popup whose left button exits the whole app and whose
 * right button only dismisses the popup.
 */
package com.fenvedor.hzd.activity;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.galnotra.widget.dialog.CommonPopupWindow;
import com.fenvedor.hzd.R;

import unnamed.AppNavigator;
import unnamed.DensityUtils2;
import unnamed.SpUtil;
import com.fenvedor.hzd.frame.integration.AppManager;
public class UserInstructionsDialogActivity extends AppCompatActivity {
    public TextView agreementText;
    public SpannableString agreementSpannable;
    /**
     * The span offsets in initView are character indices into this exact string, so editing its
     * wording shifts the linked ranges.
     */
    public String agreementContent = "        为使用惠知道软件（以下简称“惠知道”），您应当阅读并遵守" +
            "《惠知道软件许可及服务协议》（以下简称“本协议”）和《法律声明及隐私权政策》。" +
            "条款适用于您通过任何方式对惠知道各项服务的访问和使用。请您务必审慎阅读、充分理解各条款内容，" +
            "特别是免除或者限制责任的条款，以及开通或使用某项服务的单独协议，并选择接受或不接受。" +
            "限制、免责条款可能以加粗形式提示您注意。\n" +
            "        除非您已阅读并接受本协议所有条款，否则您无权下载、安装或使用本软件及相关服务。" +
            "您的下载、安装、使用、登录等行为即视为您已阅读并同意上述协议的约束。如您不同意本协议，请勿使用本软件服务。" +
            "如果您未满18周岁，请在法定监护人的陪同下阅读本协议及上述其他协议，并特别注意未成年人使用条款。";
    /**
     * Read from the IS_TO_BROWSER extra; false keeps the linked pages inside the app.
     */
    public boolean toBrowser = false;
    public static String IS_TO_BROWSER = "isToBrowser";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_user_instructions);
        toBrowser = getIntent().getBooleanExtra(IS_TO_BROWSER, false);
        int screenWidth = DensityUtils2.getScreenWidth(this);
        Window dialogwinow = this.getWindow();
        dialogwinow.setGravity(Gravity.CENTER);
        dialogwinow.getDecorView().setPadding(0, 0, 0, 0); //消除边距
        WindowManager.LayoutParams lp = dialogwinow.getAttributes();  //获取dialog的参数值
        // A 1080-pixel-wide screen, for example, gives (int) 972.0 = 972 pixels.
        lp.width = (int) (screenWidth * 0.9); //设置窗口宽度为屏幕宽度的90%
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; //设置窗口高度为包裹内容
        dialogwinow.setAttributes(lp);
        initView();
    }

    private void initView() {

        findViewById(R.id.tvKnow).setOnClickListener(v -> {
            /*不同意时询问是否退出应用*/
            CommonPopupWindow popupWindow = new CommonPopupWindow(this);
            popupWindow.setContentText(getString(2131821254));
            popupWindow.setLeftButtonText(getString(2131821253));
            popupWindow.setRightButtonText(getString(2131821252));
            // The left button exits the app through AppManager; the right one only dismisses the
            // popup, so this dialog stays up.
            popupWindow.setLeftClickListener(v1 -> AppManager.getAppManager().appExit());
            popupWindow.setRightClickListener(v1 -> popupWindow.dismiss());
            popupWindow.setOutSideDismiss(true);
            popupWindow.showPopupWindow();
        });

        findViewById(R.id.tvAgree).setOnClickListener(v -> {
            // Stores acceptance under the key userInstructions, then reports RESULT_OK to the
            // caller and closes.
            SpUtil.setParam(this, "userInstructions", true);
            setResult(RESULT_OK);
            finish();
        });

        agreementText = findViewById(R.id.tvContent);
        agreementSpannable = new SpannableString(agreementContent);
        ClickableSpan protocolClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openHzdView(UserInstructionsDialogActivity.this);
            }
        };
        // Characters 36 to 50 get a click handler, an underline and the main colour. All three
        // spans must use the same range, or the tap area and its styling drift apart.
        agreementSpannable.setSpan(protocolClickableSpan, 36, 50, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        agreementSpannable.setSpan(new UnderlineSpan(), 36, 50, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        agreementSpannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_color)), 36, 50, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        ClickableSpan privacyClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openLegalView(UserInstructionsDialogActivity.this);
            }
        };
        // Same treatment for characters 62 to 74, which open the privacy page.
        agreementSpannable.setSpan(privacyClickableSpan, 62, 74, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        agreementSpannable.setSpan(new UnderlineSpan(), 62, 74, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        agreementSpannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_color)), 62, 74, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // LinkMovementMethod is what routes taps to the ClickableSpans; without it the spans would
        // only be styled.
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        agreementText.setText(agreementSpannable);
    }

    /**
     * Static entry points called from the anonymous spans; they forward to the private instance
     * methods.
     */
    public static void openHzdView(UserInstructionsDialogActivity activity) {
        activity.showHZDView();
    }

    public static void openLegalView(UserInstructionsDialogActivity activity) {
        activity.showLegalView();
    }


    /**
     * Opens the same agreement page either in the external browser or in the in-app H5 screen with
     * a title, depending on toBrowser.
     */
    private void showHZDView() {
        if (toBrowser) {
            AppNavigator.openBrowser(this, "https://www.legal-docs.example/user_soft_service_protocol.html");
        } else {
            AppNavigator.go2H5Activity(this, "https://www.legal-docs.example/user_soft_service_protocol.html", "软件许可及服务协议");
        }
    }

    private void showLegalView() {
        if (toBrowser) {
            AppNavigator.openBrowser(this, "https://www.legal-docs.example/user_privacy.html");
        } else {
            AppNavigator.go2H5Activity(this, "https://www.legal-docs.example/user_privacy.html", "用户隐私政策");
        }
    }


}
