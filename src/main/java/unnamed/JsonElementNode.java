package unnamed;

import com.google.gson.JsonElement;

/** A parsed JSON value (Gson's JsonElement, which it hands on to); objects are {@link JsonObjectNode}s. */
public class JsonElementNode {
    public final JsonElement element;

    public JsonElementNode(JsonElement element) {
        this.element = element;
    }

    public long asLong() {
        return element.getAsLong();
    }

    @Override
    public String toString() {
        return element.toString();
    }
}
