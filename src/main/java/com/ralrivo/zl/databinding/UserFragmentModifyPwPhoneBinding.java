/*
 * Abstract binding for the user_fragment_modify_pw_phone layout with eight view fields: two
 * EditTextField inputs and six TextViews. A concrete subclass supplies the views to the protected
 * constructor, which stores them unchanged. The static inflate overloads build a new tree from the
 * layout, and the bind overloads wrap an existing one. Overloads lacking a component delegate to
 * their deprecated forms with DataBindingUtil's default component, and every path names the same
 * layout resource.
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

public abstract class UserFragmentModifyPwPhoneBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnNext;

    @NonNull
    public final EditTextField edtCode;

    @NonNull
    public final EditTextField edtPw;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvHotLine;

    @NonNull
    public final TextView tvPwRouler;

    /**
     * With six TextView parameters, argument order alone decides which view lands in which field,
     * so callers must keep it in step with this signature.
     */
    protected UserFragmentModifyPwPhoneBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView btnNext, EditTextField edtCode, EditTextField edtPw,
            TextView text1, TextView tvAccount, TextView tvCode, TextView tvHotLine,
            TextView tvPwRouler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.edtCode = edtCode;
        this.edtPw = edtPw;
        this.text1 = text1;
        this.tvAccount = tvAccount;
        this.tvCode = tvCode;
        this.tvHotLine = tvHotLine;
        this.tvPwRouler = tvPwRouler;
    }

    @NonNull
    public static UserFragmentModifyPwPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false keeps the new tree detached while root still supplies its layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserFragmentModifyPwPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (UserFragmentModifyPwPhoneBinding)ViewDataBinding.<UserFragmentModifyPwPhoneBinding>inflateInternal(inflater, R.layout.user_fragment_modify_pw_phone, root, attachToRoot, component);
    }

    @NonNull
    public static UserFragmentModifyPwPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserFragmentModifyPwPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null parent and no attachment, so the caller has to add the returned root to a
        // container.
        return (UserFragmentModifyPwPhoneBinding)ViewDataBinding.<UserFragmentModifyPwPhoneBinding>inflateInternal(inflater, R.layout.user_fragment_modify_pw_phone, null, false, component);
    }

    public static UserFragmentModifyPwPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserFragmentModifyPwPhoneBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks up the binding for an existing view of this layout through the inherited bind
        // rather than inflating.
        return (UserFragmentModifyPwPhoneBinding)bind(component, view, R.layout.user_fragment_modify_pw_phone);
    }
}
