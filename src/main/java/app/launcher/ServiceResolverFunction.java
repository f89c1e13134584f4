package app.launcher;

public final class ServiceResolverFunction extends CoroutineLambda implements BinaryFunction {
    public static final ServiceResolverFunction INSTANCE = new ServiceResolverFunction();

    public ServiceResolverFunction() {
        super(2);
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        FlowScope res = (FlowScope) p;
        ResolveContext context = (ResolveContext) p2;
        return new ResolvedService((PreferenceService) res.resolve(null, ServiceLocator.get(PreferenceService.class), null));
    }
}
