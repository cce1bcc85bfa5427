package stub;

import com.google.gson.JsonObject;

/**
 * The OA approval-form information (呈批单) of the Compose detail screen: the form as its activity
 * holds it now (oa_common_info) and as its OA list record holds it (oa_common_info_record), both by id.
 */
public final class OaInfoEndpoints implements StubServer.Endpoints {
    @Override
    public void register(StubServer server) {
        server.post("/common/social/commonInfo/activity", qo -> info(server, "oa_common_info", qo));
        server.post("/common/social/commonInfo/oaList", qo -> info(server, "oa_common_info_record", qo));
    }

    private static JsonObject info(StubServer server, String table, JsonObject qo) {
        String id = StubServer.str(qo, "id");
        if (id == null) throw new StubServer.Failure("-1", "缺少呈批单ID");
        return server.one(table, "id", id);
    }
}
