package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * OA asset endpoints over the tables oa_assets (purchase / outbound / in-stock requests),
 * oa_assets_fix (the fixed-asset rows of an audit) and oa_audit_remark (opinions on a request).
 */
public final class OaEndpoints implements StubServer.Endpoints {
    @Override
    public void register(StubServer s) {
        s.post("/oa/common/oldFixAssets", b -> {
            String auditId = StubServer.str(b, "auditId");
            JsonArray rows = new JsonArray();
            s.find("oa_assets_fix", r -> auditId != null && auditId.equals(StubServer.str(r, "auditId"))).forEach(rows::add);
            return rows;
        });
        s.post("/oa/common/assetDetail", b -> s.one("oa_assets", "id", StubServer.str(b, "id")));
        s.post("/oa/common/auditRemark", b -> {
            String id = StubServer.str(b, "id");
            JsonArray rows = new JsonArray();
            s.find("oa_audit_remark", r -> id != null && id.equals(StubServer.str(r, "auditId"))).forEach(rows::add);
            JsonObject info = new JsonObject();
            info.add("remarkList", rows);
            return info;
        });
        // An asset request: in-stock / scrap of an old asset names the asset's record as sourceId.
        s.post("/oa/common/create", b -> {
            if (StubServer.str(b, "type") == null) throw new StubServer.Failure("-1", "缺少事项类型");
            JsonObject row = b.deepCopy();
            row.remove("id");
            if (b.has("id")) row.addProperty("sourceId", StubServer.str(b, "id"));
            row.addProperty("status", "submitted");
            return StubServer.str(s.insert("oa_assets", row), "id");
        });
        s.post("/oa/common/commonButtonFunc", b -> {
            JsonObject row = s.one("oa_assets", "id", StubServer.str(b, "id"));
            row.addProperty("status", StubServer.str(b, "buttonKey"));
            row.addProperty("nextHandlerId", StubServer.str(b, "nextHandlerId"));
            row.addProperty("nextHandlerName", StubServer.str(b, "nextHandlerName"));
            return null;
        });
        s.post("/oa/common/auditing", b -> {
            String id = StubServer.str(b, "id");
            JsonObject asset = s.one("oa_assets", "id", id);
            JsonObject remark = new JsonObject();
            remark.addProperty("auditId", id);
            remark.addProperty("auditorName", "本人");
            remark.addProperty("content", StubServer.str(b, "content"));
            remark.addProperty("remark", StubServer.str(b, "remark"));
            remark.addProperty("auditTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            s.insert("oa_audit_remark", remark);
            asset.addProperty("status", "audited");
            asset.addProperty("auditRemark", StubServer.str(b, "content"));
            return null;
        });
    }
}
