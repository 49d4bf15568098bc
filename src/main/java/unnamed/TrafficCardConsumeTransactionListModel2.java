package unnamed;

public interface TrafficCardConsumeTransactionListModel2 extends ApiService2 {
}
