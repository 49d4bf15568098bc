/*
 * One-count latch that a thread awaits until run signals completion or accept stores an error,
 * which is written before the count drops.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;

public final class BlockingErrorConsumer extends CountDownLatch 
		implements Consumer<Throwable>, Action {

	public Throwable error;
	
	public BlockingErrorConsumer() {
		super(1);
	}

	@Override
	public void run() {
		countDown();
	}
	
	@Override
	public void accept(Throwable e) {
		error = e;
		countDown();
	}
	
}
