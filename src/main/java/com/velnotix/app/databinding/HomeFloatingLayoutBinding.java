/*
 * Wraps an inflated home_floating_layout view tree and holds typed references to its ImageView,
 * its RecyclerView and its ConstraintLayout root. A caller either calls inflate, which inflates
 * the layout and passes the root to bind, or calls bind on a view tree it already has. bind looks
 * up each required child by id and throws if one is absent, so a returned binding has every field
 * set.
 */
package com.velnotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnotix.app.R;

public final class HomeFloatingLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView floatingDown;

    /**
     * Refers to the same object as rootView, because bind assigns the root itself to this field
     * instead of looking it up.
     */
    @NonNull
    public final ConstraintLayout floatingLayout;

    @NonNull
    public final RecyclerView floatingList;

    private HomeFloatingLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView floatingDown,
            @NonNull ConstraintLayout floatingLayout, @NonNull RecyclerView floatingList) {
        this.rootView = rootView;
        this.floatingDown = floatingDown;
        this.floatingLayout = floatingLayout;
        this.floatingList = floatingList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeFloatingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeFloatingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater build layout params suited to
        // the parent without adding the view. The add happens just below, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.home_floating_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeFloatingLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.floating_down;
            ImageView floatingDown = ViewBindings.findChildViewById(rootView, id);
            if (floatingDown == null) {
                break missingId;
            }

            // The root doubles as floatingLayout, so this step needs no lookup and cannot be the
            // missing view. The cast throws ClassCastException if the root is not a
            // ConstraintLayout.
            ConstraintLayout floatingLayout = (ConstraintLayout) rootView;

            id = R.id.floating_list;
            RecyclerView floatingList = ViewBindings.findChildViewById(rootView, id);
            if (floatingList == null) {
                break missingId;
            }

            return new HomeFloatingLayoutBinding((ConstraintLayout) rootView, floatingDown, floatingLayout,
                    floatingList);
        }
        // id still holds the last id tried. If floating_down was found but the list was not, the
        // message ends in id/floating_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
