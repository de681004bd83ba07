/*
 * Formats and parses numbers against one DecimalFormat pattern and one locale, and supplies static
 * helpers for comparisons, rounding, interval tests, decimal-exact arithmetic, plain parsing and
 * padding. The constructor stores the pattern and the locale's decimal and grouping symbols. It
 * then derives a second pattern, returned by getJavaScriptPattern, and sets noDigits and
 * isFloatPattern, which format later reads through padFloatValue to pad fraction digits. Each
 * format and parse call builds its own DecimalFormat from the stored pattern and symbols, so calls
 * share no formatter object. The static methods read no instance fields; the Number comparisons
 * feed the interval tests, which in turn feed the disjointness tests.
 */
package ro.dalviro.tools;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.FieldPosition;
import java.util.Locale;

/**
 * Unqualified calls such as isNull and toString are not declared in this class and resolve through
 * ObjectTool. Only the constructor writes instance state; after it returns, every instance method
 * only reads fields.
 */
public class NumberTool extends ObjectTool
{

	// ------------------------------------------------------------------------------------------------------------
	// Constante
	// ------------------------------------------------------------------------------------------------------------

	private static final char DIGIT_SEPARATOR = '.';
	/**
	 * DecimalFormat pattern syntax always uses ',' for grouping and '.' for the decimal point,
	 * whatever the locale. extractJavaScriptPattern therefore searches the pattern for these two
	 * fixed characters, while the locale's own symbols go into the derived pattern and into
	 * padding.
	 */
	private static final char GROUP_SEPARATOR = ',';


	// ------------------------------------------------------------------------------------------------------------
	// Variabile instanta
	// ------------------------------------------------------------------------------------------------------------
	protected String pattern    = "#,##0.000";
	/**
	 * Stays null until the constructor fills it from the locale. Every DecimalFormat built here is
	 * given these symbols, so formatted text uses the locale's separators rather than the
	 * pattern's fixed ones.
	 */
	private DecimalFormatSymbols decFormatSymbols = null;
	/**
	 * Holds the locale's decimal separator once constructed. padFloatValue looks for this
	 * character in formatted output, and extractJavaScriptPattern writes it into the derived
	 * pattern in place of '.'.
	 */
	private char                 digitSeparator   = DIGIT_SEPARATOR;
	/**
	 * Holds the locale's grouping separator once constructed; extractJavaScriptPattern writes it
	 * in place of ',' in the derived pattern.
	 */
	private char                 groupSeparator   = GROUP_SEPARATOR;
	/**
	 * Counts every character after '.' in the pattern, so "#,##0.000" and "#,##0.00#" both give 3.
	 * It is set only when the pattern has ',' before '.' and both sit after index 0; otherwise it
	 * stays 0. padFloatValue pads the fraction up to this length.
	 */
	private int                  noDigits         = 0;
	/**
	 * Becomes false only when the pattern has ',' after index 0 and no '.' after index 0, for
	 * example "#,##0"; padFloatValue then leaves output unpadded.
	 */
	private boolean              isFloatPattern   = true;


	/**
	 * The initializer is replaced in the constructor by the result of extractJavaScriptPattern.
	 */
	private String javaScriptPattern = "#,###.###";


	// ------------------------------------------------------------------------------------------------------------
	// Constructor
	// ------------------------------------------------------------------------------------------------------------

	public NumberTool( String pattern, Locale locale ) { 
		// The pattern must not be null, because extractJavaScriptPattern calls indexOf on it
		// during construction. The locale is used only to obtain the symbol set read below.
		this.pattern          = pattern;

		// For a locale whose decimal separator is ',' and grouping separator is '.', these two
		// fields become ',' and '.', the reverse of the pattern's fixed characters.
		decFormatSymbols = new DecimalFormatSymbols( locale );
		digitSeparator   = decFormatSymbols.getDecimalSeparator();
		groupSeparator   = decFormatSymbols.getGroupingSeparator();
		// Both fields are reset before extractJavaScriptPattern runs, and that call must come
		// last: it reads groupSeparator and digitSeparator and may overwrite noDigits and
		// isFloatPattern.
		noDigits         = 0;
		isFloatPattern   = true;

		// initializeaza pattern-ul pentru javaScript.
		javaScriptPattern = extractJavaScriptPattern();
	} // NumberTool( String pattern, Locale locale ) 

	// ------------------------------------------------------------------------------------------------------------
	// Getteri
	// ------------------------------------------------------------------------------------------------------------

	public String getJavaScriptPattern() {
		return javaScriptPattern;
	}
	public String getPattern() {
		return pattern; 
	}

	/**
	 * Extrage pattern-ul pentru javaScript.
	 * @return pattern-ul pentru javaScript.
	 */
	private String extractJavaScriptPattern() { 

		//*******************************************
		// extrage partea intreaga din pattern
		//*******************************************
		String retValue = pattern;

		// Positions of the fixed pattern characters, not of the locale symbols; -1 when a
		// character is absent.
		int sepPozInt = pattern.indexOf( GROUP_SEPARATOR );
		int sepPozDec = pattern.indexOf( DIGIT_SEPARATOR );

		// A separator at index 0 counts as absent, because both tests require a position greater
		// than 0.
		if ( sepPozInt > 0 && sepPozDec > 0)
		{
			// When '.' comes before ',', the pattern is copied unchanged apart from the later '0'
			// to '#' step, and noDigits keeps 0, yet isFloatPattern is still set true below.
			if (sepPozInt <= sepPozDec)
			{
				// Trace for "#,##0.000": sepPozInt is 1 and sepPozDec is 5, so the result is "#" +
				// groupSeparator + "##0" + digitSeparator + "000".
				retValue = pattern.substring( 0, sepPozInt ) + groupSeparator + pattern.substring( sepPozInt + 1, sepPozDec ) + digitSeparator + pattern.substring( sepPozDec + 1 );
				// For "#,##0.000" this is 9 - 5 - 1 = 3, the number of pattern characters after
				// the decimal point.
				noDigits = pattern.length() - sepPozDec - 1;
			}
			isFloatPattern = true;
		}
		else
		{
			// A grouping-only pattern such as "#,##0" gets the locale grouping symbol and marks
			// the instance as integer-only, so format will add no fraction.
			if ( sepPozInt > 0)
			{
				isFloatPattern = false;

				retValue = pattern.substring( 0, sepPozInt ) + groupSeparator + pattern.substring( sepPozInt + 1 );
			}
		}

		// Every '0' becomes '#', so "#,##0.000" ends as "#,###.###" with ',' and '.' symbols. With
		// a ',' decimal and '.' grouping locale it ends as "#.###,###".
		return retValue.replace( '0', '#' );

	} // extractJavaScriptPattern()



	//------------------------------------------------------------------
	/*
	 Preia un numar; formateaza (element de format))
	 */

	public String format( Long   inputValue   ) { return format( ObjectTool.toString( inputValue ) ); }
	/**
	 * Each boxed overload turns the value into text with ObjectTool.toString and hands it to
	 * format(String). The number is then parsed back and goes through the same blank check and
	 * padding as text input.
	 */
	public String format( Integer inputValue  ) { return format( ObjectTool.toString( inputValue ) ); }
	public String format( Double  inputValue  ) { return format( ObjectTool.toString( inputValue ) ); }
	public String format( Float   inputValue  ) { return format( ObjectTool.toString( inputValue ) ); }

	/**
	 * Steps are a blank check, parsing with Java number syntax, formatting with the stored pattern
	 * and locale symbols, and padding the fraction to noDigits.
	 */
	public String format( String inputValue )
	{
		// The empty string is the answer for both blank input and input that cannot be parsed, so
		// callers cannot tell the two apart.
		String retValue = "";
		//
		// Elementul de intrare este nul
		//

		if ( StringTool.nullOrBlank( inputValue ) )
		{
			return retValue;
		}

		// A fresh DecimalFormat per call means no formatter object is shared between calls or
		// threads. Pattern and symbols are fixed at construction, so every call formats the same
		// way.
		DecimalFormat decFormat   = new DecimalFormat( pattern, decFormatSymbols );

		// The formatted text is appended to this buffer. The FieldPosition argument is required by
		// this format overload, and the position it records is not read.
		StringBuffer outputStrBuffer = new StringBuffer();

		try 
		{
			 // new Double reads Java number syntax, not the locale's: "1234.5" and "1.0E10" work,
			 // "1,5" does not. A failed parse is logged and gives "", as blank input does.
			 decFormat.format( new Double( inputValue ).doubleValue() , outputStrBuffer, new FieldPosition( 0 ) );
		}
		catch (Exception e)
		{
			// The failure is printed to standard output and the empty result returned, skipping
			// padding.
			System.out.println( "Exceptie in NumberTool, la parsarea folosind pattern:" + pattern + " si valoarea initiala: '" + inputValue + "'" );
			return retValue;
		}

		// Example with pattern "#,##0.###" and ',' '.' symbols: input "1234" formats to "1,234",
		// and padding makes it "1,234.000".
		retValue = padFloatValue( outputStrBuffer.toString());

		return retValue;

	} // format( String value)

	/******************************************************************
	 * Preia un obiect BigDecimal si returneaza un String cu valoarea formatata.
	 *  
	 */
	public String format( BigDecimal inputValue ) 
	{
		// The BigDecimal goes straight to DecimalFormat without conversion to double, so digits
		// beyond double precision take part in formatting and rounding. A null input gives the
		// empty string.
		String retValue = ""; 

		if ( NumberTool.isNull( inputValue))
		{
			return retValue;
		}

		//-----------------------------
		// Formateaza valoarea primita
		//-----------------------------

		DecimalFormat decFormat = new DecimalFormat( pattern, decFormatSymbols );
		StringBuffer outputStrBuffer = new StringBuffer();

		// Input and output, at the print below, are written to standard output on every call.
		System.out.println( "inputValue = '" + inputValue + "'" );

		try
		{
			// When formatting throws here, the exception is printed and execution continues to
			// padding with whatever the buffer holds.
			decFormat.format( inputValue, outputStrBuffer, new FieldPosition( 0 ) );
		}
		catch ( Exception e )
		{
			System.out.println( "Exceptie in NumberTool, la parsarea folosind pattern:" + pattern + " si valoarea initiala: '" + inputValue + "'" );
		}

		// Same fraction padding as the String overload, driven by isFloatPattern and noDigits.
		retValue = padFloatValue( outputStrBuffer.toString() );

		System.out.println( "output = '" + outputStrBuffer + "'" );

		return retValue;

	} // format( BigDecimal inputValue )


	//----------------------------------------------------------------------------------------
	/** 
	 * Adauga zerouri la decimale, in functie de pattern.
	 *  
	 *  @param inputValue valoare de tip Stringr (formatata).
	 *  @return Stringul primit, cu zerourile necesare decimal adaugate.
	 */
	private String padFloatValue( String inputValue )
	{
		// The input is returned as is unless padding applies; it is expected to be text produced
		// with decFormatSymbols.
		String retValue = inputValue;

		// Integer-only patterns, where isFloatPattern is false, leave the text untouched.
		if ( isFloatPattern )
		{
			// Searches for the locale decimal separator, which is the character DecimalFormat
			// wrote because it was built with decFormatSymbols.
			int pozDigSep = inputValue.indexOf( digitSeparator );

			// No fraction was printed, for example a whole value under "#,##0.###". The separator
			// is appended and then noDigits zeros, so "1,234" becomes "1,234.000" when noDigits is
			// 3.
			if ( pozDigSep == -1 )
			{
				// nu exista separatorul de zecimale

				retValue += digitSeparator;

				for ( int i = 0; i < noDigits; i ++ )
				{
					retValue += "0";
				}
			}
			else
			{				
				// completeaza cu zerouri  pana la conform pattern-ului

				int noZeroes = 0;

				// Zeros needed are noDigits minus the digits already after the separator. For
				// "1,234.5", pozDigSep is 5 and the length is 7, so 3 - (7 - 6) = 2 and the result
				// is "1,234.500". A count of zero or less adds nothing, so the text is never cut.
				noZeroes = noDigits - ( inputValue.length() - ( pozDigSep + 1 ) );

				for ( int i = 0; i < noZeroes; i ++ )
				{
					retValue += "0";
				}
			}
		}

		return retValue;
	} 

	//----------------------------------------------------------------------------------------
	/** 
	 * Parsare folosind {@link java.text.DecimalFormat#parse( java.lang.String inputValue )}.
	 *  
	 *  @param inputValue valoare de tip String de parsat.
	 *  @return Rezultatul parsarii.
	 */
	public Number parse( String inputValue )
	{

		// DecimalFormat.parse reads from the start of the text and stops at the first character it
		// cannot use, so "12abc" parses as 12. It returns a Long for whole values that fit and a
		// Double otherwise, for example "1,234" gives 1234L and "1,234.5" gives 1234.5 with ','
		// '.' symbols.
		DecimalFormat decFormat   = getDecimalFormat();

		// Stays null when parsing fails, so null is the failure signal for callers.
		Number  outputNumber = null;

		try {

			// A ParseException is thrown only when no number can be read at the start of the text.
			outputNumber = decFormat.parse( inputValue );	

		}
		catch (Exception e)
		{
			// Any exception is printed and swallowed, and null is returned.
			System.out.println( "Exceptie in NumberTool [public Number parse( String inputValue )], la parsarea valorii '" + inputValue + "' folosind pattern-ul: '" + pattern + "'" );
		}

		return outputNumber;
	} // parse


	//-----------------------------------------------------------------------------------------
	/** 
	 * Parseaza un String primit, returneaza un BigDecimal.
	 *  
	 *  @param inputValue valoare de tip String de parsat.
	 *  @return Valoarea parsata.
	 */
	public BigDecimal parseBigDecimal( String inputValue )
	{
		//********************************************
		// Elementul de intrare este nul
		//********************************************

		if ( StringTool.nullOrBlank( inputValue))
		{
			// Blank input gives null without parsing; every typed parse method below starts the
			// same way.
			return null;
		}

		//********************************************
		// Parseaza valoarea primita
		//********************************************

		DecimalFormat decFormat = getDecimalFormat();

		Number  outputNumber = null;

		try 
		{
			// Parses with the same locale symbols and pattern as format, so output of format
			// parses back.
			outputNumber = decFormat.parse( inputValue );

		}
		catch (Exception e)
		{
			System.out.println( "Exceptie in NumberTool [public Double parseDouble( String inputValue )], la parsarea valorii '" + inputValue + "' folosind pattern-ul: '" + pattern + "'" );
			// A failed parse is printed and gives null.
			return null;
		}

		// This value holds the exact binary expansion of the double; for 0.1 it is
		// 0.1000000000000000055511151231257827021181583404541015625. It is only printed.
		BigDecimal bigDecimal1 = new BigDecimal( outputNumber.doubleValue() );
		// Built from the Number's text instead, so Long 1234 gives 1234 and Double 0.1 gives 0.1.
		// Double.toString may use an exponent such as "1.0E10", which the BigDecimal(String)
		// constructor accepts.
		BigDecimal bigDecimal2 = new BigDecimal( outputNumber.toString() );

		// These four lines print intermediate values to standard output on every successful parse.
		System.out.println( "output.doubleValue() = '" + outputNumber.doubleValue() + "'" );
		System.out.println( "output.toString() = '" + outputNumber.toString() + "'" );
		System.out.println( "BD1 = '" + bigDecimal1 + "'" );
		System.out.println( "BD2 = '" + bigDecimal2 + "'" );

		// The text-based value is the one returned, keeping the short decimal form of the parsed
		// number.
		return bigDecimal2;	
	}



	//-----------------------------------------------------------------------------------------
	/** 
	 * Parseaza un String primit, returneaza un double.
	 *  
	 *  @param inputValue valoare de tip String de parsat.
	 *  @return Valoarea parsata.
	 */
	public Double parseDouble( String inputValue )
	{
		//********************************************
		// Elementul de intrare este nul
		//********************************************

		if ( StringTool.nullOrBlank( inputValue))
		{
			// Blank input gives null without parsing.
			return null;
		}

		//********************************************
		// Parseaza valoarea primita
		//********************************************

		DecimalFormat decFormat = getDecimalFormat();

		Number  outputNumber = null;

		try 
		{
			// Same parse as parseBigDecimal: locale symbols, leading-prefix reading, Long or
			// Double result.
			outputNumber = decFormat.parse( inputValue );

		}
		catch (Exception e)
		{
			System.out.println( "Exceptie in NumberTool [public Double parseDouble( String inputValue )], la parsarea valorii '" + inputValue + "' folosind pattern-ul: '" + pattern + "'" );
			// A failed parse is printed and gives null.
			return null;
		}

		// A Long result above 2 to the power 53 in magnitude loses exactness when turned into a
		// double.
		Double doubleValue = new Double( outputNumber.doubleValue() );

		return doubleValue;	
	}

	//-----------------------------------------------------------------------------------------
	/** 
	 * Parseaza un String primit, returneaza un Integer. 
	 *  
	 *  @param inputValue valoare de tip String de parsat.
	 *  @return Valoarea parsata.
	 */
	public Integer parseInteger( final String inputValue )
	{
		//********************************************
		// Elementul de intrare este nul
		//********************************************

		if ( StringTool.nullOrBlank( inputValue))
		{
			// Blank input gives null without parsing.
			return null;
		}

		//********************************************
		// Parseaza valoarea primita
		//********************************************

		final DecimalFormat decFormat = getDecimalFormat();

		Number  outputNumber = null;

		try 
		{
			outputNumber = decFormat.parse( inputValue );

		}
		catch ( final Exception e)
		{
			System.out.println( "Exceptie in NumberTool [public Integer parseInteger( String inputValue )], la parsarea valorii '" + inputValue + "' folosind pattern-ul: '" + pattern + "'" );
			return null;
		}

		// intValue truncates a Double toward zero, so "12.9" gives 12. On a Long it keeps the low
		// 32 bits, so "3,000,000,000" gives -1294967296 with ',' grouping.
		final Integer integerValue = new Integer( outputNumber.intValue() );

		return integerValue;	
	}

	//-----------------------------------------------------------------------------------------
	/** 
	 * Parseaza un String primit, returneaza un long. 
	 *  
	 *  @param inputValue valoare de tip String de parsat.
	 *  @return Valoarea parsata.
	 */
	public Long parseLong( final String inputValue )
	{
		//********************************************
		// Elementul de intrare este nul
		//********************************************

		if ( StringTool.nullOrBlank( inputValue))
		{
			// Blank input gives null without parsing.
			return null;
		}

		//********************************************
		// Parseaza valoarea primita
		//********************************************

		final DecimalFormat decFormat = getDecimalFormat();

		Number  outputNumber = null;

		try 
		{
			outputNumber = decFormat.parse( inputValue );

		}
		catch ( final Exception e)
		{
			System.out.println( "Exceptie in NumberTool [public Long parseLong( String inputValue )], la parsarea valorii '" + inputValue + "' folosind pattern-ul: '" + pattern + "'" );
			return null;
		}

		// longValue truncates a Double toward zero, so "7.99" gives 7, and passes a Long through
		// unchanged.
		final Long longValue = new Long(  outputNumber.longValue() );

		return longValue;	
	}


	//-----------------------------------------------------------------------------------------
	/** 
	 * Parseaza un String primit, returneaza un float. 
	 *  
	 *  @param inputValue valoare de tip String de parsat.
	 *  @return Valoarea parsata.
	 */
	public Float parseFloat( String inputValue )
	{
		//*******************************************
		// Elementul de intrare este nul
		//*******************************************

		if ( StringTool.nullOrBlank( inputValue))
		{
			// Blank input gives null without parsing.
			return null;
		}

		//*******************************************
		// Parseaza valoarea primita
		//*******************************************

		DecimalFormat decFormat = getDecimalFormat();

		Number  outputNumber = null;

		try 
		{
			outputNumber = decFormat.parse( inputValue );

		}
		catch (Exception e)
		{
			System.out.println( "Exceptie in NumberTool [public Float parseFloat( String inputValue )], la parsarea valorii '" + inputValue + "' folosind pattern-ul: '" + pattern + "'" );
			return null;
		}

		// floatValue keeps about seven significant digits: "16,777,217" parses to Long 16777217
		// and becomes 1.6777216E7.
		Float floatValue = new Float(  outputNumber.floatValue() );

		return floatValue;	
	}



	//----------------------------------------------------------------------------------------
	/**
	 *
	 *  Returneaza o instanta initializata a clasei NumberTool, pe baza <i>pattern</i>-ului <i>patternKey</i>
	 *  din <i>bundleName</i>, in <i>locale</i> - tine cont de specificatiile agreate 
	 *  (folosite faptul ca exista un obiect de tip {@link java.text.DecimalFormatSymbols} <i>decFormatSymbols</i>
	 *
	 *
	 */
	public static NumberTool getInstance( String bundleName, Locale locale, String patternKey )
	{
		// Stays null unless the lookup below succeeds.
		String pattern = null;

		try 
		{
			// The pattern text is looked up under patternKey in the named bundle for the given
			// locale through MessageInstance.
			pattern = MessageInstance.getInstance( bundleName, locale ).getMessage( patternKey );
		}
		catch ( Exception e)
		{
			// Any exception is printed with its stack trace and the method carries on with pattern
			// still null.
			System.out.println( "NumberTool/initNumberTool: Exceptia: "+e.getClass()+ " cu mesajul: "+e.getMessage()); 
			e.printStackTrace();
		}


		// Builds a new instance on every call; the constructor needs a non-null pattern.
		return ( new NumberTool( pattern, locale ) );
	} // getInstance


	
	/**
	 * Shared by every parse method: a new DecimalFormat per call, built from the same pattern and
	 * symbols as format uses.
	 */
	private DecimalFormat getDecimalFormat() {
		return new DecimalFormat( pattern, decFormatSymbols );
	}


	//----------------------------------------------------------------------------------- 
	public static boolean areEqual( Number number1, Number number2 ) { 

		// Both sides are compared as doubles, so Integer 3 equals Double 3.0. Longs beyond 2 to
		// the power 53 can collapse: 9007199254740993L and 9007199254740992L both become
		// 9007199254740992.0 and compare equal.
		if ( !isNull( number1 ) && !isNull( number2 ) ){
			return ( number1.doubleValue() == number2.doubleValue() );
		}
		else {
			// Returns true only when isNull holds for both arguments, and false when it holds for
			// just one.
			return isNull( number1 ) && isNull( number2 ); 
		} 
	}
	/**
	 * The four ordering tests return false when either side is null, so before and afterOrEqual
	 * can both be false for the same pair; a NaN value also makes every test false.
	 */
	public static boolean beforeOrEqual( Number number1, Number number2 ) { 
		return ( !isNull( number1 ) && !isNull( number2 ) ) && ( number1.doubleValue() <= number2.doubleValue() ); 
	}
	public static boolean before( Number number1, Number number2 ) { 
		return ( !isNull( number1 ) && !isNull( number2 ) ) && ( number1.doubleValue() < number2.doubleValue() ); 
	}		  
	public static boolean afterOrEqual( Number number1, Number number2 ) { 
		return ( !isNull( number1 ) && !isNull( number2 ) ) && ( number1.doubleValue() >= number2.doubleValue() ); 
	}	  
	public static  boolean after( Number number1, Number number2 ) { 
		return ( !isNull( number1 ) && !isNull( number2 ) ) && ( number1.doubleValue() > number2.doubleValue() ); 
	} 


	//-----------------------------------------------------------------------------------  
	// comparare obiect de tip Number cu Byte (de fapt primitive byte) 
	//-----------------------------------------------------------------------------------  
	//  
	public static boolean areEqual( Number number, byte byteValue ) { 
		// The boxed byte is a new object and never null, so the null branches depend on number
		// alone. Every byte converts to double exactly, so only number's own conversion can round.
		final Byte byteObj = new Byte(byteValue);
		if ( !isNull( number ) && !isNull( byteObj ) ){
			return ( number.doubleValue() == byteObj.doubleValue() );
		}
		else {
			return isNull( number ) && isNull( byteObj ); 
		} 
	}
	/**
	 * As with the Number pair, a null number makes every ordering test false.
	 */
	public static boolean beforeOrEqual( Number number, byte byteValue ) { 
		final Byte byteObj = new Byte(byteValue);
		return ( !isNull( number ) && !isNull( byteObj ) ) && ( number.doubleValue() <= byteObj.doubleValue() ); 
	}
	public static boolean before( Number number, byte byteValue ) { 
		final Byte byteObj = new Byte(byteValue);
		return ( !isNull( number ) && !isNull( byteObj ) ) && ( number.doubleValue() < byteObj.doubleValue() ); 
	}		  
	public static boolean afterOrEqual( Number number, byte byteValue ) { 
		final Byte byteObj = new Byte(byteValue);
		return ( !isNull( number ) && !isNull( byteObj ) ) && ( number.doubleValue() >= byteObj.doubleValue() ); 
	}	  
	public static  boolean after( Number number, byte byteValue ) { 
		final Byte byteObj = new Byte(byteValue);
		return ( !isNull( number ) && !isNull( byteObj ) ) && ( number.doubleValue() > byteObj.doubleValue() ); 
	} 

	//-----------------------------------------------------------------------------------  
	// comparare obiect de tip Number cu Double (de fapt primitive double) 
	//-----------------------------------------------------------------------------------  
	//  
	public static boolean areEqual( Number number, double doubleValue ) { 
		// Comparison is on doubles, so areEqual(x, Double.NaN) is false even when x is a NaN
		// Double, because NaN equals nothing.
		final Double doubleObj = new Double(doubleValue);
		if ( !isNull( number ) && !isNull( doubleObj ) ){
			return ( number.doubleValue() == doubleObj.doubleValue() );
		}
		else {
			return isNull( number ) && isNull( doubleObj ); 
		} 
	}
	public static boolean beforeOrEqual( Number number, double doubleValue ) { 
		final Double doubleObj = new Double(doubleValue);
		// The ordering tests compare with the primitive directly; doubleObj takes part only in the
		// null check.
		return ( !isNull( number ) && !isNull( doubleObj ) ) && ( number.doubleValue() <= doubleValue ); 
	}
	public static boolean before( Number number, double doubleValue ) { 
		final Double doubleObj = new Double(doubleValue);
		return ( !isNull( number ) && !isNull( doubleObj ) ) && ( number.doubleValue() < doubleValue ); 
	}		  
	public static boolean afterOrEqual( Number number, double doubleValue ) { 
		final Double doubleObj = new Double(doubleValue);
		return ( !isNull( number ) && !isNull( doubleObj ) ) && ( number.doubleValue() >= doubleValue ); 
	}	  
	public static  boolean after( Number number, double doubleValue ) { 
		final Double doubleObj = new Double(doubleValue);
		return ( !isNull( number ) && !isNull( doubleObj ) ) && ( number.doubleValue() > doubleValue ); 
	} 


	//-----------------------------------------------------------------------------------  
	// comparare obiect de tip Number cu Float (de fapt primitive float) 
	//-----------------------------------------------------------------------------------  
	//  
	public static boolean areEqual( Number number, float floatValue ) { 
		// The float widens to double exactly, so 0.1f becomes 0.10000000149011612. areEqual(Double
		// 0.1, 0.1f) is therefore false, while areEqual(Float 0.1f, 0.1f) is true.
		final Float floatObj = new Float(floatValue);
		if ( !isNull( number ) && !isNull( floatObj ) ){
			return ( number.doubleValue() == floatObj.doubleValue() );
		}
		else {
			return isNull( number ) && isNull( floatObj ); 
		} 
	}
	public static boolean beforeOrEqual( Number number, float floatValue ) { 
		final Float floatObj = new Float(floatValue);
		return ( !isNull( number ) && !isNull( floatObj ) ) && ( number.doubleValue() <= floatObj.doubleValue() ); 
	}
	public static boolean before( Number number, float floatValue ) { 
		final Float floatObj = new Float(floatValue);
		return ( !isNull( number ) && !isNull( floatObj ) ) && ( number.doubleValue() < floatObj.doubleValue() ); 
	}		  
	public static boolean afterOrEqual( Number number, float floatValue ) { 
		final Float floatObj = new Float(floatValue);
		return ( !isNull( number ) && !isNull( floatObj ) ) && ( number.doubleValue() >= floatObj.doubleValue() ); 
	}	  
	public static  boolean after( Number number, float floatValue ) { 
		final Float floatObj = new Float(floatValue);
		return ( !isNull( number ) && !isNull( floatObj ) ) && ( number.doubleValue() > floatObj.doubleValue() ); 
	} 


	//-----------------------------------------------------------------------------------  
	// comparare obiect de tip Number cu Integer (de fapt primitive int) 
	//-----------------------------------------------------------------------------------  
	//  
	public static boolean areEqual( Number number, int intValue ) { 
		// Every int converts to double exactly, so only a Long or BigDecimal number above 2 to the
		// power 53 can round.
		final Integer intObj = new Integer(intValue);
		if ( !isNull( number ) && !isNull( intObj ) ){
			return ( number.doubleValue() == intObj.doubleValue() );
		}
		else {
			return isNull( number ) && isNull( intObj ); 
		} 
	}
	public static boolean beforeOrEqual( Number number, int intValue ) { 
		final Integer intObj = new Integer(intValue);
		return ( !isNull( number ) && !isNull( intObj ) ) && ( number.doubleValue() <= intObj.doubleValue() ); 
	}
	public static boolean before( Number number, int intValue ) { 
		final Integer intObj = new Integer(intValue);
		return ( !isNull( number ) && !isNull( intObj ) ) && ( number.doubleValue() < intObj.doubleValue() ); 
	}		  
	public static boolean afterOrEqual( Number number, int intValue ) { 
		final Integer intObj = new Integer(intValue);
		return ( !isNull( number ) && !isNull( intObj ) ) && ( number.doubleValue() >= intObj.doubleValue() ); 
	}	  
	public static  boolean after( Number number, int intValue ) { 
		final Integer intObj = new Integer(intValue);
		return ( !isNull( number ) && !isNull( intObj ) ) && ( number.doubleValue() > intObj.doubleValue() ); 
	} 


	//-----------------------------------------------------------------------------------  
	// comparare obiect de tip Number cu Long (de fapt primitive long) 
	//-----------------------------------------------------------------------------------  
	//  
	public static boolean areEqual( Number number, long longValue ) { 
		// The long also goes through double, so areEqual(Long 9007199254740993, 9007199254740992L)
		// is true after both round to 9007199254740992.0.
		final Long longObj = new Long(longValue);
		if ( !isNull( number ) && !isNull( longObj ) ){
			return ( number.doubleValue() == longObj.doubleValue() );
		}
		else {
			return isNull( number ) && isNull( longObj ); 
		} 
	}
	public static boolean beforeOrEqual( Number number, long longValue ) { 
		final Long longObj = new Long(longValue);
		return ( !isNull( number ) && !isNull( longObj ) ) && ( number.doubleValue() <= longObj.doubleValue() ); 
	}
	public static boolean before( Number number, long longValue ) { 
		final Long longObj = new Long(longValue);
		return ( !isNull( number ) && !isNull( longObj ) ) && ( number.doubleValue() < longObj.doubleValue() ); 
	}		  
	public static boolean afterOrEqual( Number number, long longValue ) { 
		final Long longObj = new Long(longValue);
		return ( !isNull( number ) && !isNull( longObj ) ) && ( number.doubleValue() >= longObj.doubleValue() ); 
	}	  
	public static  boolean after( Number number, long longValue ) { 
		final Long longObj = new Long(longValue);
		return ( !isNull( number ) && !isNull( longObj ) ) && ( number.doubleValue() > longObj.doubleValue() ); 
	} 


	//-----------------------------------------------------------------------------------  
	// comparare obiect de tip Number cu Short (de fapt primitive short) 
	//-----------------------------------------------------------------------------------  
	//  
	public static boolean areEqual( Number number, short shortValue ) { 
		// Every short converts to double exactly; results match plain numeric comparison unless
		// number itself rounds.
		final Short shortObj = new Short(shortValue);
		if ( !isNull( number ) && !isNull( shortObj ) ){
			return ( number.doubleValue() == shortObj.doubleValue() );
		}
		else {
			return isNull( number ) && isNull( shortObj ); 
		} 
	}
	public static boolean beforeOrEqual( Number number, short shortValue ) { 
		final Short shortObj = new Short(shortValue);
		return ( !isNull( number ) && !isNull( shortObj ) ) && ( number.doubleValue() <= shortObj.doubleValue() ); 
	}
	public static boolean before( Number number, short shortValue ) { 
		final Short shortObj = new Short(shortValue);
		return ( !isNull( number ) && !isNull( shortObj ) ) && ( number.doubleValue() < shortObj.doubleValue() ); 
	}		  
	public static boolean afterOrEqual( Number number, short shortValue ) { 
		final Short shortObj = new Short(shortValue);
		return ( !isNull( number ) && !isNull( shortObj ) ) && ( number.doubleValue() >= shortObj.doubleValue() ); 
	}	  
	public static  boolean after( Number number, short shortValue ) { 
		final Short shortObj = new Short(shortValue);
		return ( !isNull( number ) && !isNull( shortObj ) ) && ( number.doubleValue() > shortObj.doubleValue() ); 
	} 



	//-----------------------------------------------------------------------------------  
	// comparare de pirmitive
	//-----------------------------------------------------------------------------------  
	//  
	//-----------------------------------------------------------------------------------  
	// byte   = { byte,  double, float, int, long, short }
	//-----------------------------------------------------------------------------------  
	//  
	public static boolean areEqual( byte byteValue1, byte byteValue2) {
		// The primitive overloads rely on Java's binary numeric promotion. Mixes of byte, short,
		// int and long compare exactly as integers; mixes with float or double convert the other
		// side to floating point first.
		if ( byteValue1 == byteValue2) return true;
		return false;
	}
	public static boolean after( byte byteValue1, byte byteValue2) {
		if (byteValue1 > byteValue2)
			return true;
		return false;
	}
	public static boolean afterOrEqual( byte byteValue1, byte byteValue2) {
		if ( byteValue1 >= byteValue2) return true;
		return false;
	}
	public static boolean before( byte byteValue1, byte byteValue2) {
		if ( byteValue1 < byteValue2) return true;
		return false;
	}
	public static boolean beforeOrEqual( byte byteValue1, byte byteValue2) {
		if ( byteValue1 <= byteValue2) return true;
		return false;
	}
	//  
	public static boolean areEqual( byte byteValue, double doubleValue) {
		// Every byte is exact as a double, so these five tests are exact.
		if ( byteValue == doubleValue) return true;
		return false;
	}
	public static boolean after( byte byteValue, double doubleValue) {
		if (byteValue > doubleValue)
			return true;
		return false;
	}
	public static boolean afterOrEqual( byte byteValue, double doubleValue) {
		if ( byteValue >= doubleValue) return true;
		return false;
	}
	public static boolean before( byte byteValue, double doubleValue) {
		if ( byteValue < doubleValue) return true;
		return false;
	}
	public static boolean beforeOrEqual( byte byteValue, double doubleValue) {
		if ( byteValue <= doubleValue) return true;
		return false;
	}
	//  
	public static boolean areEqual( byte byteValue, float floatValue) {
		// Every byte is exact as a float, so widening to float changes nothing.
		if ( byteValue == floatValue) return true;
		return false;
	}
	public static boolean after( byte byteValue, float floatValue) {
		if (byteValue > floatValue)
			return true;
		return false;
	}
	public static boolean afterOrEqual( byte byteValue, float floatValue) {
		if ( byteValue >= floatValue) return true;
		return false;
	}
	public static boolean before( byte byteValue, float floatValue) {
		if ( byteValue < floatValue) return true;
		return false;
	}
	public static boolean beforeOrEqual( byte byteValue, float floatValue) {
		if ( byteValue <= floatValue) return true;
		return false;
	}
	//  
	public static boolean areEqual( byte byteValue, int intValue) {
		// The byte widens to int; the comparison is exact.
		if ( byteValue == intValue) return true;
		return false;
	}
	public static boolean after( byte byteValue, int intValue) {
		if (byteValue > intValue)
			return true;
		return false;
	}
	public static boolean afterOrEqual( byte byteValue, int intValue) {
		if ( byteValue >= intValue) return true;
		return false;
	}
	public static boolean before( byte byteValue, int intValue) {
		if ( byteValue < intValue) return true;
		return false;
	}
	public static boolean beforeOrEqual( byte byteValue, int intValue) {
		if ( byteValue <= intValue) return true;
		return false;
	}
	//  
	public static boolean areEqual( byte byteValue, long longValue) {
		// The byte widens to long; the comparison is exact.
		if ( byteValue == longValue) return true;
		return false;
	}
	public static boolean after( byte byteValue, long longValue) {
		if (byteValue > longValue)
			return true;
		return false;
	}
	public static boolean afterOrEqual( byte byteValue, long longValue) {
		if ( byteValue >= longValue) return true;
		return false;
	}
	public static boolean before( byte byteValue, long longValue) {
		if ( byteValue < longValue) return true;
		return false;
	}
	public static boolean beforeOrEqual( byte byteValue, long longValue) {
		if ( byteValue <= longValue) return true;
		return false;
	}
	//  
	public static boolean areEqual( byte byteValue, short shortValue) {
		// Both operands promote to int; the comparison is exact.
		if ( byteValue == shortValue) return true;
		return false;
	}
	public static boolean after( byte byteValue, short shortValue) {
		if (byteValue > shortValue)
			return true;
		return false;
	}
	public static boolean afterOrEqual( byte byteValue, short shortValue) {
		if ( byteValue >= shortValue) return true;
		return false;
	}
	public static boolean before( byte byteValue, short shortValue) {
		if ( byteValue < shortValue) return true;
		return false;
	}
	public static boolean beforeOrEqual( byte byteValue, short shortValue) {
		if ( byteValue <= shortValue) return true;
		return false;
	}	  
	  
	  
	//-----------------------------------------------------------------------------------  
	// double = { byte,  double, float, int, long, short }
	//-----------------------------------------------------------------------------------  
	//  
	public static boolean areEqual( double doubleValue1, byte byteValue2) {
		// The byte widens to double exactly; a NaN first argument makes all five tests false.
		if ( doubleValue1 == byteValue2) return true;
		return false;
	}
	public static boolean after( double doubleValue1, byte byteValue2) {
		if (doubleValue1 > byteValue2)
			return true;
		return false;
	}
	public static boolean afterOrEqual( double doubleValue1, byte byteValue2) {
		if ( doubleValue1 >= byteValue2) return true;
		return false;
	}
	public static boolean before( double doubleValue1, byte byteValue2) {
		if ( doubleValue1 < byteValue2) return true;
		return false;
	}
	public static boolean beforeOrEqual( double doubleValue1, byte byteValue2) {
		if ( doubleValue1 <= byteValue2) return true;
		return false;
	}
	//  
	public static boolean areEqual( double doubleValue1, double doubleValue2) {
		// Plain double comparison: NaN equals nothing and orders against nothing, while 0.0 and
		// -0.0 compare equal.
		if ( doubleValue1 == doubleValue2) return true;
		return false;
	}
	public static boolean after( double doubleValue1, double doubleValue2) {
		if (doubleValue1 > doubleValue2)
			return true;
		return false;
	}
	public static boolean afterOrEqual( double doubleValue1, double doubleValue2) {
		if ( doubleValue1 >= doubleValue2) return true;
		return false;
	}
	public static boolean before( double doubleValue1, double doubleValue2) {
		if ( doubleValue1 < doubleValue2) return true;
		return false;
	}
	public static boolean beforeOrEqual( double doubleValue1, double doubleValue2) {
		if ( doubleValue1 <= doubleValue2) return true;
		return false;
	}
	//  
	public static boolean areEqual( double doubleValue1, float floatValue2) {
		// The float widens to double exactly, so areEqual(0.1, 0.1f) is false: 0.1f widens to
		// 0.10000000149011612.
		if ( doubleValue1 == floatValue2) return true;
		return false;
	}
	public static boolean after( double doubleValue1, float floatValue2) {
		if (doubleValue1 > floatValue2)
			return true;
		return false;
	}
	public static boolean afterOrEqual( double doubleValue1, float floatValue2) {
		if ( doubleValue1 >= floatValue2) return true;
		return false;
	}
	public static boolean before( double doubleValue1, float floatValue2) {
		if ( doubleValue1 < floatValue2) return true;
		return false;
	}
	public static boolean beforeOrEqual( double doubleValue1, float floatValue2) {
		if ( doubleValue1 <= floatValue2) return true;
		return false;
	}
	//  
	public static boolean areEqual( double doubleValue1, int intValue2) {
		// Every int is exact as a double, so these tests are exact apart from NaN.
		if ( doubleValue1 == intValue2) return true;
		return false;
	}
	public static boolean after( double doubleValue1, int intValue2) {
		if (doubleValue1 > intValue2)
			return true;
		return false;
	}
	public static boolean afterOrEqual( double doubleValue1, int intValue2) {
		if ( doubleValue1 >= intValue2) return true;
		return false;
	}
	public static boolean before( double doubleValue1, int intValue2) {
		if ( doubleValue1 < intValue2) return true;
		return false;
	}
	public static boolean beforeOrEqual( double doubleValue1, int intValue2) {
		if ( doubleValue1 <= intValue2) return true;
		return false;
	}
	//  
	public static boolean areEqual( double doubleValue1, long longValue2) {
		// The long is converted to double, so areEqual(9007199254740992.0, 9007199254740993L) is
		// true because the long rounds to 9007199254740992.0.
		if ( doubleValue1 == longValue2) return true;
		return false;
	}
	public static boolean after( double doubleValue1, long longValue2) {
		if (doubleValue1 > longValue2)
			return true;
		return false;
	}
	public static boolean afterOrEqual( double doubleValue1, long longValue2) {
		if ( doubleValue1 >= longValue2) return true;
		return false;
	}
	public static boolean before( double doubleValue1, long longValue2) {
		if ( doubleValue1 < longValue2) return true;
		return false;
	}
	public static boolean beforeOrEqual( double doubleValue1, long longValue2) {
		if ( doubleValue1 <= longValue2) return true;
		return false;
	}
	//  
	public static boolean areEqual( double doubleValue1, short shortValue2) {
		// Every short is exact as a double.
		if ( doubleValue1 == shortValue2) return true;
		return false;
	}
	public static boolean after( double doubleValue1, short shortValue2) {
		if (doubleValue1 > shortValue2)
			return true;
		return false;
	}
	public static boolean afterOrEqual( double doubleValue1, short shortValue2) {
		if ( doubleValue1 >= shortValue2) return true;
		return false;
	}
	public static boolean before( double doubleValue1, short shortValue2) {
		if ( doubleValue1 < shortValue2) return true;
		return false;
	}
	public static boolean beforeOrEqual( double doubleValue1, short shortValue2) {
		if ( doubleValue1 <= shortValue2) return true;
		return false;
	}	  
	  
	  
	//-----------------------------------------------------------------------------------  
	// float  = { byte,  double, float, int, long, short }
	//-----------------------------------------------------------------------------------  
	//  
	public static boolean areEqual( float floatValue1, byte byteValue2) {
		// Every byte is exact as a float.
		if ( floatValue1 == byteValue2) return true;
		return false;
	}
	public static boolean after( float floatValue1, byte byteValue2) {
		if (floatValue1 > byteValue2)
			return true;
		return false;
	}
	public static boolean afterOrEqual( float floatValue1, byte byteValue2) {
		if ( floatValue1 >= byteValue2) return true;
		return false;
	}
	public static boolean before( float floatValue1, byte byteValue2) {
		if ( floatValue1 < byteValue2) return true;
		return false;
	}
	public static boolean beforeOrEqual( float floatValue1, byte byteValue2) {
		if ( floatValue1 <= byteValue2) return true;
		return false;
	}
	//  
	public static boolean areEqual( float floatValue1, double doubleValue2) {
		// The float widens exactly to double before comparing, so areEqual(0.1f, 0.1) is false.
		if ( floatValue1 == doubleValue2) return true;
		return false;
	}
	public static boolean after( float floatValue1, double doubleValue2) {
		if (floatValue1 > doubleValue2)
			return true;
		return false;
	}
	public static boolean afterOrEqual( float floatValue1, double doubleValue2) {
		if ( floatValue1 >= doubleValue2) return true;
		return false;
	}
	public static boolean before( float floatValue1, double doubleValue2) {
		if ( floatValue1 < doubleValue2) return true;
		return false;
	}
	public static boolean beforeOrEqual( float floatValue1, double doubleValue2) {
		if ( floatValue1 <= doubleValue2) return true;
		return false;
	}
	//  
	public static boolean areEqual( float floatValue1, float floatValue2) {
		// Plain float comparison: NaN equals nothing, and 0.0f equals -0.0f.
		if ( floatValue1 == floatValue2) return true;
		return false;
	}
	public static boolean after( float floatValue1, float floatValue2) {
		if (floatValue1 > floatValue2)
			return true;
		return false;
	}
	public static boolean afterOrEqual( float floatValue1, float floatValue2) {
		if ( floatValue1 >= floatValue2) return true;
		return false;
	}
	public static boolean before( float floatValue1, float floatValue2) {
		if ( floatValue1 < floatValue2) return true;
		return false;
	}
	public static boolean beforeOrEqual( float floatValue1, float floatValue2) {
		if ( floatValue1 <= floatValue2) return true;
		return false;
	}
	//  
	public static boolean areEqual( float floatValue1, int intValue2) {
		// The explicit double cast makes the int convert to double, which is exact.
		// areEqual(16777216f, 16777217) is therefore false; without the cast the int would become
		// float 16777216f and compare equal.
		if ( (double) floatValue1 == intValue2) return true;
		return false;
	}
	public static boolean after( float floatValue1, int intValue2) {
		if ((double) floatValue1 > intValue2)
			return true;
		return false;
	}
	public static boolean afterOrEqual( float floatValue1, int intValue2) {
		if ( (double) floatValue1 >= intValue2) return true;
		return false;
	}
	public static boolean before( float floatValue1, int intValue2) {
		if ( (double) floatValue1 < intValue2) return true;
		return false;
	}
	public static boolean beforeOrEqual( float floatValue1, int intValue2) {
		if ( (double) floatValue1 <= intValue2) return true;
		return false;
	}
	//  
	public static boolean areEqual( float floatValue1, long longValue2) {
		// With the double cast both sides become doubles; the long is exact up to 2 to the power
		// 53, so areEqual(16777216f, 16777217L) is false.
		if ( (double) floatValue1 == longValue2) return true;
		return false;
	}
	public static boolean after( float floatValue1, long longValue2) {
		if ((double) floatValue1 > longValue2)
			return true;
		return false;
	}
	public static boolean afterOrEqual( float floatValue1, long longValue2) {
		if ( (double) floatValue1 >= longValue2) return true;
		return false;
	}
	public static boolean before( float floatValue1, long longValue2) {
		if ( (double) floatValue1 < longValue2) return true;
		return false;
	}
	public static boolean beforeOrEqual( float floatValue1, long longValue2) {
		if ( (double) floatValue1 <= longValue2) return true;
		return false;
	}
	//  
	public static boolean areEqual( float floatValue1, short shortValue2) {
		// Every short is exact as a float, so no cast is needed here.
		if ( floatValue1 == shortValue2) return true;
		return false;
	}
	public static boolean after( float floatValue1, short shortValue2) {
		if (floatValue1 > shortValue2)
			return true;
		return false;
	}
	public static boolean afterOrEqual( float floatValue1, short shortValue2) {
		if ( floatValue1 >= shortValue2) return true;
		return false;
	}
	public static boolean before( float floatValue1, short shortValue2) {
		if ( floatValue1 < shortValue2) return true;
		return false;
	}
	public static boolean beforeOrEqual( float floatValue1, short shortValue2) {
		if ( floatValue1 <= shortValue2) return true;
		return false;
	}	  
	  
	  
	//-----------------------------------------------------------------------------------  
	// int    = { byte,  double, float, int, long, short }
	//-----------------------------------------------------------------------------------  
	//  
	public static boolean areEqual( int intValue1, byte byteValue2) {
		// The byte promotes to int; the comparison is exact.
		if ( intValue1 == byteValue2) return true;
		return false;
	}
	public static boolean after( int intValue1, byte byteValue2) {
		if (intValue1 > byteValue2)
			return true;
		return false;
	}
	public static boolean afterOrEqual( int intValue1, byte byteValue2) {
		if ( intValue1 >= byteValue2) return true;
		return false;
	}
	public static boolean before( int intValue1, byte byteValue2) {
		if ( intValue1 < byteValue2) return true;
		return false;
	}
	public static boolean beforeOrEqual( int intValue1, byte byteValue2) {
		if ( intValue1 <= byteValue2) return true;
		return false;
	}
	//  
	public static boolean areEqual( int intValue1, double doubleValue2) {
		// The int converts to double exactly.
		if ( intValue1 == doubleValue2) return true;
		return false;
	}
	public static boolean after( int intValue1, double doubleValue2) {
		if (intValue1 > doubleValue2)
			return true;
		return false;
	}
	public static boolean afterOrEqual( int intValue1, double doubleValue2) {
		if ( intValue1 >= doubleValue2) return true;
		return false;
	}
	public static boolean before( int intValue1, double doubleValue2) {
		if ( intValue1 < doubleValue2) return true;
		return false;
	}
	public static boolean beforeOrEqual( int intValue1, double doubleValue2) {
		if ( intValue1 <= doubleValue2) return true;
		return false;
	}
	//  
	public static boolean areEqual( int intValue1, float floatValue2) {
		// Mirror of the float-int group: the double cast keeps areEqual(16777217, 16777216f)
		// false.
		if ( (double) intValue1 == floatValue2) return true;
		return false;
	}
	public static boolean after( int intValue1, float floatValue2) {
		if ((double) intValue1 > floatValue2)
			return true;
		return false;
	}
	public static boolean afterOrEqual( int intValue1, float floatValue2) {
		if ( (double) intValue1 >= floatValue2) return true;
		return false;
	}
	public static boolean before( int intValue1, float floatValue2) {
		if ( (double) intValue1 < floatValue2) return true;
		return false;
	}
	public static boolean beforeOrEqual( int intValue1, float floatValue2) {
		if ( (double) intValue1 <= floatValue2) return true;
		return false;
	}
	//  
	public static boolean areEqual( int intValue1, int intValue2) {
		// Plain int comparison.
		if ( intValue1 == intValue2) return true;
		return false;
	}
	public static boolean after( int intValue1, int intValue2) {
		if (intValue1 > intValue2)
			return true;
		return false;
	}
	public static boolean afterOrEqual( int intValue1, int intValue2) {
		if ( intValue1 >= intValue2) return true;
		return false;
	}
	public static boolean before( int intValue1, int intValue2) {
		if ( intValue1 < intValue2) return true;
		return false;
	}
	public static boolean beforeOrEqual( int intValue1, int intValue2) {
		if ( intValue1 <= intValue2) return true;
		return false;
	}
	//  
	public static boolean areEqual( int intValue1, long longValue2) {
		// The int widens to long; the comparison is exact.
		if ( intValue1 == longValue2) return true;
		return false;
	}
	public static boolean after( int intValue1, long longValue2) {
		if (intValue1 > longValue2)
			return true;
		return false;
	}
	public static boolean afterOrEqual( int intValue1, long longValue2) {
		if ( intValue1 >= longValue2) return true;
		return false;
	}
	public static boolean before( int intValue1, long longValue2) {
		if ( intValue1 < longValue2) return true;
		return false;
	}
	public static boolean beforeOrEqual( int intValue1, long longValue2) {
		if ( intValue1 <= longValue2) return true;
		return false;
	}
	//  
	public static boolean areEqual( int intValue1, short shortValue2) {
		// The short promotes to int; the comparison is exact.
		if ( intValue1 == shortValue2) return true;
		return false;
	}
	public static boolean after( int intValue1, short shortValue2) {
		if (intValue1 > shortValue2)
			return true;
		return false;
	}
	public static boolean afterOrEqual( int intValue1, short shortValue2) {
		if ( intValue1 >= shortValue2) return true;
		return false;
	}
	public static boolean before( int intValue1, short shortValue2) {
		if ( intValue1 < shortValue2) return true;
		return false;
	}
	public static boolean beforeOrEqual( int intValue1, short shortValue2) {
		if ( intValue1 <= shortValue2) return true;
		return false;
	}	  

	  
	//-----------------------------------------------------------------------------------  
	// long   = { byte,  double, float, int, long, short }
	//-----------------------------------------------------------------------------------  
	//  
	public static boolean areEqual( long longValue1, byte byteValue2) {
		// The byte widens to long; the comparison is exact.
		if ( longValue1 == byteValue2) return true;
		return false;
	}
	public static boolean after( long longValue1, byte byteValue2) {
		if (longValue1 > byteValue2)
			return true;
		return false;
	}
	public static boolean afterOrEqual( long longValue1, byte byteValue2) {
		if ( longValue1 >= byteValue2) return true;
		return false;
	}
	public static boolean before( long longValue1, byte byteValue2) {
		if ( longValue1 < byteValue2) return true;
		return false;
	}
	public static boolean beforeOrEqual( long longValue1, byte byteValue2) {
		if ( longValue1 <= byteValue2) return true;
		return false;
	}
	//  
	public static boolean areEqual( long longValue1, double doubleValue2) {
		// The long converts to double, so longs beyond 2 to the power 53 may compare equal to a
		// nearby double.
		if ( longValue1 == doubleValue2) return true;
		return false;
	}
	public static boolean after( long longValue1, double doubleValue2) {
		if (longValue1 > doubleValue2)
			return true;
		return false;
	}
	public static boolean afterOrEqual( long longValue1, double doubleValue2) {
		if ( longValue1 >= doubleValue2) return true;
		return false;
	}
	public static boolean before( long longValue1, double doubleValue2) {
		if ( longValue1 < doubleValue2) return true;
		return false;
	}
	public static boolean beforeOrEqual( long longValue1, double doubleValue2) {
		if ( longValue1 <= doubleValue2) return true;
		return false;
	}
	//  
	public static boolean areEqual( long longValue1, float floatValue2) {
		// With the double cast the float widens exactly, and the long rounds only beyond 2 to the
		// power 53.
		if ( (double) longValue1 == floatValue2) return true;
		return false;
	}
	public static boolean after( long longValue1, float floatValue2) {
		if ((double) longValue1 > floatValue2)
			return true;
		return false;
	}
	public static boolean afterOrEqual( long longValue1, float floatValue2) {
		if ( (double) longValue1 >= floatValue2) return true;
		return false;
	}
	public static boolean before( long longValue1, float floatValue2) {
		if ( (double) longValue1 < floatValue2) return true;
		return false;
	}
	public static boolean beforeOrEqual( long longValue1, float floatValue2) {
		if ( (double) longValue1 <= floatValue2) return true;
		return false;
	}
	//  
	public static boolean areEqual( long longValue1, int intValue2) {
		// The int widens to long; the comparison is exact.
		if ( longValue1 == intValue2) return true;
		return false;
	}
	public static boolean after( long longValue1, int intValue2) {
		if (longValue1 > intValue2)
			return true;
		return false;
	}
	public static boolean afterOrEqual( long longValue1, int intValue2) {
		if ( longValue1 >= intValue2) return true;
		return false;
	}
	public static boolean before( long longValue1, int intValue2) {
		if ( longValue1 < intValue2) return true;
		return false;
	}
	public static boolean beforeOrEqual( long longValue1, int intValue2) {
		if ( longValue1 <= intValue2) return true;
		return false;
	}
	//  
	public static boolean areEqual( long longValue1, long longValue2) {
		// Plain long comparison.
		if ( longValue1 == longValue2) return true;
		return false;
	}
	public static boolean after( long longValue1, long longValue2) {
		if (longValue1 > longValue2)
			return true;
		return false;
	}
	public static boolean afterOrEqual( long longValue1, long longValue2) {
		if ( longValue1 >= longValue2) return true;
		return false;
	}
	public static boolean before( long longValue1, long longValue2) {
		if ( longValue1 < longValue2) return true;
		return false;
	}
	public static boolean beforeOrEqual( long longValue1, long longValue2) {
		if ( longValue1 <= longValue2) return true;
		return false;
	}
	//  
	public static boolean areEqual( long longValue1, short shortValue2) {
		// The short widens to long; the comparison is exact.
		if ( longValue1 == shortValue2) return true;
		return false;
	}
	public static boolean after( long longValue1, short shortValue2) {
		if (longValue1 > shortValue2)
			return true;
		return false;
	}
	public static boolean afterOrEqual( long longValue1, short shortValue2) {
		if ( longValue1 >= shortValue2) return true;
		return false;
	}
	public static boolean before( long longValue1, short shortValue2) {
		if ( longValue1 < shortValue2) return true;
		return false;
	}
	public static boolean beforeOrEqual( long longValue1, short shortValue2) {
		if ( longValue1 <= shortValue2) return true;
		return false;
	}	  
	  
	//-----------------------------------------------------------------------------------  
	// short  = { byte,  double, float, int, long, short }
	//-----------------------------------------------------------------------------------  
	//  
	public static boolean areEqual( short shortValue1, byte byteValue2) {
		// Every short test is exact: short widens without loss to every other type used here, and
		// only NaN in the other operand changes the floating-point results.
		if ( shortValue1 == byteValue2) return true;
		return false;
	}
	public static boolean after( short shortValue1, byte byteValue2) {
		if (shortValue1 > byteValue2)
			return true;
		return false;
	}
	public static boolean afterOrEqual( short shortValue1, byte byteValue2) {
		if ( shortValue1 >= byteValue2) return true;
		return false;
	}
	public static boolean before( short shortValue1, byte byteValue2) {
		if ( shortValue1 < byteValue2) return true;
		return false;
	}
	public static boolean beforeOrEqual( short shortValue1, byte byteValue2) {
		if ( shortValue1 <= byteValue2) return true;
		return false;
	}
	//  
	public static boolean areEqual( short shortValue1, double doubleValue2) {
		if ( shortValue1 == doubleValue2) return true;
		return false;
	}
	public static boolean after( short shortValue1, double doubleValue2) {
		if (shortValue1 > doubleValue2)
			return true;
		return false;
	}
	public static boolean afterOrEqual( short shortValue1, double doubleValue2) {
		if ( shortValue1 >= doubleValue2) return true;
		return false;
	}
	public static boolean before( short shortValue1, double doubleValue2) {
		if ( shortValue1 < doubleValue2) return true;
		return false;
	}
	public static boolean beforeOrEqual( short shortValue1, double doubleValue2) {
		if ( shortValue1 <= doubleValue2) return true;
		return false;
	}
	//  
	public static boolean areEqual( short shortValue1, float floatValue2) {
		if ( shortValue1 == floatValue2) return true;
		return false;
	}
	public static boolean after( short shortValue1, float floatValue2) {
		if (shortValue1 > floatValue2)
			return true;
		return false;
	}
	public static boolean afterOrEqual( short shortValue1, float floatValue2) {
		if ( shortValue1 >= floatValue2) return true;
		return false;
	}
	public static boolean before( short shortValue1, float floatValue2) {
		if ( shortValue1 < floatValue2) return true;
		return false;
	}
	public static boolean beforeOrEqual( short shortValue1, float floatValue2) {
		if ( shortValue1 <= floatValue2) return true;
		return false;
	}
	//  
	public static boolean areEqual( short shortValue1, int intValue2) {
		if ( shortValue1 == intValue2) return true;
		return false;
	}
	public static boolean after( short shortValue1, int intValue2) {
		if (shortValue1 > intValue2)
			return true;
		return false;
	}
	public static boolean afterOrEqual( short shortValue1, int intValue2) {
		if ( shortValue1 >= intValue2) return true;
		return false;
	}
	public static boolean before( short shortValue1, int intValue2) {
		if ( shortValue1 < intValue2) return true;
		return false;
	}
	public static boolean beforeOrEqual( short shortValue1, int intValue2) {
		if ( shortValue1 <= intValue2) return true;
		return false;
	}
	//  
	public static boolean areEqual( short shortValue1, long longValue2) {
		if ( shortValue1 == longValue2) return true;
		return false;
	}
	public static boolean after( short shortValue1, long longValue2) {
		if (shortValue1 > longValue2)
			return true;
		return false;
	}
	public static boolean afterOrEqual( short shortValue1, long longValue2) {
		if ( shortValue1 >= longValue2) return true;
		return false;
	}
	public static boolean before( short shortValue1, long longValue2) {
		if ( shortValue1 < longValue2) return true;
		return false;
	}
	public static boolean beforeOrEqual( short shortValue1, long longValue2) {
		if ( shortValue1 <= longValue2) return true;
		return false;
	}
	//  
	public static boolean areEqual( short shortValue1, short shortValue2) {
		if ( shortValue1 == shortValue2) return true;
		return false;
	}
	public static boolean after( short shortValue1, short shortValue2) {
		if (shortValue1 > shortValue2)
			return true;
		return false;
	}
	public static boolean afterOrEqual( short shortValue1, short shortValue2) {
		if ( shortValue1 >= shortValue2) return true;
		return false;
	}
	public static boolean before( short shortValue1, short shortValue2) {
		if ( shortValue1 < shortValue2) return true;
		return false;
	}
	public static boolean beforeOrEqual( short shortValue1, short shortValue2) {
		if ( shortValue1 <= shortValue2) return true;
		return false;
	}	  



	//-----------------------------------------------------------------------------------  
	// Metode de trunchiere sau rotunjire ale parametrului. Sunt afectate primele ncifre dupa virgula.
	//-----------------------------------------------------------------------------------  
	//  
	public static float trunc( float floatValue, byte ncif) {

		// i becomes 10 to the power ncif, and a negative ncif leaves it at 1. It stays exact only
		// for ncif 0 to 18; from 19 upward the long multiplication overflows.
		long i = 1;
		for (int k=0; k< ncif; k++)
			i = i*10;
		// The long cast truncates toward zero before dividing, so trunc(2.789f, 2) gives 278 /
		// 100, about 2.78, and -2.789f gives about -2.78. Scaled values beyond the long range
		// saturate at Long.MAX_VALUE or Long.MIN_VALUE.
		return  (float) (long)(floatValue*i)/i;
	}
	public static double trunc( double doubleValue, byte ncif) {

		long i = 1;
		for (int k=0; k< ncif; k++)
			i = i*10;
		// Same steps in double: trunc(1.23456, 3) scales to about 1234.56, truncates to 1234 and
		// divides to 1.234.
		return  (double) (long)(doubleValue*i)/i;
	}
	public static double round( double doubleValue, byte ncif) {

		long i = 1;
		for (int k=0; k< ncif; k++)
			i = i*10;
		// Math.round on a double returns a long and rounds halves toward positive infinity.
		// round(2.5, 0) is 3.0, round(-2.5, 0) is -2.0, and round(1.23456, 2) is 1.23.
		return  (double) Math.round(doubleValue*i)/i;
	}
	public static float round( float floatValue, byte ncif) {

		long i = 1;
		for (int k=0; k< ncif; k++)
			i = i*10;
		// floatValue * i is a float, and Math.round(float) returns an int, so the scaled value
		// saturates at Integer.MAX_VALUE. For example, round(3.0E9f, 0) gives about 2.1474836E9.
		return  (float) Math.round(floatValue*i)/i;
	}
	public static Double round( Double value, byte ncif) {
		// value must be non-null; doubleValue is called on it without a check.
		return new Double( round( value.doubleValue(), ncif));
	}
	public static Float round( Float value, byte ncif) {
		// value must be non-null; floatValue is called on it without a check.
		return new Float( round( value.floatValue(), ncif));
	}


	//-----------------------------------------------------------------------------------  
	// is_between, is_betweenSTRCTLY
	//-----------------------------------------------------------------------------------  
	//  
	
	/*
		is_betweenSTRCTLY = valoarea apartine intervalului ( limite exclusive )
		does not intercept - daca domeniul valoarea apartine nu se intersecteaza cu intervalul
		 
	 	va returna true daca:
	     	1.lowerLimit si upperLimit nu sunt nule; al doilea nu poate fi mai mic ca primul; valoarea
		     	- se afla strict intre cele doua limite
		2.lowerLimit = null; valoarea este mai mica decat upperLimit
		3.upperLimit = null; valoarea este mai mare decat lowerLimit
	
	 */
	public static boolean isBetweenStrictly ( Number number, Number lowerLimit, Number upperLimit ) {

        // valoarea nu apartne intervalului daca:
          //valoarea e null, limitele sunt null
         if( number==null || (lowerLimit == null && upperLimit == null) ) return false;
         // With only a lower limit, number must lie strictly above it: with lower limit 1, the
         // number 1 gives false and 2 gives true.
         if( upperLimit == null && beforeOrEqual( number, lowerLimit )) return false;
         // With only an upper limit, number must lie strictly below it.
         if( lowerLimit == null && afterOrEqual( number, upperLimit )) return false;
         // With both limits the interval is open: with limits 1 and 5, 5 gives false and 3 gives
         // true. A lower limit at or above the upper one makes every number fail.
         if( lowerLimit != null && upperLimit != null && ( beforeOrEqual( number, lowerLimit ) || afterOrEqual( number, upperLimit ))) return false;

		// Reached only when number passed the checks for whichever limits are present.
		return true;
	}

	/*
		is_between = valoarea apartine intervalului  ( limite INCLUSIVE )
					   does not intercept - daca domeniul valoarea apartine
					   nu se intersecteaza cu intervalul

	 	va returna true daca:
	     	1.lowerLimit si upperLimit nu sunt nule; al doilea nu poate fi mai mic ca primul; valoarea
		     	- se afla intre cele doua limite
		2.lowerLimit = null; valoarea este mai mica decat upperLimit
		3.upperLimit = null; valoarea este mai mare decat lowerLimit
	
	 */
	public static boolean isBetween ( Number number, Number lowerLimit, Number upperLimit ) {

         // valoarea nu apartne intervalului daca:
         //valoarea e null, limitele sunt null
         if( number==null || (lowerLimit == null && upperLimit == null) ) return false;
         // With only a lower limit, number may equal it: with lower limit 1, the number 1 gives
         // true.
         if( upperLimit == null && before( number, lowerLimit )) return false;
         // With only an upper limit, number may equal it but not exceed it.
         if( lowerLimit == null && after( number, upperLimit )) return false;
         // With both limits the interval is closed: with limits 1 and 5, 5 gives true and 6 gives
         // false. A lower limit above the upper one makes every number fail.
         if( lowerLimit != null && upperLimit != null && ( before( number, lowerLimit ) || after( number, upperLimit ))) return false; 

		return true;
	}



	// intervalul [lowerNumber, upperNumber] este verificat fata de intervalul [lowerLimit, upperLimit]
	public static boolean isBetween( Number lowerNumber, Number upperNumber, Number lowerLimit, Number upperLimit ) {


		//numerele sunt nule.
		if ( (lowerNumber == null && upperNumber == null) || 
				( lowerLimit == null && upperLimit == null ) ) return false;

		//numerele sunt la fel
		if ( ObjectTool.areEqual( lowerNumber, upperNumber ) ) 
		{
			// Checks each end of [lowerNumber, upperNumber] against [lowerLimit, upperLimit]
			// inclusively, returning false when both numbers or both limits are null. When
			// ObjectTool.areEqual reports the numbers equal, the interval is a single point and
			// the three-argument test decides.
			return isBetween( lowerNumber, lowerLimit, upperLimit );
		}

		//limitele sunt la fel
		if ( ObjectTool.areEqual( lowerLimit, upperLimit ) )
		{
			// Equal limits need both numbers equal to lowerLimit by equals, which for Number
			// wrappers also compares type, so Integer 3 and Long 3 do not match.
			return lowerLimit.equals( lowerNumber ) && lowerLimit.equals( upperNumber );
		}

		//un interval nu are niciunul din limite.
		if ( lowerLimit == null ) {
			// With no lower limit, both ends must be at most upperLimit: against (null, 4], [2, 4]
			// gives true and [2, 6] gives false.
			if ( lowerNumber != null && upperNumber != null ) {
				if ( after( lowerNumber, upperLimit) || after( upperNumber, upperLimit ) ) return false;
			}
			else if(upperNumber != null){
				// With lowerNumber null only upperNumber is checked; if upperNumber is null too
				// the result is false.
				if ( after( upperNumber, upperLimit) ) return false;
			}
			else return false;
				
		}
		else if ( upperLimit == null ) {
			if ( lowerNumber != null && upperNumber != null  ) {
				// With no upper limit, both ends must be at least lowerLimit, and lowerNumber must
				// be present.
				if ( before( lowerNumber, lowerLimit) || before( upperNumber, lowerLimit) ) return false;
			}
			else if(lowerNumber != null){
				if ( before( lowerNumber, lowerLimit) ) return false;
			}
			else return false;
		}
		else if ( lowerNumber != null && upperNumber != null ){
			// Each end is checked on its own and the order of the two numbers is not, so [6, 2]
			// against [1, 7] gives true. If either number is null here the result is false.
			if 
					( before( lowerNumber, lowerLimit) || 
					  before( upperNumber, lowerLimit) || 
					  after( lowerNumber, upperLimit) || 
					  after( upperNumber, upperLimit) ) 
					  { return false;}
		}
		else return false;

		// Reached only when every applicable check passed.
		return true;
	}

	
	/**
	 * Strict form of the four-argument isBetween: each end must lie strictly inside the limits.
	 * When the numbers differ and ObjectTool.areEqual reports the limits equal, the result is
	 * false.
	 */
	public static boolean isBetweenStrictly( Number lowerNumber, Number upperNumber, Number lowerLimit, Number upperLimit ) {


		//numerele sunt nule.
		if ( (lowerNumber == null && upperNumber == null) || 
				( lowerLimit == null && upperLimit == null ) ) return false;

		//numerele sunt la fel
		if ( ObjectTool.areEqual( lowerNumber, upperNumber ) ) 
		{
			// A single-point interval is handed to the strict three-argument test.
			return isBetweenStrictly( lowerNumber, lowerLimit, upperLimit );
		}else if( ObjectTool.areEqual( lowerLimit, upperLimit ) ){
			//limitele sunt la fel
			return false;
		}

		//un interval nu are niciunul din limite.
		if ( lowerLimit == null ) {
			if ( lowerNumber != null && upperNumber != null ) {
				// Touching the upper limit fails: against (null, 4), [2, 4] gives false and [2, 3]
				// gives true.
				if ( afterOrEqual( lowerNumber, upperLimit) || afterOrEqual( upperNumber, upperLimit ) ) return false;
			}
			else if(upperNumber != null){
				// With lowerNumber null only upperNumber is checked; both null gives false.
				if ( afterOrEqual( upperNumber, upperLimit) ) return false;
			}
			else return false;
				
		}
		else if ( upperLimit == null ) {
			if ( lowerNumber != null && upperNumber != null  ) {
				// Touching the lower limit fails: against (1, null), [1, 3] gives false.
				if ( beforeOrEqual( lowerNumber, lowerLimit) || beforeOrEqual( upperNumber, lowerLimit) ) return false;
			}
			else if(lowerNumber != null){
				// With upperNumber null only lowerNumber is checked against the lower limit.
				if ( beforeOrEqual( lowerNumber, lowerLimit) ) return false;
			}
			else return false;
		}
		else if ( lowerNumber != null && upperNumber != null ){
			// Against (1, 7), [2, 6] gives true, while [1, 6] and [2, 7] give false because an end
			// touches a limit.
			if 
					( beforeOrEqual( lowerNumber, lowerLimit) || 
					  beforeOrEqual( upperNumber, lowerLimit) || 
					  afterOrEqual( lowerNumber, upperLimit) || 
					  afterOrEqual( upperNumber, upperLimit) ) 
					  { return false;}
		}
		else return false;

		// Reached only when every applicable strict check passed.
		return true;
	}




	//-----------------------------------------------------------------------------------  
	// disjunct = daca domeniul valoarea apartine nu se intersecteaza cu intervalul
	//-----------------------------------------------------------------------------------  
	//  
	
	public static boolean isDisjunct( Number lowerNumber, Number upperNumber, Number lowerLimit, Number upperLimit ) {
		// True when [lowerNumber, upperNumber] lies entirely at or below lowerLimit, or entirely
		// at or above upperLimit. Touching counts: [1, 3] against [3, 8] gives true, while [1, 4]
		// gives false. A null limit makes its side's test false, since both limits of that call
		// are then null.
		if ( 
				( isBetween( lowerNumber, upperNumber, null, lowerLimit )) || 
				( isBetween( lowerNumber, upperNumber, upperLimit, null )) 
			) return true;
		else return false;
	}

	/**
	 * The side below lowerLimit must not touch, while the side above upperLimit may: against [3,
	 * 8], [1, 3] gives false and [8, 9] gives true.
	 */
	public static boolean isDisjunctStrictlyRight( Number lowerNumber, Number upperNumber, Number lowerLimit, Number upperLimit ) {
		if ( 
				( isBetweenStrictly( lowerNumber, upperNumber, null, lowerLimit )) || 
				( isBetween( lowerNumber, upperNumber, upperLimit, null )) 
			) return true;
		else return false;
	}

	/**
	 * The side below lowerLimit may touch, while the side above upperLimit must not: against [3,
	 * 8], [1, 3] gives true and [8, 9] gives false.
	 */
	public static boolean isDisjunctStrictlyLeft( Number lowerNumber, Number upperNumber, Number lowerLimit, Number upperLimit ) {
		if ( 
				( isBetween( lowerNumber, upperNumber, null, lowerLimit )) || 
				( isBetweenStrictly( lowerNumber, upperNumber, upperLimit, null )) 
			) return true;
		else return false;
	}

	/**
	 * Neither side may touch: against [3, 8], both [1, 3] and [8, 9] give false, while [1, 2]
	 * gives true.
	 */
	public static boolean isDisjunctStrictly( Number lowerNumber, Number upperNumber, Number lowerLimit, Number upperLimit ) {
		if ( 
				( isBetweenStrictly( lowerNumber, upperNumber, null, lowerLimit )) || 
				( isBetweenStrictly( lowerNumber, upperNumber, upperLimit, null )) 
			) return true;
		else return false;
	}


	
	//-----------------------------------------------------------------------------------  
	// Metode pentru inmultit numere de tip double.
	//-----------------------------------------------------------------------------------  
	//  

	/*
	Returneaza un double, care este valoarea inmultirii parametrilor.
	Metoda este folositoare pentru a evita din eroarea de precizie data de double.
	 
		@param value1 de tip double.
		@param value2 de tip double.
		@return value1 * value2 .
	*/
	public static double multiply( final double value1, final double value2 ){

		//cream obiectele pentru evitarea erorii de precizie
		final BigDecimal obj1 = new BigDecimal( String.valueOf(value1) );
		// String.valueOf gives the shortest decimal text of each double, so multiply(0.1, 3) works
		// on 0.1 and 3.0 and returns 0.3, where plain double multiplication gives
		// 0.30000000000000004. NaN or infinite input makes the BigDecimal constructor throw
		// NumberFormatException.
		final BigDecimal obj2 = new BigDecimal( String.valueOf(value2) );

		// The decimal product is exact, so the only rounding is the final conversion to double.
		return obj1.multiply(obj2).doubleValue();
	}


	/*
	Returneaza un double, care este valoarea impartirii parametrilor.
	Metoda este folositoare pentru a evita din eroarea de precizie data de double.
	 
		@param 1st number of the couple
		@param 2nd number of the couple
		@param scale what precision to use ( see BigDecimal for details).
		@param shift whether to move the decimal point of the 1st number right by scale before dividing (and back after)
		@return 1st number / 2nd number.
	*/
	public static double divide ( double number1, double number2, final int scale, boolean shift ){

		//cream obiectele pentru evitarea erorii de precizie
		BigDecimal obj1 = new BigDecimal( String.valueOf(number1) );
		// Same decimal conversion as multiply; NaN or infinite arguments throw
		// NumberFormatException.
		BigDecimal obj2 = new BigDecimal( String.valueOf(number2) );


		if ( shift ){
			// Moving the dividend's point right by scale makes the result carry twice scale
			// decimals once moved back. divide(1, 3, 2, true) computes 100 / 3 = 33.33 and returns
			// 0.3333.
			obj1 = obj1.movePointRight( scale );
		}
		
		//obtinem obiectul BigDecimal, dar in caz ca apare exceptia aritmetica o rezolvam pe rotunjirea numerelor
		try{
			// ROUND_UNNECESSARY succeeds only when the quotient fits exactly in scale decimals,
			// for example 1 / 4 at scale 6; otherwise it throws ArithmeticException.
			obj1 = obj1.divide( obj2, scale, BigDecimal.ROUND_UNNECESSARY );
		}
		catch ( ArithmeticException exc ){
			// The retry rounds half-even at the same scale: divide(1, 3, 6) gives 0.333333 and
			// divide(2, 3, 2) gives 0.67. A zero divisor throws ArithmeticException here as well,
			// and that one leaves the method.
			obj1 = obj1.divide( obj2, scale, BigDecimal.ROUND_HALF_EVEN );
		}

		if ( shift ){
			// Undoes the earlier shift so the result is back on the dividend's original scale.
			obj1 = obj1.movePointLeft( scale );	
		}

		// The BigDecimal result is rounded once more into a double.
		return obj1.doubleValue();
	}



	public static double divide ( double dividend, double divizor, final int scale ){
		// Same as the four-argument form with no shift.
		return divide( dividend, divizor, scale, false );
	}
	public static double divide ( double dividend, double divizor ){
		// Uses scale 6 and no shift, so divide(1, 3) returns 0.333333.
		return divide ( dividend, divizor, 6, false );
	}




	/*
	 * metoda preia un parametru de tip Number si formeaza un numar de tip double conform acestuia (de ex: 1.123.<br/> 
	 * Apoi inmulteste numarul cu 10 cat timp restul impartirii la 10 este pozitiv, adunand 1 la contorul de decimale<br/>
	 * 	@param numarul formatat
	 * 	@maxLength lungimea maxima pe care o poate avea numarul de decimale
	 * 	@return numarul de decimale din numar
	 * */
	public static short getNumberOfDecimals( final Number numberParam, short maxLength ){

		//formam parametrul pentru formarea conform preciziei
		double number = numberParam.doubleValue();
		// numberParam must be non-null. multiply steps through decimal text, so 1.123 goes 11.23,
		// 112.3, 1123.0, 11230.0. The loop counts each step whose remainder modulo 10 is still
		// positive, giving 3, while 5 scales to 50 and gives 0.
		short counter = 0;

		//inmultim cu 10 numarul dat
		number = NumberTool.multiply( number, 10 );

		//cat timp ramane o parte fractionara, continuam (limitat de maxLength daca este pozitiv)
		while ( ( number % 10 ) > 0 ){
			number = NumberTool.multiply( number, 10 );
			// A negative maxLength means no limit. Otherwise the check runs after the
			// multiplication and before the increment, and stops once counter reaches maxLength,
			// so 1.12345 with maxLength 2 returns 2 and 1.5 with maxLength 0 returns 0.
			if ( counter >= maxLength && maxLength > -1 ) {
				return maxLength;
			}
			counter ++;
		}

		// Without a positive limit being reached, this is the number of fraction digits found.
		return counter;
	}
	/*
	 * metoda preia un parametru de tip Number si formeaza un numar de tip double conform acestuia (de ex: 1.123.<br/> 
	 * Apoi inmulteste numarul cu 10 cat timp restul impartirii la 10 este pozitiv, adunand 1 la contorul de decimale<br/>
	 * 	@param numarul formatat
	 * 	@return numarul de decimale din numar
	 * */
	public static short getNumberOfDecimals( final Number numberParam ){
		return getNumberOfDecimals( numberParam, (short)-1 );
	}



	/************************************************
	 * Parseaza un String primit, returneaza un Short. 
	 *  
	 *  @param inputValue valoare de tip String de parsat.
	 *  @return Valoarea parsata.
	 */
	public static Short parseShortFromString ( String inputValue )
	{
		// Short.parseShort takes an optional sign and decimal digits only, with no locale or
		// grouping. "1,000" and out-of-range "40000" both throw NumberFormatException, which is
		// swallowed so null comes back.
		Short retValue = null;

		if (StringTool.nullOrBlank(inputValue))
		{
			return retValue;
		}

		try 
		{
			short outputNumber = Short.parseShort (inputValue);

			retValue = new Short (outputNumber);

		}
		catch (NumberFormatException e)
		{
		}

		return retValue;	
	}


	
	/************************************************
	 * Parseaza un String primit, returneaza un Integer. 
	 *  
	 *  @param inputValue valoare de tip String de parsat.
	 *  @return Valoarea parsata.
	 */
	public static Integer parseIntegerFromString ( final String inputValue )
	{
		// Integer.parseInt takes an optional sign and digits only, so "1.5", "1,000" and
		// "2147483648" all give null.
		Integer retValue = null;

		if (StringTool.nullOrBlank(inputValue))
		{
			return retValue;
		}

		try 
		{
			int outputNumber = Integer.parseInt (inputValue);

			retValue = new Integer (outputNumber);

		}
		catch (NumberFormatException e)
		{
		}

		return retValue;	
	}


	
	/************************************************
	 * Parseaza un String primit, returneaza un Long. 
	 *  
	 *  @param inputValue valoare de tip String de parsat.
	 *  @return Valoarea parsata.
	 */
	public static Long parseLongFromString ( String inputValue )
	{
		// Long.parseLong has the same rules over the long range; any rejected text gives null.
		Long retValue = null;

		if (StringTool.nullOrBlank(inputValue))
		{
			return retValue;
		}

		try 
		{
			long outputNumber = Long.parseLong (inputValue);

			retValue = new Long (outputNumber);

		}
		catch (NumberFormatException e)
		{
		}

		return retValue;	
	}



	/************************************************
	 * Parseaza un String primit, returneaza un Float. 
	 *  
	 *  @param inputValue valoare de tip String de parsat.
	 *  @return Valoarea parsata.
	 */
	public static Float parseFloatFromString ( String inputValue )
	{
		// Float.parseFloat accepts forms such as "1e3", "NaN" and "Infinity" and ignores
		// surrounding whitespace. Values beyond the float range become Infinity rather than an
		// error.
		Float retValue = null;

		if (StringTool.nullOrBlank(inputValue))
		{
			return retValue;
		}

		try 
		{
			float outputNumber = Float.parseFloat (inputValue);

			retValue = new Float (outputNumber);

		}
		catch (NumberFormatException e)
		{
		}

		return retValue;	
	}



	/************************************************
	 * Parseaza un String primit, returneaza un Double. 
	 *  
	 *  @param inputValue valoare de tip String de parsat.
	 *  @return Valoarea parsata.
	 */
	public static Double parseDoubleFromString ( String inputValue )
	{
		// Double.parseDouble follows the same rules as Float.parseFloat over the double range;
		// only rejected text gives null.
		Double retValue = null;

		if (StringTool.nullOrBlank(inputValue))
		{
			return retValue;
		}

		try 
		{
			double outputNumber = Double.parseDouble (inputValue);

			retValue = new Double (outputNumber);

		}
		catch (NumberFormatException e)
		{
		}

		return retValue;	
	}


	
	/*****************************************************************
	 * Se aduna la parametrul <i>valoareVeche</i> parametrul <i>valoareNoua</i>.
	 *  
	 *  @param valoareVeche valoare cu care se aduna.
	 *  @param valoareNoua valoare de adaugat.
	 *  @return Integer valoarea rezultata in urma operatiei.
	 */
	public static Integer add ( final Integer valoareVeche, final int valoareNoua )
	{
		// A null base gives null rather than treating it as zero. int addition wraps, so
		// add(2147483647, 1) gives -2147483648.
		if ( isNull (valoareVeche ))
			return null;

		return new Integer (valoareVeche.intValue() + valoareNoua );
	}


	
	/*****************************************************************
	 * Se aduna la parametrul <i>valoareVeche</i> parametrul <i>valoareNoua</i>.
	 *  
	 *  @param valoareVeche valoare cu care se aduna.
	 *  @param valoareNoua valoare de adaugat.
	 *  @return Long valoarea rezultata in urma operatiei.
	 */
	public static Long add ( final Long valoareVeche, final long valoareNoua )
	{
		// A null base gives null; long addition wraps at the long limits.
		if ( isNull (valoareVeche ))
			return null;

		return new Long (valoareVeche.longValue() + valoareNoua );
	}


	
	/*****************************************************************
	 * Se aduna la parametrul <i>valoareVeche</i> parametrul <i>valoareNoua</i>.
	 *  
	 *  @param valoareVeche valoare cu care se aduna.
	 *  @param valoareNoua valoare de adaugat.
	 *  @return Float valoarea rezultata in urma operatiei.
	 */
	public static Float add ( final Float valoareVeche, final float valoareNoua )
	{
		// A null base gives null; float addition rounds to float precision.
		if ( isNull (valoareVeche ))
			return null;

		return new Float (valoareVeche.floatValue() + valoareNoua );
	}


	
	/*****************************************************************
	 * Se aduna la parametrul <i>valoareVeche</i> parametrul <i>valoareNoua</i>.
	 *  
	 *  @param valoareVeche valoare cu care se aduna.
	 *  @param valoareNoua valoare de adaugat.
	 *  @return Double valoarea rezultata in urma operatiei.
	 */
	public static Double add ( final Double valoareVeche, final double valoareNoua )
	{
		// A null base gives null; otherwise it is plain double addition.
		if ( isNull (valoareVeche ))
			return null;

		return new Double (valoareVeche.doubleValue() + valoareNoua );
	}

	
	/*****************************************************************
	 * Returneaza un String cu caracterul <i>caracter</i> adaugat la parametrul <i>numar</i>
	 * in partea stanga a acestuia pana cand numarul de caractere al String-ului returnat
	 * este egal cu parametrul <i>pozitiiMaxime</i>
	 *  
	 *  @param numar numar pentru care se construieste String-ul returnat.
	 *  @param pozitiiMaxime lungimea acestuia returnat.
	 *  @param caracter caracar cu care se completeaza in partea stanga
	 *  @return String String-ul rezultat.
	 */
	public static String padLeft ( final int numar, final int pozitiiMaxime, final char caracter )
	{
		// Adds the character on the left: padLeft(42, 5, '0') gives "00042".
		return NumberTool.pad( numar, pozitiiMaxime, caracter, true );
	}

	
	/*****************************************************************
	 * Returneaza un String cu caracterul <i>caracter</i> adaugat la parametrul <i>numar</i>
	 * in partea dreapta a acestuia pana cand numarul de caractere al String-ului returnat
	 * este egal cu parametrul <i>pozitiiMaxime</i>.
	 * 
	 * 
	 *  @param numar numar pentru care se construieste String-ul returnat.
	 *  @param pozitiiMaxime lungimea acestuia returnat.
	 *  @param caracter caracar cu care se completeaza in partea dreapta
	 *  @return String String-ul rezultat.
	 */
	public static String padRight ( final int numar, final int pozitiiMaxime, final char caracter )
	{
		// Adds the character on the right: padRight(42, 5, '*') gives "42***".
		return NumberTool.pad( numar, pozitiiMaxime, caracter, false );
	}
	/**
	 * A true shiftSpre_dreapta prepends the character and false appends it.
	 */
	private static String pad( final int numar, final int pozitiiMaxime, final char caracter, boolean shiftSpre_dreapta )
	{
		// The decimal text of the int is used, and a minus sign counts toward the length.
		String retValue = "" + numar;
		
		final int cateAAdaugat = pozitiiMaxime - retValue.length(); 
		// Text already longer than pozitiiMaxime is returned whole, never cut: padLeft(123456, 4,
		// '0') gives "123456". An exact fit adds nothing either.
		if ( cateAAdaugat < 0 )
		{
			return retValue;
		}
		
		// Adds one character per pass until the length reaches pozitiiMaxime.
		for ( int i = 0; i < cateAAdaugat; i ++ )
		{
			if ( shiftSpre_dreapta )
				retValue = caracter + retValue;
			else
				retValue = retValue + caracter;
		}
		return retValue;	
	}

} // NumberTool
