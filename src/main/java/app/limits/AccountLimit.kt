package app.limits

/** An account limit, as MainApi.updateAccountLimit takes it. */
class AccountLimit
