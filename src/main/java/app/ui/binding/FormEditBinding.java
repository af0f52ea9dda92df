/*
 * Inflates and binds fragment_credentials: a back button, a close button, a title, two edit texts
 * and a submit button under a ConstraintLayout root. inflate creates the view unattached, adds it
 * to parent only if attachToParent is true, and hands it to bind. bind looks up all six views
 * first, checks them in one combined test and throws before the constructor runs if any is null.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvevan.app.common.views.AppEditText;
import com.pelvevan.app.common.views.BackButton;
import com.pelvevan.app.common.views.CloseButton;
import com.pelvevan.app.common.views.StateButton;
import com.pelvevan.featurecommon.view.CommonTextView;
import com.pelvevan.app.R;

public final class FormEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BackButton backButton;

  @NonNull
  public final CloseButton closeButton;

  @NonNull
  public final AppEditText firstEditText;

  @NonNull
  public final CommonTextView titleText;

  @NonNull
  public final StateButton submitButton;

  @NonNull
  public final AppEditText secondEditText;

  public FormEditBinding(@NonNull ConstraintLayout rootView, @NonNull BackButton backButton,
      @NonNull CloseButton closeButton, @NonNull AppEditText firstEditText,
      @NonNull CommonTextView titleText, @NonNull StateButton submitButton,
      @NonNull AppEditText secondEditText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.firstEditText = firstEditText;
    this.titleText = titleText;
    this.submitButton = submitButton;
    this.secondEditText = secondEditText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** Inflates fragment_credentials, the log-in form's layout. */
  @NonNull
  public static FormEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the layout's root get parent-derived layout
    // params without being added twice.
    View root = inflater.inflate(R.layout.fragment_credentials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormEditBinding bind(@NonNull View rootView) {
    BackButton backButton = rootView.findViewById(R.id.backButton);
    CloseButton closeButton = rootView.findViewById(R.id.closeButton);
    AppEditText firstEditText = rootView.findViewById(R.id.firstEditText);
    CommonTextView titleText = rootView.findViewById(R.id.titleText);
    StateButton submitButton = rootView.findViewById(R.id.submitButton);
    AppEditText secondEditText = rootView.findViewById(R.id.secondEditText);
    // All six lookups happen before this check, so the thrown message cannot say which one was
    // absent.
    if (backButton == null || closeButton == null || firstEditText == null || titleText == null
        || submitButton == null || secondEditText == null) {
      throw new NullPointerException("Missing required view in fragment_credentials");
    }
    // The root itself is cast, so the layout's top view must be a ConstraintLayout.
    return new FormEditBinding((ConstraintLayout) rootView, backButton, closeButton, firstEditText,
        titleText, submitButton, secondEditText);
  }

}
