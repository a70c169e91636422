/*
 * Binds the camera screen's views to a CameraActivityViewModel and turns the view model's four
 * observable fields into view updates. Each field change, a new view model or a full rebind sets
 * bits in mDirtyFlags and schedules a rebind. executeBindings then reads those bits, reads only
 * the fields they cover, and writes only the affected views. The three timer options forward
 * clicks through ClickCallback ids to onClickCDType with a fixed CountDownType. Every read and
 * write of the dirty bits holds the object's lock, so changes that arrive during a rebind are kept
 * for the next pass.
 */
package com.velnotix.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickCallback;

import com.velnotix.app.R;
import com.velnotix.app.ui.activity.camera.CameraActivityViewModel;
import com.velnotix.app.ui.activity.camera.CountDownType;
import com.velnotix.app.ui.activity.camera.RecordState;
import com.velnotix.app.widget.CountDownTimeView;
import com.otaliastudios.cameraview.CameraView;

public class ActivityCameraBindingImpl extends ActivityCameraBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // Bits 0-3: observable fields of the view model, bit 4: the view model itself, bit 5: full rebind.
    private long mDirtyFlags = -1L;
    /**
     * These views carry expressions but have no public field; each is read from the bindings slot
     * that its name ends in.
     */
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView9;
    /**
     * Each listener wraps this instance with an id (1, 2 or 3), and _internalCallbackOnClick
     * dispatches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    static {
        sIncludes = null;
        // Views that have ids but no expressions go in slots 11-17 of the bindings array, so
        // mapBindings can still find them and the superclass gets typed references.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera, 11);
        sViewsWithIds.put(R.id.top_layout, 12);
        sViewsWithIds.put(R.id.camera_close, 13);
        sViewsWithIds.put(R.id.camera_cd_layout, 14);
        sViewsWithIds.put(R.id.bottom_layout, 15);
        sViewsWithIds.put(R.id.count_view, 16);
        sViewsWithIds.put(R.id.show_plate, 17);
    }

    public ActivityCameraBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 18 is the size of the bindings array: slots 0-10 hold the tagged views and slots 11-17
        // the id-only views above.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 18, sIncludes, sViewsWithIds));
    }

    private ActivityCameraBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 4 is the number of observable registration slots (0-3) that executeBindings uses; each
        // cast must match the view that sits in that slot.
        super(dataBindingComponent, view, 4, (RelativeLayout) bindings[15], (ImageView) bindings[7], (CameraView) bindings[11],
                (LinearLayout) bindings[14], (ImageView) bindings[6], (ImageView) bindings[13], (TextView) bindings[8], (ImageView) bindings[5],
                (ConstraintLayout) bindings[0], (CountDownTimeView) bindings[16], (ImageView) bindings[17], (LinearLayout) bindings[12]);
        // Clearing the tags that mapBindings used to locate views frees each view's tag for app
        // code.
        button.setTag(null);
        cameraChange.setTag(null);
        cameraFinish.setTag(null);
        cameraOffView.setTag(null);
        cameraRoot.setTag(null);
        mboundView1 = (ConstraintLayout) bindings[1];
        mboundView1.setTag(null);
        mboundView10 = (TextView) bindings[10];
        mboundView10.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);
        mboundView9 = (LinearLayout) bindings[9];
        mboundView9.setTag(null);
        setRootTag(view);
        mCallback2 = new ClickCallback(this, 2);
        mCallback1 = new ClickCallback(this, 1);
        mCallback3 = new ClickCallback(this, 3);
        // Starts with only the full-rebind bit set, so the first executeBindings writes every view
        // and attaches the click listeners.
        invalidateAll();
    }

    /**
     * ObservableField.set notifies with property id 0, so only that id marks the binding dirty;
     * returning true makes the base class schedule a rebind.
     */
    private boolean onChangeCameraVmCountDownType(ObservableField<CountDownType> field, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 is read by the mask-50 timer group in executeBindings.
            mDirtyFlags |= 2L;
            return true;
        }
    }

    private boolean onChangeCameraVmRecordState(ObservableField<RecordState> field, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0 is read by the mask-49 visibility group.
            mDirtyFlags |= 1L;
            return true;
        }
    }

    private boolean onChangeCameraVmRecordTimeDesc(ObservableField<String> field, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 is read by the mask-52 time-text group.
            mDirtyFlags |= 4L;
            return true;
        }
    }

    private boolean onChangeCameraVmButtonImgRes(ObservableField<Drawable> field, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 3 is read by the mask-56 button-image group.
            mDirtyFlags |= 8L;
            return true;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // Id 1 is attached to mboundView2 (CLOSE), id 2 to mboundView3 (OPEN_5) and id 3 to
        // mboundView4 (OPEN_10); a click made while no view model is set does nothing.
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    CameraActivityViewModel viewModel = mCameraVm;
                    if (viewModel != null) {
                        viewModel.onClickCDType(CountDownType.OPEN_10);
                    }
                }
            } else {
                CameraActivityViewModel viewModel = mCameraVm;
                if (viewModel != null) {
                    viewModel.onClickCDType(CountDownType.OPEN_5);
                }
            }
        } else {
            CameraActivityViewModel viewModel = mCameraVm;
            if (viewModel != null) {
                viewModel.onClickCDType(CountDownType.CLOSE);
            }
        }
    }

    public void executeBindings() {
        long dirtyFlags;
        Drawable drawable = null;
        String timeDesc = null;
        int mboundView4InteractionColor = 0;
        int mboundView2InteractionColor = 0;
        String s = null;
        int recordButtonVisibility;
        int finishButtonVisibility;
        Drawable drawable1 = null;
        Drawable drawable2 = null;
        int mboundView3InteractionColor = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a field change during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CameraActivityViewModel viewModel = mCameraVm;
        int timeSettingInteractionColor = 0;
        // 63 covers bits 0-5, so this outer block runs whenever anything is dirty.
        if ((dirtyFlags & 63L) != 0L) {
            // 49 is bit 0 (record state) plus bit 4 (new view model) plus bit 5 (full rebind);
            // each group mask below adds bits 4 and 5 in the same way, so a new view model
            // refreshes every group.
            if ((dirtyFlags & 49L) != 0L) {
                ObservableField<RecordState> recordState = null;
                if (viewModel != null) {
                    recordState = viewModel.getRecordState();
                }
                // Ties registration slot 0 to this field, so its later changes reach onFieldChange
                // case 0; a null field leaves the slot with nothing to observe.
                updateRegistration(0, recordState);
                RecordState fieldGetRecordState = null;
                if (recordState != null) {
                    fieldGetRecordState = recordState.get();
                }

                // With no view model or a null state, fieldGetRecordState is null, so the finish
                // views become visible and the record views GONE; only NOT_START shows
                // cameraChange and mboundView1.
                boolean notRecordState = fieldGetRecordState != RecordState.NOT_START;
                boolean recordStateVisibility = fieldGetRecordState == RecordState.NOT_START;
                if ((dirtyFlags & 49L) != 0) {
                    if (notRecordState) {
                        dirtyFlags |= 524288L;
                    }
                    else {
                        dirtyFlags |= 262144L;
                    }
                }
                if ((dirtyFlags & 49L) != 0) {
                    if (recordStateVisibility) {
                        dirtyFlags |= 128L;
                    }
                    else {
                        dirtyFlags |= 64L;
                    }
                }

                recordButtonVisibility = recordStateVisibility ? View.VISIBLE: View.GONE;
                finishButtonVisibility = notRecordState ? View.VISIBLE: View.GONE;

            }
            else {
                // These values are never applied, because the writes below use the same mask 49
                // that was not set.
                recordButtonVisibility = 0;
                finishButtonVisibility = 0;
            }

            if ((dirtyFlags & 50L) != 0L) {
                ObservableField<CountDownType> cameraVmField = null;
                if (viewModel != null) {
                    cameraVmField = viewModel.getCountDownType();
                }
                updateRegistration(1, cameraVmField);
                CountDownType cameraVmType = null;
                if (cameraVmField != null) {
                    cameraVmType = cameraVmField.get();
                }

                // For a non-null type at most one of the three flags is 1, and that option gets
                // orange_color; a null type leaves all three white.
                if (cameraVmType == CountDownType.OPEN_10) {
                    mboundView4InteractionColor = 1;
                } else {
                    mboundView4InteractionColor = 0;
                }
                if (cameraVmType == CountDownType.CLOSE) {
                    mboundView2InteractionColor = 1;
                } else {
                    mboundView2InteractionColor = 0;
                }
                if (cameraVmType == CountDownType.OPEN_5) {
                    timeSettingInteractionColor = 1;
                }

                if ((dirtyFlags & 50L) != 0) {
                    if (mboundView4InteractionColor != 0) {
                        dirtyFlags |= 2048L;
                    }
                    else {
                        dirtyFlags |= 1024L;
                    }
                }
                if ((dirtyFlags & 50L) != 0) {
                    if (mboundView2InteractionColor != 0) {
                        dirtyFlags |= 139776L;
                    }
                    else {
                        dirtyFlags |= 69888L;
                    }
                }
                if ((dirtyFlags & 50L) != 0) {
                    if (timeSettingInteractionColor != 0) {
                        dirtyFlags |= 32768L;
                    }
                    else {
                        dirtyFlags |= 16384L;
                    }
                }

                int mboundView4Color;
                int mboundView2Color;
                int drawableId;
                int mboundView3Color;
                if (mboundView4InteractionColor != 0) {
                    mboundView4Color = R.color.orange_color;
                }
                else {
                    mboundView4Color = R.color.white;
                }
                // The variable now holds the resolved color int and no longer the 0/1 flag; the
                // same happens for mboundView2 and mboundView3 below.
                mboundView4InteractionColor = getColorFromResource(mboundView4, mboundView4Color);
                // The CLOSE selection sets the text, the color and the cameraOffView drawable
                // together, so all three always agree.
                if (mboundView2InteractionColor != 0) {
                    mboundView2Color = R.color.orange_color;
                    s = "计时器已关闭";
                    drawableId = R.drawable.icon_time;
                }
                else {
                    mboundView2Color = R.color.white;
                    s = "关闭";
                    drawableId = R.drawable.color_time;
                }
                mboundView2InteractionColor = getColorFromResource(mboundView2, mboundView2Color);
                drawable1 = AppCompatResources.getDrawable(cameraOffView.getContext(), drawableId);

                if (timeSettingInteractionColor != 0) {
                    mboundView3Color = R.color.orange_color;
                }
                else {
                    mboundView3Color = R.color.white;
                }
                mboundView3InteractionColor = getColorFromResource(mboundView3, mboundView3Color);
            }
            // 52 is bit 2 plus bits 4 and 5; a null field or view model leaves timeDesc null.
            if ((dirtyFlags & 52L) != 0L) {
                ObservableField<String> fieldRecordTime = null;
                if (viewModel != null) {
                    fieldRecordTime = viewModel.getRecordTimeDesc();
                }
                updateRegistration(2, fieldRecordTime);
                if (fieldRecordTime != null) {
                    timeDesc = fieldRecordTime.get();
                }
            }
            // A null field, value or view model leaves drawable2 null, and setting that clears the
            // button's image.
            if ((dirtyFlags & 56L) != 0L) {
                ObservableField<Drawable> fieldButtonImg = null;
                if (viewModel != null) {
                    fieldButtonImg = viewModel.getButtonImgRes();
                }
                updateRegistration(3, fieldButtonImg);
                if (fieldButtonImg != null) {
                    drawable = fieldButtonImg.get();
                }
                drawable2 = drawable;
            }
        }
        else {
            recordButtonVisibility = 0;
            finishButtonVisibility = 0;
        }
        // Each write below uses the same mask as the block that computed its value, so no view
        // receives an uncomputed placeholder.
        if ((dirtyFlags & 56L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(button, drawable2);
        }
        if ((dirtyFlags & 49L) != 0L) {
            cameraChange.setVisibility(recordButtonVisibility);
            cameraFinish.setVisibility(finishButtonVisibility);
            mboundView1.setVisibility(recordButtonVisibility);
            mboundView9.setVisibility(finishButtonVisibility);
        }
        if ((dirtyFlags & 50L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(cameraOffView, drawable1);
            TextViewBindingAdapter.setText(mboundView2, s);
            mboundView2.setTextColor(mboundView2InteractionColor);
            mboundView3.setTextColor(mboundView3InteractionColor);
            mboundView4.setTextColor(mboundView4InteractionColor);
        }
        if ((dirtyFlags & 52L) != 0L) {
            TextViewBindingAdapter.setText(mboundView10, timeDesc);
        }
        // Listeners are attached only on a full rebind, because the callbacks are final and read
        // mCameraVm at click time, so a new view model needs no new listener.
        if ((dirtyFlags & 32L) != 0L) {
            mboundView2.setOnClickListener(mCallback1);
            mboundView3.setOnClickListener(mCallback2);
            mboundView4.setOnClickListener(mCallback3);
        }
    }

    /**
     * True from construction until the first executeBindings, and again after any change.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }


    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: the full-rebind bit makes every group run, so other
            // pending bits add nothing.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    public boolean onFieldChange(int i, Object obj, int j) {
        // The cases match the slots passed to updateRegistration: 0 record state, 1 countdown
        // type, 2 time text, 3 button image.
        switch (i) {
            case 0:
                return onChangeCameraVmRecordState((ObservableField) obj, j);
            case 1:
                return onChangeCameraVmCountDownType((ObservableField) obj, j);
            case 2:
                return onChangeCameraVmRecordTimeDesc((ObservableField) obj, j);
            case 3:
                return onChangeCameraVmButtonImgRes((ObservableField) obj, j);
        }
        return false;
    }

    /**
     * Bit 16 makes every group re-read the new view model's fields and register with them on the
     * next pass.
     */
    public void setCameraVm(@Nullable CameraActivityViewModel cameraVm) {
        mCameraVm = cameraVm;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        // 5 is the same variable id that setVariable accepts for the view model.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public boolean setVariable(int i, @Nullable Object obj) {
        // Any other id is refused with false, so a caller can tell this binding has no such
        // variable.
        if (5 == i) {
            setCameraVm((CameraActivityViewModel) obj);
            return true;
        } else {
            return false;
        }
    }

}
