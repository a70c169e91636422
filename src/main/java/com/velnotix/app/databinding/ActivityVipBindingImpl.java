/*
 * Binds the VIP screen's views to a VipViewModel. Five observable values on the model drive the
 * visibility of a discount row, the countdown and amount texts, a button label, and a
 * membership-time line. Each observable owns one bit of mDirtyFlags, the model variable owns a
 * sixth, and a seventh means rebind everything. Setters and change callbacks only set bits and
 * request a rebind. executeBindings later consumes the bits, re-reads only the values whose masks
 * match, re-registers listeners on them and pushes the results into the views.
 */
package com.velnotix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velnotix.app.R;

public class ActivityVipBindingImpl extends ActivityVipBinding  {

    /**
     * No layouts are included, so null is passed through to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.collapsingToolbar, 7);
        sViewsWithIds.put(R.id.banner, 8);
        sViewsWithIds.put(R.id.title_bar, 9);
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.vip_list, 12);
        sViewsWithIds.put(R.id.vip_detail, 13);
        sViewsWithIds.put(R.id.vip_detail_top, 14);
        sViewsWithIds.put(R.id.button_pay, 15);
        sViewsWithIds.put(R.id.tv_vip_privacy, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings walks the inflated tree once and returns the 17-slot view array that the private
     * constructor unpacks.
     */
    public ActivityVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, one for each updateRegistration id 0 to 4 used
        // in executeBindings. Each view argument is cast from its mapped slot.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.youth.banner.Banner) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.hjq.bar.TitleBar) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag after lookup removes the marker that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so it can be found from the view later;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces every pending bit with the single 0x40 bit. Since 0x40 is part of every mask in
     * executeBindings, the next pass re-reads all five values and updates every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is still set, reading it under the same lock the writers use.
     */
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
     * Only variable id 25 is accepted, and the cast throws ClassCastException for a value that is
     * not a VipViewModel. Any other id leaves the binding unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setVipVm((com.velnotix.app.ui.activity.vip.VipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x20, which every field mask also contains, so replacing the model makes the next
     * pass re-read and re-register all five observables. With a null model both booleans read
     * false, so the discount row and the time line become GONE, and the texts become null.
     */
    @Override
    public void setVipVm(@Nullable com.velnotix.app.ui.activity.vip.VipViewModel VipVm) {
        this.mVipVm = VipVm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Routes a change from the observable registered under slot 0 to 4 to the handler that sets
     * its dirty bit; any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVipVmIsShowDiscount((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVipVmReduceCountdown((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVipVmVipTimeDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVipVmReduceMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVipVmIsVip((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 marks the whole observable as changed, so bit 0x1 is set and true signals
     * that a rebind is needed; any other fieldId is ignored.
     */
    private boolean onChangeVipVmIsShowDiscount(androidx.databinding.ObservableBoolean VipVmIsShowDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the countdown text, using bit 0x2.
     */
    private boolean onChangeVipVmReduceCountdown(androidx.databinding.ObservableField<java.lang.String> VipVmReduceCountdown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the membership-time text, using bit 0x4.
     */
    private boolean onChangeVipVmVipTimeDesc(androidx.databinding.ObservableField<java.lang.String> VipVmVipTimeDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the amount text, using bit 0x8.
     */
    private boolean onChangeVipVmReduceMoney(androidx.databinding.ObservableField<java.lang.String> VipVmReduceMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the membership flag, using bit 0x10.
     */
    private boolean onChangeVipVmIsVip(androidx.databinding.ObservableBoolean VipVmIsVip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the bits and clears them under the lock, so a change arriving mid-pass sets new bits
     * for another pass instead of being lost. Each value's mask is its own bit plus 0x20 (model
     * replaced) and 0x40 (invalidateAll). For example, a change to reduceMoney alone sets 0x8,
     * which matches only 0x68, so only the amount text is recomputed and set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vipDetailBtnStr = null;
        androidx.databinding.ObservableField<java.lang.String> vipVmReduceCountdown = null;
        androidx.databinding.ObservableBoolean vipVmIsVip = null;
        androidx.databinding.ObservableField<java.lang.String> vipVmVipTimeDesc = null;
        androidx.databinding.ObservableField<java.lang.String> vipVmReduceMoney = null;
        int vipVmIsShowDiscountViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean vipVmIsShowDiscount = null;
        java.lang.String vipVmVipTimeDescGet = null;
        boolean vipVmIsVipGet = false;
        com.velnotix.app.ui.activity.vip.VipViewModel vipVm = mVipVm;
        java.lang.String vipVmReduceCountdownGet = null;
        int vipShowVip = 0;
        java.lang.String vipVmReduceMoneyGet = null;
        boolean vipVmIsShowDiscountGet = false;


        // 0x7f covers all seven bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {
                // A missing model or observable leaves the flag false, so the discount row ends up
                // GONE.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (vipVm != null) {
                            // read vipVm.isShowDiscount
                            vipVmIsShowDiscount = vipVm.isShowDiscount();
                        }
                        // Re-registers slot 0 on the current isShowDiscount, or drops it when
                        // there is none, so later changes to that observable come back through
                        // onFieldChange.
                        updateRegistration(0, vipVmIsShowDiscount);


                        if (vipVmIsShowDiscount != null) {
                            // read vipVm.isShowDiscount.get()
                            vipVmIsShowDiscountGet = vipVmIsShowDiscount.get();
                        }
                    if((dirtyFlags & 0x61L) != 0) {
                        if(vipVmIsShowDiscountGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read vipVm.isShowDiscount.get() ? View.VISIBLE : View.GONE
                        vipVmIsShowDiscountViewVISIBLEViewGONE = ((vipVmIsShowDiscountGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (vipVm != null) {
                            // read vipVm.reduceCountdown
                            vipVmReduceCountdown = vipVm.getReduceCountdown();
                        }
                        updateRegistration(1, vipVmReduceCountdown);


                        if (vipVmReduceCountdown != null) {
                            // read vipVm.reduceCountdown.get()
                            vipVmReduceCountdownGet = vipVmReduceCountdown.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (vipVm != null) {
                            // read vipVm.vipTimeDesc
                            vipVmVipTimeDesc = vipVm.getVipTimeDesc();
                        }
                        updateRegistration(2, vipVmVipTimeDesc);


                        if (vipVmVipTimeDesc != null) {
                            // read vipVm.vipTimeDesc.get()
                            vipVmVipTimeDescGet = vipVmVipTimeDesc.get();
                        }
                }
                // The amount gets a yuan-sign prefix, so a value of 30 becomes "¥ 30". A null
                // value becomes "¥ null" through Java string concatenation.
                if ((dirtyFlags & 0x68L) != 0) {

                        if (vipVm != null) {
                            // read vipVm.reduceMoney
                            vipVmReduceMoney = vipVm.getReduceMoney();
                        }
                        updateRegistration(3, vipVmReduceMoney);


                        if (vipVmReduceMoney != null) {
                            // read vipVm.reduceMoney.get()
                            vipVmReduceMoneyGet = vipVmReduceMoney.get();
                        }


                        // read ("¥ ") + (vipVm.reduceMoney.get())
                        vipVmReduceMoneyGet = "¥ " + vipVmReduceMoneyGet;
                }
                // isVip drives three outputs. True picks "立即续费" as the button label and shows the
                // time line. False, or a missing model or observable, picks "升级会员" and hides the
                // line.
                if ((dirtyFlags & 0x70L) != 0) {

                        if (vipVm != null) {
                            // read vipVm.isVip
                            vipVmIsVip = vipVm.isVip();
                        }
                        updateRegistration(4, vipVmIsVip);


                        if (vipVmIsVip != null) {
                            // read vipVm.isVip.get()
                            vipVmIsVipGet = vipVmIsVip.get();
                        }
                    if((dirtyFlags & 0x70L) != 0) {
                        if(vipVmIsVipGet) {
                                dirtyFlags |= 0x500L;
                        }
                        else {
                                dirtyFlags |= 0x280L;
                        }
                    }


                        // read vipVm.isVip.get() ? View.VISIBLE : View.GONE
                        vipShowVip = ((vipVmIsVipGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                        // read vipVm.isVip.get() ? "立即续费" : "升级会员"
                        vipDetailBtnStr = ((vipVmIsVipGet) ? ("立即续费") : ("升级会员"));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView1.setVisibility(vipVmIsShowDiscountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the text already
            // matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vipVmReduceCountdownGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vipVmReduceMoneyGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vipDetailBtnStr);
            // mboundView5 is written by two blocks: isVip sets its visibility and vipTimeDesc sets
            // its text, so either can change without re-running the other.
            this.mboundView5.setVisibility(vipShowVip);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vipVmVipTimeDescGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
