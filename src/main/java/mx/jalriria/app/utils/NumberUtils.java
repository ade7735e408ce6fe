package mx.jalriria.app.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.Random;

public class NumberUtils {

    /**
     * Uses '.' as the decimal separator. Text after the leading number is ignored, and input with
     * no leading number returns 0, the same as a parsed zero.
     */
    public static double doubleFromString(String s) {
        DecimalFormat df = new DecimalFormat();

        DecimalFormatSymbols sym = new DecimalFormatSymbols();
        sym.setDecimalSeparator('.');
        sym.setDigit(',');
        df.setDecimalFormatSymbols(sym);
        try {
            return df.parse(s).doubleValue();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0D;

    }

    /**
     * Returns a pseudo-random number between min and max, inclusive.
     * The difference between min and max can be at most
     * <code>Integer.MAX_VALUE - 1</code>.
     *
     * @param min Minimum value
     * @param max Maximum value.  Must not be less than min.
     * @return Integer between min and max, inclusive.
     * @see java.util.Random#nextInt(int)
     */
    public static int randInt(int min, int max) {

        // NOTE: Usually this should be a field rather than a method
        // variable so that it is not re-seeded every call.
        Random rand = new Random();

        // nextInt is normally exclusive of the top value,
        // so add 1 to make it inclusive
        int randomNum = rand.nextInt((max - min) + 1) + min;

        // Example: randInt(3, 5) calls nextInt(3), which gives 0 to 2, and adding 3 gives 3 to 5.
        return randomNum;
    }
}
