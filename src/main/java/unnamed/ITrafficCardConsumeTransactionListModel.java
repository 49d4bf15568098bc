package unnamed;

public interface ITrafficCardConsumeTransactionListModel extends ApiService2 {
}
