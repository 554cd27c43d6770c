/*
 * Shows a vertical ranked list of announcements inside a white rounded card. setData swaps in the
 * list and notifies the adapter. The adapter creates a HotspotItemCell for each row and writes the
 * title, count text and rank straight into that cell's binding. It also sets the cell's
 * announcement, which the item's click listener needs in order to redirect and to mark the entry
 * as read.
 */
package home.live

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelneto.yasibro.databinding.HomeHotspotCellBinding
import utils.dp
import style.setRoundBackground
import ui.base.BaseAdapter
import ui.base.BaseCell
import unnamed.HomeAnnouncementBean

class HotspotCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseCell<HomeHotspotCellBinding>(context, attrs, defStyleAttr) {


    var announcements = ArrayList<HomeAnnouncementBean>()


    override fun initSetup() {
        binding.root.setRoundBackground(Color.parseColor("#ffffff"), 16f.dp)
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.addItemDecoration(HotspotItemDecoration())
        binding.recycler.adapter = HotspotAdapter()
    }


    override fun initBindVM() {

    }


    override fun initBindView() {

    }


    fun setData(list: ArrayList<HomeAnnouncementBean>) {
        announcements = list
        binding.recycler.adapter?.notifyDataSetChanged()
    }


    inner class HotspotItemDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Every row, the first one included, gets 12 dp of space above it.
            outRect.top = 12f.dp
        }


    }


    inner class HotspotAdapter : BaseAdapter() {

        override fun getItemCount(): Int = announcements.size


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder = BaseAdapter.ViewHolder(HotspotItemCell(parent.context))


        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val cell = holder.itemView as HotspotItemCell
            val bean = announcements[position]
            // This must be set on every bind, or a recycled cell would redirect to the
            // announcement it showed before.
            cell.announcement = bean
            cell.binding.titleTextView.text = bean.title
            cell.binding.countTextView.text = bean.showText
            // The rank is 1-based: position 0 shows 1 and position 2 shows 3.
            cell.binding.indexTextView.text = "${position + 1}"
            // The first and second rows each get their own badge color, and every later row shares
            // a third color. All badges use 12 dp rounding.
            when (position) {
                0 -> {
                    cell.binding.indexTextView.setRoundBackground(Color.parseColor("#F05E43"), 12f.dp)
                }
                1 -> {
                    cell.binding.indexTextView.setRoundBackground(Color.parseColor("#FFA22C"), 12f.dp)
                }
                else -> {
                    cell.binding.indexTextView.setRoundBackground(Color.parseColor("#FFDA32"), 12f.dp)
                }
            }
        }


    }


}
