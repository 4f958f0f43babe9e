/*
 * Describes a named call with a config range, settings, an argument list and an optional parent,
 * and gives read access to those arguments by position. ArgAccessor holds one CallSpec and calls
 * its getArgs() on every read, so each read sees the list the spec returns at that moment.
 * ArgAccessorFactory.of only wraps the constructor.
 */
package unnamed;

import java.util.List;

import kotlin.internal.InlineOnly;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CallSpec {
    @NotNull
    String getName();

    @NotNull
    IntRange2 getConfig();

    @NotNull
    AcvaCollection getSettings();

    @NotNull
    List<String> getArgs();

    @NotNull
    ArgAccessor getArgAccessor();

    @Nullable
    CallSpec getParent();
    /**
     * Rejects a null spec in its constructor, so every accessor has a spec to read from.
     */
    final class ArgAccessor {
        @NotNull
        private final CallSpec spec;

        public ArgAccessor(@NotNull CallSpec spec) {
            NullChecks.checkNotNullParameter(spec, StringCipher.decryptBytes8(new byte[]{}, -2040177494, -1773380686, 1220849140, 1479899583));
            this.spec = spec;
        }

        @NotNull
        public final CallSpec getSpec() {
            return spec;
        }

        /**
         * Each gN reads index N of the argument list, and g0 reads index 10. An index at or past
         * the list's size throws IndexOutOfBoundsException.
         */
        @InlineOnly
        private final String g1() {
            return (String)this.getSpec().getArgs().get(1);
        }

        @InlineOnly
        private final String g2() {
            return (String)this.getSpec().getArgs().get(2);
        }

        @InlineOnly
        private final String g3() {
            return (String)this.getSpec().getArgs().get(3);
        }

        @InlineOnly
        private final String g4() {
            return (String)this.getSpec().getArgs().get(4);
        }

        @InlineOnly
        private final String g5() {
            return (String)this.getSpec().getArgs().get(5);
        }

        @InlineOnly
        private final String g6() {
            return (String)this.getSpec().getArgs().get(6);
        }

        @InlineOnly
        private final String g7() {
            return (String)this.getSpec().getArgs().get(7);
        }

        @InlineOnly
        private final String g8() {
            return (String)this.getSpec().getArgs().get(8);
        }

        @InlineOnly
        private final String g9() {
            return (String)this.getSpec().getArgs().get(9);
        }

        @InlineOnly
        private final String g0() {
            return (String)this.getSpec().getArgs().get(10);
        }

        @NotNull
        public final List<String> getRestArgs()
        {
            // Skips element 0 and returns indices 1 to size, so args [a, b, c] gives [b, c] and
            // [a] gives an empty list. An empty argument list throws, because subList(1, 0) has
            // fromIndex greater than toIndex.
            return ((List<String>)spec.getArgs()).subList(1, ((List<String>)spec.getArgs()).size());
        }
    }

    final class ArgAccessorFactory {
        @NotNull
        public static ArgAccessor of( CallSpec callSpec) {
            return new ArgAccessor(callSpec);
        }
    }
}
