/*
 * A Retrofit response converter that reads the body once as a string and parses it first as a
 * generic HttpResult to check its code. It then deserializes the same text into the target type
 * with the supplied TypeAdapter. A body whose code is 400 becomes an ApiException carrying the
 * server's code and message, and the target-type parse is skipped.
 */
package com.fenvedor.hzd.config.http.factory;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.fenvedor.hzd.config.http.exception.ApiException;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Description: 自定义响应解析，code 为 400 时抛出 ApiException
 */


public class CustomGsonResponseConverter<T> implements Converter<ResponseBody, T> {

    public final Gson gson;
    public final TypeAdapter<T> adapter;
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public CustomGsonResponseConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {

        // string() uses up the body, so the text is kept here and wrapped in a new stream below
        // rather than read from the body a second time.
        String response = value.string();
        HttpResult httpResult = gson.fromJson(response, HttpResult.class);
        // Any other code, including other error values, goes on to normal deserialization.
        if (httpResult.getCode() == 400) {
            throw new ApiException(httpResult.getCode(), httpResult.getMsg());
        }

        MediaType contentType = value.contentType();
        // Falls back to UTF-8 when there is no content type or no charset parameter. The same
        // charset encodes the text and decodes the stream, so the characters come through
        // unchanged.
        Charset charset = contentType != null ? contentType.charset(UTF_8) : UTF_8;
        InputStream inputStream = new ByteArrayInputStream(response.getBytes(charset));
        Reader reader = new InputStreamReader(inputStream, charset);
        JsonReader jsonReader = gson.newJsonReader(reader);
        try {
            return adapter.read(jsonReader);
        } finally {
            // Closing in finally releases the body even when adapter.read throws.
            value.close();
        }
    }
}
