/*
 * Drives a screen for writing a wish or fulfilling one. Clicks and text edits push values into the
 * fragment-scoped WishFulfilViewModel's streams, and the consumers subscribed in initListener
 * react to each emission. initView styles the views, requests the wishTag config and loads
 * wishBean if one was set. The submit click reads the model's current values and checks them. It
 * then either uploads the chosen images and submits, or submits the text alone, with each
 * subscription kept in the fragment's or the view model's composite disposable.
 */
package lorlevan

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Checkable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.api.ApiRequests
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.square.detail.TaggedConsumer
import app.wish.WishListConsumer as EditResultConsumer
import app.wish.WishRefreshConsumer as EditStateConsumer
import app.wish.ReloadOnErrorConsumer as SubmitErrorConsumer
import app.wish.RetryOnErrorConsumer as UploadErrorConsumer
import app.wish.WishFulfilViewModel
import app.wish.LorleVanViewModel
import app.wish.WishSubmitFunction
import app.home.searchuser.CallbackDispatcher as CallbackConsumer
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentLorleVanEditBinding
import com.pelneto.yasibro.modules.home.lorlevan.models.LorleVanBean
import com.pelneto.yasibro.modules.home.lorlevan.models.LorleVanWishType
import elrania.CallbackDispatcher as CommonAction
import java.io.File
import kotlin.jvm.internal.Ref
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import style.setRoundBackground
import elrania.CallbackDispatcher as SupportAction
import ui.base.BaseFragment
import ui.bean.PublishProgressDialog
import unnamed.RequestOutlines
import utils.DensityUtils2

class LorleVanEditFragment : BaseFragment<FragmentLorleVanEditBinding>() {
    /**
     * Scoped to this fragment, so its state lasts only as long as this screen.
     */
    private val viewModel: WishFulfilViewModel by viewModels()
    /**
     * Scoped to the host activity, so its streams, such as tabIndex, are shared with other
     * fragments of that activity.
     */
    val activityViewModel: LorleVanViewModel by activityViewModels()
    /**
     * Gives the helper classes in this package (PicClickListener, PictureResultListener,
     * RemoveImageAction) access to the private fragment-scoped model.
     */
    val editViewModel: WishFulfilViewModel
        get() = viewModel

    /**
     * Read once, at the end of initView, so it only takes effect if it is assigned before initView
     * runs.
     */
    var wishBean: LorleVanBean? = null

    @JvmField var wishPresenter: PublishProgressDialog? = null

    override fun initListener() {
        // Each subscription goes into compositeDisposable, so the fragment holds every listener it
        // starts here.
        compositeDisposable.add(activityViewModel.tabIndex.subscribe(LorleVanTagConsumer(this, 0)))
        compositeDisposable.add(editViewModel.isShowLoading.subscribe(LorleVanEditConsumer(this, 0)))
        compositeDisposable.add(
            editViewModel.status.subscribe(LorleVanEditStateConsumer(this, 0))
        )
        compositeDisposable.add(
            editViewModel.wishType.subscribe(TaggedConsumer(this,16))
        )
        compositeDisposable.add(
            editViewModel.fulfilledWishes.subscribe(LorleVanPicConsumer(this, 0))
        )
        compositeDisposable.add(
            editViewModel.relatedWishes.subscribe(LorleVanTagConsumer(this, 1))
        )
        compositeDisposable.add(editViewModel.content.subscribe(LorleVanEditConsumer(this, 1)))
        compositeDisposable.add(editViewModel.images.subscribe(LorleVanEditStateConsumer(this, 1)))
    }

    override fun initData() {
        binding.writeWishTextView.setOnClickListener(
            //填写心愿状态
            object : View.OnClickListener {
                override fun onClick(view: View) {
                    Tracker.onClick(view)
                    val currentTime = System.currentTimeMillis()
                    //防止多次穿透点击
                    if (currentTime - AppApplication.lastClickTime > 300L || view is Checkable) {
                        AppApplication.lastClickTime = currentTime
                        editViewModel.wishType.onNext(LorleVanWishType.WISH)
                        // Switches the screen into wish mode and pushes status 1 to the status
                        // stream, which LorleVanEditStateConsumer receives.
                        editViewModel.status.onNext(1)
                    }
                }
            })

        binding.wishTextView.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(view: View) {
                    Tracker.onClick(view)
                    val currentTime = System.currentTimeMillis()
                    //防止多次穿透点击
                    if (currentTime - AppApplication.lastClickTime > 300L || view is Checkable) {
                        AppApplication.lastClickTime = currentTime
                        val vm = editViewModel
                        // In ONLY_FULFIL mode the wish and fulfil toggles do nothing, so the type
                        // cannot be changed away from it here.
                        if (vm.wishType.value != LorleVanWishType.ONLY_FULFIL) {
                            vm.wishType.onNext(LorleVanWishType.WISH)
                        }
                    }
                }
            })

        binding.fulfilTextView.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(view: View) {
                    Tracker.onClick(view)
                    val currentTime = System.currentTimeMillis()
                    //防止多次穿透点击
                    if (currentTime - AppApplication.lastClickTime > 300L || view is Checkable) {
                        AppApplication.lastClickTime = currentTime
                        val vm = editViewModel
                        if (vm.wishType.value != LorleVanWishType.ONLY_FULFIL) {
                            vm.wishType.onNext(LorleVanWishType.FULFIL)
                        }
                    }
                }
            })

        binding.submitTextView.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(view: View) {
                    Tracker.onClick(view)
                    val currentTime = System.currentTimeMillis()
                    //防止多次穿透点击
                    if (currentTime - AppApplication.lastClickTime > 300L || view is Checkable) {
                        AppApplication.lastClickTime = currentTime
                        val vm = editViewModel
                        // Blocks the submit only when both the text and the image list are empty;
                        // either one alone is enough to go on.
                        if (vm.tag.value.isEmpty() && vm.fulfilledWishes.value.size == 0) {
                            ToastUtils.showShort("\u5fc3\u613f\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a")
                        } else if (vm.wishType.value != LorleVanWishType.ONLY_FULFIL && vm.pendingCount == null) {
                            ToastUtils.showShort("\u8bf7\u9009\u62e9\u5fc3\u613f\u6807\u7b7e")
                        } else {
                            // FULFIL and ONLY_FULFIL both map to 2; only WISH sends 1.
                            val type = if (vm.wishType.value == LorleVanWishType.WISH) 1 else 2
                            // The holders let WishSubmitFunction read the tag and wish id when it
                            // runs after the upload. Only one of them is filled: the tag outside
                            // ONLY_FULFIL, the wish id inside it. The other stays null.
                            val tagRef = Ref.ObjectRef<String?>()
                            val wishIdRef = Ref.ObjectRef<String?>()
                            if (vm.wishType.value != LorleVanWishType.ONLY_FULFIL) {
                                val index = vm.pendingCount
                                if (index != null) {
                                    // pendingCount is the position that PicClickListener stored,
                                    // used here as an index into the current relatedWishes list.
                                    tagRef.element = vm.relatedWishes.value[index]
                                }
                            } else {
                                // If currentWish is null, the wish id stays null and is passed on
                                // as null.
                                wishIdRef.element = vm.currentWish?.wishId
                            }
                            if (vm.fulfilledWishes.value.size > 0) {
                                // Each selected path becomes its own form part named files, using
                                // the file's own name, so all images go out in one batch request.
                                val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                                for (path in vm.fulfilledWishes.value) {
                                    val file = File(path)
                                    builder.addFormDataPart(
                                        "files", file.name,
                                        file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                                    )
                                }
                                val body = builder.build()
                                vm.compositeDisposable.add(
                                    RequestOutlines.unpack(
                                        RetrofitClient.api.batchUploadFiles(55, body),
                                        "RetrofitClient.api.uploa\u2026edulersUnPackTransform())"
                                    )
                                        .concatMap(WishSubmitFunction(vm, wishIdRef, tagRef, type))
                                        .doOnSubscribe(EditStateConsumer(vm, 0))
                                        .doFinally(CommonAction(vm, 24))
                                        .subscribe(CallbackConsumer(vm, 6), UploadErrorConsumer(vm))
                                )
                            } else {
                                // Without images there is no upload, so the text is sent at once,
                                // with null as the second argument.
                                vm.compositeDisposable.add(
                                    ApiRequests.INSTANCE.makeWish(vm.tag.value, null, wishIdRef.element, tagRef.element, type)
                                        .doOnSubscribe(EditResultConsumer(vm, 1))
                                        .doFinally(SupportAction(vm, 24))
                                        .subscribe(EditStateConsumer(vm, 1), SubmitErrorConsumer(vm))
                                )
                            }
                        }
                    }
                }
            })

        binding?.run {
            binding.contentEditText.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // Every edit writes the whole text into tag, so the submit click reads the
                        // latest text from tag.value.
                        editViewModel.tag.onNext(s.toString())
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?, start: Int, count: Int, after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?, start: Int, before: Int, count: Int
                    ) {
                    }
                }

            )

            binding.contentEditText.setOnEditorActionListener(
                EnterKeyListener.INSTANCE
            )
        }
    }

    override fun initView() {
        // The colours are hex with an alpha byte first, and the radii are converted from dp to
        // pixels so the corners scale with screen density.
        binding.writeWishTextView.setRoundBackground(
            Color.parseColor("#b8ffffff"),
            DensityUtils2.dp2px(16f)
        )
        binding.wishTextView.setRoundBackground(
            Color.parseColor("#c8ffffff"),
            DensityUtils2.dp2px(12f)
        )
        binding.fulfilTextView.setRoundBackground(
            Color.parseColor("#32ffffff"),
            DensityUtils2.dp2px(12f)
        )
        binding.relLinearLayout.setRoundBackground(
            Color.parseColor("#F0F9FF"),
            DensityUtils2.dp2px(16f)
        )
        binding.submitTextView.setRoundBackground(
            Color.parseColor("#b8ffffff"),
            DensityUtils2.dp2px(16f)
        )

        val vm = editViewModel
        // The error consumer gives the stream an onError handler, so a failed config request goes
        // to ExceptionConsumer and is not raised as an unhandled RxJava error.
        vm.compositeDisposable.add(
            RequestOutlines.unpack(
                RetrofitClient.api.config("wishTag"),
                "RetrofitClient.api.confi\u2026edulersUnPackTransform())"
            )
                .subscribe(EditResultConsumer(vm, 0), ExceptionConsumer())
        )

        // showWish is called right after the config request is started and does not wait for its
        // result.
        if (wishBean != null) editViewModel.showWish(wishBean!!)
    }

    companion object { const val requestCode = 0 }

    /** Maps a LorleVanWishType's ordinal to the branch TaggedConsumer runs: 1 wish, 2 fulfil, 3 only fulfil. */
    object WhenMappings {
        @JvmField
        val `$SwitchMap$com$pelneto$yasibro$modules$home$lorlevan$models$LorleVanWishType`: IntArray =
            IntArray(LorleVanWishType.values().size).also {
                it[LorleVanWishType.WISH.ordinal] = 1
                it[LorleVanWishType.FULFIL.ordinal] = 2
                it[LorleVanWishType.ONLY_FULFIL.ordinal] = 3
            }
    }
}
