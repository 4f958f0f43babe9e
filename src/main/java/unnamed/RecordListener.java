/*
 * Receives row batches for a ledger and account at an index, together with the raw bytes, and
 * receives result codes for a ledger id.
 */
package unnamed;

import com.fenlera.kscc.sslio.dto.response.ResultTRDR0003RowDTO;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

public interface RecordListener {
	/**
	 * Rows arrive as a decoded DTO list next to the raw bytes they came from.
	 */
	void onRowsReceived(String ledgerId, String account, int index, ArrayList<ResultTRDR0003RowDTO> records, byte[] rawData) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

	void onResultCode(String ledgerId, String code) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
