/*
 * Handles the Uri returned by a document picker. A non-null Uri starts a coroutine in the captured
 * scope, which runs saveFileTask with the saving flag, the application context, the Uri, the
 * source file and the notice state. launch returns at once, so invoke finishes before the copy
 * does. The saving and notice states are handed to the task rather than changed here.
 */
package app.ui2;

import android.content.Context;
import android.net.Uri;
import androidx.compose.runtime.MutableState;
import java.io.File;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Result of the save document picker of AttachmentComposablesKt.SaveAttachment: the downloaded
 * file is copied to the picked place (SaveFileTask). A cancelled pick (null) does nothing.
 */
public final class SaveLambda implements Function1 {
    public final CoroutineScope scope;
    public final MutableState saving;
    public final Context context;
    public final File file;
    public final MutableState notice;

    public SaveLambda(CoroutineScope scope, MutableState saving, Context context, File file, MutableState notice) {
        this.scope = scope;
        this.saving = saving;
        this.context = context;
        this.file = file;
        this.notice = notice;
    }

    @Override
    public final Object invoke(Object obj) {
        Uri uri = (Uri) obj;
        if (uri != null) {
            // Taken before launching, so the coroutine holds the application context and not the
            // captured context itself.
            Context appContext = this.context.getApplicationContext();
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (launchScope, continuation) ->
                    SaveFileTaskKt.saveFileTask(this.saving, appContext, uri, this.file, this.notice, (Continuation) continuation));
        }
        return Unit.INSTANCE;
    }
}
