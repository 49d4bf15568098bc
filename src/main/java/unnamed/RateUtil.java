package unnamed;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class RateUtil {

    public static String calcRate(int current, int total) {
        if (total <= 0) {
            return "0.0";
        }
        return new DecimalFormat("##0.0", DecimalFormatSymbols.getInstance(Locale.US)).format(current * 100.0 / total);
    }
}
