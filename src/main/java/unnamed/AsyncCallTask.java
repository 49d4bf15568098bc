/*
 * Captures three strings and a callback so that CallDispatcher.dispatch runs later, on whatever
 * thread executes this Runnable.
 */
package unnamed;

public final class AsyncCallTask implements Runnable {
    public final CallDispatcher.Callback listener;
    public final String second;
    public final String third;
    public final String extra;

    public AsyncCallTask(String second, String third, String extra, CallDispatcher.Callback listener) {
        this.second = second;
        this.third = third;
        this.extra = extra;
        this.listener = listener;
    }

    @Override
    public void run() {
        // The fourth argument is always null; the captured values fill the other slots in
        // constructor order.
        CallDispatcher.dispatch(CallDispatcher.getInstance(), this.second, this.third, null, this.extra, this.listener);
    }
}
