/*
 * Holds the root LinearLayout of the promocode layout and no child views. inflate builds the tree
 * and passes it to bind, which only checks for null and casts.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ub.lejka.R;

public final class FragmentChangePromocodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentChangePromocodeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePromocodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePromocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the root. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_change_promocode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePromocodeBinding bind(@NonNull View rootView) {
    // A null root throws here with the parameter name, since @NonNull does not check at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no child fields to fill. A root that is not a LinearLayout throws
    // ClassCastException.
    return new FragmentChangePromocodeBinding((LinearLayout) rootView);
  }
}
