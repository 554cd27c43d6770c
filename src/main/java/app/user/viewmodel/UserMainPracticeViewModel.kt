package app.user.viewmodel

import com.pelneto.yasibro.modules.me.user_main.models.UserMainPracticeBean
import ui.base.DisposableViewModel
import util.time.DateFormatter

class UserMainPracticeViewModel(
    compositeDisposable: mn.a_2
) : DisposableViewModel(compositeDisposable) {
    var practice: UserMainPracticeBean? = null
    val createTime = jo.a_2("")
    val title = jo.a_2("")
    val path = jo.a_2("")
    val source = jo.a_2("")
    override fun refresh() {
        // Parses createDate with DATE_TIME_FORMAT and shows only HH:mm.
        createTime.onNext(
            DateFormatter.formatDate(
                practice?.createDate, DateFormatter.DATE_TIME_FORMAT, "HH:mm"
            )
        )
        title.onNext(practice?.listeningDataVO?.title ?: "")
        path.onNext(practice?.listeningDataVO?.pathInfo ?: "")
        // Catalog 3 gets the exam software source; any other value, including null, gets the app
        // source.
        if (practice?.catalog == 3) {
            // 机考软件
            source.onNext("来源·示例机考软件")
        } else {
            // app
            source.onNext("来源·示例APP")
        }
    }
}
