package unnamed;

import com.google.gson.JsonObject;

/** A parsed JSON object with its members by name. */
public final class JsonObjectNode extends JsonElementNode {
    public final JsonFieldMap fields = new JsonFieldMap();

    public JsonObjectNode(JsonObject object) {
        super(object);
        for (String name : object.keySet()) {
            fields.put(name, JsonParserKt.node(object.get(name)));
        }
    }
}
