/*
 * Builds a PdfViewModel from a PdfType at parameter position 0, a String at position 1 and the
 * Android Context registered with Koin.
 */
package app.di.definitions;

import com.pelvevan.app.screens.pdf.PdfType;
import com.pelvevan.app.screens.pdf.PdfViewModel;

import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PdfViewerFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // ModuleExtKt.androidContext returns the Context the Koin application was started with; it
        // is the only use of the scope here.
        return new PdfViewModel((PdfType) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(PdfType.class)), (String) parametersHolder.elementAt(1, Reflection.getOrCreateKotlinClass(String.class)), ModuleExtKt.androidContext((Scope) obj));
    }
}
