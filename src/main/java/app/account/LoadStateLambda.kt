/*
 * Exposes state loading as a view model extension that delegates to its state loader.
 */
package app.account

suspend fun MainViewModel.loadState() : Any = stateLoader.load()
