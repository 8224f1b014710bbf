/*
 * Wraps a ValueAdapter so JSON null maps to Java null in both directions; the delegate only sees
 * non-null tokens and values.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

/** A ValueAdapter that reads and writes JSON null itself and hands every other value on. */
public final class NullSafeAdapter extends ValueAdapter {
    public final ValueAdapter delegate;

    public NullSafeAdapter(ValueAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object read(JsonReader reader) throws IOException, ReadException {
        // Only IOExceptions from peek or nextNull are rewrapped as ReadException, keeping just the
        // message; the delegate's own IOExceptions pass through unchanged.
        try {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
        } catch (IOException e) {
            throw new ReadException(e.getMessage());
        }
        return delegate.read(reader);
    }

    @Override
    public void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            delegate.write(writer, value);
        }
    }
}
