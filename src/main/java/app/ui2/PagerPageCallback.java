package app.ui2;

import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Load failure of one page in AttachmentComposablesKt.AttachmentPager: the next url is tried, and
 * after the last one the pager shows a network error with its retry hint.
 */
public final class PagerPageCallback implements Function1 {
    public final int pageIndex;
    public final List urls;
    public final MutableState page;
    public final MutableState error;

    public PagerPageCallback(int pageIndex, List urls, MutableState page, MutableState error) {
        this.pageIndex = pageIndex;
        this.urls = urls;
        this.page = page;
        this.error = error;
    }

    @Override
    public final Object invoke(Object state) {
        if (this.pageIndex < CollectionsKt.getLastIndex(this.urls)) {
            this.page.setValue(this.pageIndex + 1);
        } else {
            this.error.setValue(ImageLoadError.NETWORK);
        }
        return Unit.INSTANCE;
    }
}
