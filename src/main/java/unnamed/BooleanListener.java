/*
 * Declares a serializable callback that receives one boolean through onToggle.
 */
package unnamed;

import java.io.Serializable;

public interface BooleanListener extends Serializable {

        void onToggle(boolean open);
}
