/*
 * Shared constants: a success value of 200, a neutral 0, error codes spaced by -1000, and three
 * strings computed once when the interface is initialized.
 */
package unnamed;

import static unnamed.StringDecryptor.decryptBytes2;
import static unnamed.StringDecryptor.decryptBytes5;

public interface StatusCodes2 {

  int STATUS_OK = 200;
  int ERROR_UNKNOWN = -1000;
  int ERROR_TIMEOUT = -2000;
  int ERROR_NETWORK = -3000;
  int ERROR_SERVER = -4000;

  /**
   * Distinct from STATUS_OK, so a zero status does not mean success here.
   */
  int STATUS_NONE = 0;

  String MESSAGE_TEXT = decryptBytes5(189510147, new byte[]{}, -92431427, -298001451);
  String ERROR_PREFIX = decryptBytes2(-217732058, new byte[]{}, -203437864);

  String DEFAULT_VALUE = decryptBytes2(-127364387, new byte[]{}, 1374513029);
}
