/*
 * Holds typed references to the personal code and phone form: back and close buttons, a pager row,
 * two picker fields, two text inputs, an information line, the login button and a footer text.
 * Callers inflate the layout themselves and pass its root to bind. bind casts that root to
 * LinearLayout, looks up each of the ten child views by id and passes every result straight into
 * the constructor in parameter order.
 */
package com.pelvevan.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.pelvevan.app.R;
import com.pelvevan.app.common.views.AppEditText;
import com.pelvevan.app.common.views.StateButton;
import com.pelvevan.featurecommon.view.CommonPickerField;
import com.pelvevan.featurecommon.view.CommonTextView;

/**
 * Binding of fragment_msignature: the personal code and phone entry of MsignatureFragment (inflated by its
 * BindingInflater).
 */
public final class FragmentMsignatureBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView closeButton;

  /**
   * Bound only as a container; none of its children get fields of their own.
   */
  @NonNull
  public final LinearLayout pagers;

  @NonNull
  public final CommonPickerField countryPicker;

  /**
   * One of two AppEditText fields; firstInput and phoneEditText are told apart only by their ids.
   */
  @NonNull
  public final AppEditText firstInput;

  /**
   * The second CommonPickerField beside countryPicker; a mix-up between the two would not be
   * caught by the compiler.
   */
  @NonNull
  public final CommonPickerField secondPickerField;

  @NonNull
  public final AppEditText phoneEditText;

  @NonNull
  public final TextView informationTextView;

  @NonNull
  public final StateButton loginButton;

  @NonNull
  public final CommonTextView formFooterText;

  /**
   * The argument order must match the lookups in bind, because several parameters share a type
   * (two TextViews, two CommonPickerFields, two AppEditTexts), so swapping two of them still
   * compiles but puts the wrong view in a field.
   */
  private FragmentMsignatureBinding(@NonNull LinearLayout rootView, @NonNull TextView backButton, @NonNull TextView closeButton,
      @NonNull LinearLayout pagers, @NonNull CommonPickerField countryPicker, @NonNull AppEditText firstInput,
      @NonNull CommonPickerField secondPickerField, @NonNull AppEditText phoneEditText, @NonNull TextView informationTextView,
      @NonNull StateButton loginButton, @NonNull CommonTextView formFooterText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.pagers = pagers;
    this.countryPicker = countryPicker;
    this.firstInput = firstInput;
    this.secondPickerField = secondPickerField;
    this.phoneEditText = phoneEditText;
    this.informationTextView = informationTextView;
    this.loginButton = loginButton;
    this.formFooterText = formFooterText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsignatureBinding bind(@NonNull View rootView) {
    // Each findViewById result is typed by generic inference to the matching constructor
    // parameter, so an id that sits on a view of another type throws ClassCastException here.
    // Every lookup searches the whole tree under the root, so the ids have to be unique within the
    // layout.
    return new FragmentMsignatureBinding((LinearLayout) rootView, rootView.findViewById(R.id.backButton),
        rootView.findViewById(R.id.closeButton), rootView.findViewById(R.id.pagers), rootView.findViewById(R.id.countryPicker),
        rootView.findViewById(R.id.firstInput), rootView.findViewById(R.id.secondPickerField),
        rootView.findViewById(R.id.phoneEditText), rootView.findViewById(R.id.informationTextView),
        rootView.findViewById(R.id.loginButton), rootView.findViewById(R.id.formFooterText));
  }
}
