/*
 * Drives the consult edit screen under Robolectric through its unmerged Compose semantics tree,
 * then checks what the test server stored or received. open() builds the screen's Router intent,
 * hosts it in ComponentHostActivity and idles the main looper. The type, dialogClick and click
 * helpers call a node's SetText or OnClick action directly and then let 100 ms of looper time pass
 * so the screen recomposes. The gender and age pickers are dialogs, so they are searched through
 * ShadowDialog's latest dialog rather than the activity window.
 */
package com.calvera.question.compose

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import coil3.SingletonImageLoader
import com.calvera.baselibrary.data.AppData
import com.calvera.baselibrary.model.base.entity.Image
import com.calvera.baseresource.compose.ComponentHostActivity
import com.calvera.conference.component.result.ConsultListAppender
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import router.Router
import stub.StubServer.str
import testing.click
import testing.composeRoot
import testing.decodeImagesWithBitmapFactory
import testing.server
import testing.texts
import testing.waitFor
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ConsultEditComponentTest {
    /**
     * server() clears FileProvider's cached roots and resets the store, so each test, which JUnit
     * runs on a fresh instance, starts from the seeded rows (such as q-1) with no recorded
     * requests.
     */
    private val server = server()

    /**
     * An extra is put only when its argument is non-null, so the screen finds the key absent
     * rather than empty. question carries a whole question row as JSON text.
     */
    private fun open(question: String? = null, doctorId: String? = null): ComponentHostActivity {
        val intent = Router.build(ConsultEditComponent::class.java).apply {
            question?.let { extras.putString("question", it) }
            doctorId?.let { extras.putString("doctor_id", it) }
        }.createIntent(RuntimeEnvironment.getApplication())
        // setup() runs create, start and resume; the idle afterwards runs whatever those steps
        // posted to the main looper.
        return Robolectric.buildActivity(ComponentHostActivity::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * Pre-order flattening puts a parent before its children, so last { } in the helpers finds the
     * deepest or latest match.
     */
    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
    /**
     * The unmerged tree keeps each text and action on its own node instead of folding them into a
     * clickable parent; the !! fails if the view holds no Compose root.
     */
    private fun nodes(v: View) = nodes(composeRoot(v)!!.semanticsOwner.unmergedRootSemanticsNode)
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * index counts only nodes with a SetText action, in tree order. In the first test, 0 is the
     * field stored as the title and 1 is the one stored as the situation. The action is called as
     * an input method would call it, with no focus or key events.
     */
    private fun type(nodes: List<SemanticsNode>, index: Int, text: String) {
        nodes.filter { it.config.contains(SemanticsActions.SetText) }[index].config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        idle()
    }

    /** Taps [text] in the dialog on top. */
    private fun dialogClick(text: String) {
        // Unlike click() in Robo.kt, this matches only a node's own Text, not its children's, and
        // it throws NoSuchElementException when nothing matches.
        nodes(ShadowDialog.getLatestDialog().window!!.decorView).last { n ->
            n.config.contains(SemanticsActions.OnClick) && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
        }.config[SemanticsActions.OnClick].action!!()
        idle()
    }

    /**
     * The age dialog must be the latest dialog shown; its first text field takes the age and the
     * confirm button closes it.
     */
    private fun enterAge(a: Activity, age: String) {
        a.click("年龄")
        type(nodes(ShadowDialog.getLatestDialog().window!!.decorView), 0, age)
        dialogClick("确定")
    }

    private fun component(a: ComponentHostActivity) = a.component as ConsultEditComponent

    @Test
    fun createsTheQuestionForTheDoctorAndClosesWithItsResult() {
        // The user id is set before open(), and the stored row is later found by this same id.
        AppData.getInstance().userId = "u-7"
        val a = open(doctorId = "doc-9")
        val fields = nodes(a.window.decorView)
        type(fields, 0, "咳嗽")
        type(fields, 1, "夜间干咳两周")
        // what the multi-photo selector reports back
        ConsultListAppender(component(a), 1)(listOf(Image().apply { id = "img-7" }))
        a.click("性别")
        dialogClick("男")
        enterAge(a, "30")
        assertTrue(a.texts().containsAll(listOf("男", "30")))
        a.click("提交")
        // Submitting answers over HTTP on other threads, so the test polls until the activity
        // finishes, for at most 10 s.
        waitFor { a.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        // single() fails on zero or several rows, which proves the submit created exactly one
        // question for u-7.
        val row = server.find("question") { str(it, "userId") == "u-7" }.single()
        assertEquals("咳嗽", str(row.getAsJsonObject("content"), "title"))
        assertEquals("夜间干咳两周", str(row.getAsJsonObject("content"), "situation"))
        // The screen shows 男, but the row stores "male".
        assertEquals(listOf("male", "30", "doc-9"), listOf("gender", "age", "targetDoctorUserId").map { str(row, it) })
        assertEquals(listOf("img-7"), row.getAsJsonArray("images").map { str(it.asJsonObject, "id") })
    }

    @Test
    fun genderThenANumericAgeAreRequiredBeforeAnythingIsSent() {
        val a = open()
        a.click("提交")
        assertEquals("请输入您的性别", ShadowToast.getTextOfLatestToast())
        a.click("性别")
        dialogClick("女")
        enterAge(a, "abc")
        assertTrue(a.texts().contains("女"))
        assertFalse(a.texts().contains("abc"))
        a.click("提交")
        assertEquals("请输入您的年龄", ShadowToast.getTextOfLatestToast())
        assertFalse(a.isFinishing)
        assertTrue(server.requests.isEmpty())
    }

    @Test
    fun editingALoadedQuestionSendsTheAddedAndRemovedImagesAndReopensWithTheirPictures() {
        // This url is served from the test server's home_images route.
        val url = "http://127.0.0.1:8090/home_images/entry_blue.png"
        // insert answers with the stored row, which includes the id the store gave it.
        val uploaded = server.insert("photo_upload", JsonObject().apply { addProperty("url", url) })["id"].asString
        // Passing q-1's JSON as the question extra opens that question for editing.
        val a = open(question = server.one("question", "id", "q-1").toString())
        // Only the title and the situation carry EditableText, and they are listed in tree order.
        assertEquals(listOf("反复头痛", "最近一周每天下午头痛，休息后缓解"), nodes(a.window.decorView).mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text })
        assertTrue(a.texts().containsAll(listOf("女", "34")))
        a.click("删除") // the last image, img-2
        ConsultListAppender(component(a), 1)(listOf(Image().apply { id = uploaded; this.url = url }))
        a.click("提交")
        waitFor { a.isFinishing }
        // The last request's key is its path and its value is the JSON body.
        val sent = server.requests.last()
        assertEquals("/question/user/modifyBySelf", sent.key)
        assertEquals("[\"$uploaded\"]", sent.value.get("addImageIds").toString())
        assertEquals("[\"img-2\"]", sent.value.get("removeImageIds").toString())
        val stored = server.one("question", "id", "q-1")
        // After the edit, img-1 is kept, img-2 is gone and the upload is appended.
        assertEquals(listOf("img-1", uploaded), stored.getAsJsonArray("images").map { str(it.asJsonObject, "id") })

        // opened again, the added image is fetched from its url and drawn
        val app = RuntimeEnvironment.getApplication()
        // Must come before open(b) so that screen loads its images through the BitmapFactory
        // loader.
        decodeImagesWithBitmapFactory(app)
        val b = open(question = stored.toString())
        // Polls until Coil's memory cache holds the url, meaning the picture was fetched and
        // decoded, for at most 10 s.
        waitFor {
            // Compose lays out what changed when its view is drawn or laid out; nothing draws here
            composeRoot(b.window.decorView)!!.view.requestLayout()
            SingletonImageLoader.get(app).memoryCache!!.keys.any { it.key == url }
        }
    }
}
