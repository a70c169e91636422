/*
 * Binds a layout to PrivacyViewModel: an ImageView shows a checked or unchecked drawable from the
 * view model's isChecked field, and the image plus three text views forward clicks to view-model
 * methods. Each change sets bits in mDirtyFlags under the object lock: 0x1 when isChecked changes,
 * 0x2 when the view model is replaced, and 0x4 to mark everything. executeBindings consumes these
 * bits, re-reads isChecked, re-registers observation of it in slot 0, and installs click listeners
 * only on a full invalidate. Clicks pass through ClickCallback objects into
 * _internalCallbackOnClick, which picks the method by source id.
 */
package com.velnotix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.velnotix.app.R;
import com.velnotix.app.ui.activity.preLogin.PrivacyViewModel;

import callback.ClickCallback;

public class PrivacyLayoutBindingImpl extends PrivacyLayoutBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * Named to match the numbers their ClickCallback was built with: mCallback11 uses 1, through
     * mCallback14 using 4.
     */
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback12;

    public PrivacyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five views: index 0 is the LinearLayout handed to the base class,
        // and 1 to 4 are the image and three texts, which the private constructor casts in that
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PrivacyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here only slot 0, which is used for
        // isChecked.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            );
        this.layoutSelect.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new ClickCallback(this, 3);
        mCallback14 = new ClickCallback(this, 4);
        mCallback11 = new ClickCallback(this, 1);
        mCallback12 = new ClickCallback(this, 2);
        // Marks everything dirty, so the first executeBindings sets the drawable and attaches all
        // four click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough because 0x4 lies inside both the 0x7 drawable mask and
            // the 0x4 listener mask, so it already covers any pending 0x1 or 0x2.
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
        // 20 is the id of the privacyModel variable
        if (20 == variableId) {
            setPrivacyModel((PrivacyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrivacyModel(@Nullable PrivacyViewModel PrivacyModel) {
        this.mPrivacyModel = PrivacyModel;
        synchronized(this) {
            // 0x2 falls inside the 0x7 mask, so the drawable is recomputed from the new model. The
            // listeners are not reattached, because each click reads mPrivacyModel at the moment
            // it happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one executeBindings registers through updateRegistration(0, ...), so a
        // change there comes from isChecked.
        switch (localFieldId) {
            case 0 :
                return onChangePrivacyModelIsChecked((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePrivacyModelIsChecked(ObservableField<Boolean> PrivacyModelIsChecked, int fieldId) {
        // ObservableField.set reports its change with field id 0; returning true makes the base
        // class request a rebind.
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
            // Snapshotting and clearing under the lock means a change arriving while bindings run
            // sets fresh bits and triggers another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean privacyModelIsCheckedGet = null;

        PrivacyViewModel privacyModel = mPrivacyModel;
        ObservableField<Boolean> privacyModelIsChecked = null;
        boolean privacyModelIsCheckedGetBoolean = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (privacyModel != null) {
                    // read privacyModel.isChecked
                    privacyModelIsChecked = privacyModel.isChecked();
                }
                // Runs even when the field is null, which drops the listener on a previous model's
                // isChecked so its later changes no longer mark this binding dirty.
                updateRegistration(0, privacyModelIsChecked);

                if (privacyModelIsChecked != null) {
                    // read privacyModel.isChecked.get()
                    privacyModelIsCheckedGet = privacyModelIsChecked.get();
                }

                // read safeUnbox(privacyModel.isChecked.get())
                privacyModelIsCheckedGetBoolean = ViewDataBinding.safeUnbox(privacyModelIsCheckedGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(privacyModelIsCheckedGetBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Example: an isChecked holding true shows check_sel, while a null model, null field
            // or null value unboxes to false and shows check_unsel.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, AppCompatResources.getDrawable(mboundView1.getContext(), privacyModelIsCheckedGetBoolean ? R.drawable.check_sel : R.drawable.check_unsel));
        }
        // Only a full invalidate reaches this branch, so the listeners are set once after
        // construction or after each invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback11);
            this.mboundView2.setOnClickListener(mCallback12);
            this.mboundView3.setOnClickListener(mCallback13);
            this.mboundView4.setOnClickListener(mCallback14);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source ids follow the listener assignments. Ids 1 (the image) and 2 (the first text)
        // both toggle through onClickCheck, 3 (the second text) calls onClickUser, and 4 (the
        // third text) calls onClickPrivacy.
        switch(sourceId) {
            case 1: {
                // Reading the field once into a local keeps the null check and the call on the
                // same object.
                PrivacyViewModel privacyModel = mPrivacyModel;
                // privacyModel != null
                boolean privacyModelJavaLangObjectNull = false;

                privacyModelJavaLangObjectNull = (privacyModel) != (null);
                if (privacyModelJavaLangObjectNull) {

                    privacyModel.onClickCheck();
                }
                break;
            }
            case 2: {
                PrivacyViewModel privacyModel = mPrivacyModel;
                // privacyModel != null
                boolean privacyModelJavaLangObjectNull = false;

                privacyModelJavaLangObjectNull = (privacyModel) != (null);
                if (privacyModelJavaLangObjectNull) {

                    privacyModel.onClickCheck();
                }
                break;
            }
            case 3: {
                PrivacyViewModel privacyModel = mPrivacyModel;
                // privacyModel != null
                boolean privacyModelJavaLangObjectNull = false;

                privacyModelJavaLangObjectNull = (privacyModel) != (null);
                if (privacyModelJavaLangObjectNull) {

                    privacyModel.onClickUser();
                }
                break;
            }
            case 4: {
                PrivacyViewModel privacyModel = mPrivacyModel;
                // privacyModel != null
                boolean privacyModelJavaLangObjectNull = false;

                privacyModelJavaLangObjectNull = (privacyModel) != (null);
                if (privacyModelJavaLangObjectNull) {

                    privacyModel.onClickPrivacy();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): privacyModel.isChecked
        flag 1 (0x2L): privacyModel
    flag mapping end*/
}
