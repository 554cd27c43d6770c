package event

import com.pelneto.yasibro.modules.lesson.payed.models.PayLessonDetailWriteQuestionBean

/** Posted on the app's event bus when a writing question is chosen and submitted. */
class ChooseQuestionEvent(val bean: PayLessonDetailWriteQuestionBean)
