package unnamed;

public interface MessageDetailView extends BaseView {
}
