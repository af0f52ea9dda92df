/*
 * Declares an empty internal class with no members or state.
 */
package com.segment.analytics.kotlin.core

internal class l_2 {
}
