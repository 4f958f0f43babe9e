package unnamed;

import com.fenlera.R;

/** The resource ids that the intent helpers name. */
final class StringResources {
    private StringResources() {
    }

    static final class Strings {
        static final int chooserTitle = R.string.chooser_title;

        private Strings() {
        }
    }
}
