package unnamed;

public interface AlarmClockView extends BaseView {
}
