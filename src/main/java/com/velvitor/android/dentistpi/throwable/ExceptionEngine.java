/*
 * Maps a request's Throwable to an ApiException carrying a numeric code and a Chinese message for
 * the user. The checks run in order and the first match wins; anything unmatched, including null,
 * falls to UNKNOWN.
 */
package com.velvitor.android.dentistpi.throwable;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import retrofit.HttpException;

/**
 * 把请求中出现的异常转换为可以提示给用户的信息
 */
public class ExceptionEngine {
    /** 未知错误 */
    private static final int UNKNOWN = 1000;
    /** 解析错误 */
    private static final int PARSE_ERROR = 1001;
    /** 网络错误 */
    private static final int NETWORK_ERROR = 1002;
    /** 连接超时 */
    private static final int TIMEOUT_ERROR = 1003;

    /**
     * @param e 异常，可以为null（如服务器返回失败）
     */
    public static ApiException handleException(Throwable e) {
        ApiException ex;
        // The HTTP status itself becomes the code, e.g. a 404 reply gives code 404, while the
        // other branches use the 1000–1003 constants.
        if (e instanceof HttpException) {
            ex = new ApiException(e, ((HttpException) e).code());
            ex.message = "网络错误";
        } else if (e instanceof SocketTimeoutException) {
            ex = new ApiException(e, TIMEOUT_ERROR);
            ex.message = "连接超时";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            ex = new ApiException(e, NETWORK_ERROR);
            ex.message = "连接失败，请检查网络";
        } else if (e instanceof JsonParseException || e instanceof JSONException
                || e instanceof ParseException) {
            ex = new ApiException(e, PARSE_ERROR);
            ex.message = "解析错误";
        } else {
            ex = new ApiException(e, UNKNOWN);
            ex.message = "未知错误";
        }
        return ex;
    }

    public static class ApiException extends Exception {
        public int code;
        /**
         * Separate from Throwable.getMessage(), which super(throwable) fills from the cause's
         * toString; read this field to get the text set above.
         */
        public String message;

        public ApiException(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
        }
    }
}
