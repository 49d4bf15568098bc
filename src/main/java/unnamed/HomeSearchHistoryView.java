package unnamed;

public interface HomeSearchHistoryView extends BaseView {
}
