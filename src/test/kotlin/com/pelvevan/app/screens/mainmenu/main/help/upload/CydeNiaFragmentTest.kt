package com.pelvevan.app.screens.mainmenu.main.help.upload

import android.content.Intent
import android.os.Looper
import app.auth.state.AuthDestinationHolder
import com.pelvevan.app.LocalAppServerRule
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import com.pelvevan.app.screens.mainmenu.main.help.HelpFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import upload.DocumentUpload

/**
 * The upload documents screen from the app's start: the support menu's help screen leads through its
 * upload documents row to it; it shows each document's state from the server's required documents (a
 * local server, through the app.api.baseUrl setting) and a document's add button opens the file picker.
 */
@RunWith(RobolectricTestRunner::class)
class CydeNiaFragmentTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = LocalAppServerRule { exchange ->
            when {
                // The ID is in review (may be a passport); the address document is still to be sent.
                exchange.requestURI.path.endsWith("restapi/v1/user/profile/required_documents") -> 200 to """{"fields":[
                    {"id":"id","title":"ID","status":"uploaded","date":null,"values":[{"id":"passport","title":"Passport"}]},
                    {"id":"domiciliation","title":"Address","status":null,"date":null,"values":[]}]}"""
                else -> 404 to "{}"
            }
        }
    }

    @Test
    fun `help's upload documents row opens the upload screen with the served document states, and a document's add button opens the file picker`() {
        val controller = Robolectric.buildActivity(LobbyActivity::class.java).setup()
        GlobalContext.get().get<AuthDestinationHolder>().clear()
        MainMenuBottomSheet.Launcher.show(
            controller.get().supportFragmentManager, MainMenuBottomSheet.StartDestination.SupportDestination
        )
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = controller.get().supportFragmentManager.findFragmentByTag("MainMenuBottomSheet") as MainMenuBottomSheet
        val navHost = sheet.getNavHostFragment()!!
        val help = navHost.childFragmentManager.primaryNavigationFragment as HelpFragment
        help.binding.uploadDocumentsButton.performClick() // the row's click (this brand's help structure hides the row)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.cydeNiaFragment, navHost.navController.currentDestination?.id)
        val screen = navHost.childFragmentManager.primaryNavigationFragment as CydeNiaFragment

        idleMainLooperUntil { screen.binding.uploadSecond.state is CydeNiaView.State.Uploaded }
        val id = screen.binding.uploadSecond.state
        assertTrue(id.toString(), id is CydeNiaView.State.Uploaded)
        assertEquals(listOf(DocumentUpload.RequiredDocument("passport")), id.subTypes)
        assertEquals(CydeNiaView.State.Empty(subTypes = emptyList()), screen.binding.uploadFirst.state)
        assertEquals(CydeNiaView.State.Empty(), screen.binding.uploadThird.state)

        screen.binding.uploadFirst.binding.selectButton.performClick() // its add document button
        shadowOf(Looper.getMainLooper()).idle()
        val picker = shadowOf(controller.get()).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CHOOSER, picker.action)
        assertEquals(DocumentUpload.DocumentType.DOMICILIATION, screen.viewModel.pendingType)
    }
}
