/*
 * Reads one character from a JSON stream. A JSON null gives null, a one-character string gives
 * that boxed char, and a string of any other length throws a syntax error that names the reader's
 * current path.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;

public final class CharacterAdapter extends ValueAdapter {
      @Override
      public final Object read(JsonInput reader) {
          if (reader.peek() == JsonToken.NULL) {
              reader.nextNull();
              return null;
          }
          String value = reader.nextString();
          if (value.length() == 1) {
              return Character.valueOf(value.charAt(0));
          }
          StringBuilder message = StringBuilders.concatBuilder("Expecting character, got: ", value, "; at ");
          message.append(reader.getPath(true));
          throw new JsonSyntaxException(message.toString());
      }
  }
