package unnamed;

import com.fenvedor.hzd.frame.mvp.IModel;

/**
 * Model contract under another older name; everything is declared by {@link IModel}.
 */
public interface BaseRepository extends IModel {
}
