/*
 * Returns its input unchanged; as the last binding of a branch, it lets the branch result continue
 * downstream.
 */
package app.interceptor.chain;

/**
 * 直接返回输入的拦截器，只占住位置
 */
public class PassThroughInterceptor extends AbstractInterceptor {
    @Override
    public Object intercept(Invoker invoker, Object input) throws Throwable {
        return input;
    }
}
