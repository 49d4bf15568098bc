package unnamed;

import com.fenvedor.hzd.mvp.contract.CollectionDetailContract;

/**
 * The collections screen's view under the name its presenter and activity use.
 */
public interface CollectionDetailView extends CollectionDetailContract.View, BaseView {
}
