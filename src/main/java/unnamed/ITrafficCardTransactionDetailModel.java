package unnamed;

public interface ITrafficCardTransactionDetailModel extends ApiService2 {
}
