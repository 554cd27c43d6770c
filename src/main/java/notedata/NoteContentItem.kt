package notedata

/**
 * One locally kept practice note draft (columns id, questionId, content, images). id is null until
 * the row is stored; images is a comma-joined list of picture paths.
 */
data class NoteContentItem(
    @JvmField var id: Int?,
    @JvmField var questionId: String?,
    @JvmField var noteContent: String?,
    @JvmField var noteImages: String?
)
