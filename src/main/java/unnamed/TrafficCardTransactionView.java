package unnamed;

/**
 * The screen side of TrafficCardTransactionActivity.
 */
public interface TrafficCardTransactionView extends BaseView {

}
