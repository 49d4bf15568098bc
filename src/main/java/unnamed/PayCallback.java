package unnamed;

public interface PayCallback extends PayResultListener {
}
