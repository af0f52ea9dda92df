/*
 * Checks the document upload view model against the real user repository and Retrofit, with an
 * in-process backend. The backend answers the required documents path with one ID field in review
 * and one accepted address field, answers every other path with "{}", and records each request as
 * method, path and body. One test turns the loaded fields into the three row states. The other
 * sets row states directly, runs the submit routine and inspects the single multipart POST.
 */
package com.pelvevan.app.screens.mainmenu.main.help.upload

import android.content.Context
import app.account3.VerificationConfig
import app.presentation.UploadContext
import app.presentation.UserAccountHolder
import app.presentation.UserSessionHolder
import app.settings.model.RequiredDocument
import app.testing.testUserRepository
import com.google.gson.GsonBuilder
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import upload.DocumentUpload
import app.testing.testDispatchers
import app.testing.inProcessRetrofit
import app.testing.bodyText

/**
 * The document upload screen's view model through the real account repository and Retrofit against a
 * backend answered in-process: the required documents it loads and the documents it sends.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class DocumentUploadViewModelTest {

    /**
     * The application context provides the preference files and the cache directory that the
     * repository, the upload context and the test file use.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences("default", Context.MODE_PRIVATE)
    private val secured = context.getSharedPreferences("secured", Context.MODE_PRIVATE)
    private val gson = GsonBuilder().create()
    private val dispatchers = testDispatchers()

    /**
     * Holds entries of the form "METHOD path body", trimmed, in the order the backend gets them.
     */
    private val requests = mutableListOf<String>()
    // The ID is in review (a passport or an identity card may be sent), the proof of address accepted.
    private val requiredAnswer = """{"fields":[
        {"id":"id","title":"ID","status":"uploaded","values":[{"title":"Passport","id":"passport"},{"title":"ID card","id":"identity_card"}]},
        {"id":"domiciliation","title":"Address","status":"accepted","values":[]}]}"""

    private val retrofit = inProcessRetrofit(gson) { request ->
        val body = request.bodyText()
        requests += "${request.method} ${request.url.encodedPath} $body".trim()
        // Only the exact required documents path gets the two fields; the submit POST and any
        // other path get "{}".
        val answer = if (request.url.encodedPath == "/restapi/v1/user/profile/required_documents") requiredAnswer else "{}"
        answer
    }

    private val userRepository = testUserRepository(retrofit, prefs, secured, gson, dispatchers)

    /**
     * The view model takes the session and account holders over one user repository, plus the
     * upload context and a verification config written inline.
     */
    private val viewModel = DocumentUploadViewModel(
        UserSessionHolder(userRepository),
        UserAccountHolder(userRepository),
        UploadContext(context.contentResolver, context.cacheDir),
        object : VerificationConfig {
            // No required documents come from config, so the rows come only from the served
            // answer.
            override val requiredDocuments: List<RequiredDocument> = emptyList()
            override val isVerificationRequired: Boolean = true
        },
    )

    @Test
    fun `the required documents become the three rows' states`() = runBlocking {
        // Called directly inside runBlocking; the row states are read right after it.
        viewModel.LoadRequiredDocumentsRoutine()

        // The order follows the "values" array of the ID field: passport first, then
        // identity_card.
        val kinds = listOf(DocumentUpload.RequiredDocument("passport"), DocumentUpload.RequiredDocument("identity_card"))
        // Status "uploaded" gives an Uploaded ID row and "accepted" gives an Accepted address row.
        // The answer has no payment field, so that row stays at its default Empty state.
        val identity = viewModel.idState.value as CydeNiaView.State.Uploaded
        assertEquals(kinds, identity.subTypes)
        assertTrue(viewModel.domiciliationState.value is CydeNiaView.State.Accepted)
        assertEquals(CydeNiaView.State.Empty(), viewModel.paymentState.value)
    }

    @Test
    fun `a chosen ID is sent with its kind, and a row that is not chosen is not sent`() = runBlocking {
        // A real file in the cache directory whose text is "scan", so the multipart part has
        // content to send.
        val file = File(context.cacheDir, "id.png").apply { writeText("scan") }
        val passport = DocumentUpload.RequiredDocument("passport")
        // The ID row is marked Selected with passport as the chosen kind, passport as its only
        // option, and the attachment for the file as image/png.
        viewModel.idState.value = CydeNiaView.State.Selected(
            passport, listOf(passport), DocumentUpload.AttachmentUploadResult(DocumentUpload.DocumentType.ID, "id.png", file, "image/png")
        )
        // The payment row is Empty, so the body must have no "payment" part.
        viewModel.paymentState.value = CydeNiaView.State.Empty()

        viewModel.SubmitDocumentsRoutine()

        // single fails if the routine made no POST or more than one.
        val post = requests.single { it.startsWith("POST") }
        assertTrue(post.startsWith("POST /restapi/v1/user/settings/required_documents"))
        assertTrue(post.contains("name=\"id\"; filename=\"id.png\""))
        // The chosen kind travels in its own "id_type" part next to the file part.
        assertTrue(post.contains("name=\"id_type\"") && post.contains("passport"))
        assertTrue(!post.contains("name=\"payment\""))
    }
}
