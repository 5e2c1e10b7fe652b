/*
 * Dispatches, as one function-reference class, to several unrelated three-argument bodies selected
 * by caseIndex. Case 2 toggles whether a device is shared with an agent. It updates the
 * controller's agentConfigs and ChatUiState flow first, sends a device_share JSON message, and
 * rolls both back with a notice if sending fails. Case 3 updates the view model's AppState and
 * launches LoginCoroutine in the view-model scope. Any other index adds up three sine waves from
 * three numbers. The state that is changed lives in the receiver, which each case casts to the
 * type it needs.
 */
package app.coroutine;

import kotlinx.coroutines.internal.OnUndeliveredElementKt;

import app.chat.AppState;
import app.chat.ChatController;
import app.chat.ChatUiState;
import app.chat.ChatViewModel;
import app.chat.LoginCoroutine;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.model.AgentUtils;
import app.model.WorkspaceDevice;

import androidx.lifecycle.ViewModelKt;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;

/**
 * Bound function reference with three arguments; caseIndex selects which body runs.
 */
public final class MultiCaseFunction extends FunctionReferenceImpl implements Function3 {

  /**
   * Fixed at construction; the receiver must be of the type the selected case casts it to, or
   * invoke throws ClassCastException.
   */
  public final int caseIndex;

  public MultiCaseFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
    super(arity, receiver, owner, name, signature, flags);
    this.caseIndex = caseIndex;
  }

  @Override
  public final Object invoke(Object param1, Object param2, Object param3) {
    // Cases 2 and 3 return Unit; the default case returns a Double.
    Unit unit = Unit.INSTANCE;
    Object receiver = this.receiver;
    switch (caseIndex) {
    // Left out of the build: cases 0 and 1 are kotlinx.coroutines' BufferedChannel
    // onUndeliveredElement bindings (internal to the library).
//    // The receiver must be a BufferedChannel with onUndeliveredElement set; param2 is the element
//    // handed to it.
//    case 0: {
//      Throwable throwable = (Throwable) param1;
//      CoroutineContext context = (CoroutineContext) param3;
//      Function1 onUndeliveredElement = ((BufferedChannel) receiver).onUndeliveredElement;
//      Intrinsics.checkNotNull(onUndeliveredElement);
//      OnUndeliveredElementKt.callUndeliveredElement(onUndeliveredElement, param2, context);
//      return unit;
//    }
//    // A FailedResult leaves data null, and checkNotNull throws, so only successful values reach
//    // the callback.
//    case 1: {
//      Throwable throwable = (Throwable) param1;
//      Object value = ((ResultWrapper) param2).value;
//      CoroutineContext context = (CoroutineContext) param3;
//      Function1 onUndeliveredElement = ((BufferedChannel) receiver).onUndeliveredElement;
//      Intrinsics.checkNotNull(onUndeliveredElement);
//      if (!(value instanceof FailedResult)) {
//        data = value;
//      }
//      Intrinsics.checkNotNull(data);
//      OnUndeliveredElementKt.callUndeliveredElement(onUndeliveredElement, data, context);
//      return unit;
//    }
    // The arguments are the device id, the agent id and the share flag. Nothing changes while
    // devices are disabled.
    case 2: {
      String deviceId = (String) param1;
      String id = (String) param2;
      Boolean shared = (Boolean) param3;
      // The flag is unboxed at once, so a null share flag throws here.
      boolean sharedValue = shared;
      Intrinsics.checkNotNullParameter(deviceId, "p0");
      Intrinsics.checkNotNullParameter(id, "p1");
      ChatController chatController = (ChatController) receiver;
      MutableStateFlow stateFlow = chatController.stateHolder;
      ChatUiState state = (ChatUiState) stateFlow.getValue();
      if (state.supportsDevices) {
        List devices = state.workspaceDevices;
        Iterator iterator = devices.iterator();
        Object item;
        // Linear search for the first device whose trimmed id equals the trimmed argument, so
        // spaces around either id are ignored; item stays null when nothing matches.
        do {
          if (!iterator.hasNext()) {
            item = null;
            break;
          }
          item = iterator.next();
        } while (!Intrinsics.areEqual(StringsKt.trim(((WorkspaceDevice) item).deviceId).toString(), StringsKt.trim(deviceId).toString()));
        WorkspaceDevice targetDevice = (WorkspaceDevice) item;
        // An unknown device, a device that is not a native client, or a blank agent id ends the
        // call with nothing changed.
        if (targetDevice == null || !targetDevice.isNativeClient() || StringsKt.isBlank(id)) {
          return unit;
        }
        // The share value before the change, kept so a failed send can restore it.
        boolean previous = targetDevice.isSharedWith(id);
        LinkedHashMap agentCfg = chatController.agentConfigs;
        String deviceId2 = targetDevice.deviceId;
        // The map and the UI state change before the message is sent, so the toggle shows at once.
        agentCfg.put(AgentUtils.deviceAgentKey(deviceId2, id), shared);
        // withShareScope builds the device list with this agent's share flag set, and the list is
        // passed to copy$default as the workspace devices.
        List updatedDevices = AgentUtils.withShareScope(devices, deviceId2, id, sharedValue);
        AbstractMap map = agentCfg;
        stateFlow.setValue(
                ChatUiState.copy$default(state, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, false, false, false, false, null, null, null, null, null, null, false,
                false, false, false, false, null, null, null, null, null, null, null, false, null,
                false, null, null, false, false, null, null, 0, null, null, null, 0L, false, false,
                null, false, null, false, false, false, null, false, null, null, false, null, null,
                false, false, updatedDevices, null, 0, null, null, null, 0, false, false, false, false, false,
                false, null, null, null, null, null, null, false, false, false, null, false, false,
                null, null, false, null, null, null, null, false, null, null, null, null, false, null,
                null, null, false, false, null, null, null, null, false, null, null, -1, -134217729,
                -17, 4194303));
        // For a device " d1 " and agent "a1" shared, the message is
        // {"type":"device_share","device_id":"d1","agent_id":"a1","shared":true}.
        JsonObjectBuilder builder = new JsonObjectBuilder();
        JsonElementBuildersKt.put(builder, "type", "device_share");
        JsonElementBuildersKt.put(builder, "device_id", StringsKt.trim(deviceId2).toString());
        JsonElementBuildersKt.put(builder, "agent_id", StringsKt.trim(id).toString());
        JsonElementBuildersKt.put(builder, "shared", shared);
        if (!chatController.sendMessage(builder.build().toString())) {
          // Not sent: undo the pending share and restore the previous state
          map.remove(AgentUtils.deviceAgentKey(deviceId2, id));
          // Rollback builds on the flow's current value rather than the snapshot taken above, puts
          // back the previous share flag on the current device list, and sets a notice string.
          stateFlow.setValue(
                  ChatUiState.copy$default((ChatUiState) stateFlow.getValue(), null, null, null, null, null, null, null, null, null,
                  null, null, null, null, null, null, false, false, false, false, null, null, null,
                  null, null, null, false, false, false, false, false, null, null, null, null, null,
                  null, null, false, null, false, null, null, false, false, null, null, 0, null, null,
                  null, 0L, false, false, null, false, null, false, false, false,
                  "\u8fd8\u6ca1\u8fde\u4e0a\uff0c\u5171\u4eab\u8bbe\u7f6e\u6ca1\u6709\u53d1\u51fa\u53bb\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5",
                  false, null, null, false, null, null, false, false,
                  AgentUtils.withShareScope(((ChatUiState) stateFlow.getValue()).workspaceDevices, deviceId2, id, previous), null, 0, null, null, null, 0, false,
                  false, false, false, false, false, null, null, null, null, null, null, false, false,
                  false, null, false, false, null, null, false, null, null, null, null, false, null,
                  null, null, null, false, null, null, null, false, false, null, null, null, null,
                  false, null, null, -1, -134217729, -17, 4194303));
        }
        return unit;
      }
      return unit;
    }
    case 3: {
      String username = (String) param1;
      String password = (String) param2;
      Boolean register = (Boolean) param3;
      Intrinsics.checkNotNullParameter(username, "p0");
      Intrinsics.checkNotNullParameter(password, "p1");
      ChatViewModel viewModel = (ChatViewModel) receiver;
      MutableStateFlow mutableStateFlow = viewModel.appState;
      // Calls made while loggingIn or register.busy is true do nothing.
      if (!((AppState) mutableStateFlow.getValue()).loggingIn && !((AppState) mutableStateFlow.getValue()).register.busy) {
        // The state is updated before the coroutine starts, and LoginCoroutine gets the view model
        // and both credentials.
        mutableStateFlow.setValue(
                AppState.copy((AppState) mutableStateFlow.getValue(), null, null, null, 0.0F, true, null, false, false, null,
                false, false, false, false, false, 0, false, null, false, null, null, null, false, null,
                false, null, false, 67108815));
        // Because the coroutine runs in viewModelScope, it is cancelled when the view model is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginCoroutine(viewModel, username, password));
      }
      return unit;
    }
    default: {
      // Arguments pass through Number, so any boxed numeric type works; a count of zero makes the
      // angle infinite or NaN and the result NaN.
      double position = ((Number) param1).doubleValue();
      double count = ((Number) param2).doubleValue();
      double phase = ((Number) param3).doubleValue();
      // Sum of three sine harmonics over a full turn
      double angle = position / count * 6.283185307179586;
      // The three terms turn at one, two and three times the angle with weights 0.55, 0.3 and
      // 0.15, so the result stays within -1 to 1.
      double first = Math.sin(angle + phase) * 0.55;
      double second = Math.sin(1.7 * phase + 2 * angle + 1.1) * 0.3 + first;
      // Example: position 0, count 4 and phase 0 give angle 0, first 0, second about 0.267 and a
      // result of about 0.369.
      return Math.sin(phase * 2.3 + 3 * angle + 2.4) * 0.15 + second;
    }
    }
  }
}
