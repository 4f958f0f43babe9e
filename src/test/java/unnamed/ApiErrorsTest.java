package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenlera.kscc.sslio.constants.APIConstants;

import org.junit.Test;

/** Screens take any API instance's error as an ApiException and show its message. */
public class ApiErrorsTest {

    @Test
    public void everyInstanceErrorIsAnApiExceptionWithTheServersMessage() {
        APIConstants.$EAPI_CONST api = APIConstants.$EAPI_CONST.values()[0];
        Throwable[] errors = {
                new ApiErrors.ApiError(api, "E100", "no card"),
                new ApiErrors.$ApiException(api, "E100", "no card"),
                new ApiErrors.ResponseError(api, "E100", "no card")};
        for (Throwable error : errors) {
            assertTrue(error instanceof ApiErrors.ApiException);
            ApiErrors.ApiException apiException = (ApiErrors.ApiException) error;
            assertEquals("no card", apiException.errorMessage);
            assertEquals("E100", apiException.errorCode);
            assertEquals("no card", error.getMessage());
        }
    }
}
