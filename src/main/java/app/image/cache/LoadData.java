/*
 * Immutable holder pairing a data value with the ResourceEncoder and EncodeOptions to apply to it.
 * Despite its name, fetcher holds an encoder.
 */
package app.image.cache;

public final class LoadData<DataType> {
    public final com.bumptech.glide.load.Encoder<DataType> fetcher;

    public final DataType data;

    public final com.bumptech.glide.load.Options options;

    public LoadData(com.bumptech.glide.load.Encoder<DataType> fetcher, DataType data,
                    com.bumptech.glide.load.Options options) {
        this.fetcher = fetcher;
        this.options = options;
        this.data = data;
    }
}
