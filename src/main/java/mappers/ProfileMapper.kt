/*
 * Converts a venue PointOfSale into the imported POS details model, building the address and the
 * opening-hours calendar as nested objects.
 */
package mappers

import jaltevio.model.JaltevioPos as PosDetails
import jaltevio.model.JaltevioPosAddress as PosAddress
import jaltevio.model.JaltevioPosCalendar as PosCalendar
import jaltevio.model.JaltevioPosOpeningHours as PosOpeningHours
import venue.model.PointOfSale

/**
 * This is a field-by-field copy. The ids, flags and calendar lose their pos prefix, and the Nl and Fr
 * street and city variants are kept alongside the default.
 */
fun PointOfSale.toProfile() = PosDetails(
    id = posId,
    clientId = posClientId,
    name = name,
    email = email,
    fax = fax,
    website = website,
    active = posActive,
    type = posType,
    telephone = telephone,
    telephone2 = telephone2,
    address = PosAddress(
        street = address.street,
        streetNl = address.streetNl,
        streetFr = address.streetFr,
        streetNumber = address.streetNumber,
        postalCode = address.postalCode,
        city = address.city,
        cityNl = address.cityNl,
        cityFr = address.cityFr,
        latitude = address.latitude,
        longitude = address.longitude
    ),
    hasBetting = hasBetting,
    hasSportsBettingLicenseF2 = hasSportsBettingLicenseF2,
    lotteryClub = lotteryClub,
    calendar = PosCalendar(
        openingHours = posCalendar.openingHours.mapTo(ArrayList()) {
            // Each opening-hours entry becomes a new object in a fresh ArrayList, keeping source
            // order. The day of week and the separate morning and afternoon from/until values are
            // copied unchanged.
            PosOpeningHours(
                dayOfWeek = it.dayOfWeek,
                amFrom = it.amFrom,
                amUntil = it.amUntil,
                pmFrom = it.pmFrom,
                pmUntil = it.pmUntil
            )
        }
    )
)
