/*
 * Stand-in for Fast Android Networking's com.androidnetworking.common.ANRequest (library not
 * served): a request built from its URL, path and query parameters, headers and body, sent with the
 * OkHttpClient the caller set (or a shared default one) on a background thread, in priority order.
 * The answer is read as a JSON object, a JSON array, a string or the OkHttp response, and the
 * listener is called on the main thread.
 */
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.OkHttpResponseListener;
import com.androidnetworking.interfaces.StringRequestListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ANRequest {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final AtomicLong SEQUENCE = new AtomicLong();
    private static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(
            4, 4, 30, TimeUnit.SECONDS, new PriorityBlockingQueue<Runnable>());
    private static OkHttpClient defaultClient;

    static {
        EXECUTOR.allowCoreThreadTimeOut(true);
    }

    private final String method;
    private final String url;
    private final Priority priority;
    private final OkHttpClient client;
    private final Map<String, String> headers;
    private final Map<String, String> queryParameters;
    private final Map<String, String> pathParameters;
    private final Map<String, String> bodyParameters;
    private final JSONObject jsonBody;
    private final String contentType;

    private ANRequest(String method, Builder<?> builder, Map<String, String> bodyParameters,
                      JSONObject jsonBody, String contentType) {
        this.method = method;
        this.url = builder.url;
        this.priority = builder.priority;
        this.client = builder.okHttpClient;
        this.headers = builder.headers;
        this.queryParameters = builder.queryParameters;
        this.pathParameters = builder.pathParameters;
        this.bodyParameters = bodyParameters;
        this.jsonBody = jsonBody;
        this.contentType = contentType;
    }

    public void getAsJSONObject(final JSONObjectRequestListener listener) {
        enqueue(new Delivery() {
            @Override
            public Runnable handle(Response response, String text) throws JSONException {
                final JSONObject result = new JSONObject(text);
                return () -> listener.onResponse(result);
            }

            @Override
            public void fail(ANError error) {
                listener.onError(error);
            }
        });
    }

    public void getAsJSONArray(final JSONArrayRequestListener listener) {
        enqueue(new Delivery() {
            @Override
            public Runnable handle(Response response, String text) throws JSONException {
                final JSONArray result = new JSONArray(text);
                return () -> listener.onResponse(result);
            }

            @Override
            public void fail(ANError error) {
                listener.onError(error);
            }
        });
    }

    public void getAsString(final StringRequestListener listener) {
        enqueue(new Delivery() {
            @Override
            public Runnable handle(Response response, String text) {
                return () -> listener.onResponse(text);
            }

            @Override
            public void fail(ANError error) {
                listener.onError(error);
            }
        });
    }

    public void getAsOkHttpResponse(final OkHttpResponseListener listener) {
        enqueue(new Delivery() {
            @Override
            public Runnable handle(Response response, String text) {
                return () -> listener.onResponse(response);
            }

            @Override
            public void fail(ANError error) {
                listener.onError(error);
            }
        });
    }

    /** Reads a successful answer on the worker thread; both runnables run on the main thread. */
    private interface Delivery {
        Runnable handle(Response response, String text) throws JSONException;

        void fail(ANError error);
    }

    private void enqueue(final Delivery delivery) {
        EXECUTOR.execute(new Task(priority, () -> {
            Runnable result;
            try {
                result = execute(delivery);
            } catch (final ANError error) {
                result = () -> delivery.fail(error);
            }
            new Handler(Looper.getMainLooper()).post(result);
        }));
    }

    private Runnable execute(Delivery delivery) throws ANError {
        Response response;
        String text;
        try {
            // The body is read whole here, so the connection is released and a listener of the
            // OkHttp response can still read it on the main thread.
            try (Response raw = (client != null ? client : defaultClient()).newCall(buildRequest()).execute()) {
                ResponseBody body = raw.body();
                MediaType type = body == null ? null : body.contentType();
                byte[] bytes = body == null ? new byte[0] : body.bytes();
                Charset charset = type == null ? null : type.charset();
                text = new String(bytes, charset != null ? charset : StandardCharsets.UTF_8);
                response = raw.newBuilder().body(ResponseBody.create(bytes, type)).build();
            }
        } catch (Exception e) {
            throw new ANError(0, "", ANError.CONNECTION_ERROR, e);
        }
        if (!response.isSuccessful()) {
            throw new ANError(response.code(), text, ANError.RESPONSE_FROM_SERVER_ERROR, null);
        }
        try {
            return delivery.handle(response, text);
        } catch (JSONException e) {
            throw new ANError(response.code(), text, ANError.PARSE_ERROR, e);
        }
    }

    private Request buildRequest() {
        String resolved = url;
        for (Map.Entry<String, String> entry : pathParameters.entrySet()) {
            resolved = resolved.replace("{" + entry.getKey() + "}", String.valueOf(entry.getValue()));
        }
        HttpUrl.Builder urlBuilder = HttpUrl.get(resolved).newBuilder();
        for (Map.Entry<String, String> entry : queryParameters.entrySet()) {
            urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        Request.Builder builder = new Request.Builder().url(urlBuilder.build());
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            builder.header(entry.getKey(), entry.getValue());
        }
        RequestBody body = null;
        if (jsonBody != null) {
            MediaType type = contentType != null ? MediaType.parse(contentType) : JSON;
            body = RequestBody.create(jsonBody.toString(), type);
        } else if (bodyParameters != null && !bodyParameters.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> entry : bodyParameters.entrySet()) {
                form.add(entry.getKey(), entry.getValue());
            }
            body = form.build();
        } else if (!"GET".equals(method) && !"DELETE".equals(method)) {
            body = RequestBody.create(new byte[0], null);
        }
        return builder.method(method, body).build();
    }

    private static synchronized OkHttpClient defaultClient() {
        if (defaultClient == null) {
            // A plain OkHttpClient keeps OkHttp's own 10-second timeouts, unlike the library's
            // default client, which allows 60 seconds.
            defaultClient = new OkHttpClient();
        }
        return defaultClient;
    }

    /** A queued request: the higher priority first, then the earlier one. */
    private static final class Task implements Runnable, Comparable<Task> {
        private final Priority priority;
        private final long sequence = SEQUENCE.getAndIncrement();
        private final Runnable work;

        Task(Priority priority, Runnable work) {
            this.priority = priority;
            this.work = work;
        }

        @Override
        public void run() {
            work.run();
        }

        @Override
        public int compareTo(Task other) {
            int byPriority = other.priority.compareTo(priority);
            return byPriority != 0 ? byPriority : Long.compare(sequence, other.sequence);
        }
    }

    /** What every request builder holds: URL, parameters, headers, priority and client. */
    public abstract static class Builder<B extends Builder<B>> {
        final String url;
        Priority priority = Priority.MEDIUM;
        OkHttpClient okHttpClient;
        final Map<String, String> headers = new LinkedHashMap<>();
        final Map<String, String> queryParameters = new LinkedHashMap<>();
        final Map<String, String> pathParameters = new LinkedHashMap<>();

        Builder(String url) {
            this.url = url;
        }

        @SuppressWarnings("unchecked")
        private B self() {
            return (B) this;
        }

        public B addHeaders(String key, String value) {
            headers.put(key, value);
            return self();
        }

        public B addQueryParameter(String key, String value) {
            queryParameters.put(key, value);
            return self();
        }

        public B addPathParameter(String key, String value) {
            pathParameters.put(key, value);
            return self();
        }

        public B setPriority(Priority priority) {
            this.priority = priority;
            return self();
        }

        public B setOkHttpClient(OkHttpClient okHttpClient) {
            this.okHttpClient = okHttpClient;
            return self();
        }

        public abstract ANRequest build();
    }

    /** A builder whose request may carry a JSON or form body. */
    public abstract static class BodyRequestBuilder<B extends BodyRequestBuilder<B>> extends Builder<B> {
        private final String method;
        private final Map<String, String> bodyParameters = new LinkedHashMap<>();
        private JSONObject jsonBody;
        private String contentType;

        BodyRequestBuilder(String url, String method) {
            super(url);
            this.method = method;
        }

        @SuppressWarnings("unchecked")
        public B addBodyParameter(String key, String value) {
            bodyParameters.put(key, value);
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        public B addJSONObjectBody(JSONObject jsonObject) {
            this.jsonBody = jsonObject;
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        public B setContentType(String contentType) {
            this.contentType = contentType;
            return (B) this;
        }

        @Override
        public ANRequest build() {
            return new ANRequest(method, this, bodyParameters, jsonBody, contentType);
        }
    }

    public static class GetRequestBuilder extends Builder<GetRequestBuilder> {
        public GetRequestBuilder(String url) {
            super(url);
        }

        @Override
        public ANRequest build() {
            return new ANRequest("GET", this, null, null, null);
        }
    }

    public static class PostRequestBuilder extends BodyRequestBuilder<PostRequestBuilder> {
        public PostRequestBuilder(String url) {
            super(url, "POST");
        }
    }

    public static class PatchRequestBuilder extends BodyRequestBuilder<PatchRequestBuilder> {
        public PatchRequestBuilder(String url) {
            super(url, "PATCH");
        }
    }

    public static class DeleteRequestBuilder extends BodyRequestBuilder<DeleteRequestBuilder> {
        public DeleteRequestBuilder(String url) {
            super(url, "DELETE");
        }
    }
}
