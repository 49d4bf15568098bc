package unnamed;

public final class BlockingResultSubscriber<T> extends gp1<T> {
	@Override
	public void onNext(T l) {
		a = l;
	}

	@Override
	public void onError(Throwable t) {
		// Clears any stored value so a waiting caller sees only the error. onNext never counts
		// down.
		a = null;
		b = t;
		countDown();
	}
}
