package app.practice.word

import app.zenraro.ZenraRoPlayerManager
import app.zenraro.PlayState
import app.rx.consumers.ConsumerDispatcher
import com.pelneto.yasibro.modules.practice.word.models.WordsInfoBean
import ui.base.BaseViewModel

/**
 * 常规口语练习界面的[ViewModel]
 *
 */
class OralPracticeViewModel : BaseViewModel() {
    /** 刷新[RecyclerView]时用的UUID */
    @JvmField
    val uuid: jo.a_2<String> = jo.a_2("")
    /*** 点击事件触发 */
    @JvmField
    val clickEvent: jo.a_2<String> = jo.a_2("")
    /*** 跟读语音文件地址 */
    @JvmField
    val followAudioPath: jo.a_2<String> = jo.a_2("")
    /*** 跟读语音保存文件地址 */
    @JvmField
    val followAudioSavePath: jo.a_2<String> = jo.a_2("")
    /*** 试题发音播放状态改变 */
    @JvmField
    val questionPlayState: jo.a_2<PlayState> = jo.a_2(PlayState())
    /*** 试题发音播放完成，跟读按钮是否处于活动状态 */
    @JvmField
    val isFollowEnable: jo.a_2<Boolean> = jo.a_2.b(false)
    /*** 跟读发音播放状态改变 */
    @JvmField
    val followPlayState: jo.a_2<PlayState> = jo.a_2(PlayState())
    /*** 跟读发音播放完成，答案是否处于活动状态 */
    @JvmField
    val isAnswerEnable: jo.a_2<Boolean> = jo.a_2.b(false)
    /*** 答案是否处于活动状态 */
    @JvmField
    val isAnswerActive: jo.a_2<Boolean> = jo.a_2.b(false)
    /*** 常规口语练习的数据模型 */
    @JvmField
    var wordsInfo = WordsInfoBean()

    /**
     * Player state updates from the shared ZenraRoPlayerManager are routed back to this view
     * model. The subscription is kept in compositeDisposable so it is disposed together with the
     * view model instead of outliving it.
     */
    override fun listenEvent() {
        compositeDisposable.b(ZenraRoPlayerManager.stateSubject.subscribe(
            ConsumerDispatcher(this, 12)
        ))
    }
}
