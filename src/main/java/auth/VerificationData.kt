package auth

/** What AuthApi.submitVerification sends. */
class VerificationData
