/*
 * Loads the country list into addresses and reads the user's countryId from the user status,
 * cached if possible or else remote. It stores the first country with that id as both
 * currentAddress and the addressLiveData value, or null when none matches.
 */
package app.changeaddress

import app.account2.UserStatus
import app.model.CachePolicy
import auth.NamedValue
import com.pelvevan.app.screens.mainmenu.main.changeaddress.ChangeAddressViewModel
import kotlinx.coroutines.flow.first

suspend fun selectProvince(outer: ChangeAddressViewModel) {
    val countriesUseCase = outer.getCountriesUseCase
    outer.addresses = countriesUseCase.authRepository.getCountries()
    // first() suspends until the status flow emits, and the cast throws if that emission is not a
    // UserStatus.
    val userStatus = (outer.getUserStatusUseCase.loadDataPolicy(CachePolicy.CACHE_IF_POSSIBLE_OR_REMOTE).first() as UserStatus).countryId
    var match: NamedValue? = null
    for (item in outer.addresses) {
        if (item.id == userStatus) {
            match = item
            break
        }
    }
    outer.currentAddress = match
    // Assigning value directly requires the main thread, since LiveData.setValue is main-thread
    // only.
    outer.addressLiveData.value = match
}
