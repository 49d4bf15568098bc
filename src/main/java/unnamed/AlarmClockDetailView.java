package unnamed;

public interface AlarmClockDetailView extends BaseView {
}
