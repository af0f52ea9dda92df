/*
 * Builds the JSON body for a game launch request. The constructor copies its five arguments into
 * private fields that Gson writes under their @SerializedName keys, and two more fields, source
 * and homeUrl, hold fixed values. None of the fields can be read from Kotlin, so an instance
 * serves only for serialization and for the equality below.
 */
package casino.dto

import com.google.gson.annotations.SerializedName

class GetGameLaunchRequestDto(
    demo: Int,
    id: Long,
    gameId: String,
    gameProvider: String,
    launchType: String?
) {

    @SerializedName("game_id")
    private val gameId: String = gameId

    @SerializedName("game_provider")
    private val gameProvider: String = gameProvider

    @SerializedName("id")
    private val id: Long = id

    @SerializedName("demo")
    private val demo: Int = demo

    /**
     * Set to 3 for every instance whatever the arguments, as homeUrl is fixed below, so these two
     * fields never make two requests unequal.
     */
    @SerializedName("source")
    private val source: Int = 3

    @SerializedName("launch_type")
    private val launchType: String? = launchType

    @SerializedName("home_url")
    private val homeUrl: String? = "https://www.gamesite.example/"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetGameLaunchRequestDto) return false
        if (gameId != other.gameId) return false
        if (gameProvider != other.gameProvider) return false
        if (id != other.id) return false
        if (demo != other.demo) return false
        if (source != other.source) return false
        if (launchType != other.launchType) return false
        if (homeUrl != other.homeUrl) return false
        return true
    }

    override fun hashCode(): Int {
        var result = gameId.hashCode()
        result = result * 31 + gameProvider.hashCode()
        result = result * 31 + id.hashCode()
        result = result * 31 + demo.hashCode()
        result = result * 31 + source.hashCode()
        result = result * 31 + (launchType?.hashCode() ?: 0)
        result = result * 31 + (homeUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "GetGameLaunchRequestDto(gameId=$gameId, gameProvider=$gameProvider, id=$id, demo=$demo, " +
            "source=$source, launchType=$launchType, homeUrl=$homeUrl)"
}
