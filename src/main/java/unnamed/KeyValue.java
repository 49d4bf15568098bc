package unnamed;

/**
 * A read-only pair: only getters are declared, no setters.
 */
public interface KeyValue<K, V> {
    /**
     * get the key
     */
    public K getKey();

    /**
     * get the value
     */
    public V getValue();
}
