/*
 * Checks KeyTool's template handling. Keys between start and end markers are replaced, IF blocks
 * keep the branch for a value, and WHILE blocks are copied a number of times with numbered keys
 * that replaceKeyWithSuffix fills from a list. The default key looks like {!--$name--}, and the
 * longer constructors swap in other markers, separators and null texts.
 */
package ro.dalviro.tools;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class KeyToolTest {

    /**
     * The text that the default KeyTool puts in for a null value.
     */
    private static final String EMPTY = "..................................";

    private static List list(Object[] values) {
        return Arrays.asList(values);
    }

    @Test
    public void replacesTemplateKeys() {
        KeyTool kt = new KeyTool();
        assertEquals("Hi Ana, Ana!", kt.replaceKey("Hi {!--$name--}, {!--$name--}!", "name", "Ana"));
        assertEquals("Hi " + EMPTY, kt.replaceKey("Hi {!--$name--}", "name", null));
        assertEquals("Hi -", kt.replaceKey("Hi {!--$name--}", "name", null, "-"));
        // inserted text is not searched again
        assertEquals("aXXbXX", kt.replaceAll("aXbX", "X", "XX"));

        String content = "<{!--$a--}|{!--$b--}|{!--$c--}>{!--$a";
        // Keys and values pair by position. A null value, or a key in the text that is not listed,
        // such as c, gets the null text, and the unclosed {!--$a at the end stays.
        assertEquals("<1|" + EMPTY + "|" + EMPTY + ">{!--$a",
                kt.replaceAllKeys(content, list(new Object[] {"a", "b"}), list(new Object[] {"1", null})));
        // Lists of different lengths leave the text unchanged.
        assertEquals(content, kt.replaceAllKeys(content, list(new Object[] {"a"}), list(new Object[] {"1", "2"})));
        // The one-value form puts the same text into every complete key.
        assertEquals("<v|v|v>{!--$a", kt.replaceAllKeys(content, "v"));
        assertEquals("plain", kt.replaceAllKeys("plain", "v"));

        assertEquals("1", new KeyTool("[", "]").replaceKey("[x]", "x", "1"));
        assertEquals("?", new KeyTool("?").replaceKey("{!--$x--}", "x", null));
        List values = list(new Object[] {"a", null});
        // With [ ] markers and the _ separator, v_0 and v_1 take the list items by index, and v_2
        // has no item, so it stays.
        assertEquals("a" + EMPTY + "[v_2]", new KeyTool("[", "]", "_", ":").replaceKeyWithSuffix("[v_0][v_1][v_2]", "v", values));
        // The fifth argument replaces the dotted null text.
        assertEquals("a?", new KeyTool("[", "]", "_", ":", "?").replaceKeyWithSuffix("[v_0][v_1]", "v", values));
        // Markers, separators and the WHILE and IF words all come from this constructor, so the
        // <IF|x|0> blocks behave like the default ones.
        KeyTool custom = new KeyTool("<", ">", ".", "|", "W", "/W", "IF", "EI", "/IF", "");
        assertEquals("no", custom.treatIf("<IF|x|0>yes<EI|x|1>no</IF|x|0>", "x", "1"));
        assertEquals("[a][b]", custom.replaceKeyWithSuffix(custom.splitWhile("<W|r>[<v>]</W|r>", "r", 2), "v", list(new Object[] {"a", "b"})));
    }

    @Test
    public void resolvesIfBlocks() {
        KeyTool kt = new KeyTool();
        String block = "{!--$BEGINIF|x|0--}zero{!--$ELSEIF|x|1--}one{!--$ELSEIF|x|2--}two{!--$ENDIF|x|0--}";
        String template = "A" + block + "B";
        // Only the branch whose value matches is kept, the BEGINIF value naming the first branch,
        // and all markers are removed.
        assertEquals("AzeroB", kt.treatIf(template, "x", "0"));
        assertEquals("AoneB", kt.treatIf(template, "x", "1"));
        assertEquals("AtwoB", kt.treatIf(template, "x", "2"));
        // no ELSEIF for the value: the whole block is dropped
        assertEquals("AB", kt.treatIf(template, "x", "3"));
        // Every block with the key is resolved, not just the first.
        assertEquals("zero-zero", kt.treatIf(block + "-" + block, "x", "0"));
        // A different key leaves the text untouched.
        assertEquals(template, kt.treatIf(template, "y", "0"));
        assertEquals("AyesB", kt.treatIf("A{!--$BEGINIF|x|0--}yes{!--$ENDIF|x|0--}B", "x", "0"));
    }

    @Test
    public void repeatsWhileBlocks() {
        KeyTool kt = new KeyTool();
        String template = "<ul>{!--$BEGINWHILE|rows--}<li>{!--$name--}</li>{!--$ENDWHILE|rows--}</ul>";
        String split = kt.splitWhile(template, "rows", 2);
        // Each copy numbers its keys with '.' and an index from 0, and the WHILE markers
        // disappear.
        assertEquals("<ul><li>{!--$name.0--}</li><li>{!--$name.1--}</li></ul>", split);
        assertEquals("<ul><li>a</li><li>b</li></ul>", kt.replaceKeyWithSuffix(split, "name", list(new Object[] {"a", "b"})));
        // Zero copies remove the loop entirely, and an unknown loop key changes nothing.
        assertEquals("<ul></ul>", kt.splitWhile(template, "rows", 0));
        assertEquals(template, kt.splitWhile(template, "cols", 2));

        // an IF inside the loop gets one id per copy
        String withIf = kt.splitWhile("{!--$BEGINWHILE|r--}{!--$BEGINIF|x|0--}A{!--$ELSEIF|x|1--}B{!--$ENDIF|x|0--}{!--$ENDWHILE|r--}", "r", 2);
        // Each copy is resolved on its own key: x.0 with value 0 keeps A, and x.1 with value 1
        // keeps B.
        assertEquals("AB", kt.treatIf(kt.treatIf(withIf, "x.0", "0"), "x.1", "1"));
    }
}
