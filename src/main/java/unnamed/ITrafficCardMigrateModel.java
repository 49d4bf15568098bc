package unnamed;

public interface ITrafficCardMigrateModel extends ApiService2 {
}
