/*
 * Clickable span that draws its text in the color_ffb017 resource, bold and underlined, with the
 * background colour cleared. A click is only passed on to VdsAgent.onClick.
 */
package com.ralrivo.zl.base.utils;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.ralrivo.zl.R;

import java.util.ArrayList;

public class TextClickSpan extends ClickableSpan {


    private Context mContext;
    private String imgUrl;
    private ArrayList<String> imgUrls;

    /**
     * Keeps the context for resolving the colour in updateDrawState, and wraps the single URL in a
     * new list.
     */
    public TextClickSpan(Context mContext,  String imgUrl) {
        this.mContext = mContext;
        this.imgUrl = imgUrl;
        imgUrls=new ArrayList<>();
        imgUrls.add(imgUrl);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Runs after super so these settings replace its link styling; 0 clears any background
        // colour.
        ds.bgColor = 0;
        ds.setColor(ContextCompat.getColor(mContext, R.color.color_ffb017));
        ds.setFakeBoldText(true);
        ds.setUnderlineText(true);
    }

    @Override
    @Instrumented
    public void onClick(View widget) {
        VdsAgent.onClick(this, widget);
    }
}
