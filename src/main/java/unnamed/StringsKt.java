/*
 * Holder that exposes the StringExtensions statics under the StringsKt name. Its private
 * constructor prevents instances.
 */
package unnamed;

public final class StringsKt extends StringExtensions
{
    private StringsKt() {
    }
}
