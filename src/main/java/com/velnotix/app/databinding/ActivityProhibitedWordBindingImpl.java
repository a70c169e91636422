/*
 * Implements the prohibited-word screen binding: it keeps checkModel's observable fields in step
 * with several views, and writes edits made in editInput back into the model. Each observable sits
 * in a numbered slot. A change to it calls onFieldChange, which ORs one bit into mDirtyFlags and
 * returns true so that a rebind is requested. executeBindings then takes and clears those bits
 * under the lock, rereads only the model values whose bits are set, and applies text, visibility
 * and enabled state to the views. Setting a new model or calling invalidateAll sets bits that
 * force every value to be read again.
 */
package com.velnotix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.velnotix.app.R;
import com.velnotix.app.ui.activity.prohibitedWord.ProhibitedWordViewModel;

public class ActivityProhibitedWordBindingImpl extends ActivityProhibitedWordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array; indices 0 to 5 are the views whose
        // tags the constructor clears instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.check_type_list, 8);
        sViewsWithIds.put(R.id.keys_layout, 9);
        sViewsWithIds.put(R.id.layout_change_input, 10);
        sViewsWithIds.put(R.id.tv_key, 11);
        sViewsWithIds.put(R.id.change_input, 12);
        sViewsWithIds.put(R.id.tv_change_one, 13);
        sViewsWithIds.put(R.id.tv_change_all, 14);
        sViewsWithIds.put(R.id.tv_word_last, 15);
        sViewsWithIds.put(R.id.tv_word_change_pinyin, 16);
        sViewsWithIds.put(R.id.tv_word_copy, 17);
        sViewsWithIds.put(R.id.tv_word_next, 18);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    private InverseBindingListener editInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into checkModel.editInputText
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editInput);
            // localize variables for thread safety
            ProhibitedWordViewModel checkModel = mCheckModel;
            // With no model or no editInputText field, the edit is dropped and the view keeps
            // showing it.
            if (checkModel != null) {
                ObservableField<String> checkModelEditInputText = checkModel.getEditInputText();
                if (checkModelEditInputText != null) {
                    // Setting the field reaches onFieldChange through slot 0, so a rebind follows.
                    // TextViewBindingAdapter.setText leaves the view alone when the text already
                    // matches, so this round trip does not repeat.
                    checkModelEditInputText.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * One bit per reason to rebind: 0x1 to 0x10 for observable slots 0 to 4, 0x20 for a new
     * checkModel and 0x40 for a full invalidate. It starts with every bit set until the
     * constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public ActivityProhibitedWordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, covering indices 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityProhibitedWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, 0 to 4, that onFieldChange handles.
        super(bindingComponent, root, 5
            , (EditText) bindings[12]
            , (RecyclerView) bindings[8]
            , (EditText) bindings[1]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[5]
            , (TitleBar) bindings[6]
            , (Button) bindings[4]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (TextView) bindings[18]
            );
        this.editInput.setTag(null);
        this.layoutOperate.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toFloat.setTag(null);
        this.tvClear.setTag(null);
        this.tvInput.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can find it from that view.
        setRootTag(root);
        // Forces the first pass to read every model value and to attach the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask tested in executeBindings includes
                // 0x40, so this bit alone rereads everything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings takes and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the id this binding treats as checkModel, and setCheckModel announces the same id
        // through notifyPropertyChanged. Any other id returns false.
        if (6 == variableId) {
            setCheckModel((ProhibitedWordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckModel(@Nullable ProhibitedWordViewModel CheckModel) {
        this.mCheckModel = CheckModel;
        synchronized(this) {
            // 0x20 is in every mask in executeBindings, so a model swap rereads every field and
            // moves each slot registration to the new model's observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings; an
        // unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCheckModelEditInputText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeCheckModelButtonEnable((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeCheckModelIsChecked((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeCheckModelIsChecked1((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeCheckModelIsShowButton((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCheckModelEditInputText(ObservableField<String> CheckModelEditInputText, int fieldId) {
        // A fieldId of 0 means the whole observable changed; other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckModelButtonEnable(ObservableBoolean CheckModelButtonEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckModelIsChecked(ObservableBoolean CheckModelIsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is registered to the value of checkModel.isChecked(), as slot 2 is. Each slot sets
     * its own bit, so the views driven through each one are rebound separately.
     */
    private boolean onChangeCheckModelIsChecked1(ObservableBoolean CheckModelIsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckModelIsShowButton(ObservableBoolean CheckModelIsShowButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during the pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // checkModel
        ProhibitedWordViewModel checkModel = mCheckModel;
        // checkModel.editInputText.get()
        String checkModelEditInputTextGet = null;
        int tvClearVisibility = 0;
        // checkModel.buttonEnable.get()
        boolean checkModelButtonEnableGet = false;
        // checkModel.isChecked.get()
        boolean checkModelIsCheckedGet = false;
        int layoutOperateVisibility = 0;
        int tvInputVisibility = 0;
        int editInputVisibility = 0;
        boolean toFloatHidden = false;
        int toFloatVisibility = 0;

        // 0x7f covers every bit that can be set from outside this method.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 means editInputText changed, a new model was set, or a full invalidate
            // occurred.
            if ((dirtyFlags & 0x61L) != 0) {
                // read checkModel.editInputText
                ObservableField<String> checkModelEditInputText = null;
                if (checkModel != null) {
                    checkModelEditInputText = checkModel.getEditInputText();
                }
                // Points slot 0 at the current observable so that its later changes reach
                // onFieldChange; with no model the slot is registered with null.
                updateRegistration(0, checkModelEditInputText);
                if (checkModelEditInputText != null) {
                    checkModelEditInputTextGet = checkModelEditInputText.get();
                }
                // checkModel.editInputText.get().length() > 0
                boolean checkModelEditInputTextHasText =
                        (checkModelEditInputTextGet != null ? checkModelEditInputTextGet.length() : 0) > 0;
                if ((dirtyFlags & 0x61L) != 0) {
                    dirtyFlags |= checkModelEditInputTextHasText ? 0x10000L : 0x8000L;
                }
                tvClearVisibility = checkModelEditInputTextHasText ? View.VISIBLE : View.GONE;
            }
            // 0x62 is the buttonEnable group; with no model, the flag keeps its default of false
            // and toFloat ends up disabled.
            if ((dirtyFlags & 0x62L) != 0) {
                // read checkModel.buttonEnable
                ObservableBoolean checkModelButtonEnable = null;
                if (checkModel != null) {
                    checkModelButtonEnable = checkModel.getButtonEnable();
                }
                updateRegistration(1, checkModelButtonEnable);
                if (checkModelButtonEnable != null) {
                    checkModelButtonEnableGet = checkModelButtonEnable.get();
                }
            }
            // 0x74 covers isChecked through slot 2, isShowButton, a new model and a full
            // invalidate, because toFloat's visibility depends on both booleans.
            if ((dirtyFlags & 0x74L) != 0) {
                // read checkModel.isChecked
                ObservableBoolean checkModelIsChecked = null;
                if (checkModel != null) {
                    checkModelIsChecked = checkModel.isChecked();
                }
                updateRegistration(2, checkModelIsChecked);
                if (checkModelIsChecked != null) {
                    checkModelIsCheckedGet = checkModelIsChecked.get();
                }
                if ((dirtyFlags & 0x74L) != 0) {
                    if (checkModelIsCheckedGet) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        // 0x200 marks the unchecked case; only then is isShowButton read below.
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    dirtyFlags |= checkModelIsCheckedGet ? 0x1000L : 0x800L;
                }
                // layoutOperate is hidden only when unchecked. With no model, isChecked reads as
                // false, so a model change leaves it GONE.
                if ((dirtyFlags & 0x64L) != 0 && !checkModelIsCheckedGet) {
                    layoutOperateVisibility = View.GONE;
                }
                else {
                    layoutOperateVisibility = View.VISIBLE;
                }
            }
            // 0x68 is the second isChecked slot. It drives editInput and tvInput as a pair:
            // checked shows tvInput and hides editInput, and unchecked does the reverse.
            if ((dirtyFlags & 0x68L) != 0) {
                // read checkModel.isChecked
                ObservableBoolean checkModelIsChecked = null;
                if (checkModel != null) {
                    checkModelIsChecked = checkModel.isChecked();
                }
                updateRegistration(3, checkModelIsChecked);
                boolean checkModelIsCheckedGet1 = false;
                if (checkModelIsChecked != null) {
                    checkModelIsCheckedGet1 = checkModelIsChecked.get();
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    dirtyFlags |= checkModelIsCheckedGet1 ? 0x44000L : 0x22000L;
                }
                tvInputVisibility = checkModelIsCheckedGet1 ? View.VISIBLE : View.GONE;
                editInputVisibility = checkModelIsCheckedGet1 ? View.GONE : View.VISIBLE;
            }
        }
        // Reached only when the isChecked block above ran and found the value false.
        if ((dirtyFlags & 0x200L) != 0) {
            // read checkModel.isShowButton
            ObservableBoolean checkModelIsShowButton = null;
            if (checkModel != null) {
                checkModelIsShowButton = checkModel.isShowButton();
            }
            updateRegistration(4, checkModelIsShowButton);
            // A missing model or a missing field counts as not showing the button.
            toFloatHidden = !(checkModelIsShowButton != null ? checkModelIsShowButton.get() : false);
        }
        // Example: with checked true, toFloat is GONE whatever isShowButton holds; with checked
        // false and isShowButton true it is VISIBLE; with both false it is GONE.
        if ((dirtyFlags & 0x74L) != 0) {
            // the float button is hidden while checked or when the button is not to be shown
            if (checkModelIsCheckedGet) {
                toFloatHidden = true;
            }
            if ((dirtyFlags & 0x74L) != 0) {
                dirtyFlags |= toFloatHidden ? 0x100L : 0x80L;
            }
            toFloatVisibility = toFloatHidden ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {
            // Writes the model text into editInput; together with the inverse listener this gives
            // a two-way binding.
            TextViewBindingAdapter.setText(this.editInput, checkModelEditInputTextGet);
            this.tvClear.setVisibility(tvClearVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.editInput.setVisibility(editInputVisibility);
            this.tvInput.setVisibility(tvInputVisibility);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only on a full invalidate, so the watcher carrying the inverse listener is
            // attached once rather than on every pass.
            TextViewBindingAdapter.setTextWatcher(this.editInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.layoutOperate.setVisibility(layoutOperateVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.toFloat.setEnabled(checkModelButtonEnableGet);
        }
        if ((dirtyFlags & 0x74L) != 0) {
            this.toFloat.setVisibility(toFloatVisibility);
        }
    }
}
