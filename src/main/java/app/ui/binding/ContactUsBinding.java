/*
 * Builds the contact form's view tree from fragment_contact_us and wraps it in nested bindings: a
 * header, a body card row and a footer form with a picker and five inputs, plus the call item,
 * submit button and title. inflate always inflates without attaching, optionally adds the result
 * to the parent by hand, then delegates to bind. bind finds the six top-level views, throws if any
 * is absent, and only then builds the three section bindings from views found inside each section.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import com.pelvevan.app.R;
import com.pelvevan.app.common.views.AppEditText;
import com.pelvevan.featurecommon.view.CommonPickerField;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvevan.app.common.views.StateButton;
import com.pelvevan.app.screens.mainmenu.main.help.contactus.view.ContactUsCallItemView;
import com.pelvevan.featurecommon.view.CommonTextView;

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

  /** titleText and footerSection under the names the contact form's helpers use. */
  @NonNull
  public final CommonTextView titleTextView;

  @NonNull
  public final PickerFormBinding2 contactUsForm;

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
    // Same reference as titleText, and contactUsForm below is the same object as footerSection; a
    // change made through either name affects the one view or binding.
    this.titleTextView = titleText;
    this.contactUsForm = footerSection;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  /** Inflates fragment_contact_us, the contact form. */
  @NonNull
  public static ContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the new root get the parent's layout params
    // while attaching is left to attachToParent.
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactUsBinding bind(@NonNull View rootView) {
    // Each section is kept as a ConstraintLayout so the searches below run only inside that
    // section, which lets header and body both use the contentLayout id without clashing.
    ConstraintLayout header = rootView.findViewById(R.id.headerSection);
    ConstraintLayout body = rootView.findViewById(R.id.bodySection);
    ConstraintLayout footer = rootView.findViewById(R.id.footerSection);
    ContactUsCallItemView callItem = rootView.findViewById(R.id.callItem);
    StateButton submitButton = rootView.findViewById(R.id.submitButton);
    CommonTextView titleText = rootView.findViewById(R.id.titleText);
    if (header == null || body == null || footer == null || callItem == null || submitButton == null
        || titleText == null) {
      // One message covers all six checks, so it names the layout rather than the particular
      // missing view.
      throw new NullPointerException("Missing required view in fragment_contact_us");
    }
    DualLayoutBinding headerSection = new DualLayoutBinding(header,
        (ConstraintLayout) header.findViewById(R.id.contentLayout));
    CardRowBinding bodySection = new CardRowBinding(body,
        (CommonTextView) body.findViewById(R.id.titleText),
        (ConstraintLayout) body.findViewById(R.id.contentLayout),
        (AppCompatImageView) body.findViewById(R.id.iconImage));
    // The picker field and the five inputs are taken from the footer only, in the order the
    // PickerFormBinding2 constructor expects them.
    PickerFormBinding2 footerSection = new PickerFormBinding2(footer,
        (CommonPickerField) footer.findViewById(R.id.pickerField),
        (AppEditText) footer.findViewById(R.id.firstInput),
        (AppEditText) footer.findViewById(R.id.secondInput),
        (AppEditText) footer.findViewById(R.id.thirdInput),
        (AppEditText) footer.findViewById(R.id.fourthInput),
        (AppEditText) footer.findViewById(R.id.fifthInput));
    return new ContactUsBinding((ConstraintLayout) rootView, headerSection, bodySection, callItem,
        footerSection, submitButton, titleText);
  }

}
