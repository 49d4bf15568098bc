package unnamed;

/**
 * The model contract under the name its model class implements; see {@link CouponListModel}.
 */
public interface ICouponListModel extends CouponListModel {
}
