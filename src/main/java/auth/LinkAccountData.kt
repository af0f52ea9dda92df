package auth

/** What AuthApi.linkAccount sends to link an account. */
class LinkAccountData
