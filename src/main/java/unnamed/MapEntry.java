package unnamed;

import java.util.Map;

public final class MapEntry<K, V> extends AbstractMapEntry<K, V>
{

  /**
   * Creates a new instance of this class for the key/value pair.
   * 
   * @param key
   *          the key.
   * @param value
   *          the value.
   */
  public MapEntry(final K key, final V value)
  {
    super(key, value);
  }

  /**
   * Reads the key and value once. Later changes to the source entry are not reflected here.
   */
  public MapEntry(final KeyValue<? extends K, ? extends V> entry)
  {
    super(entry.getKey(), entry.getValue());
  }

  /**
   * Same as above, for a standard Map.Entry.
   */
  public MapEntry(final Map.Entry<? extends K, ? extends V> entry)
  {
    super(entry.getKey(), entry.getValue());
  }
}
