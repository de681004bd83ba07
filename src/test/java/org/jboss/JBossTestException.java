package org.jboss;

/**
 * Test helper: an exception whose class name starts with "org.jboss.", which ErrorMessage
 * resolves through its cause.
 */
public class JBossTestException extends RuntimeException {
    public JBossTestException(Throwable cause) {
        super(cause);
    }
}
