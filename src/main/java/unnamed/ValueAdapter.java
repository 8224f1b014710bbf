/*
 * Base class for JSON stream adapters: subclasses read and write one value, and nullSafe wraps the
 * adapter in a NullSafeAdapter.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public abstract class ValueAdapter {
   public final NullSafeAdapter nullSafe() {
      NullSafeAdapter adapter;
      // An adapter that is already a NullSafeAdapter is returned as is, so repeated calls never
      // stack wrappers.
      if(!(this instanceof NullSafeAdapter)) {
         adapter = new NullSafeAdapter(this);
      } else {
         adapter = (NullSafeAdapter)this;
      }

      return adapter;
   }

   public abstract Object read(JsonReader reader) throws IOException, ReadException;

   public abstract void write(JsonWriter writer, Object value) throws IOException;
}
