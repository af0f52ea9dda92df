/*
 * Opens the contact-us bottom sheet on the host activity's fragment manager whenever the sheet's
 * observed restart event fires.
 */
package velvetec.locationcheck

import ui.contactus.ContactUsBottomSheet

/**
 * Shows the contact-us bottom sheet.
 */
class ContactUsSheetHandler(
    private val fragment: VelveTecLocationCheckFailedSheet
) : Function1<Unit, Unit> {
    override operator fun invoke(value: Unit) {
        // requireActivity throws if the sheet is no longer attached to an activity.
        val activity = fragment.requireActivity()
        val fragmentManager = activity.supportFragmentManager
        ContactUsBottomSheet().show(fragmentManager, "ContactUsBottomSheet")
    }
}
