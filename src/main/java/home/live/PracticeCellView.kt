/*
 * Builds a card of practice entries whose clicks are debounced, checked for a login token and
 * reported to analytics. initSetup styles the backgrounds, resizes the speaking icon and gives
 * each entry its PracticeType. setData then binds a list of HomeMainPracticeBean by type and, for
 * speaking and DradeZo, switches between the plain entry and its new-items or hint variant. The
 * DradeZo hint and its click share state through dradeZoProCode and the SystemPrefs key
 * lastDradeZoProHintClickCode, so a clicked code keeps that hint hidden on later binds.
 */
package home.live

import account.UmengAnalytics
import account.UserSession
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.HomePracticeCellBinding
import com.pelneto.yasibro.databinding.HomePracticeItemViewBinding
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import com.pelneto.yasibro.pri.common.PracticeType
import app.config.AppConfig
import app.config.SystemPrefs
import app.callbacks.ItemOffsetCalculator
import app.callbacks.Router
import style.ViewStyler
import app.text.StringUtils
import ui.base.BaseCell
import unnamed.HomeMainPracticeBean
import utils.DensityUtils2
import utils.SpanTextBuilder

class PracticeCellView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, i: Int = 0)
    : BaseCell<HomePracticeCellBinding>(context, null, i) {

    /**
     * Code of the DradeZo Pro hint on screen. setData resets it to null on each type-6 item and
     * fills it only when the hint becomes visible, and the dradeZoProFrameLayout click stores it.
     */
    var dradeZoProCode: String? = null

    /**
     * Every listener calls Tracker.onClick before the 300 ms debounce, so dropped taps are still
     * tracked. The debounce reads and writes AppApplication.lastClickTime, which
     * HeartPoolClickListener also uses, so taps on two different entries 250 ms apart keep only
     * the first.
     */
    override fun initBindView() {
        binding.aiTextView.setOnClickListener { touchView ->
            Tracker.onClick(touchView)

            // ignore clicks within 300 ms of the previous one, unless the view is checkable
            val second = System.currentTimeMillis()
            val interval = second - AppApplication.lastClickTime
            if (interval > 300L || touchView is Checkable) {
                AppApplication.lastClickTime = second
            } else {
                return@setOnClickListener
            }

            // Unlike the other entries, this one has no token check and reports no analytics
            // event; it passes AppConfig.oralBookUrl under the extra key url.
            ItemOffsetCalculator.navigateWithString(
                "/app/FullWebActivity",
                "url",
                AppConfig.oralBookUrl,
            )
        }

        binding.listenView.setOnClickListener { touchView ->
            Tracker.onClick(touchView)

            // Example: an accepted tap at 1000 ms sets lastClickTime to 1000. A tap at 1250 gives
            // interval 250 and returns early without moving the timestamp, so a tap at 1320 gives
            // 320 and is accepted.
            val second = System.currentTimeMillis()
            val interval = second - AppApplication.lastClickTime
            if (interval > 300L || touchView is Checkable) {
                AppApplication.lastClickTime = second
            } else {
                return@setOnClickListener
            }

            // A blank token sends the user to login instead of the screen. Login is not opened
            // again when ActivityUtils.getTopActivity() already returns a LoginActivity.
            if (StringUtils.isBlank(UserSession.token)) {
                if (ActivityUtils.getTopActivity() !is LoginActivity) {
                    Router.navigate("/app/LoginActivity")
                }
            } else {
                Router.navigate("/app/ListenMainActivity")
            }

            // The event is reported after routing in every case that passed the debounce: when the
            // screen opened, when login opened, and when login was skipped because it was already
            // on top.
            UmengAnalytics.reportClickMainFunction3("听力练习")
        }

        binding.readView.setOnClickListener { touchView ->
            Tracker.onClick(touchView)

            val second = System.currentTimeMillis()
            val interval = second - AppApplication.lastClickTime
            if (interval > 300L || touchView is Checkable) {
                AppApplication.lastClickTime = second
            } else {
                return@setOnClickListener
            }

            if (StringUtils.isBlank(UserSession.token)) {
                if (ActivityUtils.getTopActivity() !is LoginActivity) {
                    Router.navigate("/app/LoginActivity")
                }
            } else {
                Router.navigate("/app/ReadMainActivity")
            }

            UmengAnalytics.reportClickMainFunction3("阅读练习")
        }

        binding.oralView.setOnClickListener { touchView ->
            Tracker.onClick(touchView)

            val second = System.currentTimeMillis()
            val interval = second - AppApplication.lastClickTime
            if (interval > 300L || touchView is Checkable) {
                AppApplication.lastClickTime = second
            } else {
                return@setOnClickListener
            }

            if (StringUtils.isBlank(UserSession.token)) {
                if (ActivityUtils.getTopActivity() !is LoginActivity) {
                    Router.navigate("/app/LoginActivity")
                }
            } else {
                Router.navigate("/app/OralMainActivity")
            }

            UmengAnalytics.reportClickMainFunction3("口语练习")
        }

        // setData shows this layout in place of oralView when there are new speaking items, so it
        // routes to the same screen and reports the same event as oralView.
        binding.oralNewConstraintLayout.setOnClickListener { touchView ->
            Tracker.onClick(touchView)

            val second = System.currentTimeMillis()
            val interval = second - AppApplication.lastClickTime
            if (interval > 300L || touchView is Checkable) {
                AppApplication.lastClickTime = second
            } else {
                return@setOnClickListener
            }

            if (StringUtils.isBlank(UserSession.token)) {
                if (ActivityUtils.getTopActivity() !is LoginActivity) {
                    Router.navigate("/app/LoginActivity")
                }
            } else {
                Router.navigate("/app/OralMainActivity")
            }

            UmengAnalytics.reportClickMainFunction3("口语练习")
        }

        binding.writeView.setOnClickListener { touchView ->
            Tracker.onClick(touchView)

            val second = System.currentTimeMillis()
            val interval = second - AppApplication.lastClickTime
            if (interval > 300L || touchView is Checkable) {
                AppApplication.lastClickTime = second
            } else {
                return@setOnClickListener
            }

            if (StringUtils.isBlank(UserSession.token)) {
                if (ActivityUtils.getTopActivity() !is LoginActivity) {
                    Router.navigate("/app/LoginActivity")
                }
            } else {
                Router.navigate("/app/WriteMainActivity")
            }

            UmengAnalytics.reportClickMainFunction3("写作练习")
        }

        binding.dradeZoProFrameLayout.setOnClickListener { touchView ->
            Tracker.onClick(touchView)

            val second = System.currentTimeMillis()
            val interval = second - AppApplication.lastClickTime
            if (interval > 300L || touchView is Checkable) {
                AppApplication.lastClickTime = second
            } else {
                return@setOnClickListener
            }

            // remember the clicked code so its hit hint is no longer shown
            val code = dradeZoProCode
            // The code is saved before the token check, so even a logged-out tap keeps this hint
            // hidden on the next setData. When no hint is shown the code is null and nothing is
            // stored.
            if (code != null) {
                val editor = SystemPrefs.editor
                editor.putString("lastDradeZoProHintClickCode", code)
                editor.apply()
            }

            if (StringUtils.isBlank(UserSession.token)) {
                if (ActivityUtils.getTopActivity() !is LoginActivity) {
                    Router.navigate("/app/LoginActivity")
                }
            } else {
                Router.navigate("/app/DradeZoMainActivity")
            }

            UmengAnalytics.reportClickMainFunction3("机经Pro")
        }
    }

    /**
     * Sets up the card's look and gives each entry the same PracticeType that setData later passes
     * to bindData for it.
     */
    override fun initSetup() {
        ViewStyler.setRoundBackground(
            binding.parentConstraintLayout, Color.parseColor("#ffffff"),
            DensityUtils2.dpToPx(16.0f),
            DensityUtils2.dpToPx(16.0f),
            DensityUtils2.dpToPx(16.0f),
            DensityUtils2.dpToPx(16.0f),
        )
        ViewStyler.setCornerBackground(
            binding.dradeZoProNewConstraintLayout, Color.parseColor("#0096FF"),
            DensityUtils2.dpToPx(12.0f),
        )
        ViewStyler.setCornerBackground(
            binding.dradeZoProHitConstraintLayout, Color.parseColor("#FFF7EB"),
            DensityUtils2.dpToPx(12.0f),
        )

        binding.listenView.setType(PracticeType.LISTEN)

        // The cast throws ClassCastException if oralView's binding is of another type. The params
        // are assigned back afterwards so the 78×72 dp size takes effect on the speaking icon
        // only.
        val layoutParams = (binding.oralView.binding as HomePracticeItemViewBinding).backImageView.layoutParams
        layoutParams.width = DensityUtils2.dpToPx(78.0f)
        layoutParams.height = DensityUtils2.dpToPx(72.0f)

        (binding.oralView.binding as HomePracticeItemViewBinding).backImageView.layoutParams = layoutParams
        binding.oralView.setType(PracticeType.ORAL)
        binding.readView.setType(PracticeType.READ)
        binding.writeView.setType(PracticeType.WRITE)
        binding.dradeZoView.setType(PracticeType.DRADEZO)

        // This is the initial hint text. setData rebuilds it from the item's experienceType and
        // code whenever the hint becomes visible.
        binding.hitCodeTextView.setText(
            SpanTextBuilder().run {
                append("听力")
                append("V98880")
                this.foregroundColor = Color.parseColor("#F95151")
                append("命中")
                return@run create()
            }
        )
    }

    /**
     * Items are dispatched on type: 1 listening, 2 speaking, 3 reading, 4 writing and 6 DradeZo.
     * Other types are ignored. If a type repeats, the last item's visibility and texts win.
     */
    fun setData(list: ArrayList<HomeMainPracticeBean>) {
        for (item in list) {
            when (item.type) {
                1 -> binding.listenView.bindData(item, PracticeType.LISTEN)
                2 -> {
                    binding.oralView.bindData(item, PracticeType.ORAL)
                    // A null newCount counts as 0. Example: newCount 3 hides oralView and shows
                    // the new-items layout with the item's tag and "+3". A count of 0 shows
                    // oralView again.
                    if ((item.newCount?:0) > 0) {
                        binding.oralView.visibility = View.GONE
                        binding.oralNewConstraintLayout.visibility = View.VISIBLE
                        binding.oralNewDescTextView.text = item.tag
                        binding.oralNewAddCountTextView.text = "+" + item.newCount
                    } else {
                        binding.oralView.visibility = View.VISIBLE
                        binding.oralNewConstraintLayout.visibility = View.GONE
                    }
                }
                3 -> binding.readView.bindData(item, PracticeType.READ)
                4 -> binding.writeView.bindData(item, PracticeType.WRITE)
                6 -> {
                    binding.dradeZoView.bindData(item, PracticeType.DRADEZO)
                    val newCount = item.newCount ?: 0
                    // The reset comes first, so a code from an earlier bind cannot be stored by a
                    // later click when this bind shows no hint.
                    dradeZoProCode = null
                    // New items take priority over the hint. With newCount > 0, dradeZoView and
                    // the hint are both hidden and the count layout shows, e.g. "+5".
                    if (newCount > 0) {
                        binding.dradeZoView.visibility = View.GONE
                        binding.dradeZoProNewConstraintLayout.visibility = View.VISIBLE
                        binding.dradeZoProCountTextView.text = "+$newCount"
                        binding.dradeZoProHitConstraintLayout.visibility = View.GONE
                    } else {
                        binding.dradeZoProNewConstraintLayout.visibility = View.GONE
                        // The last clicked code is read with "" as the default, so a user who
                        // never clicked has an empty stored code.
                        val oldCode = SystemPrefs.systemPrefs.run {
                            getString("lastDradeZoProHintClickCode", "").toString()
                        }
                        val map = item.dradeZoPro
                        // The hint appears only if dradeZoPro exists and its code differs from the
                        // last code the user clicked.
                        if (map != null && oldCode != map.code) {
                            binding.dradeZoView.visibility = View.GONE
                            binding.dradeZoProHitConstraintLayout.visibility = View.VISIBLE

                            // experienceType 1 and 2 select the two labels put before the code.
                            // Any other value leaves the prefix empty, e.g. experienceType 3 with
                            // code 42 gives "V42" followed by the suffix.
                            val listen = map.experienceType == 1
                            val typeName = if (listen) {
                                "听力"
                            } else if (item.dradeZoPro?.experienceType == 2) {
                                "阅读"
                            } else {
                                ""
                            }

                            val code = item.dradeZoPro?.code.orEmpty()
                            // Kept for the dradeZoProFrameLayout click, which stores it so this
                            // same hint is not shown again.
                            dradeZoProCode = code

                            binding.hitCodeTextView.text = SpanTextBuilder().run {
                                append(typeName)
                                append("V$code")
                                this.foregroundColor = Color.parseColor("#F95151")
                                append("命中")
                                return@run create()
                            }
                        } else {
                            binding.dradeZoView.visibility = View.VISIBLE
                            binding.dradeZoProHitConstraintLayout.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }
}
