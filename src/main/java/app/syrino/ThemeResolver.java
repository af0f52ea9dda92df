/*
 * Kind 0 returns Unit; any other kind returns the BrandTheme that ThemeHolder.brandThemes maps the
 * current Brand to.
 */
package app.syrino;

import app.betting.Brand;
import brands.BrandTheme;
import app.ui.theme.ThemeHolder;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThemeResolver implements Function0<Object> {
    public final int kind;

    public ThemeResolver(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                Brand.Companion.getClass();
                Brand brand = Brand.Companion.current();
                Object theme = ((Map)ThemeHolder.brandThemes).get(brand);
                // A brand with no entry, or one mapped to null, ends in IllegalStateException
                // naming the brand; a stored value of another type fails the BrandTheme cast.
                if (theme != null) {
                    return (BrandTheme)theme;
                }

                throw new IllegalStateException("Theme is not defined for " + brand + "!");
        }
    }
}
