package app.registration.job

/**
 * The job screen's checked employer fields, the keys of the view model's field errors.
 */
enum class JobInfoField {
    EmployerName,
    EmployerAddress,
    EmployerCity,
    EmployerProvince,
    EmployerPostalCode,
    EmployerCountry,
    EmployerPhone,
    EmployerPhoneExtension,
}
