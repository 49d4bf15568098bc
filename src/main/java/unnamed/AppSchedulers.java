package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.ExecutorScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.internal.schedulers.IoScheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.internal.schedulers.SingleScheduler;
import io.reactivex.internal.schedulers.SchedulerPoolFactory;

/**
 * Holds the shared schedulers. Each static field passes through its RxJavaPlugins init hook once,
 * when this class is first loaded.
 */
public final class AppSchedulers {
  /**
   * If no init hook is set, the callable runs directly. A null result from the callable makes
   * RxJavaPlugins throw during class loading.
   */
  public static final Scheduler SINGLE =
      RxJavaPlugins.initSingleScheduler(new SingleCallable());

  public static final Scheduler COMPUTATION =
      RxJavaPlugins.initComputationScheduler(new ComputationCallable());

  public static final Scheduler IO = RxJavaPlugins.initIoScheduler(new IoCallable());

  /**
   * Trampoline has no init hook, so it skips RxJavaPlugins both here and in trampoline().
   */
  public static final Scheduler TRAMPOLINE = TrampolineScheduler.instance();

  public static  final Scheduler NEW_THREAD =
          RxJavaPlugins.initNewThreadScheduler(new NewThreadCallable());


  /**
   * The constructor is public but always throws, so no instance can exist.
   */
  public AppSchedulers() {
    throw new IllegalStateException("No instances!");
  }

  /**
   * This can be used to create a {@link Scheduler} backed by the specified {@code Executor}.
   */
  public static Scheduler from(Executor executor) {
    // Workers from this scheduler are not interruptible; use the two-argument overload to change
    // that.
    return new ExecutorScheduler(executor, false);
  }

  /**
   * This can be used to create a {@link Scheduler} backed by the specified {@code Executor}.
   *
   * @param executor the executor to use
   * @param interruptibleWorker passed on to the {@link ExecutorScheduler}
   * @return the new Scheduler wrapping the Executor
   */
  public static Scheduler from(Executor executor, boolean interruptibleWorker) {
    return new ExecutorScheduler(executor, interruptibleWorker);
  }

  /**
   * These callables delay creating each scheduler until the init hook asks for it. The holder
   * class, and so INSTANCE, loads only on first access.
   */
  public static final class ComputationCallable implements Callable<Scheduler> {

    @Override public Scheduler call() throws Exception {
      return ComputationHolder.INSTANCE;
    }

  }

  public static final class SingleCallable implements Callable<Scheduler> {

    @Override public Scheduler call() throws Exception {
      return SingleHolder.INSTANCE;
    }

  }

  public static final class NewThreadCallable implements Callable<Scheduler> {


    @Override
    public Scheduler call() throws Exception {
      return NewThreadHolder.INSTANCE;
    }
  }

  public static final class IoCallable implements Callable<Scheduler> {

    @Override public Scheduler call() throws Exception {
      return IoHolder.INSTANCE;
    }

  }

  /**
   * Holds the shared new-thread Scheduler.
   */
  public static final class NewThreadHolder {
    /**
     * Built once when NewThreadHolder is first touched. Every later call() returns this same
     * object.
     */
    public static final Scheduler INSTANCE = new NewThreadScheduler();
  }

  /**
   * Holds the shared IO Scheduler.
   */
  public static final class IoHolder {
    public static final Scheduler INSTANCE = new IoScheduler();
  }

  /**
   * Holds the shared computation Scheduler.
   */
  public static final class ComputationHolder {
    public static final Scheduler INSTANCE = new ComputationScheduler();
  }

  /**
   * Holds the shared single Scheduler.
   */
  public static final class SingleHolder {
    public static final Scheduler INSTANCE = new SingleScheduler();
  }

  /**
   * Gets a {@link Scheduler} meant for new-thread work that is
   * returned by the current {@link RxJavaPlugins} hook.
   * @return the Scheduler for new thread work, not null
   * @see RxJavaPlugins#onNewThreadScheduler(Scheduler)
   */
  public static Scheduler newThread() {
    // The hook runs on each call, so a hook set later can swap the result. NEW_THREAD itself stays
    // fixed.
    return RxJavaPlugins.onNewThreadScheduler(NEW_THREAD);
  }

  /**
   * Gets a {@link Scheduler} meant for computation-bound work that is
   * returned by the current {@link RxJavaPlugins} hook.
   * @return the Scheduler for computation-bound work, not null
   * @see RxJavaPlugins#onComputationScheduler(Scheduler)
   */
  public static Scheduler computation() {
    return RxJavaPlugins.onComputationScheduler(COMPUTATION);
  }

  /**
   * Gets a {@link Scheduler} meant for IO-bound work that is
   * returned by the current {@link RxJavaPlugins} hook.
   * @return the Scheduler for IO-bound work, not null
   * @see RxJavaPlugins#onIoScheduler(Scheduler)
   */
  public static Scheduler io() {
    return RxJavaPlugins.onIoScheduler(IO);
  }

  /**
   * Gets the shared trampoline {@link Scheduler}.
   * @return the trampoline Scheduler, not null
   */
  public static Scheduler trampoline() {
    return TRAMPOLINE;
  }

  /**
   * Gets a {@link Scheduler} meant for sequential work that is
   * returned by the current {@link RxJavaPlugins} hook.
   * @return the Scheduler for sequential work, not null
   * @see RxJavaPlugins#onSingleScheduler(Scheduler)
   */
  public static Scheduler single() {
    return RxJavaPlugins.onSingleScheduler(SINGLE);
  }

  /**
   * Starts the standard Scheduler instances: {@code computation, io, newThread, single, trampoline}
   * and the shared scheduler pools.
   */
  public static void start() {
    // Starts whatever the current hooks return, which is not necessarily the static fields if a
    // hook replaces them.
    computation().start();
    io().start();
    newThread().start();
    single().start();
    trampoline().start();
    SchedulerPoolFactory.start();
  }

  /**
   * Shuts down the standard Scheduler instances: {@code computation, io, newThread, single, trampoline}
   * and the shared scheduler pools.
   */
  public static void shutdown() {
    // Shuts down the hook-returned instances in the same order as start().
    computation().shutdown();
    io().shutdown();
    newThread().shutdown();
    single().shutdown();
    trampoline().shutdown();
    SchedulerPoolFactory.shutdown();
  }
}
