package unnamed;

public interface ItemClickModule {
}
