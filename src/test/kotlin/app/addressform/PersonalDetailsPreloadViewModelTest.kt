/*
 * Builds a PersonalDetailsPreloadViewModel around an AddressFormViewModel helper and then works
 * only through the helper. Typing in the address line leads, after a pause measured on the main
 * looper's virtual clock, to a lookup whose results land in the helper's suggestions. The preload
 * view model is built and then discarded, so whatever links it to the helper happens at
 * construction.
 */
package app.addressform

import android.os.Looper
import app.account3.AccountSettingsConfig
import app.address.usecase.AddressSource
import app.address.usecase.ProvinceMapLoader
import app.analytics2.AnalyticsTracker
import app.domain.CatalogApi
import app.domain.FlagApi
import app.domain.MainApi
import app.domain.ValidatorsRepository
import app.model.AnalyticsEvent
import app.model.BankItem
import app.suggestion.AddressSearchResult
import app.suggestion.AddressSuggestion
import app.usecase.PersonalDetailsFieldMapper
import app.usecase.ProvinceUseCase
import auth.PersonalDataField
import com.pelvevan.domain.models.auth.RegisterDataBundle
import kotlinx.coroutines.runBlocking
import limits.ValidatorsHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class PersonalDetailsPreloadViewModelTest {

    /**
     * This is the one address that every lookup returns, and the final assertion compares against
     * it.
     */
    private val suggestion = AddressSuggestion(id = 7, street = "Main St 1")

    private val provinces = object : FlagApi {
        override suspend fun setFlag(enabled: Boolean): List<BankItem> = emptyList()
    }

    /** The address lookup: every query finds [suggestion]. */
    private val addresses = object : CatalogApi {
        // Every query gets the same list back, so the outcome depends only on whether a lookup
        // ran.
        override fun loadCategories(): List<AddressSuggestion> = listOf(suggestion)
        override fun fetchCatalogPage(suggestion: AddressSuggestion) = AddressSearchResult(suggestion)
    }

    // The helper as AddressFormViewModelDefinition builds it.
    private val helper = AddressFormViewModel(
        ProvinceUseCase(provinces),
        ProvinceMapLoader(provinces, addresses),
        AddressSource(addresses),
        AccountSettingsConfig(),
    )

    @Test
    fun `a typed address line is looked up once typing pauses and the suggestions reach the helper`() {
        // Built as ViewModelDefinition's kind 0 builds it; the mapper's repository is never called.
        val unused = Proxy.newProxyInstance(MainApi::class.java.classLoader, arrayOf(MainApi::class.java)) { _, _, _ ->
            throw UnsupportedOperationException()
        } as MainApi
        // The instance is not kept. The test sees its effect only through the helper.
        PersonalDetailsPreloadViewModel(
            PersonalDetailsFieldMapper(unused),
            RegisterDataBundle(),
            ValidatorsHolder(object : ValidatorsRepository {}),
            object : AnalyticsTracker {
                override fun trackEvent(event: AnalyticsEvent) {}
                override fun setUserId(userId: Long?) {}
                override fun setScreenName(screenName: String?) {}
            },
            helper,
            AccountSettingsConfig(),
        )
        runBlocking {
            // The address line is the only field and has no initial values. The positional
            // booleans are isSouthAfrica true and notifyValidation and addressUsed false, in the
            // order the named call elsewhere uses.
            helper.initializeFields(listOf(PersonalDataField.AddressLine), emptyMap(), true, false, false)
        }

        // The false third argument is addValue.
        helper.value(PersonalDataField.AddressLine, "Main", false)
        // 400 ms after typing, the suggestions have not been set yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertNull(helper.suggestions.value)

        // Another 200 ms, 600 ms in all, lets the lookup finish. So the pause is longer than 400
        // ms and at most 600 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // The result arrives as a single AddressSuggestionItem wrapping the suggestion.
        assertEquals(listOf(PersonalDataAdapter.AddressListItem.AddressSuggestionItem(suggestion)), helper.suggestions.value)
    }
}
