/*
 * Holds no state. Each invoke asks Brand.Companion for provider access and returns that value to
 * the caller unchanged.
 */
package app.withdrawal;

import app.betting.Brand;

import kotlin.jvm.functions.Function0;

// Kotlin: { Brand.getProviderAccess() } — via the companion
public final class ProviderAccessAction implements Function0 {
    public ProviderAccessAction() {
    }
    @Override
    public Object invoke() {
        return Brand.Companion.getProviderAccess();
    }
}
