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


        void onDataFetcherReady(core.Key sourceKey, Object data, fetch.DataFetcher<?> fetcher,
                                core.DataSource dataSource, core.Key attemptedKey);

        void onDataFetcherFailed(core.Key attemptedKey, Exception e, fetch.DataFetcher<?> fetcher,
                                 core.DataSource dataSource);

        void reschedule();
    }
}
