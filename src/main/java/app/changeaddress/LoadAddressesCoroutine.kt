/*
 * Saves the edited address by sending the city, the address line and the chosen province id to
 * updatePersonalDetails. It then records every field input as previousValues.
 */
package app.changeaddress

import auth.PersonalDataField
import com.pelvevan.app.screens.mainmenu.main.changeaddress.ChangeAddressViewModel

suspend fun loadAddresses(outer: ChangeAddressViewModel) {
    // The !! throws if City or AddressLine has no entry; a null value is sent as an empty string.
    val city = outer.fieldInputs[PersonalDataField.City]!!.value as String?
    val line = outer.fieldInputs[PersonalDataField.AddressLine]!!.value as String?
    val province = outer.addressLiveData.value
    outer.updateAddressUseCase.userRepository.updatePersonalDetails(line.orEmpty(), city.orEmpty(), null, null, province?.id)
    val dataMap = outer.fieldInputs
    // The snapshot is taken only after the update returns, so a failed update leaves
    // previousValues as it was.
    outer.previousValues = dataMap.entries.associateBy({ it.key }, { it.value.value })
}
