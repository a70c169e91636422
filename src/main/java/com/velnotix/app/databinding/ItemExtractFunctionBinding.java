/*
 * Wraps an inflated item_extract_function layout, exposing its LinearLayout root, an ImageView and
 * a TextView. inflate builds the tree and passes it to bind. bind looks the two children up in
 * order and throws a NullPointerException naming the first one it cannot find.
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

public final class ItemExtractFunctionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView functionImage;

    @NonNull
    public final TextView functionTitle;

    private ItemExtractFunctionBinding(@NonNull LinearLayout rootView, @NonNull ImageView functionImage,
            @NonNull TextView functionTitle) {
        this.rootView = rootView;
        this.functionImage = functionImage;
        this.functionTitle = functionTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExtractFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExtractFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent gives layout params only; the add below requires it to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_extract_function, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExtractFunctionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // function_image is checked first, so a tree missing both children reports
            // function_image.
            id = R.id.function_image;
            ImageView functionImage = ViewBindings.findChildViewById(rootView, id);
            if (functionImage == null) {
                break missingId;
            }

            id = R.id.function_title;
            TextView functionTitle = ViewBindings.findChildViewById(rootView, id);
            if (functionTitle == null) {
                break missingId;
            }

            // Reached only when both children were found. The root must be a LinearLayout, or the
            // cast throws ClassCastException.
            return new ItemExtractFunctionBinding((LinearLayout) rootView, functionImage, functionTitle);
        }
        // getResourceName expands the failed id into a full name such as package:id/function_title
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
