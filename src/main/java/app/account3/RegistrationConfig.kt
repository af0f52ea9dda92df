package app.account3

import app.itemlist.AddressFieldType
import app.itemlist.ConsentConfig

// ==========================================================================
// FEATURE EXTENSION INTERFACES (named by feature/domain)
// ==========================================================================

/** Registration and personal details requirements. */
interface RegistrationConfig {
    /**
     * Should be a subset of the fields actually collected, or a required field could never be
     * filled.
     */
    val requiredRegistrationFields: List<AddressFieldType>
    val phonePattern: String
    val minimumAge: Int
    val isNationalityRequired: Boolean
    /**
     * Must match the digit count in nationalIdPattern; AccountSettingsConfig uses 11 for both.
     */
    val idNumberLength: Int

    /** True if tax identification number (SIN/TIN) is required. */
    val isTaxIdRequired: Boolean
    val nationalIdPattern: String

    /** Regex pattern for postal code validation (e.g., Canadian format). */
    val postalCodePattern: String
    val residenceCountry: String

    /** True if address fields are required. */
    val isAddressRequired: Boolean

    /** List of required consent checkboxes during registration. */
    val requiredConsents: List<ConsentConfig>
}
