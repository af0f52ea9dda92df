package app.testing

import app.session.SessionComponent
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.pelvevan.data.network.typeadapters.ZonedDateTimeTypeAdapter
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The stores' dispatchers for a test: main runs in place, io in place unless given. */
internal fun testDispatchers(io: CoroutineDispatcher = Dispatchers.Unconfined) = object : SessionComponent {
    override val main: CoroutineDispatcher = Dispatchers.Unconfined
    override val io: CoroutineDispatcher = io
}

/** The app's Gson (GsonDefinition kind 0): ZonedDateTime through ZonedDateTimeTypeAdapter. */
internal fun appGson(): Gson = GsonBuilder().registerTypeAdapter(ZonedDateTime::class.java, ZonedDateTimeTypeAdapter).create()
