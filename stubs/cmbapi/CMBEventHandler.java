// Stand-in for the CMB pay SDK (not served, billing): receives the bank's answer; only the members this app calls.
package cmbapi;

public interface CMBEventHandler {
    void onResp(CMBResponse response);
}
