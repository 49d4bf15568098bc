package unnamed;

/**
 * The route detail screen: loading, messages and the route's collection id (null when not
 * collected).
 */
public interface BusRouteView extends BaseView {
    void onCollectIdResult(String id);
}
