package app.request

/**
 * The contact form's fields. Each case is a singleton object, so a when over topics can be
 * exhaustive.
 */
sealed class ContactUsTopic {
    object FirstName : ContactUsTopic()
    object LastName : ContactUsTopic()
    object Email : ContactUsTopic()
    object Subject : ContactUsTopic()
    object Message : ContactUsTopic()
    object Details : ContactUsTopic()
}
