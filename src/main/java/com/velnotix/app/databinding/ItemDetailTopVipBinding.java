/*
 * Wraps an inflated item_detail_top_vip layout, exposing its LinearLayout root, an ImageView and a
 * TextView. inflate builds the tree and passes it to bind, which looks the two children up in turn
 * and throws a NullPointerException naming the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnotix.app.R;

public final class ItemDetailTopVipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageVip;

    @NonNull
    public final TextView tvVipDesc;

    private ItemDetailTopVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageVip,
            @NonNull TextView tvVipDesc) {
        this.rootView = rootView;
        this.imageVip = imageVip;
        this.tvVipDesc = tvVipDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDetailTopVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDetailTopVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only; attaching happens below and then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_detail_top_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDetailTopVipBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // Children are looked up in field order, and the first absent one stops the search. A
            // layout lacking both views reports image_vip, not tv_vip_desc.
            id = R.id.image_vip;
            ImageView imageVip = ViewBindings.findChildViewById(rootView, id);
            if (imageVip == null) {
                break missingId;
            }

            id = R.id.tv_vip_desc;
            TextView tvVipDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvVipDesc == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded. The root cast throws ClassCastException if
            // the layout's root is not a LinearLayout.
            return new ItemDetailTopVipBinding((LinearLayout) rootView, imageVip, tvVipDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
