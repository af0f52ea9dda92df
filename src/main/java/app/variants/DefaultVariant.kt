/*
 * Open BaseVariant subclass with no members; it inherits everything and allows subclassing.
 */
package app.variants

open class DefaultVariant : BaseVariant() {

}
