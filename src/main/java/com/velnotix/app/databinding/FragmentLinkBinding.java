/*
 * Gives typed access to three views of R.layout.fragment_link and one LinkFragmentViewModel
 * variable, with static factories that inflate the layout or bind to an existing view. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones,
 * and each of those ends in inflateInternal or bind with the same layout id. The subclass supplies
 * the views and implements setLinkVm.
 */
package com.velnotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnotix.app.R;
import com.velnotix.app.ui.fragment.link.LinkFragmentViewModel;

public abstract class FragmentLinkBinding extends ViewDataBinding {
    @NonNull
    public final TextView clearInscription;

    @NonNull
    public final Button tvCreate;

    @NonNull
    public final TextView tvRestart;

    /**
     * Null until setLinkVm is called; getLinkVm returns it as is.
     */
    @Bindable
    protected LinkFragmentViewModel mLinkVm;

    /**
     * _localFieldCount is the number of observable slots the subclass registers;
     * FragmentLinkBindingImpl passes 1.
     */
    public FragmentLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView clearInscription, Button tvCreate, TextView tvRestart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearInscription = clearInscription;
        this.tvCreate = tvCreate;
        this.tvRestart = tvRestart;
    }

    public abstract void setLinkVm(@Nullable LinkFragmentViewModel linkVm);

    @Nullable
    public LinkFragmentViewModel getLinkVm() {
        return mLinkVm;
    }

    @NonNull
    public static FragmentLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLinkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent with attachToRoot false, so the root comes back detached.
        return ViewDataBinding.<FragmentLinkBinding>inflateInternal(inflater, R.layout.fragment_link, null, false, component);
    }

    @NonNull
    public static FragmentLinkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLinkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLinkBinding>inflateInternal(inflater, R.layout.fragment_link, root, attachToRoot, component);
    }

    public static FragmentLinkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLinkBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.fragment_link.
        return (FragmentLinkBinding)bind(component, view, R.layout.fragment_link);
    }
}
