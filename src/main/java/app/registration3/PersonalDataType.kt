package app.registration3

/**
 * What personal detail a registration step item asks for, as the server codes it in the item's
 * additional data under "PersonalDataType". A code that names none of these gives null.
 */
enum class PersonalDataType(val code: Int) {
    Email(1),
    PhoneNumber(2),
    PersonalCode(3),
    Address(4),
    City(5),
    PostalCode(6);

    companion object Lookup {
        fun fromValue(code: Int): PersonalDataType? = entries.firstOrNull { it.code == code }
    }
}
