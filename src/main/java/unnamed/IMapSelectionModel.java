package unnamed;

import com.fenvedor.hzd.mvp.contract.MapSelectionContract;

/**
 * The map-selection model under the name its presenter uses.
 */
public interface IMapSelectionModel extends MapSelectionContract.Model {
}
