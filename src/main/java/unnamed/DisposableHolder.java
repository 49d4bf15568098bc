package unnamed;

/**
 * Holds the last jd1 passed to accept. A later call replaces it without disposing the earlier one.
 */
public final class DisposableHolder implements ud1<jd1> {

  public jd1 disposable;

  @Override
  public void accept(jd1 d) throws Exception {
    disposable = d;
  }
}
