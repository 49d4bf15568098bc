/*
 * Contract for objects that supply a non-null LifecycleSubject.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface LifecycleProvider {
    @NonNull
    LifecycleSubject provideLifecycleSubject();
}
