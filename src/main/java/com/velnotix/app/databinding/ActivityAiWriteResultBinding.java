/*
 * Declares the binding for the AI-writing result layout: it holds seven of the layout's views and
 * a bindable AiWriteResultViewModel, and a concrete subclass must supply setResultVm. The static
 * inflate and bind methods all resolve to the same layout id and differ only in parent, attach
 * flag and binding component.
 */
package com.velnotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.velnotix.app.R;
import com.velnotix.app.ui.activity.aiWriteResult.AiWriteResultViewModel;

public abstract class ActivityAiWriteResultBinding extends ViewDataBinding {
    /**
     * Holds the view model; it is null until a subclass's setResultVm writes it, and getResultVm
     * reads it.
     */
    @Bindable
    protected AiWriteResultViewModel mResultVm;

    @NonNull
    public final TextView contentEidt;
    @NonNull
    public final TextView lineView;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView titleEidt;
    @NonNull
    public final TextView tvCopy;
    @NonNull
    public final TextView tvCreate;
    @NonNull
    public final TextView tvRestart;


    /**
     * _localFieldCount is handed to the base class to size its observable-field slots, and the
     * views are stored as given.
     */
    public ActivityAiWriteResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentEidt, TextView lineView, TitleBar titleBar, TextView titleEidt, TextView tvCopy, TextView tvCreate, TextView tvRestart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentEidt = contentEidt;
        this.lineView = lineView;
        this.titleBar = titleBar;
        this.titleEidt = titleEidt;
        this.tvCopy = tvCopy;
        this.tvCreate = tvCreate;
        this.tvRestart = tvRestart;
    }

    @Nullable
    public AiWriteResultViewModel getResultVm() {
        return mResultVm;
    }

    public abstract void setResultVm(@Nullable AiWriteResultViewModel vm);
    @NonNull
    public static ActivityAiWriteResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent, so the root comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ActivityAiWriteResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ActivityAiWriteResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null as the parent and false for attachToRoot, so the caller must add the
        // returned root to a hierarchy itself.
        return ViewDataBinding.<ActivityAiWriteResultBinding>inflateInternal(inflater, R.layout.activity_ai_write_result, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAiWriteResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAiWriteResultBinding>inflateInternal(inflater, R.layout.activity_ai_write_result, root, attachToRoot, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static ActivityAiWriteResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAiWriteResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the base bind returning this layout's binding class for
        // activity_ai_write_result.
        return (ActivityAiWriteResultBinding)bind(component, view, R.layout.activity_ai_write_result);
    }
}
