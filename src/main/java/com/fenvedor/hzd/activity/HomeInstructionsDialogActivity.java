/*
 * Shows a centred, dialog-styled screen that asks the user to accept the software licence and
 * privacy terms, and stores the answer. onCreate sizes the window, then initView builds the
 * highlighted agreement text and shows the main panel, and initOnclick attaches this activity as
 * the listener for three buttons. Tapping agree saves a true "userInstructions" flag through
 * SharedPreferencesUtils and closes the screen. Tapping disagree shows a notice, and the screen
 * stays open. The show methods switch which of the all, hcc and legal panels is visible.
 */
package com.fenvedor.hzd.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.utils.AlertDialogUtil;
import com.fenvedor.hzd.utils.ScreenUtils;
import com.fenvedor.hzd.utils.SharedPreferencesUtils;
import com.zhy.autolayout.AutoLinearLayout;

public class HomeInstructionsDialogActivity extends AppCompatActivity implements View.OnClickListener {

    private static String TAG = HomeInstructionsDialogActivity.class.getSimpleName();

    private AlertDialogUtil mAlertDialogUtil;

    private AutoLinearLayout all, hcc, legal, all_button_ll, hcc_button_ll;
    private Button agree, noAgree, back;
    private TextView textView;
    private SpannableString spannableString;
    /**
     * The span offsets in initView are character indexes into this exact text, so any edit to it
     * must move those offsets too.
     */
    private String content = "尊敬的用户，欢迎您使用惠知道软件及服务！我们非常重视您的个人隐私安全。在使用我们的服务前，请您知悉本服务为您提供的所有服务，同时认真阅读《惠知道软件许可及服务协议》和《隐私政策》；如您点击“同意”，则代表您已经授权且同意接受我们的服务。";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_user_instruction_dialog);

        int width = ScreenUtils.getScreenWidth(this);

        //设置窗口位置及大小等属性
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        // The window takes 90% of the screen width, so a 1080 px wide screen gives a 972 px wide
        // dialog, while the height follows the content.
        params.width = (int) (width * 0.9);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        // initView must run before initOnclick, because the buttons are only looked up in initView
        // and would still be null when the listeners are set.
        initView();//加载组件
        initOnclick();//绑定监听事件
    }

    private void initView() {
        all = findViewById(R.id.user_instruction_ll_all);
        hcc = findViewById(R.id.user_instruction_ll_hcc);
        legal = findViewById(R.id.user_instruction_ll_legal);
        all_button_ll = findViewById(R.id.user_instruction_button_all);
        hcc_button_ll = findViewById(R.id.user_instruction_button_hcc);
        agree = findViewById(R.id.user_instruction_button_all_agree);
        noAgree = findViewById(R.id.user_instruction_button_all_no_agree);
        back = findViewById(R.id.user_instruction_button_hcc_back);
        textView = findViewById(R.id.user_instruction_dialog_all_item_span);

        spannableString = new SpannableString(content);

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
            }
        };
        // Characters 68 up to 82 (end exclusive) get a clickable span here, and the next two lines
        // add an underline and the blue colour over the same range.
        spannableString.setSpan(clickableSpan1, 68, 82, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new UnderlineSpan(), 68, 82, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ForegroundColorSpan cs1 = new ForegroundColorSpan(getResources().getColor(R.color.blue));
        spannableString.setSpan(cs1, 68, 82, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
            }
        };
        // The second highlighted range, characters 83 up to 89, is styled the same way as the
        // first.
        spannableString.setSpan(clickableSpan2, 83, 89, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new UnderlineSpan(), 83, 89, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ForegroundColorSpan cs2 = new ForegroundColorSpan(getResources().getColor(R.color.blue));
        spannableString.setSpan(cs2, 83, 89, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // LinkMovementMethod must be set so that taps on the text reach the ClickableSpans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString);

        // The main agreement panel is shown as the starting state.
        showAllView();
    }

    private void initOnclick() {
        agree.setOnClickListener(this);
        noAgree.setOnClickListener(this);
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_instruction_button_all_agree:
                // Only this path writes the flag, and it writes it before finish so the stored
                // value is in place when the screen closes.
                SharedPreferencesUtils.setParam(this, "userInstructions", true);
                finish();
                break;
            case R.id.user_instruction_button_all_no_agree:
                // The dialog is kept in a field so that the button listener inside can dismiss it.
                // Each tap on disagree builds a new dialog.
                mAlertDialogUtil = new AlertDialogUtil(this).builder();
                mAlertDialogUtil.setGone().setTitle(getResources().getString(R.string.dialog_notify_tile))
                        .setCancelable(true)
                        .setMsg("惠知道仅会将您的信息用于提供服务或改善服务体验，我们将保护您的信息安全。")
                        .setPositiveButton("知道了", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mAlertDialogUtil.dismiss();
                            }
                        })
                        .show();
                break;
            case R.id.user_instruction_button_hcc_back:
                showAllView();
                break;
        }
    }

    /**
     * The main panel and its buttons are shown, and hcc_button_ll stays visible in all three panel
     * states.
     */
    private void showAllView() {
        all.setVisibility(View.VISIBLE);
        all_button_ll.setVisibility(View.VISIBLE);
        hcc_button_ll.setVisibility(View.VISIBLE);
        hcc.setVisibility(View.GONE);
        legal.setVisibility(View.GONE);
    }

    /**
     * The hcc panel is shown, with only the shared hcc button row.
     */
    private void showHCCView() {
        all.setVisibility(View.GONE);
        all_button_ll.setVisibility(View.GONE);
        hcc_button_ll.setVisibility(View.VISIBLE);
        hcc.setVisibility(View.VISIBLE);
        legal.setVisibility(View.GONE);
    }

    /**
     * The legal panel is shown, with the same shared button row as the hcc panel.
     */
    private void showLegalView() {
        all.setVisibility(View.GONE);
        all_button_ll.setVisibility(View.GONE);
        hcc_button_ll.setVisibility(View.VISIBLE);
        hcc.setVisibility(View.GONE);
        legal.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }
}
