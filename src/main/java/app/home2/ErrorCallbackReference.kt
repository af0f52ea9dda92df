/*
 * Forwards any thrown error to the given HomeViewModel by posting it through postError.
 */
package app.home2

class ErrorCallbackReference(private val viewModel: HomeViewModel) {
    suspend fun invoke(e: Throwable) {
        viewModel.postError(e)
    }
}
