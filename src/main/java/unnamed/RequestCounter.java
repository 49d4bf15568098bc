/*
 * Abstract StubBaseView subclass that adds a shared AtomicLong counter, requested, starting at
 * zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public abstract class RequestCounter extends StubBaseView {
    public final AtomicLong requested = new AtomicLong();
}
