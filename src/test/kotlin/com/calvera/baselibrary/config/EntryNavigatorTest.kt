/*
 * Robolectric tests of EntryNavigator.navigateToEntry on entries it cannot open directly. Every
 * case returns false and either starts the prompt page or only shows a toast.
 */
package com.calvera.baselibrary.config

import com.calvera.baselibrary.model.entry.MainEntry
import com.calvera.baseresource.common.PromptActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EntryNavigatorTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh PromptActivity to
     * navigate from.
     */
    private val host = Robolectric.buildActivity(PromptActivity::class.java).setup().get()

    /**
     * Every entry carries the same remark, so the prompt test can check that it is passed on.
     */
    private fun entry(key: String?, parameter: String? = null, position: String? = null) = MainEntry().apply {
        this.key = key; this.parameter = parameter; defaultPositionKey = position; remark = "敬请期待"
    }

    @Test
    fun unknownKeyOpensThePromptWithTheRemark() {
        assertFalse(EntryNavigator.navigateToEntry(host, entry("no_such_key"), null))
        val started = shadowOf(host).nextStartedActivity
        assertEquals(PromptActivity::class.java.name, started.component!!.className)
        assertEquals("敬请期待", started.getStringExtra("prompt"))
    }

    @Test
    fun incompleteEntriesToastAndStay() {
        // A null entry, a missing key, a navi_bar position and out_url without a parameter each
        // give their own toast and start nothing.
        for ((e, toast) in listOf(null to "入口数据为null值,无法跳转", entry(null) to "入口数据不全,无法跳转",
                entry("news", position = "navi_bar") to "无法执行导航栏入口的跳转", entry("out_url") to "外部网址未知！")) {
            assertFalse(EntryNavigator.navigateToEntry(host, e, null))
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
        }
        assertNull(shadowOf(host).nextStartedActivity)
    }

    @Test
    fun aPageThisAppDoesNotHoldIsInvalid() {
        // The toast matches the text RouterMeta.navigate shows for a route that has no page in
        // this app.
        assertFalse(EntryNavigator.navigateToEntry(host, entry("wallet", parameter = "a=1"), 7))
        assertEquals("入口路径无效！", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(host).nextStartedActivity)
    }
}
