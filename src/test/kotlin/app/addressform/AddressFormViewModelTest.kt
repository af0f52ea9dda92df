/*
 * Tests an AddressFormViewModel built from fakes: a province API with no items, and an address
 * catalog that resolves each suggestion to itself. Each test first runs initializeFields with
 * three values, each paired with true. It then acts on the view model and reads its LiveData or
 * its field accessors.
 */
package app.addressform

import app.account3.AccountSettingsConfig
import app.address.usecase.AddressSource
import app.address.usecase.ProvinceMapLoader
import app.domain.CatalogApi
import app.domain.FlagApi
import app.model.BankItem
import app.suggestion.AddressSearchResult
import app.suggestion.AddressSuggestion
import app.usecase.ProvinceUseCase
import auth.PersonalDataField
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the class alone, without the app's start (AppStartTest runs that)
class AddressFormViewModelTest {

    /**
     * The fake returns no bank items for either flag value.
     */
    private val provinces = object : FlagApi {
        override suspend fun setFlag(enabled: Boolean): List<BankItem> = emptyList()
    }

    /** The address lookup: every suggestion resolves to itself. */
    private val addresses = object : CatalogApi {
        override fun loadCategories(): List<AddressSuggestion> = emptyList()
        // Because the lookup gives the suggestion back unchanged, whatever the form receives comes
        // straight from the suggestion passed in.
        override fun fetchCatalogPage(suggestion: AddressSuggestion) = AddressSearchResult(suggestion)
    }

    // Built as AddressFormViewModelDefinition builds it.
    private val viewModel = AddressFormViewModel(
        ProvinceUseCase(provinces),
        ProvinceMapLoader(provinces, addresses),
        AddressSource(addresses),
        AccountSettingsConfig(),
    )

    /**
     * These are the form's visible fields. The field order is passed to initializeFields together
     * with the value map.
     */
    private val fields = listOf(PersonalDataField.AddressLine, PersonalDataField.City, PersonalDataField.Phone)

    private fun initialize() = runBlocking {
        viewModel.initializeFields(
            fields,
            mapOf(
                PersonalDataField.AddressLine to ("Main St 1" to true),
                PersonalDataField.City to ("Beirut" to true),
                PersonalDataField.Phone to ("+961123456" to true),
            ),
            isSouthAfrica = false,
            notifyValidation = false,
            addressUsed = false,
        )
    }

    @Test
    fun `a resolved address fills the address line with its street and submits the form`() {
        initialize()
        var submitted = false
        // observeForever is used because there is no lifecycle owner here. The flag records
        // whether submitEvent fired at all.
        viewModel.submitEvent.observeForever { submitted = true }
        val updates = mutableListOf<List<Pair<PersonalDataField, Any?>>>()
        viewModel.fieldUpdates.observeForever { updates += it }

        // The suggestion has id 1 and the street Harbour Rd 2, which becomes the address line.
        runBlocking { viewModel.applyAddressLookup(AddressSuggestion(id = 1, street = "Harbour Rd 2")) }

        // Exactly one batch of updates is emitted. The address line takes the street, the city is
        // cleared to an empty string, and the phone is left out.
        assertEquals(listOf(listOf(PersonalDataField.AddressLine to "Harbour Rd 2", PersonalDataField.City to "")), updates)
        assertEquals("Harbour Rd 2", viewModel.fieldValue<String>(PersonalDataField.AddressLine))
        assertEquals(true, submitted)
    }

    @Test
    fun `only changed visible fields are reported, the phone with its prefix restored`() {
        initialize()
        // Sets the phone to 987654 without a prefix, with addValue true.
        viewModel.value(PersonalDataField.Phone, "987654", addValue = true)

        // The city did not change after initialize, so valueForField gives null for it.
        assertNull(viewModel.valueForField<String>(PersonalDataField.City))
        // The phone comes back as +961987654: the prefix from its initial value is put back in
        // front of the typed digits.
        assertEquals("+961987654", viewModel.valueForField<String>(PersonalDataField.Phone))
    }
}
