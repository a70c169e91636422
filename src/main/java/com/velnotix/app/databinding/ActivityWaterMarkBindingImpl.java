/*
 * Two-way binds the watermark input field to WatermarkViewModel.inputContent and shows the clear
 * button only while that text is non-empty. Three dirty bits drive rebinding: 0x1 for the
 * observable text, 0x2 for a new model and 0x4 for invalidateAll. The click listener and text
 * watcher are installed only on a pass carrying 0x4, while every pass with any bit re-reads the
 * text. Text changes in editInput are reported to editInputandroidTextAttrChanged, and a click on
 * clearInscription reaches _internalCallbackOnClick, which calls onClear on the model.
 */
package com.velnotix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;
import com.velnotix.app.R;

public class ActivityWaterMarkBindingImpl extends ActivityWaterMarkBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.image_text, 4);
        sViewsWithIds.put(R.id.top_image, 5);
        sViewsWithIds.put(R.id.tv_commit, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    // Inverse Binding Event Handlers
    private InverseBindingListener editInputandroidTextAttrChanged = new GenericInputListener(this, 3);

    public ActivityWaterMarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWaterMarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, used for inputContent.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.hjq.bar.TitleBar) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.clearInscription.setTag(null);
        this.editInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new ClickCallback(this, 1);
        invalidateAll();
    }

    /**
     * Sets only 0x4, which falls in both masks, so the next pass installs the listeners and
     * rebinds the text.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only variable id 26 is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setWaterModel((com.velnotix.app.ui.activity.watermark.WatermarkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x2, which re-reads the text but is outside the 0x4 check, so the listeners already
     * installed stay as they are.
     */
    @Override
    public void setWaterModel(@Nullable com.velnotix.app.ui.activity.watermark.WatermarkViewModel WaterModel) {
        this.mWaterModel = WaterModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWaterModelInputContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 marks the whole text as changed by setting 0x1; any other fieldId returns
     * false.
     */
    private boolean onChangeWaterModelInputContent(androidx.databinding.ObservableField<java.lang.String> WaterModelInputContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the bits under the lock so changes during the pass trigger another one.
     * For example, an inputContent of "ab" gives length 2 and a VISIBLE clear button, while "" or
     * null gives 0 and GONE.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String waterModelInputContentGet = null;
        com.velnotix.app.ui.activity.watermark.WatermarkViewModel waterModel = mWaterModel;
        int textLengthViewVISIBLEViewGONE = 0;
        java.lang.Boolean boxInputLengthGte0 = null;
        androidx.databinding.ObservableField<java.lang.String> waterModelInputContent = null;
        int inputLength = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            // read 输入内容
                if ((dirtyFlags & 0x7L) != 0) {

                        if (waterModel != null) {
                            // read waterModel.inputContent
                            waterModelInputContent = waterModel.getInputContent();
                        }
                        // Re-registers slot 0 on the current inputContent, or drops it when there
                        // is none, so later edits to the observable come back through
                        // onFieldChange.
                        updateRegistration(0, waterModelInputContent);


                        if (waterModelInputContent != null) {
                            // read waterModel.inputContent.get()
                            waterModelInputContentGet = waterModelInputContent.get();
                        }


                        // read (waterModel.inputContent.get()).length()
                        inputLength = (waterModelInputContentGet != null) ? waterModelInputContentGet.length() : 0;


                        // read ((waterModel.inputContent.get()).length()) > (0)
                        boxInputLengthGte0 = inputLength > 0;


                        // read safeUnbox((waterModel.inputContent.get()).length() > 0)
                        boolean inputLengthGte0 = androidx.databinding.ViewDataBinding.safeUnbox(boxInputLengthGte0);
                    if((dirtyFlags & 0x7L) != 0) {
                        if(inputLengthGte0) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }


                        // read safeUnbox((waterModel.inputContent.get()).length() > 0) ? View.VISIBLE : View.GONE
                        textLengthViewVISIBLEViewGONE = ((inputLengthGte0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Reached only on a pass carrying 0x4, which the constructor's invalidateAll
            // guarantees for the first bind.
            this.clearInscription.setOnClickListener(mCallback24);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.clearInscription.setVisibility(textLengthViewVISIBLEViewGONE);
            // setText skips the write when the field already shows the same text, so text that
            // came from the field itself is not written back over it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editInput, waterModelInputContentGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // waterModel
        com.velnotix.app.ui.activity.watermark.WatermarkViewModel waterModel = mWaterModel;
        // waterModel != null
        boolean waterModelJavaLangObjectNull = false;



        // Reads mWaterModel once into a local so the null check and the call use the same model
        // even if it is replaced meanwhile. With no model, a click does nothing.
        waterModelJavaLangObjectNull = (waterModel) != (null);
        if (waterModelJavaLangObjectNull) {

            waterModel.onClear();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
