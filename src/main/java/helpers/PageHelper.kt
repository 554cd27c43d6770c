package helpers

/** Paging helpers. */
object PageHelper {

    /**
     * The page after [page], [step] pages on. [commentType]/[subjectId] and their names are the
     * caller's arguments as Kotlin's parameter checks pass them, and are not used.
     */
    @JvmStatic
    fun nextPage(page: Int, step: Int, commentType: Any?, commentTypeName: String, subjectId: Any?, subjectIdName: String): Int =
        page + step
}
