/*
 * Opens OASimpleCommonInfoComponent inside ComponentHostActivity through Router and checks what it
 * shows for a form id. The latest_info extra picks which endpoint is read, and the last request
 * key proves the choice. While waiting, texts() is wrapped in runCatching in case it throws before
 * the content exists. The third test shows that a missing id sends no request and an unknown id
 * shows the server's message.
 */
package com.calvera.oa.hainan.ui.social.document.common.info

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.calvera.baseresource.compose.ComponentHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import router.Router
import testing.click
import testing.server
import testing.texts
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class OASimpleCommonInfoComponentTest {
    private val server = server()

    private fun open(vararg extras: Pair<String, Any>): ComponentHostActivity {
        val intent = Router.build(OASimpleCommonInfoComponent::class.java).apply {
            // Booleans go in as booleans, so latest_info false is read as a flag. Every other
            // value must be a String, or the cast throws.
            for ((k, v) in extras) if (v is Boolean) this.extras.putBoolean(k, v) else this.extras.putString(k, v as String)
        }.createIntent(RuntimeEnvironment.getApplication())
        return Robolectric.buildActivity(ComponentHostActivity::class.java, intent).setup().get()
    }

    @Test
    fun showsTheFormAndUnfoldsABranchWithItsPersons() {
        val a = open("intent_id" to "cpd-1", "title" to "呈批单")
        waitFor { runCatching { a.texts() }.getOrDefault(emptyList()).contains("海南省医师协会") }
        // Without latest_info the activity endpoint is the one read.
        assertEquals("/common/social/commonInfo/activity", server.requests.last().key)
        assertTrue(a.texts().containsAll(listOf("呈批单", "分支机构1", "联合的社会组织", "海南省护理学会")))
        // The branch's persons stay hidden until its 展开 control is clicked.
        assertFalse(a.texts().contains("周涛"))
        a.click("展开")
        waitFor { a.texts().contains("周涛") }
        assertTrue(a.texts().containsAll(listOf("第一负责人信息", "其他副职负责人信息", "吴敏", "收起")))
        a.click("返回")
        assertTrue(a.isFinishing)
    }

    @Test
    fun notLatestReadsTheOaListRecord() {
        val a = open("intent_id" to "cpd-1", "latest_info" to false)
        waitFor { runCatching { a.texts() }.getOrDefault(emptyList()).contains("海南省医师协会（报送时）") }
        assertEquals("/common/social/commonInfo/oaList", server.requests.last().key)
    }

    @Test
    fun noIdOrAServerFailureShowsTheMessageAndNoForm() {
        val a = open()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("为获取到呈批单ID信息", ShadowToast.getTextOfLatestToast())
        assertTrue(server.requests.isEmpty())
        // With no id, only the back button and the default title are shown.
        assertEquals(listOf("返回", "呈批单详情"), a.texts())

        val b = open("intent_id" to "no-such-form")
        waitFor { ShadowToast.getTextOfLatestToast() == "记录不存在" }
        assertFalse(b.texts().contains("社会组织"))
    }
}
