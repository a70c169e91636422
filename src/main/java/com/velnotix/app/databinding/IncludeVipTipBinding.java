/*
 * Wraps an inflated include_vip_tip layout, exposing its LinearLayout root and one TextView found
 * by id. inflate builds the tree and passes it to bind. bind throws unless the tv_time child is
 * present, so each returned binding has all fields set.
 */
package com.velnotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnotix.app.R;

public final class IncludeVipTipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final LinearLayout vipLayout;

    private IncludeVipTipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTime,
            @NonNull LinearLayout vipLayout) {
        this.rootView = rootView;
        this.tvTime = tvTime;
        this.vipLayout = vipLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeVipTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeVipTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false and adding the view afterwards keeps the parent's
        // layout params; a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.include_vip_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeVipTipBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // vipLayout is the root itself, so it and getRoot() return the same object. The cast
            // throws ClassCastException for any other root type.
            LinearLayout vipLayout = (LinearLayout) rootView;

            return new IncludeVipTipBinding((LinearLayout) rootView, tvTime, vipLayout);
        }
        // Here id can only be tv_time, the one lookup that breaks out, so the NullPointerException
        // message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
