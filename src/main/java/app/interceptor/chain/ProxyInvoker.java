/*
 * Wraps an invoker so that interceptor lookups pass through but invoke throws
 * UnsupportedOperationException. Routers and listeners get this view, so they can inspect the
 * chain without advancing it.
 */
package app.interceptor.chain;

final class ProxyInvoker<IN> implements Invoker<IN> {
    private Invoker<IN> invoker;

    public ProxyInvoker(Invoker<IN> invoker) {
        this.invoker = invoker;
    }

    @Override
    public <O> O getInterceptor(Class<? extends AbstractInterceptor<?, O>> interceptorClass) {
        return this.invoker.getInterceptor(interceptorClass);
    }

    @Override
    public Object invoke(IN param) throws Exception {
        throw new UnsupportedOperationException();
    }

    @Override
    public <I> I getInputInterceptor(Class<? extends AbstractInterceptor<I, ?>> interceptorClass) {
        return this.invoker.getInputInterceptor(interceptorClass);
    }
}
