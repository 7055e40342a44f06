/*
 * Builds a bottom sheet entirely in code, with no layout file. builder() creates the dialog
 * window, an empty scrollable card for the items and a fixed cancel row. addSheetItem and setTitle
 * only record values, so they may come in any order. show() rebuilds the card's rows from the
 * recorded values every time it runs. builder() must be called before setCancelable,
 * setCanceledOnTouchOutside and show, because those use the dialog and itemsLayout that it
 * creates.
 */
package com.ralrivo.zl.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * iOS-style action sheet at the bottom of the screen: one row per added item and a cancel row.
 * A tap on an item closes the sheet and then calls the item's listener.
 * <pre>new ActionSheetDialog(ctx).builder().setCancelable(true).addSheetItem("...", l).show()</pre>
 */
public class ActionSheetDialog {

    private final Context context;
    private Dialog dialog;
    private LinearLayout itemsLayout;
    /**
     * Items are kept in the order they were added, and each item's position plus one is the number
     * its listener receives. The list survives across show() calls, so showing the sheet again
     * keeps the earlier items.
     */
    private final List<SheetItem> sheetItems = new ArrayList<>();
    /**
     * Screen density is read once here and used by dp() for every size in the sheet.
     */
    private final float density;
    /**
     * Stays null unless setTitle is called, and a null title means no title row is added.
     */
    private String title;

    public ActionSheetDialog(Context context) {
        this.context = context;
        this.density = context.getResources().getDisplayMetrics().density;
    }

    /** Creates the dialog window; call before the setters. */
    public ActionSheetDialog builder() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(8);
        root.setPadding(pad, pad, pad, pad);

        // The items sit inside a ScrollView so a long list scrolls within the window while the
        // cancel card stays below it.
        ScrollView scroll = new ScrollView(context);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        itemsLayout.setBackground(rounded(Color.WHITE));
        scroll.addView(itemsLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // The cancel row uses the platform's localized cancel string, and a tap only closes the
        // dialog without calling any item listener.
        TextView cancel = row(context.getString(android.R.string.cancel), SheetItemColor.Blue);
        cancel.setBackground(rounded(Color.WHITE));
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp(50));
        cancelParams.topMargin = dp(8);
        root.addView(cancel, cancelParams);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        cancel.setOnClickListener(v -> dialog.dismiss());
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets only the two rounded white cards show, with the
            // root's padding appearing as gaps around them.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The window is pinned to the bottom-start corner with zero offsets, and setLayout
            // below makes it full width and as tall as its content.
            window.setGravity(Gravity.START | Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = 0;
            lp.y = 0;
            window.setAttributes(lp);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog addSheetItem(String strItem, OnSheetItemClickListener listener) {
        return addSheetItem(strItem, null, listener);
    }

    /**
     * @param color null for the default colour
     */
    public ActionSheetDialog addSheetItem(String strItem, SheetItemColor color,
                                          OnSheetItemClickListener listener) {
        sheetItems.add(new SheetItem(strItem, color, listener));
        return this;
    }

    /** A grey line above the items saying what they are for. */
    public ActionSheetDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public void show() {
        // Rows are removed first, so calling show() a second time rebuilds the list instead of
        // adding the rows twice.
        itemsLayout.removeAllViews();
        if (title != null) {
            TextView head = row(title, SheetItemColor.Blue);
            head.setTextColor(Color.GRAY);
            itemsLayout.addView(head, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
        }
        for (int i = 0; i < sheetItems.size(); i++) {
            // The number is one-based and the title row is not counted, so the third added item
            // reports 3 whether or not there is a title.
            final int which = i + 1;
            final SheetItem item = sheetItems.get(i);
            // Dividers go only between item rows, so n items get n-1 lines, and no line separates
            // the title from the first item.
            if (i > 0) {
                View line = new View(context);
                line.setBackgroundColor(Color.parseColor("#FFE5E5E5"));
                itemsLayout.addView(line, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, dp(0.5f))));
            }
            // An item added without a colour falls back to Blue here, when the sheet is shown, not
            // when the item is added.
            TextView row = row(item.name, item.color == null ? SheetItemColor.Blue : item.color);
            row.setOnClickListener(v -> {
                // The sheet closes before the listener runs, and an item with a null listener
                // simply closes the sheet.
                dialog.dismiss();
                if (item.itemClickListener != null) {
                    item.itemClickListener.onClick(which);
                }
            });
            itemsLayout.addView(row, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, dp(50)));
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private TextView row(String text, SheetItemColor color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // The colour enum carries an ARGB hex string, which is parsed to a colour int here.
        tv.setTextColor(Color.parseColor(color.getName()));
        return tv;
    }

    private GradientDrawable rounded(int color) {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(color);
        bg.setCornerRadius(dp(10));
        return bg;
    }

    private int dp(float value) {
        // Converts dp to pixels by adding 0.5 and truncating, which rounds to the nearest pixel.
        // For example, dp(10) at density 1.5 gives (int)(15.5) = 15.
        return (int) (value * density + 0.5f);
    }

    /** Tap on the item numbered which (1 for the first). */
    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    /**
     * SheetItem holds one row's label, its optional colour and its optional listener, exactly as
     * they were passed to addSheetItem.
     */
    private static class SheetItem {
        final String name;
        final SheetItemColor color;
        final OnSheetItemClickListener itemClickListener;

        SheetItem(String name, SheetItemColor color, OnSheetItemClickListener itemClickListener) {
            this.name = name;
            this.color = color;
            this.itemClickListener = itemClickListener;
        }
    }

    public enum SheetItemColor {
        /**
         * Each constant carries an ARGB hex colour string, and getName() returns that string
         * rather than the constant's name.
         */
        Blue("#FF2F6FE4"), Red("#FFFD4A2E");

        private final String name;

        SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
