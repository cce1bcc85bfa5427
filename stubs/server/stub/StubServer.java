/*
 * Stand-in backend (not the real server, which can't be had here): a small HTTP server on loopback
 * that serves the endpoints this app calls. Each endpoint does its work over an in-memory store of
 * tables (JSON arrays seeded from stubs/data/<table>.json); writes change what later reads return.
 * Answers are {"code":"0","message":...,"data":...}, the shape JSONResultO and ApiResponse read.
 * Run: java stub.StubServer [port] (the tests start it themselves on the app's api_base_url port).
 */
package stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;
import java.util.function.Predicate;

public final class StubServer {
    public static final int PORT = 8090;
    private static StubServer running;

    /** The modules whose endpoints this server serves. */
    private static final Endpoints[] MODULES = {
            new ArticleEndpoints(),
            new OaEndpoints(),
            new PayEndpoints(),
            new ConferenceEndpoints(),
            new HomeEndpoints(),
            new OaInfoEndpoints(),
            new QuestionEndpoints(),
            new UploadEndpoints(),
    };

    /** A module's endpoints. */
    public interface Endpoints {
        void register(StubServer server);
    }

    /** Thrown by a handler to answer with that code and message. */
    public static final class Failure extends RuntimeException {
        final String code;

        public Failure(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final Gson gson = new Gson();
    private final File dataDir;
    private final HttpServer http;
    private final Map<String, JsonArray> tables = new HashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);
    /** Every JSON request: path and body, newest last. */
    public final List<Map.Entry<String, JsonObject>> requests = new ArrayList<>();

    public StubServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        reset();
        for (Endpoints module : MODULES) module.register(this);
        http.start();
    }

    /** The server of this JVM on PORT, started on first use. */
    public static synchronized StubServer get() {
        if (running == null) {
            try {
                running = new StubServer(PORT, new File("stubs/data"));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return running;
    }

    /** Reloads every table from the data files and forgets the requests. */
    public synchronized void reset() {
        tables.clear();
        requests.clear();
        File[] files = dataDir.listFiles((d, n) -> n.endsWith(".json"));
        if (files == null) return;
        for (File f : files) {
            try {
                tables.put(f.getName().replace(".json", ""),
                        JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonArray());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public synchronized JsonArray table(String name) {
        return tables.computeIfAbsent(name, n -> new JsonArray());
    }

    public synchronized List<JsonObject> find(String table, Predicate<JsonObject> test) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : table(table)) if (test.test(e.getAsJsonObject())) rows.add(e.getAsJsonObject());
        return rows;
    }

    public synchronized JsonObject one(String table, String field, String value) {
        List<JsonObject> rows = find(table, r -> r.has(field) && value != null && value.equals(str(r, field)));
        if (rows.isEmpty()) throw new Failure("-1", "记录不存在");
        return rows.get(0);
    }

    /** Adds a row with a new "id" unless it has one; returns it. */
    public synchronized JsonObject insert(String table, JsonObject row) {
        if (!row.has("id")) row.addProperty("id", String.valueOf(ids.incrementAndGet()));
        table(table).add(row);
        return row;
    }

    public synchronized void delete(String table, Predicate<JsonObject> test) {
        JsonArray rows = table(table);
        for (int i = rows.size() - 1; i >= 0; i--) if (test.test(rows.get(i).getAsJsonObject())) rows.remove(i);
    }

    public static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** The rows as the query's resultType asks: unique (first row), list, or pagination. */
    public JsonElement result(JsonObject qo, List<JsonObject> rows) {
        String type = str(qo, "resultType");
        if ("unique".equals(type)) return rows.isEmpty() ? JsonNull.INSTANCE : rows.get(0);
        JsonArray list = new JsonArray();
        if (!"pagination".equals(type)) {
            rows.forEach(list::add);
            return list;
        }
        int pageNo = qo.has("pageNo") ? qo.get("pageNo").getAsInt() : 1;
        int pageSize = qo.has("pageSize") ? qo.get("pageSize").getAsInt() : 20;
        for (int i = (pageNo - 1) * pageSize; i < Math.min(rows.size(), pageNo * pageSize); i++) list.add(rows.get(i));
        JsonObject page = new JsonObject();
        page.addProperty("pageNo", pageNo);
        page.addProperty("pageSize", pageSize);
        page.addProperty("total", rows.size());
        page.add("list", list);
        return page;
    }

    /** A JSON POST endpoint: the handler gets the body and returns the data of a success answer. */
    public void post(String path, Function<JsonObject, Object> handler) {
        raw(path, exchange -> {
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            JsonObject answer = new JsonObject();
            synchronized (this) {
                requests.add(Map.entry(path, body));
                try {
                    Object data = handler.apply(body);
                    answer.addProperty("code", "0");
                    answer.addProperty("message", "成功");
                    answer.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
                } catch (Failure f) {
                    answer.addProperty("code", f.code);
                    answer.addProperty("message", f.getMessage());
                }
            }
            send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        });
    }

    /** Any other endpoint (uploads, downloads). */
    public void raw(String path, HttpHandler handler) {
        http.createContext(path, handler);
    }

    public static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        new StubServer(port, new File(args.length > 1 ? args[1] : "stubs/data"));
        System.out.println("stand-in server on http://127.0.0.1:" + port);
    }
}
