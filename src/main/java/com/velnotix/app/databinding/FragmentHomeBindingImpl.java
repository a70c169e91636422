/*
 * Keeps the home screen's views in step with a HomeFragmentViewModel by tracking what changed in a
 * bit mask and recomputing only the affected views. setHomeVm, invalidateAll and the observable
 * callbacks routed through onFieldChange each OR a bit into mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears the mask under the same lock, reads the model's
 * deleteList and isEmptyList, re-registers observers on them, and writes visibility, text colour
 * and a left drawable. Every method that touches the mask does so inside synchronized(this), while
 * view writes happen only in executeBindings.
 */
package com.velnotix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.velnotix.app.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills; slots 0 to 5
        // are not listed, and those six are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 6 holds the root of the included floating layout, which the constructor wraps in
        // its own HomeFloatingLayoutBinding.
        sViewsWithIds.put(R.id.floating_layout, 6);
        sViewsWithIds.put(R.id.app_bar_layout, 7);
        sViewsWithIds.put(R.id.toolbar_layout, 8);
        sViewsWithIds.put(R.id.bg_image, 9);
        sViewsWithIds.put(R.id.app_name, 10);
        sViewsWithIds.put(R.id.home_vip, 11);
        sViewsWithIds.put(R.id.func1_bg, 12);
        sViewsWithIds.put(R.id.func1_icon, 13);
        sViewsWithIds.put(R.id.func1_title, 14);
        sViewsWithIds.put(R.id.fun1_sub_title1, 15);
        sViewsWithIds.put(R.id.fun1_sub_title2, 16);
        sViewsWithIds.put(R.id.func2_bg, 17);
        sViewsWithIds.put(R.id.func2_icon, 18);
        sViewsWithIds.put(R.id.func2_title, 19);
        sViewsWithIds.put(R.id.fun2_sub_title1, 20);
        sViewsWithIds.put(R.id.func3_bg, 21);
        sViewsWithIds.put(R.id.func3_icon, 22);
        sViewsWithIds.put(R.id.func3_title, 23);
        sViewsWithIds.put(R.id.fun3_sub_title1, 24);
        sViewsWithIds.put(R.id.top_function_list, 25);
        sViewsWithIds.put(R.id.toolbar, 26);
        sViewsWithIds.put(R.id.rv_content, 27);
        sViewsWithIds.put(R.id.home_create, 28);
        sViewsWithIds.put(R.id.speech_list, 29);
        sViewsWithIds.put(R.id.edit_layout, 30);
        sViewsWithIds.put(R.id.edit_cancel, 31);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * emptyIcon and emptyText have no public field; only executeBindings drives them, showing them
     * when the model reports an empty list.
     */
    @NonNull
    private final android.widget.ImageView emptyIcon;
    @NonNull
    private final android.widget.TextView emptyText;

    /**
     * mapBindings walks root and fills a 32-entry array, one per numbered view from slot 0 to 31,
     * which the private constructor then casts to the expected types.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 2 is the observable slot count, matching ids 0 and 1 later passed to
        // updateRegistration. Arguments follow the base constructor's order, not slot order:
        // appBarLayout comes from slot 7, coordinator from slot 1.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[30]
            , bindings[6] != null ? HomeFloatingLayoutBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.appcompat.widget.Toolbar) bindings[26]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            );
        // Resets the tags on the slot 0 to 5 views once their slots have been read.
        this.coordinator.setTag(null);
        this.editDelete.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyIcon = (android.widget.ImageView) bindings[2];
        this.emptyIcon.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[3];
        this.emptyText.setTag(null);
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view finds it rather
        // than building a second binding.
        setRootTag(root);
        // Replaces the all-ones initial mask with just the full-refresh bit, so the first
        // executeBindings still runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside both masks 0xd and 0xe checked in executeBindings, so this
                // single bit forces both the delete-button and the empty-state updates.
                mDirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings instead of running it immediately, so several
        // changes in a row are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field is cleared at the start of every executeBindings, so a non-zero value
            // means a change has been recorded but not yet applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the only variable id this binding accepts, the same id setHomeVm reports through
        // notifyPropertyChanged; any other id returns false so the caller knows nothing was set.
        if (13 == variableId) {
            setHomeVm((com.velnotix.app.ui.fragment.home.HomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeVm(@Nullable com.velnotix.app.ui.fragment.home.HomeFragmentViewModel HomeVm) {
        // Bit 0x4 falls in both masks 0xd and 0xe, so a new model, including null, refreshes the
        // delete button and the empty-state views.
        this.mHomeVm = HomeVm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for
        // deleteList, 1 for isEmptyList. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeVmDeleteList((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHomeVmIsEmptyList((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeVmDeleteList(androidx.databinding.ObservableArrayList<java.lang.String> HomeVmDeleteList, int fieldId) {
        // Only field id 0 marks the list dirty; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is only in mask 0xd, so a list change refreshes the delete button
                    // and leaves the empty-state views alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeVmIsEmptyList(androidx.databinding.ObservableBoolean HomeVmIsEmptyList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is only in mask 0xe, so this refreshes only the empty icon, empty
                    // text and refresh layout.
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
            // Copying and clearing under the lock means a change arriving while views are being
            // written sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int homeVmTextColor = 0;
        androidx.databinding.ObservableBoolean homeVmIsEmptyList = null;
        // Read once into a local so every branch below sees the same model even if setHomeVm runs
        // meanwhile.
        com.velnotix.app.ui.fragment.home.HomeFragmentViewModel homeVm = mHomeVm;
        androidx.databinding.ObservableArrayList<java.lang.String> homeVmDeleteList = null;
        int homeVmDeleteListSize = 0;
        android.graphics.drawable.Drawable homeVmTextDrawable = null;
        boolean javaLangStringHomeVmDeleteListSize1 = false;
        int homeVmIsEmptyListEmptyListView = 0;
        boolean homeVmIsEmptyListGet = false;
        int homeVmIsEmptyListEmptyListVisibility = 0;

        // 0xf is the union of bits 0 to 3; the inner checks split it into 0xd (deleteList, model,
        // full refresh) and 0xe (isEmptyList, model, full refresh).
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (homeVm != null) {
                    // read homeVm.deleteList
                    homeVmDeleteList = homeVm.getDeleteList();
                }
                // Re-registering on each pass moves the observer from an old list to the current
                // one; with a null model the null argument drops the earlier registration.
                updateRegistration(0, homeVmDeleteList);
                // A null model or list counts as size 0. Example: a list of 3 entries gives true,
                // so color_333 and delete_icon; an empty list gives color_999 and
                // delete_icon_gray.
                homeVmDeleteListSize = homeVmDeleteList != null ? homeVmDeleteList.size() : 0;

                // read homeVm.deleteList.size() > 0
                javaLangStringHomeVmDeleteListSize1 = (homeVmDeleteListSize) > (0);
                if(javaLangStringHomeVmDeleteListSize1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }

                // read homeVm.deleteList.size() > 0 ? @color/color_333 : @color/color_999
                homeVmTextColor = getColorFromResource(this.editDelete, (javaLangStringHomeVmDeleteListSize1) ? (R.color.color_333) : (R.color.color_999));
                // read homeVm.deleteList.size() > 0 ? @drawable/delete_icon : @drawable/delete_icon_gray
                homeVmTextDrawable = ((javaLangStringHomeVmDeleteListSize1) ? (AppCompatResources.getDrawable(editDelete.getContext(), R.drawable.delete_icon)) : (AppCompatResources.getDrawable(editDelete.getContext(), R.drawable.delete_icon_gray)));
            }

            if ((dirtyFlags & 0xeL) != 0) {

                if (homeVm != null) {
                    // read homeVm.isEmptyList
                    homeVmIsEmptyList = homeVm.isEmptyList();
                }
                // Slot 1 observes the ObservableBoolean itself, so a later set on it comes back
                // through onFieldChange with localFieldId 1.
                updateRegistration(1, homeVmIsEmptyList);

                // With no model or no boolean the value stays false, so the list is treated as
                // non-empty.
                if (homeVmIsEmptyList != null) {
                    // read homeVm.isEmptyList.get
                    homeVmIsEmptyListGet = homeVmIsEmptyList.get();
                }
                if(homeVmIsEmptyListGet) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x200L;
                }

                // read homeVm.isEmptyList.get ? 8 : 0
                homeVmIsEmptyListEmptyListView = ((homeVmIsEmptyListGet) ? (8) : (0));

                // read homeVm.isEmptyList.get ? 0 : 8
                homeVmIsEmptyListEmptyListVisibility = ((homeVmIsEmptyListGet) ? (0) : (8));
            }
        }
        // Views are written only after all values are computed, and each group only when its own
        // mask is dirty, so a deleteList change leaves the empty-state views untouched.
        if ((dirtyFlags & 0xeL) != 0) {

            this.emptyIcon.setVisibility(homeVmIsEmptyListEmptyListVisibility);
            this.emptyText.setVisibility(homeVmIsEmptyListEmptyListVisibility);
            this.refreshLayout.setVisibility(homeVmIsEmptyListEmptyListView);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The icon and the text colour always change together, both picked by the same size
            // check above.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.editDelete, homeVmTextDrawable);
            this.editDelete.setTextColor(homeVmTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeVm.deleteList
        flag 1 (0x2L): homeVm.isEmptyList
        flag 2 (0x4L): homeVm
        flag 3 (0x8L): null
        flag 4 (0x10L): homeVm.deleteList.size() > 0 ? @color/color_333 : @color/color_999
        flag 5 (0x20L): homeVm.deleteList.size() > 0 ? @color/color_333 : @color/color_999
        flag 6 (0x40L): homeVm.isEmptyList.get ? 8 : 0
        flag 7 (0x80L): homeVm.isEmptyList.get ? 8 : 0
        flag 8 (0x100L): homeVm.isEmptyList.get ? 0 : 8
        flag 9 (0x200L): homeVm.isEmptyList.get ? 0 : 8
        flag 10 (0x400L): homeVm.deleteList.size() > 0 ? @drawable/delete_icon : @drawable/delete_icon_gray
        flag 11 (0x800L): homeVm.deleteList.size() > 0 ? @drawable/delete_icon : @drawable/delete_icon_gray
    flag mapping end*/
}
