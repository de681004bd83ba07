/*
 * Checks that MessageInstance reads texts from a bundle for a locale and fills {0}-style
 * placeholders from one to four arguments or an array. It also checks unknown keys, a locale
 * change and a missing bundle.
 */
package ro.dalviro.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Locale;

import org.junit.Test;

public class MessageInstanceTest extends ZoneAndLocaleFixture {

    @Test
    public void readsLocalizedMessagesWithArguments() {
        Locale.setDefault(RO);
        MessageInstance mi = MessageInstance.getInstance("MessageInstanceTestMessages");
        assertEquals("Bună ziua, Ana! Mergem la școală.", mi.getMessage("greeting", "Ana"));
        // Without arguments the placeholder stays as written.
        assertEquals("Bună ziua, {0}! Mergem la școală.", mi.getMessage("greeting"));
        assertEquals("a și b", mi.getMessage("two", "a", "b"));
        assertEquals("a-b-c", mi.getMessage("three", "a", "b", "c"));
        assertEquals("abcd", mi.getMessage("four", "a", "b", "c", "d"));
        // A null array entry is filled in as empty text.
        assertEquals("x și ", mi.getMessage("two", new Object[] {"x", null}));
        // an unknown key comes back as the key itself
        assertEquals("no.such.key", mi.getMessage("no.such.key", "a"));

        MessageInstance en = MessageInstance.getInstance("MessageInstanceTestMessages", Locale.ENGLISH);
        // Integers are inserted as plain digits, and the English lookup still yields the Romanian
        // text.
        assertEquals("1 și 2", en.getMessage("two", new Integer(1), new Integer(2)));
    }

    @Test
    public void setLocaleLoadsTheBundleForTheNewLocale() {
        MessageInstance mi = MessageInstance.getInstance("MessageInstanceTestMessages", RO);
        mi.setLocale(new Locale("de", "AT"));
        assertEquals("a și b", mi.getMessage("two", "a", "b"));
    }

    @Test
    public void missingBundleGivesNull() {
        MessageInstance mi = MessageInstance.getInstance("MessageInstanceTestMissing", RO);
        // With no bundle, lookups give null rather than the key, with or without arguments.
        assertNull(mi.getMessage("greeting"));
        assertNull(mi.getMessage("greeting", new Object[] {"a"}));
    }
}
