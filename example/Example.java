/*
 * Calls one helper from each of several ro.dalviro.tools classes with a Romanian locale and prints
 * each result: a bundle message with an argument, a formatted number, a converted date, a loop
 * template filled from a list, an encoded integer interval shown as text, and the localized text
 * for an exception.
 */
import java.util.Arrays;
import java.util.Locale;

import ro.dalviro.tools.AttributeTool;
import ro.dalviro.tools.DateTool;
import ro.dalviro.tools.ErrorMessage;
import ro.dalviro.tools.KeyTool;
import ro.dalviro.tools.MessageInstance;
import ro.dalviro.tools.NumberTool;

/**
 * Calls a few jobs of ro.dalviro.tools and prints what they return. Its bundle,
 * ExampleMessages.properties, lies beside it.
 */
public class Example {

    public static void main(String[] args) {
        Locale ro = new Locale("ro", "RO");

        System.out.println(MessageInstance.getInstance("ExampleMessages", ro).getMessage("welcome", "Ana"));
        System.out.println(new NumberTool("#,##0.00", ro).format("1234567.891"));
        System.out.println(DateTool.convertFromPatternToPattern("2024-03-15", DateTool.YYYYMMDD_MINUS,
                DateTool.DDMMYYYY_POINT));

        KeyTool kt = new KeyTool();
        // splitWhile makes three copies of the loop body and numbers the fruct key in each copy,
        // so replaceKeyWithSuffix can fill the copies from the list in order.
        String list = kt.splitWhile("Fructe:{!--$BEGINWHILE|f--} {!--$fruct--}{!--$ENDWHILE|f--}", "f", 3);
        System.out.println(kt.replaceKeyWithSuffix(list, "fruct", Arrays.asList(new String[] {"mere", "pere", "prune"})));

        System.out.println(AttributeTool.parseStringFromAttribute("#04#1000#2500#", null, "#,##0", ro, null, null));
        System.out.println(ErrorMessage.getInstance("ExampleMessages", ro).getMessage(new NumberFormatException("abc")));
    }
}
