/*
 * Pairs a version number with the classes whose cache entries are to be evicted; evictClasses
 * returns the same array the constructor received.
 */
package unnamed;

/*
 * @描述 缓存情况信息类
 */
public final class CacheEvictionInfo {
    public final int version;
    public final Class[] evictClassList;

    public CacheEvictionInfo(int version, Class[] evictClassList) {
        this.version = version;
        this.evictClassList = evictClassList;
    }

    /**
     * 获取需要被清除缓存的类
     */
    public Class[] evictClasses() {
        return evictClassList;
    }

    public int version() {
        return version;
    }
}
