/*
 * RxJava consumer that applies one of five UI updates to a LessonLiveRoomActivity, picked by the
 * type fixed at construction. Each branch casts the incoming value to what it expects: a Triple of
 * Booleans, a TeacherInfoCard, an ArrayList, a LuckyValueLogBean or a Long. A value of the wrong
 * type throws a ClassCastException. showLucky starts a timed count whose ticks go to
 * LessonLiveRoomStateConsumer type 4 and whose completion goes to CallbackDispatcher 0. That
 * subscription is stored in the activity's compositeDisposable.
 */
package lesson.live.callbacks

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import app.callback4.CallbackDispatcher
import com.pelneto.yasibro.modules.lesson.live.controllers.LessonLiveRoomActivity
import com.pelneto.yasibro.modules.lesson.live.models.LuckyValueLogBean
import com.pelneto.yasibro.modules.lesson.live.models.TeacherInfoCard
import com.pelneto.yasibro.pri.mvvm_base.BaseBean
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit
import util.DensityUtils

class LiveRoomUpdateConsumer(private val activity: LessonLiveRoomActivity, private val type: Int) : Consumer<Any>{
    override fun accept(any: Any) {
        // Any type outside 0 to 3, including negative ones, falls through to showLuckyCount.
        when (type) {
            0 -> {
                updateLianMaiUI(any)
            }
            1 -> {
                notifyCommentListAdapter(any)
            }
            2 -> {
                notifySeeAvatarRecyclerViewAdapter(any)
            }
            3 -> {
                showLucky(any)
            }
            else -> {
                showLuckyCount(any)
            }
        }
    }

    private fun updateLianMaiUI(any: Any) {
        /**
         * 更新连麦申请水平和垂直方向的ui
         */
        val triple = any as Triple<*, *, *>
        // In the Triple, first is treated as in-live, second as can-connect and third as
        // not-full-screen, and each is cast to Boolean.
        val isInLive = triple.first as Boolean
        // Out of live, all four views are hidden. In live, the pair for the other orientation is
        // hidden and exactly one view of the current pair is shown, so at most one of the four is
        // ever visible.
        if (isInLive) {
            val isNotFullScreen = triple.third as Boolean
            if (isNotFullScreen) {
                activity.binding.applyRtcHorizontalTextView.visibility = View.GONE
                activity.binding.lianMaiHorizontalLinearLayout.visibility = View.GONE
                val canLianMai = triple.second as Boolean
                if (canLianMai) {
                    activity.binding.applyRtcTextView.visibility = View.GONE
                    activity.binding.lianMaiLinearLayout.visibility = View.VISIBLE
                } else {
                    activity.binding.applyRtcTextView.visibility = View.VISIBLE
                    activity.binding.lianMaiLinearLayout.visibility = View.GONE
                }
            }
            else {
                activity.binding.applyRtcTextView.visibility = View.GONE
                activity.binding.lianMaiLinearLayout.visibility = View.GONE
                val canLianMai = triple.second as Boolean
                if (canLianMai)
                {

                    activity.binding.applyRtcHorizontalTextView.visibility = View.GONE
                    activity.binding.lianMaiHorizontalLinearLayout.visibility = View.VISIBLE
                }
                else
                {
                    activity.binding.applyRtcHorizontalTextView.visibility = View.VISIBLE
                    activity.binding.lianMaiHorizontalLinearLayout.visibility = View.GONE
                }
            }
        } else {
            activity.binding.applyRtcTextView.visibility = View.GONE
            activity.binding.lianMaiLinearLayout.visibility = View.GONE

            activity.binding.applyRtcHorizontalTextView.visibility = View.GONE
            activity.binding.lianMaiHorizontalLinearLayout.visibility = View.GONE
        }
    }

    private fun showLuckyCount(any: Any) {
        /**
         * 幸运值次数文字大小切换动画
         */
        when ((any as Long).toInt()%2) {
            0 -> {
                activity.binding.sendLuckyMessageCountTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            }
            else -> {
                activity.binding.sendLuckyMessageCountTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            }
        }
    }

    private fun showLucky(any: Any) {
        /**
         * 更新幸运值消息展示
         */
        val bean = any as LuckyValueLogBean
        // When bean.isNull() is true, the receive layout is shown in place of the sent-message
        // panel.
        if (bean.isNull()) {
            activity.binding.receiveLuckyLinearLayout.visibility = View.VISIBLE
            activity.binding.sendLuckyMessageConstraintLayout.visibility = View.GONE
        }
        else {
            // INVISIBLE rather than GONE keeps the receive layout's space, so the surrounding
            // layout does not shift.
            activity.binding.receiveLuckyLinearLayout.visibility = View.INVISIBLE
            activity.binding.sendLuckyMessageUserNameTextView.text = bean.userName
            // Starts at "1" to match the first value the interval emits immediately.
            activity.binding.sendLuckyMessageCountTextView.text = "1"
            activity.binding.sendLuckyMessageConstraintLayout.visibility = View.VISIBLE

            // 展示动画
            val count = (bean.quantity ?: 0).toLong()
            var period = 30L
            if (count < 10) {
                period = 50
            }
            // Caps the run at about 800 ms. For example 5 gives 50 ms (250 total), 20 gives 30 ms
            // (600), 40 gives 800/40 = 20 ms, and 1000 gives 0 ms. The division is reached only
            // when count is positive.
            if (count*period > 800) {
                period = 800/count
            }
            // Emits 1..count on the main thread to type 4, then runs CallbackDispatcher 0 on
            // completion.
            val luckyCountDisposable = Observable.intervalRange(1,count, 0, period, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(CallbackDispatcher(activity, 0))
                .subscribe(LessonLiveRoomStateConsumer(activity, 4))

            // A new bean starts a new interval and does not dispose the previous one, so
            // overlapping messages run side by side.
            activity.compositeDisposable.add(luckyCountDisposable)
        }
    }

    private fun notifySeeAvatarRecyclerViewAdapter(any: Any) {
        /**
         * 更新头像列表
         */
        val list = any as ArrayList<*>
        // The adapter keeps its own data. If no adapter is set, nothing happens.
        activity.binding.seeAvatarRecyclerView.adapter?.notifyDataSetChanged()
    }

    private fun notifyCommentListAdapter(any: Any) {
        /**
         * 更新评论列表
         */
        val card = any as BaseBean
        // The cast throws if the BaseBean is any other subtype.
        activity.binding.liveAddHelperView.setData(card as TeacherInfoCard)

        // When a card is shown, both lists get 80 dp more bottom margin: portrait goes from 0 to
        // 80 and landscape from 58 to 138.
        if (card.isNull()) {
            val params = activity.binding.commentRecyclerView.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = DensityUtils.dp2px(0f)
            activity.binding.commentRecyclerView.layoutParams = params
        }
        else {
            val params = activity.binding.commentRecyclerView.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = DensityUtils.dp2px(80f)
            activity.binding.commentRecyclerView.layoutParams = params
        }

        activity.binding.commentRecyclerView.requestLayout()
        activity.binding.commentRecyclerView.adapter?.notifyDataSetChanged()

        if (card.isNull()) {
            val params = activity.binding.commentLandscapeRecyclerView.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = DensityUtils.dp2px(58f)
            activity.binding.commentLandscapeRecyclerView.layoutParams = params
        }
        else {
            val params = activity.binding.commentLandscapeRecyclerView.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = DensityUtils.dp2px(138f)
            activity.binding.commentLandscapeRecyclerView.layoutParams = params
        }

        activity.binding.commentLandscapeRecyclerView.requestLayout()
        activity.binding.commentLandscapeRecyclerView.adapter?.notifyDataSetChanged()
    }


}
