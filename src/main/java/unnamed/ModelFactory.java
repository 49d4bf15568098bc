/*
 * Dagger factory that is itself a shared singleton returned by create(), yet hands out a new
 * ExpirationChecker on each get().
 */
package unnamed;

import dagger.internal.Factory;

public final class ModelFactory implements Factory<ExpirationChecker> {
  public static final ModelFactory INSTANCE = new ModelFactory();

  @Override
  public ExpirationChecker get() {
    return new ExpirationChecker();
  }

  public static ModelFactory create() {
    return INSTANCE;
  }
}
