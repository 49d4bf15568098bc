package unnamed;

/**
 * The splash model contract under an older name; see {@link SplashPageModel}.
 */
public interface SplashPageModel2 extends SplashPageModel {
}
