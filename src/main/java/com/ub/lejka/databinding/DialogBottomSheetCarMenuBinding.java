/*
 * Inflates the dialog_bottom_sheet_car_menu layout and keeps typed references to its LinearLayout
 * root and three FrameLayout children. bind looks the children up beneath the root one at a time
 * and leaves the labelled block at the first miss. The inflate overloads create the view tree and
 * delegate to bind.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ub.lejka.R;

public final class DialogBottomSheetCarMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flCarMenuCancle;

    @NonNull
    public final FrameLayout flCarMenuDelete;

    @NonNull
    public final FrameLayout flCarMenuEdit;

    private DialogBottomSheetCarMenuBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flCarMenuCancle, @NonNull FrameLayout flCarMenuDelete,
            @NonNull FrameLayout flCarMenuEdit) {
        this.rootView = rootView;
        this.flCarMenuCancle = flCarMenuCancle;
        this.flCarMenuDelete = flCarMenuDelete;
        this.flCarMenuEdit = flCarMenuEdit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBottomSheetCarMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with a null parent and no attaching, so the returned
        // root has no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomSheetCarMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_bottom_sheet_car_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomSheetCarMenuBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.flCarMenuCancle;
            // The declared FrameLayout type is applied when the generic result is assigned, so a
            // view with this id but of another class throws ClassCastException rather than
            // counting as missing.
            FrameLayout flCarMenuCancle = ViewBindings.findChildViewById(rootView, id);
            if (flCarMenuCancle == null) {
                break missingId;
            }

            id = R.id.flCarMenuDelete;
            FrameLayout flCarMenuDelete = ViewBindings.findChildViewById(rootView, id);
            if (flCarMenuDelete == null) {
                break missingId;
            }

            id = R.id.flCarMenuEdit;
            FrameLayout flCarMenuEdit = ViewBindings.findChildViewById(rootView, id);
            if (flCarMenuEdit == null) {
                break missingId;
            }

            return new DialogBottomSheetCarMenuBinding((LinearLayout) rootView, flCarMenuCancle,
                    flCarMenuDelete, flCarMenuEdit);
        }
        // getResourceName turns the recorded id into its full resource name for the message. With
        // flCarMenuCancle and flCarMenuDelete found but flCarMenuEdit absent, the name ends in
        // flCarMenuEdit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
