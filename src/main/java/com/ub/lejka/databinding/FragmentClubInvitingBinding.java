/*
 * Binds the inflated club invitation layout to typed fields for a button, a close image, three
 * text views and the root container. inflate builds the tree and passes the root to bind. bind
 * looks up each child by id in a fixed order and stops at the first one missing. That id is turned
 * into a resource name for a NullPointerException. The container field is not looked up at all: it
 * is the root view itself, cast to ConstraintLayout.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ub.lejka.R;

public final class FragmentClubInvitingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubscribeUnlimitedClub;

  /**
   * This is the same object that getRoot returns, so changes made through either reference apply
   * to one view.
   */
  @NonNull
  public final ConstraintLayout clInviteContainer;

  @NonNull
  public final ImageView ivCloseUnlimitedClub;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvDetailedTerms;

  @NonNull
  public final TextView tvGiftDescriptionWithCost;

  private FragmentClubInvitingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubscribeUnlimitedClub,
      @NonNull ConstraintLayout clInviteContainer, @NonNull ImageView ivCloseUnlimitedClub,
      @NonNull TextView textView8, @NonNull TextView tvDetailedTerms,
      @NonNull TextView tvGiftDescriptionWithCost) {
    this.rootView = rootView;
    this.btnSubscribeUnlimitedClub = btnSubscribeUnlimitedClub;
    this.clInviteContainer = clInviteContainer;
    this.ivCloseUnlimitedClub = ivCloseUnlimitedClub;
    this.textView8 = textView8;
    this.tvDetailedTerms = tvDetailedTerms;
    this.tvGiftDescriptionWithCost = tvGiftDescriptionWithCost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubInvitingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container and the root stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubInvitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView lets bind run on the layout's own
    // root; attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.fragment_club_inviting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubInvitingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The lookups run in the constructor's argument order. The first absent id decides the error
      // message, so reordering them changes which missing view gets reported.
      id = R.id.btn_subscribe_unlimited_club;
      MaterialButton btnSubscribeUnlimitedClub = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribeUnlimitedClub == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below the root, so the root itself is taken
      // by casting. This step cannot fail and leaves id as it was.
      ConstraintLayout clInviteContainer = (ConstraintLayout) rootView;

      id = R.id.iv_close_unlimited_club;
      ImageView ivCloseUnlimitedClub = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseUnlimitedClub == null) {
        break missingId;
      }

      // The layout id textView8 is used unchanged as the field name textView8.
      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_detailed_terms;
      TextView tvDetailedTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailedTerms == null) {
        break missingId;
      }

      id = R.id.tv_gift_description_with_cost;
      TextView tvGiftDescriptionWithCost = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDescriptionWithCost == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as clInviteContainer, after the same
      // cast.
      return new FragmentClubInvitingBinding((ConstraintLayout) rootView, btnSubscribeUnlimitedClub,
          clInviteContainer, ivCloseUnlimitedClub, textView8, tvDetailedTerms,
          tvGiftDescriptionWithCost);
    }
    // For example, with the button and the close image present but textView8 absent, id is
    // textView8's, and the message ends with that id's package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
