/*
 * Binds the user info screen to a UserInfoViewModel in mUserVm. The nickName and headUrl
 * observables, and setUserVm, set bits in mDirtyFlags and request a rebind. executeBindings
 * consumes those bits, loads the head image through BindingAdapters.CircleImageUrl, shows the
 * nickname in mboundView3, and attaches the click callback and text watcher. Text typed into
 * mboundView3 flows back into nickName through an inverse listener, and a tap on mboundView1
 * reaches onClickSave through the ClickCallback listener this class implements.
 */
package com.velnotix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;
import com.velnotix.app.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the spacer and title bar are found by id; slots 0 to 3 hold the root and the three
        // views bound by expressions.
        sViewsWithIds.put(R.id.view_top, 4);
        sViewsWithIds.put(R.id.title_bar, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    final android.widget.EditText mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback25;

    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots, 0 for nickName and 1 for headUrl, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (com.hjq.bar.TitleBar) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.imageHead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new ClickCallback(this, 1);
        // Sets bit 0x8 so that the first pass attaches the listener and watcher and reads both
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask executeBindings tests (0xd, 0xe, 0x8), so it alone
                // refreshes everything.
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
        // 24 is the id setUserVm reports with notifyPropertyChanged; any other id returns false.
        if (24 == variableId) {
            setUserVm((com.velnotix.app.ui.activity.user.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserVm(@Nullable com.velnotix.app.ui.activity.user.UserInfoViewModel UserVm) {
        this.mUserVm = UserVm;
        synchronized(this) {
            // Bit 0x4 is in both value masks, so both observables are re-read and re-registered
            // against the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots follow the updateRegistration calls: 0 is nickName and 1 is headUrl. Only
        // fieldId 0, the whole-value change, returns true and so leads to a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUserVmNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUserVmHeadUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserVmNickName(androidx.databinding.ObservableField<java.lang.String> UserVmNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserVmHeadUrl(androidx.databinding.ObservableField<java.lang.String> UserVmHeadUrl, int fieldId) {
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
        synchronized(this) {
            // The copy and the reset happen under one lock, so a change made during the pass sets
            // fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headUrlGet = null;
        com.velnotix.app.ui.activity.user.UserInfoViewModel userVm = mUserVm;
        java.lang.String userVmNickNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> userVmHeadUrl = null;
        androidx.databinding.ObservableField<java.lang.String> userVmNickName = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is nickName (0x1), model (0x4) and full refresh (0x8). Example: a headUrl
                // change alone gives flags 0x2, which misses 0xd but hits 0xe, so only the image
                // is reloaded and the edit text is left untouched.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (userVm != null) {
                            // read userVm.nickName
                            userVmNickName = userVm.getNickName();
                        }
                        // Called even with null, which drops any listener on a previous model's
                        // field.
                        updateRegistration(0, userVmNickName);

                        if (userVmNickName != null) {
                            // read userVm.nickName.get()
                            userVmNickNameGet = userVmNickName.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (userVm != null) {
                            // read userVm.headUrl
                            userVmHeadUrl = userVm.getHeadUrl();
                        }
                        updateRegistration(1, userVmHeadUrl);

                        if (userVmHeadUrl != null) {
                            // read userVm.headUrl.get()
                            headUrlGet = userVmHeadUrl.get();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // headUrlGet is null when the model or its field is missing, and that null is passed
            // to CircleImageUrl as it is.
            com.velnotix.app.util.BindingAdapters.CircleImageUrl(this.imageHead, headUrlGet);
        }
        // The click listener and text watcher are installed only on a full refresh, not on every
        // value change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback25);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userVmNickNameGet);
        }
    }
    /**
     * As an instance field, this is initialised before the constructor body runs, so it exists by
     * the time the first executeBindings attaches it.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Copies mboundView3's text into userVm.nickName, skipping only when mUserVm is null.
        // Setting the field then reports through slot 0 and schedules a rebind.
        @Override
        public void onChange() {
            // Inverse of userVm.nickName
            //         is userVm.getNickName().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // userVm != null
            boolean userVmJavaLangObjectNull = false;
            // userVm.nickName
            androidx.databinding.ObservableField<java.lang.String> userVmNickName = null;

            userVmJavaLangObjectNull = (mUserVm) != (null);
            if (userVmJavaLangObjectNull) {

                userVmNickName = mUserVm.getNickName();

                userVmNickName.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reached from mCallback25 when mboundView1 is tapped. sourceId goes unused because this
        // binding has one click callback, and the model is read once into a local before the null
        // check.
        com.velnotix.app.ui.activity.user.UserInfoViewModel userVm = mUserVm;
        if (userVm != null) {
            userVm.onClickSave();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userVm.nickName
        flag 1 (0x2L): userVm.headUrl
        flag 2 (0x4L): userVm
        flag 3 (0x8L): null
    flag mapping end*/
}
