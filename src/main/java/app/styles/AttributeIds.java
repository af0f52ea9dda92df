/*
 * Holds one shared static table of twelve int values, listed in ascending order. Entries are read
 * by position, so reordering or inserting one shifts every later index.
 */
package app.styles;

//---------------------------------------------------------------------------
// AttributeIds
// Attribute resource id table.
//---------------------------------------------------------------------------
public final class AttributeIds
{
    static final public int[] attributeIds =
    {
        16842948,
        16842987,
        16842993,
        2130969123,
        2130969124,
        2130969125,
        2130969126,
        2130969127,
        2130969307,
        2130969658,
        2130969735,
        2130969750
    };
}
