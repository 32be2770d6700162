/*
 * Binds a code entry screen made of six single-entry fields, six paired wrapper views, the row
 * that holds them, a submit button and two resend texts. Callers inflate the layout or pass an
 * existing root to bind. bind looks up all sixteen child views in a fixed order and stops at the
 * first absent one with a NullPointerException naming its resource. Fields are numbered 1 to 6 in
 * step with their IDs, so etCodeN and twCodeN refer to the same position.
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

public final class ActivityCheckCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * First of six code fields; etCode1 to etCode6 come from et_code_1 to et_code_6, so the digit in
   * each field name matches the digit in its ID.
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
  public final EditText etCode5;

  @NonNull
  public final EditText etCode6;

  @NonNull
  public final LinearLayout llCodeParent;

  @NonNull
  public final TextView tvResendSmsCode;

  @NonNull
  public final TextView tvResendSmsCodeTimerState;

  /**
   * Wrappers come from tw_code_1 to tw_code_6 and pair by number with the edit fields; each lookup
   * result is assigned as a TextWrapper, so a view of another type under one of these IDs fails
   * with ClassCastException.
   */
  @NonNull
  public final TextWrapper twCode1;

  @NonNull
  public final TextWrapper twCode2;

  @NonNull
  public final TextWrapper twCode3;

  @NonNull
  public final TextWrapper twCode4;

  @NonNull
  public final TextWrapper twCode5;

  @NonNull
  public final TextWrapper twCode6;

  /**
   * Receives the views in the order bind finds them; private so that only bind, after all sixteen
   * lookups succeed, can build an instance.
   */
  private ActivityCheckCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull EditText etCode1, @NonNull EditText etCode2,
      @NonNull EditText etCode3, @NonNull EditText etCode4, @NonNull EditText etCode5,
      @NonNull EditText etCode6, @NonNull LinearLayout llCodeParent,
      @NonNull TextView tvResendSmsCode, @NonNull TextView tvResendSmsCodeTimerState,
      @NonNull TextWrapper twCode1, @NonNull TextWrapper twCode2, @NonNull TextWrapper twCode3,
      @NonNull TextWrapper twCode4, @NonNull TextWrapper twCode5, @NonNull TextWrapper twCode6) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etCode1 = etCode1;
    this.etCode2 = etCode2;
    this.etCode3 = etCode3;
    this.etCode4 = etCode4;
    this.etCode5 = etCode5;
    this.etCode6 = etCode6;
    this.llCodeParent = llCodeParent;
    this.tvResendSmsCode = tvResendSmsCode;
    this.tvResendSmsCodeTimerState = tvResendSmsCodeTimerState;
    this.twCode1 = twCode1;
    this.twCode2 = twCode2;
    this.twCode3 = twCode3;
    this.twCode4 = twCode4;
    this.twCode5 = twCode5;
    this.twCode6 = twCode6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attachment returns the layout root that bind needs; parent is added to
    // manually and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_check_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckCodeBinding bind(@NonNull View rootView) {
    int id;
    // On any missing view the block exits with id holding that view's ID; for example, if
    // et_code_4 is absent, id equals R.id.et_code_4 and the lookups from et_code_5 onward never
    // run.
    missingId: {
      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Lookups are confined to rootView, so the same code-field IDs also used by the phone code
      // binding only match views inside this layout.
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

      id = R.id.et_code_4;
      EditText etCode4 = ViewBindings.findChildViewById(rootView, id);
      if (etCode4 == null) {
        break missingId;
      }

      id = R.id.et_code_5;
      EditText etCode5 = ViewBindings.findChildViewById(rootView, id);
      if (etCode5 == null) {
        break missingId;
      }

      id = R.id.et_code_6;
      EditText etCode6 = ViewBindings.findChildViewById(rootView, id);
      if (etCode6 == null) {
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

      // The wrapper lookups come after both resend texts, so a layout missing a wrapper and a
      // resend text reports the resend text.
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

      id = R.id.tw_code_5;
      TextWrapper twCode5 = ViewBindings.findChildViewById(rootView, id);
      if (twCode5 == null) {
        break missingId;
      }

      id = R.id.tw_code_6;
      TextWrapper twCode6 = ViewBindings.findChildViewById(rootView, id);
      if (twCode6 == null) {
        break missingId;
      }

      // The argument order must match the constructor; the cast throws if the root is not a
      // ConstraintLayout.
      return new ActivityCheckCodeBinding((ConstraintLayout) rootView, btnSubmit, etCode1, etCode2,
          etCode3, etCode4, etCode5, etCode6, llCodeParent, tvResendSmsCode,
          tvResendSmsCodeTimerState, twCode1, twCode2, twCode3, twCode4, twCode5, twCode6);
    }
    // Converts the failing numeric ID into its resource name so the exception message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
