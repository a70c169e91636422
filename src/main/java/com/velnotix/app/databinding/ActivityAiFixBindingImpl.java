/*
 * Binds the AI fix screen's views to an AiFixViewModel. It listens to eight observable fields of
 * the model and records each change as a bit in mDirtyFlags. executeBindings then copies only the
 * changed values into text, visibility, background, colour and enabled state. Setting a model
 * through setAiModel or setVariable marks every field dirty, so all of them are read again and
 * registered against that model. Taps on the three fix-type options come back through
 * _internalCallbackOnClick and go to the model's onClickNumberType. Every read and write of
 * mDirtyFlags is synchronized on the binding itself.
 */
package com.velnotix.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import callback.ClickCallback;

import com.hjq.bar.TitleBar;
import com.velnotix.app.R;
import com.velnotix.app.ui.activity.aiFix.AiFixViewModel;
import com.velnotix.app.ui.activity.aiFix.FixType;

/**
 * Implements ClickCallback.Listener so that the three option click callbacks created in the
 * constructor can route their taps back into _internalCallbackOnClick.
 */
public class ActivityAiFixBindingImpl extends ActivityAiFixBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views that only need to be located, not updated, to fixed slots
        // 13–20 of the bindings array. Slots 0–12 hold the root and the views that executeBindings
        // writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 13);
        sViewsWithIds.put(R.id.title_view2, 14);
        sViewsWithIds.put(R.id.keys_layout, 15);
        sViewsWithIds.put(R.id.title_view3, 16);
        sViewsWithIds.put(R.id.text_number_layout, 17);
        sViewsWithIds.put(R.id.title_view4, 18);
        sViewsWithIds.put(R.id.topic_layout, 19);
        sViewsWithIds.put(R.id.tv_tip, 20);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView9;
    /**
     * The three click callbacks are created once in the constructor and attached to mboundView7,
     * mboundView6 and mboundView5 on the first full bind.
     */
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback7;
    // listeners
    private InverseBindingListener customInputandroidTextAttrChanged = new AiFixInputListener(this, 0);
    private InverseBindingListener editSrcandroidTextAttrChanged = new AiFixInputListener(this, 1);
    // one bit per observed field (0x1..0x80), 0x100 for aiModel, 0x200 for the initial full bind
    private long mDirtyFlags = -1L;

    public ActivityAiFixBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into 21 slots, indices 0 to 20, which the private
        // constructor then casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityAiFixBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, matching localFieldId 0–7 in onFieldChange and
        // in the updateRegistration calls.
        super(bindingComponent, root, 8
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (EditText) bindings[8]
            , (EditText) bindings[1]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[17]
            , (TitleBar) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (Button) bindings[12]
            , (LinearLayout) bindings[19]
            , (TextView) bindings[20]
            );
        // Clears each tag once its view sits in its slot, so the tag is free for other use
        // afterwards.
        this.addInscription.setTag(null);
        this.clearInscription.setTag(null);
        this.customInput.setTag(null);
        this.editSrc.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.toFloat.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new ClickCallback(this, 3);
        mCallback8 = new ClickCallback(this, 2);
        mCallback7 = new ClickCallback(this, 1);
        // Schedules the first full bind. Until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x200 alone is enough because every group test in
                // executeBindings includes it; for example, 0x301 = 0x200 | 0x100 | 0x1.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the initial -1 before the first invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the aiModel variable, the same id that setAiModel passes to
        // notifyPropertyChanged.
        if (2 == variableId) {
            setAiModel((AiFixViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout does not declare the variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAiModel(@Nullable AiFixViewModel AiModel) {
        // The model is stored before the flag is set, so the executeBindings pass that the flag
        // triggers reads the new model.
        this.mAiModel = AiModel;
        synchronized(this) {
            // 0x100 is part of every group mask, so all eight fields are read again and
            // re-registered against the new model.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Each case casts
        // the object to the type registered in that slot. An unknown slot returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAiModelInputInscription((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeAiModelInputCustomType((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeAiModelLeftNumDesc((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeAiModelTitle((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeAiModelIsOnline((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeAiModelInputDesc((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeAiModelCurrentFixType((ObservableField<FixType>) object, fieldId);
            case 7 :
                return onChangeAiModelButtonEnable((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value as sent by ObservableField.set, sets the bit and
     * asks for a rebind. Any other id is ignored. The seven handlers below follow the same
     * pattern, each with its own bit.
     */
    private boolean onChangeAiModelInputInscription(ObservableField<String> AiModelInputInscription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 refreshes only the text of customInput.
     */
    private boolean onChangeAiModelInputCustomType(ObservableField<String> AiModelInputCustomType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes the text of mboundView10.
     */
    private boolean onChangeAiModelLeftNumDesc(ObservableField<String> AiModelLeftNumDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes the text of mboundView9.
     */
    private boolean onChangeAiModelTitle(ObservableField<String> AiModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes the visibility of mboundView11.
     */
    private boolean onChangeAiModelIsOnline(ObservableBoolean AiModelIsOnline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes the text of mboundView4.
     */
    private boolean onChangeAiModelInputDesc(ObservableField<String> AiModelInputDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 restyles the three option views and toggles customInput visibility.
     */
    private boolean onChangeAiModelCurrentFixType(ObservableField<FixType> AiModelCurrentFixType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes the enabled state of toFloat.
     */
    private boolean onChangeAiModelButtonEnable(ObservableBoolean AiModelButtonEnable, int fieldId) {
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
        // Snapshots and clears the flags under the lock. A field change that arrives while the
        // views are being updated then sets a fresh bit and causes another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every group in this pass uses the same model even if
        // setAiModel runs at the same time.
        AiFixViewModel aiModel = mAiModel;
        // These defaults apply when the model or a field is null: null text, a disabled button,
        // visibility 0 (View.VISIBLE) and no drawable.
        String aiModelInputInscriptionGet = null;
        String aiModelInputCustomTypeGet = null;
        String aiModelLeftNumDescGet = null;
        String aiModelTitleGet = null;
        String aiModelInputDescGet = null;
        boolean aiModelButtonEnableGet = false;
        int addInscriptionVisibility = 0;
        int clearInscriptionVisibility = 0;
        int onlineLayoutVisibility = 0;
        int customInputVisibility = 0;
        Drawable type1Background = null;
        Drawable type2Background = null;
        Drawable customTypeBackground = null;
        int type1TextColor = 0;
        int type2TextColor = 0;
        int customTypeTextColor = 0;

        // 0x3ff covers all ten bits from 0x1 to 0x200. When none of them is set, no field of the
        // model is read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    ObservableField<String> aiModelInputInscription = null;
                    if (aiModel != null) {
                        // read aiModel.inputInscription
                        aiModelInputInscription = aiModel.getInputInscription();
                    }
                    // Replaces whatever field was registered in slot 0 before. A new model is then
                    // observed, and null leaves the slot with no field to observe.
                    updateRegistration(0, aiModelInputInscription);


                    if (aiModelInputInscription != null) {
                        // read aiModel.inputInscription.get()
                        aiModelInputInscriptionGet = aiModelInputInscription.get();
                    }

                // Null and "" both count as no inscription. For example, "abc" has length 3 > 0,
                // so hasInscription is true.
                boolean hasInscription = (aiModelInputInscriptionGet != null ? aiModelInputInscriptionGet.length() : 0) > 0;
                if((dirtyFlags & 0x301L) != 0) {
                    dirtyFlags |= hasInscription ? 0x88000L : 0x44000L;
                }


                // 8 is View.GONE and 0 is View.VISIBLE. With an inscription, addInscription hides
                // and clearInscription shows; with none, the reverse.
                addInscriptionVisibility = hasInscription ? 8 : 0;
                clearInscriptionVisibility = hasInscription ? 0 : 8;
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    ObservableField<String> aiModelInputCustomType = null;
                    if (aiModel != null) {
                        // read aiModel.inputCustomType
                        aiModelInputCustomType = aiModel.getInputCustomType();
                    }
                    updateRegistration(1, aiModelInputCustomType);


                    if (aiModelInputCustomType != null) {
                        // read aiModel.inputCustomType.get()
                        aiModelInputCustomTypeGet = aiModelInputCustomType.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    ObservableField<String> aiModelLeftNumDesc = null;
                    if (aiModel != null) {
                        // read aiModel.leftNumDesc
                        aiModelLeftNumDesc = aiModel.getLeftNumDesc();
                    }
                    updateRegistration(2, aiModelLeftNumDesc);


                    if (aiModelLeftNumDesc != null) {
                        // read aiModel.leftNumDesc.get()
                        aiModelLeftNumDescGet = aiModelLeftNumDesc.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    ObservableField<String> aiModelTitle = null;
                    if (aiModel != null) {
                        // read aiModel.title
                        aiModelTitle = aiModel.getTitle();
                    }
                    updateRegistration(3, aiModelTitle);


                    if (aiModelTitle != null) {
                        // read aiModel.title.get()
                        aiModelTitleGet = aiModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    ObservableBoolean aiModelIsOnline = null;
                    if (aiModel != null) {
                        // read aiModel.isOnline
                        aiModelIsOnline = aiModel.isOnline();
                    }
                    updateRegistration(4, aiModelIsOnline);


                    boolean aiModelIsOnlineGet = false;
                    if (aiModelIsOnline != null) {
                        // read aiModel.isOnline.get()
                        aiModelIsOnlineGet = aiModelIsOnline.get();
                    }
                if((dirtyFlags & 0x310L) != 0) {
                    dirtyFlags |= aiModelIsOnlineGet ? 0x20000000L : 0x10000000L;
                }


                // When the model is online, mboundView11 is gone. When it is offline, or the model
                // or field is null, it stays visible.
                onlineLayoutVisibility = aiModelIsOnlineGet ? 8 : 0;
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    ObservableField<String> aiModelInputDesc = null;
                    if (aiModel != null) {
                        // read aiModel.inputDesc
                        aiModelInputDesc = aiModel.getInputDesc();
                    }
                    updateRegistration(5, aiModelInputDesc);


                    if (aiModelInputDesc != null) {
                        // read aiModel.inputDesc.get()
                        aiModelInputDescGet = aiModelInputDesc.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    ObservableField<FixType> aiModelCurrentFixType = null;
                    if (aiModel != null) {
                        // read aiModel.currentFixType
                        aiModelCurrentFixType = aiModel.getCurrentFixType();
                    }
                    updateRegistration(6, aiModelCurrentFixType);


                    FixType aiModelCurrentFixTypeGet = null;
                    if (aiModelCurrentFixType != null) {
                        // read aiModel.currentFixType.get()
                        aiModelCurrentFixTypeGet = aiModelCurrentFixType.get();
                    }

                // The enum is compared by identity. At most one of the three flags is true, and a
                // null or any other FixType leaves all three false.
                boolean isType1 = aiModelCurrentFixTypeGet == FixType.TYPE_1;
                boolean isType2 = aiModelCurrentFixTypeGet == FixType.TYPE_2;
                boolean isCustomType = aiModelCurrentFixTypeGet == FixType.TYPE_CUSTOM;
                if((dirtyFlags & 0x340L) != 0) {
                    dirtyFlags |= isType1 ? 0x220000L : 0x110000L;
                }
                if((dirtyFlags & 0x340L) != 0) {
                    dirtyFlags |= isType2 ? 0x2002000L : 0x1001000L;
                }
                if((dirtyFlags & 0x340L) != 0) {
                    dirtyFlags |= isCustomType ? 0x8800800L : 0x4400400L;
                }

                // For TYPE_2, mboundView6 gets blue_text_bg_r12 and blue_text_color, while
                // mboundView5 and mboundView7 get white_item_bg_r12 and color_333.
                type1Background = AppCompatResources.getDrawable(mboundView5.getContext(), isType1 ? R.drawable.blue_text_bg_r12 : R.drawable.white_item_bg_r12);
                type1TextColor = ViewDataBinding.getColorFromResource(mboundView5, isType1 ? R.color.blue_text_color : R.color.color_333);
                type2TextColor = ViewDataBinding.getColorFromResource(mboundView6, isType2 ? R.color.blue_text_color : R.color.color_333);
                type2Background = AppCompatResources.getDrawable(mboundView6.getContext(), isType2 ? R.drawable.blue_text_bg_r12 : R.drawable.white_item_bg_r12);
                customTypeBackground = AppCompatResources.getDrawable(mboundView7.getContext(), isCustomType ? R.drawable.blue_text_bg_r12 : R.drawable.white_item_bg_r12);
                customTypeTextColor = ViewDataBinding.getColorFromResource(mboundView7, isCustomType ? R.color.blue_text_color : R.color.color_333);
                // customInput is shown only while TYPE_CUSTOM is selected. Its text is still
                // written through the 0x2 group while it is hidden.
                customInputVisibility = isCustomType ? 0 : 8;
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    ObservableBoolean aiModelButtonEnable = null;
                    if (aiModel != null) {
                        // read aiModel.buttonEnable
                        aiModelButtonEnable = aiModel.getButtonEnable();
                    }
                    updateRegistration(7, aiModelButtonEnable);


                    if (aiModelButtonEnable != null) {
                        // read aiModel.buttonEnable.get()
                        aiModelButtonEnableGet = aiModelButtonEnable.get();
                    }
            }
        }
        // All reads finish before any view is touched. Each write block reuses the mask of the
        // group that computed its values.
        if ((dirtyFlags & 0x301L) != 0) {

            this.addInscription.setVisibility(addInscriptionVisibility);
            this.clearInscription.setVisibility(clearInscriptionVisibility);
            // editSrc shows the inscription. Edits made by the user flow back through
            // editSrcandroidTextAttrChanged, which is attached in the 0x200 block.
            TextViewBindingAdapter.setText(this.editSrc, aiModelInputInscriptionGet);
            // mboundView4 shares clearInscription's visibility, so it appears only while the
            // inscription is empty. Its text comes from inputDesc.
            this.mboundView4.setVisibility(clearInscriptionVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.customInput, aiModelInputCustomTypeGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.customInput.setVisibility(customInputVisibility);
            ViewBindingAdapter.setBackground(this.mboundView5, type1Background);
            this.mboundView5.setTextColor(type1TextColor);
            ViewBindingAdapter.setBackground(this.mboundView6, type2Background);
            this.mboundView6.setTextColor(type2TextColor);
            ViewBindingAdapter.setBackground(this.mboundView7, customTypeBackground);
            this.mboundView7.setTextColor(customTypeTextColor);
        }
        // Runs only on a full bind from invalidateAll. A later setAiModel sets just 0x100, so the
        // text watchers and click listeners are not attached again.
        if ((dirtyFlags & 0x200L) != 0) {

            // Passes null for the before, on and after callbacks, so only the inverse listener
            // reacts to text edits.
            TextViewBindingAdapter.setTextWatcher(this.customInput, null, null, null, customInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editSrc, null, null, null, editSrcandroidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback7);
            this.mboundView6.setOnClickListener(mCallback8);
            this.mboundView7.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, aiModelLeftNumDescGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.mboundView11.setVisibility(onlineLayoutVisibility);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, aiModelInputDescGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, aiModelTitleGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // toFloat stays disabled while the model or its buttonEnable field is null.
            this.toFloat.setEnabled(aiModelButtonEnableGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // sourceId is the id given to the ClickCallback that fired. Any other value does nothing.
        switch(sourceId) {
            case 1: {
                // The model is read at click time, not at bind time. A click while no model is set
                // is ignored.
                AiFixViewModel viewModel = mAiModel;
                if (viewModel != null) {
                    viewModel.onClickNumberType(FixType.TYPE_1);
                }
                break;
            }
            case 2: {
                AiFixViewModel viewModel = mAiModel;
                if (viewModel != null) {
                    viewModel.onClickNumberType(FixType.TYPE_2);
                }
                break;
            }
            case 3: {
                AiFixViewModel viewModel = mAiModel;
                if (viewModel != null) {
                    viewModel.onClickNumberType(FixType.TYPE_CUSTOM);
                }
                break;
            }
        }
    }
}
