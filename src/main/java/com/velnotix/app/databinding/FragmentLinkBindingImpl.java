/*
 * Binds an EditText both ways to LinkFragmentViewModel.inputText, shows the clear label only while
 * that text is non-empty, and routes clicks on it to the model's onClear. Model changes reach
 * executeBindings through setLinkVm or the observable callback in onFieldChange, each setting a
 * bit in mDirtyFlags and requesting a rebind. User typing flows the other way through
 * inputTextChangedListener, which writes the EditText's text into inputText. The click listener
 * and text watcher are attached once, on the full refresh that invalidateAll sets at the end of
 * the constructor.
 */
package com.velnotix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickCallback;
import com.velnotix.app.R;

public class FragmentLinkBindingImpl extends FragmentLinkBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 3 and 4 are found by id; slots 0 to 2 are the views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_restart, 3);
        sViewsWithIds.put(R.id.tv_create, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    final android.widget.EditText inputEdit;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputTextChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of LinkVm.inputText.get()
            //         is LinkVm.inputText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEdit);
            // localize variables for thread safety
            // LinkVm
            com.velnotix.app.ui.fragment.link.LinkFragmentViewModel linkVm = mLinkVm;
            // LinkVm.inputText
            androidx.databinding.ObservableField<java.lang.String> linkVmInputText = null;
            // LinkVm.inputText != null
            boolean linkVmInputTextJavaLangObjectNull = false;
            // LinkVm != null
            boolean linkVmJavaLangObjectNull = false;



            linkVmJavaLangObjectNull = (linkVm) != (null);
            if (linkVmJavaLangObjectNull) {


                linkVmInputText = linkVm.getInputText();

                linkVmInputTextJavaLangObjectNull = (linkVmInputText) != (null);
                if (linkVmInputTextJavaLangObjectNull) {




                    // Setting inputText fires its observer, which marks bit 0x1 and schedules a
                    // rebind that writes the same string back through
                    // TextViewBindingAdapter.setText.
                    linkVmInputText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Listener Stub Implementations
    @Nullable
    private final android.view.View.OnClickListener clearClickCallback;

    public FragmentLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-entry array, slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observable slot, the one used by updateRegistration(0, ...) for
        // inputText.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.clearInscription.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inputEdit = (android.widget.EditText) bindings[1];
        this.inputEdit.setTag(null);
        setRootTag(root);
        // listeners
        clearClickCallback = new ClickCallback(this, 1);
        // Runs after clearClickCallback is built, so the first full pass has a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that enables the listener block in executeBindings, and it
                // also falls within 0x7, so text and visibility are refreshed too.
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
        // 14 is the only accepted variable id, the one setLinkVm reports through
        // notifyPropertyChanged; other ids return false.
        if (14 == variableId) {
            setLinkVm((com.velnotix.app.ui.fragment.link.LinkFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLinkVm(@Nullable com.velnotix.app.ui.fragment.link.LinkFragmentViewModel LinkVm) {
        this.mLinkVm = LinkVm;
        synchronized(this) {
            // Bit 0x2 is in mask 0x7 but not in 0x4, so a new model refreshes text and visibility
            // without reattaching the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLinkVmInputText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLinkVmInputText(androidx.databinding.ObservableField<java.lang.String> LinkVmInputText, int fieldId) {
        // Only field id 0 marks bit 0x1; other ids return false and no rebind follows.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velnotix.app.ui.fragment.link.LinkFragmentViewModel linkVm = mLinkVm;
        java.lang.String linkVmInputTextGet = null;
        int linkVmInputTextGetLength = 0;
        androidx.databinding.ObservableField<java.lang.String> linkVmInputText = null;
        boolean javaLangStringLinkVmInputTextGetLength01 = false;
        int clearInscriptionVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (linkVm != null) {
                    // read LinkVm.inputText
                    linkVmInputText = linkVm.getInputText();
                }
                // Moves the observer onto the current inputText on each pass; a null field drops
                // the earlier registration.
                updateRegistration(0, linkVmInputText);


                if (linkVmInputText != null) {
                    // read LinkVm.inputText.get()
                    linkVmInputTextGet = linkVmInputText.get();
                }

                // A null model, field or string leaves the length at 0. Example: "abc" gives 3, so
                // the clear label is VISIBLE, while "" or null gives GONE.
                if (linkVmInputTextGet != null) {
                    // read LinkVm.inputText.get().length()
                    linkVmInputTextGetLength = linkVmInputTextGet.length();
                }

                    // read LinkVm.inputText.get().length() > 0
                    javaLangStringLinkVmInputTextGetLength01 = (linkVmInputTextGetLength) > (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(javaLangStringLinkVmInputTextGetLength01) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read LinkVm.inputText.get().length() > 0 ? View.VISIBLE : View.GONE
            clearInscriptionVisibility = javaLangStringLinkVmInputTextGetLength01 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Only a full refresh reaches this block, so the click listener and text watcher are set
        // once rather than on every model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clearInscription.setOnClickListener(clearClickCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputTextChangedListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.clearInscription.setVisibility(clearInscriptionVisibility);
            // Runs on every dirty pass, including the one triggered by the user's own typing
            // through the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEdit, linkVmInputTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Vm != null
        boolean mVmJavaLangObjectNull = false;
        // Vm
        com.velnotix.app.ui.fragment.link.LinkFragmentViewModel mVm = mLinkVm;



        // callbackId is not checked, and the only callback built here is clearClickCallback with
        // id 1; with no model set, a click does nothing.
        mVmJavaLangObjectNull = (mVm) != (null);
        if (mVmJavaLangObjectNull) {




            mVm.onClear();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): linkVm.inputText
        flag 1 (0x2L): linkVm
        flag 2 (0x4L): null
        flag 3 (0x8L): linkVm.inputText.get().length() > 0 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): linkVm.inputText.get().length() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
