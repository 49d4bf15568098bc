package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * 拼音词典: 词 -> 每个字的拼音
 */
public abstract class so {

    public abstract Map<String, String[]> mapping();

    public Set<String> words() {
        return mapping() == null ? Collections.emptySet() : mapping().keySet();
    }

    public String[] toPinyin(String word) {
        return mapping() == null ? null : mapping().get(word);
    }
}
