/*
 * Holds a dispatcher and its result data so that running this calls the static
 * ResultDispatcher.dispatch with both.
 */
package unnamed;

public class DispatchRunnable implements Runnable {
    public final ResultDispatcher mOwner;
    public final ResultData mData;

    public DispatchRunnable(ResultDispatcher owner, ResultData data) {
        mOwner = owner;
        mData = data;
    }

    @Override
    public void run() {
        ResultDispatcher.dispatch(mOwner, mData);
    }
}
