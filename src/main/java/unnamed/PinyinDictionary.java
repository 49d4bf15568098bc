package unnamed;

import java.util.Set;

/**
 * 拼音词典
 */
public interface PinyinDictionary {

    Set<String> words();

    String[] toPinyin(String word);
}
