package tracker

import account.UmengAnalytics

/** Click events of the practice pages. */
object PracticeTracker {
    /** Reports a click on [label]; [questionId] is the question the page shows (0 when none). */
    fun trackClick(questionId: Long, label: String) = UmengAnalytics.reportClickMainFunction(label)
}
