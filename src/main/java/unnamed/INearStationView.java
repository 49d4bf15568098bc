package unnamed;

import com.fenvedor.hzd.mvp.contract.NearStationContract;

public interface INearStationView extends NearStationContract.View {
}
