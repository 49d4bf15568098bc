package unnamed;

import com.fenvedor.hzd.frame.mvp.IModel;

public interface CouponListModel extends IModel {
}
