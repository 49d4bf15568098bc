package unnamed;

/**
 * The model contract under the name its model class implements; see {@link CouponBusLineListModel}.
 */
public interface CouponBusLineListApi extends CouponBusLineListModel {
}
