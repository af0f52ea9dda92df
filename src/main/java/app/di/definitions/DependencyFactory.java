package app.di.definitions;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import map.models.MapCard;
import app.maps.ui.MapsMoreInfoViewModel;
import org.koin.core.parameter.ParametersHolder;

/**
 * Builds MapsMoreInfoViewModel from the MapCard at parameter position 0; the scope argument is
 * never read.
 */
public final class DependencyFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        return new MapsMoreInfoViewModel((MapCard) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(MapCard.class)));
    }
}
