/*
 * Declares an open, empty class that other classes may extend.
 */
package app.io.files

open class PathRecursiveUtils
