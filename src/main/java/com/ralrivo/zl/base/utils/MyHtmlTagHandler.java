/*
 * Gives the text inside one chosen HTML tag a colour and a pixel size while Html.fromHtml builds
 * the Editable. Each opening tag pushes a Start holding the current output length and the
 * attributes, which are read by reflection from the parser. Each closing tag pops the latest Start
 * and spans the text written since then. parseColor accepts "#" colours or plain integers, and
 * field climbs the class chain to reach the parser's private fields.
 */
package com.ralrivo.zl.base.utils;

import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import org.xml.sax.XMLReader;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Html.TagHandler for one custom tag (e.g. {@code <myfont color='-15658735' size='27'>}):
 * the enclosed text gets the colour (an int, or a "#rrggbb" text) and the size in pixels.
 * Html.fromHtml does not hand over a tag's attributes, so they are read from the parser.
 */
public class MyHtmlTagHandler implements Html.TagHandler {

    private final String tagName;
    /**
     * This is a stack, so nested tags of the same name close in reverse order: the inner closing
     * tag pops the inner start.
     */
    private final Deque<Start> starts = new ArrayDeque<>();

    public MyHtmlTagHandler(String tagName) {
        this.tagName = tagName;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // Other tags are left to Html.fromHtml; the name match ignores case.
        if (!tagName.equalsIgnoreCase(tag)) {
            return;
        }
        if (opening) {
            // Attributes must be read here, while the parser's current element is the one being
            // opened; the output length marks where the enclosed text starts.
            starts.push(new Start(output.length(), attribute(xmlReader, "color"), attribute(xmlReader, "size")));
            return;
        }
        // A closing tag without a matching opening tag is ignored.
        if (starts.isEmpty()) {
            return;
        }
        Start start = starts.pop();
        int end = output.length();
        // An empty tag encloses no text and gets no span.
        if (start.position >= end) {
            return;
        }
        Integer color = parseColor(start.color);
        if (color != null) {
            output.setSpan(new ForegroundColorSpan(color), start.position, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (start.size != null) {
            try {
                // The size is parsed as a float and truncated, so "27.9" gives 27 px; an
                // unreadable size leaves only the colour.
                output.setSpan(new AbsoluteSizeSpan((int) Float.parseFloat(start.size.trim())),
                        start.position, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (NumberFormatException ignored) {
                // no size
            }
        }
    }

    private static Integer parseColor(String value) {
        if (value == null) {
            return null;
        }
        String v = value.trim();
        try {
            // Plain numbers go through long and are cast to int, so signed and unsigned forms both
            // work: "-15658735" stays as it is, and "4278190080" keeps its low 32 bits and becomes
            // -16777216. NumberFormatException is an IllegalArgumentException, so bad numbers and
            // bad "#" colours both give null.
            return v.startsWith("#") ? Color.parseColor(v) : (int) Long.parseLong(v);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Attribute of the element being opened, read from the HTML parser's current element. */
    private static String attribute(XMLReader xmlReader, String name) {
        try {
            // Any reflective failure, including a null element, ends in the catch below and gives
            // null.
            Object element = field(xmlReader, "theNewElement");
            Object atts = field(element, "theAtts");
            if (atts instanceof org.xml.sax.Attributes) {
                return ((org.xml.sax.Attributes) atts).getValue(name);
            }
        } catch (Exception ignored) {
            // parser without that structure: no attributes
        }
        return null;
    }

    private static Object field(Object target, String name) throws Exception {
        // Starts at the runtime class and climbs superclasses until one declares the field; if
        // none does, NoSuchFieldException is thrown.
        Class<?> type = target.getClass();
        while (type != null) {
            try {
                Field f = type.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(target);
            } catch (NoSuchFieldException e) {
                type = type.getSuperclass();
            }
        }
        throw new NoSuchFieldException(name);
    }

    /**
     * Snapshot of an opening tag, kept until its closing tag arrives.
     */
    private static final class Start {
        final int position;
        final String color;
        final String size;

        Start(int position, String color, String size) {
            this.position = position;
            this.color = color;
            this.size = size;
        }
    }
}
