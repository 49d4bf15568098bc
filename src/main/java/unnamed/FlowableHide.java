/*
 * Subscribes each incoming Maybe observer straight to the wrapped source, unchanged.
 */
package unnamed;

public final class FlowableHide<T> extends AbstractMaybeWithUpstream<T, T> {

    public FlowableHide(MaybeSource<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> s) {
        source.subscribe(s);
    }
}
