package com.ralrivo.zl.component.fragmentdialog.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A dialog fragment whose content is either {@link #getDialogView()} or, when that is null, the
 * layout {@link #getLayoutRes()}; {@link #bindView(View)} runs once the view is in place.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /** True from show() until the add transaction has run. */
    private boolean showPending;

    @LayoutRes
    protected abstract int getLayoutRes();

    /** Called from onViewCreated, so requireView() already works here. */
    protected abstract void bindView(View view);

    /** A ready-made content view; null means inflate {@link #getLayoutRes()}. */
    @Nullable
    protected View getDialogView() {
        return null;
    }

    /** Window width in pixels, or a LayoutParams constant. */
    protected int getDialogWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    protected int getDialogHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    protected float getDimAmount() {
        return 0.5f;
    }

    protected boolean getCancelOutside() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPending = false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(getCancelOutside());
        }
        View view = getDialogView();
        if (view == null) {
            view = inflater.inflate(getLayoutRes(), container, false);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindView(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = getDimAmount();
        params.width = getDialogWidth();
        params.height = getDialogHeight();
        window.setAttributes(params);
    }

    /** Adds the dialog unless it is already added; state loss is allowed. */
    public void show(FragmentManager fragmentManager) {
        if (fragmentManager == null || isAdded() || showPending || fragmentManager.isDestroyed()) {
            return;
        }
        showPending = true;
        fragmentManager.beginTransaction().add(this, getClass().getSimpleName()).commitAllowingStateLoss();
    }

    /** Safe to call when the dialog is not shown. */
    @Override
    public void dismiss() {
        if (getFragmentManager() == null) {
            return;
        }
        dismissAllowingStateLoss();
    }
}
