/*
 * Keeps the verify-code screen in step with a VerifyViewModel. The observables errorInfo,
 * inputPhone and countdownTime each get a listener slot. A change to one of them sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later reads the model, recomputes only the
 * text and visibility tied to the set bits, and writes them to the views. Setting a new model
 * marks all three groups, and a full invalidation also attaches the reset click listener, which
 * calls onClickReset on the current model.
 */
package com.velnotix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;
import com.velnotix.app.R;

public class ActivityVerifyCodePhoneBindingImpl extends ActivityVerifyCodePhoneBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array. Slots 0 to 4 hold the root and
        // the four views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_close, 5);
        sViewsWithIds.put(R.id.phone_title, 6);
        sViewsWithIds.put(R.id.input_code, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

        /**
         * Holds the bits listed in the flag mapping at the end of the class. The initial -1 marks
         * everything pending until the constructor's invalidateAll narrows it to 0x10.
         */
        private long mDirtyFlags = -1L;

    public ActivityVerifyCodePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, four expression views at 1 to 4, and three id-only views at 5 to
        // 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyCodePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, one per observable registered in executeBindings: 0 is
        // errorInfo, 1 is inputPhone and 2 is countdownTime.
        super(bindingComponent, root, 3
            , (com.velnotix.app.ui.activity.verifyCode.VerifyEditText) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.phoneSubTitle.setTag(null);
        this.tvReset.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new ClickCallback(this, 1);
        // Schedules the first pass, which binds every view and attaches the click listener.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because every group mask in executeBindings
                // includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unapplied bit, including the initial -1, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the variable id of phoneVm
        if (18 == variableId) {
            setPhoneVm((com.velnotix.app.ui.activity.verifyCode.VerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhoneVm(@Nullable com.velnotix.app.ui.activity.verifyCode.VerifyViewModel PhoneVm) {
        this.mPhoneVm = PhoneVm;
        synchronized(this) {
            // 0x8 is part of all three group masks. A new model, or null, therefore recomputes
            // every text and visibility and re-registers all three observables.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding first, then asks for a rebind instead of binding
        // immediately.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers come from the updateRegistration calls. Any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangePhoneVmErrorInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePhoneVmInputPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePhoneVmCountdownTime((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhoneVmErrorInfo(androidx.databinding.ObservableField<java.lang.String> PhoneVmErrorInfo, int fieldId) {
        // Field id 0 is what an ObservableField reports when its value is set. Returning true
        // makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneVmInputPhone(androidx.databinding.ObservableField<java.lang.String> PhoneVmInputPhone, int fieldId) {
        // Same rule as for errorInfo, but it marks 0x2, which drives only the subtitle.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneVmCountdownTime(androidx.databinding.ObservableField<java.lang.Integer> PhoneVmCountdownTime, int fieldId) {
        // Marks 0x4, which drives the countdown text and both reset visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing under the lock means a change arriving during this
            // pass sets a fresh bit and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String phoneVmInputPhoneGetValue = null;
        int phoneVmCountdownTimeResetVmCountdownTimeError0Int8 = 0;
        int phoneVmCountdownTimeResetVmCountdownTimeError0Int8d2 = 0;
        // The model is read once, so the whole pass uses one model even if setPhoneVm runs in the
        // meantime.
        com.velnotix.app.ui.activity.verifyCode.VerifyViewModel phoneVm = mPhoneVm;
        java.lang.String phoneVmErrorInfoGetValue = null;
        boolean phoneVmErrorInfoGetValueLengthInt0Int1 = false;
        java.lang.String StringUtilsPhoneVmInputPhoneGetValue = null;
        java.lang.Integer phoneVmCountdownTimeGetValue = null;
        java.lang.String phoneVmCountdownTimeGetValueInt0StringS = null;
        boolean phoneVmCountdownTimeGetValueInt0Int0VmCountdownTimeError0Int8 = false;
        int PhoneVmErrorInfoVmErrorError8 = 0;
        androidx.databinding.ObservableField<java.lang.Integer> phoneVmCountdownTime = null;
        androidx.databinding.ObservableField<java.lang.String> phoneVmErrorInfo = null;
        androidx.databinding.ObservableField<java.lang.String> phoneVmInputPhone = null;

        // 0x1f covers every input bit. When none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers errorInfo, the model and full invalidation. For example, a change to
            // countdownTime alone (0x4) skips this block.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (phoneVm != null) {
                        // read PhoneVm.errorInfo
                        phoneVmErrorInfo = phoneVm.getErrorInfo();
                    }
                    // Moves slot 0's listener to the current errorInfo, or drops it when the model
                    // or the field is null, so an old model's field stops causing rebinds.
                    updateRegistration(0, phoneVmErrorInfo);


                    // A null field or value counts as length 0 below, so the error view becomes
                    // GONE. A value such as "x" makes it VISIBLE.
                    if (phoneVmErrorInfo != null) {
                        // read PhoneVm.errorInfo.get()
                        phoneVmErrorInfoGetValue = phoneVmErrorInfo.get();
                    }


                    // read PhoneVm.errorInfo.get().length() > 0
                    phoneVmErrorInfoGetValueLengthInt0Int1 = ((phoneVmErrorInfoGetValue) != null ? (phoneVmErrorInfoGetValue).length() : 0) > 0;
                if((dirtyFlags & 0x19L) != 0) {
                    if(phoneVmErrorInfoGetValueLengthInt0Int1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                        // read PhoneVm.errorInfo.get().length() > 0 ? View.VISIBLE : View.GONE
                        PhoneVmErrorInfoVmErrorError8 = (phoneVmErrorInfoGetValueLengthInt0Int1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // 0x1a covers inputPhone, the model and full invalidation. The subtitle becomes a
            // fixed prefix followed by the phone value.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (phoneVm != null) {
                        // read PhoneVm.inputPhone
                        phoneVmInputPhone = phoneVm.getInputPhone();
                    }
                    // Slot 1, registered by the same rule as slot 0.
                    updateRegistration(1, phoneVmInputPhone);


                    if (phoneVmInputPhone != null) {
                        // read PhoneVm.inputPhone.get()
                        phoneVmInputPhoneGetValue = phoneVmInputPhone.get();
                    }


                    // read ("验证码已发送至"+PhoneVm.inputPhone.get())
                    StringUtilsPhoneVmInputPhoneGetValue = "验证码已发送至" + phoneVmInputPhoneGetValue;
            }
            // 0x1c covers countdownTime, the model and full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (phoneVm != null) {
                        // read PhoneVm.countdownTime
                        phoneVmCountdownTime = phoneVm.getCountdownTime();
                    }
                    // Slot 2, so countdown ticks reach onChangePhoneVmCountdownTime.
                    updateRegistration(2, phoneVmCountdownTime);


                    if (phoneVmCountdownTime != null) {
                        // read PhoneVm.countdownTime.get()
                        phoneVmCountdownTimeGetValue = phoneVmCountdownTime.get();
                    }


                    // For example, 30 gives "30" followed by the fixed suffix.
                    phoneVmCountdownTimeGetValueInt0StringS = ((phoneVmCountdownTimeGetValue)+("s后重新发送"));


                    // read safeUnbox(PhoneVm.countdownTime.get()) > 0
                    phoneVmCountdownTimeGetValueInt0Int0VmCountdownTimeError0Int8 = (ViewDataBinding.safeUnbox(phoneVmCountdownTimeGetValue) > 0);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(phoneVmCountdownTimeGetValueInt0Int0VmCountdownTimeError0Int8) {
                            dirtyFlags |= 0x440L;
                    }
                    else {
                            dirtyFlags |= 0x220L;
                    }
                }
                        // read safeUnbox(PhoneVm.countdownTime.get()) > 0 ? View.VISIBLE : View.GONE
                        phoneVmCountdownTimeResetVmCountdownTimeError0Int8 = (phoneVmCountdownTimeGetValueInt0Int0VmCountdownTimeError0Int8) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                        // read safeUnbox(PhoneVm.countdownTime.get()) > 0 ? View.GONE : View.VISIBLE
                        phoneVmCountdownTimeResetVmCountdownTimeError0Int8d2 = (phoneVmCountdownTimeGetValueInt0Int0VmCountdownTimeError0Int8) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
        }
        // With a countdown of 30, the countdown text is VISIBLE and tvReset is GONE. With 0, a
        // negative value or null (unboxed as 0), the countdown text is GONE and tvReset is
        // VISIBLE, so exactly one of the two shows.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, phoneVmCountdownTimeGetValueInt0StringS);
            this.mboundView2.setVisibility(phoneVmCountdownTimeResetVmCountdownTimeError0Int8);
            this.tvReset.setVisibility(phoneVmCountdownTimeResetVmCountdownTimeError0Int8d2);
        }
        // The error text and its visibility are written together, so a cleared message also hides
        // the view.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, phoneVmErrorInfoGetValue);
            this.mboundView4.setVisibility(PhoneVmErrorInfoVmErrorError8);
        }
        // Only the subtitle depends on inputPhone.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneSubTitle, StringUtilsPhoneVmInputPhoneGetValue);
        }
        // Setting a new model does not re-attach the listener. The callback reads mPhoneVm at
        // click time, so it always acts on the current model.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvReset.setOnClickListener(mCallback22);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.velnotix.app.ui.activity.verifyCode.VerifyViewModel phoneVm = mPhoneVm;

        // Copying the model to a local first means a concurrent setPhoneVm(null) cannot null it
        // between the check and the call. With no model, the click does nothing, and sourceId is
        // not checked.
        if (phoneVm != null) {
            phoneVm.onClickReset();
        }

    }
    /* flag mapping
        flag 0 (0x1L): phoneVm.errorInfo
        flag 1 (0x2L): phoneVm.inputPhone
        flag 2 (0x4L): phoneVm.countdownTime
        flag 3 (0x8L): phoneVm
        flag 4 (0x10L): all bindings
    flag mapping end*/
}
