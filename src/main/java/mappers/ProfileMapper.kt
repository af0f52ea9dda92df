package mappers

import pos.model.PosDetails
import pos.model.PosAddress
import pos.model.PosCalendar
import pos.model.PosOpeningHours
import venue.model.PointOfSale

/**
 * This is a field-by-field copy. Latitude and longitude are renamed lat and lng, and the Nl and Fr
 * street and city variants are kept alongside the default.
 */
fun PointOfSale.toProfile() = PosDetails(
    posId = posId,
    posClientId = posClientId,
    name = name,
    email = email,
    fax = fax,
    website = website,
    posActive = posActive,
    posType = posType,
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
        lat = address.latitude,
        lng = address.longitude
    ),
    hasBetting = hasBetting,
    hasSportsBettingLicenseF2 = hasSportsBettingLicenseF2,
    lotteryClub = lotteryClub,
    posCalendar = PosCalendar(
        openingHours = posCalendar.openingHours.map {
            // Opening hours keep their order, and each day has separate morning and afternoon
            // ranges.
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
