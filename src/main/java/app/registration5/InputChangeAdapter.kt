/*
 * Packs each input change into a FormEvent.InputChangeEvent and forwards it to the event callback.
 */
package app.registration5

class InputChangeAdapter(private val callback: (FormEvent) -> Unit) : (String, String, Boolean) -> Unit {
    override fun invoke(inputName: String, value: String, done: Boolean) {
        callback(FormEvent.InputChangeEvent(inputName, value, done))
    }
}
