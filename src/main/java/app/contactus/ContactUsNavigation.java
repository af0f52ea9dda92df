/*
 * Callback that dismisses the contact-us dialog fragment through the navigation controller found
 * for that same fragment, so the fragment both locates the controller and is the dialog removed.
 */
package app.contactus;

import com.pelvevan.app.screens.mainmenu.main.help.contactus.ContactUsFragment;

import app.navigation3.NavControllerExtKt;
import app.nav.args.NavControllerProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContactUsNavigation implements Function0<Unit> {

    public final ContactUsFragment fragment;

    public ContactUsNavigation(ContactUsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        ContactUsFragment fragment = this.fragment;
        NavControllerExtKt.dismissDialogFragment(NavControllerProvider.findNavController(fragment), fragment, null);
        return Unit.INSTANCE;
    }
}
