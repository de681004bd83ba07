package ro.dalviro.tools;

/**
 * Clasa pentru prelucrari ce tin cont de obiecte.
 * */
public class ObjectTool {

  /**
   * Constructorul este mascat (poate fi accesat doar de clasele extinse din 
   * container).
   */
  protected ObjectTool() {
    super();
  }

  /**
   * Intoarce valoarea booleana care indica daca parametrul obiect este null
   */
  public static boolean isNull(Object obj) {
    return (obj == null);
  }

  /**
   * Intoarce valoarea booleana care indica daca parametrii obiect sunt egali
   */
  public static boolean areEqual(Object obj1, Object obj2) {
    // Two nulls count as equal.
    if (obj1 == null && obj2 == null) { //asumam ca doua null-uri sunt egale, 
      return true;
    }
    if (obj1 == null || obj2 == null) {
      return false;
    } else {
      // Equality is decided by obj1.equals alone.
      if (obj1.equals(obj2)) {
        return true;
      } else {
        return false;
      }
    }
  }

  /**
   * intoarce valoarea String a obiectului, care implementeaza metoda toString,
   * in cazul in care acesta este null, intorcandu-se un null.
   */
  public static String toString(Object obj) {
    String result = null;
    if (!isNull(obj)) {
      // A null argument yields null, not the text "null".
      result = obj.toString();
    }
    return result;
  }

}
