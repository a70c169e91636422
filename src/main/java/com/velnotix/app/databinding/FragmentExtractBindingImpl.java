/*
 * Concrete binding for fragment_extract. The static table maps each child id to a slot in the
 * array that mapBindings fills while walking the view tree, and the private constructor hands
 * those slots to the parent's fields. Dirty state lives in mDirtyFlags: invalidateAll sets it and
 * schedules a rebind, and executeBindings only clears it.
 */
package com.velnotix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnotix.app.R;

public class FragmentExtractBindingImpl extends FragmentExtractBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are the indices the private constructor reads. For example,
        // R.id.extract_list goes to slot 10 and becomes extractList; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_text, 1);
        sViewsWithIds.put(R.id.top_image, 2);
        sViewsWithIds.put(R.id.layout_bg1, 3);
        sViewsWithIds.put(R.id.layout1_icon, 4);
        sViewsWithIds.put(R.id.layout1_sub_title, 5);
        sViewsWithIds.put(R.id.layout_bg2, 6);
        sViewsWithIds.put(R.id.layout2_icon, 7);
        sViewsWithIds.put(R.id.layout2_sub_title, 8);
        sViewsWithIds.put(R.id.tv_title1, 9);
        sViewsWithIds.put(R.id.extract_list, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts nonzero, so hasPendingBindings reports true before the first executeBindings call.
     */
    private long mDirtyFlags = -1L;

    public FragmentExtractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root in slot 0 plus the ten ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentExtractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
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
        // 10 is the binding id of the extractVm variable
        if (10 == variableId) {
            setExtractVm((com.velnotix.app.ui.fragment.extractTab.ExtractViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExtractVm(@Nullable com.velnotix.app.ui.fragment.extractTab.ExtractViewModel ExtractVm) {
        // Only the field is stored. No dirty bit is set and no rebind is requested here.
        this.mExtractVm = ExtractVm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local observable fields there is nothing to track, so every change report
        // returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
