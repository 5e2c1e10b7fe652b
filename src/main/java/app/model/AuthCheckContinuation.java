/*
 * Kotlin coroutine continuation frame for ApiClient.checkAuth. On resume, invokeSuspend records
 * the resumed value, flags the resume in label and calls checkAuth again with this frame. It then
 * returns either the suspension marker or the boxed outcome.
 */
package app.model;

import app.ui2.ComposeJava;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AuthCheckContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public java.lang.Object result;
    public int label;
    public final app.model.ApiClient client;
    
    public AuthCheckContinuation(app.model.ApiClient client, ContinuationImpl completion) {
        super(completion);
        this.client = client;
    }
    
    @java.lang.Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        // Flag the resume before re-entering the suspend function.
        this.label = this.label | Integer.MIN_VALUE;
        java.lang.Object outcome = client.checkAuth(null, this);
        // If checkAuth suspended again, the marker is passed up unchanged so that this frame is
        // resumed later.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // A Result.Failure outcome has its exception passed to ComposeJava.boxResult alongside it;
        // any other outcome is passed with a null exception.
        return ComposeJava.boxResult(outcome, outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null);
    }
}
