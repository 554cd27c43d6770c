/*
 * A list cell that edits one MemoryItem: typed text is written straight into the item's content,
 * and its remark field is used as the source of a rounded thumbnail image. setData stores the item
 * and calls refreshView, which redraws the title, the text and the image area from it. The clear
 * button nulls remark and redraws. The search button requests storage and camera permissions on
 * the top activity and passes the result to a CallbackDispatcher2. That subscription is kept in
 * compositeDisposable, so it is disposed along with the cell's other work.
 */
package app.galnovel.cell

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import androidx.fragment.app.FragmentActivity
import app.callback4.CallbackDispatcher2
import app.event.handlers.MemoryItem
import app.handler.CompositeDisposableViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.SydeNoMemoryTask1ItemCellBinding
import com.tbruyelle.rxpermissions3.RxPermissions
import com.bumptech.glide.request.RequestOptions
import utils.DensityUtils2
import style.styler
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import java.util.Locale
import ui.base.BaseCell

class RallaRiaTask1Cell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseCell<SydeNoMemoryTask1ItemCellBinding>(context, attrs, defStyleAttr) {

    /**
     * Assigned in initSetup, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vm: CompositeDisposableViewModel
    /**
     * Null until setData is called. Every handler reaches it through a safe call, so events that
     * arrive earlier change nothing.
     */
    private var data: MemoryItem? = null

    override fun initBindView() {
        // Edits the bound item in place on every change, so any holder of the same MemoryItem sees
        // the typed text without a separate save. The setText call in refreshView also fires this
        // listener, which writes the shown text back into content.
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                data?.content = s.toString()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        })
        val clearPicImageView = binding.clearPicImageView
        clearPicImageView.setOnClickListener { view ->
            Tracker.onClick(view)
            // Clicks within 300 ms of the previous one are ignored, except on checkable views
            val currentTimeMillis = System.currentTimeMillis()
            // lastClickTime is a single field on AppApplication, so the 300 ms window is shared by
            // every view that checks it, not kept per button.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || clearPicImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // With remark null, refreshView takes the blank branch: it hides the thumbnail and
                // the clear button and shows the hint.
                data?.remark = null
                refreshView()
            }
        }
        val picImageView = binding.picImageView
        picImageView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || picImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
            }
        }
        val searchImageView = binding.searchImageView
        searchImageView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || searchImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // RxPermissions needs a FragmentActivity, so the current top activity is cast to
                // one.
                val permissions = RxPermissions(ActivityUtils.getTopActivity() as FragmentActivity)
                val disposable = permissions.request(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                ).subscribe(CallbackDispatcher2(this@RallaRiaTask1Cell, 17))
                // Adding the subscription to compositeDisposable means that disposing it stops the
                // permission result from reaching the callback.
                compositeDisposable.add(disposable)
            }
        }
    }

    override fun initSetup() {
        // The view model is given the cell's own compositeDisposable, so both share one set of
        // subscriptions.
        vm = CompositeDisposableViewModel(compositeDisposable)

        binding.editText.styler(
            backgroundColor = Color.parseColor("#F4F5F6"),
            radius = DensityUtils2.dp2px(16.0f)
        )
    }

    override fun initBindVM() {
    }

    private fun refreshView() {

        data?.let {
            // Only the first character is upper-cased, using the device locale, so "reading"
            // becomes "Reading". A null partType or value leaves the title null.
            binding.titleTextView.text = it.partType?.value?.replaceFirstChar { first ->
                if (first.isLowerCase()) first.titlecase(Locale.getDefault()) else first.toString()
            }
            binding.editText.setText(it.content)

            // isNullOrBlank also treats a remark made only of whitespace as having no image.
            if (it.remark.isNullOrBlank()) {
                binding.clearPicImageView.visibility = View.GONE
                binding.picImageView.visibility = View.GONE
                val picImageView = binding.picImageView
                try {
                    Glide.with(picImageView.context).asDrawable().load("")
                        .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(DensityUtils2.dp2px(16.0f))))
                        .into(picImageView)
                } catch (e: Exception) {
                    // Image loading failures are ignored
                }
                binding.hintTextView.visibility = View.VISIBLE
                // The placeholder background is shown only while there is no image.
                binding.picBackImageView.visibility = View.VISIBLE
            } else {
                binding.clearPicImageView.visibility = View.VISIBLE
                binding.picImageView.visibility = View.VISIBLE
                val url = it.remark
                val picImageView = binding.picImageView
                try {
                    // The remark is used as the image source, centre-cropped and rounded to 16 dp
                    // corners. Any exception thrown while starting the load is swallowed, so
                    // binding continues.
                    Glide.with(picImageView.context).asDrawable().load(url)
                        .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(DensityUtils2.dp2px(16.0f))))
                        .into(picImageView)
                } catch (e: Exception) {
                    // Image loading failures are ignored
                }
                binding.hintTextView.visibility = View.GONE
                // INVISIBLE rather than GONE, so the background keeps its space in the layout
                // while the image is shown.
                binding.picBackImageView.visibility = View.INVISIBLE
            }

        }
    }

    /**
     * The item is stored by reference, so later edits in the cell change the caller's object
     * directly.
     */
    fun setData(bean: MemoryItem) {
        this.data = bean
        refreshView()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
