/*
 * Reads the account snapshot from the given MainViewModel on each suspending load call.
 */
package app.account

class AccountSnapshotLoader(
    private val authModel: MainViewModel,
) {
    suspend fun load() = authModel.accountSnapshot.read()
}
