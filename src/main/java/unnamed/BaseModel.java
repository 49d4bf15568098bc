package unnamed;

import com.fenvedor.hzd.frame.mvp.IModel;

/**
 * Model contract under its older name, for the contracts' nested Model types; everything is declared by {@link IModel}.
 */
public interface BaseModel extends IModel {
}
