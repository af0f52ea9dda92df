/*
 * Holds every view of the deposit screen under one ConstraintLayout root: amount entry and
 * suggestions, the bank transfer section, the selected payment view, a FAQ view, a banner, three
 * ComposeViews, a list, a progress bar and several Group views that show or hide sets of views
 * together. The object only stores references handed to its constructor and performs no lookup, so
 * the caller must find each view and pass it in the constructor's long parameter order. Because
 * many parameters share a type, such as the five image views and the several text views, a swapped
 * argument compiles but binds the wrong view.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvevan.app.common.views.EnterAmountView;
import com.pelvevan.app.common.views.StateButton;
import com.pelvevan.app.common.views.TextButtonWithArrow;
import com.pelvevan.app.screens.lobby.view.BannerView;
import com.pelvevan.app.screens.mainmenu.main.deposit.view.AmountSuggestionsView;
import com.pelvevan.app.screens.mainmenu.main.deposit.view.BankTransferView;
import com.pelvevan.app.screens.mainmenu.main.deposit.view.SelectedPaymentView;
import com.pelvevan.app.screens.mainmenu.main.help.FrequentlyAskedQuestions;
import com.pelvevan.featurecommon.view.CommonTextView;

public final class DepositScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group changes the visibility of all its referenced views at once, so
   * setting amountGroup to GONE hides every view it references rather than one view.
   */
  @NonNull
  public final Group amountGroup;

  @NonNull
  public final TextButtonWithArrow textButtonArrow;

  @NonNull
  public final AmountSuggestionsView amountSuggestions;

  @NonNull
  public final AppCompatImageView firstIconImage;

  @NonNull
  public final BankTransferView bankTransfer;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final AppCompatImageView secondIconImage;

  @NonNull
  public final StateButton stateButton;

  /**
   * The three ComposeView fields each host separate Compose content; content set on one does not
   * appear in another.
   */
  @NonNull
  public final ComposeView firstComposeView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CommonTextView titleText;

  @NonNull
  public final EnterAmountView enterAmountView;

  @NonNull
  public final AppCompatImageView thirdIconImage;

  @NonNull
  public final FrequentlyAskedQuestions faqView;

  /**
   * Like amountGroup, faqGroup and the payment and last groups control visibility only; their
   * member views are still reached through their own fields.
   */
  @NonNull
  public final Group faqGroup;

  @NonNull
  public final AppCompatImageView fourthIconImage;

  @NonNull
  public final CommonTextView secondTitleText;

  /**
   * A BannerView, the same root type that BannerItemBinding wraps.
   */
  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final CommonTextView firstText;

  @NonNull
  public final CommonTextView secondText;

  @NonNull
  public final AppCompatImageView fifthIconImage;

  @NonNull
  public final ComposeView secondComposeView;

  @NonNull
  public final CommonTextView thirdText;

  @NonNull
  public final ComposeView thirdComposeView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The RecyclerView needs a layout manager and an adapter set by the screen code before it shows
   * any rows.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final Group paymentGroup;

  /**
   * A SelectedPaymentView, whose own children SelectedPaymentBinding.bind can bind.
   */
  @NonNull
  public final SelectedPaymentView paymentView;

  @NonNull
  public final Group lastGroup;

  public DepositScreenBinding(@NonNull ConstraintLayout rootView, @NonNull Group amountGroup,
      @NonNull TextButtonWithArrow textButtonArrow, @NonNull AmountSuggestionsView amountSuggestions,
      @NonNull ConstraintLayout root, @NonNull AppCompatImageView firstIconImage,
      @NonNull BankTransferView bankTransfer, @NonNull ComposeView composeView,
      @NonNull CommonTextView textView, @NonNull CommonTextView textView2,
      @NonNull CheckBox checkBox, @NonNull AppCompatImageView secondIconImage,
      @NonNull StateButton stateButton, @NonNull ComposeView firstComposeView,
      @NonNull Group group, @NonNull NestedScrollView scrollView,
      @NonNull CommonTextView titleText, @NonNull EnterAmountView enterAmountView,
      @NonNull AppCompatImageView thirdIconImage, @NonNull FrequentlyAskedQuestions faqView,
      @NonNull Group faqGroup, @NonNull AppCompatImageView fourthIconImage,
      @NonNull CommonTextView secondTitleText, @NonNull BannerView bannerView,
      @NonNull CommonTextView firstText, @NonNull CommonTextView secondText,
      @NonNull AppCompatImageView fifthIconImage, @NonNull ComposeView secondComposeView,
      @NonNull CommonTextView thirdText, @NonNull ComposeView thirdComposeView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout innerLayout, @NonNull Group paymentGroup,
      @NonNull SelectedPaymentView paymentView, @NonNull Group lastGroup) {
    // Fields are set from parameters of the same name; the order of these assignments has no
    // effect, since nothing here reads a field.
    this.rootView = rootView;
    this.amountGroup = amountGroup;
    this.textButtonArrow = textButtonArrow;
    this.amountSuggestions = amountSuggestions;
    this.firstIconImage = firstIconImage;
    this.bankTransfer = bankTransfer;
    this.checkBox = checkBox;
    this.secondIconImage = secondIconImage;
    this.stateButton = stateButton;
    this.firstComposeView = firstComposeView;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.enterAmountView = enterAmountView;
    this.thirdIconImage = thirdIconImage;
    this.faqView = faqView;
    this.faqGroup = faqGroup;
    this.fourthIconImage = fourthIconImage;
    this.secondTitleText = secondTitleText;
    this.bannerView = bannerView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.fifthIconImage = fifthIconImage;
    this.secondComposeView = secondComposeView;
    this.thirdText = thirdText;
    this.thirdComposeView = thirdComposeView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.innerLayout = innerLayout;
    this.paymentGroup = paymentGroup;
    this.paymentView = paymentView;
    this.lastGroup = lastGroup;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns rootView, the outermost layout, typed as View for the ViewBinding interface.
    return rootView;
  }

}
