package com.zalrerex.sdk.module;

import java.io.IOException;
import java.util.Iterator;

import org.json.JSONObject;

import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * Every value is written back through optString, so a number 5 is written as the string "5".
 */
public class RawJsonAdapter extends TypeAdapter<JSONObject> {
    @Override
    public JSONObject read(JsonReader reader) throws IOException {
        JSONObject element=null;
            try {
                int jsonToken=reader.m0();
                // token 3 starts an object, token 1 an array
                if(jsonToken==3){
                    element=new JSONObject();
                    reader.e();
                    while (reader.E()){
                        // A failing entry is logged and skipped, and the remaining entries still
                        // load.
                        try {
                            element.put(reader.T(),reader.g0());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    reader.l();
                }else if(jsonToken==1){
                    reader.a();
                    reader.k();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        return element;
    }

    @Override
    public void write(JsonWriter writer, JSONObject value) throws IOException {
        writer.g();
        Iterator iterator=value.keys();
        while (iterator.hasNext()){
            String key=(String)iterator.next();
            String s=value.optString(key);
            writer.y(key).a0(s);
        }
        writer.l();
    }
}
