/*
 * Each of the four listener interfaces runs only the code for the kinds it lists, and it does
 * nothing for any other kind. In each case, target is cast to the type that kind expects, so a
 * target of the wrong type throws ClassCastException at the cast. The two load-more kinds work the
 * same way. Each builds the parameters for the next page and requests it through the unpack
 * transform. It signals the view model's finish subject when the request ends, then either appends
 * the page or reports that there is no more data.
 */
package elrania

import app.dispatch2.OralDetailFragment
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.product.buydialog.RemarkDialog
import com.blankj.utilcode.util.KeyboardUtils
import com.pelneto.yasibro.modules.practice.oral.controllers.MyOralPracticeActivity
import com.pelneto.yasibro.modules.practice.oral.models.OralListType
import com.pelneto.yasibro.modules.practice.oral.models.OralPracticeBean
import com.pelneto.yasibro.modules.vip_right.vip_lesson.controllers.BrariRelDetailActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import account.UserSession
import io.reactivex.rxjava3.functions.Action
import ui.base.BaseViewModel
import unnamed.applyUnpackTransform

// Shared callback object; [kind] selects which screen's behaviour runs.
class CallbackRouter(val target: Any, val kind: Int) :
    Action, OnRefreshListener, OnLoadMoreListener, KeyboardUtils.OnSoftInputChangedListener {

    /**
     * A request of the target view model ended (success, error or disposal): its refresh and
     * load-more indicators stop.
     */
    override fun run() {
        when (kind) {
            1, 3, 16, 17 -> {
                // After this cast, target is smart-cast to BaseViewModel, so the next line can
                // reach its finish subject.
                target as BaseViewModel
                target.smartRefreshLayoutFinish.onNext(Unit)
            }
        }
    }

    /**
     * Only kind 25 responds to pull-to-refresh; it reloads the lessons through the activity's view
     * model.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        when (kind) {
            25 -> {
                target as BrariRelDetailActivity
                target.viewModel.loadLessons()
            }
        }
    }

    /**
     * Loads the next page of 20 and appends it. An empty page ends the list: the view model then
     * reports no more data and the page number stays.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        when (kind) {
            5 -> {
                target as MyOralPracticeActivity
                val vm = target.viewModel
                // The next page number is only computed here; curPage moves to it only after a
                // non-empty page arrives. For example, with curPage 2, page 3 is requested, and
                // curPage stays 2 if the request fails, so the next load-more asks for page 3
                // again.
                val nextPage = vm.curPage + 1
                val params = mapOf(
                    "oralQuestionId" to vm.oralQuestionId.toString(),
                    "limit" to 20,
                    "curPage" to nextPage,
                    "userId" to UserSession.userId,
                    "type" to OralListType.my.value
                )
                // The subscription goes into the view model's composite, so disposing that
                // composite cancels a request still in flight.
                vm.compositeDisposable.add(
                    RetrofitClient.api.getOralPracticePage(params)
                        .applyUnpackTransform("RetrofitClient.api.getOr\u2026edulersUnPackTransform())")
                        .doFinally { vm.smartRefreshLayoutFinish.onNext(Unit) }
                        .subscribe({
                            val page = it.data?.list ?: arrayListOf<OralPracticeBean>()
                            if (page.isEmpty()) {
                                vm.smartRefreshLayoutFinishWithNoMoreData.onNext(Unit)
                            } else {
                                vm.curPage = nextPage
                                // The page is appended into a new ArrayList built from the current
                                // list and the page, so subscribers receive a new list object. The
                                // !! requires practiceList to already hold a value.
                                vm.practiceList.onNext(ArrayList(vm.practiceList.value!! + page))
                            }
                        }, ExceptionConsumer())
                )
            }
            6 -> {
                target as OralDetailFragment
                val vm = target.viewModel
                // Kind 6 has its own page counter and appends to newList. It asks for the new list
                // type with userId null, where kind 5 asks for the user's own list.
                val nextPage = vm.page + 1
                val params = mapOf(
                    "oralQuestionId" to (vm.currentQuestion.value!!.oralQuestionId ?: 0L).toString(),
                    "limit" to 20,
                    "curPage" to nextPage,
                    "userId" to null,
                    "type" to OralListType.new.value
                ) as Map<String, Any>
                vm.compositeDisposable.add(
                    RetrofitClient.api.getOralPracticePage(params)
                        .applyUnpackTransform("RetrofitClient.api.getOr\u2026edulersUnPackTransform())")
                        .doFinally { vm.smartRefreshLayoutFinish.onNext(Unit) }
                        .subscribe({
                            val page = it.data?.list ?: arrayListOf<OralPracticeBean>()
                            if (page.isEmpty()) {
                                vm.smartRefreshLayoutFinishWithNoMoreData.onNext(Unit)
                            } else {
                                vm.page = nextPage
                                vm.newList.onNext(ArrayList(vm.newList.value!! + page))
                            }
                        }, ExceptionConsumer())
                )
            }
        }
    }

    /**
     * The soft keyboard opened, changed height or closed: the sheet's content is lifted by the
     * keyboard's height so the edit box stays visible.
     */
    override fun onSoftInputChanged(height: Int) {
        when (kind) {
            19 -> {
                target as RemarkDialog
                val root = target.binding.root
                // Only the bottom padding changes, and it is set to the keyboard height. For
                // example, an 800 px keyboard gives 800 px of bottom padding. A height of 0 after
                // the keyboard closes puts it back to 0.
                root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, height)
            }
        }
    }
}
