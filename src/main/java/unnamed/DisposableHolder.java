package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Holds the last Disposable passed to accept. A later call replaces it without disposing the earlier one.
 */
public final class DisposableHolder implements Consumer<Disposable> {

  public Disposable disposable;

  @Override
  public void accept(Disposable d) throws Exception {
    disposable = d;
  }
}
