package unnamed;

import com.fenvedor.hzd.frame.mvp.IModel;

/**
 * Model contract under its older name; everything is declared by {@link IModel}.
 */
public interface ApiService2 extends IModel {
}
