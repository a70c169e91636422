/*
 * Binds the phone-entry login layout to a CodeLoginViewModel and a PrivacyViewModel. Values flow
 * from the view models into the views, and typed text and clear-icon clicks flow back. Setters and
 * observable callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings later
 * takes a snapshot of those bits and updates only the views whose inputs changed. The included
 * privacy layout has its own binding, which is invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package com.velnotix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;
import com.velnotix.app.R;

/**
 * Implementing ClickCallback.Listener sends the clear-icon click back into
 * _internalCallbackOnClick on this binding.
 */
public class ActivityCodeLoginPhoneBindingImpl extends ActivityCodeLoginPhoneBinding implements ClickCallback.Listener {

    /**
     * Describes the one include, privacy_layout, placed in slot 5 of the ten-slot array that
     * mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the views that have ids but no expressions to slots 6 to 9, so the base-class fields
     * can be taken from the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.velnotix.app.databinding.PrivacyLayoutBinding mboundView01;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    // Inverse Binding Event Handlers

    private InverseBindingListener editPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher attached in executeBindings each time the editPhone text
        // changes. It copies the text into inputPhone, and that LiveData change comes back through
        // registration 2 as dirty bit 0x4. Nothing is written while phoneVm or its inputPhone is
        // null.
        @Override
        public void onChange() {
            // Inverse of phoneVm.getInputPhone()
            //         is phoneVm.getInputPhone().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPhone);
            // localize variables for thread safety
            // phoneVm != null
            boolean phoneVmJavaLangObjectNull = false;
            // phoneVm.getInputPhone()
            androidx.lifecycle.MutableLiveData<java.lang.String> phoneVmInputPhone = null;
            // phoneVm
            com.velnotix.app.ui.activity.codeLogin.CodeLoginViewModel phoneVm = mPhoneVm;



            phoneVmJavaLangObjectNull = (phoneVm) != (null);
            if (phoneVmJavaLangObjectNull) {


                phoneVmInputPhone = phoneVm.getInputPhone();
                if (phoneVmInputPhone != null) {
                    // LiveData.setValue must be called on the main thread, and the watcher fires
                    // there because it is driven by the EditText.
                    phoneVmInputPhone.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Bit meanings: 0x1 errorInfo, 0x2 buttonEnabled, 0x4 inputPhone, 0x8 privacyVm, 0x10 phoneVm,
     * 0x20 full rebind. The start value of -1 marks every bit until invalidateAll in the
     * constructor narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits under the view in slot 0, the root ConstraintLayout.
        sIncludes.setIncludes(0, new String[]{"privacy_layout"}, new int[]{5}, new int[]{R.layout.privacy_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_close, 6);
        sViewsWithIds.put(R.id.phone_title, 7);
        sViewsWithIds.put(R.id.phone_sub_title, 8);
        sViewsWithIds.put(R.id.edit_line, 9);
    }

    public ActivityCodeLoginPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot layout: 0 is the root, 1 editPhone, 2 the clear icon, 3 the error text, 4
        // buttonCommit, 5 the include, and 6 to 9 the views that only have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCodeLoginPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields, matching ids 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags the layout placed on bound views, which leaves those views' tags free
        // for other use.
        this.buttonCommit.setTag(null);
        this.editPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.velnotix.app.databinding.PrivacyLayoutBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here, because every mask tested in
                // executeBindings includes 0x20, so all views update.
                mDirtyFlags = 0x20L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the include counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, which tells the caller the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // 21: privacyVm, 18: phoneVm
        if (21 == variableId) {
            setPrivacyVm((com.velnotix.app.ui.activity.preLogin.PrivacyViewModel) variable);
        }
        else if (18 == variableId) {
            setPhoneVm((com.velnotix.app.ui.activity.codeLogin.CodeLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrivacyVm(@Nullable com.velnotix.app.ui.activity.preLogin.PrivacyViewModel PrivacyVm) {
        this.mPrivacyVm = PrivacyVm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that the property changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setPhoneVm(@Nullable com.velnotix.app.ui.activity.codeLogin.CodeLoginViewModel PhoneVm) {
        this.mPhoneVm = PhoneVm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration.
        // Returning true marks the binding dirty so a rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangePhoneVmErrorInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePhoneVmButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePhoneVmInputPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhoneVmErrorInfo(androidx.databinding.ObservableField<java.lang.String> PhoneVmErrorInfo, int fieldId) {
        // fieldId 0 means the whole observable value changed; other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneVmButtonEnabled(androidx.databinding.ObservableBoolean PhoneVmButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneVmInputPhone(androidx.lifecycle.MutableLiveData<java.lang.String> PhoneVmInputPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include holds its own registrations, so it needs the same owner; without an owner,
        // the inputPhone LiveData is not observed.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field component data binding variables
        com.velnotix.app.ui.activity.preLogin.PrivacyViewModel privacyVm = mPrivacyVm;
        com.velnotix.app.ui.activity.codeLogin.CodeLoginViewModel phoneVm = mPhoneVm;
        // field component data evaluated variables
        // phoneVm.getButtonEnabled()
        androidx.databinding.ObservableBoolean phoneVmButtonEnabled = null;
        java.lang.String phoneVmInputPhoneGetValue = null;
        java.lang.String phoneVmErrorInfoGetValue = null;
        int phoneVmErrorInfoGetValueJavaLangStringLength = 0;
        boolean phoneVmErrorInfoGetValueJavaLangStringLengthInt0 = false;
        int phoneVmErrorInfoGetValueJavaLangStringLengthInt0VisibilityInt8 = 0;
        // phoneVm.getButtonEnabled().get()
        boolean phoneVmButtonEnabledGet = false;
        // phoneVm.getInputPhone()
        androidx.lifecycle.MutableLiveData<java.lang.String> phoneVmInputPhone = null;
        androidx.databinding.ObservableField<java.lang.String> phoneVmErrorInfo = null;
        int phoneVmInputPhoneGetValueJavaLangStringLength = 0;
        boolean phoneVmInputPhoneGetValueJavaLangStringLengthInt0 = false;
        int phoneVmInputPhoneGetValueJavaLangStringLengthInt0VisibilityInt8 = 0;
        // 0x37 is the union of the three observable masks. Each mask includes 0x10 and 0x20, so a
        // new phoneVm or a full rebind refreshes all three. For example, if only errorInfo changed
        // the flags are 0x1, and only the 0x31 block runs.
        if ((dirtyFlags & 0x37L) != 0) {

                if ((dirtyFlags & 0x31L) != 0) {
                        if (phoneVm != null) {
                            // read phoneVm.getErrorInfo()
                            phoneVmErrorInfo = phoneVm.getErrorInfo();
                        }
                        // Registering again on every pass moves the listener to the observable of
                        // the current phoneVm, or to null when no model is set.
                        updateRegistration(0, phoneVmErrorInfo);


                        if (phoneVmErrorInfo != null) {
                            // read phoneVm.getErrorInfo().get()
                            phoneVmErrorInfoGetValue = phoneVmErrorInfo.get();
                        }


                        // read phoneVm.getErrorInfo().get().length()
                        phoneVmErrorInfoGetValueJavaLangStringLength = ((phoneVmErrorInfoGetValue) != null) ? (phoneVmErrorInfoGetValue.length()) : (0);


                        // read phoneVm.getErrorInfo().get().length() > 0
                        phoneVmErrorInfoGetValueJavaLangStringLengthInt0 = (phoneVmErrorInfoGetValueJavaLangStringLength) > (0);
                    // The 0x80 and 0x40 bits record which branch was taken, and only in the local
                    // copy of the flags.
                    if((dirtyFlags & 0x31L) != 0) {
                        if(phoneVmErrorInfoGetValueJavaLangStringLengthInt0) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                        // read phoneVm.getErrorInfo().get().length() > 0 ? View.VISIBLE : View.GONE
                        phoneVmErrorInfoGetValueJavaLangStringLengthInt0VisibilityInt8 = ((phoneVmErrorInfoGetValueJavaLangStringLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        if (phoneVm != null) {
                            // read phoneVm.getButtonEnabled()
                            phoneVmButtonEnabled = phoneVm.getButtonEnabled();
                        }
                        // phoneVmButtonEnabledGet stays false when the model or its observable is
                        // null, which leaves the commit button disabled.
                        updateRegistration(1, phoneVmButtonEnabled);


                        if (phoneVmButtonEnabled != null) {
                            // read phoneVm.getButtonEnabled().get()
                            phoneVmButtonEnabledGet = phoneVmButtonEnabled.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        if (phoneVm != null) {
                            // read phoneVm.getInputPhone()
                            phoneVmInputPhone = phoneVm.getInputPhone();
                        }
                        // LiveData uses its own registration call, which only delivers changes
                        // once a lifecycle owner is set.
                        updateLiveDataRegistration(2, phoneVmInputPhone);


                        if (phoneVmInputPhone != null) {
                            // read phoneVm.getInputPhone().getValue()
                            phoneVmInputPhoneGetValue = phoneVmInputPhone.getValue();
                        }


                        // read phoneVm.getInputPhone().getValue().length()
                        phoneVmInputPhoneGetValueJavaLangStringLength = ((phoneVmInputPhoneGetValue) != null) ? (phoneVmInputPhoneGetValue.length()) : (0);


                        // read phoneVm.getInputPhone().getValue().length() > 0
                        phoneVmInputPhoneGetValueJavaLangStringLengthInt0 = (phoneVmInputPhoneGetValueJavaLangStringLength) > (0);
                    if((dirtyFlags & 0x34L) != 0) {
                        if(phoneVmInputPhoneGetValueJavaLangStringLengthInt0) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                        // read phoneVm.getInputPhone().getValue().length() > 0 ? View.VISIBLE : View.GONE
                        phoneVmInputPhoneGetValueJavaLangStringLengthInt0VisibilityInt8 = ((phoneVmInputPhoneGetValueJavaLangStringLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // All view writes come after all reads, so every value in one pass comes from the same
        // snapshot.
        if ((dirtyFlags & 0x32L) != 0) {

            this.buttonCommit.setEnabled(phoneVmButtonEnabledGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPhone, phoneVmInputPhoneGetValue);
            // The clear icon is visible only while the phone input is non-empty.
            this.mboundView2.setVisibility(phoneVmInputPhoneGetValueJavaLangStringLengthInt0VisibilityInt8);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The watcher and the click listener are attached only on a full rebind (0x20), once
            // after construction, not on every value change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPhone, null, null, null, editPhoneandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback23);
        }
        // 0x28 covers a privacyVm change or a full rebind; a phoneVm change leaves the include
        // untouched.
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView01.setPrivacyModel(privacyVm);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, phoneVmErrorInfoGetValue);
            this.mboundView3.setVisibility(phoneVmErrorInfoGetValueJavaLangStringLengthInt0VisibilityInt8);
        }
        // Runs the include's pending bindings after its model was set above, within the same pass.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // phoneVm != null
        boolean phoneVmJavaLangObjectNull = false;
        // phoneVm
        com.velnotix.app.ui.activity.codeLogin.CodeLoginViewModel phoneVm = mPhoneVm;


        // A click made before a phone model is set does nothing.
        phoneVmJavaLangObjectNull = (phoneVm) != (null);
        if (phoneVmJavaLangObjectNull) {


            phoneVm.onClickClean();
        }
    }
}
