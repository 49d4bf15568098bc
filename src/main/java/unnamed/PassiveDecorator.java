package unnamed;

import com.fenvedor.hzd.frame.mvp.IModel;

public interface PassiveDecorator extends IModel {
}
