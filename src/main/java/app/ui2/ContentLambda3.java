/*
 * Packs seven unrelated one-argument callbacks into one Function1. $r8$classId picks the case, and
 * $agent, the single captured object, is cast to whatever that case needs: a layout, a playback
 * controller, a voice, a JSON object, a serializer or a serial descriptor. If the id and the
 * captured object's type do not match, the call fails with ClassCastException. Two cases format a
 * descriptor element as its name, a colon and its serial name.
 */
package app.ui2;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import app.chat.PlaybackController;
import app.model.Voice;
import app.model.AgentUtils;
import kotlin.Unit;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.JsonObject;

public final class ContentLambda3 implements Function1 {
   public final Object $agent;
   public final int $r8$classId;

   public ContentLambda3(int classId, Object agent) {
      this.$r8$classId = classId;
      this.$agent = agent;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.$r8$classId) {
         case 0:
            // Apart from a null check the context is ignored, and the captured layout is returned,
            // so every call yields the same view instance.
            return this.invokeWithContext((Context)arg);
         case 1:
            return this.invokeWithLayout((VideoAspectFrameLayout)arg);
         case 2:
            return this.invokeWithReceiver((SemanticsPropertyReceiver)arg);
         case 3:
            return this.invokeWithKey((String)arg);
         case 4:
            return this.invokeWithIndex(((Integer)arg).intValue());
         case 5:
            // Only null-checks the builder and touches the captured serializer; no elements are
            // added to the descriptor.
            Intrinsics.checkNotNullParameter((ClassSerialDescriptorBuilder)arg, "$this$buildSerialDescriptor");
            ((kotlinx.serialization.internal.ObjectSerializer)this.$agent).getClass();
            return Unit.INSTANCE;
         default:
            int index = ((Integer)arg).intValue();
            PluginGeneratedSerialDescriptor descriptor = (PluginGeneratedSerialDescriptor)this.$agent;
            // Gives the same text as case 4, but for a PluginGeneratedSerialDescriptor and without
            // a StringBuilder: an element "id" whose descriptor is named "kotlin.Int" gives "id:
            // kotlin.Int".
            return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName();
      }
   }

   private VideoAspectFrameLayout invokeWithContext(Context context) {
      Intrinsics.checkNotNullParameter(context, "it");
      return (VideoAspectFrameLayout)this.$agent;
   }

   private Unit invokeWithLayout(VideoAspectFrameLayout layout) {
      Intrinsics.checkNotNullParameter(layout, "it");
      Object controller = this.$agent;
      // keepScreenOn follows isPlaying directly: it is true while playing and false otherwise.
      layout.getVideoView().setKeepScreenOn(((PlaybackController)controller).isPlaying());
      return Unit.INSTANCE;
   }

   private Unit invokeWithReceiver(SemanticsPropertyReceiver receiver) {
      Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
      Object voice = this.$agent;
      // The content description is a fixed prefix, a space and the voice's label field.
      SemanticsPropertiesKt.setContentDescription(receiver, "试听 " + ((Voice)voice).label);
      return Unit.INSTANCE;
   }

   /**
    * Only a strictly positive value is kept: 0, negatives and a null from optLong all give null,
    * while 42 gives 42.
    */
   private Number invokeWithKey(String key) {
      Intrinsics.checkNotNullParameter(key, "it");
      JsonObject source = (JsonObject)this.$agent;
      Number value = AgentUtils.optLong(source, key);
      Number result;
      if (value != null && value.longValue() > 0L) {
         result = value;
      } else {
         result = null;
      }

      return result;
   }

   private CharSequence invokeWithIndex(int index) {
      SerialDescriptorImpl descriptor = (SerialDescriptorImpl)this.$agent;
      StringBuilder builder = new StringBuilder();
      builder.append(descriptor.getElementName(index));
      builder.append(": ");
      builder.append(descriptor.getElementDescriptor(index).getSerialName());
      return builder.toString();
   }
}
