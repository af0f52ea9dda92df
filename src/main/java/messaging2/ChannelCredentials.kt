/*
 * Wraps a channel key, with equality and hashing based only on that key, and can parse it from a
 * URL-style query string.
 */
package messaging2

import java.util.Objects

class ChannelCredentials(
  val key: String,
) {
  override fun equals(other: Any?): Boolean {
    if (other is ChannelCredentials && key == other.key) {
      return true
    }
    return false
  }

  override fun hashCode(): Int = Objects.hash(key)

  override fun toString(): String = "ZendeskCredentials(channelKey='$key')"

  internal companion object QueryParser {
    /**
     * Splits on & and then on the first = of each pair, drops pairs with no =, and keeps the last
     * of any duplicate keys; for example, "a=1&channelKey=x=y" gives key "x=y". With no channelKey
     * entry it returns null.
     */
    fun fromQuery(query: String): ChannelCredentials? {
      val map = query.split("&").mapNotNull { pair ->
        if (pair.contains("=")) {
          val (key, value) = pair.split("=", limit = 2)
          key to value
        } else {
          null
        }
      }.toMap()

      return map.let {
        val key = it["channelKey"]
        key?.let { ChannelCredentials(key) }
      }
    }
  }
}
