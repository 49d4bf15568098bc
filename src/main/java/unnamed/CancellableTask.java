/*
 * Repeats a Runnable on an ExecutorService by having each run submit the next one. It keeps two
 * futures so that dispose can cancel them: the one passed to setFirstFuture and the one from the
 * latest resubmission. dispose sets each future slot, an AtomicReference, to the shared DISPOSED
 * sentinel. A setter that finds the sentinel cancels the incoming future instead of storing it, so
 * a submission that races with dispose is still cancelled.
 */
package unnamed;

import io.reactivex.internal.functions.Functions;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Runs the task and then submits itself to the executor again. Disposing
 * cancels the pending futures, interrupting them unless called from the
 * thread that is running the task.
 */
public final class CancellableTask implements Callable<Void>, Disposable {

  public final AtomicReference<Future<?>> firstFuture;

  public final Runnable task;

  public final AtomicReference<Future<?>> secondFuture;

  public final ExecutorService executor;

  public static final FutureTask<Void> DISPOSED = new FutureTask<Void>(Functions.EMPTY_RUNNABLE, null);

  /**
   * Set only while call is running the task. Each cancel compares it with the current thread to
   * decide whether the cancel may interrupt.
   */
  public Thread runner;

  public CancellableTask(Runnable task, ExecutorService executor) {
    this.task = task;
    this.firstFuture = new AtomicReference<Future<?>>();
    this.secondFuture = new AtomicReference<Future<?>>();
    this.executor = executor;
  }

  @Override
  public Void call() throws Exception {
    runner = Thread.currentThread();
    try {
      task.run();
      // Resubmission happens only after task.run returns normally. A throw ends the cycle and goes
      // to RxJavaPlugins.onError.
      setSecondFuture(executor.submit(this));
      runner = null;
    } catch (Throwable e) {
      runner = null;
      RxJavaPlugins.onError(e);
    }
    return null;
  }

  public void setFirstFuture(Future<?> f) {
    // Compare-and-set loop: it retries if another thread changed the slot between get and
    // compareAndSet, and it never overwrites DISPOSED.
    for (;;) {
      Future<?> a = firstFuture.get();
      if (a == DISPOSED) {
        f.cancel(runner != Thread.currentThread());
        break;
      }

      if (firstFuture.compareAndSet(a, f)) {
        break;
      }
    }
  }

  public void setSecondFuture(Future<?> f) {
    for (;;) {
      Future<?> a = secondFuture.get();
      if (a == DISPOSED) {
        f.cancel(runner != Thread.currentThread());
        break;
      }

      if (secondFuture.compareAndSet(a, f)) {
        break;
      }
    }
  }

  @Override
  public void dispose() {
    // getAndSet marks the slot as disposed and returns the old future in one atomic step, so each
    // stored future is cancelled at most once, even if dispose is called twice.
    Future<?> a = firstFuture.getAndSet(DISPOSED);
    if (a != null && a != DISPOSED) {
      a.cancel(runner != Thread.currentThread());
    }
    a = secondFuture.getAndSet(DISPOSED);
    if (a != null && a != DISPOSED) {
      a.cancel(runner != Thread.currentThread());
    }
  }

  @Override
  public boolean isDisposed() {
    // dispose marks both slots, so checking the first is enough to tell whether it has run.
    return firstFuture.get() == DISPOSED;
  }
}
