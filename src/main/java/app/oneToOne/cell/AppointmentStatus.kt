package app.oneToOne.cell

/**
 * Codes of an appointment's status (AppointmentViewModel.status) that CourseCellView tells apart.
 * 0 and 1 as app.listen.ResultDispatcher2 (kind 20) reads them: 0 shows the cancel option, 1 the
 * appraise option. The tree gives no code for the last two; they follow in declaration order, and
 * CourseCellView hides the same views for them as for any other code.
 */
object AppointmentStatus {
    const val waitingForClass = 0
    const val waitingForEvaluation = 1
    const val isCompletedAndRated = 2
    const val waitingForTutorToSchedule = 3
}
