// Stand-in for JVerification one-tap sign-in (not served, a sign-in service): events of the sign-in page; only the members this app calls.
package cn.jiguang.verifysdk.api;

public interface AuthPageEventListener {
    void onEvent(int cmd, String msg);
}
