/*
 * Checks how ErrorMessage turns exceptions and keys into bundle texts. Keys come from the
 * exception class, from SQL error codes and messages, or from the cause of a wrapping exception,
 * and a default text is used when nothing matches. Further bundles cover a missing bundle, a
 * default SQL text, and instances for different bundle names keeping their own texts.
 */
package ro.dalviro.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.Locale;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;

import net.sf.hibernate.HibernateTestException;

import org.jboss.JBossTestException;
import org.junit.Test;

public class ErrorMessageTest extends ZoneAndLocaleFixture {

    @Test
    public void turnsExceptionsIntoLocalizedText() {
        // The one-argument getInstance is called after the default locale is set, and Romanian
        // texts are expected from it.
        Locale.setDefault(RO);
        ErrorMessage em = ErrorMessage.getInstance("ErrorMessageTestErrors");
        String notANumber = "Valoarea nu este un număr";
        assertEquals(notANumber, em.getMessage(new NumberFormatException("x")));
        assertEquals("Stoc insuficient", em.getMessage("NO_STOCK"));
        // An unknown key gives null, whereas MessageInstance returns the key itself.
        assertNull(em.getMessage("no.such.key"));
        // the default text gets the class name and the message, without quotes or line breaks
        assertEquals("Eroare java.lang.IllegalStateException: it s bad",
                em.getMessage(new IllegalStateException("it's\nbad")));

        // SQL errors: a code from 20001 to 20998 is a key, otherwise the key follows the first '.'
        assertEquals("Eroare de aplicație", em.getMessage(new SQLException("ORA-20005: x", "72000", 20005)));
        // Code 1 is outside the key range, so the key NO_STOCK is read after the first '.' and
        // ends before the ':'.
        assertEquals("Stoc insuficient", em.getMessage(new SQLException("pkg.NO_STOCK: not enough", "72000", 1)));
        assertEquals("Cheie străină lipsă", em.getMessage(new SQLException(
                "ORA-02091: transaction rolled back ORA-02291: integrity constraint violated", "40000", 2091)));

        // wrappers are resolved through their cause
        assertEquals(notANumber, em.getMessage(new EJBException(new NumberFormatException("x"))));
        // An EJBException without a cause returns its own message unchanged.
        assertEquals("plain", em.getMessage(new EJBException("plain")));
        CreateException create = new CreateException("wrap");
        create.initCause(new NumberFormatException("x"));
        assertEquals(notANumber, em.getMessage(create));
        // This FinderException has no cause, and its message naming an SQLException is read like
        // an SQL message, so the key ends at the space.
        assertEquals("Stoc insuficient", em.getMessage(new FinderException("java.sql.SQLException: pkg.NO_STOCK x")));
        assertEquals(notANumber, em.getMessage(new RemoteException("remote", new NumberFormatException("x"))));
        assertEquals(notANumber, em.getMessage(new JBossTestException(new NumberFormatException("x"))));
        // without a cause they get the default text
        assertEquals("Eroare java.rmi.RemoteException: remote", em.getMessage(new RemoteException("remote")));
        // A null cause gives the default text with an empty message part.
        assertEquals("Eroare org.jboss.JBossTestException: ", em.getMessage(new JBossTestException(null)));
        assertEquals("Eroare Hibernate: db down", ErrorMessage.getInstance("ErrorMessageTestErrors", RO)
                .getMessage(new HibernateTestException("db down")));
    }

    @Test
    public void missingBundleKeepsModelText() {
        ErrorMessage em = ErrorMessage.getInstance("ErrorMessageTestMissing", RO);
        // With no bundle, the caller's model text is returned, or "" when none is given. An SQL
        // error returns its own message.
        assertEquals("Model text", em.getMessage(new IllegalStateException("x"), "Model text"));
        assertEquals("", em.getMessage(new IllegalStateException("x")));
        assertEquals("Table not found", em.getMessage(new SQLException("Table not found", "42000", 942)));
    }

    @Test
    public void sqlErrorFallsBackToDefaultText() {
        ErrorMessage em = ErrorMessage.getInstance("ErrorMessageTestSqlDefault", RO);
        // The result is the exception message, then "; ", then this bundle's SQL text filled with
        // the error code and the message again.
        assertEquals("Table not found; SQL error 942: Table not found",
                em.getMessage(new SQLException("Table not found", "42000", 942)));
        String ora = "ORA-00942: table or view does not exist";
        assertEquals(ora + "; SQL error 942: " + ora, em.getMessage(new SQLException(ora, "42000", 942)));
    }

    @Test
    public void eachBundleKeepsItsOwnTexts() {
        // Two bundle names at the same locale each resolve to their own texts.
        ErrorMessage a = ErrorMessage.getInstance("ErrorMessageTestCacheA", RO);
        ErrorMessage b = ErrorMessage.getInstance("ErrorMessageTestCacheB", RO);
        assertEquals("Bundle A", a.getMessage(new IllegalStateException("x")));
        assertEquals("Bundle B", b.getMessage(new IllegalStateException("x")));
    }
}
