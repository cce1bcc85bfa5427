/*
 * Drives CommonSignInfoActivity under Robolectric against the server returned by server(). User
 * u_1 signs up for or out of conferences, and the tests check both the screen and the rows in
 * conference_apply_record. Each test starts with open(), which sets the user id and waits until
 * the button label and credit field show loaded data. dialogButton() then clicks through the
 * dialogs in the order the activity raises them. startPaying() captures the pay screen request so
 * a test can feed a result back, and signOut() clears the user id after every test.
 */
package com.calvera.conference.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.calvera.baselibrary.data.AppData
import com.calvera.baselibrary.model.va.entity.PaymentOrder
import com.calvera.baseresource.common.pay.SingleNativePayActivity
import com.calvera.conference.R
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stub.PayEndpoints
import testing.server
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class CommonSignInfoActivityTest {
    /**
     * JUnit 4 creates a new instance for each test method, so each test builds its own server
     * here.
     */
    private val server = server()

    /**
     * Runs even when a test fails, so a leftover u_1 never carries into the next test.
     */
    @After
    fun signOut() = AppData.getInstance().setUserId(null)

    /** Opens the sign-up page of [conferenceId] for u_1 and waits until the worker and conference are shown. */
    private fun open(conferenceId: String, expectButton: String = "确定报名"): CommonSignInfoActivity {
        // Set before buildActivity so the activity already sees a signed-in user during setup().
        AppData.getInstance().setUserId("u_1")
        val a = Robolectric.buildActivity(CommonSignInfoActivity::class.java,
            Intent().putExtra("conference_id", conferenceId)).setup().get()
        // expectButton lets a caller that already holds an apply wait for the cancel label
        // instead. The credit value shows that the worker's profile has arrived, not only the
        // conference.
        waitFor { a.text(R.id.conf_btn_sign) == expectButton && a.text(R.id.item_credit) == "3201001" }
        return a
    }

    /**
     * The !! makes a missing view fail the test at once instead of comparing against null.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * Counts the children of the first child of conf_apply_fragment; the tests expect 1 after a
     * sign-up and 0 after a cancel.
     */
    private fun Activity.recordRows() = (findViewById<ViewGroup>(R.id.conf_apply_fragment)!!.getChildAt(0) as ViewGroup).childCount

    /**
     * Takes every row without filtering; the tests rely on each one starting from its own server
     * state.
     */
    private fun records() = server.find("conference_apply_record") { true }

    /** Waits for a dialog button showing [text] and clicks it. */
    private fun dialogButton(text: String) {
        // Looks only at the positive and negative buttons of the newest AlertDialog. mapNotNull
        // drops a button the dialog lacks, and a non-AlertDialog gives null so waitFor keeps
        // polling.
        fun button() = (ShadowDialog.getLatestDialog() as? AlertDialog)
            ?.let { d -> listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE).mapNotNull { d.getButton(it) } }
            ?.firstOrNull { it.text == text }
        waitFor { button() != null }
        // button() is evaluated again after the wait rather than reused from inside it.
        button()!!.performClick()
        // Idling the main looper runs the work the click posted, such as the next dialog or a
        // request, before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Signs up on a conference with a fee and answers the pay screen it opens; returns that screen's request. */
    private fun startPaying(a: Activity): org.robolectric.shadows.ShadowActivity.IntentForResult {
        a.findViewById<TextView>(R.id.conf_btn_sign)!!.performClick()
        // For a fee the sign tap raises the confirm dialog first and then the pay choice, so the
        // two must be answered in this order.
        dialogButton("确认报名")
        dialogButton("付费报名")
        // peek leaves the request queued so the next line can take it.
        waitFor { shadowOf(a).peekNextStartedActivityForResult() != null }
        return shadowOf(a).nextStartedActivityForResult
    }

    @Test
    fun signingUpInThePeriodRecordsAnApplyTheListShows() {
        val a = open("c_open")
        assertEquals("王医生", a.text(R.id.item_name))
        a.findViewById<TextView>(R.id.conf_btn_sign)!!.performClick()
        dialogButton("确认报名")
        // Waits on both conditions together because either the label or the list may update first.
        waitFor { a.text(R.id.conf_btn_sign) == "取消报名" && a.recordRows() == 1 }
        assertEquals("报名成功！", ShadowToast.getTextOfLatestToast())
        val record = records().single()
        assertEquals("u_1" to "scene", record["userId"].asString to record["joinType"].asString)
    }

    @Test
    fun cancellingRemovesOnlyTheUsersApplyAndResetsTheButton() {
        // Seeds an apply for u_2 as well, so the test can show that cancelling leaves other users'
        // rows alone.
        for (user in listOf("u_1", "u_2")) server.insert("conference_apply_record", JsonObject().apply {
            addProperty("conferenceId", "c_open"); addProperty("userId", user)
            addProperty("status", "wait"); addProperty("createTime", "2026-01-02 10:00:00")
        })
        // The seeded apply makes the page open with the cancel label, so open() waits for that
        // label instead.
        val a = open("c_open", "取消报名")
        a.findViewById<TextView>(R.id.conf_btn_sign)!!.performClick()
        dialogButton("确定")
        waitFor { a.text(R.id.conf_btn_sign) == "确定报名" && a.recordRows() == 0 }
        assertEquals(listOf("u_2"), records().map { it["userId"].asString })
    }

    @Test
    fun outsideTheApplyPeriodNothingIsRecorded() {
        val a = open("c_later")
        a.findViewById<TextView>(R.id.conf_btn_sign)!!.performClick()
        dialogButton("确认报名")
        assertEquals("现在不是会议的报名时间", ShadowToast.getTextOfLatestToast())
        // Checks both that no join request was sent and that no row was written, so the refusal
        // happened before reaching the server.
        assertTrue(server.requests.none { it.key == "/conference/apply/join" } && records().isEmpty())
    }

    @Test
    fun theStayChosenInTheDialogIsShownAndSentOnlyAfterSubmit() {
        val a = open("c_open")
        // Opens the stay dialog and picks item i. Picking alone does not change item_hotel until
        // the dialog is submitted.
        fun choose(i: Int) {
            a.findViewById<ViewGroup>(R.id.input_hotel)!!.performClick()
            val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
            list.performItemClick(list.getChildAt(i), i, i.toLong())
        }
        choose(1)
        assertEquals("", a.text(R.id.item_hotel))
        dialogButton("提交")
        assertEquals("单人间", a.text(R.id.item_hotel))
        choose(2)
        ShadowDialog.getLatestDialog().cancel() // closed without 提交
        a.findViewById<TextView>(R.id.conf_btn_sign)!!.performClick()
        dialogButton("确认报名")
        waitFor { records().isNotEmpty() }
        // The record carries the submitted choice at index 1, not the cancelled index 2.
        assertEquals("单人间", records().single()["staySituation"].asString)
    }

    @Test
    fun aProfileWithoutContactInfoFillsTheRestAndAsksForThePhone() {
        // Removes contactInfo from u_1's stored profile before the page loads it, so item_number
        // comes out empty while the rest still fills.
        server.one("medical_worker", "id", "u_1").remove("contactInfo")
        val a = open("c_open")
        assertEquals("" to "心内科", a.text(R.id.item_number) to a.text(R.id.item_department))
        a.findViewById<TextView>(R.id.conf_btn_sign)!!.performClick()
        assertEquals("请重新认证，补全手机号信息再报名", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun signingUpBeforeTheConferenceArrivesLeavesThePaymentCheckToTheServer() {
        val a = open("c_fee")
        waitFor { a.conference != null }
        a.conference = null // as before its answer came
        a.findViewById<TextView>(R.id.conf_btn_sign)!!.performClick()
        dialogButton("确认报名")
        // With the conference cleared the client cannot see the fee, so this toast comes back from
        // the join request.
        waitFor { ShadowToast.getTextOfLatestToast() == "请先支付报名费" }
        assertTrue(records().isEmpty())
    }

    @Test
    fun aConferenceWithAFeeIsPaidThroughThePayScreenFirst() {
        val a = open("c_fee")
        val started = startPaying(a)
        assertEquals(SingleNativePayActivity::class.java.name, started.intent.component!!.className)
        // The order handed to the pay screen must also exist on the server and be tied to this
        // conference.
        val order = started.intent.getSerializableExtra("payment_order") as PaymentOrder
        assertEquals("c_fee", server.one("pay_order", "id", order.id)["conferenceId"].asString)
        // RESULT_OK with pay_result fail: the toast appends error_msg and no apply is written.
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putExtra("pay_result", "fail").putExtra("error_msg", "unpaid"))
        assertEquals("支付失败:unpaid", ShadowToast.getTextOfLatestToast())
        assertTrue(records().isEmpty())
    }

    @Test
    fun payingAPointsFeeSignsTheUserUpWithNoSecondTap() {
        val a = open("c_point")
        val started = startPaying(a)
        val order = started.intent.getSerializableExtra("payment_order") as PaymentOrder
        // The points fee of 50 reaches the order amount unchanged; a delta of 0.0 demands an exact
        // match.
        assertEquals(50.0, order.amount!!, 0.0)
        PayEndpoints.markPaid(server, order.id) // the payment platform's notice
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("pay_result", "success"))
        // After a success result a dialog asks for acknowledgement, and answering it completes the
        // sign-up without a second tap on the sign button.
        dialogButton("确定")
        waitFor { a.text(R.id.conf_btn_sign) == "取消报名" && a.recordRows() == 1 }
        assertEquals("u_1", records().single()["userId"].asString)
    }
}
