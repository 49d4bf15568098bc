// Stand-in for the CMB pay SDK (not served, billing): the bank's answer; only the members this app calls.
package cmbapi;

public class CMBResponse {
    public int a;
    public String b;

    public CMBResponse(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
