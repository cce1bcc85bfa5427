/*
 * Stand-in backend, articles: the medical appraisal channel's files (query and download) and the
 * users' favourite articles. Tables article_channel, article_channel_file, article_favorite; the
 * files' bytes are in stubs/data/article_files.
 */
package stub;

import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

public final class ArticleEndpoints implements StubServer.Endpoints {
    /** The channel whose files the medical intro page lists. */
    private static final String MEDICAL_CHANNEL = "medical_appraisal";
    private static final File FILES = new File("stubs/data/article_files");

    @Override
    public void register(StubServer server) {
        server.post("/article/file/query", qo -> {
            String channelId = StubServer.str(server.one("article_channel", "key", MEDICAL_CHANNEL), "id");
            return server.result(qo, server.find("article_channel_file", f -> channelId.equals(StubServer.str(f, "channelId"))));
        });

        server.raw("/article/file/download", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            String id = query != null && query.startsWith("id=") ? query.substring(3) : null;
            List<JsonObject> rows = server.find("article_channel_file", f -> id != null && id.equals(StubServer.str(f, "id")));
            File file = rows.isEmpty() ? null : new File(FILES, StubServer.str(rows.get(0), "fileName"));
            if (file == null || !file.isFile()) {
                StubServer.send(exchange, 404, "text/plain", "not found".getBytes());
                return;
            }
            StubServer.send(exchange, 200, "application/octet-stream", Files.readAllBytes(file.toPath()));
        });

        server.post("/article/favorite/query", qo -> {
            String userId = StubServer.str(qo, "userId");
            if (userId == null) throw new StubServer.Failure("-1", "请先登录");
            return server.result(qo, server.find("article_favorite", f -> userId.equals(StubServer.str(f, "userId"))));
        });
    }
}
