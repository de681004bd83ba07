package net.sf.hibernate;

/**
 * Test helper: an exception whose class name starts with "net.sf.hibernate.", the prefix that
 * ErrorMessage handles on its own.
 */
public class HibernateTestException extends RuntimeException {
    public HibernateTestException(String message) {
        super(message);
    }
}
