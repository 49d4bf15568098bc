package unnamed;

/**
 * The model contract under the name its model class implements; see {@link CouponApi2}.
 */
public interface IHomeModel extends CouponApi2 {
}
