/*
 * Routes the input into one named sub-chain chosen by selectBranch. It then either returns that
 * sub-chain's result or, when the branch ends with PassThroughInterceptor, hands that result on to
 * the rest of the outer chain.
 */
package app.interceptor.chain;

import java.util.List;

import app.base.util.text.TextUtils2;

/**
 * 分支路由拦截器 ,从branch中选择下一步路由去向的拦截器
 * 如果使用{@link BranchedInterceptor#endsWithBranch(List)} 方法，则调用下游拦截链
 */
public abstract class BranchRouter<IN, OUT> extends BranchedInterceptor<IN, OUT> {

    /**
     * 指定分支路径，选择分支和哨兵拦截器，来指定拦截器链
     *
     * @return 路由到的分支名,如果返回分支名不存在，则抛出 IllegalArgumentException
     */
    protected abstract String selectBranch(Invoker<OUT> invoker, IN input);


    public final Object intercept(Invoker<OUT> invoker, IN input) throws Throwable {
        //不把当前的invoker直接交给子类
        String currentBranch = selectBranch(new ProxyInvoker<OUT>(invoker), input);
        // An unknown name fails with IllegalArgumentException before any sub-chain runs.
        BranchedInterceptor.ChainBuilder branchChain = this.getBranches().get(currentBranch);
        if (branchChain == null) {
            throw new IllegalArgumentException(TextUtils2.concat("can not found branch, branch name is：", currentBranch));
        }
        List<InterceptorBinding> interceptors = branchChain.interceptors;
        // The sub-chain reuses the outer chain's context and names this router as parent, so its
        // steps share this pipeline id; the cast requires the given invoker to be a ChainInvoker.
        Invoker<IN> subChainInvoke =
                ChainFactory.createChain(interceptors, ((ChainInvoker) invoker).context, this);
        OUT subChainResult = (OUT) subChainInvoke.invoke(input);
        if (!endsWithBranch(interceptors)) return subChainResult;
        return invoker.invoke(subChainResult);
    }

}
