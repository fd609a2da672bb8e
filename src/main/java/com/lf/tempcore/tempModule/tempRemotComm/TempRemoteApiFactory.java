package com.lf.tempcore.tempModule.tempRemotComm;

import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import retrofit.GsonConverterFactory;
import retrofit.Retrofit;
import retrofit.RxJavaCallAdapterFactory;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Builds the Retrofit proxies for the API interfaces and runs their calls: work on the io scheduler,
 * results on the main thread.
 * <p>
 * The endpoints carry absolute URLs on the app's backend (port 8088). When the system property
 * {@code dentistpi.backend} is set (e.g. http://127.0.0.1:8123), those requests go to that
 * scheme/host/port instead, keeping path and query; WeChat's api.weixin.qq.com is never redirected.
 */
public final class TempRemoteApiFactory {

    private static final int BACKEND_PORT = 8088;
    private static final String WEIXIN_HOST = "api.weixin.qq.com";
    private static Retrofit retrofit;

    private TempRemoteApiFactory() {
    }

    public interface OnCallBack<T> {
        void onSucceed(T t);

        void onError(Throwable e);

        void onCompleted();
    }

    public static synchronized <T> T createRemoteApi(Class<T> service) {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient();
            client.interceptors().add(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    HttpUrl url = backendUrl(request.httpUrl());
                    if (url != request.httpUrl()) {
                        request = request.newBuilder().url(url).build();
                    }
                    return chain.proceed(request);
                }
            });
            retrofit = new Retrofit.Builder()
                    .baseUrl("http://www.service.example:8088/")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return retrofit.create(service);
    }

    public static <T> void executeMethod(Observable<T> observable, final OnCallBack<T> callBack) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<T>() {
                    @Override
                    public void onCompleted() {
                        callBack.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onNext(T t) {
                        callBack.onSucceed(t);
                    }
                });
    }

    /**
     * The URL with the backend setting applied (see the class comment); other URLs come back unchanged.
     */
    public static String backendUrl(String url) {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        if (parsed == null) {
            return url;
        }
        HttpUrl moved = backendUrl(parsed);
        return moved == parsed ? url : moved.toString();
    }

    private static HttpUrl backendUrl(HttpUrl url) {
        String setting = System.getProperty("dentistpi.backend");
        HttpUrl backend = setting == null ? null : HttpUrl.parse(setting.trim());
        if (backend == null || url.port() != BACKEND_PORT || WEIXIN_HOST.equalsIgnoreCase(url.host())) {
            return url;
        }
        return url.newBuilder().scheme(backend.scheme()).host(backend.host()).port(backend.port()).build();
    }
}
