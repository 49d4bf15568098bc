package unnamed;

import androidx.annotation.Nullable;

import java.util.Set;

/**
 * 用于缓存框架中所必需的组件, 开发者可通过 {@link Builder} 按 {@link CacheType} 创建
 *
 * @param <K> 键的类型
 * @param <V> 值的类型
 */
public interface Cache<K, V> {

    int size();

    int getMaxSize();

    @Nullable
    V get(K key);

    @Nullable
    V put(K key, V value);

    @Nullable
    V remove(K key);

    boolean containsKey(K key);

    Set<K> keySet();

    void clear();

    interface Builder {
        Cache build(CacheType type);
    }
}
