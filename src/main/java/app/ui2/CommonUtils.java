package app.ui2;

import java.util.List;

/**
 * Static helpers for flag checks, hash combining and string building.
 */
public abstract class CommonUtils {
   /**
    * ordinal is ignored. The result is the negation of the TinkFipsUtil.useOnlyFips() flag.
    */
   public static final boolean isFipsDisabled(int ordinal) {
      return !com.google.crypto.tink.config.internal.TinkFipsUtil.useOnlyFips();
   }

   /**
    * Returns true when the TinkFipsUtil.useOnlyFips() flag is off. When it is on, returns true only if Conscrypt,
    * looked up by reflection, reports a BoringSSL FIPS build. Any exception during the lookup or
    * call gives false.
    */
   public static final boolean isBoringSslFipsBuild(int ordinal) {
      if (com.google.crypto.tink.config.internal.TinkFipsUtil.useOnlyFips()) {
         Boolean fipsBuild;
         try {
            fipsBuild = (Boolean) Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild")
                  .invoke(null);
         } catch (Exception e) {
            java.util.logging.Logger.getLogger(com.google.crypto.tink.config.internal.TinkFipsUtil.class.getName()).info("Conscrypt is not available or does not support checking for FIPS build.");
            fipsBuild = Boolean.FALSE;
         }

         if (!fipsBuild) {
            return false;
         }
      }

      return true;
   }

   /**
    * For example, (5 - 1) * 2 + 3 = 11.
    */
   public static float subtractMultiplyAdd(float value, float subtrahend, float factor, float addend) {
      return (value - subtrahend) * factor + addend;
   }

   /**
    * Every hash* helper computes (hash + seed) * multiplier with int wraparound. For example,
    * hashBoolean(0, 31, true) is 1231 * 31 = 38161.
    */
   public static int hashDouble(double value, int seed, int multiplier) {
      return (Double.hashCode(value) + seed) * multiplier;
   }

   public static int hashFloat(float value, int seed, int multiplier) {
      return (Float.hashCode(value) + seed) * multiplier;
   }

   public static int sizeSum(int value, int first, int second, int third) {
      return com.google.crypto.tink.shaded.protobuf.CodedOutputStream.computeUInt32SizeNoTag(value) + first + second + third;
   }

   public static int hashLong(int seed, int multiplier, long value) {
      return (Long.hashCode(value) + seed) * multiplier;
   }

   /**
    * A null value throws NullPointerException.
    */
   public static int hashObject(int seed, int multiplier, Object value) {
      return (value.hashCode() + seed) * multiplier;
   }

   public static int hashBoolean(int seed, int multiplier, boolean value) {
      return (Boolean.hashCode(value) + seed) * multiplier;
   }

   public static int hashList(List list, int seed, int multiplier) {
      return (list.hashCode() + seed) * multiplier;
   }

   public static androidx.compose.ui.Modifier testTagModifier(String prefix, String suffix, androidx.compose.ui.Modifier modifier) {
      return androidx.compose.ui.platform.TestTagKt.testTag(modifier, new StringBuilder(prefix).append(suffix).toString());
   }

   public static String concatInt(String text, int value) {
      return new StringBuilder(text).append(value).toString();
   }

   public static String concatLong(String text, long value) {
      return new StringBuilder(text).append(value).toString();
   }

   public static String concat(String first, String second) {
      return first + second;
   }

   public static String concatThree(String first, String second, String third) {
      return first + second + third;
   }

   /**
    * The builder keeps the appended text, and the returned string is a snapshot of it.
    */
   public static String appendFloatAndChar(StringBuilder builder, float value, char c) {
      builder.append(value);
      builder.append(c);
      return builder.toString();
   }

   public static String appendIntAndChar(StringBuilder builder, int value, char c) {
      builder.append(value);
      builder.append(c);
      return builder.toString();
   }

   public static String appendTwo(StringBuilder builder, String first, String second) {
      builder.append(first);
      builder.append(second);
      return builder.toString();
   }

   public static StringBuilder builderWithInt(int value, String prefix, String suffix) {
      return new StringBuilder(prefix).append(value).append(suffix);
   }

   public static void applyToFive(int first, int second, int third, int fourth, int fifth) {
      androidx.compose.ui.input.key.Key_androidKt.Key(first);
      androidx.compose.ui.input.key.Key_androidKt.Key(second);
      androidx.compose.ui.input.key.Key_androidKt.Key(third);
      androidx.compose.ui.input.key.Key_androidKt.Key(fourth);
      androidx.compose.ui.input.key.Key_androidKt.Key(fifth);
   }

   public static void updateAndApply(int value, androidx.compose.runtime.Composer composer, int key, kotlin.jvm.functions.Function2 block) {
      composer.updateRememberedValue(value);
      composer.apply(key, block);
   }

   public static void appendColor(long color, StringBuilder builder, String suffix) {
      builder.append((Object) ComposeJava.colorToString(color));
      builder.append(suffix);
   }

   // Left out of the build: L1.h_2 is a minified class of a video-player library that the build
   // does not have (media3's ExoPlayer, by the library map's guess), and nothing calls this helper.
   // public static void resetAndSet(L1.h_2 target, long value) {
   //    target.E().a();
   //    target.Z(value);
   // }

   /**
    * Any non-null value throws ClassCastException.
    */
   public static void requireNull(Object value) {
      if (value != null) {
         throw new ClassCastException();
      }
   }

   public static String concatWithBuilder(String first, String second) {
      return new StringBuilder(first).append(second).toString();
   }

   /**
    * Maps states 1 to 5 to names. Any other value returns the literal text "null".
    */
   public static String layoutStateName(int state) {
      if (state != 1) {
         if (state != 2) {
            if (state != 3) {
               if (state != 4) {
                  if (state != 5) {
                     return "null";
                  }
                  return "Idle";
               }
               return "LookaheadLayingOut";
            }
            return "LayingOut";
         }
         return "LookaheadMeasuring";
      }
      return "Measuring";
   }
   /**
    * Closes the current replace group (or node, when node is set), opens the next replace group
    * under key and returns its remembered value.
    */
   public static Object nextGroupValue(int key, androidx.compose.runtime.Composer composer, boolean node) {
      if (node) {
         composer.endNode();
      } else {
         composer.endReplaceGroup();
      }
      composer.startReplaceGroup(key);
      return composer.rememberedValue();
   }

   /**
    * Closes three groups in order; each flag tells a node (true) from a replace group (false).
    */
   public static void endGroups(androidx.compose.runtime.Composer composer, boolean first, boolean second, boolean third) {
      boolean[] nodes = {first, second, third};
      for (boolean node : nodes) {
         if (node) {
            composer.endNode();
         } else {
            composer.endReplaceGroup();
         }
      }
   }
}
