/*
 * Declares the view fields and the LinkExtractViewModel variable for the activity_link_extract
 * layout, plus static factories that inflate or bind that layout. The overloads without a
 * component argument pass DataBindingUtil's default component on to the deprecated overloads.
 * Those overloads hand the layout id to inflateInternal or bind and cast the result.
 * ActivityLinkExtractBindingImpl supplies the views and implements setExtractVm.
 */
package com.velnotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.hjq.bar.TitleBar;
import com.velnotix.app.R;
import com.velnotix.app.ui.activity.linkExtract.LinkExtractViewModel;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public abstract class ActivityLinkExtractBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView imageText;
    @NonNull
    public final PageNavigationView linkTab;
    @NonNull
    public final ViewPager linkViewPager;
    @NonNull
    public final ImageView tabLine;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final ImageView topImage;
    // variables
    @Bindable
    protected LinkExtractViewModel mExtractVm;

    /**
     * _localFieldCount is the number of observable slots the subclass registers through;
     * ActivityLinkExtractBindingImpl passes 1.
     */
    public ActivityLinkExtractBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageText
        , PageNavigationView linkTab
        , ViewPager linkViewPager
        , ImageView tabLine
        , TitleBar titleBar
        , ImageView topImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageText = imageText;
        this.linkTab = linkTab;
        this.linkViewPager = linkViewPager;
        this.tabLine = tabLine;
        this.titleBar = titleBar;
        this.topImage = topImage;
    }
    /**
     * The shown implementation stores the model, marks it dirty and requests a rebind;
     * getExtractVm returns the stored value unchanged.
     */
    public abstract void setExtractVm(@Nullable LinkExtractViewModel extractVm);
    @Nullable
    public LinkExtractViewModel getExtractVm() {
        return mExtractVm;
    }
    @NonNull
    public static ActivityLinkExtractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLinkExtractBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and attachToRoot false, so the returned root view is not attached
        // to any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLinkExtractBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityLinkExtractBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_link_extract, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityLinkExtractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityLinkExtractBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_link_extract, root, attachToRoot, bindingComponent);
    }
    public static ActivityLinkExtractBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLinkExtractBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityLinkExtractBinding)bind(bindingComponent, view, R.layout.activity_link_extract);
    }
}
