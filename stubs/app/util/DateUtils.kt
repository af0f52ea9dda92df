// Stand-in for the support-chat SDK (zendesk.*, its conversation kit and their shrunk internal
// packages), which no registry serves. Written from the app's calls only. The chat service it
// talks to cannot be reached, so initialising the SDK fails and no conversation is ever loaded.
package app.util

import java.util.Date

/** Date helpers of the SDK's conversation sync. */
object DateUtils {
    /** Orders two dates, the earlier first. */
    fun compare(date1: Date, date2: Date): Int = date1.compareTo(date2)
}
