package unnamed;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.ahocorasick.trie.Trie;

public final class KeywordTrieFactory {


    /**
     * Returns null for a null list or when no words are found, so callers must check the result.
     */
    public static Trie buildTrie(List<PinyinDictionary> dictionaries) {
        // TreeSet removes duplicate words and sorts them. A null word throws here.
        Set<String> keywordSet = new TreeSet<>();
        Trie.TrieBuilder builder = Trie.builder();
        if (dictionaries != null) {
            for (PinyinDictionary dictionary : dictionaries) {
                if (dictionary != null && dictionary.words() != null) {
                    keywordSet.addAll(dictionary.words());
                }
            }
            if (keywordSet.size() > 0) {
                for (String keyword : keywordSet) {
                    builder.addKeyword(keyword);
                }
                return builder.build();
            }
        }
        return null;
    }

}
