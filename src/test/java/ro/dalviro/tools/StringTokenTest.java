/*
 * Tests StringToken as a splitter that keeps empty tokens, accepts multi-character separators and
 * returns null once exhausted.
 */
package ro.dalviro.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringTokenTest {

    @Test
    public void returnsEveryTokenIncludingEmptyOnes() {
        // A null separator falls back to ';', as this input shows.
        StringToken st = new StringToken("a;;b;", null);
        assertEquals("a", st.nextToken());
        assertEquals("", st.nextToken());
        assertEquals("b", st.nextToken());
        // The trailing separator leaves one empty token still pending after "b".
        assertTrue(st.hasMoreTokens());
        assertEquals("", st.nextToken());
        assertFalse(st.hasMoreTokens());
        assertNull(st.nextToken());
    }

    @Test
    public void splitsOnMultiCharSeparatorAndSkipsBlankInput() {
        StringToken st = new StringToken("x::y", "::");
        assertEquals("x", st.nextToken());
        assertEquals("y", st.nextToken());
        assertFalse(st.hasMoreTokens());
        // The literal text "null" counts as blank input and yields no tokens.
        assertFalse(new StringToken("null", ",").hasMoreTokens());
    }
}
