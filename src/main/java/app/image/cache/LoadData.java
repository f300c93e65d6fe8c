/*
 * Immutable holder pairing a data value with the ResourceEncoder and EncodeOptions to apply to it.
 * Despite its name, fetcher holds an encoder.
 */
package app.image.cache;

public final class LoadData<DataType> {
    public final core.ResourceEncoder<DataType> fetcher;

    public final DataType data;

    public final core.EncodeOptions options;

    public LoadData(core.ResourceEncoder<DataType> fetcher, DataType data,
                    core.EncodeOptions options) {
        this.fetcher = fetcher;
        this.options = options;
        this.data = data;
    }
}
