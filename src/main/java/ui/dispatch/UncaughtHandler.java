/*
 * A coroutine exception handler that, below API 28, passes the throwable to the uncaught-exception
 * pre-handler that Thread exposes, found by reflection. On API 28 and above, handleException does
 * nothing. The reflective lookup runs once, and its outcome, including not finding a usable
 * method, is cached in _preHandler.
 */
package ui.dispatch;

import kotlinx.coroutines.CoroutineExceptionHandler;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.AbstractCoroutineContextElement;

public final class UncaughtHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    // Holds this object until the pre-handler lookup ran, then the found Method or null.
    private volatile Object _preHandler;

    public UncaughtHandler() {
        super(CoroutineExceptionHandler.Key);
        // A self-reference marks that no lookup has run yet, which keeps it apart from a stored
        // null.
        this._preHandler = this;
    }

    @Override // CoroutineExceptionHandler
    public void handleException(CoroutineContext context, Throwable th) {
        Object objInvoke;
        if (Build.VERSION.SDK_INT < 28) {
            Object obj = this._preHandler;
            Thread.UncaughtExceptionHandler handler = null;
            Method method;
            if (obj != this) {
                method = (Method) obj;
            } else {
                try {
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    // Only a public static method is kept, because it is invoked with a null
                    // receiver below.
                    if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                        method = null;
                    }
                } catch (Throwable unused) {
                    method = null;
                }
                this._preHandler = method;
            }
            if (method != null) {
                try {
                    objInvoke = method.invoke(null);
                } catch (ReflectiveOperationException e) {
                    // A failing reflective call surfaces as a RuntimeException thrown from this
                    // handler.
                    throw new RuntimeException(e);
                }
            } else {
                objInvoke = null;
            }
            if (objInvoke instanceof Thread.UncaughtExceptionHandler) {
                handler = (Thread.UncaughtExceptionHandler) objInvoke;
            }
            // With no method found, or a return that is not an UncaughtExceptionHandler, the
            // exception is not reported from here.
            if (handler == null) {
                return;
            }
            handler.uncaughtException(Thread.currentThread(), th);
        }
    }
}
