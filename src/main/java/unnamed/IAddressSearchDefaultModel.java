package unnamed;

import com.fenvedor.hzd.frame.mvp.IModel;

public interface IAddressSearchDefaultModel extends IModel {
}
