/*
 * Answers dictionary lookups from the map a subclass returns from mapping(). toPinyin gives the
 * array stored under the exact text, words gives the key set, and both return null when mapping()
 * is null.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

/**
 * Base Pinyin Dictionary Map
 */
public abstract class AbstractPinyinDictionary implements PinyinDictionary {

    @Override
    public String[] toPinyin(String text) {
        if (mapping() != null) {
            return mapping().get(text);
        }
        return null;
    }

    @Override
    public Set<String> words() {

        if (mapping() != null) {
            return mapping().keySet();
        }
        return null;
    }

    /**
     * Get Pinyin Dictionary Map
     *
     * @return map
     */
    public abstract Map<String, String[]> mapping();
}
