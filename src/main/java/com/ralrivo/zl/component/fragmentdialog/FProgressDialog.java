package com.ralrivo.zl.component.fragmentdialog;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.ralrivo.zl.component.fragmentdialog.base.BaseDialogFragment;

/**
 * Blocking "loading" dialog: a spinner on a dark rounded square. Shown with show(fragmentManager)
 * before a request and dismissed when the answer arrives; the back key closes it, a touch outside
 * does not.
 */
public class FProgressDialog extends BaseDialogFragment {

    @Override
    protected int getLayoutRes() {
        return 0;
    }

    @Override
    protected void bindView(View view) {
    }

    @Override
    protected boolean getCancelOutside() {
        return false;
    }

    @Override
    protected float getDimAmount() {
        return 0f;
    }

    @Override
    protected View getDialogView() {
        float density = requireContext().getResources().getDisplayMetrics().density;
        int size = (int) (96 * density);
        FrameLayout frame = new FrameLayout(requireContext());
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#B3000000"));
        bg.setCornerRadius(12 * density);
        frame.setBackground(bg);
        frame.setMinimumWidth(size);
        frame.setMinimumHeight(size);
        ProgressBar bar = new ProgressBar(requireContext());
        int barSize = (int) (44 * density);
        frame.addView(bar, new FrameLayout.LayoutParams(barSize, barSize, Gravity.CENTER));
        return frame;
    }
}
