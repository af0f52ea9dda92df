/*
 * Binds the contact-us call item view to its three groups and four texts, exposing each view under
 * a layout name (contactUsHoursGroup, headerText and the like). Five of them also have a generic
 * name (firstGroup, titleView and the like) that points at the same object. inflate inflates the
 * layout into the supplied parent and then binds that parent, so the parent becomes the root. bind
 * checks all seven lookups before it constructs anything.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.pelvevan.app.screens.mainmenu.main.help.contactus.view.ContactUsCallItemView;
import com.pelvevan.featurecommon.view.CommonTextView;
import com.pelvevan.app.R;

/**
 * Contact us call binding.
 */
public final class ContactUsCallBinding implements ViewBinding {
    @NonNull
    public final ContactUsCallItemView callItem;

    @NonNull
    public final Group firstGroup;

    @NonNull
    public final Group secondGroup;

    @NonNull
    public final CommonTextView titleView;

    @NonNull
    public final CommonTextView subtitleView;

    @NonNull
    public final CommonTextView footerView;

    /** The same groups and texts under the names that the call item view uses. */
    @NonNull
    public final Group contactUsHoursGroup;

    @NonNull
    public final Group contactUsFaqGroup;

    @NonNull
    public final Group contactUsPhoneGroup;

    @NonNull
    public final CommonTextView headerText;

    @NonNull
    public final CommonTextView phoneText;

    @NonNull
    public final CommonTextView faqText;

    @NonNull
    public final CommonTextView emailText;

    /**
     * Arguments map by position: firstGroup is the hours group, casGroup the FAQ group and
     * secondGroup the phone group. titleView is the header, subtitleView the phone text,
     * spTextView the FAQ text and footerView the email text. casGroup and spTextView are kept only
     * under their layout names.
     */
    public ContactUsCallBinding(@NonNull ContactUsCallItemView callItem, @NonNull Group firstGroup,
                                @NonNull Group casGroup, @NonNull Group secondGroup, @NonNull CommonTextView titleView,
                                @NonNull CommonTextView subtitleView, @NonNull CommonTextView spTextView,
                                @NonNull CommonTextView footerView) {
        this.callItem = callItem;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
        // Each alias holds the same object as its generic field, so a change made to the view
        // through one name shows through the other.
        this.contactUsHoursGroup = firstGroup;
        this.contactUsFaqGroup = casGroup;
        this.contactUsPhoneGroup = secondGroup;
        this.headerText = titleView;
        this.phoneText = subtitleView;
        this.faqText = spTextView;
        this.emailText = footerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return callItem;
    }

    /** Inflates view_contact_us_call into parent, the call item view, which is the root. */
    @NonNull
    public static ContactUsCallBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The two-argument inflate attaches the new views to parent and returns parent, so bind
        // receives parent. parent must itself be a ContactUsCallItemView, because bind casts it.
        inflater.inflate(R.layout.view_contact_us_call, parent);
        return bind(parent);
    }

    /**
     * rootView must be a ContactUsCallItemView, or the cast throws ClassCastException. A missing
     * view produces one fixed message that does not say which of the seven ids was absent.
     */
    @NonNull
    public static ContactUsCallBinding bind(@NonNull View rootView) {
        Group hoursGroup = rootView.findViewById(R.id.contactUsHoursGroup);
        Group faqGroup = rootView.findViewById(R.id.contactUsFaqGroup);
        Group phoneGroup = rootView.findViewById(R.id.contactUsPhoneGroup);
        CommonTextView headerText = rootView.findViewById(R.id.headerText);
        CommonTextView phoneText = rootView.findViewById(R.id.phoneText);
        CommonTextView faqText = rootView.findViewById(R.id.faqText);
        CommonTextView emailText = rootView.findViewById(R.id.emailText);
        if (hoursGroup == null || faqGroup == null || phoneGroup == null || headerText == null
            || phoneText == null || faqText == null || emailText == null) {
            throw new NullPointerException("Missing required view in view_contact_us_call");
        }
        return new ContactUsCallBinding((ContactUsCallItemView) rootView, hoursGroup, faqGroup, phoneGroup,
            headerText, phoneText, faqText, emailText);
    }
}
