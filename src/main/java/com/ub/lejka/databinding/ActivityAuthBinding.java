/*
 * Binds the authentication layout. inflate expands R.layout.activity_auth and bind resolves
 * fourteen child views by id under a ScrollView root. Among them are a phone number field, the
 * parts of a country code selector, a checkbox with its texts, a guest text button and a submit
 * button. Every view sits in a final public field of one holder that only bind constructs. The
 * screen reads and wires the widgets through these fields and passes getRoot to the window.
 */
package com.ub.lejka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ub.lejka.R;
import com.ub.lejka.utils.commons.wrappers.BaseWrapper;
import com.ub.lejka.utils.commons.wrappers.TextWrapper;

public final class ActivityAuthBinding implements ViewBinding {
  /**
   * The root here is a ScrollView, and getRoot narrows its return type to match.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView authByGuestTxtBtn;

  @NonNull
  public final TextView authPolitic;

  @NonNull
  public final AppCompatCheckBox authPoliticCheckBox;

  @NonNull
  public final TextView authPoliticCheckBoxText;

  @NonNull
  public final LinearLayout authRussiaBelarusPoliticCheck;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * BaseWrapper and TextWrapper are app view types. The generic lookup in bind checks the class
   * only on assignment, so a mismatched view throws ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final BaseWrapper bwCountryCodeSelector;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ImageView ivCountryCodeSelector;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvSubtitleText;

  @NonNull
  public final TextWrapper twPhoneNumber;

  /**
   * Takes fifteen arguments, the root first and then the fields in declaration order. bind
   * supplies them only once all fourteen lookups have succeeded.
   */
  private ActivityAuthBinding(@NonNull ScrollView rootView, @NonNull TextView authByGuestTxtBtn,
      @NonNull TextView authPolitic, @NonNull AppCompatCheckBox authPoliticCheckBox,
      @NonNull TextView authPoliticCheckBoxText,
      @NonNull LinearLayout authRussiaBelarusPoliticCheck, @NonNull MaterialButton btnSubmit,
      @NonNull BaseWrapper bwCountryCodeSelector, @NonNull EditText etPhoneNumber,
      @NonNull ImageView ivCountryCodeSelector, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout7, @NonNull TextView tvCountryCode,
      @NonNull TextView tvSubtitleText, @NonNull TextWrapper twPhoneNumber) {
    this.rootView = rootView;
    this.authByGuestTxtBtn = authByGuestTxtBtn;
    this.authPolitic = authPolitic;
    this.authPoliticCheckBox = authPoliticCheckBox;
    this.authPoliticCheckBoxText = authPoliticCheckBoxText;
    this.authRussiaBelarusPoliticCheck = authRussiaBelarusPoliticCheck;
    this.btnSubmit = btnSubmit;
    this.bwCountryCodeSelector = bwCountryCodeSelector;
    this.etPhoneNumber = etPhoneNumber;
    this.ivCountryCodeSelector = ivCountryCodeSelector;
    this.linearLayout2 = linearLayout2;
    this.linearLayout7 = linearLayout7;
    this.tvCountryCode = tvCountryCode;
    this.tvSubtitleText = tvSubtitleText;
    this.twPhoneNumber = twPhoneNumber;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, the form used for an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the ScrollView itself. Attaching is then done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // The order of the checks below decides which id is reported. With both btnSubmit and
    // twPhoneNumber missing, the message names btnSubmit, because it is looked up first.
    missingId: {
      // Snake-case ids map to camel-case fields, so R.id.auth_by_guest_txt_btn lands in
      // authByGuestTxtBtn.
      id = R.id.auth_by_guest_txt_btn;
      TextView authByGuestTxtBtn = ViewBindings.findChildViewById(rootView, id);
      if (authByGuestTxtBtn == null) {
        break missingId;
      }

      id = R.id.auth_politic;
      TextView authPolitic = ViewBindings.findChildViewById(rootView, id);
      if (authPolitic == null) {
        break missingId;
      }

      id = R.id.auth_politic_check_box;
      AppCompatCheckBox authPoliticCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (authPoliticCheckBox == null) {
        break missingId;
      }

      id = R.id.auth_politic_check_box_text;
      TextView authPoliticCheckBoxText = ViewBindings.findChildViewById(rootView, id);
      if (authPoliticCheckBoxText == null) {
        break missingId;
      }

      id = R.id.auth_russia_belarus_politic_check;
      LinearLayout authRussiaBelarusPoliticCheck = ViewBindings.findChildViewById(rootView, id);
      if (authRussiaBelarusPoliticCheck == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.bwCountryCodeSelector;
      // ivCountryCodeSelector and tvCountryCode are looked up separately from the root, not from
      // inside this wrapper, so each needs its own id in the layout.
      BaseWrapper bwCountryCodeSelector = ViewBindings.findChildViewById(rootView, id);
      if (bwCountryCodeSelector == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ivCountryCodeSelector;
      ImageView ivCountryCodeSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryCodeSelector == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvSubtitleText;
      TextView tvSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleText == null) {
        break missingId;
      }

      id = R.id.twPhoneNumber;
      TextWrapper twPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (twPhoneNumber == null) {
        break missingId;
      }

      // The ScrollView cast matches getRoot's type; a different top element in activity_auth
      // throws ClassCastException here.
      return new ActivityAuthBinding((ScrollView) rootView, authByGuestTxtBtn, authPolitic,
          authPoliticCheckBox, authPoliticCheckBoxText, authRussiaBelarusPoliticCheck, btnSubmit,
          bwCountryCodeSelector, etPhoneNumber, ivCountryCodeSelector, linearLayout2, linearLayout7,
          tvCountryCode, tvSubtitleText, twPhoneNumber);
    }
    // Only reached through a break, so id is the first one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception instead of a null result means a caller never holds a binding with empty
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
