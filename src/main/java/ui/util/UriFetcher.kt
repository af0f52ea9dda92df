package ui.util

import android.net.Uri
import coil.fetch.Fetcher

/** A [Fetcher] for [Uri] data. */
internal class UriFetcher : Fetcher<Uri>
