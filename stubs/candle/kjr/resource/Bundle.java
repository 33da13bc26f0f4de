// Stand-in for the console framework's Bundle, which can't be had here.
package candle.kjr.resource;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * The texts of one base name in one locale, with the loaders added for its other resources.
 */
public class Bundle {
    private final String id;
    private final String baseName;
    private final Locale locale;
    private final List<Object> resourceLoaders = new ArrayList<Object>();

    public Bundle(String id, String baseName, Locale locale) {
        this.id = id;
        this.baseName = baseName;
        this.locale = locale;
    }

    public void addResourceLoader(Object loader) {
        resourceLoaders.add(loader);
    }

    /**
     * The text of key in the base name's bundle for this locale; throws MissingResourceException
     * where there is none.
     */
    public String getString(String key) {
        return ResourceBundle.getBundle(baseName, locale).getString(key);
    }
}
