package app.suggestion

/**
 * The details an [AddressSuggestion] may carry. No code reads a member of them, so they have none.
 */
class Details
