/*
 * Checks each job of the resource classes through ResourceBundle.getBundle: the exact class that
 * serves a locale, sample texts, the shared framework Bundle, the version and the
 * connection-string readers. DOC_LABELS drives three of the tests. Several tests change the
 * default locale, so each test restores it afterwards.
 */
package candle.kqi.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import candle.kjr.resource.Bundle;
import candle.kjr.util.Versioned;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Test;

/** One test a job, each through the classes as ResourceBundle finds them. */
public class KqiJobsTest {
    static final String DOC = "candle.kqi.resources.DocKqiBundle";
    static final String KQI = "candle.kqi.resources.KqiBundle";
    static final Locale PT_BR = new Locale("pt", "BR");
    /**
     * Each row holds a locale, the class that must serve it and that class's text for
     * TABLE.KQITCOMP.OBJECT. sharedFrameworkBundle pairs its getBundle suppliers with these rows
     * by index, so both lists must keep the same order.
     */
    static final Object[][] DOC_LABELS = {
        { new Locale("es"), DocKqiBundle_es.class, "Componentes" },
        { new Locale("it"), DocKqiBundle_it.class, "Componenti" },
        { new Locale("de"), DocKqiBundle_de.class, "Komponenten" },
        { new Locale("fr"), DocKqiBundle_fr.class, "Composants" },
        { PT_BR, DocKqiBundle_pt_BR.class, "Componentes" },
    };

    /**
     * Captured when JUnit makes the instance for a test, so it holds the default from before that
     * test changed anything.
     */
    private final Locale saved = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(saved);
    }

    @Test
    public void docLabelsInFiveLanguages() {
        for (Object[] row : DOC_LABELS) {
            ResourceBundle texts = ResourceBundle.getBundle(DOC, (Locale) row[0]);
            // Checks the class itself rather than only the text, so a fallback to a less specific
            // bundle fails even when its text would match.
            assertSame(row[1], texts.getClass());
            assertEquals(row[2], texts.getString("TABLE.KQITCOMP.OBJECT"));
            assertTrue(texts.getString("QICOMMAND.RESULT.ENUM.2805").startsWith("2805-"));
            assertMissing(texts, "TABLE.NO_SUCH_TABLE.OBJECT");
        }
    }

    static void assertMissing(ResourceBundle texts, String key) {
        try {
            // The AssertionError is thrown inside the try but is not a MissingResourceException,
            // so it escapes the catch and fails the test.
            texts.getString(key);
            throw new AssertionError(key + " was served by " + texts.getClass().getName());
        } catch (MissingResourceException expected) {
        }
    }

    @Test
    public void spanishTextsFromAllThreeTables() {
        // The keys come from different tables of the merged Spanish contents, among them a
        // second-table row and a row whose quotes and dollar signs must come back unchanged.
        ResourceBundle texts = ResourceBundle.getBundle(KQI, new Locale("es"));
        assertSame(KqiBundle_es.class, texts.getClass());
        assertEquals("12-12-2005", texts.getString("BUNDLE_DATE"));
        assertEquals("MQInput", texts.getString("KQI_0014"));
        assertEquals("images/mqinput.gif", texts.getString("KQI_0014i"));
        assertEquals("Registro de sucesos empresariales", texts.getString("KQI6011901"));
        assertEquals("$Footer$ == \"\"   ? $NODE$ :$Footer$", texts.getString("KQI6012482"));
    }

    @Test
    public void italianTexts() {
        Locale italian = new Locale("it");
        // Appending 2 or 3 to the base name reaches the separate tables, and each is served by its
        // own Italian class.
        ResourceBundle second = ResourceBundle.getBundle(KQI + "2", italian);
        assertSame(KqiBundle2_it.class, second.getClass());
        assertEquals("Log degli eventi dell'enterprise", second.getString("KQI6011901"));
        ResourceBundle third = ResourceBundle.getBundle(KQI + "3", italian);
        assertSame(KqiBundle3_it.class, third.getClass());
        assertEquals("Stato nodo", third.getString("KQI7101000"));
    }

    /** Each class's Bundle is first made with that class's own locale, whichever test runs first. */
    static void assertSharedBundle(Locale locale, Supplier<Bundle> getBundle, String key, String text) {
        Locale.setDefault(locale);
        Bundle bundle = getBundle.get();
        // A second call must return the very same instance, so getBundle keeps one Bundle per
        // class.
        assertSame(bundle, getBundle.get());
        assertEquals(text, bundle.getString(key));
    }

    @Test
    public void sharedFrameworkBundle() {
        assertSharedBundle(new Locale("es"), KqiBundle_es::getBundle, "KQI_0014", "MQInput");
        Supplier<?>[] doc = { DocKqiBundle_es::getBundle, DocKqiBundle_it::getBundle,
            DocKqiBundle_de::getBundle, DocKqiBundle_fr::getBundle, DocKqiBundle_pt_BR::getBundle };
        // Index i picks the locale and text of DOC_LABELS row i; for example, i = 4 is pt-BR with
        // "Componentes".
        for (int i = 0; i < doc.length; i++) {
            @SuppressWarnings("unchecked")
            Supplier<Bundle> getBundle = (Supplier<Bundle>) doc[i];
            assertSharedBundle((Locale) DOC_LABELS[i][0], getBundle, "TABLE.KQITCOMP.OBJECT",
                (String) DOC_LABELS[i][2]);
        }
    }

    @Test
    public void version750() {
        assertVersion(ResourceBundle.getBundle(KQI, new Locale("es")));
        for (Object[] row : DOC_LABELS) {
            assertVersion(ResourceBundle.getBundle(DOC, (Locale) row[0]));
        }
    }

    private static void assertVersion(ResourceBundle texts) {
        // Fails with ClassCastException if the serving class does not implement Versioned; 750 is
        // boxed to an Integer for compareVersion.
        Versioned versioned = (Versioned) texts;
        assertEquals(750, versioned.getVersion());
        assertEquals(0, versioned.compareVersion(750));
    }

    @Test
    public void connectionStrings() {
        // In these cases the platform before "=>" decides which reader answers: the first string
        // yields an SMFID, and a hostname asked of that same string is null.
        assertEquals("SYSA", KqiBundle_es.getSMFID("z/OS Systems=>SYSA"));
        assertEquals("host1", KqiBundle_es.getHostname("Linux=>host1"));
        assertEquals("127.0.0.1", KqiBundle_es.getIPAddress("Windows=>127.0.0.1"));
        assertNull(KqiBundle_es.getHostname("z/OS Systems=>SYSA"));
    }
}
