/*
 * Keeps a fixed RecorderPreview reference and acts as a RecorderController.Callback.
 */
package app.camera;

public final class PreviewHolder implements RecorderController.Callback {
    public final RecorderPreview engine;

    public PreviewHolder(RecorderPreview engine) {
        this.engine = engine;
    }
}
