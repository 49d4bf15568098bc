/*
 * Callback that reports a result as a type code with two string arguments, and signals finishing.
 */
package unnamed;

public interface StatusListener {

    public void onResult(int responseType, String retArg1, String retArg2) ;

    public void onFinish() ;
}
