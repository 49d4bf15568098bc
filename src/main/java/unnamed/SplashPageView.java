package unnamed;

import com.fenvedor.hzd.mvp.contract.SplashPageContract;

/**
 * The splash view contract under an older name; see {@link SplashPageContract.View}.
 */
public interface SplashPageView extends SplashPageContract.View {
}
