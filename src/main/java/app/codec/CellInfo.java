/*
 * Base record for one cell reading: country and network code strings, signal values, update times
 * and age. Subclasses supply copy(), and clone returns that copy instead of using Object.clone.
 */
package app.codec;

import java.io.Serializable;

public abstract class CellInfo implements Serializable {

    public String mcc = "";
    public String mnc = "";
    public int signalStrength = 99;
    public int asuLevel = Integer.MAX_VALUE;
    public long lastUpdateSystemMillis = 0;
    public long lastUpdateUtcMillis = 0;
    public int age = 0;
    public boolean main;

    public boolean newApi;

    /**
     * The no-argument form sets newApi to true and leaves main false.
     */
    public CellInfo() {
        this.newApi = true;
    }

    /**
     * Here both flags come from the caller, while the other fields keep their defaults.
     */
    public CellInfo(boolean main, boolean newApi) {
        this.main = main;
        this.newApi = newApi;
    }

    public abstract CellInfo copy();

    /**
     * Copies only the base fields, assigning the two strings by reference. Subclass fields are
     * left to each copy() implementation, and a null argument throws.
     */
    public final void copyFrom(CellInfo cellInfo) {
        this.mcc = cellInfo.mcc;
        this.mnc = cellInfo.mnc;
        this.signalStrength = cellInfo.signalStrength;
        this.asuLevel = cellInfo.asuLevel;
        this.lastUpdateSystemMillis = cellInfo.lastUpdateSystemMillis;
        this.lastUpdateUtcMillis = cellInfo.lastUpdateUtcMillis;
        this.age = cellInfo.age;
        this.main = cellInfo.main;
        this.newApi = cellInfo.newApi;
    }

    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("AmapCell");
        sb.append("{");
        sb.append("mcc=").append(mcc);
        sb.append(", ");
        sb.append("mnc=").append(mnc);
        sb.append(", ");
        sb.append("signalStrength=").append(signalStrength);
        sb.append(", ");
        sb.append("asulevel=").append(asuLevel);
        sb.append(", ");
        sb.append("lastUpdateSystemMills=").append(lastUpdateSystemMillis);
        sb.append(", ");
        sb.append("lastUpdateUtcMills=").append(lastUpdateUtcMillis);
        sb.append(", ");
        sb.append("age=").append(age);
        sb.append(", ");
        sb.append("main=").append(main);
        sb.append(", ");
        sb.append("newapi=").append(newApi);
        sb.append("}");
        return sb.toString();
    }
}
