package ga

import app.flow.createSharedFlow as createEventFlow
import java.util.ArrayList
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

/**
 * Appends each page from fetchPage to one list and emits the growing list on resultsFlow.
 */
abstract class PaginatedListProvider<MODEL, CURSOR, PARAMS : Any> {
    private val results: MutableSharedFlow<PageResult<MODEL>> = createEventFlow()
    val resultsFlow: SharedFlow<PageResult<MODEL>> = results

    val initialized = AtomicBoolean(false)

    private lateinit var coroutineScope: CoroutineScope

    private var fetchJob: Job? = null

    @Volatile
    private var cursor: PageCursor.NextPage<CURSOR>? = null
    /**
     * True after reload, and also once a page returns no next cursor.
     */
    val isFirstPage: Boolean
        get() = cursor == null

    @Volatile
    private var items: List<MODEL>? = null

    @Volatile
    private lateinit var params: PARAMS

    // Only the first call sets the scope
    fun initialize(
        coroutineScope: CoroutineScope
    ) {
        if (!initialized.getAndSet(true)) {
            this.coroutineScope = coroutineScope
        }
    }

    fun reload(params: PARAMS) {
        // initialize must come first, because the fetch runs in its scope.
        if (!initialized.get()) throw IllegalStateException("Paginated list provider not initialized! Call initialize() method")
        // Cleared first so pages for new params are not appended to the old list.
        items = emptyList()
        cursor = null
        this.params = params
        launchFetch(PageCursor.FirstPage())
    }

    /**
     * Fetches the page after the last one loaded. It does nothing before the first page, after the
     * last one, or while a fetch is still running.
     */
    fun loadMore() {
        if (!initialized.get()) throw IllegalStateException("Paginated list provider not initialized! Call initialize() method")
        val next = cursor ?: return
        if (fetchJob?.isActive == true) return
        launchFetch(next)
    }

    /** The running fetch, if any. */
    val loadJob: Job?
        get() = fetchJob

    /** The cursor of the next page, or null when no more pages are known. */
    val nextPageRequest: PageCursor.NextPage<CURSOR>?
        get() = cursor

    /** True when no next page is known: before the first page arrives and after the last one. */
    fun hasReachedEnd(): Boolean = cursor == null

    /** Fetches the page at [request]. */
    fun loadPage(request: PageCursor<CURSOR>) = launchFetch(request)

    abstract suspend fun fetchPage(
        cursor: PageCursor<CURSOR>,
        params: PARAMS
    ): ListWithPaginationInfo<MODEL, CURSOR>

    fun launchFetch(
        cursor: PageCursor<CURSOR>
    ) {
        // The previous job is cancelled so that only the newest fetch should emit.
        fetchJob?.cancel()
        fetchJob = null
        fetchJob = coroutineScope.launch(Dispatchers.IO) {
            runCatching {
                val page = fetchPage(cursor, params)
                ensureActive()
                this@PaginatedListProvider.cursor = page.nextPageCursor
                // A new list each time; for example, 20 held plus 10 fetched gives 30.
                val list = ArrayList((items ?: emptyList()) + page.items)
                items = list
                PageResult.Success(
                    items = list,
                    allPagesLoaded = this@PaginatedListProvider.cursor == null
                )
            }.onSuccess {
                results.emit(it)
            }.onFailure {
                // A cancelled fetch is not reported as an error
                if (it !is CancellationException) {
                    results.emit(PageResult.Error(throwable = it))
                }
            }
        }
    }

    sealed class PageResult<T> {
        data class Success<T>(
            val items: ArrayList<T>,
            val allPagesLoaded: Boolean
        ) : PageResult<T>()
        data class Error<T>(val throwable: Throwable) : PageResult<T>()
    }
}
