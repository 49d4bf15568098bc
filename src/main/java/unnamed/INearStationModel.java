package unnamed;

import com.fenvedor.hzd.mvp.contract.NearStationContract;

public interface INearStationModel extends NearStationContract.Model {
}
