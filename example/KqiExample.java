/*
 * Runs in one of two modes chosen by the arguments. With "-connection" it prints the three fields
 * that KqiBundle_es reads from a connection string. Otherwise it resolves a bundle for a locale
 * and base name, then prints each key's text twice: once from the ResourceBundle and once from the
 * framework Bundle that reflection fetches from the serving class.
 */
import candle.kjr.resource.Bundle;
import candle.kjr.util.Versioned;
import candle.kqi.resources.KqiBundle_es;

import java.lang.reflect.Method;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Does the host's part: looks up texts of a base name in a locale as ResourceBundle serves them,
 * and reads them again through the framework Bundle of the class that served them.
 *
 *   KqiExample LOCALE BASE_NAME KEY...
 *   KqiExample -connection "PLATFORM=>VALUE"
 */
public class KqiExample {
    public static void main(String[] args) throws Exception {
        if (args.length == 2 && args[0].equals("-connection")) {
            System.out.println("SMFID:      " + KqiBundle_es.getSMFID(args[1]));
            System.out.println("hostname:   " + KqiBundle_es.getHostname(args[1]));
            System.out.println("IP address: " + KqiBundle_es.getIPAddress(args[1]));
            return;
        }
        if (args.length < 2) {
            System.err.println("usage: KqiExample LOCALE BASE_NAME KEY... | -connection \"PLATFORM=>VALUE\"");
            System.exit(2);
        }
        // Underscores become hyphens so that "pt_BR" parses as the tag "pt-BR". The default locale
        // is set as well, because a class's framework Bundle takes the default locale when it is
        // first made.
        Locale.setDefault(Locale.forLanguageTag(args[0].replace('_', '-')));
        ResourceBundle texts = ResourceBundle.getBundle(args[1], Locale.getDefault());
        System.out.println("served by:  " + texts.getClass().getName());
        if (texts instanceof Versioned) {
            System.out.println("version:    " + ((Versioned) texts).getVersion());
        }
        Bundle bundle = null;
        try {
            // Only a public getBundle with no parameters is found, and invoke(null) needs it to be
            // static; any other reflection failure propagates out of main.
            Method getBundle = texts.getClass().getMethod("getBundle");
            bundle = (Bundle) getBundle.invoke(null);
        } catch (NoSuchMethodException e) {
            System.out.println("(no framework Bundle)");
        }
        for (int i = 2; i < args.length; i++) {
            System.out.println(args[i] + " = " + lookUp(texts::getString, args[i]));
            if (bundle != null) {
                System.out.println(args[i] + " via Bundle = " + lookUp(bundle::getString, args[i]));
            }
        }
    }

    /**
     * Turns a missing key into "(missing)", so one absent key doesn't stop the loop over the
     * remaining keys.
     */
    private static String lookUp(java.util.function.Function<String, String> source, String key) {
        try {
            return source.apply(key);
        } catch (MissingResourceException e) {
            return "(missing)";
        }
    }
}
