/*
 * Checks ObjectTool's null test, its null-aware equality and a toString that passes null through
 * unchanged.
 */
package ro.dalviro.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ObjectToolTest {

    @Test
    public void checksObjects() {
        assertTrue(ObjectTool.isNull(null));
        assertTrue(ObjectTool.areEqual((Object) null, (Object) null));
        assertFalse(ObjectTool.areEqual(new Integer(1), null));
        assertTrue(ObjectTool.areEqual(new Integer(1), new Integer(1)));
        // An Integer and a Long holding the same value must compare unequal, so areEqual does not
        // compare numerically.
        assertFalse(ObjectTool.areEqual(new Integer(1), new Long(1)));
        assertEquals("5", ObjectTool.toString(new Integer(5)));
        assertNull(ObjectTool.toString(null));
    }
}
