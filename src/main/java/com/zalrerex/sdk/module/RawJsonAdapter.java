/*
 * Gson TypeAdapter that converts between JSON text and an org.json JSONObject, turning every
 * member value into a string. read keeps only members whose value nextString accepts; write emits
 * every key with its optString form.
 */
package com.zalrerex.sdk.module;

import java.io.IOException;
import java.util.Iterator;

import org.json.JSONObject;

import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public class RawJsonAdapter extends TypeAdapter<JSONObject> {
    @Override
    public JSONObject read(JsonReader reader) throws IOException {
        JSONObject element=null;
            try {
                JsonToken jsonToken=reader.peek();
                // an object is read into a JSONObject, an array is stepped over
                if(jsonToken==JsonToken.BEGIN_OBJECT){
                    element=new JSONObject();
                    reader.beginObject();
                    while (reader.hasNext()){
                        try {
                            // nextName runs before nextString, so when nextString throws on a
                            // boolean, null, object or array value, the name is already consumed
                            // and skipValue drops just that value. Numbers are accepted and kept
                            // as text, so {"n":5} becomes n mapped to "5".
                            element.put(reader.nextName(),reader.nextString());
                        } catch (Exception e) {
                            e.printStackTrace();
                            reader.skipValue();
                        }
                    }
                    reader.endObject();
                }else if(jsonToken==JsonToken.BEGIN_ARRAY){
                    reader.beginArray();
                    reader.endArray();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        // Null for any token other than an object.
        return element;
    }

    @Override
    public void write(JsonWriter writer, JSONObject value) throws IOException {
        writer.beginObject();
        Iterator iterator=value.keys();
        while (iterator.hasNext()){
            String key=(String)iterator.next();
            // optString turns each value into text, so numbers and booleans are written as JSON
            // strings; for example, 5 becomes "5".
            String s=value.optString(key);
            writer.name(key).value(s);
        }
        writer.endObject();
    }
}
