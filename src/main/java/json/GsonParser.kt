package json

import com.google.gson.Gson

/**
 * The JSON parser over Gson that gamesDefinitions registers as a single. No code asks it for a
 * member, so it has none.
 */
class GsonParser(val gson: Gson)
