/*
 * Handles two kinds of one-argument callbacks, chosen by variant. For variant 0 it reads the
 * address components of a FetchPlaceResponse and logs them. It then writes street, city and postal
 * values into the matching form fields of a DynamicRegistrationViewModel and recomputes form
 * validity. Each field is found by the "PersonalDataType" code in its StepItem's additionalData.
 * For the toggle branch, the Boolean argument is stored before the callback runs, so the callback
 * sees the new value.
 */
package app.registration5;

import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.registration3.PersonalDataType;
import app.registration3.StepItem;
import timber.log.Timber;

// Variant 0 fills the address fields from a fetched place; any other variant
// stores the new boolean in a state and runs a callback.
public final class PlaceSelectionHandler implements Function1 {
    /**
     * Selects the branch in invoke: 0 selects place autofill, and any other value selects the
     * toggle branch.
     */
    public final int variant;
    /**
     * Under variant 0, primary is the view model and secondary is the street field name given to
     * onInputChanged. Otherwise they are a Function0 and a MutableState.
     */
    public final Object primary;
    public final Object secondary;

    /**
     * The parameter order differs from the field order: the variant comes last.
     */
    public PlaceSelectionHandler(
            Object primary, Object secondary,
            int variant) {
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
    }

    public final Object invoke(Object p1) {
        switch(this.variant) {
            case 0:
                // A place without address components leaves every field and the form validity
                // untouched, and Unit is still returned.
                AddressComponents addressComponents = ((FetchPlaceResponse)p1).getPlace().getAddressComponents();
                if (addressComponents != null) {
                    DynamicRegistrationViewModel viewModel = (DynamicRegistrationViewModel)this.primary;
                    // Keyed only by the first type of each component, and get(0) requires every
                    // component to list at least one type. If two components share a first type,
                    // the later one wins.
                    Map<String, String> components = new LinkedHashMap<>();
                    for (AddressComponent component : addressComponents.asList()) {
                        components.put(component.getTypes().get(0), component.getName());
                    }

                    // Missing parts default to empty strings, so the log line and the
                    // concatenations below never contain "null".
                    String route = components.get("route");
                    if (route == null) {
                        route = "";
                    }

                    String streetNumber = components.get("street_number");
                    if (streetNumber == null) {
                        streetNumber = "";
                    }

                    String locality = components.get("locality");
                    if (locality == null) {
                        locality = "";
                    }

                    String postalCode = components.get("postal_code");
                    if (postalCode == null) {
                        postalCode = "";
                    }

                    StringBuilder builder = new StringBuilder();
                    builder.append("autofillFields address details: ");
                    builder.append(route);
                    builder.append(' ');
                    builder.append(streetNumber);
                    builder.append(", ");
                    builder.append(locality);
                    builder.append(", ");
                    builder.append(postalCode);
                    String message = builder.toString();
                    Timber.d(message);

                    // The postal field is written only when locality is also present, because its
                    // value combines both. For example, postal "1000" with locality "" writes
                    // nothing there.
                    boolean hasRoute = route.length() > 0;
                    boolean hasPostalCode = postalCode.length() > 0 && locality.length() > 0;
                    boolean hasLocality = locality.length() > 0;

                    if (hasRoute) {
                        // For example, route "Main St" and number "5" give "Main St 5". Without a
                        // number the result keeps a trailing space: "Main St ".
                        String street = route + " " + streetNumber;
                        // Both the search text field and the street input are updated. Every
                        // onInputChanged call here passes true as its third argument.
                        viewModel.setEtSearchAddressTextField(street);
                        viewModel.onInputChanged((String)this.secondary, street, true);
                    }

                    // Both lookups below read the current value of this LiveData; a null list
                    // skips that write.
                    androidx.lifecycle.MutableLiveData fields = viewModel.getStepItems();
                    if (hasLocality) {
                        List list = (List)fields.getValue();
                        String cityFieldName = null;
                        if (list != null) {
                            MutableStateFlow cityField = null;
                            // Stops at the first field whose type code maps to City, so any later
                            // City fields are ignored.
                            for (Object item : list) {
                                MutableStateFlow field = (MutableStateFlow)item;
                                // A null additionalData, or an entry missing the key, falls back
                                // to code 0 below.
                                Map<String, Object> additionalData = ((StepItem)field.getValue()).getAdditionalData();
                                Object rawType = additionalData != null ? additionalData.get("PersonalDataType") : null;
                                // Only a Double is accepted. An Integer or String stored under the
                                // key is treated like a missing one and becomes 0, while 3.0
                                // becomes code 3.
                                Number typeCode = rawType instanceof Double ? (Double)rawType : null;
                                if (typeCode == null) {
                                    typeCode = 0;
                                }

                                Integer code = typeCode.intValue();
                                // Code 0 is compared like any other, so a field lacking the key
                                // matches City only if fromValue(0) returns City.
                                if (PersonalDataType.Lookup.fromValue(code) == PersonalDataType.City) {
                                    cityField = field;
                                    break;
                                }
                            }

                            if (cityField != null) {
                                StepItem value = (StepItem)cityField.getValue();
                                if (value != null) {
                                    cityFieldName = value.getName();
                                }
                            }
                        }

                        // With no named City field, locality appears only in the log.
                        if (cityFieldName != null && cityFieldName.length() != 0) {
                            viewModel.onInputChanged(cityFieldName, locality, true);
                        }
                    }

                    // The same search as the city block, but matching PostalCode; the list is read
                    // again from the LiveData.
                    if (hasPostalCode) {
                        List list = (List)fields.getValue();
                        String postalFieldName = null;
                        if (list != null) {
                            MutableStateFlow postalField = null;
                            for (Object item : list) {
                                MutableStateFlow field = (MutableStateFlow)item;
                                Map<String, Object> additionalData = ((StepItem)field.getValue()).getAdditionalData();
                                Object rawType = additionalData != null ? additionalData.get("PersonalDataType") : null;
                                Number typeCode = rawType instanceof Double ? (Double)rawType : null;
                                if (typeCode == null) {
                                    typeCode = 0;
                                }

                                Integer code = typeCode.intValue();
                                if (PersonalDataType.Lookup.fromValue(code) == PersonalDataType.PostalCode) {
                                    postalField = field;
                                    break;
                                }
                            }

                            if (postalField != null) {
                                StepItem value = (StepItem)postalField.getValue();
                                if (value != null) {
                                    postalFieldName = value.getName();
                                }
                            }
                        }

                        if (postalFieldName != null && postalFieldName.length() != 0) {
                            // The value joins both parts, for example "10115 - Berlin".
                            viewModel.onInputChanged(postalFieldName, postalCode + " - " + locality, true);
                        }
                    }

                    // Runs after all writes, so the stored validity reflects the filled fields.
                    // validateFields is called with false.
                    viewModel.isFormValid().setValue(viewModel.validateFields(false));
                }

                return Unit.INSTANCE;
            default:
                // The Boolean is stored as it is, null included, since it is never unboxed in this
                // branch.
                Boolean checked = (Boolean)p1;
                ((MutableState)this.secondary).setValue(checked);
                ((Function0)this.primary).invoke();
                return Unit.INSTANCE;
        }
    }
}
