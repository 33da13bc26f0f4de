// Stand-in for the console framework's IntegerVersion, which can't be had here.
package candle.kjr.util;

/**
 * A version held as one whole number.
 */
public class IntegerVersion implements Versioned {
    private final int version;

    public IntegerVersion(int version) {
        this.version = version;
    }

    public Object getVersion() {
        return version;
    }

    /**
     * Negative when this version is older than other, zero when equal, positive when newer; other
     * is a version as getVersion gives it.
     */
    public int compareVersion(Object other) {
        return Integer.compare(version, (Integer) other);
    }
}
