/*
 * Turns JSON text into a node tree: parse hands Gson's result to node, which wraps objects as
 * JsonObjectNode, whose constructor calls node again for each member.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/** Parses JSON text with Gson. */
public final class JsonParserKt {
    private JsonParserKt() {
    }

    public static JsonElementNode parse(String json) {
        return node(JsonParser.parseString(json));
    }

    static JsonElementNode node(JsonElement element) {
        return element.isJsonObject() ? new JsonObjectNode(element.getAsJsonObject()) : new JsonElementNode(element);
    }
}
