package unnamed;

/**
 * One board's hardware name and firmware version, as the bracelet reports them.
 */
public class VersionInfo {
    public String hardName;
    public String versionName;

    public VersionInfo(String hardName, String versionName) {
        this.hardName = hardName;
        this.versionName = versionName;
    }
}
