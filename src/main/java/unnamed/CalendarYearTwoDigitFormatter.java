/*
 * Writes a calendar's year as its last two digits, through one shared stateless instance.
 */
package unnamed;

import java.util.Calendar;

import org.apache.commons.lang3.time.FastDatePrinter;

public final class CalendarYearTwoDigitFormatter implements DateNumberRule {
    public static final CalendarYearTwoDigitFormatter INSTANCE = new CalendarYearTwoDigitFormatter();

    @Override
    public final int estimateLength() {
        return 2;
    }

    @Override
    public final void appendTo(Calendar calendar, Appendable appendable) {
        // Field 1 is Calendar.YEAR, so 2024 yields 24 and 1999 yields 99.
        appendNumber(appendable, calendar.get(1) % 100);
    }

    @Override
    public final void appendNumber(Appendable buffer, int value) {
        // Reducing modulo 100 again keeps direct callers within two digits, so 2024 becomes 24
        // before FastDatePrinter.a receives it.
        int i = value % 100;
        FastDatePrinter.a(buffer, i);
    }
}
