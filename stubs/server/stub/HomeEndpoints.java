/*
 * Stand-in server endpoints of the home tab: the home ads, the entries, the news and the hot
 * questions (which the news and question modules hand on), the placeholder pictures they name,
 * and a cookie endpoint for the connection's cookie jar.
 */
package stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

public final class HomeEndpoints implements StubServer.Endpoints {
    @Override
    public void register(StubServer server) {
        server.post("/advertising/query", qo -> {
            JsonObject position = qo.has("advertisingPositionQO") ? qo.getAsJsonObject("advertisingPositionQO") : new JsonObject();
            String type = StubServer.str(position, "type");
            return server.result(qo, server.find("home_advertising", r -> type == null || type.equals(StubServer.str(r, "position"))));
        });
        server.post("/entry/query", qo -> server.result(qo, server.find("home_entry", r -> true)));
        server.post("/news/query", qo -> {
            List<JsonObject> rows = server.find("home_news", r -> true);
            rows.sort((a, b) -> StubServer.str(b, "time").compareTo(StubServer.str(a, "time")));
            return server.result(qo, rows);
        });
        server.post("/question/hot/query", qo ->
                server.result(qo, server.find("home_question", r -> r.has("hot") && r.get("hot").getAsBoolean())));
        server.raw("/home_images/", exchange -> {
            File file = new File("stubs/data/home_images", new File(exchange.getRequestURI().getPath()).getName());
            if (file.isFile()) StubServer.send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
            else StubServer.send(exchange, 404, "text/plain", new byte[0]);
        });
        // sets the cookies of "set" (Set-Cookie lines) and answers with the cookies the request carried
        server.raw("/home/cookie", exchange -> {
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            if (body.has("set")) for (JsonElement line : body.getAsJsonArray("set")) {
                exchange.getResponseHeaders().add("Set-Cookie", line.getAsString());
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("code", "0");
            answer.addProperty("message", "成功");
            answer.addProperty("data", String.join("; ", exchange.getRequestHeaders().getOrDefault("Cookie", List.of())));
            StubServer.send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        });
    }
}
