/*
 * Base for interceptors that hold a map of named sub-chains, plus the builders that assemble that
 * map. BranchBuilder.branch registers each name once and returns a ChainBuilder to fill with
 * bindings. build turns the map into an InterceptorBinding for the given class. At run time the
 * map arrives as the single argument to setArgs and is read back through getBranches.
 */
package app.interceptor.chain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.interceptor.chain.listener.Listener;

/**
 * 所有分支拦截器，普通拦截器不建议使用该类
 */
public abstract class BranchedInterceptor<IN, OUT> extends AbstractInterceptor<IN, OUT> {

    /**
     * 分支路径
     */
    private Map<String/**分支名*/, ChainBuilder/**分支上的拦截器列表*/> branches;


    Map<String, ChainBuilder> getBranches() {
        return branches;
    }

    /**
     * 若该分支拦截器链的末尾是 {@link PassThroughInterceptor}，则可以继续往下游调用链传递，完成消息的通知
     *
     * @param ls
     * @return <p>
     * 若返回true，则应该在 {@link BranchedInterceptor#intercept(Invoker, Object)} 的invoker中调用invoke
     * 例如：
     * public Object intercept(Invoker<OUT> invoker, IN input) throws Throwable {
     * List<InterceptorBinding>  interceptors=branchChain.interceptors;
     * Object subChainResult = subInvoker.invoke(input);
     * if(!endsWithBranch(interceptors))return subChainResult;
     * //BranchRouter分支获取到结果，需要向下游通知
     * return invoker.invoke(subChainResult);
     * }
     * </p>
     */
    boolean endsWithBranch(List<InterceptorBinding> ls) {
        // Only the last binding decides, and only the exact PassThroughInterceptor class counts,
        // not a subclass; an empty branch never continues downstream.
        if (ls.isEmpty()) return false;
        return ls.get(ls.size() - 1).interceptorClass == PassThroughInterceptor.class;
    }


    /**
     * Package-private, so code outside this package can only extend this type through its public
     * subclasses here.
     */
    BranchedInterceptor() {

    }

    @Override
    protected final void setArgs(Object... args) {
        // Exactly one non-null argument, the branch map, is accepted; anything else fails during
        // init.
        if (args == null || args.length != 1 || args[0] == null) {
            throw new IllegalStateException("args error");
        }

        try {
            // The cast checks only that the argument is a Map; its key and value types are not
            // checked here.
            branches = (Map<String, ChainBuilder>) args[0];
        } catch (ClassCastException ce) {
            throw new IllegalArgumentException(ce);
        }
    }


    /**
     * 分支构造器，用于构建形成branch
     */
    public static final class BranchBuilder {
        private Listener parent;
        //分支路径
        private Map<String/**分支名*/, ChainBuilder/**分支上的拦截器列表*/> branches = new HashMap<>();

        public ChainBuilder branch(String branchName) {
            // A repeated name fails rather than replacing a branch that may already hold bindings.
            if (branches.containsKey(branchName)) {
                throw new IllegalArgumentException("duplicated branch name");
            }
            ChainBuilder chainBuilder = new ChainBuilder();
            branches.put(branchName, chainBuilder);
            return chainBuilder;
        }

        public InterceptorBinding build(Class<? extends BranchedInterceptor> clz) {
            InterceptorBinding.Builder builder = InterceptorBinding.Builder.create();
            builder.setInterceptorClass(clz);
            builder.setBranches(branches);
            builder.setListener(parent);
            return builder.build();
        }

    }


    /**
     * 链构造器
     */
    public final static class ChainBuilder {
        /**
         * Kept in add order; routers read this list directly, and ChainFactory copies it when a
         * sub-chain is built.
         */
        List<InterceptorBinding> interceptors = new ArrayList<>();

        public ChainBuilder() {

        }

        public ChainBuilder add(InterceptorBinding interceptorBinding) {
            interceptors.add(interceptorBinding);
            return this;
        }

        public ChainBuilder add(List<InterceptorBinding> interceptorBindings) {
            interceptors.addAll(interceptorBindings);
            return this;
        }
    }
}
