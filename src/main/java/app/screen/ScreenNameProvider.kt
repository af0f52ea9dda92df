/*
 * Contract for any type that can report a screen name as a string.
 */
package app.screen

interface ScreenNameProvider {

    val screenName: String

}
