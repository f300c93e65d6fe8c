/*
 * Contract for a step that starts a data load. startNextLoad reports whether a fetch began, cancel
 * stops it, and FetcherCallback receives the data or the failure along with its keys and
 * DataSource.
 */
package app.image.cache;

public interface DataFetcherGenerator {

    boolean startNextLoad();

    void cancel();

    interface FetcherCallback {


        void onDataFetcherReady(com.bumptech.glide.load.Key sourceKey, Object data, com.bumptech.glide.load.data.DataFetcher<?> fetcher,
                                com.bumptech.glide.load.DataSource dataSource, com.bumptech.glide.load.Key attemptedKey);

        void onDataFetcherFailed(com.bumptech.glide.load.Key attemptedKey, Exception e, com.bumptech.glide.load.data.DataFetcher<?> fetcher,
                                 com.bumptech.glide.load.DataSource dataSource);

        void reschedule();
    }
}
