/*
 * Runs the sub-chain named by selectBranch and, after any failure, reports it to handleFailure and
 * runs the branch named "full" instead. A successful branch returns its result, or forwards it
 * downstream when it ends with PassThroughInterceptor. Failures in that downstream call also
 * count, since the call sits inside the same try.
 */
package app.interceptor.chain;

import java.util.List;

import app.base.util.text.TextUtils2;

/**
 * 需要多种策略重试的执行的拦截器
 */
public abstract class RetryBranchRouter<IN, OUT> extends BranchedInterceptor<IN, OUT> {
    /**
     * Per-instance state holding the branch being tried, so handleFailure receives the one that
     * just failed.
     */
    private String currentBranch;


    /**
     * 首先选择的分支
     *
     * @return 分支名
     */
    protected abstract String selectBranch(Invoker<OUT> invoker, IN input);

    /**
     * 错误处理，之后改用 "full" 分支重试
     *
     * @param invoker        当前调用链invoker
     * @param param          当前调用链参数
     * @param currentThrow   当前拦截器抛出的异常
     * @param currentInvoker 当前执行过的分支
     */
    protected abstract String handleFailure(Invoker<OUT> invoker, IN param, Throwable currentThrow,
                                            String currentInvoker);


    public final Object intercept(Invoker<OUT> invoker, IN input) throws Throwable {
        currentBranch = selectBranch(new ProxyInvoker<OUT>(invoker), input);
        BranchedInterceptor.ChainBuilder branchChain = this.getBranches().get(currentBranch);
        // The loop ends only on success or when the next branch name is not in the map, so a
        // failing "full" is run again each time. Example: "fast" fails and handleFailure gets
        // "fast"; "full" runs and fails and handleFailure gets "full"; then "full" runs again.
        while (branchChain != null) {
            Invoker<IN> subInvoker;
            List<InterceptorBinding> interceptors = branchChain.interceptors;
            try {
                subInvoker = ChainFactory.createChain(interceptors, ((ChainInvoker) invoker).context, this);
                OUT subChainResult = (OUT) subInvoker.invoke(input);
                if (!endsWithBranch(interceptors)) return subChainResult;
                return invoker.invoke(subChainResult);
            } catch (ChainInvoker.InterceptedException ie) {
                Throwable currentThrow = ie.getCause();
                handleFailure(new ProxyInvoker<OUT>(invoker), input, currentThrow, currentBranch);
                currentBranch = "full";
            } catch (Throwable e) {
                handleFailure(new ProxyInvoker<OUT>(invoker), input, e, currentBranch);
                currentBranch = "full";
            }
            // A map without "full" ends the loop here, and the exception below names "full"; an
            // unknown first branch reaches that exception without running anything.
            branchChain = getBranches().get(currentBranch);
        }
        throw new IllegalArgumentException(TextUtils2.newBuilder("can not found branch，branch name is：")
                .append(currentBranch).toString());
    }
}
