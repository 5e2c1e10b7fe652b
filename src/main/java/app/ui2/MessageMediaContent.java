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

/**
 * Renders the panel for the selected session and emits nothing when no session is selected.
 */
public final class MessageMediaContent implements Function3 {
    public final boolean animate;
    public final ComputerTabUi overlayBuilder;
    public final O.c0_2 imageState;
    public final Function1 onImageClick;
    public final Function0 onRetry;
    public final O.c0_2 expandState;
    public final Function1 onExpand;
    public final z2.h_2 onAction;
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

    public MessageMediaContent(ChatUiState media, boolean animate, Function1 onImageClick, O.c0_2 imageState, ComputerTabUi overlayBuilder, Function0 onRetry, O.c0_2 expandState, Function1 onExpand, z2.h_2 onAction, Function1 onDismiss, Function0 onOpen, Function0 onCopy, boolean showMenu, String label, boolean highlighted, String title, Function1 onSelect, Function0 onSave, Function0 onDelete, Function2 onSwipe, Function1 onLongClick, Function0 onReply, Function0 onRecall, Function0 onForward, Function0 onResend) {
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
        O.q_2 composer = (O.q_2) composerArg;
        ChatUiState media = this.media;
        ChatSession session = media.selectedSession();
        // With no selected session, nothing is emitted and invoke still returns Unit.
        if (session != null) {
            composer.X(1173602246);
            O.V_2 empty = O.m_2.a;
            Function0 imageAction;
            // The image action exists only when animate is set and the session is active;
            // otherwise the panel gets null.
            if (animate && session.isActive()) {
                composer.X(1880137932);
                Function1 onImageClick = this.onImageClick;
                boolean changedClick = composer.f(onImageClick);
                O.c0_2 imageState = this.imageState;
                boolean invalidImage = changedClick | composer.f(imageState);
                Object imageRemembered = composer.N();
                // A remembered callback is rebuilt only when a captured input changed or the slot
                // is still empty, so recompositions with the same inputs reuse one instance.
                if (invalidImage || imageRemembered == empty) {
                    imageRemembered = new ImageStateAction(onImageClick, imageState, 1);
                    composer.h0(imageRemembered);
                }
                imageAction = (Function0) imageRemembered;
                composer.q(false);
            } else {
                imageAction = null;
            }
            composer.q(false);
            boolean interactive = session.interactive;
            boolean busy = media.busy;
            ConnectionState connectionState = media.connectionState;
            // Interaction needs all three conditions: an interactive session, not busy, and
            // ONLINE; any other connection state disables it.
            boolean canInteract = interactive && !busy && connectionState == ConnectionState.ONLINE;
            Map summaries = media.agentSummaries;
            String sessionId = session.id;
            // The summary and the note are both looked up by session id and may be null when there
            // is no entry.
            AgentSummary summary = (AgentSummary) summaries.get(sessionId);
            String note = (String) media.sessionNotes.get(sessionId);
            composer.X(1173663642);
            ComputerTabUi overlayBuilder;
            W.a_2 overlay;
            // The overlay is built only when the computer tab is enabled and an overlayBuilder was
            // supplied; a null builder means no overlay.
            if (media.isComputerTabEnabled() && (overlayBuilder = this.overlayBuilder) != null) {
                overlay = W.f_2.b(257736294, new ComputerTabBody(session, overlayBuilder, onReply, onRecall, onForward, onResend, 2), composer);
            } else {
                overlay = null;
            }
            composer.q(false);
            // Retry is offered only when the state allows it and the session is active.
            Function0 retryAction = media.canRetry() && session.isActive() ? this.onRetry : null;
            composer.X(1173682470);
            boolean expandable = session.isExpandable();
            O.c0_2 expandState = this.expandState;
            Function0 expandAction;
            // Expand is offered only for a session that is expandable and not already expanded.
            if (expandable && !session.isExpanded()) {
                composer.X(1880218125);
                boolean changedExpand = composer.f(expandState);
                Function1 onExpand = this.onExpand;
                // The session is part of the key, so switching sessions rebuilds the callback
                // instead of keeping the old session captured.
                boolean invalidExpand = changedExpand | composer.f(onExpand) | composer.h(session);
                Object expandRemembered = composer.N();
                if (invalidExpand || expandRemembered == empty) {
                    expandRemembered = new ExpandAction(onExpand, session, expandState, 1);
                    composer.h0(expandRemembered);
                }
                expandAction = (Function0) expandRemembered;
                composer.q(false);
            } else {
                expandAction = null;
            }
            composer.q(false);
            composer.X(1880143559);
            z2.h_2 onAction = this.onAction;
            // Rebuilt when onAction or the session changes; the adapter captures both.
            boolean invalidAction = composer.f(onAction) | composer.h(session);
            Object actionRemembered = composer.N();
            if (invalidAction || actionRemembered == empty) {
                actionRemembered = new SessionActionAdapter(onAction, session, 1);
                composer.h0(actionRemembered);
            }
            z2.g_2 actionHandler = (z2.g_2) actionRemembered;
            composer.q(false);
            Boolean toggleState = media.toggleState;
            composer.X(1880195605);
            boolean changedState = composer.f(expandState);
            Object resetRemembered = composer.N();
            // The reset action captures only expandState, so it is the only key.
            if (changedState || resetRemembered == empty) {
                resetRemembered = new StateResetAction(expandState, 20);
                composer.h0(resetRemembered);
            }
            Function0 resetAction = (Function0) resetRemembered;
            composer.q(false);
            composer.X(1880182368);
            boolean changedSwipeState = composer.f(expandState);
            Function2 onSwipe = this.onSwipe;
            // The swipe handler captures onSwipe, the session and expandState, so all three are
            // keys.
            boolean invalidSwipe = changedSwipeState | composer.f(onSwipe) | composer.h(session);
            Object swipeRemembered = composer.N();
            if (invalidSwipe || swipeRemembered == empty) {
                swipeRemembered = new SwipeHandler(onSwipe, session, expandState);
                composer.h0(swipeRemembered);
            }
            Function1 swipeHandler = (Function1) swipeRemembered;
            composer.q(false);
            composer.X(1880193504);
            Function1 onLongClick = this.onLongClick;
            boolean invalidLongClick = composer.f(onLongClick) | composer.h(session);
            Object longClickRemembered = composer.N();
            if (invalidLongClick || longClickRemembered == empty) {
                longClickRemembered = new SessionCallbackAction(onLongClick, session, 3);
                composer.h0(longClickRemembered);
            }
            Function0 longClickAction = (Function0) longClickRemembered;
            composer.q(false);
            ChatComponents.SessionPanel(session, busy, media.detailState, actionHandler, onDismiss, onOpen, this.onCopy, showMenu, this.label, highlighted, this.title, media.headerState, media.toolbarState, media.footerState, connectionState, toggleState, media.statusState, media.progressState, media.usageState, onSelect, onSave, onDelete, media.extraState, resetAction, swipeHandler, canInteract, summary, note, longClickAction, imageAction, overlay, retryAction, expandAction, composer, 0, 0, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
