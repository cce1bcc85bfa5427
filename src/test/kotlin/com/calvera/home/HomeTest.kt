/*
 * Launches HomeActivity under Robolectric against a freshly prepared server and checks the home
 * tab. It covers banner titles, entry rows, news and hot questions, navigation from taps and
 * pulls, and the status bar reacting to a pull. launch() waits until the fragment tagged home has
 * both questions and banner pictures. views() and texts() flatten a view tree depth first, so
 * assertions can find labels wherever they land. close() waits for the HTTP client to go idle
 * before tearing down. The last two tests build TopEntryView and CommentPopWindow directly inside
 * a plain PromptActivity.
 */
package com.calvera.home

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.calvera.baselibrary.engine.net.PostEngine
import com.calvera.baselibrary.model.entry.MainEntry
import com.calvera.baseresource.common.PromptActivity
import com.calvera.home.ui.HomeActivity
import com.calvera.home.ui.main.HomeFragment
import com.calvera.home.ui.main.view.TopEntryView
import com.calvera.home.view.CommentPopWindow
import com.google.gson.JsonObject
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stub.StubServer
import testing.server
import testing.waitFor
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Kept so close() can tear down whatever activity launch() built; it stays null for tests that
     * never launch.
     */
    private var controller: ActivityController<HomeActivity>? = null

    @After
    fun close() {
        // answers still on their way reach the home tab while it is there, not the next test
        waitFor { PostEngine.getClient().dispatcher.runningCallsCount() == 0 }
        // Idling the main looper then hands those answers to their callbacks before destroy.
        ShadowLooper.idleMainLooper()
        // The ?. chain skips teardown when a test has already destroyed the activity and cleared
        // controller.
        controller?.pause()?.stop()?.destroy()
    }

    /** The launcher, its home tab loaded from the stand-in server. */
    private fun launch(): HomeActivity {
        // Called for its effect of preparing the server before the activity starts requesting; the
        // returned server is not kept.
        server()
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val activity = controller!!.get()
        // The elvis binds tighter than the comparison, so (count ?: 0) > 0 is false while the
        // fragment is not yet attached.
        waitFor { home(activity)?.questionAdapter?.count ?: 0 > 0 && home(activity)!!.banner.imageCount > 0 }
        return activity
    }

    /**
     * The nullable cast gives null until the fragment has been committed.
     */
    private fun home(a: HomeActivity) = a.supportFragmentManager.findFragmentByTag("home") as HomeFragment?

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(v: View) = views(v).filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * The entry tiles and the question more button are all found under the banner's parent view.
     */
    private fun header(f: HomeFragment) = f.banner.parent as View

    /** A finger drag on [v] from [fromY] to [toY]. */
    private fun drag(v: View, fromY: Float, toY: Float) {
        // All events share one down time, as the events of a single gesture must.
        val t = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float) = MotionEvent.obtain(t, t, action, 100f, y, 0).also { v.dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN, fromY)
        // Ten evenly spaced moves; from 100 to 400 they land on 130, 160 and so on up to 400, so
        // the last move already sits at toY.
        for (i in 1..10) touch(MotionEvent.ACTION_MOVE, fromY + (toY - fromY) * i / 10)
        touch(MotionEvent.ACTION_UP, toY)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun homeTabShowsBannerEntriesNewsAndHotQuestions() {
        val f = home(launch())!!
        assertEquals(listOf("学术年会报名开启", "继续教育学分查询"), f.banner.titles)
        waitFor { texts(header(f)).contains("投票") } // the entry rows are laid out a frame later
        val shown = texts(header(f))
        assertTrue(shown.toString(), shown.containsAll(listOf("新闻动态", "会议", "免费问诊", "敬请期待", "找专家", "投票")))
        assertFalse(shown.contains("设置")) // a navigation-bar entry
        // the three-picture tile fits the screen: its pictures are equally wide
        val tile = views(header(f)).filterIsInstance<ImageView>().filter { it.tag is MainEntry }.take(3)
        assertEquals(listOf(180, 180, 180), tile.map { it.width })
        waitFor { texts(f.newsEntry).contains("省医学会召开年度工作会议") }
        // The first load brings four questions; the pull test later adds a fifth.
        assertEquals(4, f.questionAdapter.count)
        // Adapter items are maps, so the title is read by key.
        assertEquals("孩子反复咳嗽两周怎么办？", (f.questionAdapter.getItem(0) as Map<*, *>)["title"])
    }

    @Test
    fun tappingAnEntryGoesThroughTheNavigator() {
        val activity = launch()
        val head = header(home(activity)!!)
        // Entries are found by the MainEntry set as the view tag, not by position.
        views(head).first { (it.tag as? MainEntry)?.name == "敬请期待" }.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PromptActivity::class.java.name, started.component!!.className)
        assertEquals("敬请期待即将开放", started.getStringExtra("prompt"))
        // the three-picture tile of the third entries
        views(head).filterIsInstance<ImageView>().first { (it.tag as? MainEntry)?.name == "文章" }.performClick()
        // This entry's path cannot be resolved by the navigator, so the tap ends in a toast
        // instead of a new activity.
        assertEquals("入口路径无效！", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun moreSwitchesToTheQuestionListTab() {
        val activity = launch()
        header(home(activity)!!).findViewById<View>(R.id.id_tv_home_question_more)!!.performClick()
        assertEquals("question_list", activity.tabHost.currentTabTag)
        // Switching to the question list also hides the activity's title bar.
        assertEquals(View.GONE, activity.titleBar.visibility)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun pullingDownReloadsAndPullingUpAtTheEndOpensTheQuestionList() {
        val activity = launch()
        val f = home(activity)!!
        // Inserted after the first load, so only a reload can bring the count to 5.
        StubServer.get().insert("home_question", JsonObject().apply { addProperty("title", "新的热门问题"); addProperty("hot", true) })
        drag(f.pullRefreshList, 100f, 400f)
        waitFor { f.questionAdapter.count == 5 }
        // Jumping to row 5 and waiting until the list cannot scroll further down puts it at its
        // end, which a pull-up needs.
        f.homeListView.setSelection(5)
        waitFor { !f.homeListView.canScrollVertically(1) }
        drag(f.pullRefreshList, 400f, 100f)
        // Checked without waiting, because the tab switch happens while the drag's own events are
        // handled.
        assertEquals("question_list", activity.tabHost.currentTabTag)
    }

    @Test
    fun pullingTheListDownHidesTheStatusBarAtThePollersNextTick() {
        val ticks = TestScheduler()
        // Routes the computation scheduler to the TestScheduler, so the poller ticks only when the
        // test advances time.
        RxJavaPlugins.setComputationSchedulerHandler { ticks }
        try {
            val activity = launch()
            // A negative scroll puts the list in the pulled-down state.
            home(activity)!!.pullRefreshList.scrollTo(0, -1000)
            fun hidden(afterMs: Long): Boolean {
                ticks.advanceTimeBy(afterMs, TimeUnit.MILLISECONDS)
                ShadowLooper.idleMainLooper()
                // The infix and binds tighter than !=, so this is (flags and FLAG_FULLSCREEN) !=
                // 0.
                return activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0
            }
            // Time adds up: after 1 ms the flag is not set yet, and 49 more reach 50 ms, where the
            // tick has fired.
            assertFalse(hidden(1))
            assertTrue(hidden(49))
        } finally {
            // Reset in finally so later tests get the normal schedulers even if an assertion
            // fails.
            RxJavaPlugins.reset()
        }
    }

    @Test
    fun answersArrivingAfterTheHomeTabClosedAreDropped() {
        val f = home(launch())!!
        // Starts three fresh loads whose answers are still in flight when the fragment is
        // destroyed; the test passes if their late arrival does not crash.
        f.helper.loadAds()
        f.helper.loadHotQuestions(f.questionAdapter)
        f.helper.loadNews()
        controller!!.pause().stop().destroy()
        controller = null // close() lets the answers arrive
    }

    @Test
    fun topEntriesShowTheLatestListAndHandTheTappedEntryToTheListener() {
        val activity = Robolectric.buildActivity(PromptActivity::class.java).setup().get()
        val view = TopEntryView(activity)
        val tapped = mutableListOf<MainEntry>()
        view.setOnEntryClickListener { tapped.add(it) }
        val entries = listOf("doctor", "wallet").map { k -> MainEntry().apply { key = k; name = k; iconMap = mapOf() } }
        // An empty list hides the view.
        view.setEntryList(emptyList())
        assertEquals(View.GONE, view.visibility)
        view.setEntryList(entries)
        view.setEntryList(entries) // the home data refreshed
        assertEquals(View.VISIBLE, view.visibility)
        // Three children after two calls shows that each call replaces the old rows rather than
        // adding to them.
        assertEquals(3, view.childCount) // entry, divider, entry
        assertTrue(texts(view).contains("轻松帮您找专家"))
        // Child 2 is the entry after the divider, so the listener receives entries[1].
        view.getChildAt(2).performClick()
        assertEquals(listOf(entries[1]), tapped)
    }

    @Test
    fun ratePopupButtonsReachTheListenerAndDismiss() {
        val activity = Robolectric.buildActivity(PromptActivity::class.java).setup().get()
        val clicked = mutableListOf<Int>()
        // The lambda records the id of each clicked view in order.
        val popup = CommentPopWindow(activity) { clicked.add(it.id) }
        popup.showAtLocation(activity.window.decorView, 0, 0, 0)
        popup.contentView.findViewById<View>(R.id.tv_give_good)!!.performClick()
        popup.contentView.findViewById<View>(R.id.tv_not_show)!!.performClick()
        assertEquals(listOf(R.id.tv_give_good, R.id.tv_not_show), clicked)
        // Dims the window first so the test can see that dismissing restores alpha to 1.
        activity.window.attributes = activity.window.attributes.apply { alpha = 0.5f }
        popup.contentView.findViewById<View>(R.id.tv_next_comment)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(popup.isShowing)
        assertEquals(1f, activity.window.attributes.alpha)
    }
}
