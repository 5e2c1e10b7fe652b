package app.ui2;

import android.content.Context;

public final class ImageShareAction extends A2.i_2 implements z2.a_2 {
    public final app.model.ChatAttachment $attachment;
    public final Context $context;
    public final C1.k_2 $imageLoader;
    public final O.h0_2 $pageIndex;
    public final Q2.c_2 $scope;
    public final O.c0_2 $errorState$delegate;
    public final O.c0_2 $loadingState$delegate;

    public ImageShareAction(app.model.ChatAttachment attachment, Q2.c_2 scope, Context context, C1.k_2 imageLoader, O.c0_2 loadingState, O.c0_2 errorState, O.h0_2 pageIndex) {
        // The name and signature strings are handed to the superclass as data. Nothing in this
        // class reads them.
        super(0, A2.j_2.class, "onShare", "ImageViewer$onShare(Lcom/zallanor/edaclaw/core/ChatAttachment;Lkotlinx/coroutines/CoroutineScope;Landroid/content/Context;Lcoil/ImageLoader;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;)V", 0);
        this.$attachment = attachment;
        this.$scope = scope;
        this.$context = context;
        this.$imageLoader = imageLoader;
        this.$loadingState$delegate = loadingState;
        this.$errorState$delegate = errorState;
        this.$pageIndex = pageIndex;
    }

    @Override
    public final Object a() {
        O.c0_2 loadingState = this.$loadingState$delegate;
        Context context = this.$context;
        C1.k_2 imageLoader = this.$imageLoader;
        app.model.ChatAttachment attachment = this.$attachment;
        O.c0_2 errorState = this.$errorState$delegate;
        O.h0_2 pageIndex = this.$pageIndex;
        // A fresh ShareFileTask is built on every call and passed with scope to L2.z_2.u. a() then
        // returns m2.z_2.a straight away.
        L2.z_2.u(this.$scope, null, null, new ShareFileTask(context, imageLoader, attachment, loadingState, errorState, pageIndex, null), 3);
        return m2.z_2.a;
    }
}
