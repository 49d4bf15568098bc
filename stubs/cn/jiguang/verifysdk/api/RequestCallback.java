// Stand-in for JVerification one-tap sign-in (not served, a sign-in service): result of a request; only the members this app calls.
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T content);
}
