// Stand-in for JVerification one-tap sign-in (not served, a sign-in service): options of a sign-in page that is never shown here; only the members this app calls.
package cn.jiguang.verifysdk.api;

public class LoginSettings {
    public void setAutoFinish(boolean autoFinish) {
    }

    public void setTimeout(int timeout) {
    }

    public void setAuthPageEventListener(AuthPageEventListener listener) {
    }
}
