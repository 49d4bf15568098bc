/*
 * Wraps Gson type adapters so that a value the usual adapter cannot read becomes null instead of
 * aborting the whole parse. For each type Gson asks about, the factory gets the adapter Gson would
 * otherwise use and returns a wrapper around it. Writing passes straight through. Reading tries
 * the delegate first and, on any failure, skips the value at the reader's position with a
 * recursive token walk.
 */
package com.fenvedor.hzd.mvp.model.api.factory;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * @Description: JsonParseException: Expected STRING but was BEGIN_ARRAY的异常处理
 */
public class GsonTypeAdapterFactory implements TypeAdapterFactory {
    public <T> TypeAdapter<T> create(Gson gson, final TypeToken<T> type) {
        // getDelegateAdapter skips this factory, so the wrapper gets the adapter Gson would pick
        // without it and does not wrap itself endlessly.
        final TypeAdapter<T> adapter = gson.getDelegateAdapter(this, type);

        return new TypeAdapter<T>() {
            public void write(JsonWriter out, T value) throws IOException {
                adapter.write(out, value);
            }

            public T read(JsonReader reader) throws IOException {
                try {
                    // Example: a String field given ["a","b"] makes the delegate throw while the
                    // reader still sits on BEGIN_ARRAY. consumeAll then skips the whole array, and
                    // null is returned.
                    return adapter.read(reader);
                } catch(Throwable t) {
                    // skip the malformed value and yield null instead of failing
                    consumeAll(reader);
                    return null;
                }
            }

            private void consumeAll(JsonReader reader) throws IOException {
                // hasNext is false at an array or object end, so nothing is consumed and the
                // enclosing loop can close its container.
                if(!reader.hasNext()) {
                    return;
                }

                JsonToken token = reader.peek();
                if (token == JsonToken.STRING) {
                    reader.nextString();
                } else if (token == JsonToken.BEGIN_ARRAY) {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        consumeAll(reader);
                    }
                    reader.endArray();
                } else if (token == JsonToken.BEGIN_OBJECT) {
                    reader.beginObject();
                    while (reader.hasNext()) {
                        consumeAll(reader);
                    }
                    reader.endObject();
                } else if (token == JsonToken.END_ARRAY) {
                    reader.endArray();
                } else if (token == JsonToken.END_OBJECT) {
                    reader.endObject();
                } else if (token == JsonToken.NUMBER) {
                    // Numbers are read as text, so a number of any size or format is skipped
                    // without a parse error.
                    reader.nextString();
                } else if (token == JsonToken.BOOLEAN) {
                    reader.nextBoolean();
                } else if (token == JsonToken.NAME) {
                    // A property name is consumed together with its value, so the object loop
                    // stays aligned.
                    reader.nextName();
                    consumeAll(reader);
                } else if (token == JsonToken.NULL) {
                    reader.nextNull();
                }
            }


        };
    }
}
