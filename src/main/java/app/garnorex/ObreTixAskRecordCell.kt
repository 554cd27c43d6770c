/*
 * Shows one question-and-answer record as a rounded card, with a horizontal strip of attached
 * pictures. initSetup creates the ObreTixAskViewModel on the cell's compositeDisposable and sets
 * up styling and the picture list. initBindVM then refreshes the view model and binds each of its
 * streams to one view, adding every subscription to that same disposable. The picture strip keeps
 * no list of its own: PicsAdapter reads the view model's current imageUrls on every count and
 * bind. Tapping a picture hands its URL to the image preview through PicClickListener.
 */
package app.garnorex

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import style.ViewStyler
import utils.DensityUtils2
import app.quavatra.ObreTixAskViewModel
import com.bumptech.glide.Glide
import com.pelneto.yasibro.databinding.ObreTixAskRecordCellBinding
import ui.base.BaseAdapter
import ui.base.BaseCell
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class ObreTixAskRecordCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseCell<ObreTixAskRecordCellBinding>(context, null, defStyleAttr) {
    /**
     * Assigned in initSetup and read by initBindVM and PicsAdapter; reading it before initSetup
     * runs throws UninitializedPropertyAccessException.
     */
    lateinit var vm: ObreTixAskViewModel

    override fun initSetup() {
        // The view model gets the cell's compositeDisposable, the same one every subscription in
        // initBindVM is added to.
        vm = ObreTixAskViewModel(compositeDisposable)

        //设置样式
        ViewStyler.applyBackground(binding.root, Color.parseColor("#FFFFFF"), DensityUtils2.dp2px(16f))
        // The card is white, while the question area and the reply text sit on a light grey fill;
        // all three use 16dp corners.
        ViewStyler.applyBackground(binding.userContentConstraintLayout, Color.parseColor("#F7F8FB"), DensityUtils2.dp2px(16f))
        ViewStyler.applyBackground(binding.teacherReplyContentTextView, Color.parseColor("#F7F8FB"), DensityUtils2.dp2px(16f))

        with(binding.picsRecyclerView) {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this@ObreTixAskRecordCell.context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(PicSpacingDecoration())
            adapter = PicsAdapter()
        }
    }

    override fun initBindVM() {
        vm.refreshState()

        vm.userInfo.subscribe {
            binding.userAvatarView.setData(it)
        }.also { compositeDisposable.add(it) }
        vm.teacherInfo.subscribe {
            binding.userNameView.setData(it)
        }.also { compositeDisposable.add(it) }
        vm.luckyValue.subscribe {
            binding.userLuckyView.setData(it)
        }.also { compositeDisposable.add(it) }
        vm.createDate.subscribe {
            binding.askTimeTextView.text = it
        }.also { compositeDisposable.add(it) }
        vm.question.subscribe {
            binding.userAskContentTextView.text = it
        }.also { compositeDisposable.add(it) }
        // The adapter reads vm.imageUrls.value directly, so this subscription only forces a full rebind
        // whenever the list emits.
        vm.imageUrls.subscribe {
            binding.picsRecyclerView.adapter?.notifyDataSetChanged()
        }.also { compositeDisposable.add(it) }
        vm.solved.subscribe {
            // GONE rather than INVISIBLE, so an unsolved question's reply takes no space in the
            // card.
            if (it) {
                binding.teacherReplyContentTextView.visibility = View.VISIBLE
            } else {
                binding.teacherReplyContentTextView.visibility = View.GONE
            }
        }.also { compositeDisposable.add(it) }
        vm.teacherAvatar.subscribe {
            // The avatar is center-cropped to fill the view first, then rounded with an 18dp
            // radius, so the rounding applies to the visible square.
            Glide.with(context).asDrawable().load(it)
                .apply(com.bumptech.glide.request.RequestOptions().transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(), RoundedCorners(DensityUtils2.dp2px(18f))))
                .into(binding.teacherAvatarImageView)
        }.also { compositeDisposable.add(it) }
        vm.teacherName.subscribe {
            binding.teacherNameTextView.text = it
        }.also { compositeDisposable.add(it) }
        vm.teacherAnswerDate.subscribe {
            binding.teacherReplyTimeTextView.text = it
        }.also { compositeDisposable.add(it) }
        vm.answer.subscribe {
            binding.teacherReplyContentTextView.text = it
        }.also { compositeDisposable.add(it) }
    }

    /**
     * Inner class so it can read the cell's vm; since it holds no copy, the count and each bind
     * reflect imageUrls.value at that moment.
     */
    inner class PicsAdapter : BaseAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            val view = ImageView(parent.context)
            view.layoutParams = ViewGroup.LayoutParams(DensityUtils2.dp2px(80f), DensityUtils2.dp2px(80f))

            return BaseAdapter.ViewHolder(view)
        }

        override fun getItemCount(): Int {
            // An empty list gives zero items and leaves the strip blank.
            return vm.imageUrls.value.size
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val iv = holder.itemView as ImageView
            val item = vm.imageUrls.value[position]

            // Any exception thrown while starting the Glide load is swallowed, so the click
            // listener below is still attached.
            try {
                //加载图片
                item.let { url ->
                    Glide.with(iv.context)
                        .asDrawable()
                        .load(url)
                        .apply(
                            com.bumptech.glide.request.RequestOptions()
                                .transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(), RoundedCorners(DensityUtils2.dp2px(19f))) // 19dp为圆角的半径值
                        )
                        .into(iv)
                }
            } catch (ex: Exception) {
            }

            // Each tap previews just this one URL, throttled at 300 ms against the app-wide last
            // click time.
            iv.setOnClickListener(PicClickListener(300, iv, item))
        }
    }

    inner class PicSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Only the right side gets an offset, so every picture, the last included, is followed
            // by an 8dp gap and nothing is added on other sides.
            val spacing = DensityUtils2.dp2px(8f) // 8dp expressed as an integer value in pixels
            outRect.right = spacing
        }
    }

}
