/*
 * Checks NumberTool instances, which format and parse with a pattern and a locale. It also checks
 * the static helpers for comparing mixed numeric types, interval tests, decimal-exact rounding and
 * division, plain-text parsing and padding. In the Romanian locale, '.' groups thousands and ','
 * marks decimals.
 */
package ro.dalviro.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.Locale;

import org.junit.Test;

public class NumberToolTest {

    private static final Locale RO = new Locale("ro", "RO");

    @Test
    public void formatsWithPatternAndLocale() {
        NumberTool nt = new NumberTool("#,##0.00", RO);
        // Strings, BigDecimals and each boxed type produce the same shape, with the two decimals
        // the pattern asks for.
        assertEquals("1.234,50", nt.format("1234.5"));
        assertEquals("1.234,57", nt.format(new BigDecimal("1234.567")));
        assertEquals("1.234,00", nt.format(new Integer(1234)));
        assertEquals("1.234,00", nt.format(new Long(1234)));
        assertEquals("2,50", nt.format(new Float(2.5f)));
        assertEquals("2,50", nt.format(new Double(2.5)));
        // A null string formats to "", not null.
        assertEquals("", nt.format((String) null));
        assertEquals("#,##0.00", nt.getPattern());
        // The pattern is rewritten with the locale's separators and '#' for every digit, so
        // #,##0.00 becomes #.###,## in Romanian.
        assertEquals("#.###,##", nt.getJavaScriptPattern());
        assertEquals("#,###.###", new NumberTool("#,##0.000", Locale.US).getJavaScriptPattern());
        // a grouping pattern without decimals adds no separator
        assertEquals("1.234", new NumberTool("#,##0", RO).format("1234"));
        // with more decimals in the pattern than in the result, zeros are padded
        assertEquals("1.234,500", new NumberTool("#,##0.000", RO).format("1234.5"));
    }

    @Test
    public void parsesLocalizedText() {
        NumberTool nt = new NumberTool("#,##0.00", RO);
        // parse reads the leading number and stops at the first character it can't use: "12abc"
        // gives the Long 12, and text with no leading number gives null.
        assertEquals(1234.5, nt.parse("1.234,5").doubleValue(), 0);
        assertEquals(new Long(12), nt.parse("12abc"));
        assertNull(nt.parse("abc"));
        // Typed parsers convert the parsed value, and the Integer and Long forms drop the
        // fraction, so "3,9" gives 3.
        assertEquals(new BigDecimal("1234.5"), nt.parseBigDecimal("1.234,5"));
        assertEquals(new Double(0.1), nt.parseDouble("0,1"));
        assertEquals(new Integer(3), nt.parseInteger("3,9"));
        assertEquals(new Long(2), nt.parseLong("2,7"));
        assertEquals(new Float(1.5f), nt.parseFloat("1,5"));
        assertNull(nt.parseDouble(" "));
        assertNull(nt.parseInteger("abc"));
        assertEquals(new Double(1.5), new NumberTool("#,##0.00", Locale.US).parseDouble("1.5"));
    }

    @Test
    public void takesPatternFromBundle() {
        // The pattern is read from the bundle under the given key.
        NumberTool nt = NumberTool.getInstance("NumberToolTestPatterns", RO, "pattern.amount");
        assertEquals("#,##0.00", nt.getPattern());
        assertEquals("1.234,50", nt.format("1234.5"));
    }

    @Test
    public void comparesNumbers() {
        // Numbers compare by value across types, so Integer 5 equals Long 5. Two nulls are equal,
        // one null is not, and ordering with a null gives false.
        assertTrue(NumberTool.areEqual(new Integer(5), new Long(5)));
        assertTrue(NumberTool.areEqual((Number) null, (Number) null));
        assertFalse(NumberTool.areEqual(new Integer(5), (Number) null));
        assertTrue(NumberTool.before(new Integer(1), new Double(1.5)));
        assertTrue(NumberTool.beforeOrEqual(new Integer(1), new Long(1)));
        assertFalse(NumberTool.after((Number) null, new Long(1)));
        // Overloads take a wrapper against a primitive, or two primitives of any numeric type.
        assertTrue(NumberTool.afterOrEqual(new Double(2), 2));
        assertTrue(NumberTool.after(new Integer(3), 2.5));
        assertTrue(NumberTool.areEqual(new Integer(7), (short) 7));
        assertTrue(NumberTool.areEqual(7, 7L));
        assertTrue(NumberTool.before(1.5f, 2));
        assertTrue(NumberTool.after((byte) 3, 2.5));
        assertFalse(NumberTool.beforeOrEqual(3L, (short) 2));
        assertTrue(NumberTool.afterOrEqual((short) 2, 2.0f));
        // the float is widened to double, so 2^24 + 1 is not equal to 2^24 as a float
        assertFalse(NumberTool.areEqual(16777216f, 16777217));
    }

    @Test
    public void checksNumberIntervals() {
        Integer one = new Integer(1), three = new Integer(3), five = new Integer(5), seven = new Integer(7);
        // The three-argument form is inclusive and a single null limit is open, but two null
        // limits reject, unlike DateTool.isBetween.
        assertTrue(NumberTool.isBetween(one, one, five));
        assertFalse(NumberTool.isBetween(seven, one, five));
        assertTrue(NumberTool.isBetween(seven, one, null));
        assertFalse(NumberTool.isBetween(seven, null, null));
        assertTrue(NumberTool.isBetweenStrictly(three, one, five));
        assertFalse(NumberTool.isBetweenStrictly(one, one, five));
        // With a null lower limit and an upper limit of 5, the value 5 fails the strict test
        // because it touches the limit.
        assertFalse(NumberTool.isBetweenStrictly(five, null, five));

        // The four-argument forms check that the first interval lies inside the second, and a null
        // inner end fails.
        assertTrue(NumberTool.isBetween(one, three, one, five));
        assertFalse(NumberTool.isBetween(one, seven, one, five));
        assertTrue(NumberTool.isBetween(one, five, null, five));
        assertFalse(NumberTool.isBetween(one, null, one, five));
        assertTrue(NumberTool.isBetween(three, three, three, three));
        // Limits of another wrapper type compare by value: [3,5] does not fit inside [3,3].
        assertFalse(NumberTool.isBetween(three, five, new Long(3), new Long(3)));
        assertTrue(NumberTool.isBetweenStrictly(three, new Integer(4), one, five));
        assertFalse(NumberTool.isBetweenStrictly(new Integer(2), five, null, five));
        assertFalse(NumberTool.isBetweenStrictly(one, three, five, five));

        // against [3, 5]: [1, 3] touches the lower limit, [5, 7] the upper one
        assertTrue(NumberTool.isDisjunct(one, three, three, five));
        assertFalse(NumberTool.isDisjunct(one, new Integer(4), three, five));
        // The one-sided forms accept touching on their own side: [5,7] passes StrictlyRight and
        // [1,3] passes StrictlyLeft, each failing for the other interval. isDisjunctStrictly
        // rejects touching.
        assertFalse(NumberTool.isDisjunctStrictlyRight(one, three, three, five));
        assertTrue(NumberTool.isDisjunctStrictlyRight(five, seven, three, five));
        assertTrue(NumberTool.isDisjunctStrictlyLeft(one, three, three, five));
        assertFalse(NumberTool.isDisjunctStrictlyLeft(five, seven, three, five));
        assertFalse(NumberTool.isDisjunctStrictly(one, three, three, five));
        assertTrue(NumberTool.isDisjunctStrictly(one, new Integer(2), three, five));
    }

    @Test
    public void doesExactDecimalArithmetic() {
        // Digits past the count are dropped toward zero, for negative values too.
        assertEquals(2.78f, NumberTool.trunc(2.789f, (byte) 2), 0);
        assertEquals(-2.78, NumberTool.trunc(-2.789, (byte) 2), 0);
        // Halves round upward: 2.5 gives 3 and -2.5 gives -2.
        assertEquals(3.0, NumberTool.round(2.5, (byte) 0), 0);
        assertEquals(-2.0, NumberTool.round(-2.5, (byte) 0), 0);
        assertEquals(2.5f, NumberTool.round(2.54f, (byte) 1), 0);
        // The boxed overloads return the same wrapper type.
        assertEquals(new Double(1.24), NumberTool.round(new Double(1.235), (byte) 2));
        assertEquals(new Float(1.2f), NumberTool.round(new Float(1.23f), (byte) 1));
        // Multiplication gives exactly 0.3, not the 0.30000000000000004 of plain double
        // arithmetic.
        assertEquals(0.3, NumberTool.multiply(0.1, 3), 0);
        // Without a scale, 6 decimals are kept. With a scale, halves go to even, so 5/2 gives 2
        // and 7/2 gives 4, and with the flag set, scale 2 gives four decimals.
        assertEquals(0.333333, NumberTool.divide(1, 3), 0);
        assertEquals(0.33, NumberTool.divide(1, 3, 2), 0);
        assertEquals(0.3333, NumberTool.divide(1, 3, 2, true), 0);
        assertEquals(2.0, NumberTool.divide(5, 2, 0), 0);
        assertEquals(4.0, NumberTool.divide(7, 2, 0), 0);
        // The sum keeps the wrapper type of the first argument, and a null first argument gives
        // null.
        assertEquals(new Integer(5), NumberTool.add(new Integer(2), 3));
        assertEquals(new Long(5), NumberTool.add(new Long(2), 3L));
        assertEquals(new Float(2.5f), NumberTool.add(new Float(2f), 0.5f));
        assertEquals(new Double(2.5), NumberTool.add(new Double(2), 0.5));
        assertNull(NumberTool.add((Integer) null, 3));
        // The digits after the point are counted, and an integer has 0.
        assertEquals(3, NumberTool.getNumberOfDecimals(new Double(1.123)));
        assertEquals(0, NumberTool.getNumberOfDecimals(new Integer(7)));
    }

    @Test(expected = ArithmeticException.class)
    public void divideByZeroThrows() {
        // Dividing by zero throws instead of giving infinity.
        NumberTool.divide(1, 0);
    }

    @Test
    public void numberOfDecimalsStaysWithinMaxLength() {
        // The second argument caps the count, and a negative cap means none: 1.123 gives 3.
        assertEquals(2, NumberTool.getNumberOfDecimals(new Double(1.123), (short) 2));
        assertEquals(0, NumberTool.getNumberOfDecimals(new Double(1.5), (short) 0));
        assertEquals(2, NumberTool.getNumberOfDecimals(new Double(1.12345), (short) 2));
        assertEquals(3, NumberTool.getNumberOfDecimals(new Double(1.123), (short) -1));
    }

    @Test
    public void parsesPlainTextAndPads() {
        // These parsers accept only their type's plain syntax: 40000 overflows a short, and
        // grouping or a leading space fails for an integer, while the float parser trims spaces.
        assertEquals(new Short((short) 12), NumberTool.parseShortFromString("12"));
        assertNull(NumberTool.parseShortFromString("40000"));
        assertEquals(new Integer(-5), NumberTool.parseIntegerFromString("-5"));
        assertNull(NumberTool.parseIntegerFromString("1,000"));
        assertNull(NumberTool.parseIntegerFromString(" 5"));
        assertEquals(new Long(9000000000L), NumberTool.parseLongFromString("9000000000"));
        assertNull(NumberTool.parseLongFromString("1.5"));
        assertEquals(new Float(1.5f), NumberTool.parseFloatFromString(" 1.5 "));
        assertEquals(new Double(1e3), NumberTool.parseDoubleFromString("1e3"));
        assertNull(NumberTool.parseDoubleFromString("abc"));
        assertNull(NumberTool.parseFloatFromString(null));
        // padLeft fills on the left to the width, putting the fill before the minus sign, and
        // never cuts a longer number.
        assertEquals("00042", NumberTool.padLeft(42, 5, '0'));
        assertEquals("42   ", NumberTool.padRight(42, 5, ' '));
        assertEquals("00-5", NumberTool.padLeft(-5, 4, '0'));
        assertEquals("12345", NumberTool.padLeft(12345, 3, '0'));
    }
}
