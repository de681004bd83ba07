package ro.dalviro.tools;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

public class StringTool extends ObjectTool{

	private StringTool(){}
	/**
	 * Change illegal chars (for XML documents) with the equivalent entities (names).
	 * @param json Input string
	 * @return String without illegal char (for XML)
	 */
	public static String escapeHTMLChars(String json){
		return escapeHTMLChars(json, false);
	}

	/**
	 * Change illegal chars (for XML documents) with the equivalent entities (names).
	 * @param json Input string
	 * @param forWeb TRUE for change also spaces with "&nbsp;"
	 * @return String without illegal char (for XML)
	 */
	public static String escapeHTMLChars(String json, boolean forWeb){
		StringBuffer sb = new StringBuffer();
		// Blank input, including the text "null", gives "" rather than null.
		if(nullOrBlank(json)) return "";
		for(int i=0; i<json.length(); i++){
			char c = json.charAt(i);
			switch(c){
				case '<':
					sb.append("&lt;");
					break;
				case '>':
					sb.append("&gt;");
					break;
				case '"':
					sb.append("&quot;");
					break;
				case '\'':
					sb.append("&#39;");
					break;
				case '&':
					sb.append("&amp;");
					break;
				case ' ':
					if(forWeb)  sb.append("&nbsp;");
					else        sb.append(" "); 
					break;
				default:
					sb.append(c);
					break;
			}
		}
		return sb.toString();
	}

	/**
	 * Extract a char from input string and return a new string.
	 * @param json Input string
	 * @param chr  Char to extract
	 * @return The input string without chr char
	 */
	public static String extractChar(String json, char chr){
		StringBuffer sb = new StringBuffer();
		if(nullOrBlank(json)) return "";
		for(int i=0; i<json.length(); i++){
			char c = json.charAt(i);
			if(c != chr) sb.append(c);
		}
		return sb.toString();
	}

	/**
	 * Return TRUE only if the string is NULL, "" or "null" or blank
	 * @param str Input string
	 * @return TRUE if input string is NULL, "" or "null" or blank 
	 */
	public static boolean nullOrBlank(String str){
		if(str == null)
			return true;
		if(str.trim().length() == 0)
			return true;
		// The literal text "null", in any case and with spaces around it, counts as blank too.
		if(str.trim().equalsIgnoreCase("null"))
			return true;
		return false;
	}
	
	/**
	 * Strip parent information and the ".xml" extension from a reference path
	 * @param ref Reference string
	 * @return Name between the last '/' and ".xml", or "" if there is no ".xml"
	 */
	public static String stripDescriptor(String ref){
		String part = "";
		if(ref != null){
			int slash = ref.lastIndexOf('/');
			int x_ml = ref.lastIndexOf(".xml");
			// With a slash, "a/b/form.xml" gives "form". Without ".xml" the result stays "".
			if(x_ml != -1) part = ref.substring(slash + 1, x_ml);			
		}
		return part;
	}
	
	/**
	 * Return the stripped descriptor, or "x" followed by its hex hash if it is longer than 9 chars.
	 * @param ref Reference string
	 * @return Short code for the reference
	 */
	public static String hexCode(String ref){
		String part = "";
		if(ref != null){
			part = stripDescriptor(ref);
			if(part.length() > 9){
				// toHexString treats a negative hash as unsigned, so it gives at most 8 digits.
				// With the 'x' the code is never longer than 9 chars, the same limit as an
				// unhashed name.
				part = 'x' + Integer.toHexString(part.hashCode()).toUpperCase();
			}
		}
		return part;
	}

	/**
	 * Split text by delim (";" if blank). Blank tokens are skipped when noNullAnswers
	 * is TRUE, otherwise they are added as null.
	 */
	public static Vector splitString(String text, String delim, boolean noNullAnswers){
		// Blank text gives an empty Vector, never null.
		if(nullOrBlank(text)) return new Vector(0);
		Vector v = new Vector(0);
		// A blank delimiter falls back to ";".
		if(nullOrBlank(delim)) delim = ";";
		StringToken st = new StringToken(text, delim);
		String token = "";
		while(st.hasMoreTokens()){
			token = st.nextToken();
			if(noNullAnswers){
				if(!nullOrBlank(token)) v.add(token);
			}else{
				if(nullOrBlank(token)) v.add(null);
				else v.add(token);
			}
		}
		return v;
	}

	/**
	 * Replace every "{i}" placeholder in msgPattern with tokens[i] (null tokens become "").
	 */
	public static String parseMessage(String msgPattern, Object tokens[]){
		String parsedMessage = msgPattern;
		int  pos = -1;
		Object token = null;
		String strtoken = "";
		// A blank pattern is returned as it was given, which may be null.
		if((nullOrBlank(msgPattern)) || (isNull(tokens))) return parsedMessage;
		
		int n = tokens.length;
		// Placeholders are replaced in index order. Text from tokens[0] that contains "{1}" is
		// therefore replaced again by tokens[1].
		for(int i=0; i<n; i++){
			token = tokens[i];
			if(!isNull(token)) strtoken = token.toString();
			else strtoken = "";
			String placeholder = "{" + i + "}";
			pos = parsedMessage.indexOf(placeholder);
			while(pos >= 0){
				parsedMessage = parsedMessage.substring(0, pos) + strtoken + parsedMessage.substring(pos + placeholder.length());
				pos = parsedMessage.indexOf(placeholder, pos + strtoken.length());
			}
		}
		return parsedMessage;
	}

	public static String parseMessage(String msgPattern, Object token0){
		Object tokens[] = new Object[1];
		tokens[0] = token0;
		return parseMessage(msgPattern, tokens);
	}

	public static String parseMessage(String msgPattern, Object token0, Object token1){
		Object tokens[] = new Object[2];
		tokens[0] = token0;
		tokens[1] = token1;
		return parseMessage(msgPattern, tokens);
	}

	public static String parseMessage(String msgPattern, Object token0, Object token1, Object token2){
		Object tokens[] = new Object[3];
		tokens[0] = token0;
		tokens[1] = token1;
		tokens[2] = token2;
		return parseMessage(msgPattern, tokens);
	}

	public static String parseMessage(String msgPattern, Object token0, Object token1, Object token2, Object token3){
		Object tokens[] = new Object[4];
		tokens[0] = token0;
		tokens[1] = token1;
		tokens[2] = token2;
		tokens[3] = token3;
		return parseMessage(msgPattern, tokens);
	}

	/**
	 * TRUE if both strings are null or both are equal.
	 */
	public static boolean areEqual(String s1, String s2){
		// compareTo returning 0 means the same char sequence, so this works like equals with nulls
		// handled.
		if ( ((s1 != null) && (s2 != null) && (s1.compareTo(s2) == 0)) ||
				((s1 == null) && (s2 == null)) ) return true;
		return false;
	}

	/**
	 * TRUE if both strings are null or both are equal ignoring case.
	 */
	public static boolean areEqualIgnoreCase(String s1, String s2){
		if(((s1 != null) && (s2 != null) && (s1.compareToIgnoreCase(s2) == 0)) ||
				((s1 == null) && (s2 == null))) return true;
		return false;
	}

	/**
	 * Return the part of source before (leftPart) or after the first delim.
	 * Without delim, the left part is the whole source and the right part is null.
	 */
	public static String getPart(String source, char delim, boolean leftPart){
		if(nullOrBlank(source)) return null;
		// Only the first delim counts. For "a=b=c" and '=', the left part is "a" and the right
		// part is "b=c".
		int pos = source.indexOf(new Character(delim).toString());
		if(pos < 0){
			if(leftPart) return source;
			else         return null;
		}
		if(leftPart) return source.substring(0, pos);
		else         return source.substring(pos + 1);
	}

	/**
	 * Remove chunk from the start (start = TRUE) or the end of source, if present there.
	 */
	public static String removeString(String source, String chunk, boolean start){
		String newString = source;
		if((source != null) && (chunk != null)){
			if(start){
				// Removes at most one copy of chunk, from only one end.
				if(source.startsWith(chunk)) newString = source.substring(chunk.length());
			}
			else{
				if(source.endsWith(chunk)) newString = source.substring(0, source.length() - chunk.length());
			}
		}
		return newString;
	}

	public static String trim(String txt){
		// Unlike escapeHTMLChars, blank input here gives null. Escaping is done after trimming, so
		// "&nbsp;" is never produced.
		if(nullOrBlank(txt)) return null;
		else return escapeHTMLChars(txt.trim());
	}

	public static String upper(String txt){
		if(nullOrBlank(txt)) return null;
		else return escapeHTMLChars(txt.trim().toUpperCase());
	}

	public static String lower(String txt){
		if(nullOrBlank(txt)) return null;
		else return escapeHTMLChars(txt.trim().toLowerCase());
	}

	/**
	 * Upper-case the first char and lower-case the rest.
	 */
	public static String initialize(String txt){
		if(nullOrBlank(txt)) return null;
		txt = txt.trim();
		// Input of one char is just upper-cased.
		if(txt.length() > 1) return escapeHTMLChars((txt.substring(0, 1).toUpperCase()) + (txt.substring(1, txt.length()).toLowerCase()));
		else return escapeHTMLChars(txt.toUpperCase());
	}

	/**
	 * Initialize every space separated word.
	 */
	public static String capitalize(String txt){
		if(nullOrBlank(txt)) return null;
		String text= "";
		// StringToken takes a blank separator for ";", so the words are split on runs of spaces.
		String words[] = txt.trim().split(" +");
		for(int i=0; i<words.length; i++) text += initialize(words[i]) + " ";
		return text.trim();
	}

	public static boolean isBooleanTrue(String test){
		// Only the exact text "1" is true. "true" and "yes" are false.
		if(!nullOrBlank(test) && test.equals("1")) return true;
		return false;
	}

	public static boolean contains(String source, String chunk){
		if((!nullOrBlank(source)) && (!nullOrBlank(chunk)) && (source.indexOf(chunk) >= 0)) return true;
		return false;
	}



	/**
	 * Return the English plural of word using the plural rules, or by appending "s".
	 */
	public static String pluralize(String word){
		if(word == null) return null;
		// HashMap iteration order is unspecified, so the first matching rule wins in no fixed
		// order. Rules must not overlap, or the plural may differ between runs.
		Iterator itr = getPluralRules().entrySet().iterator();
		 
		while ( itr.hasNext() ){
				Map.Entry pairs = (Map.Entry)itr.next();
				String ruleKey = pairs.getKey().toString();
				String ruleValue = pairs.getValue().toString();
				// matches() needs the whole word to fit the rule, while replaceFirst rewrites it
				// with the same pattern.
				if(word.matches( ruleKey ) ) return word.replaceFirst( ruleKey, ruleValue);
		}
		// Appends "s" only to words of two or more word chars that do not already end in 's'.
		// "cats" and single letters come back unchanged.
		return word.replaceFirst("([\\w]+)([^s])$", "$1$2s");
	}

	/**
	 * Return the rules for pluralizing a word
	 */
	private static Map getPluralRules(){
			// A new map is built on every call, so callers cannot change the shared rules.
			Map ob = new HashMap();
			ob.put("(\\w+)(x|ch|ss|sh)$", "$1$2es");
			ob.put("(\\w+)([^aeiou])y$", "$1$2ies");
			ob.put("(\\w*)(f)$", "$1ves");
			ob.put("(\\w*)(fe)$", "$1ves");
			ob.put("(\\w+)(sis)$", "$1ses");
			ob.put("(\\w*)person$", "$1people");
			ob.put("(\\w*)child$", "$1children");
			ob.put("(\\w*)series$", "$1series");
			ob.put("(\\w*)foot$", "$1feet");
			ob.put("(\\w*)tooth$", "$1teeth");
			ob.put("(\\w*)bus$", "$1buses");
			ob.put("(\\w*)man$", "$1men");
			return ob;
	}
	
	public static String unescapeHTMLChars(String json){
		return unescapeHTMLChars(json, false);
	}
	/**
	 * Change entities (names) with the legal chars (for XML documents) .
	 * @param json Input string
	 * @param forWeb TRUE for change also "&nbsp;" with space
	 * @return String with the entities decoded
	 */
	public static String unescapeHTMLChars(String json, boolean forWeb){
				
		String enc = json;
		if(nullOrBlank(json)) return "";
		// replaceAll takes a regex, and these entity names hold no regex metacharacters, so they
		// match literally.
		enc = enc.replaceAll("&lt;", "<");
		enc = enc.replaceAll("&gt;", ">");
		enc = enc.replaceAll("&quot;", "\"");
		enc = enc.replaceAll("&#39;", "'");
		if(forWeb){
			enc = enc.replaceAll("&nbsp;", " ");
		}
		// "&amp;" goes last, so an escaped entity text such as "&amp;lt;" comes back as "&lt;".
		enc = enc.replaceAll("&amp;", "&");
		return enc;
	}
	
	 
}
