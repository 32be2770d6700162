/*
 * Inflates the dialog_bottom_option layout and keeps typed references to its LinearLayout root,
 * two MaterialButtons and two TextViews. inflate creates the view tree and hands it to bind. bind
 * checks the four children in a fixed order (negative button, positive button, message, text) and
 * builds the binding only when all are present; otherwise it throws a NullPointerException naming
 * the first one that is absent.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ub.lejka.R;

public final class DialogBottomOptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnNegativeAnswer;

    @NonNull
    public final MaterialButton btnPositiveAnswer;

    @NonNull
    public final TextView tvOptionMessage;

    @NonNull
    public final TextView tvOptionText;

    /**
     * Private, so instances come only from bind, and each public final field is assigned once from
     * a view that bind has already found.
     */
    private DialogBottomOptionBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton btnNegativeAnswer, @NonNull MaterialButton btnPositiveAnswer,
            @NonNull TextView tvOptionMessage, @NonNull TextView tvOptionText) {
        this.rootView = rootView;
        this.btnNegativeAnswer = btnNegativeAnswer;
        this.btnPositiveAnswer = btnPositiveAnswer;
        this.tvOptionMessage = tvOptionMessage;
        this.tvOptionText = tvOptionText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBottomOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a container and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_bottom_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomOptionBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.btnNegativeAnswer;
            MaterialButton btnNegativeAnswer = ViewBindings.findChildViewById(rootView, id);
            if (btnNegativeAnswer == null) {
                break missingId;
            }

            id = R.id.btnPositiveAnswer;
            MaterialButton btnPositiveAnswer = ViewBindings.findChildViewById(rootView, id);
            if (btnPositiveAnswer == null) {
                break missingId;
            }

            id = R.id.tvOptionMessage;
            TextView tvOptionMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionMessage == null) {
                break missingId;
            }

            id = R.id.tvOptionText;
            TextView tvOptionText = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionText == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all four lookups succeed; a root of another
            // type throws ClassCastException instead of the missing-view exception.
            return new DialogBottomOptionBinding((LinearLayout) rootView, btnNegativeAnswer,
                    btnPositiveAnswer, tvOptionMessage, tvOptionText);
        }
        // id still holds the failed lookup because the assignments stop at the break. With both
        // buttons present and tvOptionMessage absent, tvOptionText is never looked up and the
        // message names tvOptionMessage.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
