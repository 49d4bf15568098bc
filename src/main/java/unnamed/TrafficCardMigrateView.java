package unnamed;

/**
 * The screen side of TrafficCardMigrateActivity.
 */
public interface TrafficCardMigrateView extends BaseView {
    void callBackMigrateResult(boolean success);
}
