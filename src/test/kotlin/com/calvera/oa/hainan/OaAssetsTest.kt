/*
 * Exercises the OA asset screens by hosting each fragment in FragmentHostActivity through Router,
 * as the app does, against a server prepared per test. open() turns each extra into a String or
 * Serializable argument. texts() collects only shown TextViews, so hidden labels do not count. The
 * tests cover the details list, the old detail page for purchase and outbound records, and
 * OAAssetsOldInFragment. That form is fed a pending detail from pending() and driven through
 * press() and confirm().
 */
package com.calvera.oa.hainan

import android.app.Activity
import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvera.oa.hainan.data.model.entity.OACommonPageDetail
import com.calvera.oa.hainan.ui.asserts.detail.list.OAAssetsDetailsListFragment
import com.calvera.oa.hainan.ui.asserts.old.detail.OAAssetsOldDetailFragment
import com.calvera.oa.hainan.ui.asserts.old.`in`.OAAssetsOldInFragment
import com.calvera.oa.hainan.ui.auditopinion.OAAuditOpinionListFragment
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import router.FragmentHostActivity
import router.Router
import stub.StubServer
import testing.server
import testing.waitFor
import java.io.Serializable

@RunWith(RobolectricTestRunner::class)
class OaAssetsTest {
    /**
     * lateinit because it is assigned in setUp(); the last test reads its requests and rows.
     */
    private lateinit var stub: StubServer

    @Before
    fun setUp() {
        stub = server()
    }

    /** Opens [cls] the way the app does: the router by class name, the extras as its arguments. */
    private fun open(cls: Class<*>, vararg extras: Pair<String, Any?>): Activity {
        // The fragment's canonical name is the route passed to the router.
        val meta = Router.build(cls.canonicalName!!)
        // v is String? also matches null, so a null extra is stored as a null String. Anything
        // else must be Serializable, or the cast throws.
        for ((k, v) in extras) if (v is String?) meta.extras.putString(k, v) else meta.extras.putSerializable(k, v as Serializable)
        return Robolectric.buildActivity(FragmentHostActivity::class.java, meta.createIntent(RuntimeEnvironment.getApplication()))
            .setup().get()
    }

    /**
     * isShown also requires visible ancestors, so a TextView inside a GONE container is skipped.
     */
    private fun texts(v: View): List<String> = when (v) {
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        is TextView -> if (v.isShown) listOf(v.text.toString()) else emptyList()
        else -> emptyList()
    }

    private fun Activity.texts() = texts(window.decorView)

    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun detailsListShowsTheRowsOfTheAudit() {
        val page = open(OAAssetsDetailsListFragment::class.java, "toolbar_title" to "资产明细", "intent_audit_id" to "au1")
        val list = page.findViewById<RecyclerView>(R.id.recycler_view)!!
        waitFor { list.adapter!!.itemCount == 2 }
        // Measuring and laying out by hand makes the RecyclerView create its row views, since
        // nothing draws them in a test.
        list.measure(0, 0); list.layout(0, 0, 480, 800)
        val shown = page.texts()
        assertTrue(shown.containsAll(listOf("资产明细", "台式电脑", "GD-0001", "激光打印机", "1")))
        // This item must not be listed for au1, so the rows are limited to the requested audit.
        assertTrue("会议桌" !in shown)
    }

    @Test
    fun oldDetailShowsPurchaseFieldsAndOpensTheOpinions() {
        val page = open(OAAssetsOldDetailFragment::class.java, "intent_id" to "as1")
        // Waiting on the applicant's name makes sure the detail answer has been bound before other
        // fields are read.
        waitFor { page.text(R.id.name_text) == "王敏" }
        assertEquals(listOf("采购事由", "新员工入职需配电脑", "采购明细", "笔记本电脑 2 台"),
            listOf(R.id.decision_label, R.id.assets_reason, R.id.detail_label, R.id.assets_details).map { page.text(it) })
        page.findViewById<View>(R.id.attach_files)!!.performClick()
        // Idle so the file dialog is actually shown before its items are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("quote.pdf"), shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).items.map { it.toString() })
        page.findViewById<View>(R.id.leaders_remark)!!.performClick()
        val intent = shadowOf(page).nextStartedActivity
        // The opinions page is another fragment hosted the same way, named by the FRAGMENT extra,
        // and it gets this record's id as its audit id.
        assertEquals(OAAuditOpinionListFragment::class.java.name, intent.getStringExtra(FragmentHostActivity.FRAGMENT))
        assertEquals("as1", intent.getStringExtra("intent_audit_id"))
        // The captured intent is started by hand, because Robolectric records started activities
        // without launching them.
        val opinions = Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().get()
        waitFor { opinions.texts().any { it.startsWith("张主任：同意采购") } }
        assertTrue("领导意见" in opinions.texts())
    }

    @Test
    fun outboundDetailHasOutboundLabelsAndNoFiles() {
        val page = open(OAAssetsOldDetailFragment::class.java, "intent_id" to "as2")
        waitFor { page.text(R.id.name_text) == "李强" }
        assertEquals("出库事由", page.text(R.id.decision_label))
        assertEquals("出库明细", page.text(R.id.detail_label))
        // An outbound record hides the leaders' remark entry.
        assertEquals(View.GONE, page.findViewById<View>(R.id.leaders_remark)!!.visibility)
        page.findViewById<View>(R.id.attach_files)!!.performClick()
        assertEquals("没有可查看的文件！", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Builds the pending detail from JSON. An id of as3 is written as "as3", and null is written
     * as a bare null. chooseNextRequired sets whether the chooseNext flow button is required.
     */
    private fun pending(chooseNextRequired: Boolean, id: String? = "as3"): OACommonPageDetail = Gson().fromJson(
        """{"id":${id?.let { "\"$it\"" }},"currentFlowId":"f1","organizationType":"固定资产","name":"赵丽",
           "departmentName":"信息科","pageButton":{"flowButtons":[{"key":"chooseNext","required":$chooseNextRequired}]}}""",
        OACommonPageDetail::class.java)

    /**
     * A null type passes through open() as a null String extra.
     */
    private fun inForm(detail: OACommonPageDetail, type: String?) =
        open(OAAssetsOldInFragment::class.java, "intent_Pending_detail" to detail, "intent_Pending_type" to type)

    private fun Activity.press(button: Int, reason: String? = null): String? {
        reason?.let { findViewById<EditText>(R.id.assets_reason)!!.setText(it) }
        findViewById<View>(button)!!.performClick()
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun inFormRefusesWhatItsValidationRefuses() {
        // The toasts are checked in order: missing id, missing type, empty reason, 201 characters
        // against a limit of 200, and then no next handler chosen while chooseNext is required.
        assertEquals("未获取到id", inForm(pending(false, null), "oldAssetsIn").press(R.id.submit, "入库"))
        assertEquals("未获取到入库（报废）事项", inForm(pending(false), null).press(R.id.submit, "入库"))
        val form = inForm(pending(false), "oldAssetsIn")
        assertEquals("赵丽", form.text(R.id.name_text))
        assertEquals("请输入入库（报废）事由", form.press(R.id.submit))
        assertEquals("入库（报废）事由请保持在200字以内", form.press(R.id.submit, "长".repeat(201)))
        assertEquals("请选择下一办理人", inForm(pending(true), "oldAssetsIn").press(R.id.submit, "入库"))
        // No confirm dialog opened and no create request was sent, so every refusal stopped before
        // submitting.
        assertTrue(ShadowDialog.getLatestDialog() == null)
        assertTrue(stub.requests.none { it.key == "/oa/common/create" })
    }

    /**
     * Clicks confirm on the dialog the button raised, then waits until the form finishes itself.
     */
    private fun Activity.confirm() {
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.dialog_confirm)!!.performClick()
        waitFor { isFinishing }
        assertEquals("成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun inFormSubmitsPassesAndAuditsAfterTheConfirmDialog() {
        // The spaces around the reason are typed on purpose; the stored assetsReason has them
        // trimmed.
        inForm(pending(false), "oldAssetsIn").apply { press(R.id.submit, "  旧服务器入库  ") }.confirm()
        val created = stub.find("oa_assets") { StubServer.str(it, "sourceId") == "as3" }.single()
        assertEquals(listOf("oldAssetsIn", "f1", "旧服务器入库"),
            listOf("type", "currentFlowId", "assetsReason").map { StubServer.str(created, it) })

        // The same pending record as3 goes through pass and then audit, and each step changes its
        // stored status.
        inForm(pending(false), "oldAssetsIn").apply { press(R.id.pass) }.confirm()
        assertEquals("pass", StubServer.str(stub.one("oa_assets", "id", "as3"), "status"))

        inForm(pending(false), "oldAssetsIn").apply { press(R.id.audit) }.confirm()
        // Auditing also writes a remark for the record, with the content checked here.
        assertEquals("同意", StubServer.str(stub.find("oa_audit_remark") { StubServer.str(it, "auditId") == "as3" }.single(), "content"))
        assertEquals("audited", StubServer.str(stub.one("oa_assets", "id", "as3"), "status"))
    }
}
