package unnamed;

/**
 * The app's start conditions, in the order they are checked: each names the checker's method that
 * runs it (a method returning {result code, message}); LAST_CHECK ends the run.
 */
public interface ConditionChecker {
    enum ConditionType {
        CHECK_AIRPLANE("CheckAirplane"),
        CHECK_NETWORK("CheckNetwork"),
        CHECK_ROAMING("CheckRoaming"),
        CHECK_UICC("CheckUicc"),
        CHECK_USIM("CheckUsim"),
        SEIO_INSTALL("SeioInstall"),
        LAST_CHECK("AllDoneIntro");

        private final String methodName;

        ConditionType(String methodName) {
            this.methodName = methodName;
        }

        public String getMethodName() {
            return methodName;
        }
    }
}
