/*
 * Builds one shared Gson instance that writes null fields and turns four BLiveDef types into bare
 * JSON primitives instead of objects. The static initializer registers one serializer per type and
 * then creates the instance, so the field is ready once the class is loaded. Each nested
 * serializer reads a single getter on its value and wraps the result in a JsonPrimitive. The
 * adapters only handle writing, so reading these types uses Gson's default handling.
 */
package com.baijiayun.blive.utils;

import com.baijiayun.blive.context.BLiveDef;

import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

public class JsonUtils {

    private static final String TAG = "JsonUtils";

    /**
     * Public and not final, so it is assigned only by the static block below and any caller could
     * reassign it.
     */
    public static Gson gson;

    static {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // With this setting, a field holding null is written as "field": null instead of being
        // left out of the output.
        gsonBuilder.serializeNulls();
        // Each registration maps one exact class to its serializer, so values of that type are
        // written by the matching nested class below.
        gsonBuilder.registerTypeAdapter(BLiveDef.BLiveLayoutMode.class,
                new BLiveLayoutModeSerializer());
        gsonBuilder.registerTypeAdapter(BLiveDef.BLiveRoleType.class,
                new BLiveRoleTypeSerializer());
        gsonBuilder.registerTypeAdapter(BLiveDef.BLiveFitMode.class,
                new BLiveFitModeSerializer());
        gsonBuilder.registerTypeAdapter(BLiveDef.BLiveResolution.class,
                new BLiveResolutionSerializer());
        gson = gsonBuilder.create();
    }


    public static class BLiveLayoutModeSerializer implements JsonSerializer<BLiveDef.BLiveLayoutMode> {

        /**
         * The constructor is private, so only code inside JsonUtils, such as the static block, can
         * create these serializers.
         */
        private BLiveLayoutModeSerializer() {
        }

        @Override
        public JsonElement serialize(BLiveDef.BLiveLayoutMode src, Type typeOfSrc, JsonSerializationContext context) {
            // The layout code is boxed into an Integer so it is written as a JSON number; a mode
            // whose getLayout() returns 2 is written as 2.
            return new JsonPrimitive(Integer.valueOf(src.getLayout()));
        }
    }

    public static class BLiveRoleTypeSerializer implements JsonSerializer<BLiveDef.BLiveRoleType> {

        private BLiveRoleTypeSerializer() {
        }

        @Override
        public JsonElement serialize(BLiveDef.BLiveRoleType src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(Integer.valueOf(src.getType()));
        }
    }

    public static class BLiveFitModeSerializer implements JsonSerializer<BLiveDef.BLiveFitMode> {

        private BLiveFitModeSerializer() {
        }

        @Override
        public JsonElement serialize(BLiveDef.BLiveFitMode src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(Integer.valueOf(src.getMode()));
        }
    }

    public static class BLiveResolutionSerializer implements JsonSerializer<BLiveDef.BLiveResolution> {

        private BLiveResolutionSerializer() {
        }

        @Override
        public JsonElement serialize(BLiveDef.BLiveResolution src, Type typeOfSrc, JsonSerializationContext context) {
            // Unlike the other three, getType() is passed straight to JsonPrimitive with no
            // Integer.valueOf, so the JSON type follows whatever getType() returns.
            return new JsonPrimitive(src.getType());
        }
    }

}
