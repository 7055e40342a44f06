/*
 * Builds styled text for comment, reply, title, percentage and search views. Each method appends
 * pieces to a SpannableStringBuilder and then attaches color, bold, size, underline, icon or click
 * spans by character offset. Offsets come from the lengths of the appended literals and names, so
 * changing any literal shifts every range after it. The link methods also give the TextView a
 * LinkMovementMethod so click spans respond to taps. The list arguments must not be null, because
 * isEmpty is called on them directly.
 */
package com.ralrivo.zl.base.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.ralrivo.zl.R;
import com.ralrivo.zl.base.model.UploadImageBean;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 高亮显示
 */
public class SpanUtils {

    /**
     * 资讯详情回复用户名 高亮
     *
     * @param context
     * @param nick_name
     * @param content
     * @return
     */
    public static SpannableStringBuilder makeReplayNikeName(Context context, String nick_name, String content, List<UploadImageBean> list) {
        // Layout is the nick, a full-width colon and a space, then the content, then "图片" when
        // images exist. Example: nick "Li", content "hi", one image gives "Li： hi图片", with name
        // 0–4, content 4–6 and link 6–8.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String showNick = nick_name + "：" + " ";
        spannableStringBuilder.append(showNick);
        spannableStringBuilder.append(content);
        if (!list.isEmpty()) {
            spannableStringBuilder.append("图片");
        }
        int nameLength = showNick.length();
        int replyContentLength = content.length();
        if (!list.isEmpty()) {
            // With images, the name is bold gold and the trailing "图片" becomes a click span
            // carrying only the first image's URL.
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, nameLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(0xFFFFBA1B), 0, nameLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(0xFFA0A0A0), nameLength, nameLength + replyContentLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new TextClickSpan(context, list.get(0).getUrl()), nameLength + replyContentLength, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else {
            // Without images, everything after the name is gray up to the end of the text.
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, nameLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(0xFF1E1E1E), 0, nameLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(0xFFA0A0A0), nameLength, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        return spannableStringBuilder;
    }

    /**
     * 资讯详情回复用户名 回复以及字体高亮
     *
     * @param context
     * @param nick_name
     * @param content
     * @return
     */
    public static SpannableStringBuilder makeReplyCommentNameSpan(Context context, String nick_name, String belongCommentNick, String content, List<UploadImageBean> list) {

        // If either name is empty the caller gets blank text rather than a partial line.
        if (TextUtils.isEmpty(nick_name) || TextUtils.isEmpty(belongCommentNick)) {
            return new SpannableStringBuilder();
        }
        String showNick = nick_name + "：" + " ";
        String showBelongCommentNick = belongCommentNick + "：" + " ";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(showNick);
        // " 回复 " is four characters, which is where every one + 4 offset below comes from.
        // Example: nick "A", replied-to "B", content "ok" gives name 0–3, " 回复 " 3–7, B's name
        // 7–10, content 10–12, and "图片" 12–14 when images exist.
        spannableStringBuilder.append(" 回复 ");
        spannableStringBuilder.append(showBelongCommentNick);
        spannableStringBuilder.append(content);
        if (!list.isEmpty()) {
            spannableStringBuilder.append("图片");
        }
        int one = showNick.length();
        int two = showBelongCommentNick.length();
        // The two branches differ only in where the gray ends and in the click span on the
        // trailing "图片".
        if (!list.isEmpty()) {
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, one, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(0xFF1E1E1E), 0, one, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(0xFFA0A0A0), one, one + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), one + 4, one + 4 + two, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(0xFF1E1E1E), one + 4, one + 4 + two, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(0xFFA0A0A0), one + 4 + two, one + 4 + two + content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new TextClickSpan(context, list.get(0).getUrl()), one + 4 + two + content.length(), spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else {
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, one, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(0xFF1E1E1E), 0, one, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(0xFFA0A0A0), one, one + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), one + 4, one + 4 + two, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(0xFF1E1E1E), one + 4, one + 4 + two, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(0xFFA0A0A0), one + 4 + two, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableStringBuilder;
    }


    /**
     * 圈子回复 http  高亮
     *
     * @param context
     * @param nick_name
     * @param replyContent
     * @return
     */
    public static SpannableStringBuilder makeReplayNikeName2(Context context, String nick_name, String replyContent, TextView textView) {

        String showNick = nick_name + "：" + " ";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // "回复" is two characters, so the name starts at 2 and the content at 2 +
        // showNick.length().
        spannableStringBuilder.append("回复");
        spannableStringBuilder.append(showNick);
        spannableStringBuilder.append(replyContent);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(0xFFA0A0A0), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 2, 2 + showNick.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Unlike the other reply methods, the content here is near-black, not gray.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(0xFF1E1E1E), 2 + showNick.length(), spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        // Matches http or https post links on this host. A match runs until the first whitespace
        // or char in U+4E00–U+9FA5, so punctuation after a link is included.
        String rel = "(http|https)://m\\.newshub\\.example/news/post/[^\\u4e00-\\u9fa5\\s]*";

        Pattern pattern = Pattern.compile(rel);

        Matcher matcher = pattern.matcher(replyContent);
        while (matcher.find()) {
            String url = matcher.group();
            int startIndex = matcher.start();
            int endIndex = startIndex + url.length();
            // Match indices are relative to replyContent, so they are shifted by the prefix
            // length. Example: showNick of length 4 and a 30-character link at index 5 gives a
            // span of 11–41.
            spannableStringBuilder.setSpan(new UrlTextClickSpan(context, url), 2 + showNick.length() + startIndex, 2 + showNick.length() + endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The movement method is set only when at least one link matches; otherwise the
            // TextView keeps its current one.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        return spannableStringBuilder;
    }

    /**
     * isImage is a Boolean, so a null value throws on unboxing at the if.
     */
    public static SpannableStringBuilder makeComentStr(String commenStr, Boolean isImage) {

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(commenStr);
        if (isImage) {
            String c = "  [图片]";
            spannableStringBuilder.append(c);
        }
        // The teal span starts where commenStr ends, so it colors only the "  [图片]" suffix.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(0xFF24BCBE), commenStr.length(), spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;

    }

    /**
     * 标题前面加上精华
     *
     * @param title
     * @return
     */
    public static SpannableStringBuilder makeTitleStr(Context context, String title) {
        // The leading space is a one-character placeholder that IconTextSpan covers with the "精"
        // badge, drawn in color_ff4b5c.
        String str = " " + title;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
        IconTextSpan iconTextSpan = new IconTextSpan(context, R.color.color_ff4b5c, "精");
        spannableStringBuilder.setSpan(iconTextSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    public static SpannableStringBuilder makeBSStr(String bsStr) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(bsStr);
        String percentSign = "%";
        spannableStringBuilder.append(percentSign);
        // The number is sized 12.17dp converted to pixels.
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(SmartUtil.dp2px(12.17f)), 0, bsStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The int AbsoluteSizeSpan constructor takes pixels, so the "%" is a fixed 30px whatever
        // the screen density.
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(30), bsStr.length(), spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    /**
     * 资讯详情评论内容 http  高亮
     *
     * @param context
     * @param content
     * @param textView
     * @return
     */
    public static SpannableStringBuilder makeCommentUrlStr(Context context, String content, TextView textView) {

        // Uses the same link pattern as makeReplayNikeName2, but with no prefix, so match indices
        // are used unshifted.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
        String rel = "(http|https)://m\\.newshub\\.example/news/post/[^\\u4e00-\\u9fa5\\s]*";
        Pattern pattern = Pattern.compile(rel);
        Matcher matcher = pattern.matcher(content);
        while (matcher.find()) {
            String url = matcher.group();
            int startIndex = matcher.start();
            int endIndex = startIndex + url.length();
            spannableStringBuilder.setSpan(new UrlTextClickSpan(context, url), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        return spannableStringBuilder;
    }

    /**
     * @param color            标记的颜色
     * @param textString       需要剖析的文字
     * @param arrayListKeyword 被匹配到的文字
     * @return
     */
    public static SpannableStringBuilder matcherSearchText(int color, String textString, List<String> arrayListKeyword) {
        // Each keyword is searched in the original text on its own, so overlapping keywords each
        // add their own span.
        SpannableStringBuilder spannable = new SpannableStringBuilder(textString);
        for (int i = 0; i < arrayListKeyword.size(); i++) {
            CharacterStyle span = null;
            String regex = arrayListKeyword.get(i);
            // Each keyword is matched literally, so chars like "." or "(" are plain text.
            Pattern pattern = Pattern.compile(Pattern.quote(regex));
            Matcher matcher = pattern.matcher(textString);
            // 循环匹配
            while (matcher.find()) {
                // 获取匹配字符开始索引
                int start = matcher.start();
                // 获取匹配到的字符结束索引
                int end = matcher.end();
                span = new ForegroundColorSpan(color);
                spannable.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    public static SpannableStringBuilder matcherSearchText(int color, String textString, String regex) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(textString);
        CharacterStyle span = null;

        // Unlike the list overload, the argument is used as a regular expression: "a.b" also
        // matches "axb", and an invalid pattern throws PatternSyntaxException.
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(textString);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            span = new ForegroundColorSpan(color);
            spannable.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannable;
    }

    /**
     * @param color 字体颜色
     * @param textString 整个字符串
     * @param regex      搜索结果
     * @return
     */
    public static SpannableStringBuilder matcherSearchText2(int color, String textString, String regex) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(textString);
        CharacterStyle span = null;
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(textString);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            span = new ForegroundColorSpan(color);
            spannable.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Matches are both colored and underlined. A separate span object is needed for each
            // range.
            UnderlineSpan underlineSpan = new UnderlineSpan();
            spannable.setSpan(underlineSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }


    /**
     * @param color
     * @param textString 需要剖析的文字
     * @param sign       标记
     * @param regex      被匹配到的文字
     * @return
     */
    public static SpannableStringBuilder matcherSearchText3(int color, String textString, String sign, String regex) {
        // No search is done here. The range sign.length() to sign.length() + regex.length() is
        // colored, so the text must start with sign and then regex. Example: sign "#" and regex
        // "abc" colors 1–4. Text shorter than that makes setSpan throw.
        SpannableStringBuilder spannable = new SpannableStringBuilder(textString);
        CharacterStyle span = null;
        span = new ForegroundColorSpan(color);
        spannable.setSpan(span, sign.length(), sign.length() + regex.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }


}
