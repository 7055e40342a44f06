/*
 * Abstract binding for the user_fragment_modify_password_first layout, exposing seventeen of its
 * views as final public fields. These are ten TextViews, two custom input views, three
 * ConstraintLayout groups, an ImageView and a plain View. A concrete subclass locates these views
 * and passes them to the protected constructor in a fixed parameter order. The static inflate
 * overloads create a new tree from the layout, and the bind overloads attach to an existing one.
 * Each overload without a component forwards to its deprecated twin with DataBindingUtil's default
 * component, and every path names the same layout resource.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;
import com.ralrivo.zl.component.edittext.PasswordVisibleText;
import com.ralrivo.zl.component.edittext.VerificationCodeView;

public abstract class UserFragmentModifyPasswordFirstBinding extends ViewDataBinding {
    @NonNull
    public final TextView bindText;

    @NonNull
    public final TextView btnNext;

    @NonNull
    public final VerificationCodeView edtCode;

    @NonNull
    public final PasswordVisibleText edtPw;

    /**
     * Held as a ConstraintLayout rather than through its children, so code can show, hide or
     * position the whole group through one reference.
     */
    @NonNull
    public final ConstraintLayout getCodeLayout;

    @NonNull
    public final ImageView img;

    @NonNull
    public final View line;

    @NonNull
    public final ConstraintLayout mobileInfoLayout;

    @NonNull
    public final ConstraintLayout setNewPassWordLayout;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView textStr;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvCodeNum;

    @NonNull
    public final TextView tvRetry;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitle3;

    /**
     * The parameter order must match the casts in the subclass constructor: the TextView arguments
     * share one type, so a swap would still compile while wiring the wrong view to a field.
     */
    protected UserFragmentModifyPasswordFirstBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView bindText, TextView btnNext, VerificationCodeView edtCode,
            PasswordVisibleText edtPw, ConstraintLayout getCodeLayout, ImageView img, View line,
            ConstraintLayout mobileInfoLayout, ConstraintLayout setNewPassWordLayout,
            TextView text3, TextView textStr, TextView tvAccount, TextView tvCode,
            TextView tvCodeNum, TextView tvRetry, TextView tvTitle, TextView tvTitle3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bindText = bindText;
        this.btnNext = btnNext;
        this.edtCode = edtCode;
        this.edtPw = edtPw;
        this.getCodeLayout = getCodeLayout;
        this.img = img;
        this.line = line;
        this.mobileInfoLayout = mobileInfoLayout;
        this.setNewPassWordLayout = setNewPassWordLayout;
        this.text3 = text3;
        this.textStr = textStr;
        this.tvAccount = tvAccount;
        this.tvCode = tvCode;
        this.tvCodeNum = tvCodeNum;
        this.tvRetry = tvRetry;
        this.tvTitle = tvTitle;
        this.tvTitle3 = tvTitle3;
    }

    @NonNull
    public static UserFragmentModifyPasswordFirstBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root is used only for layout parameters and the new tree
        // stays unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserFragmentModifyPasswordFirstBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the fixed layout resource and returns its binding, which the
        // cast narrows to this type.
        return (UserFragmentModifyPasswordFirstBinding)ViewDataBinding.<UserFragmentModifyPasswordFirstBinding>inflateInternal(inflater, R.layout.user_fragment_modify_password_first, root, attachToRoot, component);
    }

    @NonNull
    public static UserFragmentModifyPasswordFirstBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserFragmentModifyPasswordFirstBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the result has no parent and no parent-derived layout
        // parameters.
        return (UserFragmentModifyPasswordFirstBinding)ViewDataBinding.<UserFragmentModifyPasswordFirstBinding>inflateInternal(inflater, R.layout.user_fragment_modify_password_first, null, false, component);
    }

    public static UserFragmentModifyPasswordFirstBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout; no new views are created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserFragmentModifyPasswordFirstBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (UserFragmentModifyPasswordFirstBinding)bind(component, view, R.layout.user_fragment_modify_password_first);
    }
}
