/*
 * Keeps typed references to the eight child views of the fragment_smartid layout, from the header
 * buttons down to the login button. The inflate overloads load the layout and delegate to bind,
 * which resolves every view by id, fails fast on the first one missing, and then calls the private
 * constructor. Nothing is cached beyond these final references, and the root must be a
 * LinearLayout because bind casts it.
 */
package com.pelvevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.pelvevan.app.R;
import com.pelvevan.app.common.views.AppEditText;
import com.pelvevan.app.common.views.StateButton;
import com.pelvevan.featurecommon.view.CommonPickerField;
import com.pelvevan.featurecommon.view.CommonTextView;

/**
 * Binding of fragment_smartid_x: the views the screen looks up by id.
 */
public final class FragmentSmartidBinding implements ViewBinding {

  /**
   * Private; getRoot exposes it with the covariant LinearLayout return type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTextView titleText;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final LinearLayout pagers;

  @NonNull
  public final CommonPickerField countryPicker;

  @NonNull
  public final AppEditText codeField;

  @NonNull
  public final TextView informationTextView;

  @NonNull
  public final StateButton loginButton;

  /**
   * Only bind calls this constructor, so each field is set once from a successful lookup and never
   * reassigned.
   */
  private FragmentSmartidBinding(@NonNull LinearLayout rootView, @NonNull CommonTextView titleText, @NonNull TextView backButton, @NonNull TextView closeButton, @NonNull LinearLayout pagers, @NonNull CommonPickerField countryPicker, @NonNull AppEditText codeField, @NonNull TextView informationTextView, @NonNull StateButton loginButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.pagers = pagers;
    this.countryPicker = countryPicker;
    this.codeField = codeField;
    this.informationTextView = informationTextView;
    this.loginButton = loginButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the root stays detached until the caller adds it
   * somewhere.
   */
  @NonNull
  public static FragmentSmartidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is always passed here; attaching happens only through the explicit addView below,
    // while parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_smartid, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartidBinding bind(@NonNull View rootView) {
    // Lookups run in field order. The first null throws a NullPointerException naming that id, and
    // the ids after it are never checked.
    CommonTextView titleText = rootView.findViewById(R.id.titleText);
    if (titleText == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.titleText)));
    }
    TextView backButton = rootView.findViewById(R.id.backButton);
    if (backButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.backButton)));
    }
    TextView closeButton = rootView.findViewById(R.id.closeButton);
    if (closeButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.closeButton)));
    }
    LinearLayout pagers = rootView.findViewById(R.id.pagers);
    if (pagers == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.pagers)));
    }
    // findViewById's generic result is cast to CommonPickerField on assignment, so an id that
    // points at another view class throws a ClassCastException here rather than reaching the null
    // check.
    CommonPickerField countryPicker = rootView.findViewById(R.id.countryPicker);
    if (countryPicker == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.countryPicker)));
    }
    AppEditText codeField = rootView.findViewById(R.id.codeField);
    if (codeField == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.codeField)));
    }
    TextView informationTextView = rootView.findViewById(R.id.informationTextView);
    if (informationTextView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.informationTextView)));
    }
    StateButton loginButton = rootView.findViewById(R.id.loginButton);
    if (loginButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.loginButton)));
    }
    // Requires the layout's root element to be a LinearLayout; any other root type fails with a
    // ClassCastException after all eight lookups succeed.
    return new FragmentSmartidBinding((LinearLayout) rootView, titleText, backButton, closeButton, pagers, countryPicker, codeField, informationTextView, loginButton);
  }
}
