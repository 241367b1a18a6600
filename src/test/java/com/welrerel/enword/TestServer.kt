package com.welrerel.enword

import android.os.Looper
import com.welrerel.enword.manager.AccountManager
import com.welrerel.enword.server.AppServer
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.atomic.AtomicReference

/**
 * For tests that reach the app's server: start() runs the stand-in (one per JVM), empties it and
 * logs the app out; waitUntil and await wait for answers from other threads while running the
 * main looper.
 */
object TestServer {
    /**
     * A private sentinel, compared by identity, so a done(null) still counts as an answer and only
     * NONE means none yet.
     */
    private val NONE = Any()

    fun start() {
        AppServer.start()
        // The server lives for the whole JVM, so reset drops users and codes an earlier test left
        // in it.
        AppServer.reset()
        // the emptied server knows no user; PrefsHelper keeps one preferences file per JVM
        AccountManager.getInstance().quitLogin()
    }

    /** Runs the main looper until condition holds; fails after timeoutMs. */
    fun waitUntil(timeoutMs: Long = 5000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "not reached within $timeoutMs ms" }
            // Answers delivered to the main thread only run when the looper is idled, so the
            // condition is checked again after each idle.
            shadowOf(Looper.getMainLooper()).idle()
            // Gives the worker threads time to answer between checks.
            Thread.sleep(10)
        }
        // One more idle runs whatever the answer posted after the condition became true.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Calls start with a done function and returns the first value passed to done. */
    fun <T> await(start: (done: (T) -> Unit) -> Unit): T {
        val result = AtomicReference(NONE)
        // compareAndSet keeps only the first value; later calls to done are ignored.
        start { value -> result.compareAndSet(NONE, value) }
        waitUntil { result.get() !== NONE }
        @Suppress("UNCHECKED_CAST")
        return result.get() as T
    }

    /** An AccountManager.QueryCallback that passes "ok:<json>" or "error:<msg>" to done. */
    fun queryCallback(done: (String) -> Unit) = object : AccountManager.QueryCallback {
        override fun querySuccess(json: String) = done("ok:$json")
        override fun queryError(msg: String) = done("error:$msg")
    }

    /** Logs a new user in through AccountManager's phone login, reading the SMS code from the stand-in. */
    fun login(phone: String = "13800000000") {
        val accounts = AccountManager.getInstance()
        await<String> { done -> accounts.sendSmsCode(phone, queryCallback(done)) }
        // The code is read only after sendSmsCode has answered, so the server has already stored
        // one for this phone.
        val answer = await<String> { done -> accounts.loginByPhone(phone, AppServer.smsCode(phone), queryCallback(done)) }
        check(answer.startsWith("ok:")) { answer }
    }
}
