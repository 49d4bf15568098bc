package unnamed;

public interface CouponBusLineView extends BaseView {
}
