// Stand-in for JVerification one-tap sign-in (not served, a sign-in service): click on a custom view of the sign-in page; only the members this app calls.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}
