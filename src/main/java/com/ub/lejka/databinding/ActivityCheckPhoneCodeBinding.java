/*
 * Binds a phone code entry screen with four single-entry fields, four paired wrapper views, their
 * parent row, a submit button and two resend texts. Both inflate overloads build the layout and
 * end in bind. bind looks up twelve required views in a fixed order and throws a
 * NullPointerException naming the first missing resource. It shares view IDs with the six-field
 * code screen's binding, but lookups stay inside the given root, so only views in this layout are
 * matched.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ub.lejka.R;
import com.ub.lejka.utils.commons.wrappers.TextWrapper;

public final class ActivityCheckPhoneCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * First of four code fields; etCode1 to etCode4 are bound from et_code_1 to et_code_4, and each
   * pairs by number with twCode1 to twCode4.
   */
  @NonNull
  public final EditText etCode1;

  @NonNull
  public final EditText etCode2;

  @NonNull
  public final EditText etCode3;

  @NonNull
  public final EditText etCode4;

  @NonNull
  public final LinearLayout llCodeParent;

  @NonNull
  public final TextView tvResendSmsCode;

  @NonNull
  public final TextView tvResendSmsCodeTimerState;

  @NonNull
  public final TextWrapper twCode1;

  @NonNull
  public final TextWrapper twCode2;

  @NonNull
  public final TextWrapper twCode3;

  @NonNull
  public final TextWrapper twCode4;

  /**
   * Private, so only bind can create an instance, and only after all twelve lookups have returned
   * a view.
   */
  private ActivityCheckPhoneCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull EditText etCode1, @NonNull EditText etCode2,
      @NonNull EditText etCode3, @NonNull EditText etCode4, @NonNull LinearLayout llCodeParent,
      @NonNull TextView tvResendSmsCode, @NonNull TextView tvResendSmsCodeTimerState,
      @NonNull TextWrapper twCode1, @NonNull TextWrapper twCode2, @NonNull TextWrapper twCode3,
      @NonNull TextWrapper twCode4) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etCode1 = etCode1;
    this.etCode2 = etCode2;
    this.etCode3 = etCode3;
    this.etCode4 = etCode4;
    this.llCodeParent = llCodeParent;
    this.tvResendSmsCode = tvResendSmsCode;
    this.tvResendSmsCodeTimerState = tvResendSmsCodeTimerState;
    this.twCode1 = twCode1;
    this.twCode2 = twCode2;
    this.twCode3 = twCode3;
    this.twCode4 = twCode4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives its root instead of the parent; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_check_phone_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckPhoneCodeBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks to the throw below with id left at the ID being searched, so only
    // the first missing view in this order is reported.
    missingId: {
      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_code_1;
      EditText etCode1 = ViewBindings.findChildViewById(rootView, id);
      if (etCode1 == null) {
        break missingId;
      }

      id = R.id.et_code_2;
      EditText etCode2 = ViewBindings.findChildViewById(rootView, id);
      if (etCode2 == null) {
        break missingId;
      }

      id = R.id.et_code_3;
      EditText etCode3 = ViewBindings.findChildViewById(rootView, id);
      if (etCode3 == null) {
        break missingId;
      }

      // et_code_4 is the last code field read here; a layout that also contains et_code_5 or
      // et_code_6 still binds, because those IDs are never looked up.
      id = R.id.et_code_4;
      EditText etCode4 = ViewBindings.findChildViewById(rootView, id);
      if (etCode4 == null) {
        break missingId;
      }

      id = R.id.llCodeParent;
      LinearLayout llCodeParent = ViewBindings.findChildViewById(rootView, id);
      if (llCodeParent == null) {
        break missingId;
      }

      id = R.id.tv_resend_sms_code;
      TextView tvResendSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvResendSmsCode == null) {
        break missingId;
      }

      id = R.id.tv_resend_sms_code_timer_state;
      TextView tvResendSmsCodeTimerState = ViewBindings.findChildViewById(rootView, id);
      if (tvResendSmsCodeTimerState == null) {
        break missingId;
      }

      // Each wrapper lookup is cast to TextWrapper, so a view of another type under one of these
      // IDs throws ClassCastException.
      id = R.id.tw_code_1;
      TextWrapper twCode1 = ViewBindings.findChildViewById(rootView, id);
      if (twCode1 == null) {
        break missingId;
      }

      id = R.id.tw_code_2;
      TextWrapper twCode2 = ViewBindings.findChildViewById(rootView, id);
      if (twCode2 == null) {
        break missingId;
      }

      id = R.id.tw_code_3;
      TextWrapper twCode3 = ViewBindings.findChildViewById(rootView, id);
      if (twCode3 == null) {
        break missingId;
      }

      id = R.id.tw_code_4;
      TextWrapper twCode4 = ViewBindings.findChildViewById(rootView, id);
      if (twCode4 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new ActivityCheckPhoneCodeBinding((ConstraintLayout) rootView, btnSubmit, etCode1,
          etCode2, etCode3, etCode4, llCodeParent, tvResendSmsCode, tvResendSmsCodeTimerState,
          twCode1, twCode2, twCode3, twCode4);
    }
    // Turns the numeric ID into its resource name for the message, so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
