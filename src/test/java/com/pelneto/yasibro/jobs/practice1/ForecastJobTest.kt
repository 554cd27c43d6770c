/*
 * Drives the forecast screen with two stubbed forecasts. It checks that the listening Section1
 * request body is sent, then finds the Section1 list fragment nested under the screen's fragments
 * and reads its first row. Tapping that row starts the login screen while logged out and the
 * detail screen after logging in. The detail screen then pages from 1/2 to 2/2, and its title
 * follows the current forecast.
 */
package com.pelneto.yasibro.jobs.practice1

import app.forecast.ui.ForecastListCell
import app.practice.forecast.ForecastListFragment
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import com.pelneto.yasibro.modules.practice.forecast.controllers.ForecastActivity
import com.pelneto.yasibro.modules.practice.forecast.controllers.ForecastDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ForecastJobTest : PracticeJobs() {

    private val listPath = "/hcp/base/examExperienceDetail/appListV2"

    /** The forecast page lists listening Section 1; a forecast opens (after login) and pages on. */
    @Test
    fun browseListeningForecastsAndPageThroughThem() {
        server.reply(listPath, """{"list":[{"contentTitle":"Hotel booking","experienceTitle":"Hotel booking","ifSee":true},
            {"contentTitle":"Library tour","experienceTitle":"Library tour"}]}""")
        val screen = open(ForecastActivity::class.java)
        // the listening tab's first section asks for its list (the reading tab's first passage too)
        await { server.sent(listPath).size >= 2 }
        val bodies = server.sent(listPath).map { it.body.readUtf8() }
        // This is an exact string match on the body, so the field order matters.
        assertTrue(bodies.toString(), bodies.contains("{\"partType\":\"Section1\",\"experienceType\":1}"))
        // Each section's list fragment sits in a child fragment manager of a top-level fragment,
        // hence the flatMap. Several of them may exist, so the one whose partType is Section1 is
        // picked.
        val page = screen.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<ForecastListFragment>()
            .first { it.forecastBean?.partType == "Section1" }
        val list = page.binding.recyclerView
        await { list.adapter?.itemCount == 2 }
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        val first = list.getChildAt(0) as ForecastListCell
        assertEquals("Hotel booking", first.binding.titleTextView.text.toString())

        // logged out: the login page opens instead
        tap(first)
        // While logged out, the tap starts LoginActivity instead of the detail screen.
        assertEquals(LoginActivity::class.java.name, nextStarted()?.component?.className)
        logInUser()
        // The same row is tapped again after logging in, and this time the detail screen is
        // started.
        tap(first)
        assertEquals(ForecastDetailActivity::class.java.name, nextStarted()?.component?.className)

        // The detail screen is opened directly, not with the captured intent. The assertions still
        // expect the two loaded forecasts, starting at the first.
        val detail = open(ForecastDetailActivity::class.java)
        assertEquals("1/2", detail.binding.positionTextView.text.toString())
        assertEquals("Hotel booking", detail.binding.baseNavigationView.binding.baseNavTitleTextView.text.toString())
        // Paging on moves the position to "2/2" and the title to the second forecast's title.
        tap(detail.binding.nextPageImageView)
        assertEquals("2/2", detail.binding.positionTextView.text.toString())
        assertEquals("Library tour", detail.binding.baseNavigationView.binding.baseNavTitleTextView.text.toString())
    }
}
