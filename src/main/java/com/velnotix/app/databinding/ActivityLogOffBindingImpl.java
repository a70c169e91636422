/*
 * Concrete binding for the activity_log_off layout. A static table maps ten view ids to slots 1 to
 * 10 of an array, mapBindings walks the inflated tree to fill that array with the root in slot 0,
 * and the private constructor hands the slots to the superclass. The one variable, the log-off
 * view model, is only stored and no expression reads it, so a rebind just clears the dirty flags,
 * which are guarded by synchronizing on this binding.
 */
package com.velnotix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.velnotix.app.R;
import com.velnotix.app.ui.activity.logOff.LogOffViewModel;

public class ActivityLogOffBindingImpl extends ActivityLogOffBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indexes read in the private constructor; slot 0 is kept for
        // the root ConstraintLayout, so the array has 11 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_phone_desc, 2);
        sViewsWithIds.put(R.id.tv_sub1, 3);
        sViewsWithIds.put(R.id.tv_title1, 4);
        sViewsWithIds.put(R.id.tv_sub2, 5);
        sViewsWithIds.put(R.id.tv_title2, 6);
        sViewsWithIds.put(R.id.tv_sub3, 7);
        sViewsWithIds.put(R.id.tv_title3, 8);
        sViewsWithIds.put(R.id.tv_sub4, 9);
        sViewsWithIds.put(R.id.button_off, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityLogOffBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLogOffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: buttonOff is slot 10,
        // titleBar 1, tvPhoneDesc 2, the four subtitle views 3, 5, 7 and 9, and the three title
        // views 4, 6 and 8. Zero is the local field count, as nothing observable is watched.
        super(bindingComponent, root, 0
            , (Button) bindings[10]
            , (TitleBar) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers ran after super returned, so mDirtyFlags is all ones here;
        // invalidateAll replaces that with 0x2 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value leaves hasPendingBindings true until executeBindings resets
                // the flags to 0.
                mDirtyFlags = 0x2L;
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
        // Only id 15 is accepted; any other id returns false and leaves the view model unchanged.
        // A value of the wrong type for id 15 throws ClassCastException at the cast.
        if (15 == variableId) {
            setLogoffVm((LogOffViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLogoffVm(@Nullable LogOffViewModel Logoff_vm) {
        // Only the field changes; the dirty flags and rebind scheduling are not touched.
        this.mLogoffVm = Logoff_vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Nothing is bound by expression, so only the dirty flags are cleared.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
