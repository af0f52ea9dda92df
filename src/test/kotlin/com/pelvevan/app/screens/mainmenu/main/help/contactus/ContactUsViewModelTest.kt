/*
 * Builds the contact form's view model by hand from real use cases, the contact repository and
 * Retrofit. An in-process backend records each request as method, path and body. It answers the
 * form types path with one category and every other path with an empty object. A signed-out status
 * provider is passed in. Each test sets fields through updateField, reads the submit flag and, in
 * the first test, runs the submit lambda and compares the recorded POST line.
 */
package com.pelvevan.app.screens.mainmenu.main.help.contactus

import android.content.Context
import app.account3.AccountSettingsConfig
import app.api2.ContactUsApi
import app.auth3.AuthStatusHolder
import app.authstatus.UiStateProvider
import app.model.ContactUsCategory
import app.presentation.UploadContext
import app.repository.HelpAndSupportRepository
import app.request.ContactUsTopic
import app.session3.LoadDataPolicyUseCase
import app.testing.testUserRepository
import app.usecase.HelpAndSupportFactory
import app.usecase.HelpAndSupportUseCase
import app.validation.ValidationResult
import auth.AuthStatus
import com.google.gson.GsonBuilder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import app.testing.testDispatchers
import app.testing.inProcessRetrofit
import app.testing.bodyText

/**
 * The contact form's view model (the compact form: name, email, message and category) through the
 * real contact repository and Retrofit against a backend answered in-process.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class ContactUsViewModelTest {

    /**
     * The Robolectric application supplies the context, the two named preference files and the
     * cache directory that the repositories and the upload context use.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences("default", Context.MODE_PRIVATE)
    private val secured = context.getSharedPreferences("secured", Context.MODE_PRIVATE)
    private val gson = GsonBuilder().create()
    /**
     * Dispatchers for tests, shared by the user repository built below.
     */
    private val dispatchers = testDispatchers()

    /**
     * Each entry is trimmed, so a request without a body ends at its path, for example "GET
     * /restapi/v1/contact_us/form_types".
     */
    private val requests = mutableListOf<String>()
    private val retrofit = inProcessRetrofit(gson) { request ->
        val body = request.bodyText()
        requests += "${request.method} ${request.url.encodedPath} $body".trim()
        // Only the exact form types path gets the category list; the send path and any other path
        // get "{}".
        val answer = if (request.url.encodedPath == "/restapi/v1/contact_us/form_types") """[{"id":3,"name":"Payments"}]""" else "{}"
        answer
    }

    private val userRepository = testUserRepository(retrofit, prefs, secured, gson, dispatchers)
    private val contactRepository = HelpAndSupportRepository(retrofit.create(ContactUsApi::class.java))
    /**
     * Status provider that reports disabled and Unauthorized; it is wrapped in the
     * AuthStatusHolder passed to the view model.
     */
    private val signedOut = object : UiStateProvider {
        override fun isEnabled(): Boolean = false
        override val state: StateFlow<AuthStatus> = MutableStateFlow(AuthStatus.Unauthorized)
    }

    /**
     * The contact repository serves both the factory and the use case, so loads and sends go
     * through the same recorded backend.
     */
    private val viewModel = ContactUsViewModel(
        AuthStatusHolder(signedOut),
        LoadDataPolicyUseCase(userRepository),
        HelpAndSupportFactory(contactRepository),
        UploadContext(context.contentResolver, context.cacheDir),
        AccountSettingsConfig(),
        HelpAndSupportUseCase(contactRepository),
    )

    @Test
    fun `the form is sent once every field is valid`() = runBlocking {
        // Fills name, e-mail and message with valid values; the last argument is passed as true
        // each time.
        viewModel.updateField(ContactUsTopic.FirstName, "Ann Lee", true)
        viewModel.updateField(ContactUsTopic.Email, "ann@example.com", true)
        viewModel.updateField(ContactUsTopic.Message, "Where is my payout?", true)
        assertFalse(viewModel.isSubmitEnabled.value!!) // no category yet

        // The category is set both as the selected item and as the Details field's text before
        // submit turns on. Its id 3 becomes type_id 3 in the body.
        viewModel.selectedCategory.value = ContactUsCategory(3L, "Payments")
        viewModel.updateField(ContactUsTopic.Details, "Payments", true)
        assertTrue(viewModel.isSubmitEnabled.value!!)

        // Invokes the submit lambda with this blocking coroutine scope as its receiver.
        ContactUsSubmitLambda(viewModel).invoke(this)

        // The expected body shows the typed name, e-mail and message with type_id 3 from the
        // category, and email_type "0", which no field in the test sets.
        assertEquals(
            """POST /restapi/v1/contact_us/send {"email":"ann@example.com","email_type":"0","message":"Where is my payout?","name":"Ann Lee","type_id":3}""",
            requests.last { it.startsWith("POST") }, // the categories load (GET) may come after it
        )
    }

    @Test
    fun `a wrong email shows its error and keeps submit off`() {
        // "ann@" has no domain part, so the e-mail's entry in fieldValues holds a ValidationError
        // and submit stays off.
        viewModel.updateField(ContactUsTopic.Email, "ann@", true)

        assertTrue(viewModel.fieldValues.getValue(ContactUsTopic.Email).value is ValidationResult.ValidationError)
        assertFalse(viewModel.isSubmitEnabled.value!!)
    }
}
