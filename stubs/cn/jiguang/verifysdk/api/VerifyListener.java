// Stand-in for JVerification one-tap sign-in (not served, a sign-in service): result of a sign-in call; only the members this app calls.
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
