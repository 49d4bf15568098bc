package unnamed;

import android.text.InputFilter;
import android.widget.EditText;

import com.fenvedor.hzd.utils.AppCommonUtil;

import java.util.regex.Pattern;

/**
 * 输入框过滤与乱码判断
 */
public final class StringUtils2 {
    /**
     * 名称里不允许的字符: 汉字、字母、数字、下划线和空格以外的都去掉
     */
    public static final Pattern InputFilterUtil = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_ ]");

    private StringUtils2() {
    }

    /**
     * 去掉输入中匹配 pattern 的字符, 并限制最大长度
     */
    public static void setEditFilter(EditText editText, Pattern pattern, int maxLength) {
        InputFilter patternFilter = (source, start, end, dest, dstart, dend) -> {
            String text = source.subSequence(start, end).toString();
            String kept = pattern.matcher(text).replaceAll("");
            return kept.equals(text) ? null : kept;
        };
        editText.setFilters(new InputFilter[]{patternFilter, new InputFilter.LengthFilter(maxLength)});
    }

    public static void setEditFilterMaxLength(EditText editText, int maxLength) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public static boolean isMessyCode(String text) {
        return AppCommonUtil.isMessyCode(text);
    }
}
