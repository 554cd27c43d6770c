/*
 * Converts a response body to the target type with Gson, then rejects LPShortResult payloads whose
 * errNo signals failure.
 */
package com.baijiayun.network;

import com.baijiayun.network.model.LPShortResult;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;

final class LPGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    public LPGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        JsonReader jsonReader = gson.newJsonReader(value.charStream());
        try {
            T result = adapter.read(jsonReader);
            // Trailing data after the first JSON value counts as malformed rather than being
            // ignored.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            if (result instanceof LPShortResult) {
                LPShortResult lpShortResult = (LPShortResult) result;
                // With CODE_SUCCESS 0, an errNo of 1 throws HttpException(1, message); a negative
                // CODE_SUCCESS turns the check off.
                if (lpShortResult.errNo != OkHttpClientSingleton.CODE_SUCCESS && OkHttpClientSingleton.CODE_SUCCESS >= 0) {
                    throw new HttpException(lpShortResult.errNo, lpShortResult.message);
                }
            }
            return result;
        } finally {
            // Closed in finally so the body is released on both success and error.
            value.close();
        }
    }
}
