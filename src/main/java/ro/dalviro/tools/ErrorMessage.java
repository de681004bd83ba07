/*
 * Turns a Throwable into display text taken from a ResourceBundle, choosing the bundle key by the
 * exception's class name. getMessage(Throwable, String) handles java.sql exceptions by error code
 * and by keys pulled from the message text through extractKey, extractMessageFromKey and
 * getNextError, and maps NumberFormatException and Hibernate exceptions to fixed keys. EJB, JBoss
 * and RMI wrappers are resolved by calling getMessage again on their cause. Instances come from
 * getInstance, which sets the locale and then loads the bundle, caching it in a static map keyed
 * by bundle name and locale. Lookups go through getMessageFromBundle, which yields null on any
 * failure, so each branch can fall back to the next key.
 */
package ro.dalviro.tools;

import java.sql.SQLException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.ejb.EJBException;

public class ErrorMessage {

    /**
     * Bundle used for lookups; null when getBundle found none, and then every getMessageFromBundle
     * call returns null.
     */
    private ResourceBundle resBoundle = null;

    /**
     * Shared by all instances and keyed by bundle name and Locale together (see getBundleKey). The
     * first bundle stored for a name and locale is kept.
     */
    private static HashMap localeBundles = null;

    /**
     * Together with currentLocale, forms the cache key built by getBundleKey.
     */
    private String currentBundle = null;

    private Locale currentLocale = null;

    /*
     * message codes
     */
    private static final String MESSAGE_CODE_SQL_ERROR = "sql.error.code.";

    private static final String MESSAGE_CODE_NUMBER_ERROR = "number.error.notANumber";

    private static final String MESSAGE_CODE_DEFAULT_ERROR = "default.error";

    /**
     * Used as a literal key, asterisk included, so one text serves every Hibernate exception.
     */
    private static final String MESSAGE_CODE_HIBERNATE_ERROR = "hibernate.error.*";

    /*
     * prefixes for exceptions
     */
    private static final String EXCEPTION_HIBERNATE_PREFIX = "net.sf.hibernate.";

    private static final String EXCEPTION_EJB_PREFIX = "javax.ejb.";

    private static final String EXCEPTION_JBOSS_PREFIX = "org.jboss.";

    private static final String EXCEPTION_SQL_PREFIX = "java.sql.";

    private static final String EXCEPTION_NUMBER_FORMAT = "java.lang.NumberFormatException";

    /**
     * Passed to extractMessageFromKey as a marker to search for in the message text, not compared
     * with a class name.
     */
    private static final String EXCEPTION_SQL_EXCEPTION = "java.sql.SQLException";

    private static final String EXCEPTION_REMOTE_EXCEPTION = "java.rmi.RemoteException";

    private ErrorMessage() {
        new ErrorMessage(Locale.getDefault());
    }

    /**
     * The shared cache map is created on the first construction.
     */
    private ErrorMessage(Locale locale) {
        if (ObjectTool.isNull(localeBundles)) {
            localeBundles = new HashMap();
        }
        setLocale(locale);
    }

    public static ErrorMessage getInstance(String bundleFilename) {
        return getInstance(bundleFilename, Locale.getDefault());
    }

    /**
     * Synchronized, so creating the cache map and loading and storing a bundle happen under the
     * class lock. Each call returns a new instance that shares the cached bundle.
     */
    public static synchronized ErrorMessage getInstance(String bundleFilename, Locale locale) {
        ErrorMessage result = new ErrorMessage(locale);
        result.setResourceBundle(bundleFilename);
        return result;
    }

    /**
     * Changes only the cache key; the loaded bundle stays the same until setResourceBundle runs
     * again.
     */
    public void setLocale(Locale locale) {
        currentLocale = locale;
    }

    private ResourceBundle getErrorMessageBundle() {
        ResourceBundle bundle = null;
        if (localeBundles.containsKey(getBundleKey())) {
            bundle = (ResourceBundle) localeBundles.get(getBundleKey());
            if (bundle != null) {
                return bundle;
            }
        }
        return null;
    }

    /**
     * Keeps the first bundle stored for a key; a later bundle for the same name and locale is
     * dropped.
     */
    private void setErrorMessageBundle(ResourceBundle bundle) {
        if (!localeBundles.containsKey(getBundleKey())) {
            localeBundles.put(getBundleKey(), bundle);
        }
    }

    /**
     * A two-element List compares element by element, so keys built separately from the same name
     * and locale are equal, e.g. ["errors", ro_RO] matches a newly built ["errors", ro_RO].
     */
    private Object getBundleKey() {
        return Arrays.asList(new Object[] { currentBundle, currentLocale });
    }

    /**
     * Uses the cached bundle when there is one, otherwise loads it for currentLocale. A missing
     * bundle is swallowed and leaves resBoundle null without caching anything, so a later
     * getInstance tries to load it again.
     */
    private void setResourceBundle(String bundleFileName) {
        ResourceBundle bundle = null;
        currentBundle = bundleFileName;
        bundle = getErrorMessageBundle();
        if (ObjectTool.isNull(bundle)) {
            try {
                bundle = ResourceBundle.getBundle(bundleFileName, currentLocale);
                setErrorMessageBundle(bundle);
            } catch (MissingResourceException mre) {
            }
        }
        resBoundle = bundle;
    }

    public String getMessage(Throwable t) {
        return getMessage(t, "");
    }

    /**
     * t must be non-null, since its class name is read first. initialModelMessage starts the
     * result, and the branch for t's class either replaces it or, in the SQL branch, appends the
     * localized text after "; ". A blank result becomes "", and newlines and apostrophes become
     * spaces at the end.
     */
    public String getMessage(Throwable t, String initialModelMessage) {
        String errorText = initialModelMessage;
        if (t.getClass().getName().startsWith(EXCEPTION_SQL_PREFIX)) {
            String localised = null;
            String errorCode = null;
            SQLException e = (SQLException) t;
            int code = e.getErrorCode();
            // Codes 20001 to 20998, with both bounds excluded, get a key from the code itself,
            // e.g. 20005 gives "sql.error.code.20005". Other codes look up a key that extractKey
            // takes from the message.
            if ((code > 20000) && (code < 20999)) {
                errorCode = MESSAGE_CODE_SQL_ERROR + e.getErrorCode();
                localised = getMessageFromBundle(errorCode);
            } else {
                errorCode = extractKey(e.getMessage());
                localised = getMessageFromBundle(errorCode);
            }
            if (StringTool.nullOrBlank(localised)) {
                // Code 2091 carries another error code in its message, and getNextError pulls that
                // inner code so its key is tried.
                if (code == 2091) {
                    String inner = getNextError(e.getMessage());
                    errorCode = MESSAGE_CODE_SQL_ERROR + inner;
                    localised = getMessageFromBundle(errorCode);
                }
            }
            if (StringTool.nullOrBlank(localised)) {
                // From here on, errorText holds what extractMessageFromKey found, either a
                // localized message or the raw text after "java.sql.SQLException". The lookups
                // below can still add a localized part after it.
                errorText = extractMessageFromKey(t.getMessage(), EXCEPTION_SQL_EXCEPTION);
            }
            if (StringTool.nullOrBlank(localised)) {
                errorCode = MESSAGE_CODE_SQL_ERROR + e.getErrorCode();
                localised = getMessageFromBundle(errorCode);
            }
            // Last fallback: the default SQL text, filled through StringTool.parseMessage with the
            // numeric code and the exception message.
            if (StringTool.nullOrBlank(localised)) {
                errorCode = MESSAGE_CODE_SQL_ERROR + "default";
                localised = getMessageFromBundle(errorCode);
                if (!StringTool.nullOrBlank(localised)) {
                    localised = StringTool.parseMessage(localised, new Integer(e.getErrorCode()), t
                            .getMessage());
                }
            }
            // Without any localized text, errorText stays alone and gets no "; " or "null".
            if (!StringTool.nullOrBlank(localised)) {
                if (!StringTool.nullOrBlank(errorText)) {
                    errorText += "; ";
                } else {
                    errorText = "";
                }
                errorText += localised;
            }

        } else if (t.getClass().getName().equals(EXCEPTION_NUMBER_FORMAT)) {
            // The initial message is replaced here, and a missing key leaves a blank that ends up
            // as "".
            errorText = getMessageFromBundle(MESSAGE_CODE_NUMBER_ERROR);
        } else if (t.getClass().getName().startsWith(EXCEPTION_HIBERNATE_PREFIX)) {
            String errorCode = MESSAGE_CODE_HIBERNATE_ERROR;
            String localised = getMessageFromBundle(errorCode);
            if (!StringTool.nullOrBlank(localised)) {
                // Without the Hibernate key, errorText keeps initialModelMessage.
                errorText = StringTool.parseMessage(localised, t.getMessage());
            }
        } else if (t.getClass().getName().startsWith(EXCEPTION_EJB_PREFIX)) {
            // These javax.ejb classes are EJBException or its subclasses, so the cast holds. The
            // wrapped exception is resolved with a new, empty initial message.
            if (t.getClass().getName().endsWith("EJBException")
                    || t.getClass().getName().endsWith("AccessLocalException")
                    || t.getClass().getName().endsWith("NoSuchEntityException")
                    || t.getClass().getName().endsWith("NoSuchObjectLocalException")
                    || t.getClass().getName().endsWith("TransactionRequiredLocalException")
                    || t.getClass().getName().endsWith("TransactionRolledbackLocalException")) {
                EJBException e = (EJBException) t;
                if (!ObjectTool.isNull(e.getCausedByException())) {
                    errorText = getMessage(e.getCausedByException());
                } else {
                    errorText = e.getMessage();
                }
            } else if (!ObjectTool.isNull(t.getCause())) {
                // Other javax.ejb exceptions resolve their cause; without a cause, their message
                // is searched for a key after "java.sql.SQLException".
                errorText = getMessage(t.getCause());
            } else {
                errorText = extractMessageFromKey(t.getMessage(), EXCEPTION_SQL_EXCEPTION);
            }
        } else if (t.getClass().getName().startsWith(EXCEPTION_JBOSS_PREFIX) && !ObjectTool.isNull(t.getCause())) {
            // JBoss exceptions with a cause are resolved through that cause with an empty initial
            // message.
            Throwable cause = t.getCause();
            if (cause.getClass().getName().startsWith(EXCEPTION_EJB_PREFIX)) {
                errorText = getMessage(cause);
            } else {
                errorText = getMessage(cause);
            }
        } else if (t.getClass().getName().equals(EXCEPTION_REMOTE_EXCEPTION) && !ObjectTool.isNull(t.getCause())) {
            // Exact class match; the cause is resolved instead of the wrapper. Without a cause, the
            // jboss and remote exceptions get the default text below.
            errorText = getMessage(t.getCause());
        } else {
            // Any other class uses the default text, filled with the class name and the message;
            // without that key, errorText keeps initialModelMessage.
            String errorCode = MESSAGE_CODE_DEFAULT_ERROR;
            String localised = getMessageFromBundle(errorCode);
            if (!StringTool.nullOrBlank(localised)) {
                errorText = StringTool.parseMessage(localised, t.getClass().getName(), t
                        .getMessage());
            }
        }
        if (StringTool.nullOrBlank(errorText)) {
            errorText = "";
        }
        // For example "can't\nsave" becomes "can t save".
        errorText = errorText.replace('\n', ' ').replace('\'', ' ');

        return errorText;
    }

    /**
     * First looks up the key found after keyword. Failing that, it tries a sql.error.code key
     * built from the 5 characters after "ORA-", dropping leading zeros when they are numeric.
     * Failing both, it returns the raw text after keyword, or the whole text when keyword is
     * absent.
     */
    private String extractMessageFromKey(String original, String keyword) {
        String errorText = null;
        String remaining = null;
        String localised = null;
        if (StringTool.nullOrBlank(original)) {
            return null;
        }
        int index = original.indexOf(keyword);
        int oraIndex;
        errorText = original;
        remaining = "";
        if (index >= 0) {
            // Example: "java.sql.SQLException: pkg.NO_STOCK rest" with that keyword leaves
            // remaining as " pkg.NO_STOCK rest", which extractKey turns into the key "NO_STOCK".
            remaining = errorText.substring(index + keyword.length());
            errorText = extractKey(remaining);
        }
        localised = getMessageFromBundle(errorText);

        // The ORA- code is tried when the keyword is missing, when remaining had no "." so that
        // extractKey returned it unchanged, or when the key found no text.
        if (((index < 0) || remaining.equals(errorText) || (StringTool.nullOrBlank(localised)))
                && (((oraIndex = original.indexOf("ORA-")) >= 0))) {
            // Takes the five characters after "ORA-": "ORA-01400: ..." gives "01400", which the
            // Integer round trip turns into "sql.error.code.1400". Non-numeric characters keep the
            // five-character form.
            errorText = MESSAGE_CODE_SQL_ERROR
                    + original.substring(oraIndex + 4, oraIndex + 9);
            try {
                errorText = MESSAGE_CODE_SQL_ERROR
                        + (new Integer(original.substring(oraIndex + 4, oraIndex + 9))).toString();
            } catch (NumberFormatException nfe) {
                ;
            }
            localised = getMessageFromBundle(errorText);
        }

        if (StringTool.nullOrBlank(localised)) {
            // When nothing was localized, the raw text after the keyword is returned, or the whole
            // message when the keyword is absent.
            localised = (index >= 0) ? remaining : original;
        }
        return localised;
    }

    /**
     * Returns the run of uppercase letters, digits and underscores right after the first ".", e.g.
     * "ORA-20001: PKG.ERR_NO_STOCK: x" gives "ERR_NO_STOCK". Text with no "." comes back
     * unchanged, and blank text gives null.
     */
    private String extractKey(String original) {
        if (StringTool.nullOrBlank(original)) {
            return null;
        }
        int index = original.indexOf(".");
        String errorText = original;
        if ((index >= 0)) {
            errorText = original.substring(index + 1);
            String key = "";
            for (int ix = 0; ix < errorText.length(); ix++) {
                if (!Character.isUpperCase(errorText.charAt(ix))
                        && !Character.isDigit(errorText.charAt(ix)) && (errorText.charAt(ix) != '_')) {
                    break;
                }
                key += errorText.charAt(ix);
            }
            errorText = key;
        }
        return errorText;
    }

    /**
     * Direct lookup by key; a missing key or bundle gives null.
     */
    public String getMessage(String idMessageEroare) {
        return getMessageFromBundle(idMessageEroare);
    }

    private String getMessageFromBundle(String key) {
        try {

            // The bundle string is re-encoded as ISO-8859-1 and decoded as UTF-8. This restores
            // UTF-8 text when each char of the string holds one byte of the file, as ISO-8859-1
            // reading gives. A missing key, a null bundle or a null key all land in the catch and
            // give null.
            return new String(resBoundle.getString(key).getBytes("8859_1"), "UTF-8");

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Finds the code before the second colon of a message that contains "ORA": in "ORA-02091:
     * transaction rolled back ORA-02291: ..." the five characters before the second colon are
     * "02291", returned as "2291". Non-numeric characters there give null.
     */
    private String getNextError(String original) {
        String errorCode = null;
        if (original == null) {
            return null;
        }
        int index = original.indexOf("ORA");
        if (index >= 0) {
            index = original.indexOf(":");
            if (index > 0) {
                String remaining = original.substring(index + 1);
                index = remaining.indexOf(":");
                if (index > 0) {
                    errorCode = remaining.substring(index - 5, index);
                    try {
                        errorCode = (new Integer(errorCode)).toString();
                    } catch (NumberFormatException nfe) {
                        errorCode = null;
                    }
                    return (errorCode);
                }
            }
        }
        return (null);
    }
}
