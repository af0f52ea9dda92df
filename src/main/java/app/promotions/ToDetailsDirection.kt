/*
 * Navigation direction to promotion details, carrying the slug as its only argument; equality and
 * hashing use the slug alone.
 */
package app.promotions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelvevan.app.R

class ToDetailsDirection(val slug: String) : NavDirections {

	override val arguments: Bundle
		get() {
			// A new Bundle is built on each access, with the slug stored under the key "slug".
			val result = Bundle()
			result.putString("slug", slug)
			return result
		}
	override val actionId: Int
		get() = R.id.action_promotions_to_details
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ToDetailsDirection) return false
		if (slug != other.slug) return false
		return true
	}

	override fun hashCode(): Int {
		var result = slug.hashCode()
		return result
	}

	override fun toString(): String {
		return "ToDetails(" +
				"slug=$slug" +
				")"
	}
}
