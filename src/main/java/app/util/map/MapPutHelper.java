/*
 * Puts two key-value pairs into a map and returns the second key, boxed.
 */
package app.util.map;

import java.util.HashMap;

public final class MapPutHelper {
   /**
    * A key already present is overwritten; if firstKey equals secondKey, secondValue wins because
    * it is put last.
    */
   public static Integer putPair(HashMap map, Integer firstKey, String firstValue, int secondKey, String secondValue) {
      map.put(firstKey, firstValue);
      Integer boxedSecondKey = secondKey;
      map.put(boxedSecondKey, secondValue);
      return boxedSecondKey;
   }
}
