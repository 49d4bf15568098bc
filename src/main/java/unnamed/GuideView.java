package unnamed;

public interface GuideView extends BaseView {
}
