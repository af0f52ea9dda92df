package com.pelvevan.app.screens.mainmenu.main.help.upload

import android.os.Looper
import app.testing.PickedDocuments
import app.testing.SignedInAccountMenu
import app.testing.answerDocumentPicker
import app.testing.signedInServerRecording
import app.testing.signedInStatus
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import com.pelvevan.app.screens.mainmenu.main.help.HelpFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.Robolectric
import upload.DocumentUpload

/**
 * The upload documents screen from the app's start: a signed-in player's support menu's help screen leads through its
 * upload documents row to it; it shows each document's state from the server's required documents (a
 * local server, through the app.api.baseUrl setting); a file picked through a document's add button is sent on submit.
 */
@RunWith(RobolectricTestRunner::class)
class CydeNiaFragmentTest {

    companion object {
        private val uploads = CopyOnWriteArrayList<String>()

        @get:ClassRule
        @JvmStatic
        val server = signedInServerRecording("restapi/v1/user/settings/required_documents", uploads, status = signedInStatus()) { exchange ->
            // The ID is in review (may be a passport); the address document is still to be sent.
            if (exchange.requestURI.path.endsWith("restapi/v1/user/profile/required_documents")) 200 to """{"fields":[
                {"id":"id","title":"ID","status":"uploaded","date":null,"values":[{"id":"passport","title":"Passport"}]},
                {"id":"domiciliation","title":"Address","status":null,"date":null,"values":[]}]}""" else null
        }
    }

    @get:Rule
    val app = SignedInAccountMenu()

    @Test
    fun `help's upload documents row opens the upload screen with the served document states, and a file picked for a document is sent`() {
        val menu = app.open(MainMenuBottomSheet.StartDestination.SupportDestination)
        val navHost = menu.navHost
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
        assertEquals(DocumentUpload.DocumentType.DOMICILIATION, screen.viewModel.pendingType)

        // The picker answers with a document; the row holds it and submit sends it in the document's field.
        Robolectric.buildContentProvider(PickedDocuments::class.java).create("picked.documents")
        answerDocumentPicker(menu.controller.get(), 1)
        idleMainLooperUntil { screen.binding.uploadFirst.state is CydeNiaView.State.Selected }
        assertTrue(screen.viewModel.errors.value.toString(), screen.binding.uploadFirst.state is CydeNiaView.State.Selected)
        screen.binding.submitButton.performClick()
        idleMainLooperUntil { uploads.isNotEmpty() }
        assertTrue(uploads.toString(), uploads.single().contains("name=\"domiciliation\"; filename=\"bill.txt\""))
        assertTrue(uploads.single().contains("address proof"))
    }
}
