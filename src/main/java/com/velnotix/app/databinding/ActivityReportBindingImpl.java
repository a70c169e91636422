/*
 * Connects the report screen's views to a ReportViewModel in mFeedVm, in both directions.
 * setFeedVm and the four observables reached through it (button state, input text, text length,
 * phone) each set one bit in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock, re-reads only the marked values and pushes them into the
 * views. Text typed into etInput and mboundView3 flows back through two InverseBindingListeners
 * into inputText and inputPhone, which marks their bits again.
 */
package com.velnotix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.velnotix.app.R;

public class ActivityReportBindingImpl extends ActivityReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views found by id and the slot each gets in the bindings array given to the
        // private constructor. Slots 0 to 4 are not listed here; they are the views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 5);
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.image_list, 8);
        sViewsWithIds.put(R.id.tv_image_size, 9);
        sViewsWithIds.put(R.id.layout_phone, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    final android.widget.EditText mboundView3;
    // listeners
    private InverseBindingListener etInputandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when etInput's text changes and copies the current text into feedVm.inputText. It
        // does nothing while the view model or that field is null, so typing before setFeedVm
        // writes nothing back.
        @Override
        public void onChange() {
            // Inverse of mFeedVm.inputText.get()
            //         is feedVm.getInputText().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
            // feedVm != null
            boolean feedVmJavaLangObjectNull = false;
            // feedVm.getInputText()
            androidx.databinding.ObservableField<java.lang.String> feedVmInputText = null;
            // feedVm.getInputText() != null
            boolean feedVmInputTextJavaLangObjectNull = false;

            feedVmJavaLangObjectNull = (mFeedVm) != (null);
            if (feedVmJavaLangObjectNull) {

                feedVmInputText = mFeedVm.getInputText();

                feedVmInputTextJavaLangObjectNull = (feedVmInputText) != (null);
                if (feedVmInputTextJavaLangObjectNull) {

                    // The field's registered callback comes back through onFieldChange as local
                    // field 1, sets bit 0x2 and schedules a rebind that writes the text into
                    // etInput again.
                    feedVmInputText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Copies mboundView3's text into feedVm.inputPhone, skipping only when mFeedVm is null.
        @Override
        public void onChange() {
            // Inverse of feedVm.inputPhone
            //         is feedVm.getInputPhone().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // feedVm != null
            boolean feedVmJavaLangObjectNull = false;
            // feedVm.inputPhone
            androidx.databinding.ObservableField<java.lang.String> feedVmInputPhone = null;

            feedVmJavaLangObjectNull = (mFeedVm) != (null);
            if (feedVmJavaLangObjectNull) {

                feedVmInputPhone = mFeedVm.getInputPhone();

                feedVmInputPhone.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the root layout and collects 11 views into an array, with the root at
     * index 0. The private constructor then splits that array into the superclass fields and the
     * local views.
     */
    public ActivityReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots used by updateRegistration, one for each local
        // field id 0 to 3 that onFieldChange handles.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.hjq.bar.TitleBar) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[5]
            );
        this.buttonView.setTag(null);
        this.etInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings attaches the text watchers and
        // reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed. Bit 0x20 alone refreshes everything because
                // every mask tested in executeBindings (0x31, 0x32, 0x34, 0x38, 0x20) includes it.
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
        // 11 is the same id that setFeedVm announces through notifyPropertyChanged. Any other id
        // returns false, which tells the caller the variable does not belong to this layout.
        if (11 == variableId) {
            setFeedVm((com.velnotix.app.ui.activity.report.ReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedVm(@Nullable com.velnotix.app.ui.activity.report.ReportViewModel FeedVm) {
        // Bit 0x10 is part of every value mask. The next executeBindings therefore re-reads all
        // four observables from the new model and moves their registrations to its fields.
        this.mFeedVm = FeedVm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 buttonEnable, 1 inputText, 2
        // inputTextLength, 3 inputPhone. Returning true makes the caller schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFeedVmButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeFeedVmInputText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFeedVmInputTextLength((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFeedVmInputPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedVmButtonEnable(androidx.databinding.ObservableBoolean FeedVmButtonEnable, int fieldId) {
        // fieldId 0 is the whole-value change an observable reports from set. Other ids return
        // false, so no rebind follows; the three handlers below follow the same rule for bits 0x2,
        // 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedVmInputText(androidx.databinding.ObservableField<java.lang.String> FeedVmInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedVmInputTextLength(androidx.databinding.ObservableField<java.lang.String> FeedVmInputTextLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedVmInputPhone(androidx.databinding.ObservableField<java.lang.String> FeedVmInputPhone, int fieldId) {
        if (fieldId == 0) {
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
            // The copy and the reset happen in one locked step. A change that arrives while the
            // views are being updated sets fresh bits and gets its own later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean feedVmButtonEnableGet = false;
        java.lang.String feedVmInputTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> feedVmInputText = null;
        // The view model is read once into a local, so the whole pass works on one instance.
        com.velnotix.app.ui.activity.report.ReportViewModel feedVm = mFeedVm;
        java.lang.String feedVmInputTextLengthGet = null;
        androidx.databinding.ObservableBoolean feedVmButtonEnable = null;
        androidx.databinding.ObservableField<java.lang.String> feedVmInputTextLength = null;
        androidx.databinding.ObservableField<java.lang.String> feedVmInputPhone = null;
        java.lang.String feedVmInputPhoneGet = null;

        // 0x3f covers all six bits. Each inner mask combines one field bit with 0x10 and 0x20.
        // Example: if only inputPhone changed, the flags are 0x8, which matches 0x38 but not 0x31,
        // 0x32 or 0x34, so only the phone value is read and only mboundView3 is updated.
        if ((dirtyFlags & 0x3fL) != 0) {

                if ((dirtyFlags & 0x31L) != 0) {
                        if (feedVm != null) {
                            // read feedVm.buttonEnable
                            feedVmButtonEnable = feedVm.getButtonEnable();
                        }
                        // Registration runs even when the observable is null. That drops any
                        // listener left on the previous model's field.
                        updateRegistration(0, feedVmButtonEnable);

                        // With no model or no field, the value stays false and the button is
                        // disabled.
                        if (feedVmButtonEnable != null) {
                            // read feedVm.buttonEnable.get()
                            feedVmButtonEnableGet = feedVmButtonEnable.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        if (feedVm != null) {
                            // read feedVm.inputText
                            feedVmInputText = feedVm.getInputText();
                        }
                        updateRegistration(1, feedVmInputText);

                        if (feedVmInputText != null) {
                            // read feedVm.inputText.get()
                            feedVmInputTextGet = feedVmInputText.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        if (feedVm != null) {
                            // read feedVm.inputTextLength
                            feedVmInputTextLength = feedVm.getInputTextLength();
                        }
                        updateRegistration(2, feedVmInputTextLength);

                        if (feedVmInputTextLength != null) {
                            // read feedVm.inputTextLength.get()
                            feedVmInputTextLengthGet = feedVmInputTextLength.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        if (feedVm != null) {
                            // read feedVm.inputPhone
                            feedVmInputPhone = feedVm.getInputPhone();
                        }
                        updateRegistration(3, feedVmInputPhone);

                        if (feedVmInputPhone != null) {
                            // read feedVm.inputPhone.get()
                            feedVmInputPhoneGet = feedVmInputPhone.get();
                        }
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // This uses the same mask as the read block, so the value applied here is always the
            // one just read.
            this.buttonView.setEnabled(feedVmButtonEnableGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, feedVmInputTextGet);
        }
        // The watchers are attached only on a full refresh (bit 0x20), so they are installed by
        // invalidateAll and not on each value change.
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the inverse listener is supplied, so edits in etInput run
            // etInputandroidTextAttrChanged and nothing else.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, feedVmInputTextLengthGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, feedVmInputPhoneGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedVm.buttonEnable
        flag 1 (0x2L): feedVm.inputText
        flag 2 (0x4L): feedVm.inputTextLength
        flag 3 (0x8L): feedVm.inputPhone
        flag 4 (0x10L): feedVm
        flag 5 (0x20L): null
    flag mapping end*/
}
