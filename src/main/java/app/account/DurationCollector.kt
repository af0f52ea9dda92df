/*
 * Posts each received duration to timerTicks through postValue.
 */
package app.account

class DurationCollector(
    private val owner: MainViewModel,
) {
    fun collect(value: Long) {
        owner.timerTicks.postValue(value)
    }
}
