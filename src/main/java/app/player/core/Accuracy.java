/*
 * Two accuracy modes, each carrying a fixed integer code, 1 or 16, that getValue returns.
 */
package app.player.core;

public enum Accuracy {
    Accurate(1),
    Inaccurate(16);

    private int mValue;

    private Accuracy(int value) {
        mValue = value;
    }

    public final int getValue() {
        return mValue;
    }
}
