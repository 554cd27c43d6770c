package app.location

import ui.base.BaseViewModel

/**
 * View model with a single text field, seeded with an empty string.
 */
class ExamInfoViewModel : BaseViewModel() {
    /**
     * 文本
     */
    val text = jo.a_2<String>("")
}
