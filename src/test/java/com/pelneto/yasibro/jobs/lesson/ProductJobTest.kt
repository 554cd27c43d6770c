/*
 * Tests for product pages, the buy sheet, the order screen, payment outcomes, the pay-success
 * screen and the paged list of lesson products. `openProduct`, `buyFromTheSheet` and `openOrder`
 * build the shared starting points: product `C1` with item `i1`, and an order for two of that
 * item. As in the other tests, replies are queued before the screen opens. Results are then read
 * from view text, the intents the screens start and the requests recorded at each path, such as
 * `orderPath`.
 */
package com.pelneto.yasibro.jobs.lesson

import android.content.Intent
import android.view.View
import app.util.CommonUtils
import app.product.buydialog.ProductBuyDialog
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import com.pelneto.yasibro.modules.product.controllers.ProductMainActivity
import com.pelneto.yasibro.modules.product.lesson.controllers.LessonProductActivity
import lesson.product.LessonProductItemView
import com.pelneto.yasibro.modules.product.controllers.ProductOrderActivity
import com.pelneto.yasibro.modules.product.controllers.ProductPaySuccessActivity
import com.pelneto.yasibro.modules.product.models.CommonProductItemBean
import com.pelneto.yasibro.modules.product.models.ProductCatalogType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** Products and buying: payment goes only to the stand-ins, which never answer paid; an order the server answers as paid needs none. */
class ProductJobTest : LessonJobs() {

    private val orderPath = "/hcp/trade/tradeOrder/add"

    /**
     * Queues product `C1` with one item `i1` priced 99.5, opens the product screen for that code
     * and waits until its title has loaded.
     */
    private fun openProduct(): ProductMainActivity {
        server.reply(
            "/hcp/trade/item/getByCode",
            """[{"itemCode":"C1","itemName":"IELTS 7 Writing","itemCatalog":4,"price":99.5,
                "itemList":[{"itemId":"i1","itemName":"30 lessons","price":99.5}]}]"""
        )
        // Type `none` together with an `itemCode` makes the screen request `getByCode` with that
        // code, which is checked later in `buyingAProductOpensTheOrderForTheChosenItem`.
        val intent = Intent(RuntimeEnvironment.getApplication(), ProductMainActivity::class.java)
            .putExtra("type", ProductCatalogType.none)
            .putExtra("itemCode", "C1")
            .putExtra("enterFrom", "home")
        val screen = open(ProductMainActivity::class.java, intent)
        await { screen.binding.titleTextView.text.isNotEmpty() }
        return screen
    }

    /** A study card's page gets the 详情 / 师资 / 评价 tabs, with the card's teachers under 师资. */
    @Test
    fun aStudyCardPageShowsItsTeachersTab() {
        // No login is needed here. The one entry in `teacherMiniVOList` should give the teacher
        // list a single row.
        server.reply("/hcp/trade/item/getByTypeAppV2", """[{"itemCode":"SC1","itemName":"Study card","itemCatalog":21,"teacherMiniVOList":[{"teacherName":"Lily"}]}]""")
        val intent = Intent(RuntimeEnvironment.getApplication(), ProductMainActivity::class.java).putExtra("type", ProductCatalogType.studyCard)
        val screen = open(ProductMainActivity::class.java, intent)
        await { screen.binding.titleTextView.text.isNotEmpty() }
        val tabs = screen.binding.tabLayout.getBinding().tabLayout
        // Each tab's title is read from its custom view. The `!!` makes the test fail if a tab
        // lacks a custom view.
        assertEquals(listOf("详情", "师资", "评价"), (0 until tabs.tabCount).map { (tabs.getTabAt(it)!!.customView!!.findViewById<android.widget.TextView>(com.pelneto.yasibro.R.id.titleTextView)).text.toString() })
        assertEquals(1, screen.supportFragmentManager.fragments.filterIsInstance<app.ui.dispatch.TeacherListFragment>().single().binding.dateRecyclerView.adapter?.itemCount)
    }

    /** A lesson product's 课表 tab shows its course types as tabs, with the first type's lessons below. */
    @Test
    fun aLessonProductScheduleShowsItsCourseTypes() {
        // For `lesson_all` the screen loads the product and then its course list. The two tags
        // give two type tabs, and the first tag's two `courseItems` give two rows.
        server.reply("/hcp/trade/item/getByTypeAppV2", """[{"itemCode":"L1","itemName":"Lesson","itemCatalog":2,"itemList":[{"itemId":"i1","skuName":"Dec class","attrValueList":"801"}]}]""")
        server.reply("/hcp/yida/charge-course/v1/get-course-list", """{"courses":[{"tagName":"Listening","courseItems":[{},{}]},{"tagName":"Speaking","courseItems":[{}]}]}""")
        val screen = open(ProductMainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ProductMainActivity::class.java).putExtra("type", ProductCatalogType.lesson_all))
        val schedule = screen.supportFragmentManager.fragments.filterIsInstance<product.lesson.ui.LessonProductScheduleFragment>().single()
        await { schedule.binding.lessonRecyclerView.adapter?.itemCount == 2 }
        val tabs = schedule.binding.typeTabLayout.getBinding().tabLayout
        assertEquals(listOf("Listening", "Speaking"), (0 until tabs.tabCount).map { (tabs.getTabAt(it)!!.customView!!.findViewById<android.widget.TextView>(com.pelneto.yasibro.R.id.titleTextView)).text.toString() })
    }

    /**
     * Taps buy on the product screen, waits for the buy sheet and taps the sheet's own buy button.
     * Callers then read whatever intent that started.
     */
    private fun buyFromTheSheet(screen: ProductMainActivity) {
        tap(screen.binding.buyTextView)
        // The sheet is shown asynchronously. Waiting until it is resumed means its view and
        // binding exist before the tap.
        await { screen.supportFragmentManager.fragments.any { it is ProductBuyDialog && it.isResumed } }
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<ProductBuyDialog>().single()
        tap(sheet.binding.buyTextView)
    }

    @Test
    fun buyingAProductOpensTheOrderForTheChosenItem() {
        logIn()
        val screen = openProduct()
        assertEquals("IELTS 7 Writing", screen.binding.titleTextView.text.toString())
        assertEquals("C1", server.sent("/hcp/trade/item/getByCode").single().requestUrl?.queryParameter("itemCode"))
        assertEquals("立即购买", screen.binding.buyTextView.text.toString())

        buyFromTheSheet(screen)
        val order = nextStarted()!!
        assertEquals(ProductOrderActivity::class.java.name, order.component?.className)
        val bean = order.getSerializableExtra("bean") as CommonProductItemBean
        // The order gets the item's id `i1` from `itemList`, the parent product's name and a count
        // of 1 when no count was changed.
        assertEquals("i1", bean.itemId)
        assertEquals("IELTS 7 Writing", bean.customParentProductName)
        assertEquals(1, bean.customCount)
    }

    @Test
    fun buyingWhileLoggedOutOpensLoginInstead() {
        // There is no `logIn` here, so the sheet's buy leads to login rather than to an order.
        val screen = openProduct()
        buyFromTheSheet(screen)
        assertEquals(LoginActivity::class.java.name, nextStarted()?.component?.className)
    }

    private fun openOrder(): ProductOrderActivity {
        // Two of the 99.5 item, so the order total is 2 × 99.5 = 199.
        val bean = CommonProductItemBean(itemId = "i1", itemName = "30 lessons", price = 99.5f, customCount = 2,
            customItemCode = "C1", customItemCatalog = 4, customParentProductName = "IELTS 7 Writing")
        // The agreement path ends in 4, matching `customItemCatalog`.
        server.reply("/hcp/base/base/getItemAgreementInfo/4", "{}")
        val intent = Intent(RuntimeEnvironment.getApplication(), ProductOrderActivity::class.java).putExtra("bean", bean)
        return open(ProductOrderActivity::class.java, intent)
    }

    @Test
    fun theOrderShowsTheItemItsTotalAndTheCoupons() {
        logIn()
        server.reply("/hcp/trade/coupon/couponByCode", """{"showStatus":true,"couponVO":[{},{}]}""")
        val screen = openOrder()
        // The coupon text shows the count 2 from the two `couponVO` entries.
        await { screen.binding.couponContentTextView.text.toString() == "2张可用" }
        assertEquals("IELTS 7 Writing", screen.binding.titleTextView.text.toString())
        assertEquals("已选：30 lessons", screen.binding.descTextView.text.toString())
        assertEquals("共2件", screen.binding.totalCountTextView.text.toString())
        // The total 199 is shown with no decimal part.
        assertEquals("立即支付 ￥199", screen.binding.bottomPayTextView.text.toString())
        assertEquals("C1", server.sent("/hcp/trade/coupon/couponByCode").single().requestUrl?.queryParameter("itemCode"))
    }

    @Test
    fun payingByWechatWithoutWechatCreatesNoOrder() {
        logIn()
        val screen = openOrder()
        tap(screen.binding.wxPayConstraintLayout)
        assertEquals(View.VISIBLE, screen.binding.wxPayChooseImageView.visibility)
        // Choosing WeChat shows its check and makes the Alipay check `INVISIBLE`, which keeps its
        // space rather than removing it as `GONE` would.
        assertEquals(View.INVISIBLE, screen.binding.aliPayChooseImageView.visibility)
        tap(screen.binding.bottomPayTextView)
        assertEquals("未安装微信", lastToast())
        // The pay tap stops at the toast, before any order request is sent.
        assertTrue(server.sent(orderPath).isEmpty())
    }

    @Test
    fun aRefusedAlipayOrderShowsTheServersMessageAndPaysNothing() {
        logIn()
        // Error code 3001 with a message, which is expected to appear as the toast.
        server.replyError(orderPath, 3001, "商品已下架")
        val screen = openOrder()
        tap(screen.binding.aliPayConstraintLayout)
        assertEquals(View.VISIBLE, screen.binding.aliPayChooseImageView.visibility)
        tap(screen.binding.bottomPayTextView)
        await { lastToast() == "商品已下架" }
        val body = server.sent(orderPath).single().body.readUtf8()
        // The order request carries the item id and `number` 2, the bean's `customCount`.
        assertTrue(body, body.contains("\"itemId\":\"i1\"") && body.contains("\"number\":2"))
        // A refused order never goes on to the `unifiedOrder` request.
        assertTrue(server.sent("/hcp/trade/tradeOrder/unifiedOrder").isEmpty())
    }

    @Test
    fun anOrderTheServerAnswersAsPaidShowsPaySuccessForItsCodeWithTheHelpersPanel() {
        logIn()
        // The order reply already has `orderStatus` 2, the case the test name calls answered as
        // paid.
        server.reply(orderPath, """{"orderCode":"OC1","orderStatus":2}""")
        // The code image URL is built on the `yasibro.api.baseUrl` system property.
        val code = System.getProperty("yasibro.api.baseUrl") + "qr.png"
        server.reply("/hcp/trade/tradeOrder/status", """{"orderCode":"OC1","wechatCodeUrl":"$code"}""")
        val order = openOrder()
        tap(order.binding.aliPayConstraintLayout)
        tap(order.binding.bottomPayTextView)
        var paid: Intent? = null
        await { nextStarted()?.takeIf { it.component?.className == ProductPaySuccessActivity::class.java.name }?.also { paid = it } != null }
        assertEquals("OC1", paid!!.getStringExtra("orderCode"))
        // An order answered as paid opens pay success without any `unifiedOrder` request.
        assertTrue(server.sent("/hcp/trade/tradeOrder/unifiedOrder").isEmpty())

        val screen = open(ProductPaySuccessActivity::class.java, paid)
        await { screen.binding.addHelperLinearLayout.visibility == View.VISIBLE }
        assertEquals("请添加小助手微信获取课程服务", screen.binding.addHelperTitleTextView.text.toString())
        // `distinct` allows the status to be asked several times, as long as every request names
        // `OC1`.
        assertEquals(listOf("OC1"), server.sent("/hcp/trade/tradeOrder/status").map { it.requestUrl?.queryParameter("orderCode") }.distinct())
        // The address line is expected to stay hidden for this order.
        assertEquals(View.GONE, screen.binding.addressTextView.visibility)
    }

    /** The jump code buy_page_class_all opens the lesson products, whose first tab lists the products. */
    @Test
    fun theLessonProductsListShowsEachProduct() {
        logIn()
        server.reply("/hcp/trade/item/jpcList", """{"list":[{"itemName":"IELTS 7 Speaking"},{"itemName":"IELTS 7 Writing"}]}""")
        // The jump code starts the lesson products screen, which the test then opens from that
        // started intent.
        CommonUtils.instance.jumpToNativePage("buy_page_class_all")
        val screen = open(LessonProductActivity::class.java, nextStarted())
        // The tab's view must exist before its binding is read.
        await { screen.recommendTab.view != null }
        val (first, second) = rows(screen.recommendTab.binding.recyclerView, 2)
        assertEquals("IELTS 7 Speaking", (first as LessonProductItemView).binding.titleTextView.text.toString())
        assertEquals("IELTS 7 Writing", (second as LessonProductItemView).binding.titleTextView.text.toString())

        // Loading more appends the next page below the first.
        server.reply("/hcp/trade/item/jpcList", """{"list":[{"itemName":"IELTS 7 Reading"}]}""")
        // Load-more is called directly on the tab's refresh layout instead of by scrolling the
        // list.
        app.home.searchuser.CallbackDispatcher(screen.recommendTab, 11).onLoadMore(screen.recommendTab.binding.smartRefreshLayout)
        await { screen.recommendTab.binding.recyclerView.adapter?.itemCount == 3 }
        // The appended page is asked for with `curPage` 2.
        assertEquals("2", server.sent("/hcp/trade/item/jpcList").last().requestUrl?.queryParameter("curPage"))
        // Index 2 is the row appended from the second reply.
        assertEquals("IELTS 7 Reading", (boundRow(screen.recommendTab.binding.recyclerView, 2) as LessonProductItemView).binding.titleTextView.text.toString())
    }
}
