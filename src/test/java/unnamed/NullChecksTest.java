package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/** The null checks that the app's Kotlin-made classes run on their parameters, under both of their names. */
public class NullChecksTest {

    @Test
    public void nullParameterIsRejectedWithItsCaller() {
        try {
            NullChecks.checkParameterIsNotNull(null, "receiver");
            fail();
        } catch (IllegalArgumentException e) {
            // the message names the calling class and method, then the parameter
            assertTrue(e.getMessage().contains(NullChecksTest.class.getName()));
            assertTrue(e.getMessage().contains("nullParameterIsRejectedWithItsCaller"));
            assertTrue(e.getMessage().endsWith("receiver"));
        }
    }

    @Test
    public void presentParameterPasses() {
        NullChecks.checkParameterNotNull("value", "value");
        NullChecks.checkNotNullParameter("value", "value");
    }

    @Test(expected = NullCheckException.class)
    public void throwNullPointerRaisesTheChecksOwnException() {
        NullChecks.throwNullPointer();
    }

    @Test
    public void comparesUnsignedBytesAsInts() {
        assertEquals(1, NullChecks.compareInts((byte) -1 & 0xff, 1));
        assertEquals(0, NullChecks.compareInts(7, 7));
    }
}
