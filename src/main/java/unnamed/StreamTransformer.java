/*
 * Single-method hook turning an lq1 of Upstream into an lq1 of Downstream.
 */
package unnamed;

public interface StreamTransformer<Upstream, Downstream> {

    lq1<Downstream> apply(lq1<Upstream> upstream);
}
