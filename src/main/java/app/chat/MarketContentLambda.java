package app.chat;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.MutableState;
import com.zallanor.edaclaw.android.MainActivity;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Content of the market page's AnimatedVisibility panel: the market screen that AppScreenContent
 * draws for this branch, over the chat state.
 */
public final class MarketContentLambda implements Function3 {
    public final MainActivity activity;
    public final int branch;
    public final MutableState chatState;

    public MarketContentLambda(MainActivity activity, int branch, MutableState chatState) {
        this.activity = activity;
        this.branch = branch;
        this.chatState = chatState;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Intrinsics.checkNotNullParameter((AnimatedVisibilityScope) scope, "$this$AnimatedVisibility");
        // The scope is not passed on, so its changed bits do not apply to the screen: 0 makes it
        // draw on every pass.
        return new AppScreenContent(this.activity, this.chatState, this.branch).invoke(composer, Integer.valueOf(0));
    }
}
