/*
 * Holds typed references to the views of the R.layout.fragment_home layout plus one
 * HomeFragmentViewModel variable, and offers static factories that either inflate that layout or
 * attach to a view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the same layout id, and the two-argument or three-argument
 * overloads fill in DataBindingUtil's default component before delegating to the deprecated ones
 * that take it explicitly. A concrete subclass supplies every view reference through the
 * constructor and implements setHomeVm. The view fields are final, so they are fixed once the
 * binding is built, and only mHomeVm changes afterwards.
 */
package com.velnotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velnotix.app.R;
import com.velnotix.app.ui.fragment.home.HomeFragmentViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract so callers work against these fields and setHomeVm, while the subclass owns the
 * dirty-bit tracking and the actual view updates.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final TextView appName;

    @NonNull
    public final ConstraintLayout bgImage;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final TextView editCancel;

    @NonNull
    public final TextView editDelete;

    @NonNull
    public final LinearLayout editLayout;

    /**
     * A nested binding rather than a plain view, so the floating layout's own views are reached
     * through its fields instead of being listed here.
     */
    @NonNull
    public final HomeFloatingLayoutBinding floatingLayout;

    @NonNull
    public final TextView fun1SubTitle1;

    @NonNull
    public final TextView fun1SubTitle2;

    @NonNull
    public final TextView fun2SubTitle1;

    @NonNull
    public final TextView fun3SubTitle1;

    @NonNull
    public final ConstraintLayout func1Bg;

    @NonNull
    public final ImageView func1Icon;

    @NonNull
    public final TextView func1Title;

    @NonNull
    public final ConstraintLayout func2Bg;

    @NonNull
    public final ImageView func2Icon;

    @NonNull
    public final TextView func2Title;

    @NonNull
    public final ConstraintLayout func3Bg;

    @NonNull
    public final ImageView func3Icon;

    @NonNull
    public final TextView func3Title;

    @NonNull
    public final TextView homeCreate;

    @NonNull
    public final ImageView homeVip;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final NestedScrollView rvContent;

    @NonNull
    public final RecyclerView speechList;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;

    @NonNull
    public final RecyclerView topFunctionList;

    /**
     * Written by setHomeVm in the subclass and returned unchanged by getHomeVm; it may be null,
     * and the subclass then falls back to its empty defaults.
     */
    @Bindable
    protected HomeFragmentViewModel mHomeVm;

    /**
     * Only stores the arguments; _localFieldCount tells the base class how many observable slots
     * the subclass will register, and FragmentHomeBindingImpl passes 2.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, TextView appName, ConstraintLayout bgImage,
            CoordinatorLayout coordinator, TextView editCancel, TextView editDelete,
            LinearLayout editLayout, HomeFloatingLayoutBinding floatingLayout,
            TextView fun1SubTitle1, TextView fun1SubTitle2, TextView fun2SubTitle1,
            TextView fun3SubTitle1, ConstraintLayout func1Bg, ImageView func1Icon,
            TextView func1Title, ConstraintLayout func2Bg, ImageView func2Icon,
            TextView func2Title, ConstraintLayout func3Bg, ImageView func3Icon,
            TextView func3Title, TextView homeCreate, ImageView homeVip,
            SmartRefreshLayout refreshLayout, NestedScrollView rvContent, RecyclerView speechList,
            Toolbar toolbar, CollapsingToolbarLayout toolbarLayout,
            RecyclerView topFunctionList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.appName = appName;
        this.bgImage = bgImage;
        this.coordinator = coordinator;
        this.editCancel = editCancel;
        this.editDelete = editDelete;
        this.editLayout = editLayout;
        this.floatingLayout = floatingLayout;
        this.fun1SubTitle1 = fun1SubTitle1;
        this.fun1SubTitle2 = fun1SubTitle2;
        this.fun2SubTitle1 = fun2SubTitle1;
        this.fun3SubTitle1 = fun3SubTitle1;
        this.func1Bg = func1Bg;
        this.func1Icon = func1Icon;
        this.func1Title = func1Title;
        this.func2Bg = func2Bg;
        this.func2Icon = func2Icon;
        this.func2Title = func2Title;
        this.func3Bg = func3Bg;
        this.func3Icon = func3Icon;
        this.func3Title = func3Title;
        this.homeCreate = homeCreate;
        this.homeVip = homeVip;
        this.refreshLayout = refreshLayout;
        this.rvContent = rvContent;
        this.speechList = speechList;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.topFunctionList = topFunctionList;
    }

    /**
     * In FragmentHomeBindingImpl this stores the model, marks it dirty and schedules a rebind;
     * null is accepted.
     */
    public abstract void setHomeVm(@Nullable HomeFragmentViewModel homeVm);

    @Nullable
    public HomeFragmentViewModel getHomeVm() {
        return mHomeVm;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, so the result has no parent and is not attached to
        // any hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false means the returned binding's root is detached and
        // the caller must add it somewhere itself.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, LayoutInflater uses the parent only for
        // layout params and leaves the view unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
        // Wraps an existing hierarchy instead of inflating a new one, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having come from R.layout.fragment_home, since the base bind
        // picks the binding class by that layout id.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
