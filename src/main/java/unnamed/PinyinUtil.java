package unnamed;

import android.icu.text.Transliterator;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 汉字转拼音 (大写, 不带声调): 先按词典里最长的词取拼音 (多音字的城市名), 其余逐字用系统的汉字-拉丁转写
 */
public class PinyinUtil {

    private static Config config = new Config();
    private static Transliterator transliterator;

    public static Config newConfig() {
        return new Config();
    }

    public static void init(Config newConfig) {
        config = newConfig == null ? new Config() : newConfig;
    }

    public static String toPinyin(String str, String separator) {
        StringBuilder result = new StringBuilder();
        int i = 0;
        while (i < str.length()) {
            String word = null;
            for (AbstractPinyinDictionary dict : config.dicts) {
                for (String w : dict.words()) {
                    if (str.startsWith(w, i) && (word == null || w.length() > word.length())) {
                        word = w;
                    }
                }
            }
            if (result.length() > 0) {
                result.append(separator);
            }
            if (word != null) {
                String[] pinyins = findPinyin(word);
                for (int j = 0; j < pinyins.length; j++) {
                    result.append(j == 0 ? "" : separator).append(pinyins[j].toUpperCase(Locale.ROOT));
                }
                i += word.length();
            } else {
                result.append(toPinyin(str.charAt(i)));
                i++;
            }
        }
        return result.toString();
    }

    public static String toPinyin(char c) {
        if (Character.UnicodeScript.of(c) != Character.UnicodeScript.HAN) {
            return String.valueOf(c);
        }
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return transliterator.transliterate(String.valueOf(c)).trim().toUpperCase(Locale.ROOT);
    }

    private static String[] findPinyin(String word) {
        for (AbstractPinyinDictionary dict : config.dicts) {
            String[] pinyins = dict.toPinyin(word);
            if (pinyins != null) {
                return pinyins;
            }
        }
        return new String[0];
    }

    public static class Config {
        final List<AbstractPinyinDictionary> dicts = new ArrayList<>();

        public Config with(AbstractPinyinDictionary dict) {
            if (dict != null) {
                dicts.add(dict);
            }
            return this;
        }
    }
}
