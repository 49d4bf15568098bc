package unnamed;

public interface TrafficCardTransactionDetailModel2 extends ApiService2 {
}
