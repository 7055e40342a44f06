// Stand-in for MultiItem (com.freelib.multiitem.helper.ViewScaleHelper), which is not served here.
// Written from the app's callers, which only hand it the content view and the section views; no
// caller asks it to scale, so it keeps them and leaves their scale at 1.
package com.freelib.multiitem.helper;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ViewScaleHelper {

    private View contentView;
    private final List<View> verticalViews = new ArrayList<>();

    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    public void addVerticalView(View view) {
        if (!verticalViews.contains(view)) verticalViews.add(view);
    }
}
