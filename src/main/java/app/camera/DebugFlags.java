/*
 * Holds a constant false flag that RecorderPreview's static initializer checks.
 */
package app.camera;

public final class DebugFlags {
    public static final Boolean enabled = Boolean.FALSE;
}
