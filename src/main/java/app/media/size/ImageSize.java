/*
 * Immutable width and height pair whose equality compares both sides but whose ordering compares
 * only area.
 */
package app.media.size;

public final class ImageSize implements Comparable {
    public final int width;
    public final int height;

    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Orders by area, so 4x3 and 2x6 both give 12 and compare as equal, and a TreeSet treats them
     * as the same element even though equals tells them apart.
     */
    public int compareTo(Object other) {
        int this_size = this.width * this.height;
        int that_size = ((ImageSize) other).width * ((ImageSize) other).height;
        return this_size - that_size;
    }

    public boolean equals(Object other) {
        if (other == null) {
            return false;
        } else if (this == other) {
            return true;
        } else if (other instanceof ImageSize) {
            ImageSize size = (ImageSize) other;
            return this.width == size.width && this.height == size.height;
        } else {
            return false;
        }
    }

    /**
     * Swaps the two 16-bit halves of width before the XOR with height.
     */
    public int hashCode() {
        return (this.width >>> 16 | this.width << 16) ^ this.height;
    }

    public String toString() {
        return this.width + "x" + this.height;
    }
}
