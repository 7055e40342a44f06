package com.ralrivo.zl.component.statuslayout;

import android.view.View;

/**
 * Clicks on the status views that {@link StatusLayoutManager} puts in place of its content.
 */
public interface OnStatusChildClickListener {

    /** The empty view (or a click view inside it) was tapped. */
    void onEmptyChildClick(View view);

    /** The error view (or a click view inside it) was tapped. */
    void onErrorChildClick(View view);

    /** One of the click views named to {@link StatusLayoutManager#showCustomLayout} was tapped. */
    void onCustomerChildClick(View view);
}
