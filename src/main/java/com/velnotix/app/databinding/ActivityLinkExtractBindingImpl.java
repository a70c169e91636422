/*
 * Keeps one background in step with LinkExtractViewModel: the LinearLayout at bindings slot 1
 * shows link_extract_table_bg1 while tab1Showed is true and link_extract_table_bg2 otherwise.
 * setExtractVm and changes of the tab1Showed observable only set bits in mDirtyFlags under the
 * lock and request a rebind. executeBindings takes and clears the bits, reads and registers the
 * observable, and sets the background.
 */
package com.velnotix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnotix.app.R;

public class ActivityLinkExtractBindingImpl extends ActivityLinkExtractBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 7 are found by id; slots 0 (the root) and 1 come from binding tags, which the
     * constructor clears with setTag(null).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.image_text, 3);
        sViewsWithIds.put(R.id.top_image, 4);
        sViewsWithIds.put(R.id.link_tab, 5);
        sViewsWithIds.put(R.id.tab_line, 6);
        sViewsWithIds.put(R.id.link_viewPager, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityLinkExtractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLinkExtractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, used by tab1Showed.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (me.majiajie.pagerbottomtabstrip.PageNavigationView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.hjq.bar.TitleBar) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, inside the 0x7 mask executeBindings tests; it
                // replaces any pending bits.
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
        // 10 is the variable id for extractVm; any other id returns false.
        if (10 == variableId) {
            setExtractVm((com.velnotix.app.ui.activity.linkExtract.LinkExtractViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExtractVm(@Nullable com.velnotix.app.ui.activity.linkExtract.LinkExtractViewModel ExtractVm) {
        this.mExtractVm = ExtractVm;
        synchronized(this) {
            // 0x2 marks a new model so tab1Showed is read and registered again from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExtractVmTab1Showed((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExtractVmTab1Showed(androidx.databinding.ObservableBoolean ExtractVmTab1Showed, int fieldId) {
        // Only fieldId 0 sets 0x1 and returns true, so the base class schedules a rebind.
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
        // Bits are copied and cleared under the lock so a change during this pass triggers another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable javaLangStringExtractVmTab1ShowedExtractVmTab1ShowedShowDrawable = null;
        com.velnotix.app.ui.activity.linkExtract.LinkExtractViewModel extractVm = mExtractVm;
        boolean extractVmTab1Showed = false;
        androidx.databinding.ObservableBoolean extractVmTab1Showed1 = null;

        // Any of the three bits recomputes the background; with a null model or null observable,
        // tab1Showed stays false, giving link_extract_table_bg2.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (extractVm != null) {
                        // read ExtractVm.tab1Showed
                        extractVmTab1Showed1 = extractVm.getTab1Showed();
                    }
                updateRegistration(0, extractVmTab1Showed1);


                    if (extractVmTab1Showed1 != null) {
                        // read ExtractVm.tab1Showed.get()
                        extractVmTab1Showed = extractVmTab1Showed1.get();
                    }
                    // 0x10 or 0x8 on the local copy records which branch was taken.
                    if((dirtyFlags & 0x7L) != 0) {
                        if(extractVmTab1Showed) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }


                // read ExtractVm.tab1Showed.get() ? @drawable/link_extract_table_bg1 : @drawable/link_extract_table_bg2
                javaLangStringExtractVmTab1ShowedExtractVmTab1ShowedShowDrawable = (extractVmTab1Showed) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.link_extract_table_bg1)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.link_extract_table_bg2));
        }
        // Example: tab1Showed true sets link_extract_table_bg1, loaded with mboundView1's context,
        // as that layout's background.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, javaLangStringExtractVmTab1ShowedExtractVmTab1ShowedShowDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
