package unnamed;

import com.fenvedor.hzd.frame.mvp.IModel;

public interface ITrafficCardConsumeTransactionListModel extends IModel {
}
