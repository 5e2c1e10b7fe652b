/*
 * Packages a share request as a no-argument function: each invoke launches a coroutine on the
 * captured scope that runs a ShareFileTask built from the stored context, image loader,
 * attachment, two state holders and page index. The state holders and page index are handed over
 * as the same objects this class received, not copies. So whatever the task writes to them is seen
 * by every reader of that state.
 */
package app.ui2;

import android.content.Context;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.internal.ContextScope;

public final class ImageShareAction extends FunctionReferenceImpl implements Function0 {
    public final app.model.ChatAttachment $attachment;
    public final Context $context;
    public final coil.ImageLoader $imageLoader;
    public final MutableIntState $pageIndex;
    public final ContextScope $scope;
    public final MutableState $errorState$delegate;
    public final MutableState $loadingState$delegate;

    public ImageShareAction(app.model.ChatAttachment attachment, ContextScope scope, Context context, coil.ImageLoader imageLoader, MutableState loadingState, MutableState errorState, MutableIntState pageIndex) {
        // The arity 0, name and signature string describe this reference to the Kotlin runtime for
        // equality and reflection; invoke does not read them.
        super(0, kotlin.jvm.internal.Intrinsics.Kotlin.class, "onShare", "ImageViewer$onShare(Lcom/zallanor/edaclaw/core/ChatAttachment;Lkotlinx/coroutines/CoroutineScope;Landroid/content/Context;Lcoil/ImageLoader;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;)V", 0);
        this.$attachment = attachment;
        this.$scope = scope;
        this.$context = context;
        this.$imageLoader = imageLoader;
        this.$loadingState$delegate = loadingState;
        this.$errorState$delegate = errorState;
        this.$pageIndex = pageIndex;
    }

    @Override
    public final Object invoke() {
        MutableState loadingState = this.$loadingState$delegate;
        Context context = this.$context;
        coil.ImageLoader imageLoader = this.$imageLoader;
        app.model.ChatAttachment attachment = this.$attachment;
        MutableState errorState = this.$errorState$delegate;
        MutableIntState pageIndex = this.$pageIndex;
        // A fresh ShareFileTask is built on every call and passed with scope to BuildersKt.launch. invoke then
        // returns Unit.INSTANCE straight away.
        BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShareFileTask(context, imageLoader, attachment, loadingState, errorState, pageIndex, null));
        // The Job returned by launch is dropped, so the caller keeps no handle to cancel this one
        // share; cancelling the scope cancels it.
        return Unit.INSTANCE;
    }
}
