package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.Request;

/**
 * Receives request and response details for logging, with separate calls for file transfers and
 * JSON exchanges. Timing is passed in milliseconds; in the JSON response only the content type and
 * response body may be null.
 */
public interface RequestPrintLogger {
    /**
     * 文件请求参数
     *
     * @param request request
     */
    void printFileRequest(@NonNull Request request);

    /**
     * 文件请求返回参数
     */
    void printFileResponse(long tookMs, boolean isSuccessful, int code, @NonNull String message, @NonNull List<String> segmentList,
                           @NonNull String responseString, @NonNull String url);

    /**
     * 请求参数
     *
     * @param request request
     */
    void printJsonRequest(@NonNull Request request, @NonNull String requestBodyString);

    /**
     * 请求返回参数
     *
     * @param tookMs            tookMs
     * @param isSuccessful      isSuccessful
     * @param code              code
     * @param responseString    responseString
     * @param segmentList       segmentList
     * @param message           message
     * @param responseBodyString responseBodyString
     */
    void printJsonResponse(long tookMs, boolean isSuccessful, int code, @NonNull String responseString,
                           @Nullable MediaType contentType, @Nullable String responseBodyString,
                           @NonNull List<String> segmentList, @NonNull String message, @NonNull String url);
}
