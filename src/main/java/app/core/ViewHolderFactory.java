/*
 * Acts as a Kotlin function reference to the AppGateway constructor: the shared factory instance
 * casts its single argument to View and returns a new AppGateway wrapping it.
 */
package app.core;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ViewHolderFactory extends FunctionReferenceImpl implements Function1 {

	public static final ViewHolderFactory factory = new ViewHolderFactory(1, AppGateway.class, "<init>", "<init>(Landroid/view/View;)V", 0);

	public ViewHolderFactory(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}

	@Override
	public final Object invoke(Object p1) {
		return new AppGateway((View) p1);
	}
}
