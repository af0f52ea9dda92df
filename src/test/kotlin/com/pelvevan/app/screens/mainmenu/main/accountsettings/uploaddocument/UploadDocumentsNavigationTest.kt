package com.pelvevan.app.screens.mainmenu.main.accountsettings.uploaddocument

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.core.content.FileProvider
import app.testing.PickedDocuments
import app.testing.SignedInAccountMenu
import app.testing.answerDocumentPicker
import app.testing.clickables
import app.testing.label
import app.testing.signedInServerRecording
import app.testing.texts
import com.pelvevan.app.R
import com.pelvevan.app.idleMainLooperUntil
import com.pelvevan.app.screens.common.webview.InternalWebViewFragment
import com.pelvevan.app.screens.mainmenu.main.help.HelpFragment
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The account's upload documents screen from the app's start: a verified player's account menu row for
 * uploading documents opens it; it shows each required document's state from the newest of its served
 * uploads (a failed load offers a retry that loads them), and once a file is picked for every document, submit sends them and shows the success; its contact
 * support link opens help, whose FAQ row opens the FAQ page in the internal web view.
 */
@RunWith(RobolectricTestRunner::class)
class UploadDocumentsNavigationTest {

    companion object {
        /** The player's uploads as the server serves them. */
        @Volatile
        var served = "[]"

        /** While set, the server fails the player's uploads request. */
        @Volatile
        var failing = false

        /** The bodies of the uploads that the server got. */
        val uploads = CopyOnWriteArrayList<String>()

        @get:ClassRule
        @JvmStatic
        val server = signedInServerRecording("restapi/v1/user/settings/required_documents", uploads) { exchange -> // verified: the full menu
            if (exchange.requestURI.path.endsWith("restapi/v1/user/profile/player_documents_status")) (if (failing) 500 to "{}" else 200 to served) else null
        }
    }

    @get:Rule
    val app = SignedInAccountMenu()

    @Before
    fun reset() {
        served = "[]"
        failing = false
        uploads.clear()
        forgetFileProviderRoots()
    }

    @After
    fun forgetRoots() = forgetFileProviderRoots()

    /**
     * FileProvider keeps each authority's roots (this test's data folder) for the process; they are dropped
     * so that no other test gets a folder of this one.
     */
    private fun forgetFileProviderRoots() {
        val cache = FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>
        synchronized(cache) { cache.clear() }
    }

    @Test
    fun `the menu's upload documents row opens upload documents, which shows each document's newest upload`() {
        // The ID's newer upload was accepted after an older one was declined.
        served = """[{"DocumentTypeId":"id","State":"declined","UploadedAt":"2026-01-01T10:00:00Z","ReviewedAt":null},
            {"DocumentTypeId":"id","State":"accepted","UploadedAt":"2026-02-01T10:00:00Z","ReviewedAt":null}]"""
        val screen = openUploadDocuments()
        val view = screen.requireView()
        val accepted = screen.getString(R.string.generic_document_accepted)
        idleMainLooperUntil { accepted in texts(view) }
        assertTrue(texts(view).toString(), accepted in texts(view))
        // the two other documents have no upload yet
        assertEquals(2, clickables(view).count { label(it) == screen.getString(R.string.lba_add_document) })
    }

    @Test
    fun `a failed load shows the error dialog, whose retry loads the documents`() {
        failing = true
        val screen = openUploadDocuments()
        idleMainLooperUntil { popup()?.isShowing == true }
        failing = false
        popup()!!.contentView.findViewById<View>(R.id.popUpWindowPositiveButton)!!.performClick()
        idleMainLooperUntil { screen.viewModel.documentsLoaded.value == true }
        assertEquals(3, clickables(screen.requireView()).count { label(it) == screen.getString(R.string.lba_add_document) })
    }

    private fun popup() = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow

    @Test
    fun `a file picked for each document is sent on submit, which shows the success`() {
        val screen = openUploadDocuments()
        val view = screen.requireView()
        val add = screen.getString(R.string.lba_add_document)
        idleMainLooperUntil { clickables(view).count { label(it) == add } == 3 }
        Robolectric.buildContentProvider(PickedDocuments::class.java).create("picked.documents")
        repeat(3) {
            clickables(view).first { label(it) == add }.config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idle()
            answerDocumentPicker(app.menu.controller.get(), it)
            idleMainLooperUntil { clickables(view).count { node -> label(node) == add } == 2 - it }
        }
        assertTrue(screen.viewModel.canContinue.value == true)
        clickables(view).first { label(it) == screen.getString(R.string.submit) }.config[SemanticsActions.OnClick].action!!.invoke()
        idleMainLooperUntil { uploads.isNotEmpty() }
        val sent = uploads.single()
        // each document in the form field of its type
        assertEquals(sent, 3, Regex("filename=\"bill.txt\"").findAll(sent).count())
        assertTrue(sent, sent.contains("name=\"id\"; filename=\"bill.txt\""))
        idleMainLooperUntil { shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }
    }

    @Test
    fun `its contact support link opens help, whose FAQ row opens the FAQ page`() {
        val screen = openUploadDocuments()
        val navHost = app.menu.navHost
        val support = screen.getString(R.string.help_upload_contact_support)
        idleMainLooperUntil { clickables(screen.requireView()).any { label(it) == support } }
        clickables(screen.requireView()).first { label(it) == support }.config[SemanticsActions.OnClick].action!!.invoke()
        idleMainLooperUntil { navHost.childFragmentManager.primaryNavigationFragment is HelpFragment }
        (navHost.childFragmentManager.primaryNavigationFragment as HelpFragment).binding.faqButton.performClick()
        idleMainLooperUntil { navHost.childFragmentManager.primaryNavigationFragment is InternalWebViewFragment }
        assertEquals(R.id.webviewFragment, navHost.navController.currentDestination?.id)
    }

    /** The verified player's account menu, then its upload documents row. */
    private fun openUploadDocuments(): UploadDocumentsFragment {
        val opened = app.open()
        val navHost = opened.navHost
        idleMainLooperUntil { clickables(opened.window).any { label(it) == "UPLOAD_DOCUMENTS" } }
        clickables(opened.window).first { label(it) == "UPLOAD_DOCUMENTS" }.config[SemanticsActions.OnClick].action!!.invoke()
        idleMainLooperUntil { navHost.childFragmentManager.primaryNavigationFragment is UploadDocumentsFragment }
        assertEquals(R.id.uploadDocumentsFragment, navHost.navController.currentDestination?.id)
        return navHost.childFragmentManager.primaryNavigationFragment as UploadDocumentsFragment
    }
}
