/*
 * Holds a shared string callback that ignores its argument entirely.
 */
package app.buttons

val EmptyStringCallback: (String) -> Unit = { }
