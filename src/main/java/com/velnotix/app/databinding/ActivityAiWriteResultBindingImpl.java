/*
 * Binds the AI-write-result layout to its views without any binding expressions. A static table
 * gives seven view ids their slots in the bindings array, and the constructor resolves those views
 * with mapBindings and passes them to the superclass. The dirty-flag methods only report whether a
 * pass is pending. Because nothing reads the view model, setResultVm just stores the reference and
 * executeBindings only clears the flags.
 */
package com.velnotix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAiWriteResultBindingImpl extends ActivityAiWriteResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its index in the bindings array; index 0 is taken by the root layout, so
        // the ids use slots 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velnotix.app.R.id.title_bar, 1);
        sViewsWithIds.put(com.velnotix.app.R.id.title_eidt, 2);
        sViewsWithIds.put(com.velnotix.app.R.id.tv_copy, 3);
        sViewsWithIds.put(com.velnotix.app.R.id.line_view, 4);
        sViewsWithIds.put(com.velnotix.app.R.id.content_eidt, 5);
        sViewsWithIds.put(com.velnotix.app.R.id.tv_restart, 6);
        sViewsWithIds.put(com.velnotix.app.R.id.tv_create, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAiWriteResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 covers the root in slot 0 plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAiWriteResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slots are registered. The casts follow the
        // superclass parameter order, not the array index order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records the root view on the binding so the binding can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the only flag this layout defines, so hasPendingBindings stays true from
                // here until executeBindings clears it.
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
        // Only variable id 22 is accepted; any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (22 == variableId) {
            setResultVm((com.velnotix.app.ui.activity.aiWriteResult.AiWriteResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResultVm(@Nullable com.velnotix.app.ui.activity.aiWriteResult.AiWriteResultViewModel ResultVm) {
        // The reference is stored without setting a dirty flag or requesting a rebind, since no
        // expression reads it.
        this.mResultVm = ResultVm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
