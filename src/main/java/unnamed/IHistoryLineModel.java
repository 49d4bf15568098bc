package unnamed;

import com.fenvedor.hzd.mvp.contract.HistoryLineContract;

public interface IHistoryLineModel extends HistoryLineContract.Model {
}
