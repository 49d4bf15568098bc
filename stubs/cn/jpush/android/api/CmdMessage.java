// Stand-in for JPush (not served): a command result; only the members this app calls.
package cn.jpush.android.api;

public class CmdMessage {
}
