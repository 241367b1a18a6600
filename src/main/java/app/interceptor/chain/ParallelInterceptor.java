/*
 * Runs the downstream chain once per element of a list input, each on its own task from an
 * executor, and waits for all of them. It then returns the collected results, or throws a
 * CompositeException holding every recorded error.
 */
package app.interceptor.chain;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

import app.interceptor.chain.exception.CompositeException;
import app.interceptor.executor.DefaultExecutor;

/**
 * 并发调用拦截器
 */
public class ParallelInterceptor<T> extends AbstractInterceptor {
    private Executor executor;

    @Override
    public Object intercept(final Invoker invoker, Object input) throws Throwable {
        //input一定是一个集合
        List<T> inputList = (List<T>) input;
        // One latch count per element; an empty list returns an empty result list at once, and a
        // non-List input fails with ClassCastException.
        CountDownLatch latch = new CountDownLatch(inputList.size());
        // Copy-on-write lists let the tasks append from several threads.
        List<Object> results = new CopyOnWriteArrayList<>();
        List<Throwable> errors = new CopyOnWriteArrayList<>();
        for (T in : inputList) {
            executor.execute(new ParallelTask(this, invoker, in, results, errors, latch));
        }
        latch.await();
        if (!errors.isEmpty()) {
            throw new CompositeException(errors);
        }
        return results;
    }

    @Override
    protected void setArgs(Object... args) {
        // A null argument array selects the default executor; a present array must hold exactly
        // one Executor, so an empty array fails.
        if (args != null) {
            if (args.length != 1) {
                throw new IllegalArgumentException("ParallelInterceptor only need one param");
            }
            if (args[0] instanceof Executor) {
                executor = (Executor) args[0];
            } else {
                throw new IllegalArgumentException("ParallelInterceptor args must be instance of Executor");
            }
        } else {
            executor = DefaultExecutor.defaultExecutor();
        }
    }

}
