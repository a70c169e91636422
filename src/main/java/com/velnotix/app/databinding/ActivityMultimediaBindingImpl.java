/*
 * Concrete binding for the activity_multimedia layout. It maps four view ids to array slots, lets
 * mapBindings fill a five-slot array from the inflated tree with the root ConstraintLayout in slot
 * 0, and passes the slots to the superclass. With no variables or expressions, its only state is a
 * dirty-flag word that invalidateAll sets and executeBindings clears, each under a lock on this
 * binding.
 */
package com.velnotix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.hjq.bar.TitleBar;
import com.velnotix.app.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public class ActivityMultimediaBindingImpl extends ActivityMultimediaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number must equal the index the private constructor reads for that view: title
        // bar 1, tab view 2, tab line image 3, view pager 4.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.link_tab, 2);
        sViewsWithIds.put(R.id.tab_line, 3);
        sViewsWithIds.put(R.id.link_viewPager, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityMultimediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMultimediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is linkTab, linkViewPager, tabLine, titleBar, so the slots are read
        // as 2, 4, 3, 1.
        super(bindingComponent, root, 0
            , (PageNavigationView) bindings[2]
            , (ViewPager) bindings[4]
            , (ImageView) bindings[3]
            , (TitleBar) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags, set by the field initializer after super returned,
        // with 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variables exist; every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Nothing is bound by expression, so only the dirty flags are cleared.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
