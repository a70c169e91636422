/*
 * Concrete binding for activity_pre_login whose root RelativeLayout is the only mapped view, so
 * mapBindings fills a one-slot array. It routes numeric variable ids to the three setters and
 * stores the values without reading them. It also keeps a dirty-flag word that invalidateAll sets
 * and executeBindings clears under a lock on this binding.
 */
package com.velnotix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnotix.app.ui.activity.preLogin.PreLoginActivity;
import com.velnotix.app.ui.activity.preLogin.PreLoginViewModel;
import com.velnotix.app.ui.activity.preLogin.PrivacyViewModel;

public class ActivityPreLoginBindingImpl extends ActivityPreLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings records only the root, which is why the array has one
        // slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityPreLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityPreLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial flags with 0x8, which keeps hasPendingBindings
                // true until executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 7, 21 and 23 select the click handler, the privacy model and the pre-login model in
        // turn; any other id returns false. A value of the wrong type for a matched id throws
        // ClassCastException.
        if (7 == variableId) {
            setClickEvent((PreLoginActivity.ProxyClick) variable);
        }
        else if (21 == variableId) {
            setPrivacyVm((PrivacyViewModel) variable);
        }
        else if (23 == variableId) {
            setSpModel((PreLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickEvent(@Nullable PreLoginActivity.ProxyClick ClickEvent) {
        // Stores the handler only; no flag is set and no rebind is requested.
        this.mClickEvent = ClickEvent;
    }
    @Override
    public void setPrivacyVm(@Nullable PrivacyViewModel PrivacyVm) {
        this.mPrivacyVm = PrivacyVm;
    }
    @Override
    public void setSpModel(@Nullable PreLoginViewModel spModel) {
        this.mSpModel = spModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Nothing is bound by expression, so only the dirty flags are cleared.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
