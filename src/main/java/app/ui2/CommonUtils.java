package app.ui2;

import java.util.List;

/**
 * Static helpers for flag checks, hash combining and string building.
 */
public abstract class CommonUtils {
   /**
    * ordinal is ignored. The result is the negation of the b2.a_2.b flag.
    */
   public static final boolean isFipsDisabled(int ordinal) {
      return !b2.a_2.b.get();
   }

   /**
    * Returns true when the b2.a_2.b flag is off. When it is on, returns true only if Conscrypt,
    * looked up by reflection, reports a BoringSSL FIPS build. Any exception during the lookup or
    * call gives false.
    */
   public static final boolean isBoringSslFipsBuild(int ordinal) {
      if (b2.a_2.b.get()) {
         Boolean fipsBuild;
         try {
            fipsBuild = (Boolean) Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild", null)
                  .invoke(null, null);
         } catch (Exception e) {
            b2.a_2.a.info("Conscrypt is not available or does not support checking for FIPS build.");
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
      return com.google.crypto.tink.shaded.protobuf.m_2.i0(value) + first + second + third;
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

   public static a0.q_2 testTagModifier(String prefix, String suffix, a0.q_2 modifier) {
      return androidx.compose.ui.platform.a_2.a(modifier, new StringBuilder(prefix).append(suffix).toString());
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
      n2.D_2.g(first);
      n2.D_2.g(second);
      n2.D_2.g(third);
      n2.D_2.g(fourth);
      n2.D_2.g(fifth);
   }

   public static void updateAndApply(int value, O.q_2 composer, int key, z0.h_2 block) {
      composer.h0(value);
      composer.b(key, block);
   }

   public static void appendColor(long color, StringBuilder builder, String suffix) {
      builder.append((Object) h0.u_2.j(color));
      builder.append(suffix);
   }

   public static void resetAndSet(L1.h_2 target, long value) {
      target.E().a();
      target.Z(value);
   }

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
}
