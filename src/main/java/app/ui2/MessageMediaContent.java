/*
 * Composable content lambda that draws the selected chat session through
 * ChatComponents.SessionPanel, and draws nothing when the state has no selected session. It
 * derives an interaction flag and looks up the session's summary and note by id. It builds
 * callbacks that are cached with composer.rememberedValue and rebuilt when their captured inputs
 * change or the slot is empty. The image, overlay, retry and expand actions are passed as null
 * when their conditions fail.
 */
package app.ui2;

import app.chat.ChatUiState;
import app.chat.ComputerTabUi;
import app.model.AgentSummary;
import app.model.ChatSession;
import app.model.ConnectionState;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

public final class MessageMediaContent implements Function3 {
    public final boolean animate;
    public final ComputerTabUi overlayBuilder;
    public final MutableState imageState;
    public final Function1 onImageClick;
    public final Function0 onRetry;
    public final MutableState expandState;
    public final Function1 onExpand;
    public final Function5 onAction;
    public final Function1 onDismiss;
    public final Function0 onOpen;
    public final Function0 onCopy;
    public final boolean showMenu;
    public final String label;
    public final boolean highlighted;
    public final String title;
    public final Function1 onSelect;
    public final Function0 onSave;
    public final Function0 onDelete;
    public final Function2 onSwipe;
    public final Function1 onLongClick;
    public final Function0 onReply;
    public final Function0 onRecall;
    public final Function0 onForward;
    public final Function0 onResend;
    public final ChatUiState media;

    public MessageMediaContent(ChatUiState media, boolean animate, Function1 onImageClick, MutableState imageState, ComputerTabUi overlayBuilder, Function0 onRetry, MutableState expandState, Function1 onExpand, Function5 onAction, Function1 onDismiss, Function0 onOpen, Function0 onCopy, boolean showMenu, String label, boolean highlighted, String title, Function1 onSelect, Function0 onSave, Function0 onDelete, Function2 onSwipe, Function1 onLongClick, Function0 onReply, Function0 onRecall, Function0 onForward, Function0 onResend) {
        this.onResend = onResend;
        this.onForward = onForward;
        this.onRecall = onRecall;
        this.onReply = onReply;
        this.onLongClick = onLongClick;
        this.onSwipe = onSwipe;
        this.onDelete = onDelete;
        this.onSave = onSave;
        this.onSelect = onSelect;
        this.title = title;
        this.highlighted = highlighted;
        this.label = label;
        this.showMenu = showMenu;
        this.onCopy = onCopy;
        this.onOpen = onOpen;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.onExpand = onExpand;
        this.expandState = expandState;
        this.onRetry = onRetry;
        this.overlayBuilder = overlayBuilder;
        this.imageState = imageState;
        this.onImageClick = onImageClick;
        this.animate = animate;
        this.media = media;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ChatUiState media = this.media;
        ChatSession session = media.selectedSession();
        // When selectedSession returns null, no groups start and only Unit is returned.
        if (session != null) {
            composer.startReplaceGroup(1173602246);
            Object empty = Composer.Companion.getEmpty();
            Function0 imageAction;
            // An image action exists only when animate is set and the session is active; it is
            // remembered against onImageClick and imageState.
            if (animate && session.isActive()) {
                composer.startReplaceGroup(1880137932);
                Function1 onImageClick = this.onImageClick;
                boolean changedClick = composer.changed(onImageClick);
                MutableState imageState = this.imageState;
                boolean invalidImage = changedClick | composer.changed(imageState);
                Object imageRemembered = composer.rememberedValue();
                if (invalidImage || imageRemembered == empty) {
                    imageRemembered = new ImageStateAction(onImageClick, imageState, 1);
                    composer.updateRememberedValue(imageRemembered);
                }
                imageAction = (Function0) imageRemembered;
                composer.endReplaceGroup();
            } else {
                imageAction = null;
            }
            // Closes the outer group in both branches, so the group structure is the same whether
            // or not the inner group ran.
            composer.endReplaceGroup();
            boolean interactive = session.interactive;
            boolean busy = media.agentBusy;
            ConnectionState connectionState = media.connection;
            // All three conditions are required: the session is interactive, the agent is not
            // busy, and the connection is ONLINE. An interactive, idle session on any other
            // connection state gets false.
            boolean canInteract = interactive && !busy && connectionState == ConnectionState.ONLINE;
            Map summaries = media.agentSummaries;
            String sessionId = session.id;
            // Both lookups use the session id; when the id is missing, null is passed on to the
            // panel unchanged.
            AgentSummary summary = (AgentSummary) summaries.get(sessionId);
            String note = (String) media.sessionNotes.get(sessionId);
            composer.startReplaceGroup(1173663642);
            ComputerTabUi overlayBuilder;
            ComposableLambdaImpl overlay;
            // The assignment inside the condition both tests overlayBuilder for null and captures
            // it for the lambda. The overlay exists only when canUseComputer is true and a builder
            // is present.
            if (media.canUseComputer() && (overlayBuilder = this.overlayBuilder) != null) {
                // The remembered composable lambda is tracked and captures the session, the
                // builder and the reply, recall, forward and resend callbacks.
                overlay = ComposableLambdaKt.rememberComposableLambda(257736294, true, new ComputerTabBody(session, overlayBuilder, onReply, onRecall, onForward, onResend, 2), composer, 0);
            } else {
                overlay = null;
            }
            composer.endReplaceGroup();
            // Retry is offered only when canRetry is true and the session is active. It needs no
            // remembering because onRetry is passed through directly.
            Function0 retryAction = media.canRetry() && session.isActive() ? this.onRetry : null;
            composer.startReplaceGroup(1173682470);
            boolean expandable = session.isExpandable();
            MutableState expandState = this.expandState;
            Function0 expandAction;
            // The expand action exists only for a session that is expandable and not yet expanded.
            if (expandable && !session.isExpanded()) {
                composer.startReplaceGroup(1880218125);
                boolean changedExpand = composer.changed(expandState);
                Function1 onExpand = this.onExpand;
                // changedInstance compares the session by instance, so a new session object
                // rebuilds the action even when its contents are equal.
                boolean invalidExpand = changedExpand | composer.changed(onExpand) | composer.changedInstance(session);
                Object expandRemembered = composer.rememberedValue();
                if (invalidExpand || expandRemembered == empty) {
                    expandRemembered = new ExpandAction(onExpand, session, expandState, 1);
                    composer.updateRememberedValue(expandRemembered);
                }
                expandAction = (Function0) expandRemembered;
                composer.endReplaceGroup();
            } else {
                expandAction = null;
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1880143559);
            Function5 onAction = this.onAction;
            // The action adapter turns the five-argument onAction into the four-argument handler
            // the panel expects, with the session bound in; it is rebuilt when onAction or the
            // session instance changes.
            boolean invalidAction = composer.changed(onAction) | composer.changedInstance(session);
            Object actionRemembered = composer.rememberedValue();
            if (invalidAction || actionRemembered == empty) {
                actionRemembered = new SessionActionAdapter(onAction, session, 1);
                composer.updateRememberedValue(actionRemembered);
            }
            Function4 actionHandler = (Function4) actionRemembered;
            composer.endReplaceGroup();
            Boolean toggleState = media.toggleState;
            composer.startReplaceGroup(1880195605);
            boolean changedState = composer.changed(expandState);
            Object resetRemembered = composer.rememberedValue();
            // The reset action depends only on expandState, so a new session alone does not
            // replace it.
            if (changedState || resetRemembered == empty) {
                resetRemembered = new StateResetAction(expandState, 20);
                composer.updateRememberedValue(resetRemembered);
            }
            Function0 resetAction = (Function0) resetRemembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1880182368);
            boolean changedSwipeState = composer.changed(expandState);
            Function2 onSwipe = this.onSwipe;
            // The swipe handler binds onSwipe to both the session and expandState and is rebuilt
            // when any of the three changes.
            boolean invalidSwipe = changedSwipeState | composer.changed(onSwipe) | composer.changedInstance(session);
            Object swipeRemembered = composer.rememberedValue();
            if (invalidSwipe || swipeRemembered == empty) {
                swipeRemembered = new SwipeHandler(onSwipe, session, expandState);
                composer.updateRememberedValue(swipeRemembered);
            }
            Function1 swipeHandler = (Function1) swipeRemembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1880193504);
            Function1 onLongClick = this.onLongClick;
            // The long-click handler binds onLongClick to the session and is rebuilt when either
            // changes.
            boolean invalidLongClick = composer.changed(onLongClick) | composer.changedInstance(session);
            Object longClickRemembered = composer.rememberedValue();
            if (invalidLongClick || longClickRemembered == empty) {
                longClickRemembered = new SessionCallbackAction(onLongClick, session, 3);
                composer.updateRememberedValue(longClickRemembered);
            }
            Function0 longClickAction = (Function0) longClickRemembered;
            composer.endReplaceGroup();
            // Every derived value and cached callback is handed to the panel in one call; the
            // trailing zeros are the changed and default flags.
            ChatComponents.SessionPanel(session, busy, media.detailState, actionHandler, onDismiss, onOpen, this.onCopy, showMenu, this.label, highlighted, this.title, media.headerState, media.toolbarState, media.footerState, connectionState, toggleState, media.statusState, media.progressState, media.usageState, onSelect, onSave, onDelete, media.extraState, resetAction, swipeHandler, canInteract, summary, note, longClickAction, imageAction, overlay, retryAction, expandAction, composer, 0, 0, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
