package ro.dalviro.tools;

import java.util.List;

/**
 * Utilitar pentru inlocuirea cheilor dintr-un sablon de text.
 */
public class KeyTool {
  //cheia de start;
  private String keyStart = "{!--$";
  //cheia de end;
  private String keyEnd = "--}";
  //separator pentru sufix;
  private String separatorForSuffix = ".";
  //separator pentru ids (la if nested).
  private String separatorForIds = "|";
  //cheia pentru in cheile de inceput while;
  private String keyBeginWhile = "BEGINWHILE";
  //cheia pentru in cheile de sfarsit while;
  private String keyEndWhile = "ENDWHILE";
  //cheia pentru in cheile de inceput if;
  private String keyBeginIf = "BEGINIF";
  //cheia pentru in cheile de else if;
  private String keyElseIf = "ELSEIF";
  //cheia pentru in cheile de sfarsit if;
  private String keyEndIf = "ENDIF";
  //constanta cu care inlocuim cheile care nu au valoare;
  private String empty = "..................................";

  /**
   * Constructorul implicit
   */
  public KeyTool() {
    super();
  }
  /**
   * Constructor.
   * @param keyStart cheia de start
   * @param keyEnd  cheia de end;
   */
  public KeyTool(String keyStart, String keyEnd) {
    super();
    this.keyStart = keyStart;
    this.keyEnd = keyEnd;
  }  
  /**
   * Constructor.
   * @param empty constanta cu care se inlocuiesc cheile fara valoare.
   */
  public KeyTool(String empty) {
    super();
    this.empty = empty;
  }  
  /**
   * Constructor.
   * @param keyStart cheia de start
   * @param keyEnd  cheia de end;
   * @param separatorForSuffix separatorul pentru sufix
   * @param separatorForIds  separator pentru ids (la if nested).
   */
  public KeyTool(String keyStart, String keyEnd, String separatorForSuffix, String separatorForIds) {
    super();
    this.keyStart = keyStart;
    this.keyEnd = keyEnd;
    this.separatorForSuffix = separatorForSuffix;
    this.separatorForIds = separatorForIds;
  }
  /**
   * Constructor.
   * @param keyStart cheia de start
   * @param keyEnd  cheia de end;
   * @param separatorForSuffix separatorul pentru sufix
   * @param separatorForIds  separator pentru ids (la if nested).
   * @param empty constanta cu care se inlocuiesc cheile fara valoare.     
   */
  public KeyTool(String keyStart, String keyEnd, String separatorForSuffix, String separatorForIds, String empty) {
    super();
    this.keyStart = keyStart;
    this.keyEnd = keyEnd;
    this.separatorForSuffix = separatorForSuffix;
    this.separatorForIds = separatorForIds;
    this.empty = empty;
  }
  
  /**
   * Constructor.
   * @param keyStart cheia de start
   * @param keyEnd  cheia de end;
   * @param separatorForSuffix separatorul pentru sufix
   * @param separatorForIds  separator pentru ids (la if nested).
   * @param keyBeginWhile - cheia de start pentru while.
   * @param keyEndWhile cheia de end pentru while.
   * @param keyBeginIf   cheia de start pentru if.
   * @param keyElseIf cheia de else if pentru if.
   * @param keyEndIf cheia de end pentru if.
   * @param empty constanta cu care se inlocuiesc cheile fara valoare.   
   */
  public KeyTool(String keyStart, String keyEnd, String separatorForSuffix, String separatorForIds,
                 String keyBeginWhile, String keyEndWhile, String keyBeginIf, String keyElseIf,
                 String keyEndIf, String empty) {
    super();
    this.keyStart = keyStart;
    this.keyEnd = keyEnd;
    this.separatorForSuffix = separatorForSuffix;
    this.separatorForIds = separatorForIds;
    this.keyBeginWhile = keyBeginWhile;
    this.keyEndWhile = keyEndWhile;
    this.keyBeginIf = keyBeginIf;
    this.keyElseIf = keyElseIf;
    this.keyEndIf = keyEndIf;
    this.empty = empty;
  }
  /**getter for keyStart*/
  public String getKeyStart(){ return keyStart;}
  /**getter for keyEnd*/
  public String getKeyEnd(){ return keyEnd;}
  /**getter for separatorForSuffix*/
  public String getSeparatorForSuffix(){ return separatorForSuffix;}
  /**getter for separatorForIds*/
  public String getSeparatorForIds(){ return separatorForIds;}
  /**getter for keyBeginWhile*/
  public String getKeyBeginWhile(){ return keyBeginWhile;}
  /**getter for keyEndWhile*/
  public String getKeyEndWhile(){ return keyEndWhile;}
  /**getter for keyBeginIf*/
  public String getKeyBeginIf(){ return keyBeginIf;}
  /**getter for keyElseIf*/
  public String getKeyElseIf(){ return keyElseIf;}
  /**getter for keyEndIf*/
  public String getKeyEndIf(){ return keyEndIf;}
  /**getter for empty*/
  public String getEmpty(){ return empty;}
  
  /**
   * Rezolva o cheie (presupunand ca aceasta are valoare).
   * @param content continutul
   * @param key cheia.
   * @param value valorea cheii.
   * @return continutul cu cheia rezolvata.
   */
  public String replaceKey(String content, String key, String value) {
    // A null value is replaced by this instance's empty constant.
    return replaceKey(content, key, value, empty);

  }

  /**
   * Rezolva o cheie, tinand cont daca aceasta are valoare sau nu.
   * @param content continutul
   * @param key cheia.
   * @param value valorea cheii.
   * @param defaultValue valoarea prestabilita (ce se pune acolo unde cheia nu are valoare).
   * @return continutul cu cheia rezolvata.
   */
  public String replaceKey(String content, String key, String value, String defaultValue) {
    String result = null;
    // Only null falls back to defaultValue.
    String realValue = (ObjectTool.isNull(value) ? defaultValue : value);
    // With the default markers, key "name" matches "{!--$name--}".
    result = replaceAll(content, keyStart + key + keyEnd, realValue);
    return result;
  }

  /**
   * Rezolva o cheie cu seturi de valori.
   * @param content continutul
   * @param key cheia.
   * @param values un vector (ca lista) cu valorile cheii.
   * @return continutul cu cheia rezolvata.
   */
  public String replaceKeyWithSuffix(String content, String key, List values) {
    String result = content;
    // Fills suffixed keys key.0 to key.(n-1), as produced by splitWhile. With key "name" and two
    // values, "{!--$name.0--}" and "{!--$name.1--}" are replaced. Keys with higher suffixes stay
    // in the text.
    for (int i = 0; i < values.size(); i++) {
      // Elements must be String or null; any other type fails the cast.
      String realValue = (ObjectTool.isNull(values.get(i)) ? empty : (String)values.get(i));
      result = replaceAll(result, keyStart + key + separatorForSuffix + String.valueOf(i) + keyEnd, realValue);
    }
    return result;
  }

  /**
   * Inlocuieste toate cheile gasite in continut cu valorile corespunzatoare din lista de valori
   * (cheile fara valoare sunt inlocuite cu constanta empty).
   * @param content continutul
   * @return continutul cu cheile rezolvate.  */
  public String replaceAllKeys(String content, List keys, List values) {
   int index;
   int beginIndex;
   int endIndex;
   String result = content;
   String copy = content;
   String current;
   StringBuffer newContent = new StringBuffer(); //noul continut intors de functie.
   int previousBeginIndex;
   int previousEndIndex;
   //bucla ce merge pana nu mai exista chei
   boolean canContinue = true; // conditia de continuare / iesire din bucla.

   // On a size mismatch a message is printed and content comes back unchanged.
   if (keys.size() != values.size()) {
     System.out.println("keys.size() != values .size() = " + keys.size() + "!=" + values.size());
     return content;
   } else {
     try {
       previousBeginIndex = -1;  
       previousEndIndex = -1;
       beginIndex = -1;
       endIndex= -1;
       
       beginIndex = copy.indexOf(keyStart);
       if (beginIndex == -1) { //nu exista chei, ne intoarcem cu ce am primit pe "intrare" 
         return content;
       } else {
         newContent.append(copy.substring(0, beginIndex)); 
         copy = copy.substring(beginIndex);
       }
       while (canContinue) {
         //cautam o alta cheie
         beginIndex = copy.indexOf(keyStart);
         if (beginIndex == -1) { //nu mai exista chei
           canContinue = false;
         } else {
           endIndex = copy.indexOf(keyEnd, beginIndex);
           if (endIndex == -1) { //cheie fara sfarsit
             // With no keyEnd left, the rest of the text from that keyStart on is copied as it is.
             canContinue = false;
           } else { //exista o intrare pentru cheie!
             //adaugam textul din fata fara tratament.
             newContent.append(copy.substring(0, beginIndex));
             //calculam noua cheie.
             current = copy.substring(beginIndex + keyStart.length(),  endIndex );
             // List.indexOf compares with equals; when a key occurs twice, its first position
             // wins.
             index = keys.indexOf(current);
             // An unknown key or a null value becomes the empty constant, so every terminated key
             // is removed from the output.
             if (index == -1  || (ObjectTool.isNull(values.get(index))) ) {
               newContent.append(empty);
             } else {
               newContent.append(values.get(index));
             }
             // Scanning resumes after keyEnd, so inserted values are never searched for keys.
             copy = copy.substring(endIndex + keyEnd.length());
           }
         }
       }
       //adaugam textul ramas dupa ultima cheie.
       newContent.append(copy);
       result = newContent.toString();
     } catch (Exception ex) {
       // On failure, result still holds the original content.
       ex.printStackTrace();
     }
   }
   return result;
  }

  /**
   * Inlocuieste toate cheile gasite in continut cu value (!!! peste tot este acelasi).
   * @param content continutul
   * @return continutul cu cheia rezolvata.
   */
  public String replaceAllKeys(String content, String value) {
    boolean canContinue = true;
    String copy = content;
    String result;
    StringBuffer sb = new StringBuffer(); //noul continut intors de functie.
    int beginIndex;
    int endIndex;

    try {
      beginIndex = -1;
      endIndex= -1;
      beginIndex = copy.indexOf(keyStart);
      if (beginIndex == -1) { //nu exista chei, ne intoarcem cu ce am primit pe "intrare" 
        return content;
      } else {
         sb.append(copy.substring(0, beginIndex));
         copy = copy.substring(beginIndex);
       }
      while (canContinue) {
        //cautam o alta cheie
        beginIndex = copy.indexOf(keyStart);
         if (beginIndex == -1) { //nu mai exista chei
           canContinue = false;
         } else {
           endIndex = copy.indexOf(keyEnd, beginIndex);
           if (endIndex == -1) { //cheie fara sfarsit
             canContinue = false;
           } else { //exista o intrare pentru cheie!
             //adaugam textul din fata fara tratament.
             sb.append(copy.substring(0, beginIndex));
             // Every terminated key becomes the same value, whatever its name.
             sb.append(value);
             copy = copy.substring(endIndex + keyEnd.length());
           }
         }
       }

       //ma ocup si de textul ramas dintre ultima cheie si sfarsit.
       sb.append(copy);
       result = sb.toString();
     } catch (Exception ex) {
       ex.printStackTrace();
       result = content;
     }

     return result;
  }

  /**
   * Inlocuieste toate aparitiile lui toReplace din source cu newValue.
   */
  public String replaceAll(String source, String toReplace, String newValue) {
    String result = source;
    int lastIndexFound = 0;
    int index = -1;

    while(true) {
      index = result.indexOf(toReplace, lastIndexFound);
      if (index != -1) {
        //mutam cursorul pe pozitia urmatoare de dupa ultima aparitie.
        lastIndexFound = index + newValue.length();
        result = result.substring(0, index) + newValue + result.substring(index + toReplace.length(), result.length());
      } else {
        break;
      }
    }
    return result;
  }

  /**
   * Evalueaza blocurile IF cu id-ul dat, pastrand doar ramura corespunzatoare valorii value
   * ("0" inseamna ramura de dinaintea primului ELSEIF).
   */
  public String treatIf(String source, String id, String value) {
    String result = source;
    String ifIntreg = "";
    String ifEvaluat;
    
    boolean canContinue = true;
    // With the defaults and id "x", the begin tag is "{!--$BEGINIF|x|0--}" and the end tag is
    // "{!--$ENDIF|x|0--}". Inside a splitWhile copy, the id reads "x.2".
    String baseIfTag = keyStart + keyBeginIf + separatorForIds + id + separatorForIds + "0" + keyEnd;
    String baseEndIfTag = keyStart + keyEndIf + separatorForIds + id + separatorForIds + "0" + keyEnd;
    // This and the next prefix carry no counter, so they match ELSEIF or ENDIF tags of this id
    // with any counter.
    String baseElseIfTag = keyStart + keyElseIf + separatorForIds + id + separatorForIds;
    String baseEndIfElseIfTag = keyStart + keyEndIf + separatorForIds + id + separatorForIds;
    String counterElseIfTag;
    int beginBaseIndex;
    int endBaseIndex;
    int endBaseElseIfIndex;
    String valueToEvaluate;
    
    try {
      // Value "2" gives "{!--$ELSEIF|x|2--}".
      counterElseIfTag = keyStart + keyElseIf + separatorForIds + id + separatorForIds + value + keyEnd;
      // Each pass rewrites one block, and the loop stops once the begin or end tag is gone. All
      // blocks of this id are resolved in one call; other ids are left for their own calls.
      while (canContinue) {
        beginBaseIndex = result.indexOf(baseIfTag);
        endBaseIndex = result.indexOf(baseEndIfTag);

        ifEvaluat = "";
        if ( (beginBaseIndex == -1) || (endBaseIndex == -1) ) {
          canContinue = false;
        } else {
          // The slice starts after the begin tag and includes the ENDIF tag, which is why branches
          // are cut at the ENDIF prefix.
          ifIntreg = result.substring(beginBaseIndex + baseIfTag.length(), endBaseIndex + baseEndIfTag.length());
          String textDupa = result.substring(endBaseIndex + baseEndIfTag.length());
          // Exact string comparison: only "0" selects the first branch.
          if ("0".compareTo(value) == 0) { //daca value == "0", inseamna ca trebuie sa preluam ce este pana la ...ELSEIF sau ...ENDIF
            //adica primul else if sau end if.
            int ifBaseIndex = ifIntreg.indexOf(baseElseIfTag);
            int endBaseIndex2 = ifIntreg.indexOf(baseEndIfElseIfTag);
            if (ifBaseIndex != -1) { 
              //exista macar un ELSEIF -> ia-l pe primul.
              ifEvaluat = ifIntreg.substring(0, ifBaseIndex);
            } else if (endBaseIndex2 != -1) { 
              //ia tot pana la ENDIF
              ifEvaluat = ifIntreg.substring(0, endBaseIndex2);
            } else { //nu mai exista.
              ifEvaluat = ifIntreg;
            }
          } else {  //!!! nu suntem la prima ramura -> mergi de la ELSEIF-ul cautat
                    //pana la ENDIF sau la ELSEIF-ul urmator.
            endBaseElseIfIndex = -1;
            endBaseElseIfIndex = ifIntreg.indexOf(counterElseIfTag);
            if (endBaseElseIfIndex != -1) {
              //marcam ca suntem la case-ul care trebuie "evaluat".
              valueToEvaluate = ifIntreg.substring(endBaseElseIfIndex + counterElseIfTag.length());
              //mai exista cumva vreun keyElseIf?
              int elseIfIndex = valueToEvaluate.indexOf(baseElseIfTag);
              endBaseIndex = -1;
              endBaseIndex = valueToEvaluate.indexOf(baseEndIfElseIfTag);
              if (elseIfIndex != -1) {  //mergem pana la ELSEIF urmator
                ifEvaluat = valueToEvaluate.substring(0, elseIfIndex);
              } else if (endBaseIndex != -1) { //mergem pana la ENDIF
                ifEvaluat = valueToEvaluate.substring(0, endBaseIndex);
              } else { //continuam cu valueToEvaluate!
                ifEvaluat = valueToEvaluate;
              }
            } else {  //!!! nu exista ramura pentru value, nu luam nimic.
              // When no ELSEIF matches the value, the whole block is dropped.
              ifEvaluat = "";
            }
          }
          result = result.substring(0, beginBaseIndex) + ifEvaluat + textDupa;
        }
      }
    } catch (Exception ex) {
      // On any failure the source comes back unchanged.
      return source;
    }

    return result;
  }

  /**
   * Multiplica de times ori textul dintre BEGINWHILE si ENDWHILE cu id-ul dat,
   * adaugand la chei sufixul iteratiei.
   */
  public String splitWhile(String content, String id, int times) {
    String forIntreg = "";
    String codGeneratIntreg = "";
    String copy = content;
    StringBuffer sb = new StringBuffer();
    String result = "";
    String copy2 = "";

    // While tags carry only the id with no counter, as in "{!--$BEGINWHILE|y--}".
    String baseTagBeginFor = keyStart + keyBeginWhile + separatorForIds + id + keyEnd;
    String baseTagEndFor = keyStart + keyEndWhile + separatorForIds + id + keyEnd;
    int beginIndex;
    int endIndex;

    try {
      // Only the first begin tag and the first end tag of this id are used; later blocks are left
      // as they are.
      beginIndex = copy.indexOf(baseTagBeginFor);
      endIndex = copy.indexOf(baseTagEndFor);
      if ( (beginIndex == -1) || (endIndex == -1) ) { //nu exista chei, ne intoarcem cu ce am primit pe "intrare" 
        return content;
      } else {
        result = copy.substring(0, beginIndex);  //tot ce este inainte de primul WHILE (poate fi doar text)
        copy2 = copy.substring(endIndex + baseTagEndFor.length());   //textul dupa ENDWHILE.
        copy = copy.substring(beginIndex + baseTagBeginFor.length(), endIndex);  //textul dintre WHILE si ENDWHILE
      }

      // When times is zero or negative, the body is removed.
      for (int i = 0; i < times; i++) {
        // Each copy gets its iteration suffix so replaceKeyWithSuffix can fill it: "{!--$name--}"
        // becomes "{!--$name.0--}", "{!--$name.1--}".
        sb.append(addSuffixToKeys(copy, i));
      }
      result = result + sb.toString() + copy2;
    } catch (Exception ex) {
      return content;
    }
    return result;
  }

  /*!!! NEVER CALL IN CLIENT*/
  //folosita in lucrul cu bucle (for, while.,,).
  private String addSuffixToKeys(String content, int toAdd) {
    boolean canContinue = true;
    String copy = content;
    StringBuffer sb = new StringBuffer();
    String result;
    int beginIndex;
    int endIndex;
    String current;
    //folosite in tratarea if-urilor imbricate
    int ifBeginIndex;
    int ifEndIndex;
    int firstIndexBegin;
    int firstIndexEnd;
    int lastIndexBegin;
    int lastIndexEnd;
    boolean isIfNestedOrWhileNested;

    try {
      beginIndex = -1;
      endIndex = -1;
      beginIndex = copy.indexOf(keyStart);
      if (beginIndex == -1) { //nu exista chei, ne intoarcem cu ce am primit pe "intrare" 
        return content;
      } else {
        sb.append(copy.substring(0, beginIndex));
        copy = copy.substring(beginIndex);
      }
      while (canContinue) {
        //cautam o alta cheie
        beginIndex = copy.indexOf(keyStart);
        if (beginIndex == -1) { //nu mai exista chei
          canContinue = false;
        } else {
          endIndex = copy.indexOf(keyEnd, beginIndex);
          if (endIndex == -1) { //cheie fara sfarsit
            canContinue = false;
          } else { //exista o intrare pentru cheie!
            //adaugam textul din fata fara tratament.
            sb.append(copy.substring(0, beginIndex));
            //calculam noua cheie.
            current = copy.substring(beginIndex + keyStart.length(), endIndex);
            isIfNestedOrWhileNested = false;
            // This is a substring test, so any key whose name contains these words is handled
            // here.
            if ( (current.indexOf(keyBeginIf) != -1) || (current.indexOf(keyEndIf) != -1) ||
                 current.indexOf(keyElseIf) != -1) {

              ifBeginIndex = -1;
              ifEndIndex = -1;
              firstIndexBegin = -1;
              firstIndexEnd = -1;
              lastIndexBegin = -1;
              lastIndexEnd = -1;
              ifBeginIndex = current.indexOf(separatorForIds);
              if (ifBeginIndex != -1) { //incerc sa vad daca avem if nested.
                // Needs two separators; otherwise the plain suffix below applies.
                ifEndIndex = current.indexOf(separatorForIds, ifBeginIndex + 1);
                if (ifEndIndex != -1) {
                  isIfNestedOrWhileNested = true;  //pentru suffix + separator + ids
                  // "BEGINIF|x|0" with toAdd 2 becomes "BEGINIF|x.2|0". The +1 offsets skip one
                  // character, so separatorForIds is expected to be a single character.
                  current = keyStart + current.substring(0, ifBeginIndex) + separatorForIds + current.substring(ifBeginIndex + 1, ifEndIndex) + separatorForSuffix + String.valueOf(toAdd) + separatorForIds + current.substring(ifEndIndex + 1) + keyEnd;
                  sb.append(current);
                }
              }
            }
            if (!isIfNestedOrWhileNested) {
              // A nested "BEGINWHILE|y" becomes "BEGINWHILE|y.0", which splitWhile matches with id
              // "y.0".
              current = keyStart + current + separatorForSuffix + String.valueOf(toAdd) + keyEnd;
              sb.append(current);
            }
            copy = copy.substring(endIndex + keyEnd.length());
          }
        }
      }
      //ma ocup si de textul ramas dintre ultima cheie si sfarsit
      sb.append(copy);
      result = sb.toString();
    } catch (Exception ex) {
      ex.printStackTrace();
      // On failure the content comes back unsuffixed.
      result = content;
    }

   return result;
  }

}
