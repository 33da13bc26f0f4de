// Stand-in for the console framework's SingletonManager, which can't be had here.
package candle.kjr.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the objects that live once for the whole program.
 */
public class SingletonManager {
    private static final List<Object> singletons = new ArrayList<Object>();

    public static synchronized void add(Object singleton) {
        singletons.add(singleton);
    }
}
