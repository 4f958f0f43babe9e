/*
 * Holds one shared converter whose write ignores its string argument and returns true for every
 * input, null included.
 */
package unnamed;

public final class BooleanConverters {

    @Deprecated
    public BooleanConverters(DeprecatedConstructorMarker marker) {}


    public static final JsonStringListConverter<Boolean> booleanParser = new JsonStringListConverter<Boolean>() {

        @Override
        public Boolean write(String str) throws Config.ConfigException {
            return true;
        }
    };

}
