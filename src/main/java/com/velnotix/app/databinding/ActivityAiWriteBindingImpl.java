/*
 * Connects the AI-writing screen's views to an AiWriteViewModel. Eight observable fields of the
 * model drive text, visibility, enabled state and the styling of the selected choice, and clicks
 * on five views call back into the model. A change arrives in onFieldChange or setAiModel, which
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits under the lock, re-reads just the fields whose bits are set and pushes the values into the
 * views. In the bit layout, 0x1–0x80 are the model's fields by local id 0–7, 0x100 is the model
 * variable itself, and 0x200 is a full invalidation, the only bit that attaches the click
 * listeners and text watchers.
 */
package com.velnotix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;

import com.velnotix.app.R;

/**
 * Implements the click-listener interface so every ClickCallback built in the constructor reports
 * back to this instance through _internalCallbackOnClick.
 */
public class ActivityAiWriteBindingImpl extends ActivityAiWriteBinding implements ClickCallback.Listener {

    /**
     * This layout includes no other layouts, so sIncludes stays null and mapBindings gets no
     * include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions, mapped to their slot in the bindings
        // array. They take slots 12–19, after the twelve expression-bound views at 0–11, which is
        // why mapBindings is asked for 20 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 12);
        sViewsWithIds.put(R.id.title_view1, 13);
        sViewsWithIds.put(R.id.topic_layout, 14);
        sViewsWithIds.put(R.id.title_view2, 15);
        sViewsWithIds.put(R.id.keys_layout, 16);
        sViewsWithIds.put(R.id.title_view3, 17);
        sViewsWithIds.put(R.id.text_number_layout, 18);
        sViewsWithIds.put(R.id.tv_tip, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bound views that the base class does not expose. Each one's index in the bindings array
     * matches its name, e.g. mboundView11 is bindings[11].
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Click listeners built once in the constructor and attached only when the full-invalidation
     * bit 0x200 is set. Each carries an id that matches a case in _internalCallbackOnClick:
     * mCallback17 is 1, mCallback18 is 2, mCallback19 is 3, mCallback20 is 4 and mCallback21 is 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    /**
     * Two-way listeners handed to the text watchers of the two EditTexts in executeBindings. The
     * shared listener class is told apart by its second argument: 0 for the one watched on
     * editCustomNumber and 1 for the one on eidtSrc.
     */
    private InverseBindingListener editCustomNumberandroidTextAttrChanged = new AiWriteInputListener(this, 0);
    private InverseBindingListener eidtSrcandroidTextAttrChanged = new AiWriteInputListener(this, 1);
    // dirty flags, all bits set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 20-slot array of views, using sViewsWithIds for the
     * id-only views, before handing the array to the private constructor.
     */
    public ActivityAiWriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAiWriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observable local fields, matching localFieldId 0–7 in onFieldChange
        // and the slots passed to updateRegistration.
        super(bindingComponent, root, 8
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (com.hjq.bar.TitleBar) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[19]
            );
        // Each expression-bound view's tag is reset to null once the view has been found and
        // stored in the bindings array.
        this.editCustomNumber.setTag(null);
        this.eidtSrc.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.toFloat.setTag(null);

        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback19 = new ClickCallback(this, 3);
        mCallback17 = new ClickCallback(this, 1);
        mCallback21 = new ClickCallback(this, 5);
        mCallback20 = new ClickCallback(this, 4);
        mCallback18 = new ClickCallback(this, 2);
        // Schedules the first pass. invalidateAll replaces the all-ones starting value with 0x200,
        // which every mask in executeBindings includes, so the first pass sets every view and
        // attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, because 0x200 alone already selects every block in
            // executeBindings, so any pending field bits would add nothing.
            mDirtyFlags = 0x200L;
        }
        // Only asks for a pass; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit from a field change, setAiModel or invalidateAll has not yet been
            // consumed by executeBindings, which zeroes mDirtyFlags as it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the aiModel variable, the same id passed to notifyPropertyChanged in
        // setAiModel. Any other id is refused with false so the caller can tell the variable does
        // not belong to this layout.
        if (2 == variableId) {
            setAiModel((com.velnotix.app.ui.activity.aiWrite.AiWriteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAiModel(@Nullable com.velnotix.app.ui.activity.aiWrite.AiWriteViewModel aiModel) {
        // The field is written outside the lock, so executeBindings and the click handler each
        // copy it into a local before use.
        this.mAiModel = aiModel;
        synchronized(this) {
            // 0x100 makes every field block in executeBindings re-read from the new model and
            // re-register; e.g. 0x301 & 0x100 is nonzero. It does not include 0x200, so listeners
            // attached in an earlier pass stay as they are.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so case n belongs to the field
        // registered at slot n, and its handler sets bit 1 << n, e.g. slot 3 sets 0x8. Any id
        // outside 0–7 is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAiModelLeftNumDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAiModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAiModelCurrentTextNumberType((androidx.databinding.ObservableField<com.velnotix.app.ui.activity.aiWrite.TextNumberType>) object, fieldId);
            case 3 :
                return onChangeAiModelInputKeys((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAiModelIsOnline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeAiModelInputCustomNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeAiModelInputDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeAiModelButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAiModelLeftNumDesc(androidx.databinding.ObservableField<java.lang.String> AiModelLeftNumDesc, int fieldId) {
        // Only fieldId 0 marks the field dirty; a change reported with any other id returns false
        // and leaves the views alone. The other seven handlers follow the same pattern, each with
        // its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAiModelTitle(androidx.databinding.ObservableField<java.lang.String> AiModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the whole selection block: editCustomNumber's visibility and the colors and
     * backgrounds of mboundView5, mboundView6 and mboundView7.
     */
    private boolean onChangeAiModelCurrentTextNumberType(androidx.databinding.ObservableField<com.velnotix.app.ui.activity.aiWrite.TextNumberType> AiModelCurrentTextNumberType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAiModelInputKeys(androidx.databinding.ObservableField<java.lang.String> AiModelInputKeys, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAiModelIsOnline(androidx.databinding.ObservableBoolean AiModelIsOnline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAiModelInputCustomNum(androidx.databinding.ObservableField<java.lang.String> AiModelInputCustomNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAiModelInputDesc(androidx.databinding.ObservableField<java.lang.String> AiModelInputDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 affects only whether toFloat is enabled.
     */
    private boolean onChangeAiModelButtonEnable(androidx.databinding.ObservableBoolean AiModelButtonEnable, int fieldId) {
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
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults (null, false or 0) wherever aiModel or one of its
        // fields is null, because each read below is skipped on null.
        java.lang.String aiModelInputCustomNumGet = null;
        java.lang.String aiModelLeftNumDescGet = null;
        int aiModelCurrentTextNumberTypeNUMBERCustomAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        // The model is read once, so the whole pass works from one model even if setAiModel runs
        // meanwhile.
        com.velnotix.app.ui.activity.aiWrite.AiWriteViewModel aiModel = mAiModel;
        android.graphics.drawable.Drawable aiModelCurrentTextNumberTypeNUMBER500AndroidDrawableBlueTextBgR12AndroidDrawableWhiteItemBgR12 = null;
        boolean aiModelCurrentTextNumberTypeNUMBERCustomGetBoolean = false;
        int aiModelCurrentTextNumberTypeNUMBER500AndroidColorIntAiModelCurrentTextNumberTypeNUMBER500ReadColorBlueTextColorAndroidColorColor333 = 0;
        java.lang.String aiModelTitleGet = null;
        java.lang.String aiModelInputKeysGet = null;
        android.graphics.drawable.Drawable aiModelCurrentTextNumberTypeNUMBERCustomAndroidDrawableBlueTextBgR12AndroidDrawableWhiteItemBgR12 = null;
        int aiModelCurrentTextNumberTypeNUMBERCustomAndroidColorIntAiModelCurrentTextNumberTypeNUMBERCustomReadColorBlueTextColorAndroidColorColor333 = 0;
        boolean aiModelCurrentTextNumberTypeNUMBER500 = false;
        int aiModelIsOnlineGetAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        android.graphics.drawable.Drawable aiModelCurrentTextNumberTypeNUMBER250AndroidDrawableBlueTextBgR12AndroidDrawableWhiteItemBgR12 = null;
        java.lang.String aiModelInputDescGet = null;
        boolean aiModelInputKeysGetJavaLangStringLengthInt0 = false;
        boolean aiModelButtonEnableGet = false;
        boolean aiModelCurrentTextNumberTypeNUMBER250GetBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> AiModelLeftNumDesc = null;
        androidx.databinding.ObservableField<java.lang.String> AiModelTitle = null;
        boolean aiModelIsOnlineGet = false;
        int aiModelCurrentTextNumberTypeNUMBER250AndroidColorIntAiModelCurrentTextNumberTypeNUMBER250ReadColorBlueTextColorAndroidColorColor333 = 0;
        androidx.databinding.ObservableField<com.velnotix.app.ui.activity.aiWrite.TextNumberType> AiModelCurrentTextNumberType = null;
        com.velnotix.app.ui.activity.aiWrite.TextNumberType aiModelCurrentTextNumberTypeNUMBERCustomAiModelCurrentTextNumberTypeNUMBER500AiModelCurrentTextNumberTypeNUMBER250 = null;
        androidx.databinding.ObservableField<java.lang.String> AiModelInputKeys = null;
        androidx.databinding.ObservableBoolean AiModelIsOnline = null;
        androidx.databinding.ObservableField<java.lang.String> AiModelInputCustomNum = null;
        androidx.databinding.ObservableField<java.lang.String> AiModelInputDesc = null;
        androidx.databinding.ObservableBoolean AiModelButtonEnable = null;
        int aiModelInputKeysGetJavaLangStringLength = 0;
        int aiModelInputKeysGetJavaLangStringLengthInt0AndroidViewViewVISIBLEAndroidViewViewGONE = 0;

        // 0x3ff covers the eight field bits, the model bit 0x100 and the full bit 0x200; values
        // are read from the model only when one of them is set.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each block's mask is its field bit plus 0x300, so it runs when that field changed,
            // the model was replaced or everything was invalidated. For example, a title change
            // sets 0x2, and of the field blocks only 0x302 runs, updating mboundView1 alone.
            if ((dirtyFlags & 0x301L) != 0) {

                        if (aiModel != null) {
                            // read aiModel.leftNumDesc
                            AiModelLeftNumDesc = aiModel.getLeftNumDesc();
                        }
                        // Registers the field in slot 0, or drops the old registration when it is
                        // null. Later changes to it then come back through onFieldChange with
                        // localFieldId 0 and set bit 0x1.
                        updateRegistration(0, AiModelLeftNumDesc);


                        if (AiModelLeftNumDesc != null) {
                            // read aiModel.leftNumDesc.get()
                            aiModelLeftNumDescGet = AiModelLeftNumDesc.get();
                        }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                        if (aiModel != null) {
                            // read aiModel.title
                            AiModelTitle = aiModel.getTitle();
                        }
                        updateRegistration(1, AiModelTitle);


                        if (AiModelTitle != null) {
                            // read aiModel.title.get()
                            aiModelTitleGet = AiModelTitle.get();
                        }
            }
            // When currentTextNumberType or the model is null, all three comparisons below are
            // false. Every choice then looks unselected, and editCustomNumber is GONE.
            if ((dirtyFlags & 0x304L) != 0) {

                        if (aiModel != null) {
                            // read aiModel.currentTextNumberType
                            AiModelCurrentTextNumberType = aiModel.getCurrentTextNumberType();
                        }
                        updateRegistration(2, AiModelCurrentTextNumberType);


                        if (AiModelCurrentTextNumberType != null) {
                            // read aiModel.currentTextNumberType.get()
                            aiModelCurrentTextNumberTypeNUMBERCustomAiModelCurrentTextNumberTypeNUMBER500AiModelCurrentTextNumberTypeNUMBER250 = AiModelCurrentTextNumberType.get();
                        }


                        // read aiModel.currentTextNumberType.get() == TextNumberType.NUMBER_CUSTOM
                        aiModelCurrentTextNumberTypeNUMBERCustomGetBoolean = (aiModelCurrentTextNumberTypeNUMBERCustomAiModelCurrentTextNumberTypeNUMBER500AiModelCurrentTextNumberTypeNUMBER250) == (com.velnotix.app.ui.activity.aiWrite.TextNumberType.NUMBER_CUSTOM);
                        // read aiModel.currentTextNumberType.get() == TextNumberType.NUMBER_500
                        aiModelCurrentTextNumberTypeNUMBER500 = (aiModelCurrentTextNumberTypeNUMBERCustomAiModelCurrentTextNumberTypeNUMBER500AiModelCurrentTextNumberTypeNUMBER250) == (com.velnotix.app.ui.activity.aiWrite.TextNumberType.NUMBER_500);
                        // read aiModel.currentTextNumberType.get() == TextNumberType.NUMBER_250
                        aiModelCurrentTextNumberTypeNUMBER250GetBoolean = (aiModelCurrentTextNumberTypeNUMBERCustomAiModelCurrentTextNumberTypeNUMBER500AiModelCurrentTextNumberTypeNUMBER250) == (com.velnotix.app.ui.activity.aiWrite.TextNumberType.NUMBER_250);
                // These bits, from 0x400 upward, are set only on the local copy and record which
                // side of each condition was taken; they are never written back to mDirtyFlags.
                if((dirtyFlags & 0x304L) != 0) {
                    if(aiModelCurrentTextNumberTypeNUMBERCustomGetBoolean) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x304L) != 0) {
                    if(aiModelCurrentTextNumberTypeNUMBER500) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x304L) != 0) {
                    if(aiModelCurrentTextNumberTypeNUMBER250GetBoolean) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                        // read aiModel.currentTextNumberType.get() == TextNumberType.NUMBER_CUSTOM ? View.VISIBLE : View.GONE
                        aiModelCurrentTextNumberTypeNUMBERCustomAndroidViewViewVISIBLEAndroidViewViewGONE = ((aiModelCurrentTextNumberTypeNUMBERCustomGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read aiModel.currentTextNumberType.get() == TextNumberType.NUMBER_CUSTOM ? @color/blue_text_color : @color/color_333
                        aiModelCurrentTextNumberTypeNUMBERCustomAndroidColorIntAiModelCurrentTextNumberTypeNUMBERCustomReadColorBlueTextColorAndroidColorColor333 = ((aiModelCurrentTextNumberTypeNUMBERCustomGetBoolean) ? (getColorFromResource(mboundView7, R.color.blue_text_color)) : (getColorFromResource(mboundView7, R.color.color_333)));
                        // read aiModel.currentTextNumberType.get() == TextNumberType.NUMBER_500 ? @color/blue_text_color : @color/color_333
                        aiModelCurrentTextNumberTypeNUMBER500AndroidColorIntAiModelCurrentTextNumberTypeNUMBER500ReadColorBlueTextColorAndroidColorColor333 = ((aiModelCurrentTextNumberTypeNUMBER500) ? (getColorFromResource(mboundView6, R.color.blue_text_color)) : (getColorFromResource(mboundView6, R.color.color_333)));
                        // read aiModel.currentTextNumberType.get() == TextNumberType.NUMBER_250 ? @color/blue_text_color : @color/color_333
                        aiModelCurrentTextNumberTypeNUMBER250AndroidColorIntAiModelCurrentTextNumberTypeNUMBER250ReadColorBlueTextColorAndroidColorColor333 = ((aiModelCurrentTextNumberTypeNUMBER250GetBoolean) ? (getColorFromResource(mboundView5, R.color.blue_text_color)) : (getColorFromResource(mboundView5, R.color.color_333)));
                        // read aiModel.currentTextNumberType.get() == TextNumberType.NUMBER_250 ? @drawable/blue_text_bg_r12 : @drawable/white_item_bg_r12
                        aiModelCurrentTextNumberTypeNUMBER250AndroidDrawableBlueTextBgR12AndroidDrawableWhiteItemBgR12 = ((aiModelCurrentTextNumberTypeNUMBER250GetBoolean) ? (AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.blue_text_bg_r12)) : (AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.white_item_bg_r12)));
                        // read aiModel.currentTextNumberType.get() == TextNumberType.NUMBER_CUSTOM ? @drawable/blue_text_bg_r12 : @drawable/white_item_bg_r12
                        aiModelCurrentTextNumberTypeNUMBERCustomAndroidDrawableBlueTextBgR12AndroidDrawableWhiteItemBgR12 = ((aiModelCurrentTextNumberTypeNUMBERCustomGetBoolean) ? (AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.blue_text_bg_r12)) : (AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.white_item_bg_r12)));
                        // read aiModel.currentTextNumberType.get() == TextNumberType.NUMBER_500 ? @drawable/blue_text_bg_r12 : @drawable/white_item_bg_r12
                        aiModelCurrentTextNumberTypeNUMBER500AndroidDrawableBlueTextBgR12AndroidDrawableWhiteItemBgR12 = ((aiModelCurrentTextNumberTypeNUMBER500) ? (AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.blue_text_bg_r12)) : (AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.white_item_bg_r12)));
            }
            // inputKeys drives both eidtSrc's text and whether mboundView3 is shown.
            if ((dirtyFlags & 0x308L) != 0) {

                        if (aiModel != null) {
                            // read aiModel.inputKeys
                            AiModelInputKeys = aiModel.getInputKeys();
                        }
                        updateRegistration(3, AiModelInputKeys);


                        // A null string counts as length 0, so a missing value hides mboundView3
                        // the same as an empty one; e.g. "ab" has length 2 > 0 and shows it.
                        if (AiModelInputKeys != null) {
                            // read aiModel.inputKeys.get()
                            aiModelInputKeysGet = AiModelInputKeys.get();
                        }
                        // read aiModel.inputKeys.get().length()
                        aiModelInputKeysGetJavaLangStringLength = ((aiModelInputKeysGet) != null) ? (aiModelInputKeysGet.length()) : (0);
                        // read aiModel.inputKeys.get().length() > 0
                        aiModelInputKeysGetJavaLangStringLengthInt0 = (aiModelInputKeysGetJavaLangStringLength) > (0);
                if((dirtyFlags & 0x308L) != 0) {
                    if(aiModelInputKeysGetJavaLangStringLengthInt0) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                        // read aiModel.inputKeys.get().length() > 0 ? View.VISIBLE : View.GONE
                        aiModelInputKeysGetJavaLangStringLengthInt0AndroidViewViewVISIBLEAndroidViewViewGONE = ((aiModelInputKeysGetJavaLangStringLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The mapping is inverted: being online hides mboundView9, while being offline, which
            // includes a null model, shows it.
            if ((dirtyFlags & 0x310L) != 0) {

                        if (aiModel != null) {
                            // read aiModel.isOnline
                            AiModelIsOnline = aiModel.isOnline();
                        }
                        updateRegistration(4, AiModelIsOnline);


                        if (AiModelIsOnline != null) {
                            // read aiModel.isOnline.get()
                            aiModelIsOnlineGet = AiModelIsOnline.get();
                        }
                if((dirtyFlags & 0x310L) != 0) {
                    if(aiModelIsOnlineGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                        // read aiModel.isOnline.get() ? View.GONE : View.VISIBLE
                        aiModelIsOnlineGetAndroidViewViewGONEAndroidViewViewVISIBLE = ((aiModelIsOnlineGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // inputCustomNum feeds editCustomNumber's text, and user edits travel the other way
            // through editCustomNumberandroidTextAttrChanged.
            if ((dirtyFlags & 0x320L) != 0) {

                        if (aiModel != null) {
                            // read aiModel.inputCustomNum
                            AiModelInputCustomNum = aiModel.getInputCustomNum();
                        }
                        updateRegistration(5, AiModelInputCustomNum);


                        if (AiModelInputCustomNum != null) {
                            // read aiModel.inputCustomNum.get()
                            aiModelInputCustomNumGet = AiModelInputCustomNum.get();
                        }
            }
            // inputDesc is displayed in mboundView4, which has no text watcher.
            if ((dirtyFlags & 0x340L) != 0) {

                        if (aiModel != null) {
                            // read aiModel.inputDesc
                            AiModelInputDesc = aiModel.getInputDesc();
                        }
                        updateRegistration(6, AiModelInputDesc);


                        if (AiModelInputDesc != null) {
                            // read aiModel.inputDesc.get()
                            aiModelInputDescGet = AiModelInputDesc.get();
                        }
            }
            // buttonEnable falls back to false when the model or field is null, which leaves
            // toFloat disabled.
            if ((dirtyFlags & 0x380L) != 0) {

                        if (aiModel != null) {
                            // read aiModel.buttonEnable
                            AiModelButtonEnable = aiModel.getButtonEnable();
                        }
                        updateRegistration(7, AiModelButtonEnable);


                        if (AiModelButtonEnable != null) {
                            // read aiModel.buttonEnable.get()
                            aiModelButtonEnableGet = AiModelButtonEnable.get();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x320L) != 0) {

            // The text adapter compares the value with the view's current text and skips equal
            // values, so text the user just typed is not written straight back into the same
            // field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editCustomNumber, aiModelInputCustomNumGet);
        }
        // For example, with NUMBER_500 selected, mboundView6 gets blue_text_bg_r12 and
        // blue_text_color, while mboundView5 and mboundView7 get white_item_bg_r12 and color_333.
        // editCustomNumber is GONE in that case; only NUMBER_CUSTOM makes it VISIBLE.
        if ((dirtyFlags & 0x304L) != 0) {

            this.editCustomNumber.setVisibility(aiModelCurrentTextNumberTypeNUMBERCustomAndroidViewViewVISIBLEAndroidViewViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, aiModelCurrentTextNumberTypeNUMBER250AndroidDrawableBlueTextBgR12AndroidDrawableWhiteItemBgR12);
            this.mboundView5.setTextColor(aiModelCurrentTextNumberTypeNUMBER250AndroidColorIntAiModelCurrentTextNumberTypeNUMBER250ReadColorBlueTextColorAndroidColorColor333);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, aiModelCurrentTextNumberTypeNUMBER500AndroidDrawableBlueTextBgR12AndroidDrawableWhiteItemBgR12);
            this.mboundView6.setTextColor(aiModelCurrentTextNumberTypeNUMBER500AndroidColorIntAiModelCurrentTextNumberTypeNUMBER500ReadColorBlueTextColorAndroidColorColor333);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, aiModelCurrentTextNumberTypeNUMBERCustomAndroidDrawableBlueTextBgR12AndroidDrawableWhiteItemBgR12);
            this.mboundView7.setTextColor(aiModelCurrentTextNumberTypeNUMBERCustomAndroidColorIntAiModelCurrentTextNumberTypeNUMBERCustomReadColorBlueTextColorAndroidColorColor333);
        }
        // The listeners read nothing from the model, so they are attached only on a full
        // invalidation (0x200), which the constructor's invalidateAll guarantees for the first
        // pass. Swapping the model alone does not reattach them.
        if ((dirtyFlags & 0x200L) != 0) {

            // Only the after-change hook is set, and it is the inverse listener that carries user
            // edits back to the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editCustomNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editCustomNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.eidtSrc, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, eidtSrcandroidTextAttrChanged);
            // Click routing: mboundView3 calls clear; mboundView5, mboundView6 and mboundView7
            // pick NUMBER_250, NUMBER_500 and NUMBER_CUSTOM; toFloat calls commit. The model is
            // read at click time, so these listeners stay valid across setAiModel calls.
            this.mboundView3.setOnClickListener(mCallback17);
            this.mboundView5.setOnClickListener(mCallback18);
            this.mboundView6.setOnClickListener(mCallback19);
            this.mboundView7.setOnClickListener(mCallback20);
            this.toFloat.setOnClickListener(mCallback21);
        }
        // eidtSrc's text and mboundView3's visibility share the inputKeys block, so they always
        // update in the same pass.
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eidtSrc, aiModelInputKeysGet);
            this.mboundView3.setVisibility(aiModelInputKeysGetJavaLangStringLengthInt0AndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, aiModelTitleGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, aiModelLeftNumDescGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, aiModelInputDescGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.mboundView9.setVisibility(aiModelIsOnlineGetAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.toFloat.setEnabled(aiModelButtonEnableGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each ClickCallback was created with; an id outside 1–5 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.velnotix.app.ui.activity.aiWrite.AiWriteViewModel aiModel = mAiModel;
                // A null model, e.g. before setAiModel is called, turns the click into a no-op.
                if (aiModel != null) {
                    aiModel.onClickClear();
                }
                break;
            }
            // Cases 2–4 pass the choice tied to the clicked view; executeBindings highlights that
            // view once currentTextNumberType holds the same value.
            case 2: {
                // localize variables for thread safety
                com.velnotix.app.ui.activity.aiWrite.AiWriteViewModel aiModel = mAiModel;
                if (aiModel != null) {
                    aiModel.onClickNumberType(com.velnotix.app.ui.activity.aiWrite.TextNumberType.NUMBER_250);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.velnotix.app.ui.activity.aiWrite.AiWriteViewModel aiModel = mAiModel;
                if (aiModel != null) {
                    aiModel.onClickNumberType(com.velnotix.app.ui.activity.aiWrite.TextNumberType.NUMBER_500);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.velnotix.app.ui.activity.aiWrite.AiWriteViewModel aiModel = mAiModel;
                if (aiModel != null) {
                    aiModel.onClickNumberType(com.velnotix.app.ui.activity.aiWrite.TextNumberType.NUMBER_CUSTOM);
                }
                break;
            }
            // Case 5 comes from toFloat, whose enabled state follows buttonEnable.
            case 5: {
                // localize variables for thread safety
                com.velnotix.app.ui.activity.aiWrite.AiWriteViewModel aiModel = mAiModel;
                if (aiModel != null) {
                    aiModel.onClickCommit();
                }
                break;
            }
        }
    }
}
