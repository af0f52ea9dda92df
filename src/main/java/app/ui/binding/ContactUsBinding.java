package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvevan.app.common.views.StateButton;
import com.pelvevan.app.screens.mainmenu.main.help.contactus.view.ContactUsCallItemView;
import com.pelvevan.featurecommon.view.CommonTextView;

/**
 * headerSection, bodySection and footerSection are not the root; getRoot returns the outer
 * ConstraintLayout alone.
 */
public final class ContactUsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DualLayoutBinding headerSection;

  @NonNull
  public final CardRowBinding bodySection;

  @NonNull
  public final ContactUsCallItemView callItem;

  @NonNull
  public final PickerFormBinding2 footerSection;

  @NonNull
  public final StateButton submitButton;

  @NonNull
  public final CommonTextView titleText;

  /**
   * Arguments follow field order. No two of them share a type, so a misordered call fails to
   * compile rather than binding the wrong object.
   */
  public ContactUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull DualLayoutBinding headerSection, @NonNull CardRowBinding bodySection,
      @NonNull ContactUsCallItemView callItem, @NonNull PickerFormBinding2 footerSection,
      @NonNull StateButton submitButton, @NonNull CommonTextView titleText) {
    this.rootView = rootView;
    this.headerSection = headerSection;
    this.bodySection = bodySection;
    this.callItem = callItem;
    this.footerSection = footerSection;
    this.submitButton = submitButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
