// Stand-in for JPush (not served): the result of a tag or alias operation; only the members this app calls.
package cn.jpush.android.api;

public class JPushMessage {
}
