package app.registration.job

/**
 * Which job-details field a picker's list fills: the job category, description and detailed
 * description, the citizenship, and the employer's province and country.
 */
enum class OptionType {
    JobCategory,
    JobDescription,
    JobDetailedDescription,
    Citizenship,
    Province,
    Country,
}
