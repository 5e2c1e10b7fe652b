/*
 * Adapts five untyped arguments to one of two ChatController calls and returns the controller's
 * result unchanged. Variant 0 creates an agent and every other variant updates one; the arguments
 * are cast to their expected types and the required ones are null-checked first, so a wrong type
 * or a null required value throws before the controller is reached.
 */
package app.chat;

import com.zallanor.edaclaw.android.MainActivity;

import app.model.DouPreset;

import java.util.List;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

public final class AgentBridge implements Function5 {
    public final int variant;
    public final MainActivity activity;

    public AgentBridge(MainActivity mainActivity, int variant) {
        this.variant = variant;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        MainActivity mainActivity = this.activity;
        switch (this.variant) {
            case 0:
                String str = (String) obj;
                String str2 = (String) obj2;
                List list = (List) obj3;
                String str3 = (String) obj4;
                DouPreset douPreset = (DouPreset) obj5;
                Intrinsics.checkNotNullParameter(str, "name");
                Intrinsics.checkNotNullParameter(str2, "description");
                Intrinsics.checkNotNullParameter(list, "tags");
                // The fourth argument moves to the second position of createAgent; it and the
                // DouPreset are not null-checked and may be null. The trailing 8 is the defaults
                // mask of the overload.
                return ChatController.createAgent$default(mainActivity.getViewModel().controller, str, str3, str2, list, douPreset, 8);
            default:
                String str4 = (String) obj;
                String str5 = (String) obj2;
                String str6 = (String) obj3;
                String str7 = (String) obj4;
                List list2 = (List) obj5;
                Intrinsics.checkNotNullParameter(str4, "id");
                Intrinsics.checkNotNullParameter(str5, "name");
                Intrinsics.checkNotNullParameter(str6, "title");
                Intrinsics.checkNotNullParameter(str7, "desc");
                Intrinsics.checkNotNullParameter(list2, "tags");
                // All five update arguments are required: id, name, title, desc and tags are
                // checked above.
                return mainActivity.getViewModel().controller.updateAgent(str4, str5, str6, str7, list2);
        }
    }
}
