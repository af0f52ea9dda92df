/*
 * Tests BelgiumPostcodeLookup over a real PostcodeRepository whose PostCodeApi is a recording
 * fake, with MainApi stubbed by a dynamic proxy. The lookup takes the access token from MainApi,
 * sends it with the postcode as a cookie, and maps the answer's places to PostcodeSuggestion
 * values only when the answer is marked valid.
 */
package app.address.usecase

import app.api2.PostCodeApi
import app.domain.MainApi
import app.repository.PostcodeRepository
import app.suggestion.PostcodeSuggestion
import belgium.postcode.BelgiumPostcodeSuggestionRequest
import belgium.postcode.BelgiumPostcodeSuggestionResponse
import belgium.postcode.BelgiumPostcodeSuggestionResponseDto
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class BelgiumPostcodeLookupTest {

    /**
     * The java.lang.reflect.Proxy answers getAccessToken with token-1 and throws for any other
     * method, so a lookup that calls anything else fails the test.
     */
    private val userRepository = Proxy.newProxyInstance(MainApi::class.java.classLoader, arrayOf(MainApi::class.java)) { _, method, _ ->
        if (method.name == "getAccessToken") "token-1" else error("not used: ${method.name}")
    } as MainApi

    private class FakePostCodeApi(private val valid: Boolean) : PostCodeApi {
        /**
         * Each call's cookie and request are recorded in order, so the assertion also proves that
         * exactly one request was sent.
         */
        val sent = mutableListOf<Pair<String, BelgiumPostcodeSuggestionRequest>>()
        override suspend fun checkPostCode(cookie: String, params: BelgiumPostcodeSuggestionRequest): BelgiumPostcodeSuggestionResponseDto {
            sent += cookie to params
            // The same single Brussel place comes back whatever the validity flag is. The invalid
            // case therefore shows that the flag alone empties the result.
            return BelgiumPostcodeSuggestionResponseDto(
                valid,
                mutableListOf(BelgiumPostcodeSuggestionResponse("1000", "Brussel", "Brussel-Hoofdstad", "city", "Bruxelles"))
            )
        }
    }

    @Test
    fun `a postcode search sends the token as cookie and maps each place by field`() = runBlocking {
        val api = FakePostCodeApi(valid = true)
        val lookup = BelgiumPostcodeLookup(PostcodeRepository(api), userRepository)

        val result = lookup("1000")

        // The proxy's token-1 arrives as the cookie user_locale=token-1, and the typed postcode is
        // wrapped unchanged in the request.
        assertEquals(listOf("user_locale=token-1" to BelgiumPostcodeSuggestionRequest("1000")), api.sent)
        assertEquals(listOf(PostcodeSuggestion("1000", "Brussel", "Brussel-Hoofdstad", "city", "Bruxelles")), result)
    }

    @Test
    fun `an invalid answer gives no suggestions`() = runBlocking {
        val lookup = BelgiumPostcodeLookup(PostcodeRepository(FakePostCodeApi(valid = false)), userRepository)

        // Even though the answer still carries a place, an invalid flag gives an empty list.
        assertEquals(emptyList<PostcodeSuggestion>(), lookup("9999"))
    }
}
