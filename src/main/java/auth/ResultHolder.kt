/*
 * Wraps a single ResultPayload; with no equals override, holders compare by reference.
 */
package auth

class ResultHolder(val parameter: ResultPayload)
