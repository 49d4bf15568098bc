package unnamed;

public interface CouponListView extends BaseView {
}
