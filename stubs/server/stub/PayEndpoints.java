/*
 * Stand-in endpoints of paying (table pay_order): paying an order through a channel (its charge),
 * wallet recharge orders, the order query (from the order's recorded status) and the paid report.
 * An order turns paid only when something marks it so (markPaid: the payment platform's notice, here
 * a test).
 */
package stub;

import com.google.gson.JsonObject;

import java.util.Arrays;

public final class PayEndpoints implements StubServer.Endpoints {
    @Override
    public void register(StubServer s) {
        s.post("/order/pay", b -> {
            JsonObject order = s.one("pay_order", "id", StubServer.str(b, "paymentOrderId"));
            if (order.has("status") && order.get("status").getAsBoolean()) throw new StubServer.Failure("-1", "该订单已支付");
            return pay(order, StubServer.str(b, "payChannel"));
        });
        s.post("/recharge/create", b -> {
            double amount = b.has("amount") ? b.get("amount").getAsDouble() : 0;
            if (amount <= 0) throw new StubServer.Failure("-1", "充值金额必须大于0");
            JsonObject order = new JsonObject();
            order.addProperty("business", "recharge");
            order.addProperty("amount", amount);
            order.addProperty("status", false);
            s.insert("pay_order", order);
            return pay(order, StubServer.str(b, "payChannel"));
        });
        s.post("/order/query", b -> {
            String id = StubServer.str(b, "id");
            return s.result(b, s.find("pay_order", r -> id != null && id.equals(StubServer.str(r, "id"))));
        });
        s.post("/order/report", b -> {
            JsonObject order = s.one("pay_order", "id", StubServer.str(b, "paymentOrderId"));
            order.addProperty("reported", true);
            return order;
        });
    }

    /** Marks the order paid; a conference order signs its user up, as the real server does. */
    public static void markPaid(StubServer s, String orderId) {
        synchronized (s) {
            JsonObject order = s.one("pay_order", "id", orderId);
            order.addProperty("status", true);
            if ("conference".equals(StubServer.str(order, "business"))) ConferenceEndpoints.signUp(s, order);
        }
    }

    /** Sets the channel and a new charge on the order; answers as CommonPayResult. */
    private static JsonObject pay(JsonObject order, String channel) {
        if (!Arrays.asList("alipay", "wx", "alipay_wap", "wx_wap").contains(channel)) {
            throw new StubServer.Failure("-1", "不支持的支付渠道");
        }
        JsonObject charge = new JsonObject();
        charge.addProperty("id", "ch_" + order.get("id").getAsString());
        charge.addProperty("order_no", order.get("id").getAsString());
        charge.addProperty("amount", order.get("amount").getAsDouble());
        charge.addProperty("channel", channel);
        charge.add("credential", new JsonObject());
        order.addProperty("payChannel", channel);
        order.add("charge", charge);
        JsonObject result = new JsonObject();
        result.addProperty("paymentOrderId", order.get("id").getAsString());
        result.add("paymentOrder", order);
        return result;
    }
}
