package unnamed;

public interface PassiveDecorator extends ApiService2 {
}
