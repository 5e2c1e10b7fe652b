/*
 * Groups many close-and-continue actions behind one Function0, picked by classId. Most cases first
 * change the MutableState and then call inner, so inner already sees the new value. Case 7
 * reverses that order, and cases 20 and 21 do one step or the other, never both. The state is
 * written directly or through ChatComponents and AgentScreens helpers, depending on the case.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

public final class StateResetAction implements Function0 {
    public final int classId;
    public final Function0 inner;
    public final MutableState state;

    /**
     * classId is the last parameter though it is assigned first; the state may hold a Boolean or a
     * nullable value, so the chosen case must fit what it holds.
     */
    public StateResetAction(Function0 function0, MutableState mutableState, int i) {
        this.classId = i;
        this.inner = function0;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState;
        switch (this.classId) {
            // Cases 0 to 5 set FALSE before running inner, so the flag is already cleared when
            // inner runs, even if inner then throws.
            case 0:
                this.state.setValue(Boolean.FALSE);
                this.inner.invoke();
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                this.inner.invoke();
                return Unit.INSTANCE;
            case 2:
                StaticProvidableCompositionLocal deleteIcon = AttachmentComposablesKt.LocalImageLoader;
                this.state.setValue(Boolean.FALSE);
                this.inner.invoke();
                return Unit.INSTANCE;
            case 3:
                StaticProvidableCompositionLocal deleteIcon2 = AttachmentComposablesKt.LocalImageLoader;
                this.state.setValue(Boolean.FALSE);
                this.inner.invoke();
                return Unit.INSTANCE;
            case 4:
                StaticProvidableCompositionLocal deleteIcon3 = AttachmentComposablesKt.LocalImageLoader;
                this.state.setValue(Boolean.FALSE);
                this.inner.invoke();
                return Unit.INSTANCE;
            case 5:
                StaticProvidableCompositionLocal deleteIcon4 = AttachmentComposablesKt.LocalImageLoader;
                this.state.setValue(Boolean.FALSE);
                this.inner.invoke();
                return Unit.INSTANCE;
            // Cases 6 and 23 clear the state to null rather than FALSE.
            case 6:
                this.state.setValue(null);
                this.inner.invoke();
                return Unit.INSTANCE;
            // Case 7 is the one case that runs inner first and then sets TRUE; if inner throws,
            // the state stays unchanged.
            case 7:
                this.inner.invoke();
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            // Cases 8 to 12 pass the state and false to ChatComponents.setFlag instead of writing
            // it here.
            case 8:
                mutableState = this.state;
                ChatComponents.setFlag(mutableState, false);
                this.inner.invoke();
                return Unit.INSTANCE;
            case 9:
                mutableState = this.state;
                ChatComponents.setFlag(mutableState, false);
                this.inner.invoke();
                return Unit.INSTANCE;
            case 10:
                mutableState = this.state;
                ChatComponents.setFlag(mutableState, false);
                this.inner.invoke();
                return Unit.INSTANCE;
            case 11:
                mutableState = this.state;
                ChatComponents.setFlag(mutableState, false);
                this.inner.invoke();
                return Unit.INSTANCE;
            case 12:
                mutableState = this.state;
                ChatComponents.setFlag(mutableState, false);
                this.inner.invoke();
                return Unit.INSTANCE;
            // Cases 13 to 15, 19, 22 and 24 behave as case 0: FALSE first, then inner.
            case 13:
                float defaultSize = ChatComponents.defaultSize;
                this.state.setValue(Boolean.FALSE);
                this.inner.invoke();
                return Unit.INSTANCE;
            case 14:
                float defaultSize2 = ChatComponents.defaultSize;
                this.state.setValue(Boolean.FALSE);
                this.inner.invoke();
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(Boolean.FALSE);
                this.inner.invoke();
                return Unit.INSTANCE;
            // Cases 16 to 18 do the same through AgentScreens.setSwitchValue.
            case 16:
                mutableState = this.state;
                AgentScreens.setSwitchValue(mutableState, false);
                this.inner.invoke();
                return Unit.INSTANCE;
            case 17:
                mutableState = this.state;
                AgentScreens.setSwitchValue(mutableState, false);
                this.inner.invoke();
                return Unit.INSTANCE;
            case 18:
                mutableState = this.state;
                AgentScreens.setSwitchValue(mutableState, false);
                this.inner.invoke();
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(Boolean.FALSE);
                this.inner.invoke();
                return Unit.INSTANCE;
            case 20:
                // Cases 20 and 21 act as a two-step close: when AgentScreens.readBooleanState
                // reports true, only the state is set to FALSE and inner is skipped; otherwise
                // only inner runs.
                if (AgentScreens.readBooleanState(this.state)) {
                    this.state.setValue(Boolean.FALSE);
                } else {
                    this.inner.invoke();
                }
                return Unit.INSTANCE;
            case 21:
                if (AgentScreens.readBooleanState(this.state)) {
                    this.state.setValue(Boolean.FALSE);
                } else {
                    this.inner.invoke();
                }
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(Boolean.FALSE);
                this.inner.invoke();
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(null);
                this.inner.invoke();
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(Boolean.FALSE);
                this.inner.invoke();
                return Unit.INSTANCE;
            // Handles 25 and any classId not listed, including negatives, exactly like case 0.
            default:
                this.state.setValue(Boolean.FALSE);
                this.inner.invoke();
                return Unit.INSTANCE;
        }
    }
}
