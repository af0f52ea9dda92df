package app.account2

// All fields of this class are always null, so every instance compares equal.
class TransactionsLastSessionDetails {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is TransactionsLastSessionDetails
  }

  override fun hashCode(): Int = 0

  /**
   * The text never varies per instance: it always lists the five field names, each printed as
   * null.
   */
  override fun toString(): String =
    "TransactionsLastSessionDetails(currentBalance=" + null +
      ", initialBalance=" + null +
      ", totalStake=" + null +
      ", totalProfits=" + null +
      ", totalLosses=" + null +
      ")"
}
