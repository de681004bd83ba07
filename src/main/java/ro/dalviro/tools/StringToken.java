package ro.dalviro.tools;

/**
 * Implementare asemanatoare cu cea a java.util.StringTokenizer.
 */
public class StringToken {

  //constanta pentru token-ul implicit
  private static final String DEFAULT_TOKEN = ";";

  //default-ul este ca nu am ajuns la sfarsitul sirului de intrare
  private boolean endOfString = false;

  //sirul de intrare
  private String inputString = "";

  //token-ul (impartitorul)
  private String token = DEFAULT_TOKEN;

  //pozitia de la care se cauta token-ul.
  private int currentPosition = 0;

  /**
   * Constructorul implicit este mascat.
   */
  private StringToken() {
    super();
  }

  /**
   * Constructor.
   * @param sourceStr sirul de intrare
   * @param token String
   */
  public StringToken(String sourceStr, String token) {
    // When StringTool.nullOrBlank rejects the input, no token is ever returned.
    if (!StringTool.nullOrBlank(sourceStr)) {
      inputString = sourceStr;
      //cautam de la 0 pozitionat.
      currentPosition = 0;
      endOfString = false;
    } else { //sir de intrare gol
      inputString = "";
      endOfString = true;
    }

    // A token rejected the same way falls back to ";".
    if (!StringTool.nullOrBlank(token)) {
      this.token = token;
    } else { //token-ul implicit
      this.token = DEFAULT_TOKEN;
    }
    currentPosition = 0;
  }

  /**
   * Indica daca mai sunt elemente.
   * @return true daca mai sunt elemente
   */
  public boolean hasMoreTokens() {
    return !endOfString;
  }

  /**
   * Intoarce urmatorul element.
   * @return urmatorul element sau null daca nu mai sunt elemente
   */
  public String nextToken() {
    int index;
    String result = null;

    if (endOfString) { //nu mai sunt elemente
      // After the last token, the result is null.
      return result;
    }
    // Adjacent or trailing separators give empty tokens. For example, "a;;b;" yields "a", "", "b",
    // "".
    index = inputString.indexOf(token, currentPosition);
    if (index == -1) {
      //ultimul token
      result = inputString.substring(currentPosition);
      endOfString = true;
    } else {
      result = inputString.substring(currentPosition, index);
      currentPosition = index + token.length();
    }
    return result;
  }
}
