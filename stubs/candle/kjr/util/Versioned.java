// Stand-in for the console framework's Versioned interface, which can't be had here.
package candle.kjr.util;

/**
 * Something that reports a version and compares it with another one.
 */
public interface Versioned {
    Object getVersion();

    int compareVersion(Object other);
}
