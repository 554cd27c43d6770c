/*
 * Handles the appraisal submit button. After a shared click debounce and a non-blank check, it
 * sends the comment to the add-simple-comment API with a loading indicator. The request's
 * disposable is kept in the view model.
 */
package com.pelneto.yasibro.modules.me.my_order.controllers

import android.view.View
import android.widget.Checkable
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.comment.models.CommentType
import loading.HideLoading
import app.coupon.card.UiUpdateConsumer
import loading.ShowLoading
import app.net.RetrofitClient
import unnamed.RxHelper

class SubmitClickListener(
    millis: Long,
    private val targetView: View,
    private val activity: MyOrderAppraiseActivity,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Tracking runs on every click, even on clicks that the debounce then ignores.
        Tracker.onClick(view)
        val currentTime = System.currentTimeMillis()
        // Debounces against an app-wide timestamp: after an accepted click at 1000 ms, a click at
        // 1200 ms is ignored and one at 1400 ms passes. Checkable views always pass.
        if (currentTime - AppApplication.lastClickTime > 300 || targetView is Checkable) {
            AppApplication.lastClickTime = currentTime
            val viewModel = activity.viewModel

            if (viewModel.keyword.isBlank()) {
                ToastUtils.showShort("请输入评价内容")
            } else {
                // Loading is shown on subscribe and hidden in doFinally, so it clears on success,
                // on error or on disposal.
                val disposable = RxHelper.subscribeSafely(
                    false,
                    1,
                    RxHelper.applyUnpack(
                        RetrofitClient.api.addSimpleComment(
                            mapOf(
                                "commentType" to CommentType.product.value,
                                "subjectId" to (viewModel.order?.orderCode ?: ""),
                                "content" to viewModel.keyword,
                                "catalog" to viewModel.order?.itemCatalog,
                                "score" to viewModel.pageSize
                            ) as Map<String, Any>
                        ),
                        "RetrofitClient.api.addSi\u2026edulersUnPackTransform())"
                    )
                        .doOnSubscribe(ShowLoading.INSTANCE)
                        .doFinally(HideLoading.INSTANCE),
                    UiUpdateConsumer(viewModel, 14),
                    "AppApiWork.addSimpleComm\u2026  }, ExceptionConsumer())"
                )
                // Kept in the view model's compositeDisposable rather than the activity's.
                viewModel.compositeDisposable.add(disposable)
            }

        }
    }
}
