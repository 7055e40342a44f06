/*
 * String helpers for on-screen text: width counting and truncation where each char matching regEx
 * counts two units and any other char one, emoji detection by char range, removal of a fixed set
 * of punctuation and whitespace, count formatting with a "w" unit, lenient colour parsing, and
 * filling templates split on "%d". getStrLen, getChCount and isChCharacter all read the shared
 * regEx field, and formatText, subStrByLen and subStrByLen2 build on them, so that field decides
 * every width measure. getLength and isContainsEmoji both rely on isEmojiCharacter.
 */
package com.ralrivo.zl.base.utils;

import android.graphics.Color;
import android.text.TextUtils;

import com.scwang.smart.refresh.layout.util.SmartUtil;

import java.math.BigDecimal;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class StringUtils {

    /**
     * Single-character class over the CJK ideograph range; it is public and mutable, so
     * reassigning it changes every width count and truncation below.
     */
    public static String regEx = "[\u4e00-\u9fa5]";

    /**
     * Null or empty input yields an empty string rather than null; otherwise each newline becomes
     * one space, so "a", newline, "b" gives "a b".
     */
    public static String replaceWithBlank(String str) {
        if (!TextUtils.isEmpty(str)) {
            Pattern pattern = Pattern.compile("\n");// 要替换的字符串
            Matcher matcher = pattern.matcher(str);
            return matcher.replaceAll(" ");
        }

        return "";
    }

    // 返回字符串的长度：emoji 字符算半个，其余字符算一个，并向上取整
    public static double getLength(String text)
    {
        // A char for which isEmojiCharacter is true adds half a unit, and a supplementary emoji is
        // two such chars, so it adds 1 in total: "a" plus one emoji sums to 2.0. A lone half-unit
        // char rounds up from 0.5 to 1.
        double length = 0d;
        for (int i = 0; i < text.length(); i++) {
            length += isEmojiCharacter(text.charAt(i)) ? .5 : 1;
        }
        return Math.ceil(length);
    }

    //过滤特殊字符
    public static String stringFilter(String str) throws PatternSyntaxException {
        // Removes / : * ? < > | double quote, newline and tab; the escaped colon inside the class
        // matches only a colon. This local pattern hides the field regEx.
        String regEx = "[/\\:*?<>|\"\n\t]"; //要过滤掉的字符
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("");
    }
    /**
     * 是否包含emoji表情
     */
    public static boolean isContainsEmoji(String content) {
        int len = content.length();
        for (int i = 0; i < len; i++) {
            char codePoint = content.charAt(i);
            if (isEmojiCharacter(codePoint)) {
                return true;
            }
        }

        return false;
    }

    /**
     * True for any char outside the listed ranges: the remaining control chars, surrogate halves
     * 0xD800 to 0xDFFF, and 0xFFFE and 0xFFFF. A char never exceeds 0xFFFF, so the last range
     * never matches and each half of a supplementary character returns true.
     */
    public static boolean isEmojiCharacter(char codePoint) {
        return !((codePoint == 0x0) || (codePoint == 0x9) ||
                (codePoint == 0xA) ||
                (codePoint == 0xD) ||
                ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) ||
                ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF)));
    }
    public static int isColorTure(String color) {
        // Null or empty input returns 0, a fully transparent colour; text that Color.parseColor
        // rejects falls back to opaque black.
        int color1 = 0;
        if (!TextUtils.isEmpty(color)) {
            try {
                color1 = Color.parseColor(color);
            } catch (IllegalArgumentException ex) {
                color1 = Color.parseColor("#000000");
            }
        }
        return color1;
    }

    /**
     * 如果大于等于10000，替换成单位w
     */
    public static String intChange2Str(int score) {
        String str;
        // Non-positive scores show as "0". From 10000 up, the score is divided by 10000 and
        // rounded half-up to one decimal, and the double's text keeps a trailing .0: 12345 gives
        // "1.2w", 15000 "1.5w", 10000 "1.0w".
        if (score <= 0) {
            str = "0";
        } else if (score < 10000) {
            str = score + "";
        } else {
            str = new BigDecimal((double) score / 10000).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + "w";
        }

        return str;
    }

    public static String formatText(String item_title, int maxCount) {
        // A null or empty title is returned as is. The limit is tested against the number of
        // ideographs only, but the cut is made in width units, two per ideograph, at maxCount
        // minus one: for maxCount 3, four ideographs are cut to width 2, which keeps one
        // ideograph.
        if (null != item_title && item_title.length() != 0) {
            if (getChCount(item_title) > maxCount) {
                item_title = subStrByLen(item_title, maxCount - 1);
            }
        }

        return item_title;
    }

    public static String subStrByLen2(String ssrc, int lenght) {
        String str = ssrc;
        // Returns the input unchanged when its getStrLen width fits; otherwise keeps the longest
        // prefix whose width stays within lenght and adds "...". For "ab" plus two ideographs
        // (width 6) and lenght 3, a and b bring count to 2 and the first ideograph to 4, so the
        // result is "ab...".
        if (null == ssrc || ssrc.length() == 0) {
            return "";
        } else if (getStrLen(ssrc) <= lenght) {
            return str;
        } else {
            StringBuilder result = new StringBuilder();
            int i = 0;
            int count = 0;
            for (; i < ssrc.length() && count <= lenght; i++) {
                String charStr = ssrc.charAt(i) + "";
                if (isChCharacter(charStr)) {
                    count += 2;
                } else {
                    count++;
                }
                if (count > lenght) {
                    break;
                }
                result.append(charStr);
            }

            String nameStr = (result.toString() + "...");
            return nameStr;
        }
    }

    /**
     * Same cut as subStrByLen2, returned without the trailing ellipsis.
     */
    public static String subStrByLen(String ssrc, int lenght) {
        String str = ssrc;
        if (null == ssrc || ssrc.length() == 0) {
            return "";
        } else if (getStrLen(ssrc) <= lenght) {
            return str;
        } else {
            StringBuilder result = new StringBuilder();
            int i = 0;
            int count = 0;
            for (; i < ssrc.length() && count <= lenght; i++) {
                String charStr = ssrc.charAt(i) + "";
                if (isChCharacter(charStr)) {
                    count += 2;
                } else {
                    count++;
                }
                if (count > lenght) {
                    break;
                }
                result.append(charStr);
            }
            String nameStr = (result.toString());
            return nameStr;
        }
    }

    public static int getChCount(String temp) {
        int count = 0;
        // The pattern is compiled from regEx on every call; each match is one char, so the result
        // is the number of ideographs.
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(temp);
        while (m.find()) {
            count++;
        }

        return count;
    }

    public static boolean isChCharacter(String thecharStr) {
        if (!TextUtils.isEmpty(thecharStr)) {
            // Only a single-char string can match, since the pattern is one character class; null,
            // empty and longer strings give false.
            if (thecharStr.length() > 1) {
                return false;
            }
            return Pattern.matches(regEx, thecharStr);
        } else {
            return false;
        }
    }

    public static int getStrLen(String str) {
        // Each ideograph weighs two, being counted once by length and again by getChCount: "ab"
        // plus one ideograph gives 4.
        return (null == str || str.length() == 0) ? 0 : str.length() + getChCount(str);
    }

    public static String setStringTheme(String text, List<String> replace, int color1, int color2) {
        String originalText = text;

        // split drops trailing empty strings, so text ending in %d yields one segment per
        // placeholder and text with more after the last one yields one extra; the empty string
        // added to replace fills that last slot. The caller's list is modified and must allow
        // adds, and it needs at least one entry per placeholder or get throws.
        String[] all = originalText.split("%d");
        replace.add("");

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < all.length; i++) {

            // Each segment is wrapped in a small myfont tag with color2 at 9dp, and the value
            // after it in a large bold one with color1 at 24dp; colours are written as decimal
            // ints.
            all[i] = "<myfont color='" + color2 + "'size='" + (SmartUtil.dp2px(9)) + "'> " + all[i] + "</myfont>";
            sb.append(all[i]).append("<myfont color='").append(color1).append("'size='").append(SmartUtil.dp2px(24)).append("'> ")
                    .append("<b>").append(replace.get(i)).append("</b></myfont>");
        }

        return sb.toString();
    }

    public static String setStringTheme2(String text, List<String> replace) {
        String originalText = text;
        String[] all = originalText.split("%d");
        // Same splitting and padding as setStringTheme, without markup: "A%dB" with ["1"] gives
        // "A1B".
        replace.add("");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < all.length; i++) {
            sb.append(all[i]).append(replace.get(i));
        }
        return sb.toString();
    }

    public static String getInsideString(String fromString, String prefixString) {
        // Returns what follows the first occurrence of prefixString, or empty when it is absent:
        // ("key=val", "=") gives "val".
        if (!fromString.contains(prefixString)) {
            return "";
        }
        return fromString.substring(fromString.indexOf(prefixString) + prefixString.length());
    }
}
