package ro.dalviro.tools;

import java.util.HashMap;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Clasa care ofera acces facil la resursele unor localizari, prin cache-uire.
 */
public class MessageInstance {
   //contine in fiecare cheie, un HashMap corespunzator, in care avem cate un ResourceBundle pentru 
   private static HashMap localeBundles = null;  //fiecare intrare a hashmap-ului(String messageBundleName).

  //contine resursa a bundle-ului setat (necesara pentru a nu verifica mereu intrarile din localeBundles).
  private String currentBundle = null;

  //contine localizarea curenta.
  private Locale currentLocale = null;

  /**
   * Constructorul implicit. Se pune implicit acelasi locale ca cel default.
   */
  private MessageInstance() {
    super();
    new MessageInstance(Locale.getDefault());
  }

  /**
   * Constructor.
   */
  private MessageInstance(Locale locale) {
    super();
    // The locale map is static, so every instance shares it. It is created by the first
    // constructor call.
    if (ObjectTool.isNull(localeBundles)) {
      localeBundles = new HashMap();
    }

    // Seeds the listed bundle names with null, meaning not loaded yet. Other names are added on
    // first load. An existing entry for the locale is kept as it is.
    if (!localeBundles.containsKey(locale)) {
      HashMap hm = new HashMap();
      hm.put("classesImpl", null);
      hm.put("StrutsMessages", null);
      hm.put("ErrorMessages", null);
      hm.put("BusinessErrorMessages", null);
      hm.put("ValidateErrorMessages", null);
      hm.put("DAOErrorMessages", null);
      hm.put("treeServlet", null);
      hm.put("application", null);
      localeBundles.put(locale, hm);
    }
    this.currentLocale = locale;
  }

  /**
   *   Seteaza resursa de mesaje, tinand cont de localizare, in cazul
   *in care exista un ResourceBundle corespunzator.
   */
  private void setResourceBoundle(String messageBundleName) {
    this.currentBundle = messageBundleName;

    // Loads only when nothing is cached for this locale and name. A missing bundle is swallowed,
    // which leaves getMessage returning null.
    if (ObjectTool.isNull(getMessageInstanceBundle(messageBundleName))) {
      try {
        // A properties-backed ResourceBundle reads its file as ISO-8859-1. Taking those chars back
        // as bytes and decoding the bytes as UTF-8 recovers text that was saved in UTF-8. For
        // example, a two-byte UTF-8 letter read as two Latin-1 chars becomes one char again in
        // getMessage.
        ResourceBundle rs = ResourceBundle.getBundle(messageBundleName, currentLocale);
        setMessageInstanceBundle(messageBundleName, rs);
      } catch (MissingResourceException ex){
      }
    }
  }

  /**
   * Creaza o instanta pusa pe lucru cu o resursa de mesaje specificata de numele asociat.
   */
  public static MessageInstance getInstance(String messageBundleName) {
    return getInstance(messageBundleName, Locale.getDefault());
  }

  /**
   * Creaza o instanta pusa pe lucru cu o resursa de mesaje specificata de numele asociat.
   */
  public static synchronized MessageInstance getInstance(String messageBundleName, Locale locale) {
    // Each call builds a new instance, but loaded bundles are shared through the static cache.
    MessageInstance messageInstance = new MessageInstance(locale);
    messageInstance.setResourceBoundle(messageBundleName);
    return messageInstance;
  }

  /** Seteaza o localizare */
  public void setLocale(Locale locale) {
    // Loads the current bundle for the new locale into the cache, as getInstance does, then
    // looks messages up in that locale.
    getInstance(currentBundle, locale);
    this.currentLocale = locale;
  }

  /**
   * Intoarce un ResourceBundle specificat prin nume.
   */
  private ResourceBundle getMessageInstanceBundle(String messageBundleName) {
    ResourceBundle result = null;
    HashMap localeBundle = null;
    // Returns null both when the locale has no entry and when the bundle was never loaded.
    if (localeBundles.containsKey(currentLocale)) {
      localeBundle = (HashMap)localeBundles.get(currentLocale);
      //daca nu avem HashMap pentru currentLocale, nu avem ce intoarce
      if (ObjectTool.isNull(localeBundle)) {
        return null;
      }
      if (localeBundle.containsKey(messageBundleName)) {
        result = (ResourceBundle)localeBundle.get(messageBundleName);
      }
    }
    return result;
  }

  /**
   * Salveaza un ResourceBundle specificat prin nume.
   */
  private void setMessageInstanceBundle(String messageBundleName, ResourceBundle resourceBundle) {
    HashMap localeBundle = null;
    if (localeBundles.containsKey(currentLocale)) {
      localeBundle = (HashMap)localeBundles.get(currentLocale);
      if (ObjectTool.isNull(localeBundle)) { 
        //varianta in care localeBundles are definit currentLocale,
        //dar acesta are valoarea null.
        localeBundles.put(currentLocale, localeBundle);
      } else if (!localeBundle.containsKey(messageBundleName) || 
            localeBundle.containsKey(messageBundleName) && 
            ObjectTool.isNull(localeBundle.get(messageBundleName))) { 
        // Stores only when the name is absent or mapped to null, so the first bundle cached for a
        // locale is kept.
        localeBundle.put(messageBundleName, resourceBundle);
      }
    }
  }

  /**
   * Intoarce valoarea unei key, pastrata in bundle.properties.
   */
  public String getMessage(String key)   {
    String result = null;
    ResourceBundle messageInstanceBundle = getMessageInstanceBundle(currentBundle);

    try {
      if (ObjectTool.isNull(messageInstanceBundle)) {
        // Null here means no bundle. A missing key returns the key itself instead.
        return null;
      }

      result = new String(messageInstanceBundle.getString(key).getBytes("8859_1"), "UTF-8");
    }  catch (MissingResourceException ex) {
      // An unknown key, or a failed conversion, gives back the key text.
      return key;
    } catch (Exception ex) {
      return key;
    }
    return result;
  }

  /**
   * Intoarce valoarea unei key, pastrata in bundle.properties.
   */
  public String getMessage(String key, Object argument)   {
    String result = null;
    ResourceBundle messageInstanceBundle = getMessageInstanceBundle(currentBundle);

    try {
      if (ObjectTool.isNull(messageInstanceBundle)) {
        return null;
      }
      result = new String(messageInstanceBundle.getString(key).getBytes("8859_1"), "UTF-8");
      result = StringTool.parseMessage(result, argument);
    } catch (MissingResourceException ex) {
      return key;
    }  catch (Exception ex) {
      return key;
    }
    return result;
  }

  /**
   * Intoarce valoarea unei key, pastrata in bundle.properties.
   */
  public String getMessage(String key, Object argument1, Object argument2)   {
    String result = null;
    ResourceBundle messageInstanceBundle = getMessageInstanceBundle(currentBundle);

    try {
      if (ObjectTool.isNull(messageInstanceBundle)) {
        return null;
      }
      result = new String(messageInstanceBundle.getString(key).getBytes("8859_1"), "UTF-8");
      result = StringTool.parseMessage(result, argument1, argument2);
    } catch (MissingResourceException ex) {
      return key;
    }  catch (Exception ex) {
      return key;
    }
    return result;
  }
  
  /**
   * Intoarce valoarea unei key, pastrata in bundle.properties.
   */
  public String getMessage(String key, Object argument1, Object argument2, Object argument3)   {
    String result = null;
    ResourceBundle messageInstanceBundle = getMessageInstanceBundle(currentBundle);

    try {
      if (ObjectTool.isNull(messageInstanceBundle)) {
        return null;
      }
      result = new String(messageInstanceBundle.getString(key).getBytes("8859_1"), "UTF-8");
      result = StringTool.parseMessage(result, argument1, argument2, argument3);
    } catch (MissingResourceException ex) {
      return key;
    }  catch (Exception ex) {
      return key;
    }
    return result;
  }

  /**
   * Intoarce valoarea unei key, pastrata in bundle.properties.
   */
  public String getMessage(String key, Object argument1, Object argument2, Object argument3, Object argument4)   {
    String result = null;
    ResourceBundle messageInstanceBundle = getMessageInstanceBundle(currentBundle);

    try {
      if (ObjectTool.isNull(messageInstanceBundle)) {
        return null;
      }
      result = new String(messageInstanceBundle.getString(key).getBytes("8859_1"), "UTF-8");
      result = StringTool.parseMessage(result, argument1, argument2, argument3, argument4);
    } catch (MissingResourceException ex) {
      return key;
    }  catch (Exception ex) {
      return key;
    }
    return result;
  }

  /**
   * Intoarce valoarea unei key, pastrata in bundle.properties.
   */
  public String getMessage(String key, Object[] arguments)   {
    String result = null;
    ResourceBundle messageInstanceBundle = getMessageInstanceBundle(currentBundle);

    try {
      if (ObjectTool.isNull(messageInstanceBundle)) {
        return null;
      }
      result = new String(messageInstanceBundle.getString(key).getBytes("8859_1"), "UTF-8");
      result = StringTool.parseMessage(result, arguments);
    } catch (MissingResourceException ex) {
      return key;
    }  catch (Exception ex) {
      return key;
    }
    return result;
  }
}
