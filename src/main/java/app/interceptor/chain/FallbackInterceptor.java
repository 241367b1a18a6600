/*
 * Produces a value with computeResult and passes it down the chain. When computing or anything
 * downstream throws, it keeps recomputing and resending while shouldRetry accepts the latest
 * error, and rethrows that error otherwise.
 */
package app.interceptor.chain;

/**
 * 兜底拦截器
 */
public abstract class FallbackInterceptor<IN, OUT> extends AbstractInterceptor<IN, OUT> {
    /**
     * computeResult takes no arguments, so the current input is kept here for getInput; it is set
     * before the first attempt.
     */
    private IN input2;

    protected final IN getInput() {
        return input2;
    }

    public final Object intercept(Invoker<OUT> invoker, IN input) throws Throwable {
        Throwable throwable;
        this.input2 = input;
        try {
            return invoker.invoke(computeResult());
        } catch (ChainInvoker.InterceptedException ie) {
            // An InterceptedException is unwrapped so that shouldRetry sees its cause.
            throwable = ie.getCause();
        } catch (Throwable e) {
            throwable = e;
        }
        return retry(invoker, throwable);

    }

    //异常也可能是下游拦截器抛出的
    private Object retry(Invoker invoker, Throwable throwable) throws Throwable {
        while (shouldRetry(throwable)) {
            try {
                return invoker.invoke(computeResult());
            } catch (ChainInvoker.InterceptedException ie) {
                throwable = ie.getCause();
            } catch (Throwable e) {
                throwable = e;
            }
        }
        // Rethrows the last error, which may come from a downstream interceptor rather than from
        // computeResult.
        throw throwable;
    }

    /**
     * 获取结果
     */
    protected abstract OUT computeResult();


    /**
     * 是否再执行一次
     */
    protected abstract boolean shouldRetry(Throwable throwable);
}
