package classstate

import android.view.View
import android.widget.TextView
import com.pelneto.yasibro.modules.lesson.live.views.BjyLifeLivingPreView
import com.pelneto.yasibro.modules.lesson.live.views.BjyLivingPreView

/**
 * Class start in the live preview: the "about to start" hint goes away. [kind] only tells the
 * subscriptions apart.
 */
class ClassStartConsumer(private val hintTextView: TextView, val kind: Int) : io.reactivex.functions.Consumer<Any> {
    constructor(view: BjyLivingPreView, kind: Int) : this(view.binding.hintTextView, kind)

    override fun accept(t: Any) {
        hintTextView.visibility = View.GONE
    }
}

/**
 * Class end in the live preview: the hint says the live lesson has ended.
 */
class ClassEndConsumer(private val hintTextView: TextView, val kind: Int) : io.reactivex.functions.Consumer<Any> {
    constructor(view: BjyLivingPreView, kind: Int) : this(view.binding.hintTextView, kind)
    constructor(view: BjyLifeLivingPreView, kind: Int) : this(view.binding.hintTextView, kind)

    override fun accept(t: Any) {
        hintTextView.text = "直播已经结束..."
        hintTextView.visibility = View.VISIBLE
    }
}

/**
 * The life live preview's room events: kind 0 is the class start (the hint goes away), any other
 * kind the active-user list, which the preview does not show.
 */
class RoomStateConsumer(private val view: BjyLifeLivingPreView, val kind: Int) : io.reactivex.functions.Consumer<Any> {
    override fun accept(t: Any) {
        if (kind == 0) {
            view.binding.hintTextView.visibility = View.GONE
        }
    }
}

/**
 * Switching to another classroom needs nothing from the preview, which keeps its own stream.
 */
object ClassSwitchHandlers {
    @JvmField
    val classSwitch: io.reactivex.functions.Consumer<Any> = io.reactivex.functions.Consumer { }
}
