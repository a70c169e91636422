/*
 * Concrete account-screen binding that keeps tvPhone's text in step with the view model's
 * phoneDesc observable. Setting the model, or a change in phoneDesc, sets a dirty bit under this
 * object's lock and requests a rebind. executeBindings then takes and clears the bits, re-reads
 * phoneDesc and writes it to tvPhone. phoneDesc is observed through registration slot 0, the
 * single slot requested from the parent constructor.
 */
package com.velnotix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnotix.app.R;

public class ActivityAccountBindingImpl extends ActivityAccountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views reached by id are listed here. tvPhone fills slot 1 without an entry in this
        // table, and the constructor resets its tag after mapping, as it does for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.image_about, 4);
        sViewsWithIds.put(R.id.layout_logoff, 5);
        sViewsWithIds.put(R.id.tv_out, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, tvPhone and the five listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.hjq.bar.TitleBar) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit that forces a full pass. It is enough because executeBindings
                // tests all three bits together.
                mDirtyFlags = 0x4L;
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
        // Variable id 1 is accountVm. Any other id returns false and leaves the state unchanged.
        if (1 == variableId) {
            setAccountVm((com.velnotix.app.ui.activity.account.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountVm(@Nullable com.velnotix.app.ui.activity.account.AccountViewModel AccountVm) {
        this.mAccountVm = AccountVm;
        synchronized(this) {
            // Bit 0x2 records a new model. notifyPropertyChanged(1) then tells listeners of the
            // accountVm property, and only after that is a rebind requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccountVmPhoneDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountVmPhoneDesc(androidx.databinding.ObservableField<java.lang.String> AccountVmPhoneDesc, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what ObservableField.set reports.
        // Other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velnotix.app.ui.activity.account.AccountViewModel AccountVm = mAccountVm;
        java.lang.String accountVmPhoneDesc = null;
        androidx.databinding.ObservableField<java.lang.String> AccountVmPhoneDesc = null;

        // 0x7 covers all three bits, so any change re-reads the whole chain. Example: after
        // setAccountVm(vm) the flags are 0x2; 0x2 & 0x7 is nonzero, so vm.getPhoneDesc().get() is
        // read and shown.
        if ((dirtyFlags & 0x7L) != 0) {



                if (AccountVm != null) {
                    // read accountVm.phoneDesc
                    AccountVmPhoneDesc = AccountVm.getPhoneDesc();
                }
                // Points slot 0 at the current field and drops the listener on any previous one.
                // With a null model or field, the slot is just unregistered.
                updateRegistration(0, AccountVmPhoneDesc);


                if (AccountVmPhoneDesc != null) {
                    // read accountVm.phoneDesc.get()
                    accountVmPhoneDesc = AccountVmPhoneDesc.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model, field or value reaches this call as a null string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, accountVmPhoneDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountVm.phoneDesc
        flag 1 (0x2L): accountVm
        flag 2 (0x4L): null
    flag mapping end*/
}
