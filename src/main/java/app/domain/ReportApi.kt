/*
 * Fetches a report by name and numeric id as an untyped, non-null value.
 */
package app.domain

interface ReportApi {
    suspend fun fetchReport(name: String, id: Long): Any
}
