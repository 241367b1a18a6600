/*
 * Base type for one step of an interceptor chain. init binds the step to its invoker, parent,
 * input and listener, gives it a pipeline id and passes extra arguments to setArgs. intercept then
 * does the work, and the on* hooks report progress to the listener. Nested steps copy their
 * parent's id, so one id marks a whole pipeline run including its branches.
 */
package app.interceptor.chain;

import java.util.concurrent.atomic.AtomicLong;

import app.interceptor.chain.listener.Listener;

/**
 * 拦截器。
 */
public abstract class AbstractInterceptor<IN, OUT> {
    /**
     * Shared by every root interceptor across all chains; nested interceptors never draw from it.
     */
    private static AtomicLong idSequence = new AtomicLong();
    /**
     * invoker
     */
    private Invoker invoker;

    /**
     * 当前的输入
     */
    IN input;
    /**
     * 父节点
     */
    AbstractInterceptor parent;

    /**
     * 当前的响应结果
     */
    OUT output;
    private Listener listener;
    private long id;

    /**
     * 初始化拦截器，为拦截器设置通用信息
     */
    final void init(Invoker invoker, AbstractInterceptor parent, IN input, Listener listener, Object[] args) {
        // Listeners receive this proxy rather than the live invoker, so they can look up
        // interceptors, but calling invoke on it throws UnsupportedOperationException.
        this.invoker = new ProxyInvoker<IN>(invoker);
        this.parent = parent;
        this.input = input;
        this.listener = listener;
        if (this.parent != null) {
            this.id = this.parent.id;
        } else {
            // After Long.MAX_VALUE has been handed out, the counter wraps to Long.MIN_VALUE, so
            // the next root gets a negative id and init fails instead of reusing ids.
            this.id = idSequence.getAndIncrement();
            if (id < 0) {
                throw new RuntimeException("Pipeline ID use up!");
            }
        }
        setArgs(args);
    }

    /**
     * 设置拦截器的参数。
     * 子类实现
     */
    protected void setArgs(Object... args) {

    }

    final void onStart() {
        // Each hook is a no-op when no listener was bound, including before init has run.
        if (listener == null) {
            return;
        }
        listener.onStart(this.invoker, this);
    }

    final void onSuccess() {
        if (listener == null) {
            return;
        }
        listener.onSuccess(this.invoker, this);
    }

    final void onFinish() {
        if (listener == null) {
            return;
        } else {
            listener.onFinish(this.invoker, this);
        }

    }

    final void onError(Throwable e) {
        if (listener == null) {
            return;
        } else {
            listener.onError(this.invoker, this, e);

        }
    }

    protected final void onFail(Throwable e) {
        if (listener == null) {
            return;
        } else {
            listener.onFail(this.invoker, this, e);
        }

    }

    public long getId() {
        return id;
    }

    final void onThrow(Throwable e) {
        if (listener == null) {
            return;
        } else {
            listener.onThrow(this.invoker, this, e);
        }
    }

    /**
     * 拦截方法
     *
     * @param invoker 调用接口
     * @param input   拦截对象
     */
    public abstract Object intercept(Invoker<OUT> invoker, IN input) throws Throwable;
}
