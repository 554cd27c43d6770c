/*
 * Shows a grid of advert tiles, four per row, with each tile an AdvertItemCell bound to one
 * AdvertBean. setData swaps in the list and tells the adapter to rebuild. The adapter reads
 * adverts on every count and bind call.
 */
package home.live

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.pelneto.yasibro.databinding.HomeAdvertCellBinding
import com.pelneto.yasibro.pri.models.AdvertBean
import utils.dp
import style.setCornerBackground
import ui.base.BaseAdapter
import ui.base.BaseCell

class AdvertCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseCell<HomeAdvertCellBinding>(context, attrs, defStyleAttr) {

    var adverts = ArrayList<AdvertBean>()


    override fun initSetup() {
        binding.frameLayout.setCornerBackground(
                Color.parseColor("#ffffff"),
                0f.dp,
                16f.dp,
                0f.dp,
                16f.dp,
        )
        // Four columns: six adverts fill one row of four and a second row of two.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 4)
        binding.recyclerView.adapter = AdvertAdapter()
    }


    fun setData(list: ArrayList<AdvertBean>) {
        // The caller's list is kept by reference, not copied.
        adverts = list
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }


    inner class AdvertAdapter : BaseAdapter() {


        override fun getItemCount() = adverts.size


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder = BaseAdapter.ViewHolder(AdvertItemCell(parent.context))


        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val cell = holder.itemView as AdvertItemCell
            cell.setData(adverts[position])
        }


    }


}
