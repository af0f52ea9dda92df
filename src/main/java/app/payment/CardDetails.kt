package app.payment

/** Card details, as MainApi.submitCardDetails takes them. */
class CardDetails
