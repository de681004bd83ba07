/*
 * Pins StringTool's exact output for HTML escaping, splitting, placeholder filling, trimming,
 * casing, English plurals, descriptor names and small string checks, including the results for
 * null, blank and the literal text "null".
 */
package ro.dalviro.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

public class StringToolTest {

    @Test
    public void escapesAndUnescapesXmlChars() {
        String escaped = StringTool.escapeHTMLChars("<a href=\"x\">it's me</a>");
        // Angle brackets, double quotes and apostrophes become entities, and unescaping restores
        // the original exactly.
        assertEquals("&lt;a href=&quot;x&quot;&gt;it&#39;s me&lt;/a&gt;", escaped);
        assertEquals("<a href=\"x\">it's me</a>", StringTool.unescapeHTMLChars(escaped));
        // With the flag set spaces become &nbsp;, and without the flag unescaping leaves &nbsp;
        // untouched.
        assertEquals("a&nbsp;b", StringTool.escapeHTMLChars("a b", true));
        assertEquals("a&nbsp;b", StringTool.unescapeHTMLChars("a&nbsp;b"));
        assertEquals("a b", StringTool.unescapeHTMLChars("a&nbsp;b", true));
        assertEquals("", StringTool.escapeHTMLChars(null));
        // Null input and the literal text "null" both give the empty string.
        assertEquals("", StringTool.unescapeHTMLChars("null"));
    }

    @Test
    public void escapesAmpersandSoEntityTextRoundTrips() {
        // The ampersand is escaped too, so an existing "&lt;" becomes "&amp;lt;" and unescaping
        // yields "&lt;" again rather than "<".
        assertEquals("a &amp; b &amp;lt;", StringTool.escapeHTMLChars("a & b &lt;"));
        assertEquals("a & b &lt;", StringTool.unescapeHTMLChars(StringTool.escapeHTMLChars("a & b &lt;")));
    }

    @Test
    public void splitsTextIntoTokens() {
        // A null separator splits on ';' and true drops empty tokens; with false, the next case
        // keeps the empty token as null.
        assertEquals(Arrays.asList(new Object[] {"a", "b"}), StringTool.splitString("a;;b", null, true));
        assertEquals(Arrays.asList(new Object[] {"a", null, "b"}), StringTool.splitString("a,,b", ",", false));
        Vector none = StringTool.splitString("  ", ",", true);
        assertEquals(0, none.size());
    }

    @Test
    public void fillsPlaceholders() {
        // A null argument fills its placeholder with nothing.
        assertEquals("x=1, y=", StringTool.parseMessage("x={0}, y={1}", new Object[] {new Integer(1), null}));
        assertEquals("a a", StringTool.parseMessage("{0} {0}", "a"));
        assertEquals("a b", StringTool.parseMessage("{0} {1}", "a", "b"));
        assertEquals("abc", StringTool.parseMessage("{0}{1}{2}", "a", "b", "c"));
        assertEquals("abcd", StringTool.parseMessage("{0}{1}{2}{3}", "a", "b", "c", "d"));
        // text from an earlier token is replaced again by a later one
        assertEquals("BB", StringTool.parseMessage("{0}{1}", "{1}", "B"));
        // a token holding its own placeholder is inserted once
        assertEquals("[{0}]", StringTool.parseMessage("[{0}]", "{0}"));
        assertNull(StringTool.parseMessage(null, "a"));
    }

    @Test
    public void trimsAndCasesText() {
        // trim also escapes HTML, and text that is all blank becomes null.
        assertEquals("&lt;b&gt; x", StringTool.trim("  <b> x  "));
        assertNull(StringTool.trim("   "));
        assertEquals("AB", StringTool.upper(" ab "));
        assertEquals("ab", StringTool.lower(" AB "));
        // initialize trims, uppercases the first letter and lowercases the rest, even for a single
        // letter.
        assertEquals("John", StringTool.initialize(" jOHN "));
        assertEquals("J", StringTool.initialize("j"));
        assertNull(StringTool.capitalize(null));
    }

    @Test
    public void capitalizeInitializesEveryWord() {
        assertEquals("John Smith", StringTool.capitalize("john smith"));
        // Runs of spaces between words collapse to one and outer spaces are dropped.
        assertEquals("Mary Ann", StringTool.capitalize("  mary   ANN "));
    }

    @Test
    public void pluralizesEnglishWords() {
        assertEquals("boxes", StringTool.pluralize("box"));
        assertEquals("cities", StringTool.pluralize("city"));
        // Words ending in f, fe and is take ves, ves and es.
        assertEquals("leaves", StringTool.pluralize("leaf"));
        assertEquals("knives", StringTool.pluralize("knife"));
        assertEquals("analyses", StringTool.pluralize("analysis"));
        assertEquals("people", StringTool.pluralize("person"));
        assertEquals("children", StringTool.pluralize("child"));
        assertEquals("women", StringTool.pluralize("woman"));
        // "bus" gains "es" while "cats" stays as is, so a final s alone does not decide the
        // result.
        assertEquals("buses", StringTool.pluralize("bus"));
        assertEquals("cats", StringTool.pluralize("cat"));
        assertEquals("cats", StringTool.pluralize("cats"));
        assertNull(StringTool.pluralize(null));
    }

    @Test
    public void stripsDescriptorPath() {
        // Only a .xml descriptor yields its bare file name; another extension gives the empty
        // string.
        assertEquals("form", StringTool.stripDescriptor("a/b/form.xml"));
        assertEquals("", StringTool.stripDescriptor("a/b/form.txt"));
        // hexCode keeps a short name but turns a long one, like the 13-letter name below, into "x"
        // plus the uppercase hex of its String hash.
        assertEquals("form", StringTool.hexCode("a/form.xml"));
        String name = "averylongname";
        assertEquals("x" + Integer.toHexString(name.hashCode()).toUpperCase(),
                StringTool.hexCode("a/" + name + ".xml"));
    }

    @Test
    public void stripDescriptorKeepsFirstLetterWithoutSlash() {
        // The name is found with or without a leading path or slash.
        assertEquals("form", StringTool.stripDescriptor("form.xml"));
        assertEquals("form", StringTool.stripDescriptor("/form.xml"));
        assertEquals("form", StringTool.hexCode("form.xml"));
    }

    @Test
    public void checksStrings() {
        // Surrounding spaces and any case of "null" count as blank.
        assertTrue(StringTool.nullOrBlank(" NULL "));
        assertFalse(StringTool.nullOrBlank("x"));
        assertTrue(StringTool.areEqual((String) null, (String) null));
        assertFalse(StringTool.areEqual("a", "A"));
        assertTrue(StringTool.areEqualIgnoreCase("a", "A"));
        assertFalse(StringTool.areEqualIgnoreCase("a", null));
        // getPart cuts at the first separator: true gives the text before it, or all of it when
        // absent, and false the rest, or null.
        assertEquals("a", StringTool.getPart("a=b=c", '=', true));
        assertEquals("b=c", StringTool.getPart("a=b=c", '=', false));
        assertEquals("abc", StringTool.getPart("abc", '=', true));
        assertNull(StringTool.getPart("abc", '=', false));
        // true removes a leading match, false a trailing one, and a non-matching string comes back
        // unchanged.
        assertEquals("name", StringTool.removeString("pre.name", "pre.", true));
        assertEquals("pre", StringTool.removeString("pre.name", ".name", false));
        assertEquals("pre.name", StringTool.removeString("pre.name", "x", true));
        assertEquals("abc", StringTool.extractChar("a-b-c", '-'));
        assertTrue(StringTool.contains("abc", "b"));
        assertFalse(StringTool.contains("abc", " "));
        // Only "1" counts as true here; the word "true" does not.
        assertTrue(StringTool.isBooleanTrue("1"));
        assertFalse(StringTool.isBooleanTrue("true"));
    }
}
