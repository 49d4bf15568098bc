// Stand-in for JVerification one-tap sign-in (not served, a sign-in service): result of the number pre-fetch; only the members this app calls.
package cn.jiguang.verifysdk.api;

public interface PreLoginListener {
    void onResult(int code, String content);
}
