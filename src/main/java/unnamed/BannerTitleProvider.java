/*
 * Contract for any object that can supply a banner title string.
 */
package unnamed;

/**
 * 提供Banner的标题
 */
public interface BannerTitleProvider {
    String getXBannerTitle();
}
