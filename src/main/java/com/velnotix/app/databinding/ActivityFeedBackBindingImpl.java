/*
 * Connects the feedback screen layout to a FeedBackViewModel. It looks up the layout's views,
 * observes five observable fields of the view model and copies their values into those views. A
 * new view model (setFeedVm) or a changed field (onFieldChange) sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings then reads and clears those bits under the instance lock and
 * updates only the views whose bits are set. The two edit fields get their inverse binding
 * listeners attached only on a pass that follows invalidateAll.
 */
package com.velnotix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnotix.app.R;
import com.velnotix.app.ui.activity.feedbak.FeedBackViewModel;

public class ActivityFeedBackBindingImpl extends ActivityFeedBackBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included sub-layouts there are no child bindings to create here or to check in
        // hasPendingBindings.
        sIncludes = null;
        // Maps plain view ids to binding slots 6 to 9. Slots 0 to 5 hold the views that carry
        // bound values. The array size of 10 given to mapBindings must stay above the highest
        // slot, 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 6);
        sViewsWithIds.put(R.id.title_bar, 7);
        sViewsWithIds.put(R.id.image_list, 8);
        sViewsWithIds.put(R.id.layout_phone, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the inputTextLength string; it is refreshed when mask 0x68 is dirty.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows inputPhone, and its edits are reported through mboundView4androidTextAttrChanged.
     */
    @NonNull
    final android.widget.EditText mboundView4;
    // listeners
    private androidx.databinding.InverseBindingListener etInputandroidTextAttrChanged;
    /**
     * Both inverse listeners are created once in the constructor. They are only attached to the
     * edit fields in executeBindings when bit 0x40 is set.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged;

    /**
     * mapBindings walks the inflated tree and fills a 10-entry array indexed by binding slot,
     * which the private constructor then unpacks.
     */
    public ActivityFeedBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFeedBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots (0 to 4) used by updateRegistration and switched
        // on in onFieldChange. The casts must follow the parent constructor's parameter order:
        // button slot 5, input slot 1, list 8, phone layout 9, title bar 7, image size 3, top view
        // 6.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.hjq.bar.TitleBar) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        // Clears the tags that marked these views for mapBindings now that they are held in
        // fields.
        this.buttonView.setTag(null);
        this.etInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.tvImageSize.setTag(null);
        // Links the binding to its root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners: 0 for etInput, 1 for mboundView4
        etInputandroidTextAttrChanged = new FeedBackInputListener(this, 0);
        mboundView4androidTextAttrChanged = new FeedBackInputListener(this, 1);
        // Replaces the all-ones initial flags with 0x40 and schedules the first pass, which reads
        // every field and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Dropping other bits is harmless because 0x40 is part of every
        // mask executeBindings tests (0x61, 0x62, 0x64, 0x68, 0x70), so every view is refreshed.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x40 bit left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the feedVm variable id, the same id passed to notifyPropertyChanged in setFeedVm.
        // Any other id returns false and changes nothing. An object of another type makes the cast
        // throw ClassCastException.
        if (11 == variableId) {
            setFeedVm((FeedBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedVm(@Nullable FeedBackViewModel FeedVm) {
        this.mFeedVm = FeedVm;
        synchronized(this) {
            // 0x20 lies in every field mask, so a new or null view model makes all five
            // observables be read and registered again. It does not reattach the watchers, which
            // needs 0x40.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that feedVm changed, before the rebind is scheduled.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 picListSize, 1 buttonEnable, 2
        // inputText, 3 inputTextLength, 4 inputPhone. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFeedVmPicListSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFeedVmButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeFeedVmInputText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFeedVmInputTextLength((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeFeedVmInputPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedVmPicListSize(androidx.databinding.ObservableField<java.lang.String> FeedVmPicListSize, int fieldId) {
        // Only a change reported with field id 0 marks the bit; other ids return false. Example:
        // picListSize changes, bit 0x1 is set, and in executeBindings only 0x61 matches, so only
        // tvImageSize is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedVmButtonEnable(androidx.databinding.ObservableBoolean FeedVmButtonEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedVmInputText(androidx.databinding.ObservableField<java.lang.String> FeedVmInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedVmInputTextLength(androidx.databinding.ObservableField<java.lang.String> FeedVmInputTextLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds mask 0x70, which rewrites only the phone field mboundView4.
     */
    private boolean onChangeFeedVmInputPhone(androidx.databinding.ObservableField<java.lang.String> FeedVmInputPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are being set marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String feedVmPicListSizeGet = null;
        // mFeedVm is read once so the whole pass uses one view model.
        com.velnotix.app.ui.activity.feedbak.FeedBackViewModel feedVm = mFeedVm;
        androidx.databinding.ObservableBoolean feedVmButtonEnable = null;
        boolean feedVmButtonEnableGet = false;
        androidx.databinding.ObservableField<java.lang.String> feedVmPicListSize = null;
        androidx.databinding.ObservableField<java.lang.String> feedVmInputTextLength = null;
        java.lang.String feedVmInputTextGet = null;
        java.lang.String feedVmInputPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> feedVmInputText = null;
        androidx.databinding.ObservableField<java.lang.String> feedVmInputPhone = null;
        java.lang.String feedVmInputTextLengthGet = null;

        // 0x7f is the union of all seven bits. With nothing dirty, every read is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask is the field's own bit plus 0x20 (view model) and 0x40 (full invalidate);
            // for example 0x61 = 0x40 | 0x20 | 0x1.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (feedVm != null) {
                        // read feedVm.picListSize
                        feedVmPicListSize = feedVm.getPicListSize();
                    }
                    // Moves slot 0's listener onto this observable. With a null view model it
                    // passes null, so the previous field is no longer observed.
                    updateRegistration(0, feedVmPicListSize);


                    if (feedVmPicListSize != null) {
                        // read feedVm.picListSize.get()
                        feedVmPicListSizeGet = feedVmPicListSize.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (feedVm != null) {
                        // read feedVm.buttonEnable
                        feedVmButtonEnable = feedVm.getButtonEnable();
                    }
                    updateRegistration(1, feedVmButtonEnable);


                    // If the view model or its field is null, the value stays false and the button
                    // below ends up disabled.
                    if (feedVmButtonEnable != null) {
                        // read feedVm.buttonEnable.get()
                        feedVmButtonEnableGet = feedVmButtonEnable.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (feedVm != null) {
                        // read feedVm.inputText
                        feedVmInputText = feedVm.getInputText();
                    }
                    updateRegistration(2, feedVmInputText);


                    if (feedVmInputText != null) {
                        // read feedVm.inputText.get()
                        feedVmInputTextGet = feedVmInputText.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (feedVm != null) {
                        // read feedVm.inputTextLength
                        feedVmInputTextLength = feedVm.getInputTextLength();
                    }
                    updateRegistration(3, feedVmInputTextLength);


                    if (feedVmInputTextLength != null) {
                        // read feedVm.inputTextLength.get()
                        feedVmInputTextLengthGet = feedVmInputTextLength.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (feedVm != null) {
                        // read feedVm.inputPhone
                        feedVmInputPhone = feedVm.getInputPhone();
                    }
                    updateRegistration(4, feedVmInputPhone);


                    if (feedVmInputPhone != null) {
                        // read feedVm.inputPhone.get()
                        feedVmInputPhoneGet = feedVmInputPhone.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {
                this.buttonView.setEnabled(feedVmButtonEnableGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, feedVmInputTextGet);
        }
        // Only bit 0x40 attaches the watchers, so setFeedVm alone (bit 0x20) leaves the existing
        // ones in place.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, feedVmInputTextLengthGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, feedVmInputPhoneGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // tvImageSize shows picListSize, or null text when the view model or field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImageSize, feedVmPicListSizeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedVm.picListSize
        flag 1 (0x2L): feedVm.buttonEnable
        flag 2 (0x4L): feedVm.inputText
        flag 3 (0x8L): feedVm.inputTextLength
        flag 4 (0x10L): feedVm.inputPhone
        flag 5 (0x20L): feedVm
        flag 6 (0x40L): null
    flag mapping end*/
}
