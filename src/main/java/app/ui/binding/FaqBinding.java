package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvevan.app.common.views.AppEditText;
import com.pelvevan.app.common.views.StateButton;
import com.pelvevan.app.screens.mainmenu.main.help.FrequentlyAskedQuestions;

/**
 * Wraps a FrequentlyAskedQuestions view with a search field, two question texts and a button on a
 * ConstraintLayout root.
 */
public final class FaqBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final StateButton stateButton;

  @NonNull
  public final FrequentlyAskedQuestions faqView;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final AppCompatTextView firstQuestionText;

  @NonNull
  public final AppCompatTextView secondQuestionText;

  @NonNull
  public final AppEditText searchField;

  /**
   * firstQuestionText and secondQuestionText are adjacent AppCompatTextView arguments. Their order
   * alone decides which field is which, and a swap compiles.
   */
  public FaqBinding(@NonNull ConstraintLayout rootView, @NonNull StateButton stateButton,
      @NonNull FrequentlyAskedQuestions faqView, @NonNull LinearLayout linearContainer,
      @NonNull AppCompatTextView firstQuestionText,
      @NonNull AppCompatTextView secondQuestionText, @NonNull AppEditText searchField) {
    this.rootView = rootView;
    this.stateButton = stateButton;
    this.faqView = faqView;
    this.linearContainer = linearContainer;
    this.firstQuestionText = firstQuestionText;
    this.secondQuestionText = secondQuestionText;
    this.searchField = searchField;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
