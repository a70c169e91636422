/*
 * Binds the extract-result layout to a view model without any binding expressions. The constructor
 * maps the root and five id'd views into the base class fields, wrapping the included VIP tip
 * layout in its own binding. The model is only stored, and no view is updated from it.
 */
package com.velnotix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnotix.app.R;

public class ActivityExtractResultBindingImpl extends ActivityExtractResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root; slots 1–5 hold the id'd views, so the bindings array needs 6
        // entries.
        sViewsWithIds.put(R.id.layout_vip_tip1, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.content_eidt, 3);
        sViewsWithIds.put(R.id.tv_copy, 4);
        sViewsWithIds.put(R.id.tv_create, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityExtractResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 matches the highest slot, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityExtractResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observables are registered. The included layout
        // gets a binding only if its view was found; otherwise the field receives null.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (bindings[1] != null) ? com.velnotix.app.databinding.IncludeVipTipBinding.bind((android.view.View) bindings[1]) : null
            , (com.hjq.bar.TitleBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 (0x2) is ever used, so any non-zero value counts as pending.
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
        if (22 == variableId) {
            setResultVm((com.velnotix.app.ui.activity.extractResult.ExtractResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResultVm(@Nullable com.velnotix.app.ui.activity.extractResult.ExtractResultViewModel ResultVm) {
        // Stores the reference only. It sets no dirty bit and requests no rebind, and
        // executeBindings never reads it.
        this.mResultVm = ResultVm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change needs handling.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all a pass does, which makes hasPendingBindings false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
