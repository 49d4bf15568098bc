package unnamed;

public interface ICouponBusLineModel extends ReportContract {
}
