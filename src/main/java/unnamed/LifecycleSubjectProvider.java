package unnamed;

import androidx.annotation.NonNull;

/**
 * An interface used to signify if a class provides a lifecycle subject
 */
public interface LifecycleSubjectProvider {
    /**
     * Gets the lifecycle subject.
     *
     * @return the lifecycle subject
     */
    @NonNull
    LifecycleSubject provideLifecycleSubject();
}
