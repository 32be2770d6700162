/*
 * Binds the map banner layout, whose root ConstraintLayout doubles as mapBannerLayout, to a
 * binding that holds the CircularImageView found inside it. inflate builds the tree from
 * fragment_map_banner and passes its root to bind, which checks the single required child and
 * throws, naming it, if it is absent.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ub.lejka.R;
import com.ub.lejka.utils.customview.CircularImageView;

public final class FragmentMapBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularImageView mapBannerImage;

  @NonNull
  public final ConstraintLayout mapBannerLayout;

  private FragmentMapBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularImageView mapBannerImage, @NonNull ConstraintLayout mapBannerLayout) {
    this.rootView = rootView;
    this.mapBannerImage = mapBannerImage;
    this.mapBannerLayout = mapBannerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by addView rather than the inflater, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_map_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBannerBinding bind(@NonNull View rootView) {
    // With only one lookup, no id variable or labeled block is needed, and the missing-view
    // message uses R.id.mapBannerImage directly.
    CircularImageView mapBannerImage =
        (CircularImageView) ViewBindings.findChildViewById(rootView, R.id.mapBannerImage);
    if (mapBannerImage == null) {
      String missingId = rootView.getResources().getResourceName(R.id.mapBannerImage);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Both the root field and mapBannerLayout refer to this same view, and the cast fails if the
    // root is not a ConstraintLayout.
    ConstraintLayout mapBannerLayout = (ConstraintLayout) rootView;

    return new FragmentMapBannerBinding((ConstraintLayout) rootView, mapBannerImage,
        mapBannerLayout);
  }
}
