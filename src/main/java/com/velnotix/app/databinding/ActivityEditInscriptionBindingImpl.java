/*
 * Binds the edit-inscription layout to an EditInscriptionViewModel. It copies the model's
 * observable title, content and number description into titleEidt, contentEidt and textNumber,
 * attaches text-change listeners to the two EditTexts, and forwards clicks on three TextViews to
 * the model. setEditVm, onFieldChange and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * bits are set. Each method that touches mDirtyFlags does so inside synchronized(this).
 */
package com.velnotix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import callback.ClickCallback;

import com.velnotix.app.R;

public class ActivityEditInscriptionBindingImpl extends ActivityEditInscriptionBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 7–9 in the bindings
        // array; mapBindings fills slots 0–6 from the tagged views of the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 7);
        sViewsWithIds.put(R.id.line_view, 8);
        sViewsWithIds.put(R.id.bottom_layout, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private InverseBindingListener contentEidtandroidTextAttrChanged = new EditInscriptionInputListener(this, 0);
    private InverseBindingListener titleEidtandroidTextAttrChanged = new EditInscriptionInputListener(this, 1);

    public ActivityEditInscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 must cover the highest slot used, which is 9 for bottom_layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityEditInscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots, matching registration ids 0–2 in
        // executeBindings and onFieldChange; each cast relies on the slot numbering above.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.hjq.bar.TitleBar) bindings[7]
            , (android.widget.EditText) bindings[1]
            );
        // Clearing the tags after mapping leaves the views without the binding markers that
        // mapBindings read.
        this.contentEidt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.textNumber.setTag(null);
        this.titleEidt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickCallback(this, 2);
        mCallback6 = new ClickCallback(this, 3);
        mCallback4 = new ClickCallback(this, 1);
        // Runs after the callbacks are assigned, so the first executeBindings finds them ready to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any other pending bits. That is enough,
                // because bit 4 (0x10) is in every mask: 0x19, 0x1a and 0x1c. A full pass
                // therefore re-reads all three fields and also attaches the watchers and click
                // listeners.
                mDirtyFlags = 0x10L;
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
        // Only variable id 9 is accepted; any other id returns false so the caller knows it was
        // not handled.
        if (9 == variableId) {
            setEditVm((com.velnotix.app.ui.activity.editInscription.EditInscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditVm(@Nullable com.velnotix.app.ui.activity.editInscription.EditInscriptionViewModel EditVm) {
        // Bit 3 (0x8) is in all three field masks, so a new model makes the next pass re-read and
        // re-register all three observables. notifyPropertyChanged(9) tells observers of this
        // binding that the variable changed.
        this.mEditVm = EditVm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEditVmInputTitle((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeEditVmInputContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeEditVmInputNumberDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditVmInputTitle(androidx.databinding.ObservableField<String> EditVmInputTitle, int fieldId) {
        // Only fieldId 0, a change of the whole field value, marks the title dirty. Returning true
        // makes the library request a rebind, while false leaves the views untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVmInputContent(androidx.databinding.ObservableField<java.lang.String> EditVmInputContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditVmInputNumberDesc(androidx.databinding.ObservableField<java.lang.String> EditVmInputNumberDesc, int fieldId) {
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
            // The flags are snapshotted and cleared under the lock. A change arriving on another
            // thread after this sets fresh bits and is handled by the next pass, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String editVmInputTitleGet = null;
        com.velnotix.app.ui.activity.editInscription.EditInscriptionViewModel editVm = mEditVm;
        java.lang.String editVmInputContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> editVmInputNumberDesc = null;
        java.lang.String editVmInputNumberDescGet = null;
        androidx.databinding.ObservableField<java.lang.String> editVmInputContent = null;
        androidx.databinding.ObservableField<java.lang.String> editVmInputTitle = null;

        // 0x1f covers bits 0–4, so this skips all model reads when none of them is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: changing only the title sets 0x1. Since 0x1 & 0x19 = 0x1 this block runs,
            // but 0x1 & 0x1a and 0x1 & 0x1c are 0, so content and number are not re-read.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (editVm != null) {
                        // read editVm.inputTitle
                        editVmInputTitle = editVm.getInputTitle();
                    }
                    // Registering with null, when editVm or its field is null, drops the listener
                    // held for slot 0. A non-null value moves the listener to the current
                    // observable.
                    updateRegistration(0, editVmInputTitle);


                    if (editVmInputTitle != null) {
                        // read editVm.inputTitle.get()
                        editVmInputTitleGet = editVmInputTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (editVm != null) {
                        // read editVm.inputContent
                        editVmInputContent = editVm.getInputContent();
                    }
                    updateRegistration(1, editVmInputContent);


                    if (editVmInputContent != null) {
                        // read editVm.inputContent.get()
                        editVmInputContentGet = editVmInputContent.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (editVm != null) {
                        // read editVm.inputNumberDesc
                        editVmInputNumberDesc = editVm.getInputNumberDesc();
                    }
                    updateRegistration(2, editVmInputNumberDesc);


                    if (editVmInputNumberDesc != null) {
                        // read editVm.inputNumberDesc.get()
                        editVmInputNumberDescGet = editVmInputNumberDesc.get();
                    }
            }
        }
        // editVmInputContentGet stays null when the model or its field is null, so the view is
        // then given null text.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEidt, editVmInputContentGet);
        }
        // Only invalidateAll sets bit 4, so watchers and click listeners are attached on a full
        // refresh and not on each data change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEidt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentEidtandroidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleEidt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleEidtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNumber, editVmInputNumberDescGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleEidt, editVmInputTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Every branch reads mEditVm into a local and checks it for null, so a click before
        // setEditVm, or after it is set to null, does nothing.
        if (sourceId == 1) {
            // editVm
            com.velnotix.app.ui.activity.editInscription.EditInscriptionViewModel editVm = mEditVm;
            // editVm != null
            boolean editVmJavaLangObjectNull = (editVm) != (null);
            if (editVmJavaLangObjectNull) {
                editVm.onClickCamera();
            }
        }
        else if (sourceId == 2) {
            // editVm
            com.velnotix.app.ui.activity.editInscription.EditInscriptionViewModel editVm = mEditVm;
            // editVm != null
            boolean editVmJavaLangObjectNull = (editVm) != (null);
            if (editVmJavaLangObjectNull) {
                editVm.onClickFloat();
            }
        }
        else if (sourceId == 3) {
            // editVm
            com.velnotix.app.ui.activity.editInscription.EditInscriptionViewModel editVm = mEditVm;
            // editVm != null
            boolean editVmJavaLangObjectNull = (editVm) != (null);
            if (editVmJavaLangObjectNull) {
                editVm.onClickInscriptionBoard();
            }
        }
    }
    // callback fields
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editVm.inputTitle
        flag 1 (0x2L): editVm.inputContent
        flag 2 (0x4L): editVm.inputNumberDesc
        flag 3 (0x8L): editVm
        flag 4 (0x10L): null
    flag mapping end*/
}
