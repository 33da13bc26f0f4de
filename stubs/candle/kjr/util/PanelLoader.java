// Stand-in for the console framework's panel loader, which can't be had here: it loads nothing.
package candle.kjr.util;

public class PanelLoader {
}
