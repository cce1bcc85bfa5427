package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Users' consultation questions (table question): create one, or let its asker modify it (texts,
 * gender, age, images added and removed by id). An image id is looked up in the uploads (table
 * photo_upload, UploadEndpoints); an unknown one is kept by id alone.
 */
public final class QuestionEndpoints implements StubServer.Endpoints {
    @Override
    public void register(StubServer server) {
        server.post("/question/user/create", c -> {
            JsonObject row = new JsonObject();
            row.addProperty("userId", StubServer.str(c, "userId"));
            row.addProperty("targetDoctorUserId", StubServer.str(c, "targetDoctorUserId"));
            edit(row, c);
            JsonArray images = new JsonArray();
            if (c.has("imageIds")) for (JsonElement id : c.getAsJsonArray("imageIds")) images.add(image(server, id.getAsString()));
            row.add("images", images);
            return server.insert("question", row);
        });
        server.post("/question/user/modifyBySelf", c -> {
            JsonObject row = server.one("question", "id", StubServer.str(c, "questionId"));
            edit(row, c);
            JsonArray images = row.has("images") ? row.getAsJsonArray("images") : new JsonArray();
            if (c.has("removeImageIds")) for (JsonElement id : c.getAsJsonArray("removeImageIds"))
                for (int i = images.size() - 1; i >= 0; i--)
                    if (id.getAsString().equals(StubServer.str(images.get(i).getAsJsonObject(), "id"))) images.remove(i);
            if (c.has("addImageIds")) for (JsonElement id : c.getAsJsonArray("addImageIds")) images.add(image(server, id.getAsString()));
            row.add("images", images);
            return row;
        });
    }

    private static void edit(JsonObject row, JsonObject c) {
        JsonObject content = new JsonObject();
        content.addProperty("title", StubServer.str(c, "title"));
        content.addProperty("situation", StubServer.str(c, "situation"));
        row.add("content", content);
        row.addProperty("gender", StubServer.str(c, "gender"));
        row.add("age", c.get("age"));
    }

    private static JsonObject image(StubServer server, String id) {
        List<JsonObject> found = server.find("photo_upload", r -> id.equals(StubServer.str(r, "id")));
        if (!found.isEmpty()) return found.get(0);
        JsonObject image = new JsonObject();
        image.addProperty("id", id);
        return image;
    }
}
