// Stands in for afinal's FinalHttp (no registry serves it): hands each request on to OkHttp, form-encoded, and answers the callback with the body text on the main thread.
package net.tsz.afinal;

import android.os.Handler;
import android.os.Looper;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FinalHttp {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Headers.Builder headers = new Headers.Builder();
    private final Handler main = new Handler(Looper.getMainLooper());

    /** A null value leaves the header out. */
    public void addHeader(String name, String value) { if (value != null) headers.add(name, value); }

    @SuppressWarnings("unchecked")
    public void post(String url, AjaxParams params, AjaxCallBack<? extends Object> callBack) {
        AjaxCallBack<Object> cb = (AjaxCallBack<Object>) callBack;
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) for (Map.Entry<String, String> f : params.fields.entrySet()) form.add(f.getKey(), f.getValue());
        Request request = new Request.Builder().url(url).headers(headers.build()).post(form.build()).build();
        // Only onSuccess or onFailure is called here; afinal's own FinalHttp first calls the
        // callback's onStart, which this stub skips.
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) { main.post(() -> cb.onFailure(e, 0, e.getMessage())); }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
                String body = response.body() == null ? "" : response.body().string();
                response.close();
                if (response.isSuccessful()) main.post(() -> cb.onSuccess(body));
                else main.post(() -> cb.onFailure(new IOException("HTTP " + code), code, body));
            }
        });
    }
}
