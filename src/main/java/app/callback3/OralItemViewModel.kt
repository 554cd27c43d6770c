/*
 * Turns one oral practice row into observable state for its cell: texts, play count, privacy,
 * status, an audio state object and collect and like sub-models. Assigning practice runs bindData,
 * which pushes every value again from the oral data. All subscriptions go into the shared
 * CompositeDisposable, and the ones a bind makes are also kept in a list. The next bind removes
 * them first, so rebinding a recycled row never stacks listeners.
 */
package app.callback3

import account.AppNotificationManager
import app.callback.SwitchedCallback
import app.callbacks.PermissionResultConsumer
import app.collect.CollectViewModel
import app.oral.OralRecordAudioCellBean
import app.zan.ZanViewModel
import com.pelneto.yasibro.modules.component.collect.CollectType
import com.pelneto.yasibro.modules.component.zan.ZanType
import com.pelneto.yasibro.modules.me.user_main.models.UserMainPracticeBean
import ui.base.DisposableViewModel

class OralItemViewModel(compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable) : DisposableViewModel(compositeDisposable) {
    // Data
    var practice: UserMainPracticeBean? = null
        set(value) {
            // A row's practice is set on bind; its texts follow it.
            field = value
            bindData()
        }
    
    // Bindings
    val sourceText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val questionText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val pathText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val playCountText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("0次播放")
    val isPublic = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false) // default private
    /**
     * Defaults to 0, the same value bindData pushes when the oral status is null.
     */
    val oralStatus = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(0)
    // Read by OralPracticeCell and its consumers: the opposite of isPublic, and the status under its other name
    @JvmField val isPrivate = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(true)
    /**
     * Alias for the same subject as oralStatus, so a push to either one reaches the subscribers of
     * both.
     */
    @JvmField val status = oralStatus
    /**
     * Starts as an emptied bean, not null, because a BehaviorSubject cannot hold null; each bind
     * replaces it with a freshly built bean.
     */
    val oralState: io.reactivex.rxjava3.subjects.BehaviorSubject<OralRecordAudioCellBean> =
        io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(OralRecordAudioCellBean().setNull() as OralRecordAudioCellBean)
    
    // SubViewModels
    val collectViewModel = CollectViewModel(compositeDisposable)
    /**
     * Both sub-models share this row's CompositeDisposable, so their subscriptions end with the
     * row's.
     */
    val zanViewModel = ZanViewModel(compositeDisposable)

    // Subscriptions made by the latest bind, dropped when the row is bound again
    private val bindSubscriptions = mutableListOf<io.reactivex.rxjava3.disposables.Disposable>()

    init {
        io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    }
    
    fun bindData() {
        val data = practice?.oralDataVO
        
        // CompositeDisposable.remove also disposes each one, which detaches the previous bind's
        // listeners before new ones attach for the new data.
        bindSubscriptions.forEach { compositeDisposable.remove(it) }
        bindSubscriptions.clear()
        compositeDisposable.add(AppNotificationManager.titleSubject.subscribe(PermissionResultConsumer(data, this, 1)).also { bindSubscriptions.add(it) })

        // A new bean per bind, so a cell still holding the last emitted bean never sees its fields
        // change under it.
        val state = OralRecordAudioCellBean()
        state.oralPracticeId = data?.oralPracticeId
        state.userId = data?.userId
        state.oralUrl = data?.oralUrl
        state.seconds = data?.seconds
        state.ifPrivate = data?.ifPrivate
        state.oralStatus = data?.oralStatus
        oralState.onNext(state)
        
        // Plain == is null-safe here: catalog 3 gives true, and null or any other value gives
        // false.
        val isPlatformExam = practice?.catalog == 3
        if (isPlatformExam) {
            sourceText.onNext("${practice?.createDate.orEmpty()}·来源示例机考软件")
        } else {
            sourceText.onNext("${practice?.createDate.orEmpty()}·来源示例APP")
        }
        
        questionText.onNext(data?.oralQuestion.orEmpty())
        pathText.onNext(data?.pathInfo.orEmpty())
        
        val playCount = data?.playtimes
        // Worked values: null or 0 gives "0"; 9999 gives "9999"; 12345 gives 1.2345, which %.1f
        // renders as "1.2万", so the text reads "1.2万次播放".
        val playCountStr = when {
            playCount == null || playCount == 0 -> "0"
            playCount >= 10000 -> "%.1f万".format(playCount.toDouble() / 10000)
            else -> playCount.toString()
        }
        playCountText.onNext("${playCountStr}次播放")
        
        // Private only when ifPrivate is exactly 0. A null ifPrivate counts as public.
        isPublic.onNext(data?.ifPrivate != 0)
        isPrivate.onNext(data?.ifPrivate == 0)
        // A null status is pushed as 0, matching the subject's default.
        oralStatus.onNext(data?.oralStatus ?: 0)
        
        // Collect
        collectViewModel.setCollect(
            collectType = CollectType.oralRecord,
            subjectId = data?.oralPracticeId,
            isCollect = data?.isCollected ?: false,
            collectNumber = data?.collectedCount?.toIntOrNull(),
            oralPracticeUserId = data?.userId
        )
        // Tracked in bindSubscriptions as well as the composite, so the next bind can drop it.
        compositeDisposable.add(collectViewModel.collectState.subscribe(DispatchingConsumer(data, 0)).also { bindSubscriptions.add(it) })
        
        // Zan
        zanViewModel.updateZanState(
            zanType = ZanType.oralPractice,
            subjectId = data?.oralPracticeId,
            zan = data?.isPraised ?: false,
            praisedUserId = data?.showStars ?: 0,
            praisedNickName = data?.userId
        )
        // Tracked like the collect subscription, so a rebind replaces it instead of adding a
        // second one.
        compositeDisposable.add(zanViewModel.zanSubject.subscribe(SwitchedCallback(data, 0)).also { bindSubscriptions.add(it) })
    }
}
