/*
 * Base type whose two protected constructors both ignore their arguments and store nothing.
 */
package unnamed;

public class ResourceBase {

    protected ResourceBase(String newResourcePath) {
    }

    /**
     * Declares two checked exceptions that this empty body never throws, so subclass constructors
     * calling it must still handle or declare them.
     */
    protected ResourceBase(ByteChunk apiResponse) throws Exceptions.ConfigException, ApiErrorException {
    }

}
