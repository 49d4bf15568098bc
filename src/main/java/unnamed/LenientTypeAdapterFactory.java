/*
 * Wraps Gson type adapters so that a failed read gives null instead of an exception. create()
 * takes the adapter Gson would otherwise use for the type and returns a wrapper. The wrapper's
 * write passes straight through. Its read catches any Throwable, skips the value at the reader's
 * current position and returns null.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class LenientTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(final Gson gson, TypeToken<T> type) {
        // getDelegateAdapter skips this factory and returns the next matching adapter, so the
        // wrapper never wraps itself.
        final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
        return new TypeAdapter<T>() {
            /**
             * 手动将整个无用的token完全流出流外
             */
            private void consumeAll(JsonReader in) throws IOException {
                // At the end of an array, object or document there is no value to skip, so nothing
                // is read.
                if (!in.hasNext()) {
                    return;
                }

                JsonToken peek = in.peek();
                if (peek == JsonToken.STRING) {
                    in.nextString();
                } else if (peek == JsonToken.BEGIN_ARRAY) {
                    in.beginArray();
                    while (in.hasNext()) {
                        consumeAll(in);
                    }
                    in.endArray();
                } else if (peek == JsonToken.BEGIN_OBJECT) {
                    in.beginObject();
                    while (in.hasNext()) {
                        consumeAll(in);
                    }
                    in.endObject();
                } else if (peek == JsonToken.END_ARRAY) {
                    in.endArray();
                } else if (peek == JsonToken.END_OBJECT) {
                    in.endObject();
                } else if (peek == JsonToken.NUMBER) {
                    // Numbers are read as strings, so a number of any size or format is skipped
                    // without conversion.
                    in.nextString();
                } else if (peek == JsonToken.BOOLEAN) {
                    in.nextBoolean();
                } else if (peek == JsonToken.NAME) {
                    // A name is always followed by its value, so both are consumed in the same
                    // call.
                    in.nextName();
                    consumeAll(in);
                } else if (peek == JsonToken.NULL) {
                    in.nextNull();
                }
            }

            @Override
            public void write(JsonWriter out, T value) throws IOException {
                delegate.write(out, value);
            }

            @Override
            public T read(JsonReader in) throws IOException {
                try {
                    return delegate.read(in);
                } catch (Throwable t) {
                    // 部分字段解析异常，避免影响整体功能
                    consumeAll(in);
                    return null;
                }
            }
        };
    }
}
