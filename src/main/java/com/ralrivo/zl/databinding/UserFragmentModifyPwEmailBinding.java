/*
 * Abstract binding for the user_fragment_modify_pw_email layout with six view fields: two
 * EditTextField inputs and four TextViews. The concrete subclass finds these views and passes them
 * to the protected constructor. The static inflate overloads build a new tree from the layout, and
 * the bind overloads wrap an existing one. Overloads without a component forward to their
 * deprecated counterparts with DataBindingUtil's default component, and each names the same layout
 * resource.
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

public abstract class UserFragmentModifyPwEmailBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnNext;

    @NonNull
    public final EditTextField edtCode;

    @NonNull
    public final EditTextField edtPw;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvType;

    /**
     * The two EditTextField parameters share a type, as do the four TextViews, so argument order
     * alone decides which view each field holds.
     */
    protected UserFragmentModifyPwEmailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView btnNext, EditTextField edtCode, EditTextField edtPw,
            TextView tvAccount, TextView tvCode, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.edtCode = edtCode;
        this.edtPw = edtPw;
        this.tvAccount = tvAccount;
        this.tvCode = tvCode;
        this.tvType = tvType;
    }

    @NonNull
    public static UserFragmentModifyPwEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A false attachToRoot leaves the new tree unattached, with root supplying only layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserFragmentModifyPwEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (UserFragmentModifyPwEmailBinding)ViewDataBinding.<UserFragmentModifyPwEmailBinding>inflateInternal(inflater, R.layout.user_fragment_modify_pw_email, root, attachToRoot, component);
    }

    @NonNull
    public static UserFragmentModifyPwEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserFragmentModifyPwEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and no attachment, so the caller must add the root to a
        // container.
        return (UserFragmentModifyPwEmailBinding)ViewDataBinding.<UserFragmentModifyPwEmailBinding>inflateInternal(inflater, R.layout.user_fragment_modify_pw_email, null, false, component);
    }

    public static UserFragmentModifyPwEmailBinding bind(@NonNull View view) {
        // Only wraps an already inflated view of this layout; it creates nothing.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserFragmentModifyPwEmailBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (UserFragmentModifyPwEmailBinding)bind(component, view, R.layout.user_fragment_modify_pw_email);
    }
}
