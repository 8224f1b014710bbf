package unnamed;

import java.util.LinkedHashMap;

/** The members of a JSON object in their order. */
public final class JsonFieldMap extends LinkedHashMap<String, JsonElementNode> {
}
