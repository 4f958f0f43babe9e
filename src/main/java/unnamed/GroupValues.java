/*
 * A read-only list of a regex match's group texts, read live from the owning RegexMatchResult's
 * MatchResult on every access. Its size is groupCount plus one, so index 0 is the whole match. A
 * group that took no part yields a decoded fallback string instead of null. Non-String arguments
 * to contains, indexOf and lastIndexOf give false or -1 at once, without reaching the superclass
 * search.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class GroupValues extends AbstractReadOnlyList<String> {
   final RegexMatchResult owner;

   @Override
   public final boolean contains(Object o) {
      return o instanceof String ? this.containsString((String)o) : false;
   }

   @Override
   @NotNull
   public String get(int index) {
      String value = RegexMatchResult.matchResultOf(this.owner).group(index);
      if (value == null) {
         value = StringCipher.decryptBytes7(1287859983, 492198036, -2109070489, new byte[0]);
      }

      return value;
   }

   public int indexOfString(String element) {
      return super.indexOf(element);
   }

   public int lastIndexOfString(String element) {
      return super.lastIndexOf(element);
   }

   public boolean containsString(String element) {
      return super.contains(element);
   }

   @Override
   public int count() {
      return RegexMatchResult.matchResultOf(this.owner).groupCount() + 1;
   }

   @Override
   public final int indexOf(Object o) {
      return !(o instanceof String) ? -1 : this.indexOfString((String)o);
   }

   @Override
   public final int lastIndexOf(Object o) {
      return !(o instanceof String) ? -1 : this.lastIndexOfString((String)o);
   }

   GroupValues(RegexMatchResult owner) {
      super();
      this.owner = owner;
   }
}
