package pages

/**
 * The register screen's pages in their order, each named by its fragment class; the pager builds
 * them through the fragment manager's FragmentFactory, as Android restores fragments by name.
 */
open class RegisterPages(val fragmentClassNames: List<String>)

/**
 * The pages of a new registration (the register screen opened with clearData): credentials,
 * password, job information, consent.
 */
class PrimaryRegisterPages : RegisterPages(
    listOf(
        "app.solmebex.RegisterCredentialsFragment",
        "app.register2.RegisterPasswordFragment",
        "com.pelvevan.app.screens.auth.register.job.JobInfoFragment",
        "app.register.consent.RegisterConsentFragment",
    )
)

/**
 * The pages of a registration that goes on with the data already given (no clearData): the same
 * steps; the register screen opens it on page 1 when the e-mail is known and does not go back to
 * page 0.
 */
class CodeTimer : RegisterPages(PrimaryRegisterPages().fragmentClassNames)
