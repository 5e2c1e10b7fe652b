/*
 * Continuation for UploadApi.completeUpload: on resumption it saves the result and re-enters
 * completeUpload, passing itself.
 */
package app.model;

import java.io.IOException;
import upload.UploadApi;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallContinuation extends ContinuationImpl {

	public UploadApi savedOwner;
	public java.lang.Object resultValue;
	public int labelBits;
	public final UploadApi owner;

	public SuspendingCallContinuation(final UploadApi _this, final ContinuationImpl continuation) {
		super(continuation);
		this.owner = _this;
	}

	@Override
	public java.lang.Object invokeSuspend(final java.lang.Object result) {
		this.resultValue = result;
		// An OR with Integer.MIN_VALUE sets only the sign bit and leaves the lower label bits
		// unchanged.
		this.labelBits |= Integer.MIN_VALUE;
		return this.owner.completeUpload(null, this);
	}
}
