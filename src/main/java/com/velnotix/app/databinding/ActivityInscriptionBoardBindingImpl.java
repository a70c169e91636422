/*
 * Keeps the inscription board screen's views in step with an InscriptionBoardViewModel. Three of
 * its observables drive the views: the record state, the empty-content flag and the show-button
 * flag. They set the visibility of several views, toFloat's text and enabled state, and the pause
 * image drawable. Observable changes arrive through onFieldChange and a new view model through
 * setBoardVm; each only sets a bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings then takes and clears those bits, reads just the observables the bits call for,
 * registers listeners on them, and writes only the views whose inputs changed. The empty-content
 * observable is read under two registration slots, 1 and 2, so its two uses are tracked by
 * separate bits.
 */
package com.velnotix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnotix.app.R;

public class ActivityInscriptionBoardBindingImpl extends ActivityInscriptionBoardBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array; slots 6 to 12 are found by id, while
     * slots 0 to 5 come from the layout's binding tags, which the constructor clears with
     * setTag(null).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.mirror_view, 7);
        sViewsWithIds.put(R.id.setting_view, 8);
        sViewsWithIds.put(R.id.tv_setting_tip, 9);
        sViewsWithIds.put(R.id.scroll_text, 10);
        sViewsWithIds.put(R.id.image_hand, 11);
        sViewsWithIds.put(R.id.count_view, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityInscriptionBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one entry for each index 0 to 12 read by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityInscriptionBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots available to updateRegistration, ids 0 to 3,
        // matching the cases handled in onFieldChange; the array entries are cast in the order the
        // parent constructor takes its view fields.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (com.velnotix.app.widget.CountDownTimeView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.velnotix.app.widget.ScrollTextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (com.hjq.bar.TitleBar) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        this.addInscription.setTag(null);
        this.bgLayout.setTag(null);
        this.contentChange.setTag(null);
        // The LinearLayout at slot 1 has no public field; executeBindings sets its visibility from
        // the record state.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.pauseImage.setTag(null);
        this.toFloat.setTag(null);
        // The root is tagged before invalidateAll, so the first rebind request, made with the
        // full-rebind bit set, writes every bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit and falls inside every mask tested in
                // executeBindings; assigning it replaces any bits already pending rather than
                // adding to them.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value of the field, means a binding
            // pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id for boardVm; any other id leaves nothing set and returns false so
        // the caller knows this layout does not take it.
        if (4 == variableId) {
            setBoardVm((com.velnotix.app.ui.activity.inscriptionBoard.InscriptionBoardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBoardVm(@Nullable com.velnotix.app.ui.activity.inscriptionBoard.InscriptionBoardViewModel BoardVm) {
        this.mBoardVm = BoardVm;
        synchronized(this) {
            // 0x10 marks a new view model; like 0x20 it lies in every mask, so all three
            // observables are read again from the new object and registered again under slots 0 to
            // 3.
            mDirtyFlags |= 0x10L;
        }
        // Lets listeners on this binding's boardVm property (id 4) see the change.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; an unknown slot
        // returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeBoardVmRecordState((androidx.databinding.ObservableField<com.velnotix.app.ui.activity.camera.RecordState>) object, fieldId);
            case 1 :
                return onChangeBoardVmIsEmptyContent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeBoardVmIsEmptyContent1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeBoardVmIsShowButton((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBoardVmRecordState(androidx.databinding.ObservableField<com.velnotix.app.ui.activity.camera.RecordState> BoardVmRecordState, int fieldId) {
        // fieldId 0 means the observable's whole value changed; only then is bit 0x1 set and true
        // returned so the base class schedules executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2, from slot 1, drives only the enabled state of toFloat.
     */
    private boolean onChangeBoardVmIsEmptyContent(androidx.databinding.ObservableBoolean BoardVmIsEmptyContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4, from slot 2, drives addInscription's visibility and the first condition of
     * contentChange's visibility.
     */
    private boolean onChangeBoardVmIsEmptyContent1(androidx.databinding.ObservableBoolean BoardVmIsEmptyContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives toFloat's visibility and feeds both the pause image and contentChange
     * visibility.
     */
    private boolean onChangeBoardVmIsShowButton(androidx.databinding.ObservableBoolean BoardVmIsShowButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock before any value is read, so a change
            // arriving mid-pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null boardVm every local keeps its start value: the record state stays null, so
        // mboundView1 is GONE, toFloat gets the second label and stop_shoot, and every view tied
        // to the show button is GONE.
        com.velnotix.app.ui.activity.inscriptionBoard.InscriptionBoardViewModel boardVm = mBoardVm;
        androidx.databinding.ObservableField<com.velnotix.app.ui.activity.camera.RecordState> boardVmRecordState = null;
        com.velnotix.app.ui.activity.camera.RecordState boardVmRecordStateGet = null;
        androidx.databinding.ObservableBoolean boardVmIsEmptyContent = null;
        boolean boardVmIsEmptyContentGet = false;
        boolean notBoardVmIsEmptyContentGet = false;
        androidx.databinding.ObservableBoolean boardVmIsEmptyContent1 = null;
        boolean boardVmIsEmptyContent1Get = false;
        boolean notBoardVmIsEmptyContent1Get = false;
        int boardVmIsEmptyContent1Int8 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxBoardVmIsEmptyContentBoardVmIsShowButtonBoolean0 = false;
        androidx.databinding.ObservableBoolean boardVmIsShowButton = null;
        int androidxDatabindingViewDataBindingSafeUnboxBoardVmIsShowButtonInt0 = 0;
        android.graphics.drawable.Drawable javaLangStringBoardVmRecordStateBoardVmRecordStateGetPAUSEBoardVmRecordStateDrawable = null;
        boolean boardVmRecordStateGetNOTSTART = false;
        boolean boardVmRecordStateGetNotNOTSTART = false;
        java.lang.String javaLangStringBoardVmRecordStateBoardVmRecordStateGetNOTSTARTBoardVmRecordStateText = null;
        boolean boardVmRecordStateGetPAUSE = false;
        int boardVmRecordStateGetNOTSTARTInt0 = 0;
        boolean notEmptyContentAndNotStarted = false;
        boolean startedAndShowButton = false;
        int pauseImageVisibility = 0;
        boolean showContentChange = false;
        int contentChangeVisibility = 0;

        // Bits 0x1 to 0x20 are inputs; bits from 0x40 upward are set only on this local copy,
        // recording which side of each condition was taken so later blocks know what else must be
        // read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x39 covers record state, show button, new model and full rebind; the record state
            // is read even when only the show button changed, because the pause image visibility
            // needs both.
            if ((dirtyFlags & 0x39L) != 0) {
                    if (boardVm != null) {
                        // read BoardVm.recordState
                        boardVmRecordState = boardVm.getRecordState();
                    }
                // Slot 0 is registered on every pass through here so later changes of this
                // observable reach onChangeBoardVmRecordState; a null observable is passed as is.
                updateRegistration(0, boardVmRecordState);


                if (boardVmRecordState != null) {
                    // read BoardVm.recordState.get()
                    boardVmRecordStateGet = boardVmRecordState.get();
                }


                // The label, drawable and mboundView1 visibility are recomputed only for a
                // record-state, view-model or full change (0x31); a show-button-only change skips
                // them.
                if ((dirtyFlags & 0x31L) != 0) {
                    // read BoardVm.recordState.get() == RecordState.NOT_START
                    boardVmRecordStateGetNOTSTART = (boardVmRecordStateGet) == (com.velnotix.app.ui.activity.camera.RecordState.NOT_START);
                    // read BoardVm.recordState.get() == RecordState.PAUSE
                    boardVmRecordStateGetPAUSE = (boardVmRecordStateGet) == (com.velnotix.app.ui.activity.camera.RecordState.PAUSE);
                    // These markers, and 0x200/0x100 below, record which side of the NOT_START and
                    // PAUSE tests was taken.
                    if(boardVmRecordStateGetNOTSTART) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x4000L;
                    }
                    if(boardVmRecordStateGetPAUSE) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }


                    // read BoardVm.recordState.get() == RecordState.NOT_START ? "开始提词" : "结束提词"
                    javaLangStringBoardVmRecordStateBoardVmRecordStateGetNOTSTARTBoardVmRecordStateText = ((boardVmRecordStateGetNOTSTART) ? ("开始提词") : ("结束提词"));
                    // read BoardVm.recordState.get() == RecordState.NOT_START ? 0 : 8
                    boardVmRecordStateGetNOTSTARTInt0 = ((boardVmRecordStateGetNOTSTART) ? (0) : (8));
                    // read BoardVm.recordState.get() == RecordState.PAUSE ? @drawable/pause_shoot : @drawable/stop_shoot
                    javaLangStringBoardVmRecordStateBoardVmRecordStateGetPAUSEBoardVmRecordStateDrawable = ((boardVmRecordStateGetPAUSE) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(pauseImage.getContext(), R.drawable.pause_shoot)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(pauseImage.getContext(), R.drawable.stop_shoot)));
                }
                // read BoardVm.recordState.get() != RecordState.NOT_START
                boardVmRecordStateGetNotNOTSTART = (boardVmRecordStateGet) != (com.velnotix.app.ui.activity.camera.RecordState.NOT_START);
                // Bit 0x20000, set when the state is anything but NOT_START (null included), makes
                // a later block read the show button for the pause image.
                if ((dirtyFlags & 0x39L) != 0) {
                    if(boardVmRecordStateGetNotNOTSTART) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }


            // 0x32: the slot-1 reading of isEmptyContent feeds only toFloat's enabled state.
            if ((dirtyFlags & 0x32L) != 0) {


                    if (boardVm != null) {
                        // read BoardVm.isEmptyContent
                        boardVmIsEmptyContent = boardVm.isEmptyContent();
                    }
                updateRegistration(1, boardVmIsEmptyContent);


                    if (boardVmIsEmptyContent != null) {
                        // read BoardVm.isEmptyContent.get()
                        boardVmIsEmptyContentGet = boardVmIsEmptyContent.get();
                    }
                    // read !BoardVm.isEmptyContent.get()
                    notBoardVmIsEmptyContentGet = !boardVmIsEmptyContentGet;
            }
            // 0x3d: the slot-2 reading feeds addInscription and the first operand of the
            // contentChange condition, so it is also needed when the record state or show button
            // changed.
            if ((dirtyFlags & 0x3dL) != 0) {


                    if (boardVm != null) {
                        // read BoardVm.isEmptyContent
                        boardVmIsEmptyContent1 = boardVm.isEmptyContent();
                    }
                updateRegistration(2, boardVmIsEmptyContent1);


                    if (boardVmIsEmptyContent1 != null) {
                        // read BoardVm.isEmptyContent.get()
                        boardVmIsEmptyContent1Get = boardVmIsEmptyContent1.get();
                    }
                // 0x34 limits addInscription's visibility update to changes of slot 2, the model
                // or a full rebind.
                if((dirtyFlags & 0x34L) != 0) {
                    if(boardVmIsEmptyContent1Get) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // read !BoardVm.isEmptyContent.get()
                notBoardVmIsEmptyContent1Get = !boardVmIsEmptyContent1Get;
                // 0x2000 (content not empty) makes a later block fetch the record state, which the
                // contentChange condition needs next.
                if ((dirtyFlags & 0x3dL) != 0) {
                    if(notBoardVmIsEmptyContent1Get) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                if ((dirtyFlags & 0x34L) != 0) {
                    // read BoardVm.isEmptyContent.get() ? View.VISIBLE : View.GONE
                    boardVmIsEmptyContent1Int8 = ((boardVmIsEmptyContent1Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // 0x38: the show button is read for toFloat's visibility when it, the model or
            // everything changed.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (boardVm != null) {
                        // read BoardVm.isShowButton
                        boardVmIsShowButton = boardVm.isShowButton();
                    }
                updateRegistration(3, boardVmIsShowButton);


                    if (boardVmIsShowButton != null) {
                        // read BoardVm.isShowButton.get()
                        androidxDatabindingViewDataBindingSafeUnboxBoardVmIsEmptyContentBoardVmIsShowButtonBoolean0 = boardVmIsShowButton.get();
                    }
                    if((dirtyFlags & 0x38L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxBoardVmIsEmptyContentBoardVmIsShowButtonBoolean0) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                // read BoardVm.isShowButton.get() ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxBoardVmIsShowButtonInt0 = ((androidxDatabindingViewDataBindingSafeUnboxBoardVmIsEmptyContentBoardVmIsShowButtonBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // content is not empty: the record state is needed again
        if ((dirtyFlags & 0x2000L) != 0) {

                    // Example: if only slot 2 changed (0x4), 0x39 did not match, so the record
                    // state was not read above. With content non-empty, 0x2000 is set, and here
                    // the state is read so the NOT_START test uses its current value rather than
                    // false.
                    if (boardVm != null) {
                        // read BoardVm.recordState
                        boardVmRecordState = boardVm.getRecordState();
                    }
                updateRegistration(0, boardVmRecordState);


                if (boardVmRecordState != null) {
                    // read BoardVm.recordState.get()
                    boardVmRecordStateGet = boardVmRecordState.get();
                }


                // read BoardVm.recordState.get() == RecordState.NOT_START
                boardVmRecordStateGetNOTSTART = (boardVmRecordStateGet) == (com.velnotix.app.ui.activity.camera.RecordState.NOT_START);
                // Markers are set here only under 0x31, as in the first block, while the NOT_START
                // result itself is refreshed regardless.
                if ((dirtyFlags & 0x31L) != 0) {
                    if(boardVmRecordStateGetNOTSTART) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
        }
        // recording has started: the show button state is needed again
        if ((dirtyFlags & 0x20000L) != 0) {


                    // Example: if only the record state changed (0x1) to PAUSE, 0x38 did not match
                    // and the show button was not read; 0x20000 brings it in so the pause image
                    // visibility uses its real value.
                    if (boardVm != null) {
                        // read BoardVm.isShowButton
                        boardVmIsShowButton = boardVm.isShowButton();
                    }
                updateRegistration(3, boardVmIsShowButton);


                    if (boardVmIsShowButton != null) {
                        // read BoardVm.isShowButton.get()
                        androidxDatabindingViewDataBindingSafeUnboxBoardVmIsEmptyContentBoardVmIsShowButtonBoolean0 = boardVmIsShowButton.get();
                    }
                    if((dirtyFlags & 0x38L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxBoardVmIsEmptyContentBoardVmIsShowButtonBoolean0) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
        }
        // contentChange's first condition needs non-empty content and state NOT_START; with empty
        // content the state is not consulted and the result is false.
        if ((dirtyFlags & 0x3dL) != 0) {

                // read !BoardVm.isEmptyContent.get() ? BoardVm.recordState.get() == RecordState.NOT_START : false
                notEmptyContentAndNotStarted = ((notBoardVmIsEmptyContent1Get) ? (boardVmRecordStateGetNOTSTART) : (false));
                if(notEmptyContentAndNotStarted) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
        }
        // The pause image shows only when the state is not NOT_START and the show-button flag is
        // true; state PAUSE with the flag false gives GONE.
        if ((dirtyFlags & 0x39L) != 0) {

                // read BoardVm.recordState.get() != RecordState.NOT_START ? BoardVm.isShowButton.get() : false
                startedAndShowButton = ((boardVmRecordStateGetNotNOTSTART) ? (androidxDatabindingViewDataBindingSafeUnboxBoardVmIsEmptyContentBoardVmIsShowButtonBoolean0) : (false));
                if(startedAndShowButton) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
                pauseImageVisibility = ((startedAndShowButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // content is not empty and recording has not started: the show button state is needed again
        if ((dirtyFlags & 0x200000L) != 0) {


                    // Reads the show button when an earlier block did not, such as a pass with
                    // only 0x4 set where content is non-empty and the state is NOT_START.
                    if (boardVm != null) {
                        // read BoardVm.isShowButton
                        boardVmIsShowButton = boardVm.isShowButton();
                    }
                updateRegistration(3, boardVmIsShowButton);


                    if (boardVmIsShowButton != null) {
                        // read BoardVm.isShowButton.get()
                        androidxDatabindingViewDataBindingSafeUnboxBoardVmIsEmptyContentBoardVmIsShowButtonBoolean0 = boardVmIsShowButton.get();
                    }
                    if((dirtyFlags & 0x38L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxBoardVmIsEmptyContentBoardVmIsShowButtonBoolean0) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
        }
        // Example: content non-empty, state NOT_START and show button true gives VISIBLE; if any
        // one of the three fails, the result is GONE.
        if ((dirtyFlags & 0x3dL) != 0) {

                // read notEmptyAndNotStarted ? BoardVm.isShowButton.get() : false
                showContentChange = ((notEmptyContentAndNotStarted) ? (androidxDatabindingViewDataBindingSafeUnboxBoardVmIsEmptyContentBoardVmIsShowButtonBoolean0) : (false));
                if(showContentChange) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                contentChangeVisibility = ((showContentChange) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // VISIBLE only while isEmptyContent is true, otherwise GONE.
            addInscription.setVisibility(boardVmIsEmptyContent1Int8);
        }
        if ((dirtyFlags & 0x3dL) != 0) {

            contentChange.setVisibility(contentChangeVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // 0 (VISIBLE) while the state is NOT_START, otherwise 8 (GONE); the same test picks
            // which of two fixed labels toFloat shows, and PAUSE picks pause_shoot over
            // stop_shoot.
            this.mboundView1.setVisibility(boardVmRecordStateGetNOTSTARTInt0);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.pauseImage, javaLangStringBoardVmRecordStateBoardVmRecordStateGetPAUSEBoardVmRecordStateDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toFloat, javaLangStringBoardVmRecordStateBoardVmRecordStateGetNOTSTARTBoardVmRecordStateText);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            pauseImage.setVisibility(pauseImageVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // toFloat is enabled only when the content is not empty.
            this.toFloat.setEnabled(notBoardVmIsEmptyContentGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // toFloat's visibility follows the show-button flag alone, independent of record
            // state.
            this.toFloat.setVisibility(androidxDatabindingViewDataBindingSafeUnboxBoardVmIsShowButtonInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
