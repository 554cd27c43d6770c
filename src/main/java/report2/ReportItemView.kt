/*
 * A report reason row cell: only setData does work, putting the dictionary entry's value into the
 * title text, while the three setup hooks are left empty.
 */
package report2

import android.content.Context
import android.util.AttributeSet
import com.pelneto.yasibro.databinding.ReportItemCellBinding
import com.pelneto.yasibro.pri.models.DictBean
import ui.base.BaseCell

class ReportItemView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        BaseCell<ReportItemCellBinding>(context, attrs, defStyleAttr) {

    override fun initBindView() {

    }

    override fun initBindVM() {

    }

    fun setData(dictBean: DictBean) {
        binding.titleTextView.text = dictBean.value
    }

    override fun initSetup() {

    }
}
