/*
 * Turns epoch timestamps into display strings and parses timestamp text back into epoch
 * milliseconds. Every formatter first passes its input through normalizeMillis, so callers may
 * supply seconds or milliseconds, and a non-positive value yields an empty string or null instead
 * of a label. Day-based labels convert both the timestamp and a reference "now" to local dates in
 * the given zone and choose a wording by comparing them: same day, recent week, same year or
 * older. formatChatTime decides whether a chat message needs a label at all, relative to the
 * previous message.
 */
package app.model;

import app.ui2.CommonUtils;
import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DateTimeUtil {
   /**
    * DateTimeFormatter is immutable, so one static instance serves every call. timeFormatter gives
    * 24-hour hour:minute, and dateTimeFormatter gives a full date with seconds.
    */
   public static final DateTimeFormatter timeFormatter;
   public static final DateTimeFormatter dateTimeFormatter;

   static {
      timeFormatter = DateTimeFormatter.ofPattern("HH:mm");
      dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy年M月d日 HH:mm:ss");
   }

   public static String formatTime(long millis, ZoneId zone) {
      Intrinsics.checkNotNullParameter(zone, "zone");
      long normalized = normalizeMillis(millis);
      // Zero after normalization means there is no timestamp, and it renders as an empty string.
      if(normalized == 0L) {
         return "";
      } else {
         ZonedDateTime time = Instant.ofEpochMilli(normalized).atZone(zone);
         String formatted = timeFormatter.format(time);
         Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
         return formatted;
      }
   }

   /**
    * Does no normalization or null check; callers pass milliseconds that are already normalized.
    */
   public static LocalDate toLocalDate2(long millis, ZoneId zone) {
      LocalDate date = Instant.ofEpochMilli(millis).atZone(zone).toLocalDate();
      Intrinsics.checkNotNullExpressionValue(date, "toLocalDate(...)");
      return date;
   }

   public static String formatFullDateTime(long millis, ZoneId zone) {
      Intrinsics.checkNotNullParameter(zone, "zone");
      long normalized = normalizeMillis(millis);
      if(normalized == 0L) {
         return "";
      } else {
         ZonedDateTime time = Instant.ofEpochMilli(normalized).atZone(zone);
         String formatted = dateTimeFormatter.format(time);
         Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
         return formatted;
      }
   }

   public static String formatFullDateTimeNow(long millis) {
      return formatFullDateTime(millis, ZoneId.systemDefault());
   }

   public static String formatChatTime(long previousMillis, long currentMillis, boolean splitByGap) {
      long now = System.currentTimeMillis();
      ZoneId zone = ZoneId.systemDefault();
      Intrinsics.checkNotNullParameter(zone, "zone");
      long current = normalizeMillis(currentMillis);
      // A missing current timestamp gives null, meaning no label. A missing previous timestamp
      // means this is the first message, so it always gets a label.
      if(current == 0L) {
         return null;
      } else {
         long previous = normalizeMillis(previousMillis);
         if(previous == 0L) {
            return formatRelativeTime(current, now, zone);
         } else {
            // Example with splitByGap true on the same day: a previous message at 10:00 and a
            // current one at 10:31 differ by 1,860,000 ms, which is above 1,800,000, so a label is
            // returned. At 10:20 the result is null.
            LocalDate previousDate = toLocalDate2(previous, zone);
            LocalDate currentDate = toLocalDate2(current, zone);
            // A label is shown on a new day, or after a gap of more than 30 minutes when requested.
            return !previousDate.equals(currentDate)?formatRelativeTime(current, now, zone):(!splitByGap || (long)(current - previous) <= 1800000L?null:formatRelativeTime(current, now, zone));
         }
      }
   }

   public static String formatDayLabel(long millis, long nowMillis, ZoneId zone) {
      Intrinsics.checkNotNullParameter(zone, "zone");
      long normalized = normalizeMillis(millis);
      if(normalized == 0L) {
         return "";
      } else {
         LocalDate date = toLocalDate2(normalized, zone);
         LocalDate today = toLocalDate2(normalizeMillis(nowMillis), zone);
         String label;
         if(date.equals(today)) {
            label = formatTime(normalized, zone);
         } else if(date.isBefore(today) && !date.isBefore(today.minusDays(6L))) {
            label = "星期" + "一二三四五六日".charAt(date.getDayOfWeek().getValue() - 1);
         } else if(date.getYear() == today.getYear()) {
            label = date.getMonthValue() + "月" + date.getDayOfMonth() + "日";
         } else {
            label = date.getYear() + "年" + date.getMonthValue() + "月" + date.getDayOfMonth() + "日";
         }

         return label;
      }
   }

   // Values below 1e11 are taken as seconds and converted to milliseconds.
   public static long normalizeMillis(long millis) {
      if(millis <= 0L) {
         millis = 0L;
      } else if(millis < 100000000000L) {
         millis *= 1000L;
      }

      return millis;
   }

   /**
    * Returns 0 for null, blank, unparsable or out-of-range text, so 0 doubles as the failure
    * value. Text that parses as a number decides the result alone, with no date parsing tried. The
    * number must be finite and positive, is scaled like normalizeMillis, must not exceed
    * 253402300799999 after scaling, and is truncated to a long; for example "1.5e9" gives
    * 1500000000000.
    */
   public static long parseTimestamp(String text) {
      long result = 0L;
      if(text != null) {
         String trimmed = StringsKt.trim(text).toString();
         if(trimmed != null) {
            int length = trimmed.length();
            Double numeric = null;
            Long parsedMillis = null;
            if(length <= 0) {
               trimmed = null;
            }

            if(trimmed != null) {
               Double number = StringsKt.toDoubleOrNull(trimmed);
               if(number != null) {
                  double value = number;
                  if(!Double.isInfinite(value) && !Double.isNaN(value) && !(number <= 0.0D)) {
                     double original = number;
                     double scaled = number;
                     if(original < 1.0E11D) {
                        scaled *= (double)1000;
                     }

                     Double boxed = scaled;
                     if(scaled <= 2.53402300799999E14D) {
                        numeric = boxed;
                     }

                     if(numeric != null) {
                        result = (long)numeric.doubleValue();
                     }
                  }

                  return result;
               }

               Object parsed;
               // Other text is parsed as an ISO offset date-time. A parse exception is captured as
               // a failure and leaves the result at 0.
               try {
                  parsed = OffsetDateTime.parse(trimmed).toInstant().toEpochMilli();
               } catch (Throwable error) {
                  parsed = ResultKt.createFailure(error);
               }

               Long epochMillis = (Long)(parsed instanceof Result.Failure ? null : parsed);
               if(epochMillis != null) {
                  long epochValue = epochMillis.longValue();
                  // The same positive upper-bounded range applies to parsed instants.
                  if(epochValue > 0L && epochValue <= 253402300799999L) {
                     parsedMillis = epochMillis;
                  }

                  if(parsedMillis != null) {
                     result = parsedMillis;
                  }
               }
            }
         }
      }

      return result;
   }

   public static String formatRelativeTime(long millis, long nowMillis, ZoneId zone) {
      Intrinsics.checkNotNullParameter(zone, "zone");
      long normalized = normalizeMillis(millis);
      if(normalized == 0L) {
         return "";
      } else {
         LocalDate date = toLocalDate2(normalized, zone);
         LocalDate today = toLocalDate2(normalizeMillis(nowMillis), zone);
         String label = formatTime(normalized, zone);
         // Timestamps from today show only the time. Earlier days get a prefix: yesterday has its
         // own word, two to six days back get a weekday, and older ones get a month-day or a full
         // date.
         if(!date.equals(today)) {
            if(date.equals(today.minusDays(1L))) {
               label = "昨天 ".concat(label);
            } else if(date.isBefore(today.minusDays(1L)) && !date.isBefore(today.minusDays(6L))) {
               label = ("周" + "一二三四五六日".charAt(date.getDayOfWeek().getValue() - 1) + " " + label);
            } else if(date.getYear() == today.getYear()) {
               label = date.getMonthValue() + "月" + date.getDayOfMonth() + "日 " + label;
            } else {
               StringBuilder builder = new StringBuilder();
               builder.append(date.getYear());
               builder.append("年");
               builder.append(date.getMonthValue());
               builder.append("月");
               builder.append(date.getDayOfMonth());
               label = builder.append("日 ").append(label).toString();
            }
         }

         return label;
      }
   }

   public static String formatRelativeTimeNow(long millis, long nowMillis, int mask) {
      // Bit 2 of mask discards the given nowMillis and reads the clock instead: mask 2 ignores
      // nowMillis, while mask 0 uses it as is. The zone is always the system default.
      if((mask & 2) != 0) {
         nowMillis = System.currentTimeMillis();
      }

      return formatRelativeTime(millis, nowMillis, ZoneId.systemDefault());
   }
}
