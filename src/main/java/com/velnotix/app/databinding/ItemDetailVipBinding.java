/*
 * Wraps an inflated item_detail_vip layout, exposing two TextViews and a LinearLayout root that is
 * also published as vipDetailBg. inflate builds the tree and passes it to bind, which finds the
 * two text children by id and throws a NullPointerException naming the first one missing.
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

public final class ItemDetailVipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvNoView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final LinearLayout vipDetailBg;

    private ItemDetailVipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNoView,
            @NonNull TextView tvTitle, @NonNull LinearLayout vipDetailBg) {
        this.rootView = rootView;
        this.tvNoView = tvNoView;
        this.tvTitle = tvTitle;
        this.vipDetailBg = vipDetailBg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDetailVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDetailVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used for layout params only; the explicit addView below needs it non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_detail_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDetailVipBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // tv_no_view is checked before tv_title, so if both are missing the exception names
            // tv_no_view.
            id = R.id.tv_no_view;
            TextView tvNoView = ViewBindings.findChildViewById(rootView, id);
            if (tvNoView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // vipDetailBg and the root are one object. It needs no lookup, so it can never be the
            // view named in the error.
            LinearLayout vipDetailBg = (LinearLayout) rootView;

            return new ItemDetailVipBinding((LinearLayout) rootView, tvNoView, tvTitle, vipDetailBg);
        }
        // id holds whichever of the two text ids failed last, and getResourceName turns it into a
        // full name such as package:id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
