/*
 * Builds styled SpannableStrings for display: coloring one substring, highlighting every
 * occurrence of a search key with color, click handling or size and weight, and striking through a
 * whole text. The matching methods share one sequence: escape the key with escapeExprSpecialWord
 * so regex metacharacters match literally, return the plain string when the key is empty or
 * absent, then compile it and attach fresh span objects to each match. Exceptions from compiling
 * the pattern or setting spans inside that loop are caught and logged under TAG, and the unstyled
 * or partly styled string is still returned.
 */
package com.fenvedor.hzd.utils;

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

public class TextStringUtils {

    /**
     * Log tag for the caught exceptions below; it is the class's simple name, "TextStringUtils".
     */
    public static final String TAG = TextStringUtils.class.getSimpleName();

    /**
     * 局部文字设置颜色
     *
     * @param string 设置文字
     * @param str    局部文字
     * @param co     颜色
     * @return 设置颜色后的字符串
     */
    public static SpannableString spanStringColor(String string, String str, int co) {
        SpannableString ss = new SpannableString(string);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(co);
        // Only the first occurrence is colored. For string "Total 12 items" and str "12", number
        // is 6 and the span covers 6 to 8.
        int number = string.indexOf(str);
        ss.setSpan(colorSpan, number, number + str.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return ss;
    }

    /**
     * 搜索关键字高亮，颜色高亮
     *
     * @param title   目标字符串
     * @param key     关键字
     * @param colorId 颜色
     * @return 高亮样式字符串
     */
    public static SpannableString matcherSearchTitle(String title, String key, int colorId) {
        SpannableString ss = new SpannableString(title);
        key = escapeExprSpecialWord(key);
        // Both sides are escaped the same way, so this plain substring check agrees with what the
        // compiled pattern will find; an empty key returns the string unstyled.
        if (!escapeExprSpecialWord(title).contains(key) || TextUtils.isEmpty(key)) {
            return ss;
        }
        try {
            // The escaped key is matched literally: key "a.b" becomes "a\.b", which matches "a.b"
            // but not "axb".
            Pattern pattern = Pattern.compile(key);
            Matcher matcher = pattern.matcher(ss);
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                // A new span per match is needed, because setting the same span object again on a
                // Spannable moves it to the new range instead of adding a second one.
                ForegroundColorSpan span = new ForegroundColorSpan(colorId);
                ss.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
        return ss;
    }

    /**
     * 搜索关键字高亮，颜色、点击高亮
     *
     * @param title   目标字符串
     * @param key     关键字
     * @param colorId 颜色
     * @return 高亮样式字符串
     */
    public static SpannableString matcherSearchTitleAndClick(String title, String key, int colorId, ClickableSpan clickableSpan) {
        SpannableString ss = new SpannableString(title);
        key = escapeExprSpecialWord(key);
        if (!escapeExprSpecialWord(title).contains(key) || TextUtils.isEmpty(key)) {
            return ss;
        }
        try {
            Pattern pattern = Pattern.compile(key);
            Matcher matcher = pattern.matcher(ss);
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                // Each match gets its own wrapper that forwards clicks and drawing to the caller's
                // clickableSpan, so the single supplied span can serve every highlighted range.
                ss.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        clickableSpan.onClick(widget);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        clickableSpan.updateDrawState(ds);
                    }
                }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan span = new ForegroundColorSpan(colorId);
                ss.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
        return ss;
    }

    /**
     * 字符串中对特定字符设置颜色、字号、加粗样式
     *
     * @param title  字符串
     * @param key    特定字符串
     * @param textSp 字号,单位px
     * @param color  颜色
     * @return SpannableString
     */
    public static SpannableString spanStringColorAndBold(String title, String key, int textSp, int color) {
        // Defaults to bold.
        return spanStringColorAndBold(title, key, textSp, color, true);
    }

    /**
     * 字符串中对特定字符设置颜色、字号、加粗样式
     *
     * @param title  字符串
     * @param key    特定字符串
     * @param textSp 字号，单位px
     * @param color  颜色
     * @param isBold 加粗
     * @return SpannableString
     */
    public static SpannableString spanStringColorAndBold(String title, String key, int textSp, int color, boolean isBold) {
        SpannableString ss = new SpannableString(title);
        key = escapeExprSpecialWord(key);
        if (!escapeExprSpecialWord(title).contains(key) || TextUtils.isEmpty(key)) {
            return ss;
        }
        try {
            Pattern pattern = Pattern.compile(key);
            Matcher matcher = pattern.matcher(ss);
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                // AbsoluteSizeSpan(int) treats textSp as pixels, so a size in sp has to be
                // converted before the call.
                AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(textSp);
                ss.setSpan(absoluteSizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // With isBold false the span is StyleSpan(NORMAL), which adds no bold to the
                // match.
                StyleSpan styleSpan = new StyleSpan(isBold ? Typeface.BOLD : Typeface.NORMAL);
                ss.setSpan(styleSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
                ss.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
        return ss;
    }

    /**
     * 添加中划线
     *
     * @param text 文字
     * @return 带中划线的字符串
     */
    public static SpannableString spanExclusive(String text) {
        SpannableString ss = new SpannableString(text);
        // Any exception from setSpan is logged and the string is returned without the
        // strikethrough.
        try {
            StrikethroughSpan span = new StrikethroughSpan();
            ss.setSpan(span, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
        return ss;
    }

    /**
     * 对正则关键字进行转义
     *
     * @param keyWord 关键字
     * @return 转义后的关键字
     */
    public static String escapeExprSpecialWord(String keyWord) {
        // Null or empty input is returned unchanged.
        if (!TextUtils.isEmpty(keyWord)) {
            // Backslash must come first: escaping it after the others would double the backslashes
            // already added, turning "a.b" into "a\\.b" instead of "a\.b".
            String[] fbsArr = {"\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|"};
            for (String key : fbsArr) {
                if (keyWord.contains(key)) {
                    // Each listed character gets one backslash in front, so "1+1?" becomes
                    // "1\+1\?".
                    keyWord = keyWord.replace(key, "\\" + key);
                }
            }
        }
        return keyWord;
    }

}
