/*
 * Prints a Calendar's date to an Appendable and gives an estimate of the printed length.
 */
package unnamed;

import java.io.IOException;
import java.util.Calendar;

public interface DatePrinter {
    int estimateLength();

    void format(Calendar calendar, Appendable appendable) throws IOException;
}
