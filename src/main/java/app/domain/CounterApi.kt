/*
 * Adds an amount to a counter and reads it back as an untyped value.
 */
package app.domain

interface CounterApi {
    suspend fun incrementCounter(amount: Int)

    suspend fun getCounter(): Any
}
