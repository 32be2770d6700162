/*
 * Binds the inflated social networks edit layout, a LinearLayout root holding one RecyclerView
 * found by id. inflate builds the tree and passes the root to bind, which returns the holder or
 * throws a NullPointerException naming the missing list id.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ub.lejka.R;

public final class FragmentEditSocialNetworksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSocialNetworks;

  private FragmentEditSocialNetworksBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSocialNetworks) {
    this.rootView = rootView;
    this.rvSocialNetworks = rvSocialNetworks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditSocialNetworksBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditSocialNetworksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params. Attaching is done by addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_social_networks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditSocialNetworksBinding bind(@NonNull View rootView) {
    // With one required view, the block can exit early only when rv_social_networks is absent, so
    // the message always names that id.
    int id;
    missingId: {
      id = R.id.rv_social_networks;
      RecyclerView rvSocialNetworks = ViewBindings.findChildViewById(rootView, id);
      if (rvSocialNetworks == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to hold.
      return new FragmentEditSocialNetworksBinding((LinearLayout) rootView, rvSocialNetworks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
