package candle.kqi.resources;

import java.util.ListResourceBundle;

/**
 * Spanish strings for the KQI keys of the third table, which KqiBundle_es merges after its root and
 * sub contents. The Spanish rows of that table are not in the source, so it ships empty.
 */
public class KqiBundle3_es extends ListResourceBundle implements KqiIds {

   protected final static Object[][] sub3contents = new Object[][] {
   };

   @Override
   public Object[][] getContents() {
        return sub3contents;
   }
}
