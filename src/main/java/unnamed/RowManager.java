/*
 * Keeps one shared table of string rows: it fills cell 6 of each row from its date-time cell,
 * sorts rows into groups by their status cell, writes each row's cells out through
 * DataStore.store, and returns a filtered view. setRows must run first, because it stores the
 * caller's array as the state that filterRows and updateStatus read. updateStatus changes cell 3
 * of one matching row and then calls setRows again, so cell 6 and the groups are rebuilt from the
 * edited array. String constants, method names and many indices come from StringCipher.decrypt.
 * Method calls on the String, StringBuilder and ArrayList objects go through reflection, so their
 * checked reflection exceptions reach the caller.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

final class RowManager {
	/**
	 * Created on the first getInstance call and never reset here, so later calls get the same
	 * object and share its rows.
	 */
	private static RowManager instance = null;
	
	/**
	 * The array last accepted by setRows, kept by reference rather than copied, so edits made here
	 * also reach the caller's array. It is null before the first non-empty setRows and after
	 * clear.
	 */
	private String[][] rows = null;
	
	/**
	 * Lazy creation: the null check builds the object once, and each later call returns that same
	 * object.
	 */
	public static RowManager getInstance() {
		if (instance == null) {
			instance = new RowManager();
		}
		return instance;
	}

	/**
	 * Builds a second table with one row per input row and either 2 or 3 columns. The column count
	 * depends on whether a number parsed from a decrypted string is greater than 2. It then copies
	 * selected cells of each input row into it.
	 */
	private static void reorder(String[][] rows) {
		
		// A null or empty table returns before any decrypting or allocation.
		if (rows == null || rows.length <= 0) return;
		
		// The first dimension matches the input row count, so index i is valid for both arrays in
		// the loop.
		int[] dimensions = {rows.length,
				Integer.parseInt(StringCipher.decrypt(789011120, -1964165757, 1445713466, new byte[]{})) > 2 ? 3 : 2};
		
		// Sử dụng newInstance để tạo mảng 2D chuẩn
		String[][] reordered = (String[][])Array.newInstance(String.class, dimensions);
		
		// Bản sao này không được trả về hay lưu lại
		for (int i = Integer.parseInt(StringCipher.decrypt(-1016522807, -1485579540, new byte[]{}, 1999697308)) > 1 ? 1 : 0; i < reordered.length; ++i) {
			// Each target and source column index is picked by comparing a parsed decrypted number
			// with a threshold. For example, the source here is cell 5 when the number exceeds 5
			// and cell 4 otherwise. Both arrays need enough columns for whichever index is picked.
			reordered[i][Integer.parseInt(StringCipher.decrypt(-1016522807, -1485579540, new byte[]{}, 1999697308)) > 1 ? 1 : 0] = rows[i][Integer.parseInt(StringCipher.decrypt(992258898, new byte[]{5}, 92387285)) > 5 ? 5 : 4];
			reordered[i][Integer.parseInt(StringCipher.decrypt(-468193524, -667738540, 108722050, new byte[]{})) > 0 ? 1 : 0] = rows[i][Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1636269739, 2032001846)) > 3 ? 3 : 2];
			reordered[i][Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1636269739, 2032001846)) > 3 ? 3 : 2] = rows[i][Integer.parseInt(StringCipher.decrypt(1088040565, -1445323579, new byte[]{}, 1766326746)) > 4 ? 5 : 4];
		}
		
		// Returns nothing and changes neither the input rows nor any field.
		return;
	}
	
	/**
	 * Rebuilds the group lists from a new table, edits cell 6 of each usable row in place, and
	 * stores the table as the shared rows. Null or empty input returns at once and leaves the
	 * stored rows as they were.
	 */
	public final void setRows(String[][] rows) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		if (rows == null || rows.length <= 0) return;
		
		// Six working lists, one per status group. The same row array can be added to more than
		// one list, for example to mainRows and mergedRows together.
		ArrayList mainRows = new ArrayList<>();
		ArrayList mergedRows = new ArrayList<>();
		ArrayList mergedGroupRows = new ArrayList<>();
		ArrayList separateRows = new ArrayList<>();
		ArrayList mainGroupRows = new ArrayList<>();
		ArrayList lastGroupRows = new ArrayList<>();
		
		// The loop starts at row 0 or 1, depending on whether a parsed decrypted number exceeds 1.
		// That choice decides whether the first row is processed.
		for (int i = Integer.parseInt(StringCipher.decrypt(-1016522807, -1485579540, new byte[]{}, 1999697308)) > 1 ? 1 : 0; i < rows.length; ++i) {
			// Bỏ qua những row không đủ field dữ liệu
			if (rows[i].length < 7) continue;
			
			// The date-time cell is cell 5 or cell 4, chosen by a parsed decrypted number. It goes
			// through a reflected no-argument String method, and the result goes through a second
			// reflected method whose Integer result becomes dl.
			String datetime = rows[i][Integer.parseInt(StringCipher.decrypt(992258898, new byte[]{5}, 92387285)) > 5 ? 5 : 4];
			String datetimeStr = (String)datetime.getClass()
					.getMethod(StringCipher.decrypt(new byte[]{}, 1840200593, 345147904, 1006700373),
							new Class[Integer.parseInt(StringCipher.decrypt(-1016522807, -1485579540, new byte[]{}, 1999697308)) > 1 ? 1 : 0])
					.invoke(datetime,
							new Object[Integer.parseInt(StringCipher.decrypt(-1016522807, -1485579540, new byte[]{}, 1999697308)) > 1 ? 1 : 0]);
			// The Integer returned by reflection is unboxed here, so a null result would throw
			// NullPointerException.
			int dl = ((Integer)datetimeStr.getClass()
					.getMethod(StringCipher.decrypt(-989723737, 2103885749, -1095471448, new byte[]{}, 306923686),
							new Class[Integer.parseInt(StringCipher.decrypt(-1016522807, -1485579540, new byte[]{}, 1999697308)) > 1 ? 1 : 0])
					.invoke(datetimeStr,
							new Object[Integer.parseInt(StringCipher.decrypt(-1016522807, -1485579540, new byte[]{}, 1999697308)) > 1 ? 1 : 0])).intValue();
			
			// When dl is exactly 30, cell 6 is derived from the date-time text itself. Any other
			// value sends the row to the day-cell checks below.
			if (dl == 30) {
				String rowDatetime = rows[i][Integer.parseInt(StringCipher.decrypt(992258898, new byte[]{5}, 92387285)) > 5 ? 5 : 4];
				String rowDatetimeStr = (String)rowDatetime.getClass()
						.getMethod(StringCipher.decrypt(new byte[]{}, 1840200593, 345147904, 1006700373),
								new Class[Integer.parseInt(StringCipher.decrypt(-1016522807, -1485579540, new byte[]{}, 1999697308)) > 1 ? 1 : 0])
						.invoke(rowDatetime,
								new Object[Integer.parseInt(StringCipher.decrypt(-1016522807, -1485579540, new byte[]{}, 1999697308)) > 1 ? 1 : 0]);
				Class dcls = rowDatetimeStr.getClass();
				String methodName = StringCipher.decrypt(1650739607, -468725314, -73459860, new byte[]{}, 1168469328);
				Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1636269739, 2032001846)) > 1 ? 2 : 1];
				parameterTypes[0] = int.class;
				parameterTypes[1] = int.class;
				// Cell 6 is overwritten in the caller's array with the result of that two-int
				// method, called with 18 and 20 on the processed date-time text. For example, a
				// row whose dl was 30 gets its cell 6 replaced this way on every setRows pass.
				rows[i][6] = (String)dcls.getMethod(methodName, parameterTypes).invoke(rowDatetimeStr, 18, 20);
			} else {
				// The day cell is always cell 4 here, with no decrypted index. It goes through the
				// same reflected no-argument method before it is compared.
				String day = rows[i][4];
				day = (String)day.getClass()
						.getMethod(StringCipher.decrypt(new byte[]{}, 1840200593, 345147904, 1006700373))
						.invoke(day);
				String expected = StringCipher.decrypt(new byte[]{}, 1000487510, -770591165, -148984937);
				// A reflected one-String method whose Boolean result is unboxed. A true result
				// sets cell 6 to a decrypted constant.
				if ((Boolean)day.getClass()
						.getMethod(StringCipher.decrypt(1531630091, 663023123, new byte[]{}, 2042752796), String.class)
						.invoke(day, expected)) {
					rows[i][6] = StringCipher.decrypt(-1417189722, new byte[]{}, 454753492, -669861235, 1270815621);
				} else {
					day = rows[i][4];
					day = (String)day.getClass()
							.getMethod(StringCipher.decrypt(new byte[]{}, 1840200593, 345147904, 1006700373))
							.invoke(day);
					expected = StringCipher.decrypt(-411834324, 697493618, new byte[]{}, 1954484602, 996061205);
					// If neither day comparison matches, cell 6 keeps whatever value the row
					// already had.
					if ((Boolean)day.getClass()
							.getMethod(StringCipher.decrypt(1531630091, 663023123, new byte[]{}, 2042752796), String.class)
							.invoke(day, expected)) {
						rows[i][6] = StringCipher.decrypt(1590514904, -612251753, new byte[]{}, -1242751756, 151316094);
					}
				}
			}
			
			// Cell 3 is the status. It is compared with five decrypted values in turn, and each
			// match adds the row to a fixed pair of lists, or to one list in the third case. The
			// checks are independent ifs, not else-ifs.
			String status = rows[i][3];
			String expected = StringCipher.decrypt(-1874730011, -11464746, new byte[]{});
			if ((Boolean)status.getClass()
					.getMethod(StringCipher.decrypt(1531630091, 663023123, new byte[]{}, 2042752796), String.class)
					.invoke(status, expected)) {
				// Only the reference to rows[i] is added, so the lists share the row arrays with
				// the caller's table.
				mainRows.getClass()
						.getMethod(StringCipher.decrypt(455386440, new byte[]{}, -586852890, -840616889), Object.class)
						.invoke(mainRows, new Object[]{rows[i]});
				mergedRows.getClass()
						.getMethod(StringCipher.decrypt(455386440, new byte[]{}, -586852890, -840616889), Object.class)
						.invoke(mergedRows, new Object[]{rows[i]});
			}
			
			status = rows[i][3];
			expected = StringCipher.decrypt(new byte[]{}, -110000540, 856960713);
			// The expected value here is built from the same decrypt arguments used by filterRows
			// and updateStatus for their status checks.
			if ((Boolean)status.getClass()
					.getMethod(StringCipher.decrypt(1531630091, 663023123, new byte[]{}, 2042752796), String.class)
					.invoke(status, expected)) {
				mergedGroupRows.getClass()
						.getMethod(StringCipher.decrypt(455386440, new byte[]{}, -586852890, -840616889), Object.class)
						.invoke(mergedGroupRows, new Object[]{rows[i]});
				mergedRows.getClass()
						.getMethod(StringCipher.decrypt(455386440, new byte[]{}, -586852890, -840616889), Object.class)
						.invoke(mergedRows, new Object[]{rows[i]});
			}
			
			status = rows[i][3];
			expected = StringCipher.decrypt(new byte[]{}, -1228458480, 1897559408, -1987557159);
			// The only status check that adds to a single list, separateRows.
			if ((Boolean)status.getClass()
					.getMethod(StringCipher.decrypt(1531630091, 663023123, new byte[]{}, 2042752796), String.class)
					.invoke(status, expected)) {
				separateRows.getClass()
						.getMethod(StringCipher.decrypt(455386440, new byte[]{}, -586852890, -840616889), Object.class)
						.invoke(separateRows, new Object[]{rows[i]});
			}
			
			status = rows[i][3];
			expected = StringCipher.decrypt(-926768093, -618013881, new byte[]{}, 1814786615);
			if ((Boolean)status.getClass()
					.getMethod(StringCipher.decrypt(1531630091, 663023123, new byte[]{}, 2042752796), String.class)
					.invoke(status, expected)) {
				mainRows.getClass()
						.getMethod(StringCipher.decrypt(455386440, new byte[]{}, -586852890, -840616889), Object.class)
						.invoke(mainRows, new Object[]{rows[i]});
				mainGroupRows.getClass()
						.getMethod(StringCipher.decrypt(455386440, new byte[]{}, -586852890, -840616889), Object.class)
						.invoke(mainGroupRows, new Object[]{rows[i]});
			}
			
			status = rows[i][3];
			expected = StringCipher.decrypt(1381667898, new byte[]{}, -465583578, 1828785864, -198357471);
			// A match here adds the row to mergedRows and lastGroupRows. mergedRows collects rows
			// from three of the five status checks.
			if ((Boolean)status.getClass()
					.getMethod(StringCipher.decrypt(1531630091, 663023123, new byte[]{}, 2042752796), String.class)
					.invoke(status, expected)) {
				mergedRows.getClass()
						.getMethod(StringCipher.decrypt(455386440, new byte[]{}, -586852890, -840616889), Object.class)
						.invoke(mergedRows, new Object[]{rows[i]});
				lastGroupRows.getClass()
						.getMethod(StringCipher.decrypt(455386440, new byte[]{}, -586852890, -840616889), Object.class)
						.invoke(lastGroupRows, new Object[]{rows[i]});
			}
		}
		
		// Stored only after the loop, so the saved table already holds the updated cell 6 values.
		// The reference is kept, not copied.
		this.rows = rows;
		
		int[] mainDimensions = new int[2];
		// Each count is the Integer returned by a reflected no-argument list method. These counts
		// size the group tables and bound the loops that fill them.
		int mainCount = (Integer)mainRows.getClass()
				.getMethod(StringCipher.decrypt(new byte[]{}, -1436014810, 57894256, -1539908078, 763552009))
				.invoke(mainRows);
		mainDimensions[0] = mainCount;
		mainDimensions[1] = 7;
		int[] mergedDimensions = new int[2];
		// Chained assignment: the same count goes into mergedCount and into the first dimension of
		// mergedTable.
		int mergedCount = mergedDimensions[0] = (Integer)mergedRows.getClass()
				.getMethod(StringCipher.decrypt(new byte[]{}, -1436014810, 57894256, -1539908078, 763552009))
				.invoke(mergedRows);
		mergedDimensions[1] = 7;
		int mergedGroupCount = (Integer)mergedGroupRows.getClass()
				.getMethod(StringCipher.decrypt(new byte[]{}, -1436014810, 57894256, -1539908078, 763552009))
				.invoke(mergedGroupRows);
		int separateCount = (Integer)separateRows.getClass()
				.getMethod(StringCipher.decrypt(new byte[]{}, -1436014810, 57894256, -1539908078, 763552009))
				.invoke(separateRows);
		int mainGroupCount = (Integer)mainGroupRows.getClass()
				.getMethod(StringCipher.decrypt(new byte[]{}, -1436014810, 57894256, -1539908078, 763552009))
				.invoke(mainGroupRows);
		int lastGroupCount = (Integer)lastGroupRows.getClass()
				.getMethod(StringCipher.decrypt(new byte[]{}, -1436014810, 57894256, -1539908078, 763552009))
				.invoke(lastGroupRows);
		
		// Each group table is allocated with 7 columns per row. The copy loops below replace every
		// inner array with the stored row, so the final rows keep their own length, which is 7 or
		// more.
		String[][] mergedTable = (String[][])Array.newInstance(String.class, mergedDimensions);
		String[][] mainTable = (String[][])Array.newInstance(String.class, mainDimensions);
		String[][] mergedGroupTable = (String[][])Array.newInstance(String.class, new int[]{mergedGroupCount, 7});
		String[][] separateTable = (String[][])Array.newInstance(String.class, new int[]{separateCount, 7});
		String[][] mainGroupTable = (String[][])Array.newInstance(String.class, new int[]{mainGroupCount, 7});
		String[][] lastGroupTable = (String[][])Array.newInstance(String.class, new int[]{lastGroupCount, 7});
		
		// Each slot receives the list element at index i, fetched by a reflected one-int method,
		// which puts the shared row arrays into the tables.
		for (int i = 0; i < mainCount; ++i) mainTable[i] = (String[])mainRows.getClass()
				.getMethod(StringCipher.decrypt(-1628697473, -135549180, -1206125439, 1097505070, new byte[]{}), int.class)
				.invoke(mainRows, i);
		for (int i = 0; i < mergedCount; ++i) mergedTable[i] = (String[])mergedRows.getClass()
				.getMethod(StringCipher.decrypt(-1628697473, -135549180, -1206125439, 1097505070, new byte[]{}), int.class)
				.invoke(mergedRows, i);
		for (int i = 0; i < mergedGroupCount; ++i) mergedGroupTable[i] = (String[])mergedGroupRows.getClass()
				.getMethod(StringCipher.decrypt(-1628697473, -135549180, -1206125439, 1097505070, new byte[]{}), int.class)
				.invoke(mergedGroupRows, i);
		for (int i = 0; i < separateCount; ++i) separateTable[i] = (String[])separateRows.getClass()
				.getMethod(StringCipher.decrypt(-1628697473, -135549180, -1206125439, 1097505070, new byte[]{}), int.class)
				.invoke(separateRows, i);
		for (int i = 0; i < mainGroupCount; ++i) mainGroupTable[i] = (String[])mainGroupRows.getClass()
				.getMethod(StringCipher.decrypt(-1628697473, -135549180, -1206125439, 1097505070, new byte[]{}), int.class)
				.invoke(mainGroupRows, i);
		for (int i = 0; i < lastGroupCount; ++i) lastGroupTable[i] = (String[])lastGroupRows.getClass()
				.getMethod(StringCipher.decrypt(-1628697473, -135549180, -1206125439, 1097505070, new byte[]{}), int.class)
				.invoke(lastGroupRows, i);
		
		// Skipping an empty mainTable matches reorder's own early return for an empty table.
		if (mainCount > 0) {
			reorder(mainTable);
		}
		
		if (lastGroupCount > 0 && lastGroupTable.length <= 0) {}
		// The group tables are local, so they are dropped when this method returns. Only this.rows
		// and the cell 6 edits remain.
		return;
	}
	
	/**
	 * Writes each row's cells to DataStore and returns the rows that pass a filter. It returns
	 * null when no rows are stored or when no row passes.
	 */
	public final String[][] filterRows() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		String[][] rows = this.rows;
		// A null field here means setRows has not accepted a table yet, or clear has run since.
		if (rows == null || rows.length <= 0) return null;
		
		// Like setRows, the export loop starts at row 0 or 1 depending on a parsed decrypted
		// number.
		for (int i = Integer.parseInt(StringCipher.decrypt(-1016522807, -1485579540, new byte[]{}, 1999697308)) > 1 ? 1 : 0; i < rows.length; ++i) {
			// Every store call in this loop uses a key built from the same decrypt arguments. Only
			// the stored text changes: the row index, a separator and a cell.
			String key = StringCipher.decrypt(261848414, 1522090981, new byte[]{}, -1452101648);
			// The StringBuilder starts from a decrypted prefix. The reflected one-int method then
			// receives the row index, a one-String method receives the separator and the cell, and
			// a no-argument method gives the text that is stored.
			StringBuilder idsb = new StringBuilder(StringCipher.decrypt(new byte[]{}, 968151280, -656368860));
			Class sbcls = idsb.getClass();
			String appendName = StringCipher.decrypt(1269844819, new byte[]{}, 2139071762, -1989194358, -2137210);
			// The parameter and argument arrays must have length 1, because slot 0 or 1 is written
			// next depending on another decrypted number.
			Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decrypt(-468193524, -667738540, 108722050, new byte[]{})) > 0 ? 1 : 0];
			parameterTypes[Integer.parseInt(StringCipher.decrypt(-1016522807, -1485579540, new byte[]{}, 1999697308)) > 1 ? 1 : 0] = int.class;
			Method method = sbcls.getMethod(appendName, parameterTypes);
			Object[] arguments = new Object[Integer.parseInt(StringCipher.decrypt(-468193524, -667738540, 108722050, new byte[]{})) > 0 ? 1 : 0];
			arguments[Integer.parseInt(StringCipher.decrypt(-1016522807, -1485579540, new byte[]{}, 1999697308)) > 1 ? 1 : 0] = i;
			idsb = (StringBuilder)method.invoke(idsb, arguments);
			
			// Each cell has its own decrypted separator, so the seven stored texts for one row
			// differ by separator and cell even though they share the index i.
			String separator = StringCipher.decrypt(new byte[]{}, 538945208, 1403735686, -725266001);
			sbcls = idsb.getClass();
			appendName = StringCipher.decrypt(1269844819, new byte[]{}, 2139071762, -1989194358, -2137210);
			parameterTypes = new Class[Integer.parseInt(StringCipher.decrypt(-468193524, -667738540, 108722050, new byte[]{})) > 0 ? 1 : 0];
			parameterTypes[Integer.parseInt(StringCipher.decrypt(-1016522807, -1485579540, new byte[]{}, 1999697308)) > 1 ? 1 : 0] = String.class;
			method = sbcls.getMethod(appendName, parameterTypes);
			arguments = new Object[Integer.parseInt(StringCipher.decrypt(-468193524, -667738540, 108722050, new byte[]{})) > 0 ? 1 : 0];
			arguments[Integer.parseInt(StringCipher.decrypt(-1016522807, -1485579540, new byte[]{}, 1999697308)) > 1 ? 1 : 0] = separator;
			idsb = (StringBuilder)method.invoke(idsb, arguments);
			
			// The first stored value is cell 0 or cell 1, chosen by a parsed decrypted number. The
			// blocks below always use fixed cells 1 through 6.
			String value = rows[i][Integer.parseInt(StringCipher.decrypt(-1016522807, -1485579540, new byte[]{}, 1999697308)) > 1 ? 1 : 0];
			idsb = (StringBuilder)idsb.getClass()
					.getMethod(StringCipher.decrypt(1269844819, new byte[]{}, 2139071762, -1989194358, -2137210), String.class)
					.invoke(idsb, value);
			// Seven store calls per row. For a table of 3 rows starting at index 0, that gives 21
			// calls, all with the same key arguments.
			DataStore.store(key, (String)idsb.getClass()
					.getMethod(StringCipher.decrypt(-503958170, -999052292, new byte[]{}, -733789509, -374097511))
					.invoke(idsb));
			
			key = StringCipher.decrypt(261848414, 1522090981, new byte[]{}, -1452101648);
			idsb = new StringBuilder(StringCipher.decrypt(new byte[]{}, 968151280, -656368860));
			idsb = (StringBuilder)idsb.getClass()
					.getMethod(StringCipher.decrypt(1269844819, new byte[]{}, 2139071762, -1989194358, -2137210), int.class)
					.invoke(idsb, i);
			separator = StringCipher.decrypt(1500052927, -1959175401, 1896697609, 978483564, new byte[]{});
			idsb = (StringBuilder)idsb.getClass()
					.getMethod(StringCipher.decrypt(1269844819, new byte[]{}, 2139071762, -1989194358, -2137210), String.class)
					.invoke(idsb, separator);
			// From here on, each block repeats the same build-and-store pattern with a fixed cell
			// index: 1, 2, 3, 4, 5 and then 6.
			value = rows[i][1];
			idsb = (StringBuilder)idsb.getClass()
					.getMethod(StringCipher.decrypt(1269844819, new byte[]{}, 2139071762, -1989194358, -2137210), String.class)
					.invoke(idsb, value);
			DataStore.store(key, (String)idsb.getClass()
					.getMethod(StringCipher.decrypt(-503958170, -999052292, new byte[]{}, -733789509, -374097511))
					.invoke(idsb));
			
			key = StringCipher.decrypt(261848414, 1522090981, new byte[]{}, -1452101648);
			idsb = new StringBuilder(StringCipher.decrypt(new byte[]{}, 968151280, -656368860));
			idsb = (StringBuilder)idsb.getClass()
					.getMethod(StringCipher.decrypt(1269844819, new byte[]{}, 2139071762, -1989194358, -2137210), int.class)
					.invoke(idsb, i);
			separator = StringCipher.decrypt(-2142455045, -1600408624, new byte[]{}, -572307912, 1610116844);
			idsb = (StringBuilder)idsb.getClass()
					.getMethod(StringCipher.decrypt(1269844819, new byte[]{}, 2139071762, -1989194358, -2137210), String.class)
					.invoke(idsb, separator);
			value = rows[i][2];
			idsb = (StringBuilder)idsb.getClass()
					.getMethod(StringCipher.decrypt(1269844819, new byte[]{}, 2139071762, -1989194358, -2137210), String.class)
					.invoke(idsb, value);
			DataStore.store(key, (String)idsb.getClass()
					.getMethod(StringCipher.decrypt(-503958170, -999052292, new byte[]{}, -733789509, -374097511))
					.invoke(idsb));
			
			key = StringCipher.decrypt(261848414, 1522090981, new byte[]{}, -1452101648);
			idsb = new StringBuilder(StringCipher.decrypt(new byte[]{}, 968151280, -656368860));
			idsb = (StringBuilder)idsb.getClass()
					.getMethod(StringCipher.decrypt(1269844819, new byte[]{}, 2139071762, -1989194358, -2137210), int.class)
					.invoke(idsb, i);
			separator = StringCipher.decrypt(-582534013, 338657907, 1234186942, new byte[]{}, 210791169);
			idsb = (StringBuilder)idsb.getClass()
					.getMethod(StringCipher.decrypt(1269844819, new byte[]{}, 2139071762, -1989194358, -2137210), String.class)
					.invoke(idsb, separator);
			value = rows[i][3];
			idsb = (StringBuilder)idsb.getClass()
					.getMethod(StringCipher.decrypt(1269844819, new byte[]{}, 2139071762, -1989194358, -2137210), String.class)
					.invoke(idsb, value);
			DataStore.store(key, (String)idsb.getClass()
					.getMethod(StringCipher.decrypt(-503958170, -999052292, new byte[]{}, -733789509, -374097511))
					.invoke(idsb));
			
			key = StringCipher.decrypt(261848414, 1522090981, new byte[]{}, -1452101648);
			idsb = new StringBuilder(StringCipher.decrypt(new byte[]{}, 968151280, -656368860));
			idsb = (StringBuilder)idsb.getClass()
					.getMethod(StringCipher.decrypt(1269844819, new byte[]{}, 2139071762, -1989194358, -2137210), int.class)
					.invoke(idsb, i);
			separator = StringCipher.decrypt(168698074, 2027247895, -1528218078, 934519318, new byte[]{});
			idsb = (StringBuilder)idsb.getClass()
					.getMethod(StringCipher.decrypt(1269844819, new byte[]{}, 2139071762, -1989194358, -2137210), String.class)
					.invoke(idsb, separator);
			value = rows[i][4];
			idsb = (StringBuilder)idsb.getClass()
					.getMethod(StringCipher.decrypt(1269844819, new byte[]{}, 2139071762, -1989194358, -2137210), String.class)
					.invoke(idsb, value);
			DataStore.store(key, (String)idsb.getClass()
					.getMethod(StringCipher.decrypt(-503958170, -999052292, new byte[]{}, -733789509, -374097511))
					.invoke(idsb));
			
			key = StringCipher.decrypt(261848414, 1522090981, new byte[]{}, -1452101648);
			idsb = new StringBuilder(StringCipher.decrypt(new byte[]{}, 968151280, -656368860));
			idsb = (StringBuilder)idsb.getClass()
					.getMethod(StringCipher.decrypt(1269844819, new byte[]{}, 2139071762, -1989194358, -2137210), int.class)
					.invoke(idsb, i);
			separator = StringCipher.decrypt(578951055, -392148845, -1282919479, new byte[]{});
			idsb = (StringBuilder)idsb.getClass()
					.getMethod(StringCipher.decrypt(1269844819, new byte[]{}, 2139071762, -1989194358, -2137210), String.class)
					.invoke(idsb, separator);
			value = rows[i][5];
			idsb = (StringBuilder)idsb.getClass()
					.getMethod(StringCipher.decrypt(1269844819, new byte[]{}, 2139071762, -1989194358, -2137210), String.class)
					.invoke(idsb, value);
			DataStore.store(key, (String)idsb.getClass()
					.getMethod(StringCipher.decrypt(-503958170, -999052292, new byte[]{}, -733789509, -374097511))
					.invoke(idsb));
			
			key = StringCipher.decrypt(261848414, 1522090981, new byte[]{}, -1452101648);
			idsb = new StringBuilder(StringCipher.decrypt(new byte[]{}, 968151280, -656368860));
			idsb = (StringBuilder)idsb.getClass()
					.getMethod(StringCipher.decrypt(1269844819, new byte[]{}, 2139071762, -1989194358, -2137210), int.class)
					.invoke(idsb, i);
			separator = StringCipher.decrypt(new byte[]{}, 1756409121, 1717891696, -1498806342, -933077686);
			idsb = (StringBuilder)idsb.getClass()
					.getMethod(StringCipher.decrypt(1269844819, new byte[]{}, 2139071762, -1989194358, -2137210), String.class)
					.invoke(idsb, separator);
			// Cell 6 holds whatever the last setRows pass left there, so filterRows should follow
			// setRows to export current values.
			value = rows[i][6];
			idsb = (StringBuilder)idsb.getClass()
					.getMethod(StringCipher.decrypt(1269844819, new byte[]{}, 2139071762, -1989194358, -2137210), String.class)
					.invoke(idsb, value);
			DataStore.store(key, (String)idsb.getClass()
					.getMethod(StringCipher.decrypt(-503958170, -999052292, new byte[]{}, -733789509, -374097511))
					.invoke(idsb));
		}
		
		// The filter always starts at row 0, unlike the export loop above.
		ArrayList filtered = new ArrayList<>();
		for (int i = 0; i < rows.length; ++i) {
			// A row is dropped only if cell 1 equals the first decrypted value and cell 3 does not
			// equal the second. Every other row is kept. The equality method gets a String
			// argument here, while the one-String comparison in setRows is looked up by a
			// different name.
			String field = rows[i][1];
			String expected = StringCipher.decrypt(307237114, -1352940514, new byte[]{});
			// The cell calls getClass directly, so a null cell 1 here, or a null cell 3 below,
			// throws NullPointerException.
			if ((Boolean)field.getClass()
					.getMethod(StringCipher.decrypt(614890558, 994357329, new byte[]{}, -1959428133), Object.class)
					.invoke(field, expected)) {
				String status = rows[i][3];
				String expectedStatus = StringCipher.decrypt(new byte[]{}, -110000540, 856960713);
				if (!(Boolean)status.getClass()
						.getMethod(StringCipher.decrypt(614890558, 994357329, new byte[]{}, -1959428133), Object.class)
						.invoke(status, expectedStatus)) {
					// Skips only the add below; the loop goes on to the next row.
					continue;
				}
			}
			filtered.getClass()
					.getMethod(StringCipher.decrypt(455386440, new byte[]{}, -586852890, -840616889), Object.class)
					.invoke(filtered, new Object[]{rows[i]});
		}
		
		int filteredCount = (Integer)filtered.getClass()
				.getMethod(StringCipher.decrypt(new byte[]{}, -1436014810, 57894256, -1539908078, 763552009))
				.invoke(filtered);
		// Returns null rather than an empty array when every row is dropped.
		if (filteredCount <= 0) return null;
		
		// Chuyển filtered sang mảng
		String[][] fin_filtered = (String[][])Array.newInstance(String.class, new int[]{filteredCount, 7});
		for (int i = 0; i < fin_filtered.length; ++i) {
			fin_filtered[i] = (String[])filtered.getClass()
					.getMethod(StringCipher.decrypt(-1628697473, -135549180, -1206125439, 1097505070, new byte[]{}), int.class)
					.invoke(filtered, i);
		}
		
		return fin_filtered;
	}
	
	/**
	 * After this call, filterRows returns null and updateStatus returns at once until setRows
	 * accepts a new table.
	 */
	public final void clear() {
		// Xóa nội dung hiện tại của 'rows' (tức là gán lại là null)
		this.rows = null;
	}
	
	/**
	 * Finds the first row whose status cell matches a decrypted value and whose compared cell
	 * equals status. It changes that row's cell 3, then rebuilds the groups through setRows.
	 */
	public final void updateStatus(String status) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Without a stored table or a status to compare, nothing changes and setRows is not
		// called.
		if (this.rows == null || status == null) return;
		
		Class cls = null;
		Method method = null;
		
		// Starts at row 0 or 1 like the other loops. Null rows are skipped here but not in
		// setRows, which this method calls at the end.
		for (int i = Integer.parseInt(StringCipher.decrypt(-1016522807, -1485579540, new byte[]{}, 1999697308)) > 1 ? 1 : 0; i < this.rows.length; ++i) {
			if (this.rows[i] == null) continue;
			
			// The status cell is cell 4 or cell 3, depending on a parsed decrypted number. It is
			// compared with the value built from the same arguments as the group check in setRows.
			String s_status = this.rows[i][Integer.parseInt(StringCipher.decrypt(789011120, -1964165757, 1445713466, new byte[]{})) > 4 ? 4 : 3];
			String expected = StringCipher.decrypt(new byte[]{}, -110000540, 856960713);
			cls = s_status.getClass();
			String equalsName = StringCipher.decrypt(614890558, 994357329, new byte[]{}, -1959428133);
			Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decrypt(-468193524, -667738540, 108722050, new byte[]{})) > 0 ? 1 : 0];
			parameterTypes[Integer.parseInt(StringCipher.decrypt(-1016522807, -1485579540, new byte[]{}, 1999697308)) > 1 ? 1 : 0] = Object.class;
			method = cls.getMethod(equalsName, parameterTypes);
			Object[] arguments = new Object[Integer.parseInt(StringCipher.decrypt(-468193524, -667738540, 108722050, new byte[]{})) > 0 ? 1 : 0];
			arguments[Integer.parseInt(StringCipher.decrypt(-1016522807, -1485579540, new byte[]{}, 1999697308)) > 1 ? 1 : 0] = expected;
			if ((Boolean)method.invoke(s_status, arguments)) {
				// The second cell is chosen by a different decrypted number, the one used for the
				// date-time column in setRows. So it may be the same cell that was just compared,
				// or the other one.
				s_status = this.rows[i][Integer.parseInt(StringCipher.decrypt(992258898, new byte[]{5}, 92387285)) > 3 ? 4 : 3];
				Class scls = s_status.getClass();
				String sEqualsName = StringCipher.decrypt(614890558, 994357329, new byte[]{}, -1959428133);
				Class[] sParameterTypes = new Class[Integer.parseInt(StringCipher.decrypt(-468193524, -667738540, 108722050, new byte[]{})) > 0 ? 1 : 0];
				sParameterTypes[Integer.parseInt(StringCipher.decrypt(-1016522807, -1485579540, new byte[]{}, 1999697308)) > 1 ? 1 : 0] = Object.class;
				Method smethod = scls.getMethod(sEqualsName, sParameterTypes);
				Object[] sArguments = new Object[Integer.parseInt(StringCipher.decrypt(-468193524, -667738540, 108722050, new byte[]{})) > 0 ? 1 : 0];
				// This comparison uses the caller's status instead of a decrypted constant.
				// Because status is non-null, a match means the cell holds an equal string.
				sArguments[0] = status;
				if ((Boolean)smethod.invoke(s_status, sArguments)) {
					// Always writes to cell 3, whatever index the comparisons used. The decrypt
					// arguments match the status in setRows that routes rows into mainRows and
					// mergedRows.
					this.rows[i][3] = StringCipher.decrypt(-1874730011, -11464746, new byte[]{});
					// Only the first matching row is changed. Any later rows that would also match
					// keep their status.
					break;
				}
			}
		}
		
		// Xử lý lại this.rows bằng cách gọi lại setRows
		this.setRows(this.rows);
		
		// setRows runs even when no row matched, so cell 6 is derived again for every usable row
		// and this.rows is stored again.
		return;
	}
}
