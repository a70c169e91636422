/*
 * Declares the views and the EditInscriptionViewModel slot of the edit-inscription screen's
 * binding, and leaves setEditVm for a subclass to implement. All static bind and inflate overloads
 * end in ViewDataBinding with R.layout.activity_edit_inscription, and their result is cast to this
 * type. The overloads without a component argument fill in DataBindingUtil's default component.
 */
package com.velnotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.velnotix.app.R;
import com.velnotix.app.ui.activity.editInscription.EditInscriptionViewModel;

public abstract class ActivityEditInscriptionBinding extends ViewDataBinding {

    @Bindable
    protected EditInscriptionViewModel mEditVm;

    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final EditText contentEidt;
    @NonNull
    public final View lineView;
    @NonNull
    public final TextView textNumber;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final EditText titleEidt;

    /**
     * Called by the concrete subclass with views it has already located. localFieldCount goes
     * straight to ViewDataBinding, and the six view fields are fixed from then on.
     */
    public ActivityEditInscriptionBinding(Object _bindingComponent, View _root, int localFieldCount,
                                             LinearLayout bottomLayout, EditText contentEidt, View lineView, TextView textNumber, TitleBar titleBar, EditText titleEidt) {
        super(_bindingComponent, _root, localFieldCount);
        this.bottomLayout = bottomLayout;
        this.contentEidt = contentEidt;
        this.lineView = lineView;
        this.textNumber = textNumber;
        this.titleBar = titleBar;
        this.titleEidt = titleEidt;
    }

    /**
     * getEditVm returns mEditVm, so it reflects only what an implementation of this method stores
     * there.
     */
    public abstract void setEditVm(@Nullable EditInscriptionViewModel editVm);

    @Nullable
    public EditInscriptionViewModel getEditVm() {
        return mEditVm;
    }

    /**
     * Wraps an already inflated view of this layout, using the default component.
     */
    public static ActivityEditInscriptionBinding bind(@NonNull View view) {
        return ActivityEditInscriptionBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditInscriptionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityEditInscriptionBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_edit_inscription);
    }

    /**
     * With attachToRoot false, the root only supplies layout parameters and the new view is not
     * added to it.
     */
    @NonNull
    public static ActivityEditInscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityEditInscriptionBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, through the component overload below.
     */
    @NonNull
    public static ActivityEditInscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityEditInscriptionBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEditInscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityEditInscriptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_inscription, null, false, bindingComponent);
    }

    /**
     * Every inflate overload ends here or in the one above, and both call inflateInternal with
     * this layout id.
     */
    @Deprecated
    @NonNull
    public static ActivityEditInscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityEditInscriptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_inscription, root, attachToRoot, bindingComponent);
    }
}
