/*
 * Emits true or false depending on whether two single-value sources produce equal values, failing
 * as soon as either source fails. Both sources share one counter, one two-slot value array and one
 * disposable group. The counter doubles as a state: 0 or 1 successes so far, 2 once both succeeded
 * or an error was claimed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.SingleSource;
import io.reactivex.plugins.RxJavaPlugins;

public final class SingleEquals<T> extends Single<Boolean> {

	public final SingleSource<? extends T> firstSource;

	public final SingleSource<? extends T> secondSource;

	public SingleEquals(SingleSource<? extends T> firstSource, SingleSource<? extends T> secondSource) {
		this.firstSource = firstSource;
		this.secondSource = secondSource;
	}

	@Override
	public void subscribeActual(final SingleObserver<? super Boolean> observer) {

		// Counter shared by both inner observers; reaching exactly 2 through successes is what
		// triggers the result.
		AtomicInteger count = new AtomicInteger();
		Object[] values = { null, null };

		CompositeDisposable disposables = new CompositeDisposable();
		// Downstream gets the group before either source is subscribed, so disposing it early
		// cancels both subscriptions.
		observer.onSubscribe(disposables);

		firstSource.subscribe(new EqualsObserver<T>(0, disposables, values, observer, count));
		secondSource.subscribe(new EqualsObserver<T>(1, disposables, values, observer, count));
	}

	public static class EqualsObserver<T> implements SingleObserver<T> {

		public final int index;

		public final CompositeDisposable disposables;

		public final Object[] values;

		public final SingleObserver<? super Boolean> downstream;

		public final AtomicInteger remaining;

		public EqualsObserver(
				int index,
				CompositeDisposable disposables,
				Object[] values,
				SingleObserver<? super Boolean> downstream,
				AtomicInteger remaining) {
			this.index = index;
			this.disposables = disposables;
			this.values = values;
			this.downstream = downstream;
			this.remaining = remaining;
		}

		/**
		 * Spins until it moves the counter from 0 or 1 to 2, so only one error or one result ever
		 * reaches downstream.
		 */
		@Override
		public void onError(Throwable e) {
			int state;
			do {
				state = remaining.get();
				if (state >= 2) {
					// Once the outcome is settled (both succeeded or another error won), later
					// errors go to the global RxJava error hook instead.
					RxJavaPlugins.onError(e);
					return;
				}
			} while (!remaining.compareAndSet(state, 2));

			// The sibling source is cancelled first because its value can no longer matter.
			disposables.dispose();
			downstream.onError(e);
		}

		@Override
		public void onSubscribe(Disposable d) {
			disposables.add(d);
		}

		@Override
		public void onSuccess(T value) {
			// The slot is written before the increment, so the thread that sees the count reach 2
			// also sees both stored values.
			values[index] = value;
			// After an error set the counter to 2, a late success increments it to 3 and emits
			// nothing.
			if (remaining.incrementAndGet() == 2) {
				downstream.onSuccess(ObjectHelper.equals(values[0], values[1]));
			}
		}
	}
}
