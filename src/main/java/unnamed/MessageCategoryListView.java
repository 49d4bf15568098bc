package unnamed;

public interface MessageCategoryListView extends PlainView {
}
