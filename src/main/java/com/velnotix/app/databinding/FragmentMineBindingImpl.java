/*
 * Keeps the fragment_mine views in step with a MineViewModel through a bit mask of pending
 * changes. Setting the model, or a change in one of its four observables (VIP state, VIP expiry
 * text, nickname, login state), sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears the mask under the object lock, and only recomputes and writes the views
 * whose inputs are marked. updateRegistration ties each observable to a local id 0–3, and
 * onFieldChange maps those ids back to bits 0x1–0x8.
 */
package com.velnotix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velnotix.app.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression take slots 8–16 of the bindings array.
        // Slots 0–7 go to views that carry binding tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_user_click, 8);
        sViewsWithIds.put(R.id.image_head, 9);
        sViewsWithIds.put(R.id.image_vip_bg, 10);
        sViewsWithIds.put(R.id.tv_vip_title, 11);
        sViewsWithIds.put(R.id.layout_question, 12);
        sViewsWithIds.put(R.id.tv_email, 13);
        sViewsWithIds.put(R.id.layout_feed_back, 14);
        sViewsWithIds.put(R.id.layout_about, 15);
        sViewsWithIds.put(R.id.layout_setting, 16);
    }
    /**
     * Views that carry bound expressions but have no id. They are private, so only this class
     * writes to them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count, covering indexes 0–16 used below. mapBindings walks the view tree
        // once and fills the array before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observables that can be registered, matching local ids 0–3 in
        // onFieldChange. Slot 1 is tvName, which has both an id and a bound text.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view, which frees
        // the view's tag for other uses.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvName.setTag(null);
        // Links the root view to this binding so that a later bind() on the same root can find it.
        setRootTag(root);
        // Forces a full first pass, because the invalidate-all bit 0x20 is part of every mask in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the mask, because with bit 0x20 set every branch
                // recomputes and other bits add nothing. This also replaces the all-ones starting
                // value of mDirtyFlags.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the variable id of mineVm
        if (16 == variableId) {
            setMineVm((com.velnotix.app.ui.fragment.mine.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x10, which is part of every mask in executeBindings. A new model, or null,
     * therefore recomputes every view and re-registers all four observables.
     */
    public void setMineVm(@Nullable com.velnotix.app.ui.fragment.mine.MineViewModel MineVm) {
        this.mMineVm = MineVm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of the binding itself that the mineVm property changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMineVmIsVip((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeMineVmVipOverTimeDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMineVmNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMineVmIsLogin((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineVmIsVip(androidx.databinding.ObservableBoolean MineVmIsVip, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableBoolean and ObservableField report,
        // and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineVmVipOverTimeDesc(androidx.databinding.ObservableField<java.lang.String> MineVmVipOverTimeDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineVmNickName(androidx.databinding.ObservableField<java.lang.String> MineVmNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineVmIsLogin(androidx.databinding.ObservableBoolean MineVmIsLogin, int fieldId) {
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
        // The mask is copied and cleared under the lock. A change that arrives while the views are
        // being written therefore sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mineVmVipOverTimeDescGet = null;
        com.velnotix.app.ui.fragment.mine.MineViewModel mineVm = mMineVm;
        int androidxDatabindingViewDataBindingSafeUnboxMineVmIsLoginBooleanViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean mineVmIsLogin = null;
        java.lang.String mineVmNickNameGet = null;
        boolean mineVmIsLoginGet = false;
        androidx.databinding.ObservableField<java.lang.String> mineVmVipOverTimeDesc = null;
        int androidxDatabindingViewDataBindingSafeUnboxMineVmIsLoginBooleanViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> mineVmNickName = null;
        java.lang.String mineVmIsVipGetMineVmVIP = null;
        int mineVmIsVipGetViewVISIBLEViewGONE = 0;
        int mineVmIsVipAndIsLoginViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean mineVmIsVip = null;
        boolean mineVmIsVipGet = false;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x39 covers isVip, isLogin, the model and invalidate-all. isLogin is included
            // because the combined VIP-and-login visibility below needs the isVip value.
            if ((dirtyFlags & 0x39L) != 0) {
                    // read mineVm.isVip
                    mineVmIsVip = null;
                if (mineVm != null) {
                    mineVmIsVip = mineVm.isVip();
                }
                // Registers the current isVip observable as local field 0, or drops the old
                // registration when it is null, so a later set() reaches onChangeMineVmIsVip.
                updateRegistration(0, mineVmIsVip);
                if (mineVmIsVip != null) {
                    // read mineVm.isVip.get()
                    mineVmIsVipGet = mineVmIsVip.get();
                }
                // Bits above 0x20 only record which branch was taken in this pass. 0x800 means
                // isVip is true, and that is what triggers the isLogin read at the 0x800 check
                // below.
                if((dirtyFlags & 0x39L) != 0) {
                    if(mineVmIsVipGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(mineVmIsVipGet) {
                            dirtyFlags |= 0x22000L;
                    }
                    else {
                            dirtyFlags |= 0x11000L;
                    }
                }
                // With no model, mineVmIsVipGet stays false, so the non-VIP choices are taken:
                // mboundView4 becomes GONE and the second label is used.
                if((dirtyFlags & 0x31L) != 0) {
                    // Picks one of two fixed labels for mboundView7, depending on VIP state.
                    mineVmIsVipGetMineVmVIP = mineVmIsVipGet ? "\u67e5\u770b\u6743\u76ca" : "\u5f00\u901a\u4f1a\u5458";
                    mineVmIsVipGetViewVISIBLEViewGONE = mineVmIsVipGet ? android.view.View.VISIBLE : android.view.View.GONE;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read mineVm.vipOverTimeDesc
                    mineVmVipOverTimeDesc = null;
                if (mineVm != null) {
                    mineVmVipOverTimeDesc = mineVm.getVipOverTimeDesc();
                }
                // Registers local field 1 in the same way, so a set() on the expiry text marks bit
                // 0x2.
                updateRegistration(1, mineVmVipOverTimeDesc);
                if (mineVmVipOverTimeDesc != null) {
                    // read mineVm.vipOverTimeDesc.get()
                    mineVmVipOverTimeDescGet = mineVmVipOverTimeDesc.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read mineVm.nickName
                    mineVmNickName = null;
                if (mineVm != null) {
                    mineVmNickName = mineVm.getNickName();
                }
                // Local field 2 maps nickname changes to bit 0x4.
                updateRegistration(2, mineVmNickName);
                if (mineVmNickName != null) {
                    // read mineVm.nickName.get()
                    mineVmNickNameGet = mineVmNickName.get();
                }
            }
            // Login state drives two opposite visibilities. When logged in, mboundView2 is GONE
            // and mboundView3 is VISIBLE. When logged out or when no model is set, it is the
            // reverse.
            if ((dirtyFlags & 0x38L) != 0) {

                    // read mineVm.isLogin
                    mineVmIsLogin = null;
                if (mineVm != null) {
                    mineVmIsLogin = mineVm.isLogin();
                }
                updateRegistration(3, mineVmIsLogin);
                if (mineVmIsLogin != null) {
                    // read mineVm.isLogin.get()
                    mineVmIsLoginGet = mineVmIsLogin.get();
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(mineVmIsLoginGet) {
                            dirtyFlags |= 0x8080L;
                    }
                    else {
                            dirtyFlags |= 0x4040L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(mineVm.isLogin.get())
                    androidxDatabindingViewDataBindingSafeUnboxMineVmIsLoginBooleanViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(mineVmIsLoginGet)? android.view.View.GONE:android.view.View.VISIBLE;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(mineVm.isLogin.get())
                    androidxDatabindingViewDataBindingSafeUnboxMineVmIsLoginBooleanViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(mineVmIsLoginGet)? android.view.View.VISIBLE:android.view.View.GONE;
            }
        }

        // Runs when isVip was true in this pass, because the combined check needs the login state
        // even if only isVip changed. For example, if only isVip flips to true (mask 0x1), the
        // 0x38 block is skipped and isLogin is first read and registered here.
        if ((dirtyFlags & 0x800L) != 0) {

                // read mineVm.isLogin
                mineVmIsLogin = null;
            if (mineVm != null) {
                mineVmIsLogin = mineVm.isLogin();
            }
            updateRegistration(3, mineVmIsLogin);
            if (mineVmIsLogin != null) {
                // read mineVm.isLogin.get()
                mineVmIsLoginGet = mineVmIsLogin.get();
            }
            // Repeats the 0x38 test, so the branch bits are added only when the login block above
            // already ran.
            if((dirtyFlags & 0x38L) != 0) {
                if(mineVmIsLoginGet) {
                        dirtyFlags |= 0x8080L;
                }
                else {
                        dirtyFlags |= 0x4040L;
                }
            }
        }
        // For example, isVip true and isLogin true give GONE for mboundView5. isVip false gives
        // VISIBLE without using the login value.
        if ((dirtyFlags & 0x39L) != 0) {
                // hidden only for a logged-in VIP
                boolean mineVmIsVipAndIsLogin = mineVmIsVipGet ? mineVmIsLoginGet : false;
                if(mineVmIsVipAndIsLogin) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                mineVmIsVipAndIsLoginViewGONEViewVISIBLE = mineVmIsVipAndIsLogin ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // Each write block uses the same mask as the block that computed its value, so a view is
        // touched only when one of its inputs is marked.
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMineVmIsLoginBooleanViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMineVmIsLoginBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView4.setVisibility(mineVmIsVipGetViewVISIBLEViewGONE);
            // TextViewBindingAdapter.setText skips the write when the text has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mineVmIsVipGetMineVmVIP);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            this.mboundView5.setVisibility(mineVmIsVipAndIsLoginViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null model or a null observable leaves the text null here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mineVmVipOverTimeDescGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, mineVmNickNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineVm.isVip
        flag 1 (0x2L): mineVm.vipOverTimeDesc
        flag 2 (0x4L): mineVm.nickName
        flag 3 (0x8L): mineVm.isLogin
        flag 4 (0x10L): mineVm
        flag 5 (0x20L): invalidate all
     flag mapping end*/
}
