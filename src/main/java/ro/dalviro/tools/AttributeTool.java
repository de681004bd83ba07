package ro.dalviro.tools;

import java.util.Date;
import java.util.Locale;

/**
 * This class contains some tools used for the manipulation of attributes.
 */
public class AttributeTool
{
    /**
     * Separator used for the values from of an attribute
     */
    private static final String VALUES_SEPARATOR = "#";

    /**
     * Date format used for parsing the date value for an attribute
     */
    private static final String FIXED_DATE_FORMAT = "yyyyMMdd";

    /**
     * String used for displaying the beginning of an interval (in the string representation of an interval)
     */
    private static final String DISPLAY_START_INTERVAL = "( ";

    /**
     * String used for displaying the separator of an interval (in the string representation of an interval)
     */
    private static final String DISPLAY_SEPARATOR_INTERVAL = " - ";

    /**
     * String used for displaying the end of an interval (in the string representation of an interval)
     */
    private static final String DISPLAY_END_INTERVAL = " )";

    /**
     * Stored value of a false boolean attribute
     */
    public static final String BOOL_VALUE_FALSE = "0";

    /**
     * Stored value of a true boolean attribute
     */
    public static final String BOOL_VALUE_TRUE = "1";

    /**
     * String used for displaying the beginning of a pair
     */
    private static final String DISPLAY_START_PAIR = "{ ";

    /**
     * String used for displaying the separator of a pair
     */
    private static final String DISPLAY_SEPARATOR_PAIR = " , ";

    /**
     * String used for displaying the end of a pair
     */
    private static final String DISPLAY_END_PAIR = " }";
    
    /**
     * Interface which contains the possible values for the display mode of a LOV attribute
     */
    public static interface DisplayModes
    {
        /**
         * Unknown display mode of a LOV attribute
         */
        public static final short DISPLAY_UNKNOWN = -1;
        
        /**
         * The display mode of a LOV attribute is list
         */
        public static final short DISPLAY_COMBO = 1;
        
        /**
         * The display mode of a LOV attribute is selection list
         */
        public static final short DISPLAY_SELECTOR = 2;        
    }
    
    /**
     * Interface which contains the possible values for the types of the attribute constraints
     */
    public static interface ConstraintTypes
    {
        /**
         * Constraint of type interval
         */
        public static final short CONSTRAINT_TYPE_INTERVAL = 1;

        /**
         * Constraint of type list
         */
        public static final short CONSTRAINT_TYPE_LIST = 2;        
    }
    
    /**
     * Interface which contains the possible values for the types of the attributes
     */
    public static interface AttrTypes
    {
        /**
         * Undefined attribute type
         */
        public static final short ATTR_TYPE_UNDEFINED = -1;
        
        /**
         * Attribute of type integer
         */
        public static final short ATTR_TYPE_INTEGER = 1;

        /**
         * Attribute of type date
         */
        public static final short ATTR_TYPE_DATE = 2;

        /**
         * Attribute of type character string
         */
        public static final short ATTR_TYPE_STRING = 3;

        /**
         * Attribute of type interval of integer values
         */
        public static final short ATTR_TYPE_INTEGER_INTERVAL = 4;

        /**
         * Attribute of type interval of date values
         */
        public static final short ATTR_TYPE_DATE_INTERVAL = 5;

        /**
         * Attribute of type LOV
         */
        public static final short ATTR_TYPE_LIST = 6;

        /**
         * Attribute of type logic value (boolean)
         */
        public static final short ATTR_TYPE_BOOL = 7;
        
        /**
         * Attribute of type decimal
         */
        public static final short ATTR_TYPE_DECIMAL = 8;

        /**
         * Attribute of type interval of decimal values
         */
        public static final short ATTR_TYPE_DECIMAL_INTERVAL = 9;

        /**
         * Attribute of type percent with decimal values
         */
        public static final short ATTR_TYPE_DECIMAL_PERCENT = 10;
        
        /**
         * Attribute of type percent
         */
        public static final short ATTR_TYPE_PERCENT = 11;
    }
    
    /**
     * Interface which contains values for possible validity results of an attribute value
     */
    public static interface ValidityRetCodes
    {
        /**
         * Code which indicates that the attribute value is valid 
         */
        public static final int RET_CODE_OK = 0;
        
        /**
         * Code which indicates that the attribute value is invalid because the type of the attribute value is invalid
         * or different than the attribute type
         */
        public static final int RET_CODE_INVALID_TYPE = 1;
        
        /**
         * Code which indicates that the attribute value is invalid due to a bad format
         */
        public static final int RET_CODE_INVALID_FORMAT = 2;
        
        /**
         * Code which indicates that the attribute value is invalid because it doesn't respect the constraint
         */
        public static final int RET_CODE_INVALID_VALUE = 3;
        
        /**
         * Code which indicates that the attribute value refers (by ID) an unchecked LOV value
         */
        public static final int RET_CODE_UNCHECKED_LOV_VALUE = 4;

        /**
         * Code which indicates that the attribute value refers an invalid display mode for its connected LOV
         */
        public static final int RET_CODE_INVALID_DISPLAY = 5;
        
        /**
         * Code which indicates that the values from the LOV associated with a LOV attribute are unchecked
         */
        public static final int RET_CODE_EMPTY_LOV = 6;
        
        /**
         * Code which indicates that the attribute (of type LOV) is unchecked
         */
        public static final int RET_CODE_UNCHECKED_LOV = 7;
    }
    
    /**
     * Private constructor for avoiding the creation of an AttributeTool instance
     */
    private AttributeTool()
    {
    }

    /**
     * Gets the code of the validity of the attribute value
     *
     * @param attrType the attribute type
     * @param attrValue the attribute value to be checked
     * @param attrConstraint the constraint for the given attribute value
     *
     * @return an integer value which represents one of the constants defined in the ValidityRetCodes interface
     *
     * @see #ValidityRetCodes
     */
    public static int isValidAttribute(final short attrType, final String attrValue, final String attrConstraint)
    {
        // A blank value means "no value" and is accepted without looking at the constraint.
        if(StringTool.nullOrBlank(attrValue))
            return ValidityRetCodes.RET_CODE_OK;
        if(!checkGenericFormat(attrValue, true))
            return ValidityRetCodes.RET_CODE_INVALID_FORMAT;
        // checkGenericFormat has already guaranteed a numeric, known type, so getTypeFromValue
        // cannot return null here. A padded "01" and a plain "1" compare equal.
        if(getTypeFromValue(attrValue).shortValue() != attrType)
        {
            System.out.println("The attribute value is invalid " +
                "(the value of the attribute type from the attribute value is not the same as the attribute type)!");
            return ValidityRetCodes.RET_CODE_INVALID_TYPE;
        }

        // indexOf starts at 1 to skip the leading '#' and find the one closing the type. For
        // "#01#5#", pos is 3 and substring(4, 5) gives "5". For "#01#", pos equals length - 1, so
        // there are no slots. split takes a regular expression: "#" has no special meaning there,
        // but a separator such as "|" would. Trailing empty slots are dropped, so "#04###" splits
        // to an empty array.
        int pos = attrValue.indexOf(VALUES_SEPARATOR, 1);
        String[] values = null;
        if(pos < attrValue.length() - 1)
            values = attrValue.substring(pos + 1, attrValue.length() - 1).split(VALUES_SEPARATOR);
        if(values != null && values.length > 0)
            return checkValues(attrType, values, attrConstraint);
        return ValidityRetCodes.RET_CODE_OK;
    }

    /**
     * Gets an integer value which indicates if an attribute constraint is valid or not
     *
     * @param attrType the attribute type
     * @param attrConstraint the constraint of the attribute
     *
     * @return an integer value which indicates if an attribute value is valid or not
     *
     * @see #ValidityRetCodes
     */
    public static int isValidConstraint(final short attrType, final String attrConstraint)
    {
        if(StringTool.nullOrBlank(attrConstraint))
            return ValidityRetCodes.RET_CODE_OK;
        if(!checkGenericFormat(attrConstraint, false))
            return ValidityRetCodes.RET_CODE_INVALID_FORMAT;

        short constraintType = getTypeFromValue(attrConstraint).shortValue();

        // checkGenericFormat lets through only constraint types 1 and 2. Together with the next
        // test, this rejects a constraint on any attribute type other than INTEGER,
        // INTEGER_INTERVAL and LIST. Interval constraints apply only to the two integer types, and
        // list constraints only to LIST.
        if( constraintType == ConstraintTypes.CONSTRAINT_TYPE_INTERVAL &&
            attrType != AttrTypes.ATTR_TYPE_INTEGER &&
            attrType != AttrTypes.ATTR_TYPE_INTEGER_INTERVAL)
        {
            System.out.println("The constraint is invalid " +
                    "(the constraint type is invalid for the attribute type)!");
            return ValidityRetCodes.RET_CODE_INVALID_TYPE;
        }
        if(constraintType == ConstraintTypes.CONSTRAINT_TYPE_LIST && attrType != AttrTypes.ATTR_TYPE_LIST)
        {
            System.out.println("The constraint is invalid " +
                    "(the constraint type is invalid for the attribute type)!");
            return ValidityRetCodes.RET_CODE_INVALID_TYPE;
        }

        int pos = attrConstraint.indexOf(VALUES_SEPARATOR, 1);
        String[] values = null;
        if(pos < attrConstraint.length() - 1)
            values = attrConstraint.substring(pos + 1, attrConstraint.length() - 1).split(VALUES_SEPARATOR);
        // A constraint without slots, such as "#02#", is accepted as it is.
        if(values != null && values.length > 0)
        {
            short displayMode;
            switch(constraintType)
            {
                case ConstraintTypes.CONSTRAINT_TYPE_INTERVAL:
                {
                    for(int i = 0; i < values.length; ++i)
                    {
                        if(StringTool.nullOrBlank(values[i]))
                            continue;

                        // The parsed number is not kept; parsing only tests the format. The order
                        // of the two bounds is not checked.
                        try
                        {
                            Integer.parseInt(values[i]);
                        }
                        catch(final NumberFormatException nfe)
                        {
                            System.out.println("The format of constraint is invalid " +
                                "(the value from interval constraint is not a number)!");
                            return ValidityRetCodes.RET_CODE_INVALID_FORMAT;
                        }
                    }
                    break;
                }
                case ConstraintTypes.CONSTRAINT_TYPE_LIST:
                {
                    // Slot 1 holds the display mode, which must be DISPLAY_COMBO or
                    // DISPLAY_SELECTOR. A blank or absent mode is allowed. The mode is checked
                    // before the list name, so a bad mode is reported even when the name is
                    // missing.
                    if(values.length > 1 && !StringTool.nullOrBlank(values[1]))
                    {
                        try
                        {
                            displayMode = Short.parseShort(values[1]);
                            if(displayMode != DisplayModes.DISPLAY_COMBO && displayMode != DisplayModes.DISPLAY_SELECTOR)
                            {
                                System.out.println("The constraint is invalid " +
                                    "(the display mode from list constraint has an invalid value)!");
                                return ValidityRetCodes.RET_CODE_INVALID_DISPLAY;
                            }
                        }
                        catch(final NumberFormatException nfe)
                        {
                            System.out.println("The format of constraint is invalid " +
                                "(the display mode from list constraint is not a number)!");
                            return ValidityRetCodes.RET_CODE_INVALID_FORMAT;
                        }
                    }

                    // the named list itself can't be verified here
                    if(values.length > 0 && !StringTool.nullOrBlank(values[0]))
                        return ValidityRetCodes.RET_CODE_UNCHECKED_LOV;

                    // Reached when slot 0 (the list name) is blank, as in "#02##1#". A list
                    // constraint that has a name never returns RET_CODE_OK.
                    System.out.println("The constraint is invalid " +
                        "(the list name is not specified for a list constraint)!");
                    return ValidityRetCodes.RET_CODE_INVALID_FORMAT;
                }
                default:
                    break;
            }
        }

        return ValidityRetCodes.RET_CODE_OK;
    }

    /**
     * Gets the type of an attribute from the attribute value
     *
     * @param attrValue the attribute value
     *
     * @return an Short object representing the attribute type encoded in the attribute value
     */
    public static Short getTypeFromValue(final String attrValue)
    {
        if(StringTool.nullOrBlank(attrValue))
            return null;
        if(!attrValue.startsWith(VALUES_SEPARATOR))
            return null;

        int pos = attrValue.indexOf(VALUES_SEPARATOR, 1);
        // pos is 1 for an empty type ("##...") and -1 when there is no second '#'; both give null.
        // Unlike checkGenericFormat, this does not require the closing '#' and does not check that
        // the type is a known one.
        if(pos < 2)
            return null;

        try
        {
            return new Short(attrValue.substring(1, pos));
        }
        catch(final NumberFormatException nfe)
        {
            System.out.println("Exception caught in 'getTypeFromValue' method. The type is not a number.");
            return null;
        }
    }

    /**
     * Gets an array representing the values from an attribute
     *
     * @param attrValue the attribute value
     *
     * @return an array of objects which represents the values associated with the given attribute value
     */
    public static Object[] getAttributeValuesFromString(final String attrValue)
    {
        if(StringTool.nullOrBlank(attrValue))
            return null;
        if(!checkGenericFormat(attrValue, true))
            return null;

        Short attrType = getTypeFromValue(attrValue);

        Object values[] = null; 
        int pos = attrValue.indexOf(VALUES_SEPARATOR, 1);
        if(pos < attrValue.length() - 1)
        {
            String[] strValues = attrValue.substring(pos + 1, attrValue.length() - 1).split(VALUES_SEPARATOR);
            if(strValues.length > 0)
            {
                // Only the first two slots are converted. Slot 0 is converted as a first value and
                // slot 1 as a second value, which matters for LIST. Any further slots stay null.
                // attrType is non-null here because checkGenericFormat passed.
                values = new Object[strValues.length]; 
                
                if(!StringTool.nullOrBlank(strValues[0]))
                    values[0] = convertToObject(attrType.shortValue(), strValues[0], true);
                if(values.length > 1 && !StringTool.nullOrBlank(strValues[1]))
                    values[1] = convertToObject(attrType.shortValue(), strValues[1], false);
            }
        }

        // The result shape is {Short type, Object[] values}. values is null when the string
        // carries no slots.
        return new Object[] {attrType, values};
    }

    /**
     * Gets an object representing the values from an attribute
     *
     * @param attrValue the attribute value
     *
     * @return an Object which represents the values associated with the given attribute value
     */
    public static Object getAttributeValuesFromStringAsObject(final String attrValue)
    {
        // ATTR_TYPE_UNDEFINED skips the type match in the overload.
        return getAttributeValuesFromStringAsObject(AttrTypes.ATTR_TYPE_UNDEFINED, attrValue);
    }

    /**
     * Gets an object representing the values from an attribute
     *
     * @param attrType the attribute type
     * @param attrValue the attribute value
     *
     * @return an Object which represents the values associated with the given attribute value
     */
    public static Object getAttributeValuesFromStringAsObject(final short attrType, final String attrValue)
    {
        if(StringTool.nullOrBlank(attrValue))
            return null;
        if(!checkGenericFormat(attrValue, true))
            return null;

        Short valueAttrType = getTypeFromValue(attrValue);
        // valueAttrType is non-null once checkGenericFormat has passed.
        if(attrType != AttrTypes.ATTR_TYPE_UNDEFINED && valueAttrType.shortValue() != attrType)
        {
            System.out.println("The type of the attribute from attribute value is not the same as the attribute type!");
            return null;
        }

        int pos = attrValue.indexOf(VALUES_SEPARATOR, 1);
        if(pos < attrValue.length() - 1)
        {
            String[] strValues = attrValue.substring(pos + 1, attrValue.length() - 1).split(VALUES_SEPARATOR);

            // One slot gives a bare object and two slots give an Object[2]. Because split drops
            // trailing empty strings, an interval with only a lower bound such as "#04#1##" yields
            // the single Integer 1, not an array. "#04##9#" yields {null, 9}. More than two slots
            // gives null.
            if(strValues.length == 1 && !StringTool.nullOrBlank(strValues[0]))
                return convertToObject(valueAttrType.shortValue(), strValues[0], true);
            else
            if(strValues.length == 2 && (!StringTool.nullOrBlank(strValues[0]) || !StringTool.nullOrBlank(strValues[1])))
            {
                Object values[] = new Object[strValues.length]; 
                if(!StringTool.nullOrBlank(strValues[0]))
                    values[0] = convertToObject(valueAttrType.shortValue(), strValues[0], true);
                if(!StringTool.nullOrBlank(strValues[1]))
                    values[1] = convertToObject(valueAttrType.shortValue(), strValues[1], false);
                return values;
            }
        }

        return null;
    }

    /**
     * Converts the string representation of an attribute value to the corresponding object type
     *
     * @param attrType the type of the attribute value
     * @param attrValue the attribute value
     * @param firstValue flag which indicates if the attribute value is the first or the second value
     *
     * @return a new object with a type depending on the attribute type
     */
    public static Object convertToObject(final short attrType, final String attrValue, final boolean firstValue)
    {
        if(StringTool.nullOrBlank(attrValue))
            return null;

        switch(attrType)
        {
            // Stored dates always use the fixed yyyyMMdd pattern, whatever the display format.
            case AttrTypes.ATTR_TYPE_DATE:
            case AttrTypes.ATTR_TYPE_DATE_INTERVAL:
                return DateTool.parseDateFromString(attrValue, FIXED_DATE_FORMAT);
            case AttrTypes.ATTR_TYPE_INTEGER:
            case AttrTypes.ATTR_TYPE_INTEGER_INTERVAL:
                try
                {
                    // Text outside the int range also throws NumberFormatException and yields
                    // null.
                    return new Integer(attrValue);
                }
                catch(final NumberFormatException nfe)
                {
                    System.out.println("The format of attribute value is invalid " +
                        "(the attribute value is not a number)!");
                    return null;
                }
            case AttrTypes.ATTR_TYPE_DECIMAL:
            case AttrTypes.ATTR_TYPE_DECIMAL_INTERVAL:
                try
                {
                    return new Double(attrValue);
                }
                catch(final NumberFormatException nfe)
                {
                    System.out.println("The format of attribute value is invalid " +
                        "(the attribute value is not a number)!");
                    return null;
                }
            case AttrTypes.ATTR_TYPE_DECIMAL_PERCENT:
                try
                {
                    return new Double(attrValue);
                }
                catch(final NumberFormatException nfe)
                {
                    System.out.println("The format of attribute value is invalid " +
                        "(the attribute value is not a number)!");
                    return null;
                }
            case AttrTypes.ATTR_TYPE_PERCENT:
                try
                {
                    return new Double(attrValue);
                }
                catch(final NumberFormatException nfe)
                {
                    System.out.println("The format of attribute value is invalid " +
                        "(the attribute value is not a number)!");
                    return null;
                }
            // Any text other than BOOL_VALUE_FALSE converts to true, including values other than
            // "1".
            case AttrTypes.ATTR_TYPE_BOOL:
                if(attrValue.equals(BOOL_VALUE_FALSE))
                    return new Boolean(false);
                return new Boolean(true);
            case AttrTypes.ATTR_TYPE_STRING:
                
                return attrValue;
            case AttrTypes.ATTR_TYPE_LIST:
                // For LIST, the first slot is the ID of the LOV value, read as a Long. The second
                // slot is its text, kept as a String.
                if(firstValue)
                {
                    try
                    {
                        return new Long(attrValue);
                    }
                    catch(final NumberFormatException nfe)
                    {
                        System.out.println("The format of attribute value is invalid " +
                            "(the lov value ID is not a number)!");
                        return null;
                    }
                }
                else
                    return attrValue;
            // ATTR_TYPE_UNDEFINED and unknown types give null.
            default:
                System.out.println("Invalid attribute type!");
                return null;
        }
    }

    /**
     * Gets an array representing the values from an attribute constraint
     *
     * @param attrConstraint the attribute constraint
     *
     * @return an array of objects which represents the values associated with the given attribute constraint
     */
    public static Object[] getAttributeConstraintsFromString(final String attrConstraint)
    {
        if(StringTool.nullOrBlank(attrConstraint))
            return null;
        if(!checkGenericFormat(attrConstraint, false))
            return null;

        Short constraintType = getTypeFromValue(attrConstraint);

        String[] values = null; 
        int pos = attrConstraint.indexOf(VALUES_SEPARATOR, 1);
        if(pos < attrConstraint.length() - 1)
            values = attrConstraint.substring(pos + 1, attrConstraint.length() - 1).split(VALUES_SEPARATOR);

        // The result shape is {Short constraintType, String[] slots}, with the slots left as raw
        // text. The getInterval, getListName and getDisplayMode helpers cast to exactly this
        // shape. slots is null when the constraint has none.
        return new Object[]{constraintType, values};
    }

    /**
     * Gets the minimum value from an interval constraint
     *
     * @param attrConstraint the attribute constraint
     *
     * @return an Integer object which represents the minimum value of the interval constraint 
     */
    public static Integer getMinValueFromConstraint(final String attrConstraint)
    {
        // Returns null when the constraint is blank or malformed, is not an interval, has no
        // slots, or has no numeric lower bound.
        Object []values = getAttributeConstraintsFromString(attrConstraint);

        if(values == null)
            return null;
        else
            return getMinValueFromConstraint(values);
    }

    /**
     * Gets the minimum value from an interval constraint
     *
     * @param values the values associated with an attribute constraint
     *
     * @return an Integer object which represents the minimum value of the interval constraint
     */
    public static Integer getMinValueFromConstraint(final Object[] values)
    {
        Integer []intValues = getIntervalFromConstraint(values);

        if(intValues == null)
            return null;
        else
            return intValues[0];
    }

    /**
     * Gets the maximum value from an interval constraint
     *
     * @param attrConstraint the attribute constraint
     *
     * @return an Integer object which represents the maximum value of the interval constraint
     */
    public static Integer getMaxValueFromConstraint(final String attrConstraint)
    {
        // Returns null under the same conditions as the minimum, applied to the upper bound.
        Object []values = getAttributeConstraintsFromString(attrConstraint);

        if(values == null)
            return null;
        else
            return getMaxValueFromConstraint(values);
    }

    /**
     * Gets the maximum value from an interval constraint
     *
     * @param values the values associated with an attribute constraint
     *
     * @return an Integer object which represents the maximum value of the interval constraint
     */
    public static Integer getMaxValueFromConstraint(final Object[] values)
    {
        Integer []intValues = getIntervalFromConstraint(values);

        if(intValues == null)
            return null;
        else
            return intValues[1];
    }

    /**
     * Gets an array of objects representing an interval constraint
     *
     * @param attrConstraint the attribute constraint
     *
     * @return an array of Integer object which represents an interval constraint
     */
    public static Integer[] getIntervalFromConstraint(final String attrConstraint)
    {
        Object []values = getAttributeConstraintsFromString(attrConstraint);

        if(values == null)
            return null;
        else
            return getIntervalFromConstraint(values);
    }

    /**
     * Gets an array of objects representing an interval constraint
     *
     * @param constraintValues the values associated with an attribute constraint
     *
     * @return an array of Integer object which represents an interval constraint
     */
    public static Integer[] getIntervalFromConstraint(final Object[] constraintValues)
    {
        if(constraintValues == null)
            return null;
        if(constraintValues.length != 2)
        {
            System.out.println("The constraint values are invalid!");
            return null;
        }
        // These casts assume the shape built by getAttributeConstraintsFromString; an array of
        // another shape throws ClassCastException.
        if(((Short)constraintValues[0]).shortValue() != ConstraintTypes.CONSTRAINT_TYPE_INTERVAL)
        {
            System.out.println("The method 'getIntervalFromConstraint' can be called only for "
                    + "constraints of type interval!");
            return null;
        }
        String[] values = (String[])constraintValues[1];
        if(values != null && values.length > 0)
        {
            // The result always has two elements, and a missing or non-numeric bound is left null,
            // meaning that side is open. For example, "#01#10#20#" gives {10, 20}, "#01##20#"
            // gives {null, 20} and "#01#10##" gives {10, null}.
            Integer[] valuesInt = new Integer[2];
            if(!StringTool.nullOrBlank(values[0]))
            {
                try
                {
                    valuesInt[0] = new Integer(values[0]);
                }
                catch(final NumberFormatException nfe)
                {
                    // A bad bound is logged and left null rather than failing the whole interval.
                    System.out.println("The format of constraint is invalid (the minimum value is not a number)!");
                }
            }
            if(values.length > 1 && !StringTool.nullOrBlank(values[1]))
            {
                try
                {
                    valuesInt[1] = new Integer(values[1]);
                }
                catch(final NumberFormatException nfe)
                {
                    System.out.println("The format of constraint is invalid (the minimum value is not a number)!");
                }
            }

            return valuesInt;
        }
        else
            return null;
    }

    /**
     * Gets the name of the list associated with the given list constraint
     *
     * @param attrConstraint the attribute constraint of type list
     *
     * @return a String object representing the name of the list associated with the given list constraint
     */
    public static String getListNameFromConstraint(final String attrConstraint)
    {
        Object []values = getAttributeConstraintsFromString(attrConstraint);
        if(values == null)
            return null;
        else
            return getListNameFromConstraint(values);
    }

    /**
     * Gets the name of the list associated with the given list constraint
     *
     * @param constraintValues the values associated with an attribute constraint of type list
     *
     * @return a String object representing the name of the list associated with the given list constraint
     */
    public static String getListNameFromConstraint(final Object[] constraintValues)
    {
        if(constraintValues == null)
            return null;
        if(constraintValues.length != 2)
        {
            System.out.println("The constraint values are invalid!");
            return null;
        }
        if(((Short)constraintValues[0]).shortValue() != ConstraintTypes.CONSTRAINT_TYPE_LIST)
        {
            System.out.println("The method 'getListNameFromConstraint' must be called only "
                    + "for constraints of type list!");
            return null;
        }
        String[] values = (String[])constraintValues[1];
        // Slot 0 may be an empty string, as in "#02##1#"; it is returned as it is.
        if(values != null && values.length > 0)
            return values[0];
        else
            System.out.println("The constraint is not valid (the list name is not specified)!");
        return null;
    }

    /**
     * Gets the display mode associated with the given list constraint
     *
     * @param attrConstraint the attribute constraint of type list
     *
     * @return a short value represented by the display mode associated with the given list constraint
     */
    public static short getDisplayModeFromConstraint(final String attrConstraint)
    {
        Object []values = getAttributeConstraintsFromString(attrConstraint);
        if(values == null)
            return DisplayModes.DISPLAY_UNKNOWN;
        else
            return getDisplayModeFromConstraint(values);
    }

    /**
     * Gets the display mode associated with the given list constraint
     *
     * @param constraintValues the values associated with an attribute constraint of type list
     *
     * @return a short value represented by the display mode associated with the given list constraint
     */
    public static short getDisplayModeFromConstraint(final Object[] constraintValues)
    {
        if(constraintValues == null)
            return DisplayModes.DISPLAY_UNKNOWN;
        if(constraintValues.length != 2)
        {
            System.out.println("The constraint values are invalid!");
            return DisplayModes.DISPLAY_UNKNOWN;
        }
        if(((Short)constraintValues[0]).shortValue() != ConstraintTypes.CONSTRAINT_TYPE_LIST)
        {
            System.out.println("The method 'getDisplayModeFromConstraint' must be called "
                + "only for constraints of type list!");
            return DisplayModes.DISPLAY_UNKNOWN;
        }
        String[] values = (String[])constraintValues[1];
        // The parsed mode is returned without comparing it to DISPLAY_COMBO and DISPLAY_SELECTOR;
        // that check is in isValidConstraint. A blank or non-numeric mode gives DISPLAY_UNKNOWN.
        if(values != null && values.length > 1)
        {
            try
            {
                return Short.parseShort(values[1]);
            }
            catch(final NumberFormatException nfe)
            {
                System.out.println("The format of constraint is invalid (the display mode is not a number)!");
                return DisplayModes.DISPLAY_UNKNOWN;
            }
        }
        else
        {
            System.out.println("The display mode is not specified in constraint)!");
            return DisplayModes.DISPLAY_UNKNOWN;
        }
    }

    /**
     * Gets a string representing specified attribute value
     *
     * @param attrValue the attribute value
     * @param dateFormat format of date
     * @param numberFormat format of number
     * @param locale the locale used for string representation of an attribute value
     * @param trueLabel string used for displaying the value true of a boolean attribute
     * @param falseLabel string used for displaying the value false of a boolean attribute
     *
     * @return a string representing the specified attribute value
     */
    public static String parseStringFromAttribute(final String attrValue, final String dateFormat, final String numberFormat, final Locale locale, final String trueLabel, final String falseLabel)
    {
        if(StringTool.nullOrBlank(attrValue))
            return "";
        if(!checkGenericFormat(attrValue, true))
            return "";
      // Blank, malformed and slotless values all display as an empty string.
      int pos = attrValue.indexOf(VALUES_SEPARATOR, 1);
      String[] values = null;
      if(pos < attrValue.length() - 1)
        values = attrValue.substring(pos + 1, attrValue.length() - 1).split(VALUES_SEPARATOR);
      if(values == null || values.length == 0)
        return "";
        String ret = "";
      // Unboxing cannot fail here because checkGenericFormat passed above.
      short type = getTypeFromValue(attrValue);

        switch(type)
      {
            case AttrTypes.ATTR_TYPE_INTEGER:
            case AttrTypes.ATTR_TYPE_INTEGER_INTERVAL:
            case AttrTypes.ATTR_TYPE_DECIMAL:
            case AttrTypes.ATTR_TYPE_DECIMAL_INTERVAL:
          {
              // Interval types are wrapped as "( first - second )", and a missing bound leaves its
              // place empty. For example, "#04##9#" shows as "(  - 9 )" with 9 in the NumberTool
              // format.
              NumberTool nt = new NumberTool(numberFormat, locale);
              //value
              if(type == AttrTypes.ATTR_TYPE_INTEGER_INTERVAL || type == AttrTypes.ATTR_TYPE_DECIMAL_INTERVAL)
                  ret += DISPLAY_START_INTERVAL;
              if(!StringTool.nullOrBlank(values[0]))
                    ret += nt.format(values[0]);
              if(type == AttrTypes.ATTR_TYPE_INTEGER_INTERVAL || type == AttrTypes.ATTR_TYPE_DECIMAL_INTERVAL)
                  ret += DISPLAY_SEPARATOR_INTERVAL;
              if(values.length > 1 && !StringTool.nullOrBlank(values[1]))
                  ret += nt.format(values[1]);
              if(type == AttrTypes.ATTR_TYPE_INTEGER_INTERVAL || type == AttrTypes.ATTR_TYPE_DECIMAL_INTERVAL)
                  ret += DISPLAY_END_INTERVAL;
          }
          break;
            case AttrTypes.ATTR_TYPE_PERCENT:
            case AttrTypes.ATTR_TYPE_DECIMAL_PERCENT:
          {
              NumberTool nt = new NumberTool(numberFormat, locale);
              //value
              if(!StringTool.nullOrBlank(values[0]))
                    ret += nt.format(values[0]);
          }
          break;
            case AttrTypes.ATTR_TYPE_DATE:
            case AttrTypes.ATTR_TYPE_DATE_INTERVAL:
          {
              //value
              if(type == AttrTypes.ATTR_TYPE_DATE_INTERVAL)
                  ret += DISPLAY_START_INTERVAL;
                if(!StringTool.nullOrBlank(values[0]))
                {
                    // The stored text is read with the fixed yyyyMMdd pattern, then written with
                    // the caller's dateFormat.
                    Date d = DateTool.parseDateFromString(values[0], FIXED_DATE_FORMAT);
                    ret += DateTool.parseStringFromDate(d, dateFormat);
                }
              if(type == AttrTypes.ATTR_TYPE_DATE_INTERVAL)
                  ret += DISPLAY_SEPARATOR_INTERVAL;
              if(values.length > 1 && !StringTool.nullOrBlank(values[1]))
              {
                  Date d = DateTool.parseDateFromString(values[1], FIXED_DATE_FORMAT);
                  ret += DateTool.parseStringFromDate(d, dateFormat);
              }
              if(type == AttrTypes.ATTR_TYPE_DATE_INTERVAL)
                  ret += DISPLAY_END_INTERVAL;
          }
          break;
            case AttrTypes.ATTR_TYPE_STRING:
          {
              if(!StringTool.nullOrBlank(values[0]))
                  ret += values[0];
          }
          break;
            case AttrTypes.ATTR_TYPE_LIST:
          {
              // A LOV value is shown by its text in slot 1, not by its ID in slot 0. A value
              // stored without that text displays as empty.
              if(values.length > 1 && !StringTool.nullOrBlank(values[1]))
                  ret += values[1];
          }
          break;
            case AttrTypes.ATTR_TYPE_BOOL:
          {
                // Each else binds to the nearest if. A stored "0" shows falseLabel and any other
                // stored value shows trueLabel. When the chosen label is blank, the stored text
                // itself is shown.
                if(!StringTool.nullOrBlank(values[0]))
                    if(values[0].equals(BOOL_VALUE_FALSE))
                        if(!StringTool.nullOrBlank(falseLabel))
                            ret += falseLabel;
              else
                            ret += values[0];
                    else
                        if(!StringTool.nullOrBlank(trueLabel))
                            ret += trueLabel;
              else
                            ret += values[0];
          }
          break;
      // Types without a case here produce an empty string.
      default:
          break;
      }

      return ret;
    }

    /**
     * Gets a string representing the values from specified attribute constraint
     *
     * @param attrConstraint the constraint of the attribute
     * @param numberPattern format of number
     * @param locale the locale used for the string representation
     *
     * @return a string representing the values from the specified attribute constraint
     */
    public static String parseStringFromConstraint(final String attrConstraint, final String numberPattern, final Locale locale)
    {
        Object[] values = getAttributeConstraintsFromString(attrConstraint);
        // A blank or malformed constraint, or one with no slots, displays as an empty string.
        if(values == null)
            return "";
        if(values.length != 2)
        {
            System.out.println("The constraint values are invalid!");
            return "";
        }

        short constrType = ((Short)(values[0])).shortValue();
        String[] constrValues = ((String[])(values[1]));
        if(constrValues == null || constrValues.length <= 0)
            return "";

        String ret = "";
        switch(constrType)
        {
            case ConstraintTypes.CONSTRAINT_TYPE_INTERVAL:
            {
                NumberTool nt = new NumberTool(numberPattern, locale);
                // Bounds display as "( 10 - 20 )"; with only an upper bound the result is "(  - 20
                // )".
                ret += DISPLAY_START_INTERVAL;
                if(!StringTool.nullOrBlank(constrValues[0]))
                    ret += nt.format(constrValues[0]);
                ret += DISPLAY_SEPARATOR_INTERVAL;
                if(constrValues.length > 1 && !StringTool.nullOrBlank(constrValues[1]))
                    ret += nt.format(constrValues[1]);
                ret += DISPLAY_END_INTERVAL;
                break;
            }
            case ConstraintTypes.CONSTRAINT_TYPE_LIST:
                // A list constraint displays only its list name; the display mode is not shown.
                if(!StringTool.nullOrBlank(constrValues[0]))
                    ret += constrValues[0];
                break;
            default:
                break;
        }

      return ret;
    }

    /**
     * Creates a string which represents the complete value of an attribute
     *
     * @param attrType the attribute type
     * @param firstValue first value (for an interval attribute type)
     * @param secondValue second value (for an interval attribute type)
     *
     * @return a string which represents the complete value of an attribute
     */
    public static String formatAttributeValue(final short attrType, final Object firstValue, final Object secondValue)
    {
        // When both values are null nothing is stored, which every reader treats as an empty
        // value.
        if(firstValue == null && secondValue == null)
            return "";

        //start delimiter
        String ret = "" + VALUES_SEPARATOR;

        //attr type
        if(attrType < 10)
            ret += "0";
        // Types below 10 are zero-padded so the type field is always two digits. For example, type
        // 4 with values 1 and 9 gives "#04#1#9#". Readers parse the field with Short.parseShort,
        // so "#4#1#9#" reads back the same.
        ret += attrType + VALUES_SEPARATOR;

        //attr values
        switch(attrType)
        {
            case AttrTypes.ATTR_TYPE_DATE:
            case AttrTypes.ATTR_TYPE_DATE_INTERVAL:
            {
                    // firstValue and secondValue must be java.util.Date here; any other type
                    // throws ClassCastException.
                    if(firstValue != null)
                        ret += DateTool.parseStringFromDate((Date)firstValue, FIXED_DATE_FORMAT);
                ret += VALUES_SEPARATOR;
                if(attrType == AttrTypes.ATTR_TYPE_DATE_INTERVAL)
                    {
                        if(secondValue != null)
                            ret += DateTool.parseStringFromDate((Date)secondValue, FIXED_DATE_FORMAT);
                    ret += VALUES_SEPARATOR;
                }
            }
            break;
        case AttrTypes.ATTR_TYPE_INTEGER:
        case AttrTypes.ATTR_TYPE_INTEGER_INTERVAL:
        case AttrTypes.ATTR_TYPE_DECIMAL:
        case AttrTypes.ATTR_TYPE_DECIMAL_INTERVAL:
        case AttrTypes.ATTR_TYPE_DECIMAL_PERCENT:
        case AttrTypes.ATTR_TYPE_PERCENT:
        case AttrTypes.ATTR_TYPE_LIST:
        case AttrTypes.ATTR_TYPE_STRING:
            {
          // Values are appended in their string form without escaping. A value that contains '#'
          // would be split into extra slots when read back.
          if(firstValue != null)
                ret += firstValue;
            ret += VALUES_SEPARATOR;

                // Only INTEGER_INTERVAL, DECIMAL_INTERVAL and LIST write a second slot. For LIST the
                // pair is the LOV value ID, then its display text. This matches convertToObject,
                // which reads the first as a Long and the second as plain text. DATE_INTERVAL writes
                // its second slot in the date branch above.
                boolean hasSecondValue = attrType == AttrTypes.ATTR_TYPE_INTEGER_INTERVAL || attrType == AttrTypes.ATTR_TYPE_DECIMAL_INTERVAL;
                                   hasSecondValue = hasSecondValue || attrType == AttrTypes.ATTR_TYPE_LIST;
                if(hasSecondValue)
            {
            if(secondValue != null)
                ret += secondValue;
            ret += VALUES_SEPARATOR;
            }
            }
            break;
            case AttrTypes.ATTR_TYPE_BOOL:
            {
                // firstValue must be a Boolean. When it is null, only the type part is written,
                // such as "#07#", which reads back as a value with no slots.
                if(firstValue != null)
                {
            if(!((Boolean)firstValue).booleanValue())
              ret += BOOL_VALUE_FALSE;
            else
              ret += BOOL_VALUE_TRUE;
                    ret += VALUES_SEPARATOR;
                }
            }
            break;
        default:
            break;
        }

        return ret;
    }

    /**
     * Checks the attribute values for a specified attribute value type
     *
     * @param attrType the attribute type
     * @param attrValues the values of the attribute
     * @param attrConstraint the constraint of the attribute
     *
     * @return an integer value which indicates the validity status of the attribute values
     */
    private static int checkValues(final short attrType, final String[] attrValues, final String attrConstraint)
    {
        switch(attrType)
        {
            case AttrTypes.ATTR_TYPE_DATE:
            case AttrTypes.ATTR_TYPE_DATE_INTERVAL:
                for(int i = 0; i < attrValues.length; ++i)
                {
                    if(!StringTool.nullOrBlank(attrValues[i]))
                    {
                        Date d = DateTool.parseDateFromString(attrValues[i], FIXED_DATE_FORMAT);
                        if(d == null)
                        {
                            System.out.println("The format of attribute value is invalid (the attribute value is not a date)!");
                            return ValidityRetCodes.RET_CODE_INVALID_FORMAT;
                        }
                    }
                }
                break;
            case AttrTypes.ATTR_TYPE_INTEGER:
            case AttrTypes.ATTR_TYPE_INTEGER_INTERVAL:
                for(int i = 0; i < attrValues.length; ++i)
                {
                    if(!StringTool.nullOrBlank(attrValues[i]))
                    {
                        try
                        {
                            int value = Integer.parseInt(attrValues[i]);
                            // Each slot is checked against the constraint on its own. For an
                            // interval value, nothing requires the lower end to be at most the
                            // upper end. Text outside the int range makes Integer.parseInt throw
                            // and is reported as a format error.
                            if(!StringTool.nullOrBlank(attrConstraint) && !checkIntervalConstraint(value, attrConstraint))
                                return ValidityRetCodes.RET_CODE_INVALID_VALUE;
                        }
                        catch(final NumberFormatException nfe)
                        {
                            System.out.println("The format of attribute value is invalid (the attribute value is not a number)!");
                            return ValidityRetCodes.RET_CODE_INVALID_FORMAT;
                        }
                    }
                }
                break;
            case AttrTypes.ATTR_TYPE_LIST:
            {
                // A LOV value is never reported as OK when it has content. Any non-blank slot
                // gives RET_CODE_UNCHECKED_LOV_VALUE; only an all-blank value falls through to OK.
                boolean empty = true;
                for(int i = 0; i < attrValues.length; ++i)
                {
                    if(!StringTool.nullOrBlank(attrValues[i]))
                    {
                        empty = false;
                        break;
                    }
                }
                // a referenced LOV value can't be verified here
                if(!empty)
                    return ValidityRetCodes.RET_CODE_UNCHECKED_LOV_VALUE;
            break;
            }
            case AttrTypes.ATTR_TYPE_BOOL:
            {
                // Only the stored texts "0" and "1" pass this check. convertToObject is looser and
                // reads any other non-blank text as true, so a value that skips this check still
                // loads as true.
                if(attrValues.length > 0 && !StringTool.nullOrBlank(attrValues[0]) && !attrValues[0].equals(BOOL_VALUE_FALSE) && !attrValues[0].equals(BOOL_VALUE_TRUE))
                {
                    System.out.println("The format of attribute value is invalid (the attribute value is not a boolean)!");
                    return ValidityRetCodes.RET_CODE_INVALID_FORMAT;
                }
                break;
            }
            // STRING values and the decimal and percent types get no content check here and return
            // OK.
            case AttrTypes.ATTR_TYPE_STRING:
        default:
            break;
        }

      return ValidityRetCodes.RET_CODE_OK;
    }

    /**
     * Checks if an integer value satisfies an interval constraint
     *
     * @param value the integer value to be checked
     * @param attrConstraint the interval constraint
     *
     * @return a boolean value which indicates if the integer value satisfies the interval constraint or not
     */
    private static boolean checkIntervalConstraint(final int value, final String attrConstraint)
    {
        // Bounds are inclusive. With "#01#10#20#", the values 10 and 20 pass, while 9 and 21 fail.
        // Every value is accepted when the constraint cannot be parsed, is of list type or has no
        // slots. A missing or non-numeric bound leaves that side open.
        Integer []const_values = null;
        Object[] aux = getAttributeConstraintsFromString(attrConstraint);
        if(aux == null)
            return true;

        const_values = getIntervalFromConstraint(aux);
        if(const_values == null)
            return true;

        if(const_values[0] != null && const_values[0].intValue() > value)
            return false;
        if(const_values[1] != null && const_values[1].intValue() < value)
            return false;
        return true;
    }

    /**
     * Check if a string representing an attribute value or an attribute constraint has a valid format
     *
     * @param str string to be checked
     * @param isValue flag which indicates if the string represents an attribute value or an attribute constraint
     *
     * @return a boolean value which indicates if the string has a valid format or not
     */
    private static boolean checkGenericFormat(final String str, final boolean isValue)
    {
        // Blank input counts as well formed; every caller handles blank input before this point.
        if(StringTool.nullOrBlank(str))
            return true;
        if(!str.startsWith(VALUES_SEPARATOR))
        {
            if(isValue)
                System.out.println("The format of attribute value is invalid " +
                    "(it should start with '" + VALUES_SEPARATOR + "' character)!");
            else
                System.out.println("The format of attribute constraint is invalid " +
                    "(it should start with '" + VALUES_SEPARATOR + "' character)!");
            return false;
        }
        // The closing '#' guarantees the last slot is terminated and keeps the callers'
        // substring(pos + 1, length - 1) in range.
        if(!str.endsWith(VALUES_SEPARATOR))
        {
            if(isValue)
                System.out.println("The format of attribute value is invalid " +
                    "(it should end with '" + VALUES_SEPARATOR + "' character)!");
            else
                System.out.println("The format of attribute constraint is invalid " +
                    "(it should end with '" + VALUES_SEPARATOR + "' character)!");
            return false;
        }

        int pos = str.indexOf(VALUES_SEPARATOR, 1);
        // A lone "#" gives -1 and "##" gives 1; both mean no type digits.
        if(pos < 2)
        {
            if(isValue)
                System.out.println("The format of attribute value is invalid " +
                    "(the attribute type is not specified)!");
            else
                System.out.println("The format of attribute constraint is invalid " +
                    "(the constraint type is not specified)!");
            return false;
        }

    int typeCode = 0;
    try
    {
      // Text that is not a number, or lies outside the short range, goes to the
      // NumberFormatException branch below.
      typeCode = Short.parseShort(str.substring(1, pos));
            if(isValue)
            {
                // Accepts every AttrTypes value from 1 to 11 and rejects ATTR_TYPE_UNDEFINED.
                if( typeCode != AttrTypes.ATTR_TYPE_INTEGER &&
                        typeCode != AttrTypes.ATTR_TYPE_STRING &&
                        typeCode != AttrTypes.ATTR_TYPE_DATE &&
                        typeCode != AttrTypes.ATTR_TYPE_LIST &&
                        typeCode != AttrTypes.ATTR_TYPE_BOOL &&
                        typeCode != AttrTypes.ATTR_TYPE_INTEGER_INTERVAL &&
                        typeCode != AttrTypes.ATTR_TYPE_DATE_INTERVAL &&
                        typeCode != AttrTypes.ATTR_TYPE_DECIMAL_INTERVAL &&
                        typeCode != AttrTypes.ATTR_TYPE_PERCENT &&
                        typeCode != AttrTypes.ATTR_TYPE_DECIMAL_PERCENT &&                        
                        typeCode != AttrTypes.ATTR_TYPE_DECIMAL)
                {
                    System.out.println("The attribute value is invalid "
                        + "(the value of the attribute type is invalid)!");
                    return false;
                }
                else
                    return true;
            }
            else
            {
                // Constraint strings accept only the two ConstraintTypes values.
                if( typeCode == ConstraintTypes.CONSTRAINT_TYPE_INTERVAL || typeCode == ConstraintTypes.CONSTRAINT_TYPE_LIST )
                    return true;
                System.out.println("The attribute constraint is invalid "
                    + "(the value of the constraint type is invalid)!");
                return false;
            }
    }
    catch(final NumberFormatException nfe)
    {
            if(isValue)
                System.out.println("The format of attribute value is invalid "
                    + "(the attribute type is not a number)!");
            else
                System.out.println("The format of attribute constraint is invalid "
                    + "(the constraint type is not a number)!");
            return false;
    }
    }
}
