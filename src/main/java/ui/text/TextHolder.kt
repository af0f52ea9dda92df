/*
 * Declares one mutable text property that implementers expose for reading and writing.
 */
package ui.text

interface TextHolder {
    var text: String
}
