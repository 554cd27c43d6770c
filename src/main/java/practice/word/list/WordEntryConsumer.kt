/*
 * Acts as an RxJava consumer whose kind picks its behaviour. With kind 0 it reads word info from
 * an API response and shows a WordComponentDialog on the top activity, passing callback as the
 * dialog's dismiss callback. With any other kind it reads the value as a Boolean and runs callback
 * on true or shows a short toast on false.
 */
package practice.word.list

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.pelneto.yasibro.modules.practice.word.models.WordsInfoBean
import com.pelneto.yasibro.pri.net.AppApiContentBean

class WordEntryConsumer<T>(val callback: (() -> Unit)?, val kind: Int) : io.reactivex.rxjava3.functions.Consumer<T> {
    override fun accept(t: T) {
        when (kind) {
            0 -> {
                val wordsInfoBean =
                    (t as AppApiContentBean<WordsInfoBean>).data
                // When the response has null data, no dialog is shown and callback never runs.
                wordsInfoBean?.let {
                    val wordComponentDialog = WordComponentDialog()
                    wordComponentDialog.wordsInfo = it
                    wordComponentDialog.onDismissCallback = callback
                    wordComponentDialog.show(
                        (ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager,
                        ""
                    )
                }
            }
            else -> {
                if (t as Boolean) callback?.invoke()
                else ToastUtils.showShort("请打开存储权限哦~")
            }
        }
    }
}
