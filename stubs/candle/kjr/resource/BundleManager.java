// Stand-in for the console framework's BundleManager, which can't be had here.
package candle.kjr.resource;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Knows the locale the program runs in and keeps the bundles registered with it.
 */
public class BundleManager {
    private static final List<Bundle> bundles = new ArrayList<Bundle>();

    public static Locale getCurrentLocale() {
        return Locale.getDefault();
    }

    public static synchronized void addBundle(Bundle bundle) {
        bundles.add(bundle);
    }
}
