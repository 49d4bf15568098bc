package unnamed;

/**
 * Every removal goes to both layers, map and source, so they stay in step.
 */
public final class TwoLevelCache extends NestedKeyStore {

  public TwoLevelCache(
      ResponseCache map,
      Cache2 source) {
    super(map, source);
  }

  /**
   * Clear the entire cache.
   */
  public void clearAll() {
    map.evictAll();
    source.evictAll();
  }

  /**
   * Delete the entry built from the group, hashed and trace keys from both caches.
   */
  public void removeEntry(String groupKey, String hashedKey, String traceKey) {
    // The alias is built the same way as when the entry was stored, so each layer evicts exactly
    // one key.
    String compositeKey = buildKeyAlias(groupKey, hashedKey, traceKey);
    map.evict(compositeKey);
    source.evict(compositeKey);
  }

  /**
   * Delete the entries matching a group key and a hashed key.
   */
  public void removeEntries(String groupKey, String hashedKey) {
    // Each key is evicted from both layers. An empty key list removes nothing.
    for (String key : keysForPair(groupKey, hashedKey)) {
      map.evict(key);
      source.evict(key);
    }
  }

  /**
   * Delete all entries belonging to a group, identified by its group key.
   */
  public void removeGroup(String groupKey) {
    for (String key : keysForFirst(groupKey)) {
      map.evict(key);
      source.evict(key);
    }
  }

  /**
   * Clear only the first cache layer.
   */
  public void clearMemory() {
    // The source layer keeps all of its entries.
    map.evictAll();
  }
}
