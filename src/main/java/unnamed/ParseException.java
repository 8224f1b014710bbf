package unnamed;

import com.google.gson.JsonParseException;

/** Gson's JsonParseException (what its JsonSyntaxException extends) under the name the type adapters throw. */
public class ParseException extends JsonParseException {
    public ParseException(String message) {
        super(message);
    }

    public ParseException(Throwable cause) {
        super(cause);
    }
}
