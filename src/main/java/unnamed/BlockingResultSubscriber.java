/*
 * Keeps only the latest onNext value; onError drops it, stores the error, counts down.
 */
package unnamed;

public final class BlockingResultSubscriber<T> extends BlockingBaseSubscriber<T> {
	@Override
	public void onNext(T l) {
		value = l;
	}

	@Override
	public void onError(Throwable t) {
		value = null;
		error = t;
		countDown();
	}
}
