/*
 * Wraps a single ConfigPayload; with no equals override, holders compare by reference.
 */
package auth

class ValueHolder(val parameter: ConfigPayload)
