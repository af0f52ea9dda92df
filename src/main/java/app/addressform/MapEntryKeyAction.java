/*
 * Forwards each value it receives to a FieldChangeHandler, paired with the key of the stored map
 * entry, which identifies the field that changed.
 */
package app.addressform;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import mainmenu.personaldata.FieldChangeHandler;

public final class MapEntryKeyAction implements Function1<Object, Unit> {

    public final FieldChangeHandler action;
    public final Map.Entry entry;

    public MapEntryKeyAction(FieldChangeHandler action, Map.Entry entry) {
        this.action = action;
        this.entry = entry;
    }

    @Override
    public final Unit invoke(Object value) {
        Object key = this.entry.getKey();
        FieldChangeHandler fieldChangeHandler = this.action;
        // The entry key is cast to auth.PersonalDataField, so an entry with any other key type
        // fails here with ClassCastException.
        fieldChangeHandler.invoke((auth.PersonalDataField) key, value);
        return Unit.INSTANCE;
    }
}
