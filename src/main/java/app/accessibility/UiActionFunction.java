/*
 * Invoking runs one UI action: the case index fixed at construction picks which no-argument method
 * is called on the receiver bound through FunctionReferenceImpl, and the call returns Unit. The
 * other constructor arguments only go to the superclass.
 */
package app.accessibility;

import app.chat.ChatController;
import app.chat.ChatViewModel;
import app.chat.UpdateChecker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to a no-argument action on a ChatViewModel, ChatController or UpdateChecker.
 * The case index alone picks the call, so the receiver must be of the type that case casts to.
 * (SettingsComposable binds the same references under the name NoArgMethodRef.)
 */
public final class UiActionFunction extends FunctionReferenceImpl implements Function0 {
    /**
     * Any value without its own case falls to the default branch. An unlisted index therefore
     * still calls closePage on a ChatViewModel receiver instead of failing.
     */
    public final int caseIndex;

    /**
     * arity, receiver, owner, name, signature and flags go to FunctionReferenceImpl unchanged.
     * Nothing checks caseIndex against name, so a mismatched pair runs the case's method, not the
     * named one.
     */
    public UiActionFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
        super(arity, receiver, owner, name, signature, flags);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        // The bound receiver is read once here. Each case casts it to its own type, so a receiver
        // of the wrong type throws ClassCastException; for example, index 9 with a ChatViewModel
        // receiver.
        Object receiver = this.receiver;
        // Every case ends with break, so exactly one method runs per invoke.
        switch (this.caseIndex) {
            case 5:
                ((ChatViewModel) receiver).closeVideo();
                break;
            case 6:
                ((ChatViewModel) receiver).closeComputer();
                break;
            case 8:
                ((ChatViewModel) receiver).retryCapabilityCatalog();
                break;
            case 9:
                ((UpdateChecker) receiver).retryOrDownload();
                break;
            case 10:
                ((UpdateChecker) receiver).install();
                break;
            case 11:
                ((UpdateChecker) receiver).openPermissionSettings();
                break;
            case 12:
                ((UpdateChecker) receiver).skip();
                break;
            case 13:
                ((UpdateChecker) receiver).dismiss();
                break;
            case 14:
                ((ChatViewModel) receiver).openCapabilityMarket();
                break;
            case 15:
                ((ChatViewModel) receiver).toggleHaptics();
                break;
            case 16:
                ((ChatController) receiver).refreshAgents();
                break;
            case 17:
                ((ChatController) receiver).clearExchanges();
                break;
            case 18:
                ((ChatViewModel) receiver).clearDeleteAccountError();
                break;
            case 19:
                ((ChatViewModel) receiver).clearChangePassword();
                break;
            case 21:
                ((ChatController) receiver).refreshDevices();
                break;
            case 22:
                ((ChatController) receiver).clearDeviceShareError();
                break;
            case 23:
                ((ChatViewModel) receiver).reconnect();
                break;
            case 24:
                ((ChatViewModel) receiver).logout();
                break;
            case 25:
                ((ChatViewModel) receiver).toggleNotify();
                break;
            case 26:
                ((ChatViewModel) receiver).toggleWifiOnly();
                break;
            case 27:
                ((UpdateChecker) receiver).openOrCheck();
                break;
            case 28:
                ((ChatViewModel) receiver).openAgentManagement();
                break;
            default:
                // Cases 7, 20 and 29 all close the current page.
                ((ChatViewModel) receiver).closePage();
                break;
        }
        // Function0's invoke must return an object, so Unit.INSTANCE stands in for the missing
        // result; callers learn nothing from the action.
        return Unit.INSTANCE;
    }
}
