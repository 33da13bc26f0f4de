package candle.kqi.resources;

import candle.kjr.resource.Bundle;
import candle.kjr.resource.BundleManager;
import candle.kjr.util.ImageLoader;
import candle.kjr.util.IntegerVersion;
import candle.kjr.util.PanelLoader;
import candle.kjr.util.SingletonManager;
import candle.kjr.util.Versioned;

import java.util.StringTokenizer;

//
// Class declaration
//
public class KqiBundle_es extends KqiBundle2_es implements KqiIds, Versioned {

   //*******************************************************************************
   // Version information
   //*******************************************************************************
   private static final IntegerVersion version = new IntegerVersion(750);

   public Object getVersion() {
      return version.getVersion();
   }

   public int compareVersion(Object version) {
      // The class qualifier is needed because the parameter named version hides the static field.
      return KqiBundle_es.version.compareVersion(version);
   }

   private static Object[][] contents = null;

   /**
    * Builds the resources array from the root, sub and sub3 contents.
    */
   public static final void InitBundle() {
      // The merged table lists root entries first, then sub, then sub3, in that order; with 3
      // root, 2 sub and 4 sub3 rows, the sub rows land at 3-4 and the sub3 rows at 5-8.
      int length3 = sub3contents.length;
      int length2 = subcontents.length;
      int length1 = rootcontents.length;

      contents = new Object[length3 + length2 + length1][2];
      for (int i = 0; i < length1; i++) {
         contents[i][0] = rootcontents[i][0];
         contents[i][1] = rootcontents[i][1];
      }

      for (int i = 0; i < length2; i++) {
         contents[i + length1][0] = subcontents[i][0];
         contents[i + length1][1] = subcontents[i][1];
      }

      for (int i = 0; i < length3; i++) {
         contents[i + length2 + length1][0] = sub3contents[i][0];
         contents[i + length2 + length1][1] = sub3contents[i][1];

      }
   }

   @Override
   public Object[][] getContents() {
      // The table is built on the first call and the same array is returned afterwards.
      if (contents == null) {
         InitBundle();
      }
      return contents;
   }
 //*****************************************************************************
   // Static method to return the resource bundle
   //*****************************************************************************

   private static Bundle bundle = null;

   /**
    *@return            the resource bundle
    */
   public static final Bundle getBundle() {
      if (bundle == null) {
         // The locale is read only when the bundle is first created, and registration with both
         // managers happens only then.
         bundle = new Bundle("kqi", "candle.kqi.resources.KqiBundle", BundleManager.getCurrentLocale());

         bundle.addResourceLoader(new ImageLoader());
         bundle.addResourceLoader(new PanelLoader());

       // Add the resource bundle to the global BundleManager list
         BundleManager.addBundle(bundle);

       // Add the resource bundle to the global SingletonManager list
         SingletonManager.add(bundle);
      }
      return bundle;
   }


   // return SMFID from "z/OS Systems            =>                 SMFIAS"
   /**
    * Parse smfid from connection string
    * @param smfid_hostname_ipaddress connection string
    * @return the smfid, or null if the string is not a z/OS Systems entry
    */
   public static  String getSMFID(String smfid_hostname_ipaddress) {
      // Each character of "=>" is its own delimiter, and runs of them are skipped; tokens keep any
      // surrounding spaces. A null string throws NullPointerException.
      StringTokenizer st  = new StringTokenizer(smfid_hostname_ipaddress,"=>");
      String str1 = null;
       String str2 = null;
       if(st.hasMoreTokens()) {
           str1 = st.nextToken();
       }
       if(st.hasMoreTokens()) {
           str2 = st.nextToken();
       }
       // The match is exact, so the first token must be "z/OS Systems" with nothing around it.
       // With only one token, null is returned.
       if(str1 != null && str1.equals("z/OS Systems")) {
           return str2;
       }
       return null;
   }

   /**
    * Parse Hostname from connection string
    * @param smfid_hostname_ipaddress connection string
    * @return the hostname, or null if the string is a z/OS Systems entry
    */
    public static  String getHostname(String smfid_hostname_ipaddress) {
      StringTokenizer st  = new StringTokenizer(smfid_hostname_ipaddress,"=>");
      String str1 = null;
       String str2 = null;
       if(st.hasMoreTokens()) {
           str1 = st.nextToken();
       }
       if(st.hasMoreTokens()) {
           str2 = st.nextToken();
       }
       // Hostname and IP address both come from the same second token.
       if(str1 != null && !str1.equals("z/OS Systems")) {
           return str2;
       }
       return null;
   }

   /**
    * Parse IP address from connection string
    * @param smfid_hostname_ipaddress connection string
    * @return the IP address, or null if the string is a z/OS Systems entry
    */
    public static  String getIPAddress(String smfid_hostname_ipaddress) {
      StringTokenizer st  = new StringTokenizer(smfid_hostname_ipaddress,"=>");
      String str1 = null;
       String str2 = null;
       if(st.hasMoreTokens()) {
           str1 = st.nextToken();
       }
       if(st.hasMoreTokens()) {
           str2 = st.nextToken();
       }
       if(str1 != null && !str1.equals("z/OS Systems")) {
           return str2;
       }
       return null;
   }

}  // END class KqiBundle_es
