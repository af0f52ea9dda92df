/*
 * Callback that receives a list of (PersonalDataField, value) pairs and writes each value as text
 * into the fragment's view for that field.
 */
package app.personaldetails;

import com.pelvevan.app.screens.mainmenu.main.personaldetails.PersonalDetailsFragment;

import java.util.Iterator;
import java.util.List;

import auth.PersonalDataField;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FieldsUpdateHandler implements Function1 {
    public final PersonalDetailsFragment fragment;

    public FieldsUpdateHandler(PersonalDetailsFragment p) {
        fragment = p;
    }

    @Override
    public Object invoke(Object p1) {
        // The argument must be a List whose elements are Pairs with a PersonalDataField first; any
        // other shape throws ClassCastException.
        Iterator currentElement = ((List) p1).iterator();
        while (currentElement.hasNext()) {
            Object element = currentElement.next();
            Pair pair = (Pair) element;
            PersonalDataField field = (PersonalDataField) pair.getFirst();
            Object value = pair.getSecond();
            // Fields without a value are left untouched
            if (value != null) {
                // Values go through toString, so an Integer 42 is shown as "42". If a field
                // appears twice, the later pair's value is the one left in the view.
                String text = value.toString();
                fragment.fieldView(field).setValue(null, text);
            }
        }
        return Unit.INSTANCE;
    }
}
