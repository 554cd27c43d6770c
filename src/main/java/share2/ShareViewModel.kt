/*
 * Keeps the current share target in shareBean, filled by publishShare or by any ShareBean posted
 * on the companion's shareEvent, which all instances subscribe to in init. share sends it to
 * shareUser only for logged-in users with a usable target.
 */
package share2

import account.UserSession
import app.callback7.SwitchConsumer
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.pelneto.yasibro.modules.component.share_dialog.ShareBean
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import ui.base.DisposableViewModel
import app.callbacks.Router

class ShareViewModel(compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable) : DisposableViewModel(compositeDisposable) {

    companion object{
        @JvmField val shareEvent=io.reactivex.rxjava3.subjects.PublishSubject.create<ShareBean>()
    }
    @JvmField val shareBean=io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(ShareBean().setNull() as ShareBean)
    val data get() = shareBean

    init {
        compositeDisposable.add(ShareViewModel.shareEvent.subscribe {
            shareBean.onNext(it)
        })
    }
    fun publishShare(
        type:ShareType?,
        subjectId:String?,
        subjectType:Int?,
        title: String?,
        param: String?,
        url: String?,
        content: String?
    ){
        // A null type becomes ShareType.none, which share then refuses, and a null subjectType
        // becomes 0.
        shareBean.onNext(ShareBean(type ?: ShareType.none,subjectId,subjectType ?: 0,null,param,url,content))
    }
    fun share(){

        if(!UserSession.isLoggedIn() ){
            // Skips navigation when the login screen is already on top, so no second navigation
            // starts from it.
            if(com.blankj.utilcode.util.ActivityUtils.getTopActivity() !is LoginActivity ){
                Router.navigate("/app/LoginActivity")
            }
            return
        }

        val bean=shareBean.value
        if(bean.subjectId.isNullOrBlank() || bean.shareType== ShareType.none) return
        // The request's subjectType is the ShareType code, for example 12 for zalbeLioQuestion.
        val disposable = RetrofitClient.api.shareUser(mapOf(
                "subjectType" to bean.shareType.code,
                "subjectId" to (bean.subjectId ?: ""),
                "param" to bean.param
        )).unPackTransform().subscribe(
                SwitchConsumer(bean, 15),
                ExceptionConsumer()
        )
        compositeDisposable.add(disposable)
    }
}
