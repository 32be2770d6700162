/*
 * Binds the inflated country code layout to typed fields, with a LinearLayout as its root. inflate
 * builds the tree and hands the root to bind. bind finds a RecyclerView and an appcompat Toolbar
 * by id, unlike the other screens where the toolbar is wrapped in a binding of its own. It returns
 * the holder, or throws a NullPointerException naming the first id that is absent.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ub.lejka.R;

public final class FragmentCountryCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCountryCodeList;

  /**
   * A plain Toolbar widget found directly by id; no nested binding is built for it.
   */
  @NonNull
  public final Toolbar toolbar;

  private FragmentCountryCodeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCountryCodeList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvCountryCodeList = rvCountryCodeList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; it is attached by
    // addView, which needs it non-null.
    View root = inflater.inflate(R.layout.fragment_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountryCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The list is checked before the toolbar, so if both are absent the error names
      // rv_country_code_list.
      id = R.id.rv_country_code_list;
      RecyclerView rvCountryCodeList = ViewBindings.findChildViewById(rootView, id);
      if (rvCountryCodeList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentCountryCodeBinding((LinearLayout) rootView, rvCountryCodeList, toolbar);
    }
    // The id left from the failed check becomes a package:id/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
