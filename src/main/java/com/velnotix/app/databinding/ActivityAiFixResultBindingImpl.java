/*
 * Keeps two TextViews, contentEidt and tvOriginal, in step with the newText and srcText observable
 * strings of an AiFixResultViewModel. Setting the view model, a change to either field, or
 * invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the object lock and refreshes only the views whose bits are set.
 * Listener slots 0 and 1 follow the two fields and are re-registered each time their text is
 * re-read.
 */
package com.velnotix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnotix.app.R;

public class ActivityAiFixResultBindingImpl extends ActivityAiFixResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view ID maps to its index in the array that mapBindings fills. Indexes 0 to 2 hold
        // the root layout, tvOriginal and contentEidt, so these IDs use 3 to 11, inside the 12
        // entries requested.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.title_eidt, 4);
        sViewsWithIds.put(R.id.tv_fold, 5);
        sViewsWithIds.put(R.id.line_view, 6);
        sViewsWithIds.put(R.id.tv_result_desc, 7);
        sViewsWithIds.put(R.id.tv_copy, 8);
        sViewsWithIds.put(R.id.ai_desc, 9);
        sViewsWithIds.put(R.id.tv_restart, 10);
        sViewsWithIds.put(R.id.tv_create, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAiFixResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAiFixResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields watched, matching the local field IDs 0 and 1
        // that onFieldChange handles.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (com.hjq.bar.TitleBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to find the bound views before the root gets its
        // binding tag.
        this.contentEidt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOriginal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: 0x8 lies in both masks 0xd and 0xe, so the next pass re-reads
                // both fields.
                mDirtyFlags = 0x8L;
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
        // Only variable ID 22, the same ID notified in setResultVm, is accepted; any other ID
        // changes nothing and returns false.
        if (22 == variableId) {
            setResultVm((com.velnotix.app.ui.activity.aiFix.result.AiFixResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResultVm(@Nullable com.velnotix.app.ui.activity.aiFix.result.AiFixResultViewModel ResultVm) {
        this.mResultVm = ResultVm;
        synchronized(this) {
            // 0x4 & 0xd and 0x4 & 0xe are both non-zero, so a new view model makes the next pass
            // re-read and re-register both fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match executeBindings, which registers newText as 0 and srcText as 1; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeResultVmNewText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeResultVmSrcText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResultVmNewText(androidx.databinding.ObservableField<java.lang.String> ResultVmNewText, int fieldId) {
        // Only field ID 0 marks the text dirty; any other property ID from the same field is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultVmSrcText(androidx.databinding.ObservableField<java.lang.String> ResultVmSrcText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means bits set by a change that arrives during this
        // pass stay set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String resultVmNewTextGet = null;
        java.lang.String resultVmSrcTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> resultVmNewText = null;
        com.velnotix.app.ui.activity.aiFix.result.AiFixResultViewModel resultVm = mResultVm;
        androidx.databinding.ObservableField<java.lang.String> resultVmSrcText = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd covers bits 0, 2 and 3. If the view model is null, resultVmNewText stays
            // null, slot 0 is registered with null and contentEidt gets null text.
            if ((dirtyFlags & 0xdL) != 0) {
                if (resultVm != null) {
                    // read resultVm.newText
                    resultVmNewText = resultVm.getNewText();
                }
                updateRegistration(0, resultVmNewText);

                if (resultVmNewText != null) {
                    // read resultVm.newText.get()
                    resultVmNewTextGet = resultVmNewText.get();
                }
            }
            // Mask 0xe covers bits 1, 2 and 3. For example, a srcText change alone sets 0x2: 0x2 &
            // 0xe passes, 0x2 & 0xd fails, so only tvOriginal is rewritten.
            if ((dirtyFlags & 0xeL) != 0) {
                if (resultVm != null) {
                    // read resultVm.srcText
                    resultVmSrcText = resultVm.getSrcText();
                }
                updateRegistration(1, resultVmSrcText);

                if (resultVmSrcText != null) {
                    // read resultVm.srcText.get()
                    resultVmSrcTextGet = resultVmSrcText.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEidt, resultVmNewTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginal, resultVmSrcTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resultVm.newText
        flag 1 (0x2L): resultVm.srcText
        flag 2 (0x4L): resultVm
        flag 3 (0x8L): null
    flag mapping end*/
}
