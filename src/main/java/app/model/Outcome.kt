package app.model

/**
 * [Outcome] represents an idle state or the success or failure of an operation
 *
 */
sealed class Outcome {

    /**
     * No operation has run yet, so this is neither success nor failure.
     */
    object Idle: Outcome()

    sealed class Success : Outcome() {
        object CompletedSuccess : Success()
    }

    /**
     * Sealed, so a when over Failure must handle all five causes.
     */
    sealed class Failure : Outcome() {
        object NetworkFailure : Failure()
        object TimeoutFailure : Failure()
        object CancelledFailure : Failure()
        object AuthFailure : Failure()
        object ServerFailure : Failure()
    }
}
