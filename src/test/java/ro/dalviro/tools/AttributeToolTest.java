/*
 * Checks how AttributeTool handles typed attribute values and constraints written as text: a '#',
 * a two-digit type code, then slots that each end with '#'. The checks cover encoding, decoding to
 * typed objects, validation against a constraint, and display with number and date patterns in the
 * Romanian locale.
 */
package ro.dalviro.tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

import ro.dalviro.tools.AttributeTool.AttrTypes;
import ro.dalviro.tools.AttributeTool.ConstraintTypes;
import ro.dalviro.tools.AttributeTool.DisplayModes;
import ro.dalviro.tools.AttributeTool.ValidityRetCodes;

public class AttributeToolTest extends ZoneAndLocaleFixture {

    /**
     * Builds local midnight of a day in the default time zone. clear() zeroes the time and
     * milliseconds so that equals() matches decoded dates. The month is 1-based here and converted
     * to Calendar's 0-based month.
     */
    private static Date day(int year, int month, int day) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(year, month - 1, day);
        return cal.getTime();
    }

    @Test
    public void encodesAndDecodesValues() {
        useZoneAndLocale();
        Date d = day(2024, 3, 15);
        // Each value fills its own slot and an interval keeps both ends: integer interval 1 to 9
        // becomes #04#1#9#, and dates are written as yyyyMMdd.
        assertEquals("#04#1#9#", AttributeTool.formatAttributeValue(AttrTypes.ATTR_TYPE_INTEGER_INTERVAL, new Integer(1), new Integer(9)));
        assertEquals("#02#20240315#", AttributeTool.formatAttributeValue(AttrTypes.ATTR_TYPE_DATE, d, null));
        // A null lower end leaves its slot empty, so the upper date still sits in the second slot.
        assertEquals("#05##20240315#", AttributeTool.formatAttributeValue(AttrTypes.ATTR_TYPE_DATE_INTERVAL, null, d));
        assertEquals("#06#12#Red#", AttributeTool.formatAttributeValue(AttrTypes.ATTR_TYPE_LIST, new Long(12), "Red"));
        // Single-valued types ignore the second argument.
        assertEquals("#03#abc#", AttributeTool.formatAttributeValue(AttrTypes.ATTR_TYPE_STRING, "abc", "ignored"));
        assertEquals("#07#0#", AttributeTool.formatAttributeValue(AttrTypes.ATTR_TYPE_BOOL, Boolean.FALSE, null));
        // A null value encodes to the empty string, not to a code with an empty slot.
        assertEquals("", AttributeTool.formatAttributeValue(AttrTypes.ATTR_TYPE_STRING, null, null));

        // getTypeFromValue reads the code between the first two '#'. An empty code or a
        // non-numeric one gives null.
        assertEquals(new Short((short) 4), AttributeTool.getTypeFromValue("#04#1#9#"));
        assertNull(AttributeTool.getTypeFromValue("##1#"));
        assertNull(AttributeTool.getTypeFromValue("#x#1#"));

        // The result pairs the code as a Short with an array of typed values. A list value decodes
        // its id to a Long and keeps the label as a String.
        Object[] decoded = AttributeTool.getAttributeValuesFromString("#06#12#Red#");
        assertEquals(new Short((short) 6), decoded[0]);
        assertArrayEquals(new Object[] {new Long(12), "Red"}, (Object[]) decoded[1]);
        // An unknown code such as 99 gives null for the whole result. A known code with no slots
        // keeps the pair, but its values entry is null.
        assertNull(AttributeTool.getAttributeValuesFromString("#99#1#"));
        assertNull(AttributeTool.getAttributeValuesFromString("#07#")[1]);

        // A single value is unwrapped when only the lower end is present. An empty lower end keeps
        // the two-element array with a null first entry.
        assertEquals(new Integer(1), AttributeTool.getAttributeValuesFromStringAsObject("#04#1##"));
        assertArrayEquals(new Object[] {null, new Integer(9)}, (Object[]) AttributeTool.getAttributeValuesFromStringAsObject("#04##9#"));
        // With an expected type, the value is returned only when the stored code matches that
        // type. A date read as a string gives null.
        assertEquals(d, AttributeTool.getAttributeValuesFromStringAsObject(AttrTypes.ATTR_TYPE_DATE, "#02#20240315#"));
        assertNull(AttributeTool.getAttributeValuesFromStringAsObject(AttrTypes.ATTR_TYPE_STRING, "#02#20240315#"));
        // A string takes one slot, so three slots make the value unreadable.
        assertNull(AttributeTool.getAttributeValuesFromStringAsObject("#03#a#b#c#"));

        // For bool, "x" reads as true and "0" as false.
        assertEquals(Boolean.TRUE, AttributeTool.convertToObject(AttrTypes.ATTR_TYPE_BOOL, "x", true));
        assertEquals(Boolean.FALSE, AttributeTool.convertToObject(AttrTypes.ATTR_TYPE_BOOL, "0", true));
        assertEquals(new Double(1.5), AttributeTool.convertToObject(AttrTypes.ATTR_TYPE_DECIMAL, "1.5", true));
        // With the last argument false, a list slot comes back as its raw text. With it true, a
        // non-numeric "x" gives null, as it does for an integer. An undefined type gives null for
        // the text "1".
        assertEquals("7", AttributeTool.convertToObject(AttrTypes.ATTR_TYPE_LIST, "7", false));
        assertNull(AttributeTool.convertToObject(AttrTypes.ATTR_TYPE_LIST, "x", true));
        assertNull(AttributeTool.convertToObject(AttrTypes.ATTR_TYPE_INTEGER, "x", true));
        assertNull(AttributeTool.convertToObject(AttrTypes.ATTR_TYPE_UNDEFINED, "1", true));
    }

    @Test
    public void storesAndDisplaysDecimalTypes() {
        useZoneAndLocale();
        // Decimals are stored with '.' and no grouping, whatever the locale. A BigDecimal end is
        // read back as a Double, so 1234.25 survives the round trip.
        String interval = AttributeTool.formatAttributeValue(AttrTypes.ATTR_TYPE_DECIMAL_INTERVAL, new Double(1.5), new BigDecimal("1234.25"));
        assertEquals("#09#1.5#1234.25#", interval);
        assertArrayEquals(new Object[] {new Double(1.5), new Double(1234.25)}, (Object[]) AttributeTool.getAttributeValuesFromStringAsObject(interval));
        assertEquals("#08#2.5#", AttributeTool.formatAttributeValue(AttrTypes.ATTR_TYPE_DECIMAL, new Double(2.5), null));
        assertEquals("#10#12.5#", AttributeTool.formatAttributeValue(AttrTypes.ATTR_TYPE_DECIMAL_PERCENT, new Double(12.5), null));
        assertEquals("#11#40#", AttributeTool.formatAttributeValue(AttrTypes.ATTR_TYPE_PERCENT, new Integer(40), null));

        // Each end is formatted with the pattern in the locale, '.' for thousands and ',' for
        // decimals, and an interval is wrapped as "( low - high )".
        assertEquals("( 1,50 - 1.234,25 )", AttributeTool.parseStringFromAttribute(interval, null, "#,##0.00", RO, null, null));
        assertEquals("2,50", AttributeTool.parseStringFromAttribute("#08#2.5#", null, "#,##0.00", RO, null, null));
        assertEquals("12,50", AttributeTool.parseStringFromAttribute("#10#12.5#", null, "#,##0.00", RO, null, null));
    }

    @Test
    public void validatesValues() {
        useZoneAndLocale();
        String interval = "#01#10#20#";
        // An integer must lie in the closed interval of the constraint: 15 and the bound 20 pass,
        // and 21 is an invalid value.
        assertEquals(ValidityRetCodes.RET_CODE_OK, AttributeTool.isValidAttribute(AttrTypes.ATTR_TYPE_INTEGER, "#01#15#", interval));
        assertEquals(ValidityRetCodes.RET_CODE_OK, AttributeTool.isValidAttribute(AttrTypes.ATTR_TYPE_INTEGER, "#01#20#", interval));
        assertEquals(ValidityRetCodes.RET_CODE_INVALID_VALUE, AttributeTool.isValidAttribute(AttrTypes.ATTR_TYPE_INTEGER, "#01#21#", interval));
        // Both ends of an interval value are checked, so a lower end of 9, below 10, fails even
        // though 15 is inside.
        assertEquals(ValidityRetCodes.RET_CODE_INVALID_VALUE, AttributeTool.isValidAttribute(AttrTypes.ATTR_TYPE_INTEGER_INTERVAL, "#04#9#15#", interval));
        // A blank value passes.
        assertEquals(ValidityRetCodes.RET_CODE_OK, AttributeTool.isValidAttribute(AttrTypes.ATTR_TYPE_INTEGER, " ", interval));
        // A missing leading or trailing '#', a non-numeric slot or an unknown code such as 12 is a
        // format error.
        assertEquals(ValidityRetCodes.RET_CODE_INVALID_FORMAT, AttributeTool.isValidAttribute(AttrTypes.ATTR_TYPE_INTEGER, "01#15#", null));
        assertEquals(ValidityRetCodes.RET_CODE_INVALID_FORMAT, AttributeTool.isValidAttribute(AttrTypes.ATTR_TYPE_INTEGER, "#01#15", null));
        assertEquals(ValidityRetCodes.RET_CODE_INVALID_FORMAT, AttributeTool.isValidAttribute(AttrTypes.ATTR_TYPE_INTEGER, "#01#x#", null));
        assertEquals(ValidityRetCodes.RET_CODE_INVALID_FORMAT, AttributeTool.isValidAttribute(AttrTypes.ATTR_TYPE_INTEGER, "#12#1#", null));
        // A well-formed value whose code differs from the expected type is a type error, not a
        // format error.
        assertEquals(ValidityRetCodes.RET_CODE_INVALID_TYPE, AttributeTool.isValidAttribute(AttrTypes.ATTR_TYPE_STRING, "#01#15#", null));
        // Dates are checked as real calendar days: a leap day passes and month 13 is a format
        // error.
        assertEquals(ValidityRetCodes.RET_CODE_OK, AttributeTool.isValidAttribute(AttrTypes.ATTR_TYPE_DATE, "#02#20240229#", null));
        assertEquals(ValidityRetCodes.RET_CODE_INVALID_FORMAT, AttributeTool.isValidAttribute(AttrTypes.ATTR_TYPE_DATE, "#02#20231301#", null));
        // A list id is not looked up in any list here, so a well-formed list value gets its own
        // unchecked code instead of OK.
        assertEquals(ValidityRetCodes.RET_CODE_UNCHECKED_LOV_VALUE, AttributeTool.isValidAttribute(AttrTypes.ATTR_TYPE_LIST, "#06#12#Red#", null));
        assertEquals(ValidityRetCodes.RET_CODE_OK, AttributeTool.isValidAttribute(AttrTypes.ATTR_TYPE_BOOL, "#07#1#", null));
        // A bool slot of 2 is a format error, while 1 passes.
        assertEquals(ValidityRetCodes.RET_CODE_INVALID_FORMAT, AttributeTool.isValidAttribute(AttrTypes.ATTR_TYPE_BOOL, "#07#2#", null));
    }

    @Test
    public void validatesConstraints() {
        // Constraints use the same layout with their own codes: 01 holds an integer interval, and
        // 02 holds a list name followed by a display mode.
        assertEquals(ValidityRetCodes.RET_CODE_OK, AttributeTool.isValidConstraint(AttrTypes.ATTR_TYPE_INTEGER, "#01#10#20#"));
        // No constraint at all is valid.
        assertEquals(ValidityRetCodes.RET_CODE_OK, AttributeTool.isValidConstraint(AttrTypes.ATTR_TYPE_INTEGER, null));
        assertEquals(ValidityRetCodes.RET_CODE_INVALID_FORMAT, AttributeTool.isValidConstraint(AttrTypes.ATTR_TYPE_INTEGER, "#01#a#"));
        // An integer constraint written with code 03 is a format error.
        assertEquals(ValidityRetCodes.RET_CODE_INVALID_FORMAT, AttributeTool.isValidConstraint(AttrTypes.ATTR_TYPE_INTEGER, "#03#1#"));
        // A constraint must fit the attribute type: an interval on a string or a list constraint
        // on an integer is a type error.
        assertEquals(ValidityRetCodes.RET_CODE_INVALID_TYPE, AttributeTool.isValidConstraint(AttrTypes.ATTR_TYPE_STRING, "#01#10#20#"));
        assertEquals(ValidityRetCodes.RET_CODE_INVALID_TYPE, AttributeTool.isValidConstraint(AttrTypes.ATTR_TYPE_INTEGER, "#02#colors#1#"));
        // A list constraint on a list attribute is well formed, but its list is not checked. Mode
        // 3 is an invalid display, and a non-numeric mode or an empty list name is a format error.
        assertEquals(ValidityRetCodes.RET_CODE_UNCHECKED_LOV, AttributeTool.isValidConstraint(AttrTypes.ATTR_TYPE_LIST, "#02#colors#1#"));
        assertEquals(ValidityRetCodes.RET_CODE_INVALID_DISPLAY, AttributeTool.isValidConstraint(AttrTypes.ATTR_TYPE_LIST, "#02#colors#3#"));
        assertEquals(ValidityRetCodes.RET_CODE_INVALID_FORMAT, AttributeTool.isValidConstraint(AttrTypes.ATTR_TYPE_LIST, "#02#colors#x#"));
        assertEquals(ValidityRetCodes.RET_CODE_INVALID_FORMAT, AttributeTool.isValidConstraint(AttrTypes.ATTR_TYPE_LIST, "#02##1#"));
    }

    @Test
    public void readsConstraints() {
        // The result pairs the code as a Short with the raw slots as a String array. Code 05 gives
        // null.
        Object[] parsed = AttributeTool.getAttributeConstraintsFromString("#02#colors#2#");
        assertEquals(new Short(ConstraintTypes.CONSTRAINT_TYPE_LIST), parsed[0]);
        assertArrayEquals(new String[] {"colors", "2"}, (String[]) parsed[1]);
        assertNull(AttributeTool.getAttributeConstraintsFromString("#05#1#"));

        assertEquals(new Integer(10), AttributeTool.getMinValueFromConstraint("#01#10#20#"));
        assertEquals(new Integer(20), AttributeTool.getMaxValueFromConstraint("#01#10#20#"));
        // Each end is read on its own: an empty or non-numeric slot becomes null without rejecting
        // the other end, and a list constraint has no interval.
        assertArrayEquals(new Integer[] {null, new Integer(20)}, AttributeTool.getIntervalFromConstraint("#01##20#"));
        assertArrayEquals(new Integer[] {new Integer(10), null}, AttributeTool.getIntervalFromConstraint("#01#10#x#"));
        assertNull(AttributeTool.getIntervalFromConstraint("#02#colors#1#"));
        // A constraint with no slots has no minimum.
        assertNull(AttributeTool.getMinValueFromConstraint("#01#"));

        assertEquals("colors", AttributeTool.getListNameFromConstraint("#02#colors#2#"));
        assertNull(AttributeTool.getListNameFromConstraint("#01#10#20#"));
        // Mode 2 maps to DISPLAY_SELECTOR, and a missing or non-numeric mode slot maps to
        // DISPLAY_UNKNOWN.
        assertEquals(DisplayModes.DISPLAY_SELECTOR, AttributeTool.getDisplayModeFromConstraint("#02#colors#2#"));
        assertEquals(DisplayModes.DISPLAY_UNKNOWN, AttributeTool.getDisplayModeFromConstraint("#02#colors#"));
        assertEquals(DisplayModes.DISPLAY_UNKNOWN, AttributeTool.getDisplayModeFromConstraint("#02#colors#x#"));
    }

    @Test
    public void displaysAttributesAndConstraints() {
        useZoneAndLocale();
        assertEquals("( 1.000 - 2.000 )", AttributeTool.parseStringFromAttribute("#04#1000#2000#", null, "#,##0", RO, null, null));
        // An empty end prints as nothing, which leaves two spaces after the opening parenthesis.
        assertEquals("(  - 9 )", AttributeTool.parseStringFromAttribute("#04##9#", null, "#,##0", RO, null, null));
        assertEquals("1.500", AttributeTool.parseStringFromAttribute("#01#1500#", null, "#,##0", RO, null, null));
        // Date intervals use the date pattern and ignore the number pattern.
        assertEquals("( 15.03.2024 - 16.03.2024 )",
                AttributeTool.parseStringFromAttribute("#05#20240315#20240316#", DateTool.DDMMYYYY_POINT, null, RO, null, null));
        // A list value shows its label, not its id.
        assertEquals("Red", AttributeTool.parseStringFromAttribute("#06#12#Red#", null, null, RO, null, null));
        assertEquals("abc", AttributeTool.parseStringFromAttribute("#03#abc#", null, null, RO, null, null));
        // Bool values show the caller's texts for 1 and 0. With a null text for false, the stored
        // "0" is shown as it is.
        assertEquals("Da", AttributeTool.parseStringFromAttribute("#07#1#", null, null, RO, "Da", "Nu"));
        assertEquals("Nu", AttributeTool.parseStringFromAttribute("#07#0#", null, null, RO, "Da", "Nu"));
        assertEquals("0", AttributeTool.parseStringFromAttribute("#07#0#", null, null, RO, "Da", null));
        // A code without slots, or text that is not an encoded value, shows as the empty string
        // rather than null.
        assertEquals("", AttributeTool.parseStringFromAttribute("#04#", null, "#,##0", RO, null, null));
        assertEquals("", AttributeTool.parseStringFromAttribute("bad", null, "#,##0", RO, null, null));

        // An interval constraint prints like an interval value, a list constraint prints as its
        // list name, and a constraint without slots prints as "".
        assertEquals("( 10 - 1.000 )", AttributeTool.parseStringFromConstraint("#01#10#1000#", "#,##0", RO));
        assertEquals("colors", AttributeTool.parseStringFromConstraint("#02#colors#1#", "#,##0", RO));
        assertEquals("", AttributeTool.parseStringFromConstraint("#01#", "#,##0", RO));
    }
}
