/*
 * Finds and resolves @-mentions of agents in typed text. findMentionQuery locates the partial name
 * being typed before the cursor, filterByQuery ranks agents against that text for suggestions, and
 * ensureEveryone adds the shared everyone entry to a candidate list. For finished text,
 * findBestMatch uses matchesAt to pick the agent whose id or display name follows an '@' at a
 * given index, preferring the longest match.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public abstract class MentionUtils {
   /**
    * Pseudo-agent with id everyone; findBestMatch skips it and ensureEveryone appends it.
    */
   public static final AgentSummary EVERYONE = new AgentSummary("everyone", "everyone");
   public static final List EVERYONE_ALIASES = CollectionsKt.listOf(new String[]{"everyone", "all", "所有人", "全员", "大家"});

   public static MentionQuery findMentionQuery(String text, int cursor) {
      int length = text.length();
      if (length == 0) {
         return null;
      }

      int textLength = text.length();
      int start = 0;
      // Clamps the cursor so an out-of-range value reads from the text's end or start rather than
      // throwing.
      int end = RangesKt.coerceIn(cursor, 0, textLength);
      // Look back at most 33 characters for the '@' that opens the mention
      int windowStart = end - 33;
      if (windowStart >= 0) {
         start = windowStart;
      }

      int at = end - 1;
      found: {
         if (start <= at) {
            while (true) {
               char ch = text.charAt(at);
               if (ch == '@') {
                  break found;
               }

               // Whitespace between the cursor and any '@' means the cursor sits past a finished
               // word, so no mention is open.
               if (CharsKt.isWhitespace(ch)) {
                  return null;
               }

               if (at == start) {
                  break;
               }

               at--;
            }
         }

         // Reached when the scan hits the window start without finding '@', or when the window is
         // empty because the cursor is at 0.
         at = -1;
      }

      if (at < 0) {
         return null;
      }

      // An '@' inside a word (such as an e-mail address) does not start a mention
      if (at > 0 && isMentionChar(text.charAt(at - 1))) {
         return null;
      }

      // The query leaves out the '@' and stops at the cursor, so text after the cursor is ignored.
      String query = text.substring(at + 1, end);
      return query.length() <= 32 ? new MentionQuery(at, end - at, query) : null;
   }

   /**
    * Tests, ignoring case, whether token appears at index and ends on a word boundary.
    */
   public static boolean matchesAt(int index, String text, String token) {
      int tokenEnd = token.length() + index;
      int length = text.length();
      boolean matches = false;
      if (tokenEnd > length) {
         return false;
      }

      if (!StringsKt.regionMatches(text, index, token, 0, token.length(), true)) {
         return false;
      }

      int next = token.length() + index;
      // A token that reaches the end of the text, or is followed by whitespace, always counts as a
      // match.
      if (next >= text.length()) {
         return true;
      }

      char following = text.charAt(next);
      if (CharsKt.isWhitespace(following)) {
         return true;
      }

      // A token ending in a word character must not run on into another word character
      char last = StringsKt.last(token);
      // Otherwise the match stands only if the token's last char or the following char is not a
      // word char: bob matches in @bob, hi but not in @bobby.
      return !Character.isLetterOrDigit(last) && last != '_' && last != '-' && last != '.'
            || !Character.isLetterOrDigit(following) && following != '_' && following != '-' ? true : matches;
   }

   public static boolean isMentionChar(char ch) {
      // Word characters for mentions; findMentionQuery uses this to reject an '@' glued to a
      // preceding word.
      return Character.isLetterOrDigit(ch) || ch == '.' || ch == '-' || ch == '_' || ch == '+';
   }

   /**
    * Returns Pair(agent, matched length) for the agent whose id or display name matches right
    * after the '@' at index, or null if none matches.
    */
   public static Pair findBestMatch(int index, String text, List agents) {
      Pair best = null;
      for (AgentSummary agent : (List<AgentSummary>) agents) {
         if (!Intrinsics.areEqual(agent.id, "everyone")) {
            String[] names = new String[2];
            String displayName = agent.getDisplayName();
            names[0] = agent.id;
            names[1] = displayName;
            for (String name : (List<String>) CollectionsKt.listOf(names)) {
               // Keep the longest name that matches right after the '@'
               if (name.length() == 0 || (best != null ? ((Number) best.getSecond()).intValue() : 0) >= name.length()
                     || !matchesAt(index + 1, text, name)) {
                  continue;
               }

               Integer nameLength = name.length();
               // A name replaces the current best only when it is strictly longer, so on a tie the
               // earlier agent wins, and an id wins over its own display name.
               best = new Pair(agent, nameLength);
            }
         }
      }

      return best;
   }

   /**
    * Ranks agents for suggestions: those whose id or display name starts with the trimmed filter
    * come first, then those that only contain it, each group in input order. Other agents are
    * dropped, and matching ignores case.
    */
   public static List filterByQuery(String filter, List agents) {
      String query = StringsKt.trim(filter).toString();
      if (query.length() == 0) {
         // A blank filter returns the input list itself, not a copy.
         return agents;
      } else {
         ArrayList prefixMatches = new ArrayList<>();
         ArrayList containsMatches = new ArrayList<>();
         Iterator iterator = agents.iterator();

         while (iterator.hasNext()) {
            AgentSummary agent = (AgentSummary) iterator.next();
            if (StringsKt.startsWith(agent.id, query, true) || StringsKt.startsWith(agent.getDisplayName(), query, true)) {
               prefixMatches.add(agent);
            } else if (StringsKt.contains(agent.id, query, true) || StringsKt.contains(agent.getDisplayName(), query, true)) {
               containsMatches.add(agent);
            }
         }

         prefixMatches.addAll(containsMatches);
         return prefixMatches;
      }
   }

   public static List ensureEveryone(List agents) {
      boolean hasEveryone;
      if (!agents.isEmpty()) {
         Iterator iterator = agents.iterator();

         while (true) {
            if (!iterator.hasNext()) {
               hasEveryone = false;
               break;
            }

            if (Intrinsics.areEqual(((AgentSummary) iterator.next()).id, "everyone")) {
               hasEveryone = true;
               break;
            }
         }
      } else {
         hasEveryone = false;
      }

      if (!hasEveryone) {
         // plus builds a new list, so the caller's list is left unchanged and EVERYONE ends up
         // last.
         agents = CollectionsKt.plus(agents, EVERYONE);
      }

      return agents;
   }
}
