/*
 * Shows one appraisal entry by feeding the streams of a CommentViewModel into the cell. initSetup
 * creates the view model, and initBindVM then calls bindData and subscribes five streams, each to
 * a consumer built from this cell and an index, so initSetup has to run first.
 */
package app.lessons

import android.content.Context
import android.util.AttributeSet
import app.callback.SwitchedCallback
import app.callback2.CallbackDispatcher
import app.callback5.CallbackConsumer
import app.profile.viewmodel.CommentViewModel
import app.ui.dispatch3.ScreenUpdateConsumer
import com.pelneto.yasibro.databinding.TeacherMainAppraiseCellBinding
import ui.base.BaseCell
import vip.cell.DispatchConsumer

class TeacherAppraiseCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseCell<TeacherMainAppraiseCellBinding>(context, attrs, defStyleAttr) {

    lateinit var vm: CommentViewModel

    companion object {
        @JvmField val DEFAULT_INDEX = 0
    }

    /**
     * viewModel
     */
    override fun initSetup() {

        // The view model gets the cell's compositeDisposable, the same container that every
        // subscription in initBindVM is added to.
        vm = CommentViewModel(compositeDisposable)
    }

    /**
     * 绑定viewModel
     */
    override fun initBindVM() {

        // bindData runs before any subscription is made.
        vm.bindData()

        compositeDisposable.add(vm.user.subscribe(DispatchConsumer(this, 19)))

        compositeDisposable.add(vm.userName.subscribe(CallbackDispatcher(this, 7)))

        compositeDisposable.add(vm.content.subscribe(SwitchedCallback(this, 29)))

        compositeDisposable.add(vm.createDate.subscribe(ScreenUpdateConsumer(this, 10)))

        compositeDisposable.add(vm.score.subscribe(CallbackConsumer(this, 29)))
    }
}
