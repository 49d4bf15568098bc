package unnamed;

public interface MyBlueToothNewSettingView extends BaseView {
}
