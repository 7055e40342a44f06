/*
 * Abstract binding for the user_fragment_modify_mobile_second layout that holds five of its views
 * as final public fields and offers static factories to obtain an instance. The inflate overloads
 * build a new view tree, either under a given parent or detached. The bind overloads wrap a tree
 * that already exists. Overloads without a component delegate to the deprecated ones with
 * DataBindingUtil's default component. Every path passes the same layout resource, so the object
 * returned is always the binding for that layout.
 */
package com.ralrivo.zl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrivo.zl.R;
import com.ralrivo.zl.component.edittext.EditTextField;

public abstract class UserFragmentModifyMobileSecondBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnNext;

    @NonNull
    public final EditTextField edtAccount;

    @NonNull
    public final EditTextField edtCode;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvTitle;

    /**
     * Invoked by the concrete subclass once the views have been found in the inflated tree; the
     * references are stored as given, and _localFieldCount goes straight to ViewDataBinding.
     */
    protected UserFragmentModifyMobileSecondBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView btnNext, EditTextField edtAccount,
            EditTextField edtCode, TextView tvCode, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.edtAccount = edtAccount;
        this.edtCode = edtCode;
        this.tvCode = tvCode;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static UserFragmentModifyMobileSecondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the new tree is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserFragmentModifyMobileSecondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (UserFragmentModifyMobileSecondBinding)ViewDataBinding.<UserFragmentModifyMobileSecondBinding>inflateInternal(inflater, R.layout.user_fragment_modify_mobile_second, root, attachToRoot, component);
    }

    @NonNull
    public static UserFragmentModifyMobileSecondBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the caller must add the returned root to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserFragmentModifyMobileSecondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (UserFragmentModifyMobileSecondBinding)ViewDataBinding.<UserFragmentModifyMobileSecondBinding>inflateInternal(inflater, R.layout.user_fragment_modify_mobile_second, null, false, component);
    }

    public static UserFragmentModifyMobileSecondBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserFragmentModifyMobileSecondBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (UserFragmentModifyMobileSecondBinding)bind(component, view, R.layout.user_fragment_modify_mobile_second);
    }
}
