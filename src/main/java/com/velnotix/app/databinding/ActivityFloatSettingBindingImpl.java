/*
 * Implements the float-setting binding. The constructor collects nineteen slots of views from the
 * inflated layout. The only bound value is the view model's freeTimeDesc text, shown in the
 * TextView at slot 1. setFloatVm and changes to freeTimeDesc each set a bit in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the bits under the lock, registers the
 * field again and copies its text into the view.
 */
package com.velnotix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnotix.app.R;
import com.velnotix.app.ui.activity.floatsetting.FloatSettingViewModel;

public class ActivityFloatSettingBindingImpl extends ActivityFloatSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Plain view ids take slots 2 to 18. Slot 0 is the root and slot 1 the bound text view, so
        // the size 19 passed to mapBindings must stay above 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.scroll_text, 3);
        sViewsWithIds.put(R.id.add_inscription, 4);
        sViewsWithIds.put(R.id.image_hand, 5);
        sViewsWithIds.put(R.id.model_ai, 6);
        sViewsWithIds.put(R.id.model_uniform, 7);
        sViewsWithIds.put(R.id.text_size_seek_bar, 8);
        sViewsWithIds.put(R.id.text_size_progress, 9);
        sViewsWithIds.put(R.id.speed_layout, 10);
        sViewsWithIds.put(R.id.bg_speed_seek_bar, 11);
        sViewsWithIds.put(R.id.text_speed_progress, 12);
        sViewsWithIds.put(R.id.color_list, 13);
        sViewsWithIds.put(R.id.bg_transparent_seek_bar, 14);
        sViewsWithIds.put(R.id.text_transparent_progress, 15);
        sViewsWithIds.put(R.id.text_space_seek_bar, 16);
        sViewsWithIds.put(R.id.text_space_progress, 17);
        sViewsWithIds.put(R.id.to_float, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityFloatSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityFloatSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable slot is reserved, slot 0 for freeTimeDesc.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (com.velnotix.app.widget.SimpleSeekBar) bindings[11]
            , (com.velnotix.app.widget.SimpleSeekBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.velnotix.app.widget.ScrollTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.velnotix.app.widget.SimpleSeekBar) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (com.velnotix.app.widget.SimpleSeekBar) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (com.hjq.bar.TitleBar) bindings[2]
            , (android.widget.Button) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the single 0x7 mask, so a full invalidate always refreshes the
                // text.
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
        // 12 is the floatVm variable id, matching notifyPropertyChanged below. Other ids return
        // false and change nothing.
        if (12 == variableId) {
            setFloatVm((FloatSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFloatVm(@Nullable FloatSettingViewModel FloatVm) {
        this.mFloatVm = FloatVm;
        synchronized(this) {
            // Example: setFloatVm(null) sets 0x2. The next pass skips the getter, unregisters slot
            // 0 and sets the text to null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so every other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFloatVmFreeTimeDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFloatVmFreeTimeDesc(androidx.databinding.ObservableField<java.lang.String> FloatVmFreeTimeDesc, int fieldId) {
        // Only field id 0 marks bit 0x1; other ids return false.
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
            // Clearing under the lock lets a change that arrives mid-pass set a new bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String floatVmFreeTimeDescGet = null;
        com.velnotix.app.ui.activity.floatsetting.FloatSettingViewModel floatVm = mFloatVm;
        androidx.databinding.ObservableField<java.lang.String> floatVmFreeTimeDesc = null;

        // All three bits share the mask 0x7, so any one of them makes the pass fetch freeTimeDesc,
        // register it and rewrite the text.
        if ((dirtyFlags & 0x7L) != 0) {


                if (floatVm != null) {
                    // read floatVm.freeTimeDesc
                    floatVmFreeTimeDesc = floatVm.getFreeTimeDesc();
                }
                // Moves slot 0's listener to the current field, or drops it when the field or view
                // model is null.
                updateRegistration(0, floatVmFreeTimeDesc);


                if (floatVmFreeTimeDesc != null) {
                    // read floatVm.freeTimeDesc.get()
                    floatVmFreeTimeDescGet = floatVmFreeTimeDesc.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Writes null text when either the view model or its field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, floatVmFreeTimeDescGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): floatVm.freeTimeDesc
        flag 1 (0x2L): floatVm
        flag 2 (0x4L): null
    flag mapping end*/
}
