/*
 * Plain stand-in for an internal of the Aliyun short-video recorder SDK (native, not served by Maven Central; the app holds renamed copies of some of its classes):
 * camera facings, with the camera id as value.
 */
package app.model;

public enum CameraType {
    BACK(0),
    FRONT(1);

    private final int value;

    CameraType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
