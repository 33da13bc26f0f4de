/*
 * Pins down the rules the job tests rest on: the order of the merged Spanish contents and that
 * they are built once, that each base name serves only its own rows, that a framework Bundle keeps
 * its first locale, the signs of compareVersion, and which connection-string readers give null.
 */
package candle.kqi.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import candle.kjr.resource.Bundle;

import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.After;
import org.junit.Test;

/** The rules and branches the jobs rest on. */
public class KqiRulesTest {
    private final Locale saved = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(saved);
    }

    @Test
    public void mergeListsRootThenSubThenSub3Once() {
        Object[][] contents = new KqiBundle_es().getContents();
        // The root rows are what remains after subtracting both tables. sub3contents is empty, so
        // a root of R rows and a second table of S rows give R + S rows in all.
        int rootLength = contents.length - KqiBundle2_es.subcontents.length - KqiBundle3_es.sub3contents.length;
        assertTrue(rootLength > 0);
        assertEquals("BUNDLE_DATE", contents[0][0]);
        assertEquals("KQI6011901", contents[rootLength][0]);
        // assertSame shows that the second table's row objects are placed into the merge rather
        // than copied, with the last one at index rootLength + S - 1.
        assertSame(KqiBundle2_es.subcontents[KqiBundle2_es.subcontents.length - 1][1],
            contents[rootLength + KqiBundle2_es.subcontents.length - 1][1]);
        // Getting the same array again means the merge ran once and is reused.
        assertSame(contents, new KqiBundle_es().getContents());
    }

    @Test
    public void lookupsServeOnlyTheirOwnRows() {
        Locale spanish = new Locale("es");
        KqiJobsTest.assertMissing(ResourceBundle.getBundle(KqiJobsTest.KQI, spanish), "KQI_NO_SUCH_ID");
        ResourceBundle second = ResourceBundle.getBundle(KqiJobsTest.KQI + "2", spanish);
        assertSame(KqiBundle2_es.class, second.getClass());
        assertEquals("Registro de sucesos empresariales", second.getString("KQI6011901"));
        // BUNDLE_DATE is a root row of KqiBundle_es only, so the second table's class must not
        // serve it.
        KqiJobsTest.assertMissing(second, "BUNDLE_DATE");
    }

    @Test
    public void bundleKeepsTheLocaleOfTheFirstCall() {
        KqiJobsTest.assertSharedBundle(new Locale("de"), DocKqiBundle_de::getBundle,
            "TABLE.KQITCOMP.OBJECT", "Komponenten");
        // Changing the default after the first call must not move the cached Bundle away from
        // German.
        Locale.setDefault(Locale.FRENCH);
        Bundle bundle = DocKqiBundle_de.getBundle();
        assertEquals("Komponenten", bundle.getString("TABLE.KQITCOMP.OBJECT"));
    }

    @Test
    public void compareVersionSigns() {
        KqiBundle_es texts = new KqiBundle_es();
        assertTrue(texts.compareVersion(751) < 0);
        assertTrue(texts.compareVersion(749) > 0);
    }

    @Test
    public void connectionStringSides() {
        String zos = "z/OS Systems=>SYSA";
        assertNull(KqiBundle_es.getIPAddress(zos));
        String other = "Linux=>host1";
        assertNull(KqiBundle_es.getSMFID(other));
        assertEquals("host1", KqiBundle_es.getIPAddress(other));
        // Strings without "=>" give null from all three readers.
        for (String plain : new String[] { "z/OS Systems", "host1" }) {
            assertNull(KqiBundle_es.getSMFID(plain));
            assertNull(KqiBundle_es.getHostname(plain));
            assertNull(KqiBundle_es.getIPAddress(plain));
        }
    }
}
