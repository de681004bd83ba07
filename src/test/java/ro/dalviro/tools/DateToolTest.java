/*
 * Checks DateTool's parsing, formatting and pattern conversion, its day and working-day
 * arithmetic, and its comparisons and interval tests on java.util.Date. Expected values are built
 * with the helper below in the default time zone. Most tests therefore call the inherited
 * useZoneAndLocale first, and the two time-of-day tests set Europe/Bucharest as the default zone
 * directly.
 */
package ro.dalviro.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;

public class DateToolTest extends ZoneAndLocaleFixture {

    /**
     * Builds a Calendar in the default zone with seconds and milliseconds cleared. The month is
     * given 1-based.
     */
    private static Date date(int year, int month, int day, int hour, int minute) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(year, month - 1, day, hour, minute);
        return cal.getTime();
    }

    @Test
    public void parsesFormatsAndConvertsDates() {
        useZoneAndLocale();
        assertEquals(date(2024, 3, 15, 0, 0), DateTool.parseDateFromString("15.03.2024", DateTool.DDMMYYYY_POINT));
        // Day 32 yields null instead of rolling into the next month. Blank text also yields null.
        assertNull(DateTool.parseDateFromString("32.03.2024", DateTool.DDMMYYYY_POINT));
        assertNull(DateTool.parseDateFromString(" ", DateTool.DDMMYYYY_POINT));
        assertEquals("2024/03/15", DateTool.parseStringFromDate(date(2024, 3, 15, 9, 0), DateTool.YYYYMMDD_SLASH));
        assertNull(DateTool.parseStringFromDate(null, DateTool.YYYYMMDD));
        // Conversion parses with the first pattern and formats with the second. Month 13 yields
        // null instead of an exception.
        assertEquals("03-15-2024", DateTool.convertFromPatternToPattern("20240315", DateTool.YYYYMMDD, DateTool.MMDDYYYY_MINUS));
        assertNull(DateTool.convertFromPatternToPattern("2024-13-01", DateTool.YYYYMMDD_MINUS, DateTool.YYYYMMDD));
        Date d = date(2024, 3, 15, 9, 30);
        // The sql.Date keeps the full millisecond value, time of day included, and converting back
        // gives an equal value.
        java.sql.Date sql = DateTool.getSqlDate(d);
        assertEquals(d.getTime(), sql.getTime());
        assertEquals(sql, DateTool.getUtilDate(sql));
        assertNull(DateTool.getSqlDate(null));
    }

    @Test
    public void doesDayArithmetic() {
        useZoneAndLocale();
        assertEquals(date(2024, 3, 15, 0, 0), DateTool.truncateDate(date(2024, 3, 15, 9, 30)));
        assertNull(DateTool.truncateDate(null));
        // Days are counted between calendar days, not from elapsed time: 10:00 to 08:00 two days
        // later is 46 hours, yet it counts as 2. Reversing the arguments gives -2.
        assertEquals(2, DateTool.getDays(date(2024, 3, 15, 10, 0), date(2024, 3, 17, 8, 0)));
        assertEquals(-2, DateTool.getDays(date(2024, 3, 17, 8, 0), date(2024, 3, 15, 10, 0)));
        // Month ends roll over, and in a leap year two days after the 28th of February is the 1st
        // of March.
        assertEquals(date(2024, 3, 1, 9, 0), DateTool.addDays(date(2024, 2, 28, 9, 0), 2));
        // Thursday plus 3 working days is Tuesday; Friday plus 1 is Monday.
        assertEquals(5, DateTool.getDaysNo(3, Calendar.THURSDAY));
        assertEquals(3, DateTool.getDaysNo(1, Calendar.FRIDAY));
        // Five working days from a Monday span the weekend, so they take 7 calendar days.
        assertEquals(7, DateTool.getDaysNo(5, Calendar.MONDAY));
        // The getDaysNo count is added to the start and the time of day is kept: Thursday plus 3
        // working days is 5 calendar days later.
        assertEquals(date(2024, 3, 19, 9, 0), DateTool.addWorkingDays(date(2024, 3, 14, 9, 0), 3));
        // a weekend start counts from the Friday before: Saturday 16 March + 1 is Monday 18
        assertEquals(date(2024, 3, 18, 9, 0), DateTool.addWorkingDays(date(2024, 3, 16, 9, 0), 1));
        // From Saturday, five working days take 6 calendar days: counted from the Friday before,
        // they end on the next Friday, which is one day less from Saturday.
        assertEquals(6, DateTool.getDaysNo(5, Calendar.SATURDAY));
        assertEquals(15, DateTool.getDay(date(2024, 3, 15, 0, 0)));
        // getMonth is 0-based like Calendar.MONTH, so March is 2, while getDay and getYear are the
        // plain values.
        assertEquals(2, DateTool.getMonth(date(2024, 3, 15, 0, 0)));
        assertEquals(2024, DateTool.getYear(date(2024, 3, 15, 0, 0)));
        // The comparison is with the current instant: a Date made just before the call is not in
        // the future, and null gives false.
        assertTrue(DateTool.isDateInFuture(DateTool.addDays(new Date(), 2)));
        assertFalse(DateTool.isDateInFuture(new Date()));
        assertFalse(DateTool.isDateInFuture(null));
    }

    @Test
    public void truncateDateGivesMidnightForAfternoonTimes() {
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Bucharest"));
        // A 15:30 time still truncates to local midnight of the same day in the zone set above.
        assertEquals(date(2024, 3, 15, 0, 0), DateTool.truncateDate(date(2024, 3, 15, 15, 30)));
        // 15:00 to 08:00 two days later is 41 hours, yet it counts as 2 days.
        assertEquals(2, DateTool.getDays(date(2024, 3, 15, 15, 0), date(2024, 3, 17, 8, 0)));
    }

    @Test
    public void getDaysCountsWholeDaysAcrossDstChanges() {
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Bucharest"));
        // In this zone March and October each hold a daylight-saving switch, so these months are
        // an hour short or long. Whole-day counting still gives 31.
        assertEquals(31, DateTool.getDays(date(2024, 3, 1, 0, 0), date(2024, 4, 1, 0, 0)));
        assertEquals(31, DateTool.getDays(date(2024, 10, 1, 0, 0), date(2024, 11, 1, 0, 0)));
    }

    @Test
    public void comparesDates() {
        useZoneAndLocale();
        Date a = date(2024, 1, 1, 0, 0);
        Date b = date(2024, 1, 2, 0, 0);
        // before and after are strict, and the OrEqual forms also accept equal dates. A null
        // operand makes the OrEqual forms false.
        assertTrue(DateTool.before(a, b));
        assertFalse(DateTool.before(a, a));
        assertTrue(DateTool.beforeOrEqual(a, a));
        assertTrue(DateTool.after(b, a));
        assertTrue(DateTool.afterOrEqual(b, b));
        assertFalse(DateTool.afterOrEqual(null, b));
        assertFalse(DateTool.beforeOrEqual(a, null));
    }

    @Test
    public void checksDateIntervals() {
        useZoneAndLocale();
        Date d1 = date(2024, 1, 1, 0, 0);
        Date d2 = date(2024, 1, 2, 0, 0);
        Date d3 = date(2024, 1, 3, 0, 0);
        Date d4 = date(2024, 1, 4, 0, 0);
        // The three-argument form is inclusive, and a null limit is open on its side, so two null
        // limits accept any date. A null date is never inside.
        assertTrue(DateTool.isBetween(d1, d1, d3));
        assertFalse(DateTool.isBetween(d4, d1, d3));
        assertTrue(DateTool.isBetween(d4, d1, null));
        assertTrue(DateTool.isBetween(d4, null, null));
        assertFalse(DateTool.isBetween(null, d1, d3));
        // The strict form excludes the limits and, unlike the inclusive one, gives false when both
        // limits are null.
        assertTrue(DateTool.isBetweenStrictly(d2, d1, d3));
        assertFalse(DateTool.isBetweenStrictly(d1, d1, d3));
        assertFalse(DateTool.isBetweenStrictly(d2, null, null));

        // The four-argument forms ask whether the first interval lies inside the second. A null
        // inner end fails against bounded limits, a null outer limit stays open, and four nulls
        // pass.
        assertTrue(DateTool.isBetween(d1, d3, d1, d3));
        assertFalse(DateTool.isBetween(d1, d4, d1, d3));
        assertTrue(DateTool.isBetween(d2, d3, null, d3));
        assertFalse(DateTool.isBetween(d2, null, d1, d3));
        assertTrue(DateTool.isBetween(null, null, null, null));
        assertFalse(DateTool.isBetweenStrictly(d1, d3, d1, d4));
        assertTrue(DateTool.isBetweenStrictly(d2, d3, d1, d4));
        // Strict containment needs room on both sides, so nothing fits strictly inside a one-day
        // interval, and a shared lower end also fails.
        assertFalse(DateTool.isBetweenStrictly(d2, d3, d2, d2));

        // sharing an end point is disjunct, but not strictly so
        assertTrue(DateTool.isDisjunct(d1, d2, d2, d4));
        // Intervals that overlap by a day are not disjunct.
        assertFalse(DateTool.isDisjunct(d1, d3, d2, d4));
        assertFalse(DateTool.isDisjunctStrictly(d1, d2, d2, d4));
        assertTrue(DateTool.isDisjunctStrictly(d1, d2, d3, d4));
    }
}
