package ro.dalviro.tools;

import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;

/**
 * Test helper: saves the default time zone and locale before each test and restores them after,
 * so a test can fix them, with useZoneAndLocale or by hand.
 */
public abstract class ZoneAndLocaleFixture {

    protected static final Locale RO = new Locale("ro", "RO");

    private TimeZone savedZone;
    private Locale savedLocale;

    @Before
    public void saveZoneAndLocale() {
        savedZone = TimeZone.getDefault();
        savedLocale = Locale.getDefault();
    }

    @After
    public void restoreZoneAndLocale() {
        TimeZone.setDefault(savedZone);
        Locale.setDefault(savedLocale);
    }

    protected static void useZoneAndLocale() {
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Bucharest"));
        Locale.setDefault(Locale.US);
    }
}
