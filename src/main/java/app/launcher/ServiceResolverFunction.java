package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ServiceResolverFunction extends Lambda implements Function2 {
    public static final ServiceResolverFunction INSTANCE = new ServiceResolverFunction();

    public ServiceResolverFunction() {
        super(2);
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        Scope res = (Scope) p;
        ParametersResolver context = (ParametersResolver) p2;
        return new ResolvedService((PreferenceService) res.get(null, ServiceLocator.get(PreferenceService.class), null));
    }
}
