/*
 * Builds an invoker that starts at the first binding of a list. The package-private form also
 * names a parent interceptor for branch sub-chains; the public form starts a root chain with no
 * parent.
 */
package app.interceptor.chain;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 拦截器链工厂
 */
public class ChainFactory {

    static <IN> Invoker<IN> createChain(List<InterceptorBinding> interceptors,
                                        ChainContext context, AbstractInterceptor parent) {
        if (interceptors == null) {
            throw new IllegalArgumentException("interceptors == null !");
        }

        // A null context gets a fresh DefaultContext for this chain alone.
        if (context == null) {
            context = new ChainContext.DefaultContext();
        }
        //复制interceptors到一个新的集合
        interceptors = new ArrayList<>(interceptors);
        // The list copied just above is wrapped read-only, so later changes to the caller's list,
        // such as further ChainBuilder.add calls, do not affect this chain.
        return new ChainInvoker<>(Collections.unmodifiableList(interceptors), 0, context, parent);
    }

    /**
     * 创建一个拦截器链
     *
     * @param interceptors 拦截器链
     * @param context      上下文对象，可传null
     */
    public static <IN> Invoker<IN> createChain(List<InterceptorBinding> interceptors,
                                               ChainContext context) {
        return createChain(interceptors, context, null);
    }


}
