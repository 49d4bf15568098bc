/*
 * Builds SpannableString values in which parts of the text get color, bold or normal style,
 * absolute text size, strikethrough or click handling. Most helpers share one path: the keyword
 * and the whole text are escaped with escapeExprSpecialWord, and spans are added only when the
 * escaped keyword is non-empty and found in the escaped text. The escaped keyword is then compiled
 * as a regex, and every match in the SpannableString gets its spans. setTextPartTextColor and
 * spanStringColor use indexOf instead and style only the first occurrence. Regex failures are
 * caught and logged under TAG, and the string is returned with the spans set so far.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @dw textview显示部分字体
 */
public class SpannableUtils {

    /**
     * Log tag used for exceptions caught by the span helpers below.
     */
    public static final String TAG = "z11";

    /**
     * 给正则表达式加上转义字符
     */
    public static String escapeExprSpecialWord(String keyword) {
        // Null or empty input is returned unchanged.
        if (!TextUtils.isEmpty(keyword)) {
            // Backslash comes first so the backslashes added for later characters are not escaped
            // again. For example, "a.b" becomes "a\.b" and "(x)" becomes "\(x\)", which a regex
            // then matches literally.
            String[] fbsArr = { "\\", "$", "(", ")", "*", "+", ".", "[", "]",
                    "?", "^", "{", "}", "|" };
            for (String key : fbsArr) {
                if (keyword.contains(key)) {
                    keyword = keyword.replace(key, "\\" + key);
                }
            }
        }
        return keyword;
    }

    /**
     * @dw 给字符串中匹配的子字符串设置颜色
     */
    public static SpannableString matcherSearchTitle(String matcherString,
            String subStrings, int subcolor) {
        // Spans go on the raw text; the two escaped copies serve only the containment test and the
        // pattern.
        SpannableString spannableString = new SpannableString(matcherString);
        String keyStr = escapeExprSpecialWord(subStrings);
        String allStr = escapeExprSpecialWord(matcherString);
        // When the escaped keyword is empty or not found in the escaped text, the plain string
        // comes back with no spans.
        if (allStr.contains(keyStr) && !TextUtils.isEmpty(keyStr)) {
            try {
                // Compiling the escaped keyword makes the regex match it literally. For "1+1" the
                // pattern is "1\+1", which finds those three characters and not a run of 1s.
                Pattern p = Pattern.compile(keyStr);
                // The matcher reads the SpannableString itself, so m.start() and m.end() index the
                // same characters the span is set on.
                Matcher m = p.matcher(spannableString);
                // find() resumes after the previous match, so every non-overlapping occurrence is
                // colored. In "abab" with the key "ab", spans cover 0..2 and 2..4.
                while (m.find()) { // 循环的查找字符串中是否有匹配我们上面写的语法的字符串!
                    int start = m.start();
                    int end = m.end();
                    // EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge outside the
                    // color.
                    spannableString.setSpan(new ForegroundColorSpan(subcolor),
                            start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } catch (Exception e) {
                // A failure stops the loop, but spans set on earlier matches stay and the string
                // is still returned.
                Log.e(TAG, e.toString());
            }
        }
        return spannableString;
    }
    
    
    /**
     * @dw 给字符串中匹配的子字符串设置颜色   且加上点击事件
     */
    public static SpannableString matcherSearchTitleAndClick(String matcherString,
    		String subStrings, int subcolor,ClickableSpan onclick) {
        SpannableString spannableString = new SpannableString(matcherString);
        String keyStr = escapeExprSpecialWord(subStrings);
        String allStr = escapeExprSpecialWord(matcherString);
        if (allStr.contains(keyStr) && !TextUtils.isEmpty(keyStr)) {
            try {
                Pattern p = Pattern.compile(keyStr);
                Matcher m = p.matcher(spannableString);
                while (m.find()) { // 循环的查找字符串中是否有匹配我们上面写的语法的字符串!
                    int start = m.start();
                    int end = m.end();
                    // A new ClickableSpan per match gives each occurrence its own span object,
                    // because a Spannable keeps one range per span object. Each wrapper forwards
                    // clicks and draw-state updates to the shared onclick.
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            onclick.onClick(widget);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            onclick.updateDrawState(ds);
                        }
                    }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(subcolor),
                            start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } catch (Exception e) {
                Log.e(TAG, e.toString());
            }
        }
        return spannableString;
    }
    


    public static SpannableString setTextPartTextColor(SpannableString ss,
            String wholeStr, String subStr, int color) {
        // Plain indexOf, not a regex, so only the first occurrence is colored. For example,
        // wholeStr "Total 12" with subStr "12" gives start 6 and a span over 6..8.
        int start = wholeStr.indexOf(subStr);
        // When no SpannableString is passed, one is built from wholeStr. A passed one must hold
        // the same text, because the indices come from wholeStr.
        if (ss == null)
            ss = new SpannableString(wholeStr);

        // A missing subStr gives start -1 and leaves ss unchanged.
        if (start >= 0) {
            ss.setSpan(new ForegroundColorSpan(color), start, start
                    + subStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    public static SpannableString spanExclusive(String data) {
        SpannableString sp = new SpannableString(data);
        try {
            // Strikes through the whole string; the catch logs any failure and returns the string
            // without the span.
            StrikethroughSpan style = new StrikethroughSpan(); // 删除线
            sp.setSpan(style, 0, data.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }

        return sp;
    }

    /**
     * @dw 字符串中的 子字符串 加粗
     */
    public static SpannableString spanStringBold(SpannableString spannableString,
            String subStrings) {
        // Works on the caller's SpannableString in place and returns that same object, adding a
        // bold StyleSpan to every match of the escaped keyword.
        String keyStr = escapeExprSpecialWord(subStrings);
        String allStr = escapeExprSpecialWord(spannableString.toString());
        if (allStr.contains(keyStr) && !TextUtils.isEmpty(keyStr)) {
            try {
                Pattern p = Pattern.compile(keyStr);
                Matcher m = p.matcher(spannableString);
                while (m.find()) { // 循环的查找字符串中是否有匹配我们上面写的语法的字符串!
                    int start = m.start();
                    int end = m.end();
                    spannableString.setSpan(
                            new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } catch (Exception e) {
                Log.e(TAG, e.toString());
            }
        }
        return spannableString;
    }

    public static SpannableString spanStringColor(String content, String sub_str,
                                                  int color) {
        SpannableString ss = new SpannableString(content);
        final ForegroundColorSpan span = new ForegroundColorSpan(color);

        // Only the first occurrence is used, and nothing checks for absence. sub_str must occur in
        // content, because an index of -1 would give an invalid span range and there is no catch
        // here.
        int index = content.indexOf(sub_str);
        // EXCLUSIVE_INCLUSIVE lets text inserted right after the colored part take the color as
        // well.
        ss.setSpan(span, index, index + sub_str.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return ss;
    }

    public static SpannableString spanStringColorAndBold(String content, String sub_str,
                                                         int sub_color, int color) {
        // Bold is fixed to true, and sub_color reaches the five-argument overload as the absolute
        // text size, not as a color.
        return spanStringColorAndBold(content, sub_str, sub_color, color, true);
    }
    
    
    
    /**
     * 
     * @dw 字号、颜色和粗体并支持点击
     * @param content
     * @param sub_str  部分字符串
     * @param sub_color  部分字体大小
     * @param color  字体颜色
     * @param is_bold 是否粗体
     * @return
     */
    public static SpannableString spanStringColorAndBoldAndClick(String content,
                                                         String sub_str,
                                                         int sub_color,
                                                         int color, boolean is_bold,
                                                         ClickableSpan spanClickSpan) {
        SpannableString spannableString = new SpannableString(content);
        
        String keyStr = escapeExprSpecialWord(sub_str);
        String allStr = escapeExprSpecialWord(content);
        if (allStr.contains(keyStr) && !TextUtils.isEmpty(keyStr)) {
            try {
                Pattern p = Pattern.compile(keyStr);
                Matcher m = p.matcher(spannableString);
                while (m.find()) { // 循环的查找字符串中是否有匹配我们上面写的语法的字符串!
                    int start = m.start();
                    int end = m.end();
                    // The caller's ClickableSpan is attached first, then size, style and color
                    // over the same range.
                    spannableString.setSpan(spanClickSpan, start, end,
                    		Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                 	// sub_color goes to AbsoluteSizeSpan, so it is a text size in pixels, as the
                 	// parameter doc says, while color sets the foreground.
                 	spannableString.setSpan(new AbsoluteSizeSpan(sub_color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // When is_bold is false, a StyleSpan is still added, with NORMAL style.
                    spannableString.setSpan(new StyleSpan(
                            is_bold ? Typeface.BOLD : Typeface.NORMAL), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } catch (Exception e) {
                Log.e(TAG, e.toString());
            }
        }
        
        return spannableString;
    }

    public static SpannableString spanStringSizeAndBold(String content,
                                                        String sub_str,
                                                        int sub_size, boolean boole) {
        SpannableString spannableString = new SpannableString(content);
        
        String keyStr = escapeExprSpecialWord(sub_str);
        String allStr = escapeExprSpecialWord(content);
        if (allStr.contains(keyStr) && !TextUtils.isEmpty(keyStr)) {
            try {
                Pattern p = Pattern.compile(keyStr);
                Matcher m = p.matcher(spannableString);
                while (m.find()) { // 循环的查找字符串中是否有匹配我们上面写的语法的字符串!
                    int start = m.start();
                    int end = m.end();
                    // Each match gets an absolute pixel size and a StyleSpan, bold when boole is
                    // true and NORMAL otherwise; no color is set.
                    spannableString.setSpan(new AbsoluteSizeSpan(sub_size), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new StyleSpan(
                            boole ? Typeface.BOLD : Typeface.NORMAL), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } catch (Exception e) {
                Log.e(TAG, e.toString());
            }
        }
        
        return spannableString;
    }

    public static SpannableString spanStringColorAndBold(String content,
                                                         String sub_str,
                                                         int sub_size,
                                                         int color, boolean boole) {
        SpannableString spannableString = new SpannableString(content);
        
        String keyStr = escapeExprSpecialWord(sub_str);
        String allStr = escapeExprSpecialWord(content);
        if (allStr.contains(keyStr) && !TextUtils.isEmpty(keyStr)) {
            try {
                Pattern p = Pattern.compile(keyStr);
                Matcher m = p.matcher(spannableString);
                while (m.find()) { // 循环的查找字符串中是否有匹配我们上面写的语法的字符串!
                    int start = m.start();
                    int end = m.end();
                    // Same spans as spanStringSizeAndBold, plus a foreground color on each match.
                    spannableString.setSpan(new AbsoluteSizeSpan(sub_size), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new StyleSpan(
                            boole ? Typeface.BOLD : Typeface.NORMAL), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } catch (Exception e) {
                Log.e(TAG, e.toString());
            }
        }
        
        return spannableString;
    }

    public static SpannableString spanStringColorAndBold(String content,
                                                         String sub_str,
                                                         int color, boolean boole) {
    	SpannableString spannableString = new SpannableString(content);
        
        String keyStr = escapeExprSpecialWord(sub_str);
        String allStr = escapeExprSpecialWord(content);
        if (allStr.contains(keyStr) && !TextUtils.isEmpty(keyStr)) {
            try {
                Pattern p = Pattern.compile(keyStr);
                Matcher m = p.matcher(spannableString);
                while (m.find()) { // 循环的查找字符串中是否有匹配我们上面写的语法的字符串!
                    int start = m.start();
                    int end = m.end();
                    // Only style and color are set; the text size is left as it is.
                    spannableString.setSpan(new StyleSpan(
                            boole ? Typeface.BOLD : Typeface.NORMAL), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } catch (Exception e) {
                Log.e(TAG, e.toString());
            }
        }
        
        return spannableString;
    }
    
    /**
     * @dw 设置 部分字符串 颜色加粗 超链接
     */
    public static SpannableString spanStringColorAndBoldAndClick(String content,
            String sub_str, int color, boolean boole,ClickableSpan spanClick) {
        SpannableString spannableString = new SpannableString(content);
        
        String keyStr = escapeExprSpecialWord(sub_str);
        String allStr = escapeExprSpecialWord(content);
        if (allStr.contains(keyStr) && !TextUtils.isEmpty(keyStr)) {
            try {
                Pattern p = Pattern.compile(keyStr);
                Matcher m = p.matcher(spannableString);
                while (m.find()) { // 循环的查找字符串中是否有匹配我们上面写的语法的字符串!
                    int start = m.start();
                    int end = m.end();
                    // The caller's ClickableSpan is set on each match ahead of the style and color
                    // spans.
                    spannableString.setSpan(spanClick, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new StyleSpan(
                            boole ? Typeface.BOLD : Typeface.NORMAL), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } catch (Exception e) {
                Log.e(TAG, e.toString());
            }
        }
        
        return spannableString;
    }

    /**
     * 
     * @dw reg 部分颜色和粗体，sub_str 部分设置字号
     * @param content
     * @param reg  颜色加粗的部分字符串
     * @param sub_str  设置字号的部分字符串
     * @param sub_size  部分字体大小
     * @param color  字体颜色
     * @param boole 是否粗体
     * @return
     */
    public static SpannableString spanStringColorAndBold(String content,
                                                         String reg,
                                                         String sub_str,
                                                         int sub_size,
                                                         int color, boolean boole) {
        SpannableString spannableString = new SpannableString(content);
        
        // reg decides the gate and the style and color spans, while sub_str decides only the size
        // spans.
        String keyStr = escapeExprSpecialWord(reg);
        String repStr = escapeExprSpecialWord(sub_str);
        String allStr = escapeExprSpecialWord(content);
        if (allStr.contains(keyStr) && !TextUtils.isEmpty(keyStr)) {
            try {
                Pattern p = Pattern.compile(keyStr);
                Matcher m = p.matcher(spannableString);
                while (m.find()) { // 循环的查找字符串中是否有匹配我们上面写的语法的字符串!
                    int start = m.start();
                    int end = m.end();
                    spannableString.setSpan(new StyleSpan(
                            boole ? Typeface.BOLD : Typeface.NORMAL), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                // 再给 sub_str 匹配的部分设置字号
                Matcher n = Pattern.compile(repStr).matcher(spannableString);
                // The size pass runs only inside the reg gate, so sub_str gets no size when reg is
                // absent; its matches need not overlap reg. A null sub_str makes Pattern.compile
                // throw, and the catch logs it after the reg spans are already set.
                while (n.find()) {
                    int start = n.start();
                    int end = n.end();
                    spannableString.setSpan(new AbsoluteSizeSpan(sub_size), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } catch (Exception e) {
                Log.e(TAG, e.toString());
            }
        }
        
        return spannableString;
    }

}
