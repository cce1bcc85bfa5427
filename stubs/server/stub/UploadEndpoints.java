/*
 * Stand-in endpoints of image upload: POST /common/image/upload takes a multipart form with one file
 * part, stores the file (table photo_upload holds its row) and answers the Image it made;
 * GET /common/image/file/<id> serves the stored bytes.
 */
package stub;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class UploadEndpoints implements StubServer.Endpoints {
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    @Override
    public void register(StubServer server) {
        server.raw("/common/image/upload", exchange -> {
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] body = exchange.getRequestBody().readAllBytes();
            JsonObject answer = new JsonObject();
            byte[] file = type == null || !type.contains("boundary=") ? null : filePart(body, type.substring(type.indexOf("boundary=") + 9));
            if (file == null || file.length == 0) {
                answer.addProperty("code", "-1");
                answer.addProperty("message", "没有图片文件");
            } else {
                JsonObject row = new JsonObject();
                row.addProperty("size", file.length);
                server.insert("photo_upload", row);
                String id = StubServer.str(row, "id");
                row.addProperty("url", "http://127.0.0.1:" + StubServer.PORT + "/common/image/file/" + id);
                files.put(id, file);
                JsonObject image = new JsonObject();
                image.addProperty("id", id);
                image.addProperty("url", StubServer.str(row, "url"));
                answer.addProperty("code", "0");
                answer.addProperty("message", "成功");
                answer.add("data", image);
            }
            StubServer.send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        });
        server.raw("/common/image/file/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] file = files.get(path.substring(path.lastIndexOf('/') + 1));
            if (file == null) StubServer.send(exchange, 404, "text/plain", new byte[0]);
            else StubServer.send(exchange, 200, "image/jpeg", file);
        });
    }

    /** The content of the first part that carries a filename. */
    private static byte[] filePart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary.replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delimiter, start + delimiter.length);
            if (headersEnd < 0 || next < 0) return null;
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            if (headers.contains("filename=")) return Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            start = next;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
