package unnamed;

public interface TrafficCardMigrateModel2 extends ApiService2 {
}
