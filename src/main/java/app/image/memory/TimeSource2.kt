/*
 * A shared clock that returns System.currentTimeMillis. @JvmField exposes it to Java as a plain
 * static field with no getter.
 */
package app.image.memory

object TimeSource2 {
    @JvmField
    val clock: Function0<Long> = System::currentTimeMillis
}
