/*
 * Tries to load data from the disk cache for each candidate key in turn. startNextLoad walks
 * cacheKeys and looks up a file under a DataCacheKey built from the key plus helper.signature. For
 * each hit it tries that file's model loaders until one yields an entry with a load path, then
 * starts that fetcher with this object as callback. onDataReady and onLoadFailed forward the
 * outcome to FetcherCallback, tagged DATA_DISK_CACHE. The indexes persist between calls, so a
 * later startNextLoad resumes after the last loader tried.
 */
package app.image.cache;

import core.DataSource;
import core.Key;

import fetch.DataFetcher;

import model.ModelLoader;

import java.io.File;
import java.util.List;

/**
 * 默认的缓存文件获取类，会从硬盘缓存文件List中加载资源数据
 */
public final class DataCacheGenerator implements DataFetcherGenerator,
        DataFetcher.DataCallback<Object> {
    public final List<Key> cacheKeys;
    public final DecodeHelper<?> helper;
    public final DataFetcherGenerator.FetcherCallback callback;
    /**
     * Starts at -1 because startNextLoad increments it before use, so the first key examined is
     * index 0.
     */
    public int sourceIdIndex = -1;
    public Key sourceKey;
    public List<ModelLoader<File, ?>> modelLoaders;
    public int modelLoaderIndex;
    public volatile ModelLoader.LoadEntry<?> currentLoadData;
    public File cacheFile;

    public DataCacheGenerator(List<Key> cacheKeys, DecodeHelper<?> helper, DataFetcherGenerator.FetcherCallback cb) {
        this.cacheKeys = cacheKeys;
        this.helper = helper;
        this.callback = cb;
    }

    @Override
    public boolean startNextLoad() {
        while (true) {
            // If loaders remain, this pass returns started even when none of them started, and
            // later keys are not tried within the same call.
            if (modelLoaders != null && modelLoaderIndex < modelLoaders.size()) {
                currentLoadData = null;
                boolean started = false;
                while (!started) {
                    if (!(modelLoaderIndex < modelLoaders.size()))
                        break;
                    ModelLoader<File, ?> modelLoader = modelLoaders.get(modelLoaderIndex++);
                    currentLoadData = modelLoader.buildLoadEntry(cacheFile, helper.width, helper.height, helper.options);
                    if (currentLoadData != null && helper.getLoadPath(currentLoadData.fetcher.getDataClass()) != null) {
                        started = true;
                        currentLoadData.fetcher.loadData(helper.priority, this);
                    }
                }

                return started;
            }

            ++sourceIdIndex;
            if (sourceIdIndex >= cacheKeys.size()) {
                return false;
            }

            Key sourceId = (Key) cacheKeys.get(sourceIdIndex);
            Key originalKey = new DataCacheKey(sourceId, helper.signature);
            // A miss leaves the previous file's loaders in place with their index already at the
            // end, so the outer loop simply advances to the next key.
            cacheFile = helper.diskCacheProvider.getDiskCache().get(originalKey);

            if (cacheFile != null) {
                sourceKey = sourceId;
                modelLoaders = helper.context.registry.getModelLoaders(cacheFile);
                modelLoaderIndex = 0;
            }
        }
    }

    @Override
    public void cancel() {
     ModelLoader.LoadEntry<?> local = currentLoadData;
        if (local != null) {
            local.fetcher.cancel();
        }
    }

    @Override
    public void onLoadFailed(Exception e) {
        // currentLoadData holds the entry whose fetcher was started, and sourceKey is the key that
        // produced the cache file.
        callback.onDataFetcherFailed(sourceKey, e, currentLoadData.fetcher, DataSource.DATA_DISK_CACHE);
    }

    @Override
    public void onDataReady(Object data) {
        callback.onDataFetcherReady(sourceKey, data, currentLoadData.fetcher, DataSource.DATA_DISK_CACHE, sourceKey);
    }
}
