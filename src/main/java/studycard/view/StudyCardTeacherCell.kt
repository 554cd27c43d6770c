/*
 * Shows a teacher's avatar, name and introduction from a TeacherViewModel made in initSetup.
 * initBindVM refreshes that model and subscribes each view to one of its streams, keeping every
 * subscription in the cell's compositeDisposable. The introduction gets a light grey, 4dp-rounded
 * background and folds after three lines, toggled by 展开 and 收起.
 */
package studycard.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.pelneto.yasibro.databinding.StudyCardProductTeacherCellBinding
import utils.DensityUtils2
import style.ViewStyler
import studycard.TeacherViewModel
import ui.base.BaseCell

class StudyCardTeacherCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = DEFAULT_VALUE
) : BaseCell<StudyCardProductTeacherCellBinding>(context, attrs, defStyleAttr) {
    lateinit var vm: TeacherViewModel

    override fun initSetup() {
        vm = TeacherViewModel(compositeDisposable)
        ViewStyler.applyStyle(binding.contentTextView, Color.parseColor("#F5F6FA"), DensityUtils2.dp2px(4f))

        binding.contentTextView.forbidFold = false //是否禁止折叠
        binding.contentTextView.foldLine = 3 //折叠行数
        binding.contentTextView.setEllipsize("...") //折叠时省略号样式
        binding.contentTextView.unfoldText = "展开" //展开文字
        binding.contentTextView.foldText = "收起" //收起文字
        binding.contentTextView.foldColor = Color.parseColor("#0096FF") //展开收起文字颜色
    }

    override fun initBindView() {

    }

    override fun initBindVM() {
        vm.refresh()

        compositeDisposable.add(vm.avatar.subscribe {
            binding.avatarImageView.bindNetImg(it)
        })

        compositeDisposable.add(vm.name.subscribe {
            binding.nameTextView.text = it
        })

        compositeDisposable.add(vm.content.subscribe {
            binding.contentTextView.setText(it, null)
        })
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
