/*
 * Wraps one inflated comment-review row and exposes its eleven child views as final fields, so
 * callers can fill them without repeated lookups. A binding is created through inflate, which
 * inflates the layout and hands the root to bind, or by calling bind directly on a view that is
 * already inflated. bind resolves every child by id and either builds the object or throws. The
 * root is held privately and returned through getRoot, and every field is fixed at construction,
 * so one instance stays tied to one view tree.
 */
package com.ub.lejka.databinding;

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

import com.ub.lejka.R;
import com.ub.lejka.ui.comments.commons.RateView;

public final class RvCommentsUserReviewBinding implements ViewBinding {
    /**
     * The row's root LinearLayout: the same object passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout answerLayout;

    @NonNull
    public final ImageView imageView7;

    @NonNull
    public final ImageView ivCommentUserProfileImage;

    /**
     * ratingComment is the app's RateView, so the layout must declare that class under this id, or
     * the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final RateView ratingComment;

    @NonNull
    public final TextView tvAnswerDate;

    @NonNull
    public final TextView tvAnswerName;

    @NonNull
    public final TextView tvAnswerText;

    @NonNull
    public final TextView tvCommentDate;

    @NonNull
    public final TextView tvCommentMessage;

    @NonNull
    public final TextView tvCommentName;

    @NonNull
    public final View vDevider;

    /**
     * Private, so instances come only from bind, which passes only views it has found to be
     * non-null.
     */
    private RvCommentsUserReviewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout answerLayout, @NonNull ImageView imageView7,
            @NonNull ImageView ivCommentUserProfileImage, @NonNull RateView ratingComment,
            @NonNull TextView tvAnswerDate, @NonNull TextView tvAnswerName,
            @NonNull TextView tvAnswerText, @NonNull TextView tvCommentDate,
            @NonNull TextView tvCommentMessage, @NonNull TextView tvCommentName,
            @NonNull View vDevider) {
        this.rootView = rootView;
        this.answerLayout = answerLayout;
        this.imageView7 = imageView7;
        this.ivCommentUserProfileImage = ivCommentUserProfileImage;
        this.ratingComment = ratingComment;
        this.tvAnswerDate = tvAnswerDate;
        this.tvAnswerName = tvAnswerName;
        this.tvAnswerText = tvAnswerText;
        this.tvCommentDate = tvCommentDate;
        this.tvCommentMessage = tvCommentMessage;
        this.tvCommentName = tvCommentName;
        this.vDevider = vDevider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvCommentsUserReviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvCommentsUserReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater build layout params from
        // parent while the view stays detached; it is added afterwards only when asked. A true
        // attachToParent with a null parent fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.rv_comments_user_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvCommentsUserReviewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup first stores its id in id, so a break leaves the labelled block with id
        // naming the view that was not found. The lookups run in a fixed order, so the first
        // missing view is the one reported. For example, if answer_layout exists but imageView7
        // does not, id holds R.id.imageView7 at the break.
        missingId: {
            id = R.id.answer_layout;
            LinearLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
            if (answerLayout == null) {
                break missingId;
            }

            id = R.id.imageView7;
            ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
            if (imageView7 == null) {
                break missingId;
            }

            id = R.id.ivCommentUserProfileImage;
            ImageView ivCommentUserProfileImage = ViewBindings.findChildViewById(rootView, id);
            if (ivCommentUserProfileImage == null) {
                break missingId;
            }

            id = R.id.ratingComment;
            RateView ratingComment = ViewBindings.findChildViewById(rootView, id);
            if (ratingComment == null) {
                break missingId;
            }

            id = R.id.tvAnswerDate;
            TextView tvAnswerDate = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswerDate == null) {
                break missingId;
            }

            id = R.id.tvAnswerName;
            TextView tvAnswerName = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswerName == null) {
                break missingId;
            }

            id = R.id.tvAnswerText;
            TextView tvAnswerText = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswerText == null) {
                break missingId;
            }

            id = R.id.tvCommentDate;
            TextView tvCommentDate = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentDate == null) {
                break missingId;
            }

            id = R.id.tvCommentMessage;
            TextView tvCommentMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentMessage == null) {
                break missingId;
            }

            id = R.id.tvCommentName;
            TextView tvCommentName = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentName == null) {
                break missingId;
            }

            id = R.id.vDevider;
            View vDevider = ViewBindings.findChildViewById(rootView, id);
            if (vDevider == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; the cast throws ClassCastException
            // if the layout root is not a LinearLayout.
            return new RvCommentsUserReviewBinding((LinearLayout) rootView, answerLayout,
                    imageView7, ivCommentUserProfileImage, ratingComment, tvAnswerDate, tvAnswerName,
                    tvAnswerText, tvCommentDate, tvCommentMessage, tvCommentName, vDevider);
        }
        // getResourceName turns the integer id into its "package:id/name" form for the message;
        // this line is reached only through a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
