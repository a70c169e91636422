/*
 * Declares the typed binding for the phone-entry login layout: six public view references plus two
 * bindable view models, one for the phone step and one for privacy. Subclasses supply the two
 * setters, and the static bind and inflate helpers create the subclass for
 * R.layout.activity_code_login_phone. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones that take it.
 */
package com.velnotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnotix.app.R;
import com.velnotix.app.ui.activity.codeLogin.CodeLoginViewModel;
import com.velnotix.app.ui.activity.preLogin.PrivacyViewModel;

public abstract class ActivityCodeLoginPhoneBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonCommit;
    @NonNull
    public final View editLine;
    @NonNull
    public final EditText editPhone;
    @NonNull
    public final ImageView loginClose;
    @NonNull
    public final TextView phoneSubTitle;
    @NonNull
    public final TextView phoneTitle;
    /**
     * These are what the layout's expressions read; they are stored and rebound through setPhoneVm
     * and setPrivacyVm.
     */
    @Bindable
    protected CodeLoginViewModel mPhoneVm;
    @Bindable
    protected PrivacyViewModel mPrivacyVm;

    /**
     * i is passed straight to ViewDataBinding as the count of observable slots the subclass uses.
     */
    public ActivityCodeLoginPhoneBinding(Object component, View view, int i, Button buttonCommit, View editLine, EditText editPhone, ImageView loginClose, TextView phoneSubTitle, TextView phoneTitle) {
        super(component, view, i);
        this.buttonCommit = buttonCommit;
        this.editLine = editLine;
        this.editPhone = editPhone;
        this.loginClose = loginClose;
        this.phoneSubTitle = phoneSubTitle;
        this.phoneTitle = phoneTitle;
    }

    /**
     * Binds an already inflated view, so the view must come from activity_code_login_phone or the
     * cast fails.
     */
    public static ActivityCodeLoginPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCodeLoginPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public CodeLoginViewModel getPhoneVm() {
        return mPhoneVm;
    }

    @Nullable
    public PrivacyViewModel getPrivacyVm() {
        return mPrivacyVm;
    }

    /**
     * Implementations store the value and request a rebind; a null view model is accepted.
     */
    public abstract void setPhoneVm(@Nullable CodeLoginViewModel phoneVm);

    public abstract void setPrivacyVm(@Nullable PrivacyViewModel privacyVm);

    @Deprecated
    public static ActivityCodeLoginPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on DataBindingUtil returning this layout's subclass for
        // R.layout.activity_code_login_phone.
        return (ActivityCodeLoginPhoneBinding) bind(component, view, R.layout.activity_code_login_phone);
    }

    @Deprecated
    @NonNull
    public static ActivityCodeLoginPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ActivityCodeLoginPhoneBinding) inflateInternal(inflater, R.layout.activity_code_login_phone, parent, attachToParent, component);
    }

    @NonNull
    public static ActivityCodeLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCodeLoginPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the root view is created with no layout parameters from a
        // parent, and the caller must add it to a hierarchy.
        return (ActivityCodeLoginPhoneBinding) inflateInternal(inflater, R.layout.activity_code_login_phone, null, false, component);
    }


}
