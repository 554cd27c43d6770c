/*
 * Routes an RxJava result according to kind. Kinds 0 and 1 cast it to a save response and call the
 * view model's onSaveSuccess. Any other kind casts it to a list of stored note items and, when the
 * list is not empty, shows a dialog asking whether to continue editing. Choosing continue copies
 * the first item's text and images into the view model, reloads the note and switches on edit
 * mode, while ignore only reloads.
 */
package note

import androidx.fragment.app.FragmentActivity
import com.pelneto.yasibro.pri.net.AppApiContentBean
import dialog.AlertDialogFragment2
import notedata.NoteContentItem

/**
 * kind 为 0、1 时处理笔记保存结果，其余情况提示是否继续编辑未保存的笔记
 */
class NoteSaveConsumer(private val viewModel: PracticeNoteViewModel, private val kind: Int) :
    io.reactivex.rxjava3.functions.Consumer<Any> {
    override fun accept(result: Any) {
        when (kind) {
            // The cast throws ClassCastException if the result is not that type, so kind must
            // match the stream this consumer subscribes to.
            0 -> (result as AppApiContentBean<*>).apply {
                viewModel.onSaveSuccess()
            }
            1 -> (result as AppApiContentBean<*>).apply {
                viewModel.onSaveSuccess()
            }
            else -> (result as List<NoteContentItem>).apply {
                if (isNotEmpty()){
                    // The dialog goes on the current top activity's fragment manager, and that
                    // activity must be a FragmentActivity or the cast throws.
                    AlertDialogFragment2().apply {
                        title = "提示"
                        content = "有未保存的笔记内容\n是否继续编辑"
                        leftButtonText = "忽略";
                        rightButtonText = "继续编辑";
                        cancelCallback = {
                            viewModel.fetchNote()
                        }
                        confirmCallback = {
                            result[0].apply {
                                // Both the plain content field and contentSubject are set, because
                                // submit reads the field rather than the subject.
                                viewModel.content = noteContent ?: ""
                                viewModel.contentSubject.onNext(viewModel.content)
                                // 去掉开头的空项
                                val list = if (noteImages == null) null else
                                    (noteImages as String).split(",").dropWhile { it.isEmpty() }.toMutableList()
                                // Only leading empty entries are dropped, so ",a,b" becomes
                                // ["a","b"] while "a,,b" keeps its middle empty entry. Null images
                                // give an empty list.
                                viewModel.choosePics.onNext((list ?: ArrayList()) as ArrayList<String>)
                            }
                            viewModel.fetchNote()
                            viewModel.isEdit.onNext(true)
                        }
                    }.show((com.blankj.utilcode.util.ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager,"")
                }
            }
        }
    }


}
