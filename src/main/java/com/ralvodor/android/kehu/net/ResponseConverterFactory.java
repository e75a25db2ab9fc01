/*
 * Retrofit converter factory that parses every response body with Gson and turns an ApiException
 * result into a thrown exception.
 */
package com.ralvodor.android.kehu.net;

import com.ralvodor.android.kehu.utils.GsonUtil;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 应答体经 GsonResponseBodyConverter 解析；它交回的 ApiException 抛出，由 CommonConsumer.onError 接住
 */
public class ResponseConverterFactory extends Converter.Factory {

    public static ResponseConverterFactory create() {
        return new ResponseConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // A converter is returned for every type, never null, so Retrofit never asks factories
        // registered after this one for response bodies.
        GsonResponseBodyConverter<Object> converter = new GsonResponseBodyConverter<>(GsonUtil.buildGson(), type);
        return body -> {
            Object result = converter.convert(body);
            // Throwing inside convert fails the call, so the error reaches the subscriber instead
            // of arriving as data.
            if (result instanceof ApiException) {
                throw (ApiException) result;
            }
            return result;
        };
    }
}
