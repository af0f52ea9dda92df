/*
 * Inflates fragment_delete_account and binds a ConstraintLayout root with six children: a
 * StateButton, a FrequentlyAskedQuestions view, a LinearLayout, two AppCompatTextView texts and an
 * AppEditText. bind resolves each through the require helper, which throws on the first absent id,
 * so a returned binding has no null view.
 */
package com.pelvevan.app.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvevan.app.R;
import com.pelvevan.app.common.views.AppEditText;
import com.pelvevan.app.common.views.StateButton;
import com.pelvevan.app.screens.mainmenu.main.help.FrequentlyAskedQuestions;

/**
 * Binding of fragment_delete_account: a FrequentlyAskedQuestions view, the password field, the
 * important details with their two question texts and the delete button on a ConstraintLayout root.
 */
public final class FragmentDeleteAccountBinding implements ViewBinding {
  /**
   * Public as well as returned by getRoot, which widens it to View.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final StateButton deleteAccountButton;

  @NonNull
  public final FrequentlyAskedQuestions faqView;

  @NonNull
  public final LinearLayout importantDetailsLayout;

  @NonNull
  public final AppCompatTextView firstQuestionText;

  @NonNull
  public final AppCompatTextView secondQuestionText;

  @NonNull
  public final AppEditText passwordEditText;

  /**
   * firstQuestionText and secondQuestionText are adjacent AppCompatTextView arguments. Their order
   * alone decides which field is which, and a swap compiles.
   */
  public FragmentDeleteAccountBinding(@NonNull ConstraintLayout rootView, @NonNull StateButton deleteAccountButton,
      @NonNull FrequentlyAskedQuestions faqView, @NonNull LinearLayout importantDetailsLayout,
      @NonNull AppCompatTextView firstQuestionText,
      @NonNull AppCompatTextView secondQuestionText, @NonNull AppEditText passwordEditText) {
    this.rootView = rootView;
    this.deleteAccountButton = deleteAccountButton;
    this.faqView = faqView;
    this.importantDetailsLayout = importantDetailsLayout;
    this.firstQuestionText = firstQuestionText;
    this.secondQuestionText = secondQuestionText;
    this.passwordEditText = passwordEditText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only provides layout params; the addView below attaches on
    // request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.fragment_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountBinding bind(@NonNull View rootView) {
    // Java evaluates the root cast first and then the require calls left to right, so a wrong root
    // type throws ClassCastException before any lookup, and the first missing id in argument order
    // is the one reported.
    return new FragmentDeleteAccountBinding((ConstraintLayout) rootView,
        require(rootView, R.id.deleteAccountButton), require(rootView, R.id.faqView),
        require(rootView, R.id.importantDetailsLayout), require(rootView, R.id.firstQuestionText),
        require(rootView, R.id.secondQuestionText), require(rootView, R.id.passwordEditText));
  }

  /**
   * T is inferred from the constructor parameter each call fills, so a found view of the wrong
   * type throws ClassCastException at the call site, not inside this method.
   */
  private static <T extends View> T require(View rootView, int id) {
    T view = rootView.findViewById(id);
    if (view == null) {
      // The message ends in the full resource name from getResourceName, identifying which id was
      // absent.
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
