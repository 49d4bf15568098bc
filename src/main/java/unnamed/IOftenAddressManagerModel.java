package unnamed;

import com.fenvedor.hzd.mvp.contract.OftenAddressManagerContract;

/**
 * The often-address model under the name its presenter uses.
 */
public interface IOftenAddressManagerModel extends OftenAddressManagerContract.Model {
}
