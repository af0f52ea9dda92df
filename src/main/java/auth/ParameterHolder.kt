/*
 * Wraps a single PlayerPayload; with no equals override, holders compare by reference.
 */
package auth

class ParameterHolder(val data: PlayerPayload)
