/*
 * Wraps a Matcher and its input as a CallSpec for one regex match, reading the Matcher through its
 * MatchResult view on each call, so answers follow the Matcher's current state. getArgs gives
 * group texts through a lazily built GroupValues. getSettings gives groups as acva objects through
 * the local Groups collection made in the constructor. getParent hands a fresh matcher over the
 * same pattern and input to EnumFlags.findFrom to go on past this match.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class RegexMatchResult implements CallSpec {
   @NotNull
   private final GroupCollection groups;
   private final Matcher matcher;
   private final CharSequence input;
   /**
    * Stays null until the first getArgs call, which builds it; later calls reuse the same list.
    */
   private List<String> groupValues_;

   /**
    * Matcher implements MatchResult, so this cast always succeeds and returns the same live
    * object, not a snapshot.
    */
   private final MatchResult matchResult() {
      return (MatchResult)this.matcher;
   }

   /**
    * Lets GroupValues and the local Groups class reach the private matchResult of a given owner.
    */
   public static final MatchResult matchResultOf(RegexMatchResult owner) {
      return owner.matchResult();
   }

   @Override
   @NotNull
   public String getName() {
      // group() with no index is the whole match; Matcher throws IllegalStateException here if it
      // holds no current match.
      String value = this.matchResult().group();
      vwe.vwr(value, StringCipher.decryptBytes3(-1618318533, -1609301182, new byte[]{}));

      return value;
   }

   @Override
   @NotNull
   public IntRange2 getConfig() {
      return EnumFlags.has(this.matchResult());
   }

   @Override
   @NotNull
   public GroupCollection getSettings() {
      return this.groups;
   }

   @Override
   @NotNull
   public List<String> getArgs() {
      if (this.groupValues_ == null) {
         this.groupValues_ = (List)(new GroupValues(this));
      }

      List<String> values = this.groupValues_;
      if (this.groupValues_ == null) {
         vwe.vwh();
      }

      return values;
   }

   @Override
   @NotNull
   public CallSpec.ArgAccessor getArgAccessor() {
      return CallSpec.ArgAccessorFactory.of(this);
   }

   @Override
   @Nullable
   public CallSpec getParent() {
      // an empty match moves one character on, so the search does not repeat it
      int start = this.matchResult().end() + (this.matchResult().end() == this.matchResult().start() ? 1 : 0);
      // Once start passes the input's end there is nothing left to search, so null is returned.
      // Example: a match [2,5) in "abcdef" gives start 5 and a search; an empty match at 6 gives
      // start 7, which is more than 6, so the result is null.
      if (start <= this.input.length()) {
         // A fresh matcher is used so the search leaves this result's own matcher, and so every
         // value read from it, unchanged.
         Matcher next = this.matcher.pattern().matcher(this.input);
         vwe.vwr(next, StringCipher.decryptBytes9(-1359295399, new byte[]{}, 462885118, 64319251, 1346038322));
         return EnumFlags.findFrom(next, start, this.input);
      }
      return null;
   }

   public RegexMatchResult(@NotNull Matcher matcher, @NotNull CharSequence input) {
      vwe.vwx(matcher, StringCipher.decryptBytes8(new byte[]{}, -1883133974, 1116942844, -1400239274, -929815081));
      vwe.vwx(input, StringCipher.decryptBytes7(-349056076, 212717139, 1228868467, new byte[]{}));
      this.matcher = matcher;
      this.input = input;

      // Gives the match groups as acva values, by index through get and by name through lookup,
      // always read live from the enclosing match.
      class Groups extends ReadOnlyAbstractCollection<acva> implements MatchGroupLookup {
         @Override
         @Nullable
         public acva lookup(@NotNull String name) {
            vwe.vwx(name, StringCipher.decryptBytes8(new byte[]{}, 404768748, -667153677, 1469040911, 1047338207));
            return ThrowableUtils.INSTANCE.getNamedGroup(RegexMatchResult.matchResultOf(RegexMatchResult.this), name);
         }

         @Override
         public final boolean contains(Object o) {
            // null passes through to the superclass search; any other non-acva object gives false
            // straight away.
            return !(o == null ? true : o instanceof acva) ? false : this.containsMatchGroup((acva)o);
         }

         public boolean containsMatchGroup(acva element) {
            return super.contains(element);
         }

         @Override
         public int count() {
            // Group 0, the whole match, is counted too: a pattern with two groups gives 3.
            return RegexMatchResult.matchResultOf(RegexMatchResult.this).groupCount() + 1;
         }

         @Override
         public boolean isEmpty() {
            // count is at least 1, so this collection is never empty.
            return false;
         }

         @Override
         @NotNull
         public Iterator<acva> iterator() {
            class GroupAtIndex extends AbstractArityFunction implements lud {
               GroupAtIndex() {
                  super(1);
               }

               @Override
               public Object invoke(Object value) {
                  // The generic entry point unboxes the Number and calls the int overload, which
                  // reads the group at that index.
                  return this.invoke(((Number)value).intValue());
               }

               @Nullable
               public final acva invoke(int p1) {
                  return Groups.this.get(p1);
               }
            }

            return UtilityHolder2.map(SequenceUtilsKt.asSequence((Iterable)SequenceUtilsKt.asIterable(this)), (lud)(new GroupAtIndex())).iterator();
         }

         @Override
         @Nullable
         public acva get(int index) {
            // A negative range start is taken to mean the group took no part in the match, and
            // yields null rather than an acva.
            IntRange2 groupRange = EnumFlags.groupRange(RegexMatchResult.matchResultOf(RegexMatchResult.this), index);
            if (groupRange.getStart().intValue() >= 0) {
               String groupValue = RegexMatchResult.matchResultOf(RegexMatchResult.this).group(index);
               vwe.vwr(groupValue, StringCipher.decryptBytes1(new byte[]{}, -1764163463, 133875422));

               return new acva(groupValue, groupRange);
            } else {
               return null;
            }
         }
      }

      // Built once per result; getSettings returns this same instance each time.
      this.groups = (GroupCollection)(new Groups());
   }
}
