/*
 * Holds a user's anonymous id, optional user id and optional traits. The nested action's a() casts
 * the given state to UserInfo and returns a copy whose traits are replaced while both ids are kept
 * from the state.
 */
package com.segment.analytics.kotlin.core

import kotlinx.serialization.json.JsonObject

data class UserInfo(
    var anonymousId: String,
    var userId: String?,
    var traits: JsonObject?
): ue.b_2 {

    companion object

    class b_2(
        var anonymousId: String,
        var traits: JsonObject
    ): ue.a_2 {
        override fun a(state: ue.b_2): ue.b_2 {
          state as UserInfo
          val result = state.copy(
              anonymousId = state.anonymousId,
              userId = state.userId,
              traits = traits
          )
          return result
        }
    }
}
