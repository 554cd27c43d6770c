package app.order

import ui.base.BaseViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject

/** Display state for the 添加小助手 hint. */
class OrderHintViewModel : BaseViewModel() {
    /**
     * Not loading or submitting until a request starts.
     */
    val loading: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    val submitting: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /** Top text label. */
    @JvmField val hintText: BehaviorSubject<String> = BehaviorSubject.createDefault("请添加小助手微信获取课程服务")

    val errorText: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    /** Button copy. */
    @JvmField val buttonText: BehaviorSubject<String> = BehaviorSubject.createDefault("添加小助手")

    /**
     * Starts at -1, the same initial value used by the other selectors.
     */
    var selectedIndex: Int = -1

    var message: String = ""

    /** Emits true once a practice or review order's status is confirmed. */
    val confirm: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

}
