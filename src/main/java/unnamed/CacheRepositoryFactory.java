/*
 * Supplies CacheRepository objects for dagger: each get() call builds a new CacheRepository from
 * one FileCipher taken from the source provider.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CacheRepositoryFactory implements Factory<CacheRepository> {
  public final Provider<FileCipher> sourceProvider;

  public CacheRepositoryFactory(Provider<FileCipher> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public CacheRepository get() {
    return new CacheRepository(sourceProvider.get());
  }

  public static CacheRepositoryFactory create(Provider<FileCipher> sourceProvider) {
    return new CacheRepositoryFactory(sourceProvider);
  }
}
