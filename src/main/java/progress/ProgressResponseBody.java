/*
 * Response body that reports, while it is read, how many bytes of the content have been read so far;
 * ApiRetrofit's ProgressInterceptor wraps file downloads in it.
 */
package progress;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

public class ProgressResponseBody extends ResponseBody {

    public interface ProgressListener {
        void onProgress(long contentLength, long bytesReaded);
    }

    private final ResponseBody responseBody;
    private final ProgressListener progressListener;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, ProgressListener progressListener) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(new ForwardingSource(responseBody.source()) {
                long totalBytesRead = 0L;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);
                    totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                    // A body of unknown length (-1) reports nothing rather than a wrong percentage.
                    if (contentLength() > 0) {
                        progressListener.onProgress(contentLength(), totalBytesRead);
                    }
                    return bytesRead;
                }
            });
        }
        return bufferedSource;
    }
}
