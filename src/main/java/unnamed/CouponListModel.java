package unnamed;

public interface CouponListModel extends ApiService2 {
}
