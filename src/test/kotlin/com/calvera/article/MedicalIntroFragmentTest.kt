/*
 * Robolectric tests of the medical intro page opened through its route, run against the stub
 * server. They cover listing the files, downloading and viewing one, rebuilding the view, and a
 * failed query. Each test builds FragmentHostActivity from the intent that Router creates, so the
 * route table and the host are exercised as well.
 */
package com.calvera.article

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.calvera.article.medical.fragment.MedicalIntroFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import router.FragmentHostActivity
import router.Router
import testing.server
import testing.waitFor
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MedicalIntroFragmentTest {
    private val server = server()

    /**
     * This follows the same path as a real launch. Router.build resolves the route to
     * MedicalIntroFragment and createIntent wraps it in FragmentHostActivity; with the application
     * as context, the intent also gets NEW_TASK.
     */
    private fun open(): FragmentHostActivity {
        val intent = Router.build("calvera://biz/article/medical/main").createIntent(RuntimeEnvironment.getApplication())
        return Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().get()
    }

    /**
     * Returns the file-name TextViews of the rows currently laid out; rows without that view, such
     * as the intro header, are dropped.
     */
    private fun tiles(fragment: MedicalIntroFragment) = (0 until fragment.recyclerView.childCount)
        .mapNotNull { fragment.recyclerView.getChildAt(it).findViewById<TextView>(R.id.tv_article_medical_file_name) }

    @Test
    fun listsTheServersFilesAndATapDownloadsAndViewsOne() {
        val activity = open()
        val fragment = activity.fragment as MedicalIntroFragment
        waitFor { tiles(fragment).size == 3 }
        val intro = activity.findViewById<ImageView>(R.id.img_article_medial_intro)!!
        waitFor { intro.drawable != null }
        assertEquals(320, intro.drawable.intrinsicWidth)
        // The expected titles come straight from the stub's article_channel_file rows, in their
        // stored order.
        val titles = server.find("article_channel_file") { true }.map { it["title"].asString }
        assertEquals(titles, tiles(fragment).map { it.text.toString() })

        // The click goes to the row that holds the tile's text, not to the TextView itself.
        tiles(fragment).first { it.text.toString() == "鉴定流程说明" }.let { (it.parent as android.view.View).performClick() }
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("text/plain", view.type)
        // The file is served through a content Uri from the cache dir and must match the stub file
        // byte for byte.
        assertEquals("content://com.calvera.fileprovider/cache/appraisal_process.txt", view.data.toString())
        assertArrayEquals(File("stubs/data/article_files/appraisal_process.txt").readBytes(),
            File(activity.cacheDir, "appraisal_process.txt").readBytes())
    }

    @Test
    fun aRecreatedViewShowsTheIntroHeaderAgain() {
        val activity = open()
        val fragment = activity.fragment as MedicalIntroFragment
        waitFor { tiles(fragment).size == 3 }
        // Detaching and then attaching destroys and recreates the fragment's view while keeping
        // the same instance.
        activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        waitFor { tiles(fragment).size == 3 }
        assertNotNull(fragment.recyclerView.findViewById<ImageView>(R.id.img_article_medial_intro))
    }

    @Test
    fun aFailedQueryShowsTheServersMessage() {
        // With every article_channel row deleted the query fails, so the toast carries the
        // server's message and the adapter stays empty.
        server.delete("article_channel") { true }
        val fragment = open().fragment as MedicalIntroFragment
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("记录不存在", ShadowToast.getTextOfLatestToast())
        assertEquals(0, fragment.adapter!!.itemCount)
    }
}
