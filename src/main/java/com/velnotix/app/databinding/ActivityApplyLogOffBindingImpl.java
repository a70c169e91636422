/*
 * Connects the log-off request layout to ApplyLogOffViewModel in both directions. executeBindings
 * reads four values from the model: the observable code, the button-enable flag, the LiveData
 * phone and the countdown. It registers each in a numbered slot so that onFieldChange can set the
 * matching dirty bit and schedule another pass, and then writes text, enabled state and visibility
 * to the views. Two inverse listeners copy edited text from the phone and code fields back into
 * the model. ClickCallback routes clicks to _internalCallbackOnClick, which calls onClickGetCode
 * or onClickCommit. Dirty bits are read and cleared under the instance lock, so changes arriving
 * mid-pass survive for the next pass.
 */
package com.velnotix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickCallback;

public class ActivityApplyLogOffBindingImpl extends ActivityApplyLogOffBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without expressions need an id lookup. They take slots 7 and 8, after the
        // tagged views in slots 0 to 6.
        sViewsWithIds.put(com.velnotix.app.R.id.title_bar, 7);
        sViewsWithIds.put(com.velnotix.app.R.id.tv_title, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    /**
     * boundView3 is shown only when the countdown is below 1, and a click on it calls
     * onClickGetCode; boundView4 is shown otherwise, and boundView5 inside it displays the
     * remaining seconds.
     */
    @NonNull
    private final android.widget.TextView boundView3;
    @NonNull
    private final android.widget.LinearLayout boundView4;
    @NonNull
    private final android.widget.TextView boundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mboundView3androidViewViewOnClickListener;
    @Nullable
    private final android.view.View.OnClickListener mboundView1androidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of applyVm.inputCode.get()
            //         is applyVm.inputCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // applyVm != null
            boolean applyVmJavaLangObjectNull = false;
            // applyVm.inputCode != null
            boolean applyVmInputCodeJavaLangObjectNull = false;
            // applyVm
            com.velnotix.app.ui.activity.applyLogOff.ApplyLogOffViewModel applyVm = mApplyVm;
            // applyVm.inputCode
            androidx.databinding.ObservableField<java.lang.String> applyVmInputCode = null;

            applyVmJavaLangObjectNull = (applyVm) != (null);
            if (applyVmJavaLangObjectNull) {

                applyVmInputCode = applyVm.getInputCode();

                applyVmInputCodeJavaLangObjectNull = (applyVmInputCode) != (null);
                if (applyVmInputCodeJavaLangObjectNull) {

                    applyVmInputCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the code listener, but for the phone field. It uses setValue, which LiveData
     * requires on the main thread, where text watcher callbacks run.
     */
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of applyVm.inputPhone.getValue()
            //         is applyVm.inputPhone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // applyVm
            com.velnotix.app.ui.activity.applyLogOff.ApplyLogOffViewModel applyVm = mApplyVm;
            // applyVm != null
            boolean applyVmJavaLangObjectNull = false;
            // applyVm.inputPhone != null
            boolean applyVmInputPhoneJavaLangObjectNull = false;
            // applyVm.inputPhone
            androidx.lifecycle.MutableLiveData<java.lang.String> applyVmInputPhone = null;

            applyVmJavaLangObjectNull = (applyVm) != (null);
            if (applyVmJavaLangObjectNull) {

                applyVmInputPhone = applyVm.getInputPhone();

                applyVmInputPhoneJavaLangObjectNull = (applyVmInputPhone) != (null);
                if (applyVmInputPhoneJavaLangObjectNull) {

                    applyVmInputPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityApplyLogOffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: seven tagged views (0 to 6) plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityApplyLogOffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 observable slots are numbered 0 to 3 and shared by updateRegistration and
        // onFieldChange. etPhone is slot 1 and etCode is slot 2, and the argument order follows
        // the superclass parameters.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.hjq.bar.TitleBar) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.buttonNext.setTag(null);
        this.etCode.setTag(null);
        this.etPhone.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView3 = (android.widget.TextView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (android.widget.LinearLayout) bindings[4];
        this.boundView4.setTag(null);
        this.boundView5 = (android.widget.TextView) bindings[5];
        this.boundView5.setTag(null);
        setRootTag(root);
        // listeners
        mboundView3androidViewViewOnClickListener = new ClickCallback(this, 1);
        mboundView1androidViewViewOnClickListener = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is included in every branch mask in executeBindings, so this forces a full
                // pass that re-reads all four values and also reattaches the listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; other ids return false so the caller can try another
        // binding.
        if (3 == variableId) {
            setApplyVm((com.velnotix.app.ui.activity.applyLogOff.ApplyLogOffViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setApplyVm(@Nullable com.velnotix.app.ui.activity.applyLogOff.ApplyLogOffViewModel ApplyVm) {
        this.mApplyVm = ApplyVm;
        synchronized(this) {
            // 0x10 is also in every branch mask, so a new model causes all four values to be
            // re-read and all slots to be re-registered against the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's applyVm property, then schedules executeBindings.
        notifyPropertyChanged(com.velnotix.app.BR.applyVm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to the registration calls. A true return makes the
        // base class request a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeApplyVmInputCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeApplyVmButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeApplyVmInputPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeApplyVmTimeLeftInMillis((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeApplyVmInputCode(androidx.databinding.ObservableField<java.lang.String> ApplyVmInputCode, int fieldId) {
        // Only the whole-object change id marks bit 0x1. Any other field id returns false and
        // triggers no rebind; the three handlers below follow the same rule with their own bits.
        if (fieldId == com.velnotix.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApplyVmButtonEnable(androidx.databinding.ObservableBoolean ApplyVmButtonEnable, int fieldId) {
        if (fieldId == com.velnotix.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApplyVmInputPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ApplyVmInputPhone, int fieldId) {
        if (fieldId == com.velnotix.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApplyVmTimeLeftInMillis(androidx.databinding.ObservableInt ApplyVmTimeLeftInMillis, int fieldId) {
        if (fieldId == com.velnotix.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock, so a change that arrives
            // during this pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String applyVmInputCodeGet = null;
        boolean applyVmButtonEnableGet = false;
        int localizedTime = 0;
        java.lang.String concatJavaLangCharSequenceS = null;
        java.lang.String applyVmInputPhoneGetValue = null;
        // The model is read once, so the whole pass works against one reference even if setApplyVm
        // runs meanwhile.
        com.velnotix.app.ui.activity.applyLogOff.ApplyLogOffViewModel applyVm = mApplyVm;
        androidx.databinding.ObservableField<java.lang.String> applyVmInputCode = null;
        boolean applyVmLocalizedTimeLessThan1 = false;
        androidx.databinding.ObservableBoolean applyVmButtonEnable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> applyVmInputPhone = null;
        androidx.databinding.ObservableInt applyVmTimeLeftInMillis = null;

        // 0x3f covers all six input flags (0x1 to 0x20).
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is 0x1 (inputCode) | 0x10 (applyVm) | 0x20 (full invalidation). A change to the
            // code field, a new model or invalidateAll each re-reads the code; the masks below use
            // the same pattern for bits 0x2, 0x4 and 0x8.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (applyVm != null) {
                        // read applyVm.inputCode
                        applyVmInputCode = applyVm.getInputCode();
                    }
                    // This is called even when the field is null, so the slot drops any observer
                    // it held on a previous model's field.
                    updateRegistration(0, applyVmInputCode);


                    if (applyVmInputCode != null) {
                        // read applyVm.inputCode.get()
                        applyVmInputCodeGet = applyVmInputCode.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (applyVm != null) {
                        // read applyVm.buttonEnable
                        applyVmButtonEnable = applyVm.getButtonEnable();
                    }
                    updateRegistration(1, applyVmButtonEnable);


                    if (applyVmButtonEnable != null) {
                        // read applyVm.buttonEnable.get()
                        applyVmButtonEnableGet = applyVmButtonEnable.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (applyVm != null) {
                        // read applyVm.inputPhone
                        applyVmInputPhone = applyVm.getInputPhone();
                    }
                    // The phone is LiveData, so slot 2 uses the LiveData form of registration
                    // rather than the observable one.
                    updateLiveDataRegistration(2, applyVmInputPhone);


                    if (applyVmInputPhone != null) {
                        // read applyVm.inputPhone.getValue()
                        applyVmInputPhoneGetValue = applyVmInputPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (applyVm != null) {
                        // read applyVm.timeLeftInMillis
                        applyVmTimeLeftInMillis = applyVm.getTimeLeftInMillis();
                    }
                    updateRegistration(3, applyVmTimeLeftInMillis);


                    if (applyVmTimeLeftInMillis != null) {
                        // read applyVm.timeLeftInMillis.get()
                        localizedTime = applyVmTimeLeftInMillis.get();
                    }
                    // read applyVm.timeLeftInMillis.get() + "s"
                    concatJavaLangCharSequenceS = localizedTime + "s";
                    // read applyVm.timeLeftInMillis.get() < 1
                    applyVmLocalizedTimeLessThan1 = localizedTime < 1;
                // These bits are set only on the local copy; the visibility calls below use
                // applyVmLocalizedTimeLessThan1 directly.
                if((dirtyFlags & 0x38L) != 0) {
                    if(applyVmLocalizedTimeLessThan1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(applyVmLocalizedTimeLessThan1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }

            // 0x20 comes only from invalidateAll or the initial all-ones value, so listeners and
            // watchers are attached once per full invalidation, not on every value change.
            if ((dirtyFlags & 0x20L) != 0) {

                this.buttonNext.setOnClickListener(mboundView1androidViewViewOnClickListener);
                // Only the after-change inverse hook is given, so every edit runs
                // etCodeandroidTextAttrChanged, and no other watcher callbacks are set.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
                this.boundView3.setOnClickListener(mboundView3androidViewViewOnClickListener);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                // The button is disabled when the model or its flag is null, because
                // applyVmButtonEnableGet then stays false.
                this.buttonNext.setEnabled(applyVmButtonEnableGet);
            }
            if ((dirtyFlags & 0x31L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, applyVmInputCodeGet);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, applyVmInputPhoneGetValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                // The two visibilities are complementary, so exactly one of boundView3 and
                // boundView4 is shown for any countdown value.
                this.boundView3.setVisibility(((applyVmLocalizedTimeLessThan1) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
                this.boundView4.setVisibility(((applyVmLocalizedTimeLessThan1) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView5, concatJavaLangCharSequenceS);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to ClickCallback in the constructor: 1 for boundView3 and 2 for
        // buttonNext.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // applyVm != null
                boolean applyVmJavaLangObjectNull_1 = false;
                // applyVm
                com.velnotix.app.ui.activity.applyLogOff.ApplyLogOffViewModel applyVm_1 = mApplyVm;

                applyVmJavaLangObjectNull_1 = (applyVm_1) != (null);
                if (applyVmJavaLangObjectNull_1) {


                    // A click while no model is set does nothing.
                    applyVm_1.onClickGetCode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // applyVm != null
                boolean applyVmJavaLangObjectNull_1 = false;
                // applyVm
                com.velnotix.app.ui.activity.applyLogOff.ApplyLogOffViewModel applyVm_1 = mApplyVm;

                applyVmJavaLangObjectNull_1 = (applyVm_1) != (null);
                if (applyVmJavaLangObjectNull_1) {


                    applyVm_1.onClickCommit();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): applyVm.inputCode
        flag 1 (0x2L): applyVm.buttonEnable
        flag 2 (0x4L): applyVm.inputPhone
        flag 3 (0x8L): applyVm.timeLeftInMillis
        flag 4 (0x10L): applyVm
        flag 5 (0x20L): null
        flag 6 (0x40L): applyVm.timeLeftInMillis.get() < 1 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): applyVm.timeLeftInMillis.get() < 1 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): applyVm.timeLeftInMillis.get() >= 1 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): applyVm.timeLeftInMillis.get() >= 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
