/*
 * Stand-in endpoints of conference sign-up: the medical worker's profile (medical_worker), the
 * conference with the login user's join and pay status (conference), applying, cancelling and the
 * apply records (conference_apply_record), and the apply's payment order (pay_order, paid through
 * PayEndpoints' /order/pay; once it is marked paid, its user is signed up).
 */
package stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static stub.StubServer.str;

public final class ConferenceEndpoints implements StubServer.Endpoints {
    @Override
    public void register(StubServer s) {
        s.post("/medicalworker/query", b -> s.result(b, s.find("medical_worker", r -> same(r, "id", str(b, "id")))));
        s.post("/conference/query", b -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : s.find("conference", r -> same(r, "id", str(b, "id")))) {
                JsonObject row = c.deepCopy();
                if (b.has("fetchJoinStatus") && b.get("fetchJoinStatus").getAsBoolean()) {
                    row.add("status", status(s, str(c, "id"), str(b, "loginUserId")));
                }
                rows.add(row);
            }
            return s.result(b, rows);
        });
        s.post("/conference/apply/record/query", b -> s.result(b, records(s, str(b, "id"), str(b, "loginUserId"))));
        s.post("/conference/apply/join", b -> {
            String conferenceId = str(b, "conferenceId");
            String userId = str(b, "userId");
            String joinType = str(b, "joinType");
            JsonObject conference = s.one("conference", "id", conferenceId);
            JsonObject apply = conference.getAsJsonObject("applyInfo");
            String now = now();
            if (str(apply, "applyBeginDate") != null && now.compareTo(str(apply, "applyBeginDate")) < 0) {
                throw new StubServer.Failure("-1", "现在不是会议的报名时间");
            }
            if (str(apply, "applyEndDate") != null && now.compareTo(str(apply, "applyEndDate")) > 0) {
                throw new StubServer.Failure("-1", "会议报名已截止");
            }
            if (!records(s, conferenceId, userId).isEmpty()) throw new StubServer.Failure("-1", "您已报名该会议");
            JsonObject info = conference.getAsJsonObject("baseInfo");
            boolean sale = "live".equals(joinType) ? flag(info, "liveOnlineSale") : flag(info, "onlineSale");
            if (sale && !paid(s, conferenceId, userId, joinType)) throw new StubServer.Failure("-1", "请先支付报名费");
            return signUp(s, b);
        });
        s.post("/conference/apply/cancel", b -> {
            String conferenceId = str(b, "conferenceId");
            String userId = str(b, "userId");
            if (records(s, conferenceId, userId).isEmpty()) throw new StubServer.Failure("-1", "没有可取消的报名");
            s.delete("conference_apply_record", r -> same(r, "conferenceId", conferenceId) && same(r, "userId", userId));
            return null;
        });
        s.post("/conference/order/create", b -> {
            JsonObject info = s.one("conference", "id", str(b, "conferenceId")).getAsJsonObject("baseInfo");
            if (!records(s, str(b, "conferenceId"), str(b, "userId")).isEmpty()) throw new StubServer.Failure("-1", "您已报名该会议");
            String type = str(b, "businessType");
            String feeField = "live".equals(type) ? "liveTuitionFee" : "tuitionFee";
            double fee = info.has(feeField) ? info.get(feeField).getAsDouble() : 0;
            // a fee in points only is paid in points
            if (fee <= 0 && info.has(feeField + "Point")) fee = info.get(feeField + "Point").getAsDouble();
            if (fee <= 0) throw new StubServer.Failure("-1", "该会议无需支付");
            JsonObject order = new JsonObject();
            order.addProperty("business", "conference");
            order.addProperty("conferenceId", str(b, "conferenceId"));
            order.addProperty("userId", str(b, "userId"));
            order.addProperty("joinType", type);
            order.addProperty("staySituation", str(b, "staySituation"));
            order.addProperty("amount", fee);
            order.addProperty("status", false);
            s.insert("pay_order", order);
            JsonObject result = new JsonObject();
            result.addProperty("businessType", type);
            result.add("paymentOrder", order);
            return result;
        });
    }

    /** Signs up the user that b names (an apply command, or a paid order): a new apply record. */
    static JsonObject signUp(StubServer s, JsonObject b) {
        JsonObject record = new JsonObject();
        record.addProperty("conferenceId", str(b, "conferenceId"));
        record.addProperty("userId", str(b, "userId"));
        record.addProperty("joinType", str(b, "joinType"));
        record.addProperty("staySituation", str(b, "staySituation"));
        record.addProperty("status", "wait");
        record.addProperty("createTime", now());
        return s.insert("conference_apply_record", record);
    }

    private static JsonObject status(StubServer s, String conferenceId, String userId) {
        List<JsonObject> records = records(s, conferenceId, userId);
        JsonObject status = new JsonObject();
        status.addProperty("myJoinStatus", records.isEmpty() ? "not_apply" : "apply_" + str(records.get(0), "status"));
        status.addProperty("payStatus", paid(s, conferenceId, userId, "scene") ? "pay_success" : "unpaid");
        status.addProperty("livePayStatus", paid(s, conferenceId, userId, "live") ? "pay_success" : "unpaid");
        return status;
    }

    /** The applies of a conference, of one user unless userId is null. */
    private static List<JsonObject> records(StubServer s, String conferenceId, String userId) {
        return s.find("conference_apply_record",
                r -> same(r, "conferenceId", conferenceId) && (userId == null || same(r, "userId", userId)));
    }

    private static boolean paid(StubServer s, String conferenceId, String userId, String joinType) {
        return !s.find("pay_order", r -> same(r, "conferenceId", conferenceId) && same(r, "userId", userId)
                && same(r, "joinType", joinType) && flag(r, "status")).isEmpty();
    }

    private static boolean same(JsonObject row, String field, String value) {
        return value != null && value.equals(str(row, field));
    }

    private static boolean flag(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
