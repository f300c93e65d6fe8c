/*
 * Links handlers into a chain through next. reset and onLevelChanged pass down to the end of the
 * chain, and isReady is true only when every handler in the chain reports available.
 */
package app.codec;

/**
 * Base handler for chained calls.
 */
public abstract class ChainedHandler {

    public ChainedHandler next;
    public ChainedHandler() {
    }
    public ChainedHandler(ChainedHandler handler) {
        this.next = handler;
    }
    public void reset() {
        if (this.next != null) {
            this.next.reset();
        }
    }
    public void onLevelChanged(int level) {
        if (this.next != null) {
            this.next.onLevelChanged(level);
        }
    }
    public int getCapacity() {
        // The next handler's capacity is never above 0x7fffffff, so this returns that capacity, or
        // 0x7fffffff at the chain's end, unless a subclass lowers it.
        return Math.min(0x7fffffff, this.next != null ? this.next.getCapacity() : 0x7fffffff);
    }
    public abstract boolean isAvailable();
    public final boolean isReady() {
        // The rest of the chain is checked before this handler's isAvailable, and a false there
        // skips it.
        return (this.next == null || this.next.isReady()) && this.isAvailable();
    }
}
