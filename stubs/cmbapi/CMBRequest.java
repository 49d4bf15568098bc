// Stand-in for the CMB pay SDK (not served, billing): a pay request; only the members this app calls.
package cmbapi;

public class CMBRequest {
    public String a;
    public String b;
    public String c;
    public String d;
    public boolean e;
}
