/*
 * Binds the create screen's views to a CreateViewModel. setCreateVm and invalidateAll set bits in
 * mDirtyFlags and ask for a rebind, and observable changes arrive through onFieldChange, each
 * setting one bit. executeBindings later takes the whole bit set at once and pushes only the
 * affected values into text, visibility and tint. Bits 0x1 to 0x80 stand for the eight observed
 * view-model fields, 0x100 for the view-model variable itself and 0x200 for a full refresh, and
 * each view update is guarded by a mask of the bits it depends on. The three click listeners and
 * two text listeners are created once in the constructor but attached to views only on the
 * full-refresh pass.
 */
package com.velnotix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickCallback;

import com.velnotix.app.R;
import com.velnotix.app.util.BindingAdapters;

public class ActivityCreateBindingImpl extends ActivityCreateBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expression are mapped to slots 14 to 17 of the 18-slot
        // bindings array, so the constructor can hand them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 14);
        sViewsWithIds.put(R.id.layout_top_function, 15);
        sViewsWithIds.put(R.id.line_view, 16);
        sViewsWithIds.put(R.id.bottom_layout, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView11 to mboundView13 are bound text views whose only job here is to carry
     * mCallback14, mCallback15 and mCallback16 as click listeners, set in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * mCallback15, mCallback16 and mCallback14 are built with ids 2, 3 and 1, the same ids
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    // listeners
    private androidx.databinding.InverseBindingListener contentEidtandroidTextAttrChanged = new CreateInputListener(this,0);
    /**
     * The content and title inverse listeners differ only by their second argument, 0 for content
     * and 1 for title; both are installed as text watchers on the full-refresh pass.
     */
    private androidx.databinding.InverseBindingListener titleEidtandroidTextAttrChanged = new CreateInputListener(this,1);

    public ActivityCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 18 slots: indices 0 to 13 are the tagged bound views and 14 to 17
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of observable local fields, matching the registration ids 0 to 7 used
        // in executeBindings and onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (com.hjq.bar.TitleBar) bindings[14]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Each bound view's layout tag is cleared once mapBindings has located it.
        this.contentEidt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.textNumber.setTag(null);
        this.titleEidt.setTag(null);
        this.tvAdd.setTag(null);
        this.tvCheck.setTag(null);
        this.tvClear.setTag(null);
        this.tvCopy.setTag(null);
        this.tvFix.setTag(null);
        this.tvPaste.setTag(null);
        this.tvWrite.setTag(null);
        // Stores this binding on the root view so later lookups from the root return it.
        setRootTag(root);
        // listeners
        mCallback15 = new ClickCallback(this, 2);
        mCallback16 = new ClickCallback(this, 3);
        mCallback14 = new ClickCallback(this, 1);
        // Queues the first pass. It replaces the all-ones start value of mDirtyFlags with 0x200
        // alone, which still refreshes every view because every mask in executeBindings includes
        // 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 alone triggers every update, since each mask contains it; for example
                // 0x301 & 0x200 is non-zero. It is also the only bit that re-attaches the
                // listeners.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value held before the
            // constructor's first invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is handled, the same id passed to notifyPropertyChanged in
        // setCreateVm. Any other id returns false and changes nothing, and a value of the wrong
        // type fails at the cast.
        if (8 == variableId) {
            setCreateVm((com.velnotix.app.ui.activity.create.CreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreateVm(@Nullable com.velnotix.app.ui.activity.create.CreateViewModel CreateVm) {
        // Null is accepted. executeBindings then passes null to each updateRegistration and binds
        // defaults, such as GONE for tvFix and tvWrite because online becomes false.
        this.mCreateVm = CreateVm;
        synchronized(this) {
            // 0x100 is in every field mask, so a new view model makes all eight fields be read
            // again. Listeners are not re-attached, because that needs 0x200.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration for that observable in
        // executeBindings. Ids 1 and 5 both refer to isContentEmpty, which is registered twice so
        // that the visibility updates and the tint updates track it through separate bits.
        switch (localFieldId) {
            case 0 :
                return onChangeCreateVmIsOnline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCreateVmIsContentEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeCreateVmIsHighlighter((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeCreateVmIsLogin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeCreateVmInputContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeCreateVmIsContentEmpty1((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeCreateVmInputTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeCreateVmInputNumberDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each field handler sets only its own dirty bit, and only when fieldId is 0; it then returns
     * true so a rebind follows. Any other fieldId is ignored and returns false.
     */
    private boolean onChangeCreateVmIsOnline(androidx.databinding.ObservableBoolean CreateVmIsOnline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateVmIsContentEmpty(androidx.databinding.ObservableField<java.lang.Boolean> CreateVmIsContentEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateVmIsHighlighter(androidx.databinding.ObservableBoolean CreateVmIsHighlighter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateVmIsLogin(androidx.databinding.ObservableBoolean CreateVmIsLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateVmInputContent(androidx.databinding.ObservableField<java.lang.String> CreateVmInputContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20, which drives the gray tints. The other isContentEmpty registration sets 0x2,
     * which drives tvAdd and tvClear visibility.
     */
    private boolean onChangeCreateVmIsContentEmpty1(androidx.databinding.ObservableField<java.lang.Boolean> CreateVmIsContentEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateVmInputTitle(androidx.databinding.ObservableField<java.lang.String> CreateVmInputTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateVmInputNumberDesc(androidx.databinding.ObservableField<java.lang.String> CreateVmInputNumberDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change that lands during this
            // pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so a concurrent setCreateVm cannot swap it partway through
        // this pass.
        com.velnotix.app.ui.activity.create.CreateViewModel CreateVm = mCreateVm;
        int onlineVisibility;
        boolean contentEmpty;
        int addVisibility;
        java.lang.String checkText;
        java.lang.String inputContentValue;
        java.lang.Boolean contentEmptyValue;
        boolean contentNotEmpty;
        java.lang.String inputTitleValue;
        java.lang.String inputNumberDescValue;

        // 0x3ff covers the ten input bits. When none of them is set, no view-model field is read
        // and every value keeps its default.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // 0x301 is isOnline plus the view-model and full-refresh bits. For example, a change
            // to isHighlighter alone (0x4) skips this block.
            long onlineDirty = dirtyFlags & 0x301L;
            if (onlineDirty != 0) {
                androidx.databinding.ObservableBoolean CreateVmIsOnline = null;
                if (CreateVm != null) {
                    // read CreateVm.isOnline
                    CreateVmIsOnline = CreateVm.isOnline();
                }
                updateRegistration(0, CreateVmIsOnline);
                boolean online = false;
                if (CreateVmIsOnline != null) {
                    online = CreateVmIsOnline.get();
                }
                if (onlineDirty != 0) {
                    dirtyFlags |= online ? 0x800L : 0x400L;
                }
                // tvFix and tvWrite are only shown while online
                onlineVisibility = online ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                // This 0 is never applied, because tvFix and tvWrite are only updated under the
                // same 0x301 mask.
                onlineVisibility = 0;
            }

            long contentEmptyDirty = dirtyFlags & 0x30aL;
            if (contentEmptyDirty != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> CreateVmIsContentEmpty = null;
                if (CreateVm != null) {
                    // read CreateVm.isContentEmpty
                    CreateVmIsContentEmpty = CreateVm.isContentEmpty();
                }
                updateRegistration(1, CreateVmIsContentEmpty);
                // safeUnbox turns a null Boolean into false, so an unset isContentEmpty counts as
                // non-empty here.
                contentEmpty = androidx.databinding.ViewDataBinding.safeUnbox(CreateVmIsContentEmpty != null ? CreateVmIsContentEmpty.get() : null);
                if (contentEmptyDirty != 0) {
                    if (contentEmpty) {
                        // Bit 0x4000, set only when content is not empty, is what later allows
                        // isLogin to be read.
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x302L) != 0) {
                    dirtyFlags |= contentEmpty ? 0x20000L : 0x10000L;
                }
                // tvAdd is hidden when there is content and shown when there is none; for example,
                // isContentEmpty false gives GONE.
                if ((dirtyFlags & 0x302L) != 0 && !contentEmpty) {
                    addVisibility = android.view.View.GONE;
                } else {
                    addVisibility = android.view.View.VISIBLE;
                }
            } else {
                contentEmpty = false;
                addVisibility = 0;
            }

            long highlighterDirty = dirtyFlags & 0x304L;
            if (highlighterDirty != 0) {
                androidx.databinding.ObservableBoolean CreateVmIsHighlighter = null;
                if (CreateVm != null) {
                    // read CreateVm.isHighlighter
                    CreateVmIsHighlighter = CreateVm.isHighlighter();
                }
                updateRegistration(2, CreateVmIsHighlighter);
                boolean highlighter = false;
                if (CreateVmIsHighlighter != null) {
                    highlighter = CreateVmIsHighlighter.get();
                }
                if (highlighterDirty != 0) {
                    dirtyFlags |= highlighter ? 0x2000L : 0x1000L;
                }
                // Picks one of two fixed labels for tvCheck, depending on whether isHighlighter is
                // on.
                checkText = highlighter ? "\u5173\u95ed\u68c0\u6d4b" : "\u8fdd\u7981\u8bcd\u68c0\u6d4b";
            } else {
                checkText = null;
            }

            if ((dirtyFlags & 0x310L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> CreateVmInputContent = null;
                if (CreateVm != null) {
                    // read CreateVm.inputContent
                    CreateVmInputContent = CreateVm.getInputContent();
                }
                updateRegistration(4, CreateVmInputContent);
                if (CreateVmInputContent != null) {
                    inputContentValue = CreateVmInputContent.get();
                } else {
                    inputContentValue = null;
                }
            } else {
                inputContentValue = null;
            }

            if ((dirtyFlags & 0x320L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> CreateVmIsContentEmpty1 = null;
                if (CreateVm != null) {
                    // read CreateVm.isContentEmpty
                    CreateVmIsContentEmpty1 = CreateVm.isContentEmpty();
                }
                updateRegistration(5, CreateVmIsContentEmpty1);
                if (CreateVmIsContentEmpty1 != null) {
                    contentEmptyValue = CreateVmIsContentEmpty1.get();
                } else {
                    contentEmptyValue = null;
                }
                // A null value becomes false before it is negated. In that case tvPaste receives
                // true while the other three tint targets receive null.
                contentNotEmpty = !androidx.databinding.ViewDataBinding.safeUnbox(contentEmptyValue);
            } else {
                contentEmptyValue = null;
                contentNotEmpty = false;
            }

            if ((dirtyFlags & 0x340L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> CreateVmInputTitle = null;
                if (CreateVm != null) {
                    // read CreateVm.inputTitle
                    CreateVmInputTitle = CreateVm.getInputTitle();
                }
                updateRegistration(6, CreateVmInputTitle);
                if (CreateVmInputTitle != null) {
                    inputTitleValue = CreateVmInputTitle.get();
                } else {
                    inputTitleValue = null;
                }
            } else {
                inputTitleValue = null;
            }

            if ((dirtyFlags & 0x380L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> CreateVmInputNumberDesc = null;
                if (CreateVm != null) {
                    // read CreateVm.inputNumberDesc
                    CreateVmInputNumberDesc = CreateVm.getInputNumberDesc();
                }
                updateRegistration(7, CreateVmInputNumberDesc);
                if (CreateVmInputNumberDesc != null) {
                    inputNumberDescValue = CreateVmInputNumberDesc.get();
                } else {
                    inputNumberDescValue = null;
                }
            } else {
                inputNumberDescValue = null;
            }
        } else {
            onlineVisibility = 0;
            inputNumberDescValue = null;
            contentEmpty = false;
            checkText = null;
            addVisibility = 0;
            inputTitleValue = null;
            inputContentValue = null;
            contentEmptyValue = null;
            contentNotEmpty = false;
        }

        // isLogin is only read while the content is not empty
        boolean clearHidden;
        // isLogin is read only when 0x4000 was set above, which happens when the content-empty
        // state was just evaluated as false.
        if ((dirtyFlags & 0x4000L) != 0) {
            androidx.databinding.ObservableBoolean CreateVmIsLogin = null;
            if (CreateVm != null) {
                // read CreateVm.isLogin
                CreateVmIsLogin = CreateVm.isLogin();
            }
            updateRegistration(3, CreateVmIsLogin);
            // A missing isLogin counts as false, which hides tvClear.
            clearHidden = !(CreateVmIsLogin != null ? CreateVmIsLogin.get() : false);
        } else {
            clearHidden = false;
        }
        long clearDirty = dirtyFlags & 0x30aL;
        int clearVisibility;
        if (clearDirty != 0) {
            // Empty content hides tvClear whatever the login state. Only non-empty content with
            // isLogin true gives VISIBLE; every other combination gives GONE.
            if (contentEmpty) {
                clearHidden = true;
            }
            if (clearDirty != 0) {
                dirtyFlags |= clearHidden ? 0x80000L : 0x40000L;
            }
            clearVisibility = clearHidden ? android.view.View.GONE : android.view.View.VISIBLE;
        } else {
            clearVisibility = 0;
        }

        // Each view update below runs only when one of its own bits was dirty, so unrelated
        // changes leave that view untouched.
        if ((dirtyFlags & 0x310L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEidt, inputContentValue);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Text watchers and click listeners are attached only on the 0x200 full-refresh pass,
            // not when just the view model or a single field changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEidt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentEidtandroidTextAttrChanged);
            this.mboundView11.setOnClickListener(mCallback14);
            this.mboundView12.setOnClickListener(mCallback15);
            this.mboundView13.setOnClickListener(mCallback16);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleEidt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleEidtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNumber, inputNumberDescValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleEidt, inputTitleValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.tvAdd.setVisibility(addVisibility);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheck, checkText);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // tvCheck, tvCopy and tvFix receive the content-empty value and tvPaste receives its
            // negation, so the paste button's tint state is the opposite of the other three.
            BindingAdapters.showGrayTint(this.tvCheck, contentEmptyValue);
            BindingAdapters.showGrayTint(this.tvCopy, contentEmptyValue);
            BindingAdapters.showGrayTint(this.tvFix, contentEmptyValue);
            BindingAdapters.showGrayTint(this.tvPaste, contentNotEmpty);
        }
        if ((dirtyFlags & 0x30aL) != 0) {
            this.tvClear.setVisibility(clearVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // tvFix and tvWrite share one visibility, VISIBLE only while isOnline is true.
            this.tvFix.setVisibility(onlineVisibility);
            this.tvWrite.setVisibility(onlineVisibility);
        }
    }

    /**
     * sourceId is one of the ids given to the ClickCallback instances in the constructor. Ids 1, 2
     * and 3 call onClickCamera, onClickFloat and onClickInscriptionBoard, and any other id does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.velnotix.app.ui.activity.create.CreateViewModel CreateVm = mCreateVm;
                boolean CreateVmJavaLangObjectNull = false;

                // A click that arrives before setCreateVm, or after the view model was set to
                // null, is dropped.
                CreateVmJavaLangObjectNull = (CreateVm) != (null);
                if (CreateVmJavaLangObjectNull) {
                    CreateVm.onClickCamera();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.velnotix.app.ui.activity.create.CreateViewModel CreateVm1 = mCreateVm;
                boolean CreateVm1JavaLangObjectNull = false;

                CreateVm1JavaLangObjectNull = (CreateVm1) != (null);
                if (CreateVm1JavaLangObjectNull) {
                    CreateVm1.onClickFloat();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.velnotix.app.ui.activity.create.CreateViewModel CreateVm2 = mCreateVm;
                boolean CreateVm2JavaLangObjectNull = false;

                CreateVm2JavaLangObjectNull = (CreateVm2) != (null);
                if (CreateVm2JavaLangObjectNull) {
                    CreateVm2.onClickInscriptionBoard();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
