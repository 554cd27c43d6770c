/*
 * Retrofit converter factory backed by one Gson instance for both request and response bodies.
 * Responses go through LPGsonResponseBodyConverter, which also checks LPShortResult error codes.
 */
package com.baijiayun.network;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public final class LPGsonConverterFactory extends Converter.Factory {
    public static LPGsonConverterFactory create() {
        return LPGsonConverterFactory.create(new Gson());
    }

    public static LPGsonConverterFactory create(Gson gson) {
        // Rejects null up front so the failure shows during setup rather than on the first
        // request.
        if (gson == null) throw new NullPointerException("gson == null");
        return new LPGsonConverterFactory(gson);
    }

    private final Gson gson;

    private LPGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Returns a converter for every type, so converter factories registered after this one are
        // never asked to parse a response body.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new LPGsonResponseBodyConverter<>(gson, adapter);
    }

    @Override public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                                    Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new LPGsonRequestBodyConverter<>(gson, adapter);
    }


}
