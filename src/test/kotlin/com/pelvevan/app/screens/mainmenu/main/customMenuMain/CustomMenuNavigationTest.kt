package com.pelvevan.app.screens.mainmenu.main.customMenuMain

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import app.actions2.CustomMenuBottomSheetFragment
import app.testing.LocalAppTest
import app.testing.clickables
import app.testing.label
import com.pelvevan.app.R
import com.pelvevan.app.screens.common.webview.InternalWebViewFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.contactus.ContactUsBottomSheet

/**
 * The custom menu from the app's start: the lobby toolbar's custom menu button opens the custom menu
 * sheet on its graph's start, the custom menu, whose contact-us row opens the contact-us sheet and whose
 * security row opens the internal web view; the sheet's back button returns to the menu and its close button closes it.
 */
@RunWith(RobolectricTestRunner::class)
class CustomMenuNavigationTest : LocalAppTest() {

    @Test
    fun `the toolbar's custom menu opens the custom menu, whose rows open contact us and the web view, and back and close leave them`() {
        val controller = app.start()
        controller.get().binding.toolbar.binding.customMenuButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val fm = controller.get().supportFragmentManager
        val sheet = fm.findFragmentByTag("CustomMenuBottomSheet") as CustomMenuBottomSheetFragment
        val menu = sheet.getNavHostFragment()!!.childFragmentManager.primaryNavigationFragment
        assertTrue(menu is CustomMenuFragment)
        val contactUs = controller.get().getString(R.string.contact_us)
        clickables(menu!!.requireView()).first { label(it) == contactUs }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        assertNotNull(fm.findFragmentByTag("ContactUsBottomSheet") as? ContactUsBottomSheet)

        // The security row opens the internal web view on the menu's graph.
        val security = controller.get().getString(R.string.security_settings)
        clickables(menu.requireView()).first { label(it) == security }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(sheet.getNavHostFragment()!!.childFragmentManager.primaryNavigationFragment is InternalWebViewFragment)

        sheet.getBinding().customBackButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(sheet.getNavHostFragment()!!.childFragmentManager.primaryNavigationFragment is CustomMenuFragment)
        sheet.getBinding().closeButtonImageView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(sheet.isAdded)
    }
}
