package unnamed;

/** The kinds of product a charge is for, each under the label its callers pass. */
public class ProductConstants {

    public enum $ProductType {
        NONE(""), TYPE_A("A"), TYPE_B("B"), TYPE_C("C"), TYPE_D("D");

        private final String label;

        $ProductType(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }
    }
}
