package unnamed;

/**
 * {@link com.fenvedor.hzd.utils.FileUtils} under the name some callers use.
 */
public class FileUtils extends com.fenvedor.hzd.utils.FileUtils {
}
