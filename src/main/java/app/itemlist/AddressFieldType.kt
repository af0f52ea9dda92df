package app.itemlist

/** Personal and address fields a registration or details form can collect. */
enum class AddressFieldType {
    FirstName,
    MiddleName,
    LastName,
    DateOfBirth,
    Dob,
    Gender,
    Country,
    State,
    City,
    Zip,
    Address,
    AddressLine,
    Phone,
    Language,
    SsnFull,
    SsnFull4,
    BankAccountUS
}
