/*
 * Plain mutable record of a task's fields and related info objects, with no behaviour of its own.
 */
package unnamed;

public final class TaskInfo {
    public int state;
    public DownloadInfo downloadInfo;
    public String tag;
    public RequestInfo requestInfo;
    public CacheInfo cacheInfo;
    public long lastModified;
    public String filePath;
    public int priority;
    public String name;
}
