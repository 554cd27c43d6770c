package app.content

import ui.base.BaseViewModel

class FeedbackViewModel : BaseViewModel() {

    val titleText = jo.a_2<String>("")
    val detailText = jo.a_2<String>("")
    val selectedReasons = jo.a_2<ArrayList<String>>(arrayListOf())
    /**
     * Reason labels shown as choices; the last one is the catch-all "other".
     */
    var reasonOptions = arrayListOf("无声音", "页面白屏", "上课有延迟", "网络加载慢", "页面卡顿", "其它")

}
