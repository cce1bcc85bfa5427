/*
 * Robolectric tests of the payment screens against the stub server. They cover paying an order
 * through the Pingpp SDK with and without the payment completing, creating a recharge order, and
 * the channels the HTML screens send. Pingpp.testPayment is a static hook that receives the charge
 * JSON. The stub records each request body by path and keeps orders in its pay_order table.
 */
package com.calvera.baseresource.common.pay

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.calvera.baselibrary.model.va.entity.PaymentOrder
import com.calvera.baseresource.R
import com.google.gson.JsonParser
import com.pingplusplus.android.Pingpp
import json.JsonConverter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stub.PayEndpoints
import stub.StubServer
import testing.server
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class PayActivitiesTest {
    private val server = server()

    /**
     * testPayment is static, so it is reset after each test to keep a hook from reaching the next
     * one.
     */
    @After
    fun clearSdk() { Pingpp.testPayment = null }

    private fun <T : Activity> start(cls: Class<T>): T {
        // Every pay screen gets the same order, po_101 for 100.0, through the payment_order extra,
        // parsed with the shared JSON config.
        val order = JsonConverter.sharedConfig.fromJson("""{"id":"po_101","amount":100.0}""", PaymentOrder::class.java)
        return Robolectric.buildActivity(cls, Intent().putExtra("payment_order", order)).setup().get()
    }

    private fun Activity.v(id: Int) = findViewById<android.view.View>(id)!!

    /**
     * Returns the body of the latest request to path; the server keeps requests as path-to-body
     * pairs in arrival order.
     */
    private fun lastRequest(path: String) = server.requests.last { it.key == path }.value

    private fun order() = server.one("pay_order", "id", "po_101")

    /** Pays po_101 by WeChat through the SDK, answers 已完成 and returns the screen's pay_result. */
    private fun payBySdk(): String? {
        val a = start(SingleNativePayActivity::class.java)
        a.v(R.id.btn_pay_charge_wx).performClick()
        a.v(R.id.btn_pay_charge_confirm).performClick()
        // The test waits for the dialog and presses its positive button only once that button's
        // text reads 已完成.
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)?.text == "已完成" }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Once the screen is finishing its result is set, so pay_result can be read.
        waitFor { a.isFinishing }
        assertEquals("wx", lastRequest("/order/pay")["payChannel"].asString)
        return shadowOf(a).resultIntent.getStringExtra("pay_result")
    }

    @Test
    fun sdkAnsweringUnpaidEndsInFailAndTheOrderStaysUnpaid() {
        // With no hook the order is never marked paid, so the screen reports "fail".
        assertEquals("fail", payBySdk())
        assertFalse(order()["status"].asBoolean)
    }

    @Test
    fun orderPaidThroughTheSdkIsReportedPaidBySuccess() {
        // The hook takes order_no from the charge JSON and marks that order paid in the stub.
        Pingpp.testPayment = java.util.function.Consumer { charge ->
            val id = JsonParser.parseString(charge).asJsonObject["order_no"].asString
            PayEndpoints.markPaid(server, id)
        }
        assertEquals("success", payBySdk())
        assertTrue(order()["status"].asBoolean)
        assertTrue(order()["reported"].asBoolean)
    }

    @Test
    fun chargeScreenChecksItsInputAndCreatesARechargeOrder() {
        val a = Robolectric.buildActivity(ChargeActivity::class.java).setup().get()
        val confirm = a.v(R.id.btn_pay_charge_confirm)
        val alipay = a.findViewById<CheckBox>(R.id.check_pay_charge_alipay)!!
        val wx = a.findViewById<CheckBox>(R.id.check_pay_charge_wx)!!
        alipay.performClick()
        confirm.performClick()
        assertEquals("请输入充值金额！", ShadowToast.getTextOfLatestToast())
        wx.performClick()
        // The channel boxes are exclusive: checking wx unchecks alipay.
        assertFalse("one channel only", alipay.isChecked)
        a.findViewById<EditText>(R.id.edt_pay_charge_amount)!!.setText("50")
        // With a channel chosen and an amount entered, confirm is enabled.
        assertTrue(confirm.isEnabled)
        confirm.performClick()
        waitFor { server.requests.any { it.key == "/recharge/create" } }
        assertEquals("wx", lastRequest("/recharge/create")["payChannel"].asString)
        // Exactly one recharge row must exist, and its amount must be the 50 that was entered.
        val rows = server.find("pay_order") { StubServer.str(it, "business") == "recharge" }
        assertEquals(50.0, rows.single()["amount"].asDouble, 0.0)
    }

    @Test
    fun htmlPayScreensSendTheWapChannels() {
        for ((cls, row, channel) in listOf(
            Triple(SingleHtmlPayActivity::class.java, R.id.btn_pay_charge_alipay, "alipay_wap"),
            Triple(MultiHtmlPayActivity::class.java, R.id.btn_pay_charge_wx, "wx_wap"))) {
            val a = start(cls)
            a.v(row).performClick()
            a.v(R.id.btn_pay_charge_confirm).performClick()
            // Requests pile up over the loop on one server, so the second screen's call brings the
            // count to 2.
            waitFor { server.requests.count { it.key == "/order/pay" } == (if (channel == "wx_wap") 2 else 1) }
            assertEquals(channel, lastRequest("/order/pay")["payChannel"].asString)
        }
    }
}
