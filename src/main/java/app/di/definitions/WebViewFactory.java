/*
 * Builds a WebViewViewModel from a String at parameter position 0, a Boolean at position 1 and the
 * default ConnectivityFlowFactory from the scope.
 */
package app.di.definitions;

import com.pelvevan.app.screens.common.webview.WebViewViewModel;

import app.connectivity2.ConnectivityFlowFactory;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class WebViewFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Qualifier qualifier = null;
        // The Boolean is unboxed, so a null at position 1 throws NullPointerException after the
        // String has been read but before the scope lookup runs.
        return new WebViewViewModel((String) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(String.class)), ((Boolean) parametersHolder.elementAt(1, Reflection.getOrCreateKotlinClass(Boolean.class))).booleanValue(), (ConnectivityFlowFactory) ((Scope) obj).get(Reflection.getOrCreateKotlinClass(ConnectivityFlowFactory.class), qualifier, null));
    }
}
