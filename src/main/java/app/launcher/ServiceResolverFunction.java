/*
 * A shared two-argument lambda that casts its first argument to a Scope, fetches the
 * PreferenceService under ServiceLocator's key for that class, and wraps the result in a
 * ResolvedService.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ServiceResolverFunction extends Lambda implements Function2 {
    public static final ServiceResolverFunction INSTANCE = new ServiceResolverFunction();

    public ServiceResolverFunction() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        ParametersResolver parameters = (ParametersResolver) args;
        return new ResolvedService((PreferenceService) scope.get(null, ServiceLocator.get(PreferenceService.class), null));
    }
}
