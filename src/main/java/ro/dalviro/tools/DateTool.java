/*
 * Static helpers for java.util.Date values: truncating to local midnight, null-tolerant ordering
 * tests, range and span containment checks, parsing and formatting by SimpleDateFormat pattern,
 * and calendar-day or working-day arithmetic. truncateDate is the base step, and getDays,
 * parseDateFromString and isDateInFuture work on the midnight values it returns. before, after,
 * beforeOrEqual and afterOrEqual return false when either date is null. The isBetween,
 * isBetweenStrictly and isDisjunct families are built on those four tests. Calendar work uses the
 * default time zone and locale, and nothing is kept between calls.
 */
package ro.dalviro.tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Holds only static members and pattern constants, which are SimpleDateFormat patterns where MM is
 * the month, dd the day of month and yyyy the year.
 */
public class DateTool extends ObjectTool {

    // YYYY<sep>MM<sep>DD FORMAT
    public static final String YYYYMMDD = "yyyyMMdd";

    public static final String YYYYMMDD_MINUS = "yyyy-MM-dd";

    public static final String YYYYMMDD_SLASH = "yyyy/MM/dd";

    public static final String YYYYMMDD_POINT = "yyyy.MM.dd";

    // DD<sep>MM<sep>YYYY FORMAT
    public static final String DDMMYYYY = "ddMMyyyy";

    public static final String DDMMYYYY_MINUS = "dd-MM-yyyy";

    public static final String DDMMYYYY_SLASH = "dd/MM/yyyy";

    public static final String DDMMYYYY_POINT = "dd.MM.yyyy";

    // MM<sep>DD<sep>YYYY FORMAT
    public static final String MMDDYYYY = "MMddyyyy";

    public static final String MMDDYYYY_MINUS = "MM-dd-yyyy";

    public static final String MMDDYYYY_SLASH = "MM/dd/yyyy";

    public static final String MMDDYYYY_POINT = "MM.dd.yyyy";

    // YYYY<sep>DD<sep>MM FORMAT
    public static final String YYYYDDMM = "yyyyddMM";

    /**
     * Day-before-month patterns read the same digits differently: "2021-05-03" is 5 March with
     * YYYYDDMM_MINUS but 3 May with YYYYMMDD_MINUS.
     */
    public static final String YYYYDDMM_MINUS = "yyyy-dd-MM";

    public static final String YYYYDDMM_SLASH = "yyyy/dd/MM";

    public static final String YYYYDDMM_POINT = "yyyy.dd.MM";

    // DD<sep>YYYY<sep>MM FORMAT
    public static final String DDYYYYMM = "ddyyyyMM";

    public static final String DDYYYYMM_MINUS = "dd-yyyy-MM";

    public static final String DDYYYYMM_SLASH = "dd/yyyy/MM";

    public static final String DDYYYYMM_POINT = "dd.yyyy.MM";

    // MM<sep>YYYY<sep>DD FORMAT
    public static final String MMYYYYDD = "MMyyyydd";

    public static final String MMYYYYDD_MINUS = "MM-yyyy-dd";

    public static final String MMYYYYDD_SLASH = "MM/yyyy/dd";

    public static final String MMYYYYDD_POINT = "MM.yyyy.dd";

    /**
     * Private, so callers use the static methods instead of instances.
     */
    private DateTool() {
        super();
    }

    // ////////////////////////////////////////////////////
    // ////////////PUBLIC METHODS//////////////////////////

    /**
     * Aducerea datei la formatul aa/LL/zz (fara ora)
     */
    public static Date truncateDate(Date oracleDate) {
        // Null input yields null. getDays then fails inside Calendar.setTime, while isDateInFuture
        // gets false from after.
        if (ObjectTool.isNull(oracleDate)) {
            return null;
        }
        // Works in the default time zone, so the result is local midnight of the date's local day,
        // e.g. 14:35 on 3 May becomes 00:00 on 3 May.
        Calendar cal = Calendar.getInstance();
        cal.setTime(oracleDate);
        // HOUR, HOUR_OF_DAY and AM_PM are all cleared so that none can carry the old hour back
        // when the time is recomputed (a PM left set would give 12:00).
        cal.clear(Calendar.MINUTE);
        cal.clear(Calendar.HOUR);
        cal.clear(Calendar.AM_PM);
        cal.clear(Calendar.SECOND);
        cal.clear(Calendar.MILLISECOND);
        cal.clear(Calendar.HOUR_OF_DAY);
        // The offsets are cleared too, so getTime recomputes them from the time zone for midnight
        // itself. An offset kept from the original hour would shift the result when midnight lies
        // on the other side of a DST change.
        cal.clear(Calendar.ZONE_OFFSET);
        cal.clear(Calendar.DST_OFFSET);

        return cal.getTime();
    }

    /**
     * Returns end minus start in whole calendar days, counted between local midnights, so the time
     * of day is ignored: 3 May 23:50 to 4 May 00:10 counts 1, and a start after the end gives a
     * negative count. Both dates must be non-null, since truncateDate passes null on and
     * Calendar.setTime then throws.
     */
    public static int getDays(Date oracleDateStart, Date oracleDateEnd) {
        int days = 0;
        long millis = 0;
        Calendar calStart = Calendar.getInstance();
        Calendar calEnd = Calendar.getInstance();
        Date startDate = DateTool.truncateDate(oracleDateStart);
        Date endDate = DateTool.truncateDate(oracleDateEnd);

        calStart.setTime(startDate);
        calEnd.setTime(endDate);
        millis = calEnd.getTimeInMillis() - calStart.getTimeInMillis();

        // 86400000 is the number of milliseconds in 24 hours; the quotient is rounded to the
        // nearest whole day, so a span across a DST change (an hour more or less) still counts.
        days = (int) Math.round(millis / 86400000.0);

        return days;
    }

    /**
     * True when the first date is at or before the second, so two equal instants give true. A null
     * on either side gives false, not an exception.
     */
    public static boolean beforeOrEqual(Date oracleDate1, Date oracleDate2) {
        return (!ObjectTool.isNull(oracleDate1) && !ObjectTool.isNull(oracleDate2)
                && (oracleDate1.before(oracleDate2) || oracleDate1.compareTo(oracleDate2) == 0));
    }

    /**
     * Strictly earlier; equal instants or a null on either side give false.
     */
    public static boolean before(Date oracleDate1, Date oracleDate2) {
        return (!ObjectTool.isNull(oracleDate1) && !ObjectTool.isNull(oracleDate2) && oracleDate1
                .before(oracleDate2));
    }

    /**
     * Strictly later; equal instants or a null on either side give false.
     */
    public static boolean after(Date oracleDate1, Date oracleDate2) {
        return (!ObjectTool.isNull(oracleDate1) && !ObjectTool.isNull(oracleDate2) && oracleDate1
                .after(oracleDate2));
    }

    /**
     * At or after the second date; when both are set this is the same as not before, and a null on
     * either side gives false.
     */
    public static boolean afterOrEqual(Date oracleDate1, Date oracleDate2) {
        return (!ObjectTool.isNull(oracleDate1) && !ObjectTool.isNull(oracleDate2) && (oracleDate1
                .after(oracleDate2) || oracleDate1.compareTo(oracleDate2) == 0));
    }

    /**
     * Parses value with pattern with leniency off, so out-of-range fields such as day 30 in
     * February are rejected, and returns the local midnight of the parsed day, which drops any
     * time fields. Blank input or a ParseException gives null, and the failure is printed to
     * standard output instead of being thrown.
     */
    public static Date parseDateFromString(String value, String pattern) {
        if (StringTool.nullOrBlank(value)) {
            return null;
        }
        // A new formatter is made on each call, so no SimpleDateFormat state is shared between
        // callers.
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.applyPattern(pattern);
        formatter.setLenient(false);
        Date result = null;
        try {
            // DateFormat.parse(String) may stop before the end of value, so trailing text after a
            // full match does not raise a ParseException.
            result = DateTool.truncateDate(formatter.parse(value));
        } catch (ParseException pe) {
            System.out.println("Cannot parse date! Pattern: " + pattern + " and input value: "
                    + value);
        }
        return result;
    }

    /**
     * Formats value with pattern in the default time zone and locale. A null date gives null, and
     * an invalid pattern makes applyPattern throw IllegalArgumentException.
     */
    public static String parseStringFromDate(Date value, String pattern) {
        if (ObjectTool.isNull(value)) {
            return null;
        }
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.applyPattern(pattern);
        return formatter.format(value);
    }

    /**
     * Inclusive range test where a null bound means no limit on that side: with start 1 May and
     * end 31 May, both 1 May and 31 May give true. A null date gives false, and two null bounds
     * accept any non-null date.
     */
    public static boolean isBetween(Date date, Date startDate, Date endDate) {

        if (date == null) {
            return false;
        }
        if ((startDate == null) && (endDate == null)) {
            return true;
        }
        // With endDate null at this point, startDate is set, because the case with both bounds
        // null has already returned.
        if (endDate == null && DateTool.before(date, startDate)) {
            return false;
        }
        if (startDate == null && DateTool.after(date, endDate)) {
            return false;
        }
        if (startDate != null && endDate != null) {
            if (DateTool.before(date, startDate) || DateTool.after(date, endDate)) {
                return false;
            }
        }
        return true;

    }

    /**
     * Like isBetween, but each set bound is exclusive, so a date equal to a bound gives false and
     * equal start and end accept no date. Unlike isBetween, two null bounds give false, as does a
     * null date.
     */
    public static boolean isBetweenStrictly(Date date, Date startDate, Date endDate) {

        if (date == null || (startDate == null && endDate == null)) {
            return false;
        }
        if (endDate == null && DateTool.beforeOrEqual(date, startDate)) {
            return false;
        }
        if (startDate == null && DateTool.afterOrEqual(date, endDate)) {
            return false;
        }
        if (startDate != null && endDate != null) {
            if (DateTool.beforeOrEqual(date, startDate) || DateTool.afterOrEqual(date, endDate)) {
                return false;
            }
        }
        return true;

    }

    /**
     * Tests whether the span date1..date2 lies inside start..end, bounds inclusive. After the
     * equality shortcuts, a null date1 stands for an open start and a null date2 for an open end.
     * An open side of the span fits only when the range is open on the same side, and when both
     * bounds are set any null date gives false.
     */
    public static boolean isBetween(Date date1, Date date2, Date start, Date end) {

        if (start == null && end == null) {
            return true;
        }

        if (date1 == null && date2 == null && (start != null || end != null)) {
            return false;
        }

        // When ObjectTool.areEqual reports the two dates equal, the span is one instant and the
        // one-date check decides.
        if (ObjectTool.areEqual(date1, date2)) {
            return isBetween(date1, start, end);
        }

        // A range of one instant, with start equal to end by ObjectTool.areEqual, holds the span
        // only when both dates equal start.
        if (ObjectTool.areEqual(start, end)) {
            if (start.equals(date1) && start.equals(date2)) {
                return true;
            } else {
                return false;
            }
        }

        // Open start: date2 must be set and not after end, while date1 may be null and, when set,
        // must not be after end either.
        if (start == null) {
            if (date1 != null && date2 != null) {
                if (DateTool.after(date1, end) || DateTool.after(date2, end)) {
                    return false;
                }
            } else if (date2 != null) {
                if (DateTool.after(date2, end)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (end == null) {
            if (date1 != null && date2 != null) {
                if (DateTool.before(date1, start) || DateTool.before(date2, start)) {
                    return false;
                }
            } else if (date1 != null) {
                if (DateTool.before(date1, start)) {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            // Both bounds set: a span with an open side cannot fit, and both dates must lie within
            // start..end.
            if (date1 == null || date2 == null) {
                return false;
            } else {
                if (date1 == null || date2 == null) {
                    return false;
                } else {
                    if (DateTool.before(date1, start) || DateTool.before(date2, start)
                            || DateTool.after(date1, end) || DateTool.after(date2, end)) {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * Exclusive form of the four-argument isBetween: a date equal to a set bound fails, and a
     * one-instant range (start equal to end by ObjectTool.areEqual) holds nothing. Null dates
     * still stand for open sides under the same rules, and two null bounds still give true here,
     * unlike in the three-argument isBetweenStrictly.
     */
    public static boolean isBetweenStrictly(Date date1, Date date2, Date start, Date end) {

        if (start == null && end == null) {
            return true;
        }

        if (date1 == null && date2 == null && (start != null || end != null)) {
            return false;
        }

        if (ObjectTool.areEqual(date1, date2)) {
            return isBetweenStrictly(date1, start, end);
        }

        if (ObjectTool.areEqual(start, end)) {
            return false;
        }

        if (start == null) {
            if (date1 != null && date2 != null) {
                if (DateTool.afterOrEqual(date1, end) || DateTool.afterOrEqual(date2, end)) {
                    return false;
                }
            } else if (date2 != null) {
                if (DateTool.afterOrEqual(date2, end)) {
                    return false;
                }
            } else {
                return false;
            }
        } else if (end == null) {
            if (date1 != null && date2 != null) {
                if (DateTool.beforeOrEqual(date1, start) || DateTool.beforeOrEqual(date2, start)) {
                    return false;
                }
            } else if (date1 != null) {
                if (DateTool.beforeOrEqual(date1, start)) {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            if (date1 == null || date2 == null) {
                return false;
            } else {
                if (date1 == null || date2 == null) {
                    return false;
                } else {
                    if (DateTool.beforeOrEqual(date1, start) || DateTool.beforeOrEqual(date2, start)
                            || DateTool.afterOrEqual(date1, end)
                            || DateTool.afterOrEqual(date2, end)) {
                        return false;
                    }
                }
            }
        }

        return true;

    }

    /**
     * Span 1 counts as disjoint from span 2 when it lies wholly at or before startDate2, or wholly
     * at or after endDate2. Bounds are inclusive, so a span ending exactly on startDate2 passes
     * the first test, because after gives false for equal instants.
     */
    public static boolean isDisjunct(Date startDate1, Date endDate1, Date startDate2, Date endDate2) {
        return isBetween(startDate1, endDate1, null, startDate2)
                || isBetween(startDate1, endDate1, endDate2, null);
    }

    /**
     * Same test with exclusive bounds: span 1 must end strictly before startDate2 or start
     * strictly after endDate2, so 1–10 May and 10–20 May are not disjoint here.
     */
    public static boolean isDisjunctStrictly(Date startDate1, Date endDate1, Date startDate2,
            Date endDate2) {
        return isBetweenStrictly(startDate1, endDate1, null, startDate2)
                || isBetweenStrictly(startDate1, endDate1, endDate2, null);
    }

    /**
     * Day of month, 1 to 31, in the default time zone; date must be non-null.
     */
    public static int getDay(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal.get(Calendar.DATE);
    }

    /**
     * Calendar months count from 0, so May gives 4, not 5.
     */
    public static int getMonth(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal.get(Calendar.MONTH);
    }

    /**
     * Calendar year of the date in the default time zone.
     */
    public static int getYear(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal.get(Calendar.YEAR);
    }

    /**
     * Converts a count of working days into calendar days to add from a day whose Calendar
     * DAY_OF_WEEK is dayNo; only Saturdays and Sundays are skipped. Each full 5 working days adds
     * 7. The remainder adds 2 more if it reaches or passes Saturday. Example: Thursday (dayNo 5,
     * weekDay 4) plus 3 working days: 4 + 3 >= 6, so 3 + 2 = 5, which lands on Tuesday. A
     * Saturday or Sunday start counts from the Friday before it, so Saturday plus 1 is Monday.
     */
    public static int getDaysNo(int workingDays, int dayNo) {
        // Calendar day of week (Sunday = 1) converted to Monday = 1 .. Sunday = 7
        int weekDay = (dayNo + 5) % 7 + 1;
        // Example: 12 working days gives 2 full weeks (14 calendar days) plus 2 remaining working
        // days.
        int fullWeeks = workingDays / 5;
        int restDays = workingDays % 5;
        // The last term moves a weekend start back to Friday: from Sunday (weekDay 7) with 5
        // working days, 7 + 0 + 0 - 2 = 5 lands on the next Friday, and from Saturday with 0
        // working days the result is -1, the Friday before.
        return fullWeeks * 7 + restDays + (Math.min(weekDay, 5) + restDays >= 6 ? 2 : 0) - Math.max(weekDay - 5, 0);
    }

    /**
     * Adds the working-day count to date and keeps its time of day. The weekday comes from the
     * same default-zone calendar that does the adding, so getDaysNo and add agree on the day: a
     * Thursday plus 3 working days gives the following Tuesday.
     */
    public static Date addWorkingDays(Date date, int workingDays) {
        Calendar c1 = GregorianCalendar.getInstance();
        c1.setTime(date);
        c1.add(Calendar.DATE, getDaysNo(workingDays, c1.get(Calendar.DAY_OF_WEEK)));
        return c1.getTime();
    }

    /**
     * Adds whole calendar days; adding to DATE keeps the local time of day even across a DST
     * change, and a negative count goes back.
     */
    public static Date addDays(Date date, int days) {
        Calendar c1 = GregorianCalendar.getInstance();
        c1.setTime(date);
        c1.add(Calendar.DATE, days);
        return c1.getTime();
    }

    /*
     * Returns a date converted from one pattern to the other
     */
    public static String convertFromPatternToPattern(String date, String pattern1, String pattern2) {
        String result = null;
        Date value = DateTool.parseDateFromString(date, pattern1);
        if (!ObjectTool.isNull(value)) {
            result = DateTool.parseStringFromDate(value, pattern2);
        }
        return result;
    }

    /**
     * Copies the instant in milliseconds, time of day included; null gives null.
     */
    public static java.sql.Date getSqlDate(Date date) {
        if (date != null) {
            return (new java.sql.Date(date.getTime()));
        }
        return (null);
    }

    /**
     * java.sql.Date is a subclass of java.util.Date, so the same object is returned.
     */
    public static Date getUtilDate(java.sql.Date date) {
        if (date != null) {
            return date;
        }
        return (null);
    }

    /**
     * Compares local midnights, so any time today gives false and any time tomorrow gives true.
     * Null gives false because after rejects a null.
     */
    public static boolean isDateInFuture(Date oracleDate) {
        if (after(truncateDate(oracleDate), truncateDate(new Date()))) {
            return true;
        }
        return false;
    }
}
