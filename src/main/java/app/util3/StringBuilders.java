package app.util3;

import java.util.Map;

//---------------------------------------------------------------------------
// StringBuilders
//---------------------------------------------------------------------------
public final class StringBuilders
{
    //-----------------------------------------------------------------------
    // appendToBuilder
    // Appends the map and the value, then returns the builder's text.
    //-----------------------------------------------------------------------
    public static String appendToBuilder(StringBuilder builder, Map map, String value)
    {
        // The map is appended as its string form, so a null map adds the text null.
        builder.append(map);
        builder.append(value);
        // The returned text includes whatever the builder held before this call, and the builder
        // keeps the appended content.
        return builder.toString();
    }
}
