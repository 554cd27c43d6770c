package app.practice.word

import app.zenraro.ZenraRoPlayerManager
import app.zenraro.PlayState
import com.pelneto.yasibro.modules.practice.word.models.WordStatus
import com.pelneto.yasibro.modules.practice.word.models.WordsInfoBean
import evdevel.ResultDispatcher
import ui.base.BaseViewModel

/**
 * 常规听词模式的[ViewModel]
 *
 */
class WordPracticeViewModel : BaseViewModel() {
    /** 刷新[RecyclerView]时用的UUID */
    @JvmField
    val uuid: jo.a_2<String> = jo.a_2("")
    /*** 输入框的文本状态变化 */
    @JvmField
    val inputText: jo.a_2<String> = jo.a_2("")
    /*** 输入框的焦点状态改变 */
    @JvmField
    val inputFocus: jo.a_2<String> = jo.a_2("")
    /*** 点击事件触发 */
    @JvmField
    val clickEvent: jo.a_2<String> = jo.a_2("")
    /*** 有道音频播放状态改变 */
    @JvmField
    val youdaoPlayState: jo.a_2<PlayState> = jo.a_2(PlayState())
    /*** 有道音频播放完成，跟读按钮是否处于活动状态 */
    @JvmField
    val isFollowEnable: jo.a_2<Boolean> = jo.a_2.b(false)
    /*** 跟读发音播放状态改变 */
    @JvmField
    val followPlayState: jo.a_2<PlayState> = jo.a_2(PlayState())
    /*** 跟读发音播放完成，答案是否处于活动状态 */
    @JvmField
    val isAnswerEnable: jo.a_2<Boolean> = jo.a_2.b(false)
    /*** 试题作答的结果 */
    @JvmField
    val wordStatus: jo.a_2<WordStatus> = jo.a_2.b(WordStatus.unControl)
    /*** 常规听词练习的数据模型 */
    @JvmField
    var wordsInfo = WordsInfoBean()

    /**
     * Player state updates from the shared ZenraRoPlayerManager are routed back to this view
     * model. The subscription is kept in compositeDisposable so that it ends when the view model
     * is disposed.
     */
    override fun listenEvent() {
        compositeDisposable.b(ZenraRoPlayerManager.stateSubject.subscribe(
            ResultDispatcher(this, 24)
        ))
    }
}
