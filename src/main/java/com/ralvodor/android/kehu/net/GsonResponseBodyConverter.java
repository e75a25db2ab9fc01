/*
 * Turns a Retrofit response body into the requested type, using a top-level state field to choose
 * between a normal Gson parse and an ApiException. The body is read once as text and checked for a
 * state key. It is then parsed as CommonModel to read state and data, and parsed again as the
 * target type. Any exception along the way yields ApiException(-1, "", "").
 */
package com.ralvodor.android.kehu.net;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.ralvodor.android.kehu.model.CommonModel;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final Type type;

    public GsonResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }


    @Override
    public T convert(ResponseBody responseBody) throws IOException {
        try {
            // string() reads the whole body and closes it, so the body can be read only once here.
            String json = responseBody.string();
            if (TextUtils.isEmpty(json)) {
                return (T) new ApiException(-1, "", "");
            }
            if (!json.contains("state")) {
                return (T) new ApiException(-1, "", "");
            }
            try {
                // A body that is not a JSON object only logs its parse error and falls through to
                // the Gson parse below.
                JSONObject jsonObject = new JSONObject(json);
                if (!jsonObject.has("state")) {
                    return (T) new ApiException(-1, "", "");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            CommonModel commonModel = gson.fromJson(json, CommonModel.class);
            if (commonModel.getState() == 0) {
                if (commonModel.getData() == null) {
                    commonModel.setData("");
                }
                return gson.fromJson(json, type);
            }
            // Any state other than 0, -1, -2 or -3 keeps its payload when data is present; without
            // data it becomes an ApiException carrying the server's des.
            if (commonModel.getState() != -1 && commonModel.getState() != -2 && commonModel.getState() != -3) {
                if (commonModel.getData() != null) {
                    return gson.fromJson(json, type);
                }
                return (T) new ApiException(commonModel.getState(), commonModel.getDes(), "");
            }
            if (commonModel.getData() == null) {
                commonModel.setData("");
            }
            return gson.fromJson(json, type);
        } catch (Exception e) {
            return (T) new ApiException(-1, "", "");
        }
    }
}
