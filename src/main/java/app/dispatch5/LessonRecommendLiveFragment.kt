/*
 * Shows the recommended live lesson area and opens its live room when the user taps it.
 * initListener subscribes to the shared recommendation stream and hands each changed value to
 * onChangedRecommendData. The tap handler in initData reads that stream's current lessonId
 * together with the livingToken field, so both must be current when the user taps. initView only
 * styles the entry badge and the two edge masks.
 */
package app.dispatch5

import app.callbacks.Router as AppRouter
import account.UmengAnalytics
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.Checkable
import androidx.fragment.app.viewModels
import app.lesson.attention.GarsaNoViewModel
import app.lesson.live.LessonLiveManager
import app.lesson.live.LessonRecommendManager
import app.lesson.live.LessonRecommendState
import app.navigation.LessonLifeLiveRoomRoute
import app.navigation.LessonLiveRoomRoute
import com.blankj.utilcode.util.ToastUtils
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentLessonRecommendLiveBinding
import com.pelneto.yasibro.modules.lesson.main.models.LessonLivingTokenBean
import com.pelneto.yasibro.modules.lesson.main.models.LessonType
import style.ViewStyler
import ui.base.BaseFragment
import utils.DensityUtils2

class LessonRecommendLiveFragment : BaseFragment<FragmentLessonRecommendLiveBinding>() {

    override fun initListener() {
        // distinctUntilChanged drops repeated equal recommendations, and adding the subscription
        // to compositeDisposable ties its disposal to the base fragment.
        val disposable = LessonRecommendManager.recommendSubject.distinctUntilChanged()
            .subscribe { onChangedRecommendData(it) }
        compositeDisposable.add(disposable)
    }

    override fun initData() {
        val root = this.binding.root
        root.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore clicks within 300 ms of the last handled one, except on checkable views
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || root is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                UmengAnalytics.reportClickMainFunction("推荐直播区域")
                // This is the stream's latest value at tap time, not the value last passed to
                // onChangedRecommendData.
                val lessonId = LessonRecommendManager.recommendSubject.value.lessonId
                val livingToken = livingToken
                val accessToken = livingToken?.accessToken ?: ""
                // With a usable token, navigation still needs a lessonId, and a null lessonId does
                // nothing. Without a token, only the token's checkMsg, if present, is shown.
                if (accessToken.isNotBlank()) {
                    if (lessonId != null) {
                        // Live manager state is set before navigating, so the live room can read
                        // the entry source and lesson id.
                        LessonLiveManager.liveKey = "新版推荐直播页面"
                        LessonLiveManager.page = lessonId
                        // A liveType of 1 opens the life live room. Any other value, including a
                        // null token type, opens the standard live room. Both are opened as the
                        // openPublic lesson type.
                        if (livingToken?.liveType == 1) {
                            AppRouter.navigate(LessonLifeLiveRoomRoute(accessToken, lessonId, LessonType.openPublic.value))
                        } else {
                            AppRouter.navigate(LessonLiveRoomRoute(accessToken, lessonId, LessonType.openPublic.value))
                        }
                    }
                } else {
                    livingToken?.checkMsg?.also { checkMsg ->
                        ToastUtils.showShort(checkMsg)
                    }
                }
            }
        }
    }

    override fun initView() {
        // The entry badge gets a rounded, semi-transparent fill with a 16 dp radius and a 1 dp
        // light border.
        ViewStyler.setRoundBackground(
            binding.enterLinearLayoutCompat,
            Color.parseColor("#32000000"),
            DensityUtils2.dp2px(16f),
            DensityUtils2.dp2px(1f),
            Color.parseColor("#80FFFFFF")
        )
        // The top and bottom masks share one gradient that fades to fully transparent toward the
        // middle.
        ViewStyler.setGradientBackground(
            binding.topMaskView,
            intArrayOf(Color.parseColor("#64080808"), Color.parseColor("#00080808")),
            GradientDrawable.Orientation.TOP_BOTTOM
        )
        ViewStyler.setGradientBackground(
            binding.bottomMaskView,
            intArrayOf(Color.parseColor("#64080808"), Color.parseColor("#00080808")),
            GradientDrawable.Orientation.BOTTOM_TOP
        )
    }

    private val viewModel: GarsaNoViewModel by viewModels()
    /**
     * This is read on every tap. While it is null, taps neither navigate nor show a message.
     */
    @JvmField var livingToken: LessonLivingTokenBean? = null

    private fun onChangedRecommendData(recommend: com.pelneto.yasibro.modules.lesson.main.models.LessonRecommendLivingBean) {
        // A new ResultConsumer bound to this fragment is built for each emission and receives the
        // recommendation.
        app.grade.vm.ResultConsumer(this, 21).accept(recommend)
    }
}
