/*
 * Keeps a save button's text and enabled state in step with the isLoading ObservableBoolean of a
 * WatermarkResultViewModel on the watermark result screen. The constructor maps five views from
 * the layout, then marks the whole binding dirty. setPreviewVm and the two observable callbacks
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits under the lock and updates only the button properties whose bits are set. The same
 * observable is registered in two local field slots, 0 for the enabled state and 1 for the text,
 * and each slot has its own dirty bit.
 */
package com.velnotix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hjq.bar.TitleBar;
import com.velnotix.app.R;
import com.velnotix.app.ui.activity.watermark.result.WatermarkResultViewModel;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class ActivityWatermarkResultBindingImpl extends ActivityWatermarkResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view IDs to indexes in the bindings array: 2 is the included layout, 3 the title
        // bar and 4 the video player. Indexes 0 and 1 are not in this table; the constructor reads
        // them from the same array and clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.included_layout, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.video, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityWatermarkResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array from the root hierarchy: index 0 is the root
        // LinearLayout, 1 the save button, 2 to 4 the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWatermarkResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots, matching slots 0 and 1 used by
        // updateRegistration. Index 2 is wrapped with IncludeVipTipBinding.bind only when it was
        // found, so the included binding can be null.
        super(bindingComponent, root, 2
            , (Button) bindings[1]
            , bindings[2] != null ? IncludeVipTipBinding.bind((View) bindings[2]) : null
            , (TitleBar) bindings[3]
            , (StandardGSYVideoPlayer) bindings[4]
            );
        // Resets the tags on the button and the root LinearLayout to null once they have been
        // mapped.
        this.buttonSave.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x8 replaces any pending bits. It lies in both
                // the 0xd and 0xe masks, so the next executeBindings recomputes both the text and
                // the enabled state.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the id of previewVm, the same number later passed to notifyPropertyChanged. Any
        // other id returns false and leaves the binding unchanged.
        if (19 == variableId) {
            setPreviewVm((WatermarkResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPreviewVm(@Nullable WatermarkResultViewModel PreviewVm) {
        // Only the flag update is synchronized, not this assignment. Bit 0x4 lies in both 0xd
        // (1101) and 0xe (1110), so a new view model reruns both branches of executeBindings.
        this.mPreviewVm = PreviewVm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the enabled-state listener,
        // 1 for the text listener. A true result means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangePreviewVmIsLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePreviewVmIsLoading1((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePreviewVmIsLoading(ObservableBoolean PreviewVmIsLoading, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change of the whole value, counts. Bit 0x1 is in 0xd but not in
            // 0xe, so only setEnabled reruns.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePreviewVmIsLoading1(ObservableBoolean PreviewVmIsLoading, int fieldId) {
        switch (fieldId) {
            // Bit 0x2 is in 0xe but not in 0xd, so only the button text is recomputed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means that a change arriving during binding
        // sets fresh bits and schedules another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String previewVmIsLoading1Boolean1SaveJava = null;
        boolean previewVmIsLoadingGet = false;
        boolean previewVmIsLoading1Get = false;
        WatermarkResultViewModel previewVm = mPreviewVm;
        ObservableBoolean previewVmIsLoading1 = null;
        ObservableBoolean previewVmIsLoading = null;

        // 0xf covers flags 0 to 3; bits 0x10 and 0x20 are set only later in this method.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is flags 0, 2 and 3: the enabled observable changed, the view model was
            // replaced, or everything was invalidated.
            if((dirtyFlags & 0xdL) != 0) {
                    if (previewVm != null) {
                        // read previewVm.isLoading()
                        previewVmIsLoading = previewVm.isLoading();
                    }
                    // Moves the slot-0 listener onto the current observable, or drops it when that
                    // is null. The enabled value is the negation of loading, and a null view model
                    // or observable counts as not loading. Example: isLoading true gives false, so
                    // the button is disabled.
                    updateRegistration(0, previewVmIsLoading);
                    // read !previewVm.isLoading().get()
                    previewVmIsLoadingGet = !(previewVmIsLoading != null ? previewVmIsLoading.get() : false);
            }
            // 0xe is flags 1, 2 and 3: the text observable changed, the view model was replaced,
            // or everything was invalidated.
            if((dirtyFlags & 0xeL) != 0) {
                    if (previewVm != null) {
                        // read previewVm.isLoading()
                        previewVmIsLoading1 = previewVm.isLoading();
                    }
                    // The same observable as slot 0 gets a second listener here, so a change sets
                    // both 0x1 and 0x2.
                    updateRegistration(1, previewVmIsLoading1);
                    if (previewVmIsLoading1 != null) {
                        previewVmIsLoading1Get = previewVmIsLoading1.get();
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        // Notes in the local dirtyFlags which label was picked: 0x20 when loading,
                        // 0x10 otherwise.
                        dirtyFlags |= previewVmIsLoading1Get ? 0x20L : 0x10L;
                    }
                    // read previewVm.isLoading().get() ? "保存中..." : "保存到手机"
                    previewVmIsLoading1Boolean1SaveJava = previewVmIsLoading1Get ? "保存中..." : "保存到手机";
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: isLoading true sets the text to "保存中..."; false, or a null view model, sets
            // "保存到手机".
            TextViewBindingAdapter.setText(this.buttonSave, previewVmIsLoading1Boolean1SaveJava);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: when only 0x2 is set, this step is skipped and the button keeps its last
            // enabled state.
            this.buttonSave.setEnabled(previewVmIsLoadingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): previewVm.isLoading (enabled state)
        flag 1 (0x2L): previewVm.isLoading (button text)
        flag 2 (0x4L): previewVm
        flag 3 (0x8L): null
        flag 4 (0x10L): previewVm.isLoading is false
        flag 5 (0x20L): previewVm.isLoading is true
    flag mapping end*/
}
