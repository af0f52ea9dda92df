/*
 * Drives EditJobInfoStrategy through a MainApi built by java.lang.reflect.Proxy, which records
 * each suspending call as its method name plus arguments and answers it with a value chosen per
 * test. The strategy is built over three wrappers that share that one proxy, so its fetch and save
 * paths reach the same recorder. The tests check how fetched job and employer records fill the
 * form fields and which update calls a save sends.
 */
package app.registration.job

import app.account2.EmployerInfo
import app.account2.JobInfo2
import app.domain.MainApi
import app.session3.UserRepositoryBinder
import app.session3.UserRepositoryRef
import app.session3.UserRepositoryWrapper
import com.pelvevan.domain.models.auth.EmployerInfoFields
import com.pelvevan.domain.models.auth.JobInfoFields
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class EditJobInfoStrategyTest {

    private val calls = mutableListOf<String>()

    /** A user repository whose suspending calls are recorded by name and answered by [answer]. */
    private fun mainApi(answer: (String) -> Any?): MainApi =
        Proxy.newProxyInstance(MainApi::class.java.classLoader, arrayOf(MainApi::class.java)) { _, method, args ->
            @Suppress("UNCHECKED_CAST")
            val continuation = args.last() as Continuation<Any?>
            // The last argument of a suspend method is its continuation, so it is dropped before
            // recording; the remaining list's toString gives the bracketed form the save test
            // compares against.
            calls += "${method.name}${args.dropLast(1)}"
            // Resuming the continuation and then returning COROUTINE_SUSPENDED lets the reflective
            // handler stand in for a suspend function; an answer that throws is wrapped by
            // runCatching and resumes the caller with that exception.
            continuation.intercepted().resumeWith(runCatching { answer(method.name) })
            COROUTINE_SUSPENDED
        } as MainApi

    // The edit strategy as the app's DI builds it (ContextDefinition kind 0).
    private fun strategy(api: MainApi) =
        EditJobInfoStrategy(UserRepositoryWrapper(api), UserRepositoryBinder(api), UserRepositoryRef(api))

    @Test
    fun `the edit form is filled from the job and the employer record`() = runBlocking {
        val api = mainApi { name ->
            when (name) {
                "fetchBeneficiaries" -> JobInfo2(false, "BE", "IT", "Developer", "Mobile apps")
                "fetchWithdrawals" -> EmployerInfo("Acme", "Main St 1", "Gent", 7L, 32, "9000", "092345678", "12")
                else -> Unit
            }
        }
        val (job, employer) = strategy(api).fetchInfo()
        assertEquals(listOf("IT", "Developer", "Mobile apps", "BE"),
            listOf(job!!.jobCategory, job.jobDescription, job.jobDetailedDescription, job.citizenship))
        assertEquals(listOf("Acme", "Main St 1", "Gent", 7, 32, "9000", "092345678", "12"),
            listOf(employer!!.name, employer.streetAddress, employer.city, employer.provinceId, employer.countryId,
                employer.postalCode, employer.businessPhoneNumber, employer.businessPhoneExtension))
    }

    @Test
    fun `a job record without a category leaves the job fields empty`() = runBlocking {
        // Every call but fetchBeneficiaries answers null, so the employer is null here in any
        // case; the job record carries a citizenship but no category, and fetchInfo is expected to
        // return no job for it.
        val api = mainApi { name -> if (name == "fetchBeneficiaries") JobInfo2(null, "BE", null, null, null) else null }
        val (job, employer) = strategy(api).fetchInfo()
        assertNull(job)
        assertNull(employer)
    }

    @Test
    fun `saving sends the job update and the employer update`() = runBlocking {
        strategy(mainApi { Unit }).saveInfo(
            JobInfoFields("IT", "Developer", "Mobile apps", "BE"),
            EmployerInfoFields("Acme", "Main St 1", "Gent", 7, 32, "9000", "092345678", "12"),
        )
        // Compared as a set, so the order of the two update calls does not affect the result.
        assertEquals(
            setOf(
                "submitKyc[BE, IT, Developer, Mobile apps]",
                "submitBankDetails[Acme, Main St 1, Gent, 7, 32, 9000, 092345678, 12]",
            ),
            calls.toSet(),
        )
    }
}
