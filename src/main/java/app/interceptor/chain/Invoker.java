package app.interceptor.chain;

/**
 * 流水线调用者
 */
public interface Invoker<IN> {

    /**
     * @return the result
     */
    Object invoke(IN param) throws Exception;

    /**
     * 获取指定类型的拦截器。
     *
     * @param interceptorClass 拦截器的类型
     */
    <O> O getInterceptor(Class<? extends AbstractInterceptor<?, O>> interceptorClass);

    /**
     * 获取指定类型的输入拦截器,在这里获取的拦截器input类型是指向上游链的类型
     */
    <I> I getInputInterceptor(Class<? extends AbstractInterceptor<I, ?>> interceptorClass);

}
