/*
 * Holds the views of a layout whose root is itself a ScrollableCalendarView, so bind looks up no
 * children. inflate builds the tree and hands it to bind, which only checks for null and casts.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ub.lejka.R;
import com.ub.lejka.utils.commons.calendar.ScrollableCalendarView;

public final class FragmentBuySubscriptionCalendarBinding implements ViewBinding {
  @NonNull
  private final ScrollableCalendarView rootView;

  @NonNull
  public final ScrollableCalendarView scvCalendar;

  private FragmentBuySubscriptionCalendarBinding(@NonNull ScrollableCalendarView rootView,
      @NonNull ScrollableCalendarView scvCalendar) {
    this.rootView = rootView;
    this.scvCalendar = scvCalendar;
  }

  @Override
  @NonNull
  public ScrollableCalendarView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuySubscriptionCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuySubscriptionCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so the inflated root goes to bind. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_buy_subscription_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuySubscriptionCalendarBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is caught here and reported by its
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the calendar, so both fields hold the same object. The cast throws
    // ClassCastException for any other root type.
    ScrollableCalendarView scvCalendar = (ScrollableCalendarView) rootView;

    return new FragmentBuySubscriptionCalendarBinding((ScrollableCalendarView) rootView,
        scvCalendar);
  }
}
