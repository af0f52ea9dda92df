/*
 * Produces short string ids from the current time in milliseconds, written in base 64 with the
 * 64-character alphabet, so ids made within the same millisecond stay distinct. nextId encodes the
 * clock and compares the result with lastId. A new timestamp resets counter and is returned bare.
 * A repeated timestamp gets the encoded counter appended after a builder made from the timestamp
 * and a dot. lastId and counter are static and shared by every caller.
 */
package app.util.ids;

import textutil.BuilderFactory;

import java.util.Date;
import java.util.HashMap;

public final class TimeBasedIdGenerator {

    /**
     * Holds the bare encoded timestamp of the latest id, even when a suffixed id was returned.
     */
    public static String lastId;

    public static final char[] alphabet = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz-_".toCharArray();
    public static final int radix = alphabet.length;
    /**
     * Gives the suffix for the next repeat within the current millisecond; it is reset to 0
     * whenever the timestamp changes.
     */
    public static int counter;

    /**
     * Maps each alphabet character back to its digit value; it is filled once in the static block.
     */
    public static final HashMap<Character, Integer> indexByChar;

    static {
        counter = 0;
        HashMap<Character, Integer> map = new HashMap<>(radix);
        for (int i = 0; i < radix; i++) {
            map.put(Character.valueOf(alphabet[i]), Integer.valueOf(i));
        }
        indexByChar = map;
    }

    public static String nextId() {
        String date = encode(new Date().getTime());
        if (!date.equals(lastId)) {
            counter = 0;
            lastId = date;
            return date;
        }
        // Same timestamp as the previous id: append a running counter
        StringBuilder create = BuilderFactory.create(date, ".");
        // The counter is read before it is incremented, so three calls in one millisecond give the
        // bare timestamp, then suffix 0, then suffix 1.
        create.append(encode(counter));
        counter++;
        return create.toString();
    }

    /**
     * Digits come out most significant first: 100 = 1*64+36 gives "1a", and 0 gives "0". Expects value
     * >= 0.
     */
    public static String encode(long value) {
        StringBuilder sb = new StringBuilder();
        long remaining = value;
        do {
            sb.insert(0, alphabet[(int) (remaining % radix)]);
            remaining /= radix;
        } while (remaining > 0);
        return sb.toString();
    }
}
