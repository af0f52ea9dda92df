/*
 * One-way flag that starts false and stays true once markTrue is called.
 */
package app.state2

import state.MutableFlag

class BooleanFlag : MutableFlag {
    private var value: Boolean = false
    override fun markTrue() {
        value = true
    }
    override fun get(): Boolean = value
}
