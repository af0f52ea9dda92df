// Stand-in for the push SDK (ie.imobile.extremepush), which no registry serves. Written from the
// calls of the push code in the tree (app/util/XPushManager, app/push, app/location, push/core).
package ie.imobile.extremepush.api.model

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject

/** A push message as the push service delivers it in an intent's extras. */
class Message() : Parcelable {
    @JvmField var id: String? = null
    @JvmField var type: String? = null
    @JvmField var title: String? = null
    @JvmField var text: String? = null
    @JvmField var url: String? = null
    @JvmField var deeplink: String? = null
    @JvmField var inapp: String? = null

    fun setInapp(value: String?) {
        inapp = value
    }

    /** The message's fields as a JSON object; absent fields are left out. */
    fun toJson(): String = JSONObject()
        .put("id", id).put("type", type).put("title", title).put("text", text)
        .put("url", url).put("deeplink", deeplink).put("inapp", inapp)
        .toString()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf(id, type, title, text, url, deeplink, inapp).forEach(dest::writeString)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Message> = object : Parcelable.Creator<Message> {
            override fun createFromParcel(source: Parcel): Message = Message().apply {
                id = source.readString()
                type = source.readString()
                title = source.readString()
                text = source.readString()
                url = source.readString()
                deeplink = source.readString()
                inapp = source.readString()
            }

            override fun newArray(size: Int): Array<Message?> = arrayOfNulls(size)
        }
    }
}
