/*
 * Carries the fields of a push message result: a command string, one PushMsg, a list of PushMsg
 * with its own count, and a result code and message, each with a plain getter and setter. toString
 * builds a labelled text of all seven fields in a fixed order by chaining reflective calls on one
 * StringBuilder, where each call returns the builder that the next call uses. Any failure in that
 * chain is rethrown unchanged through sneakyThrow.
 */
package com.galterio.push.vo;

import java.lang.reflect.Method;
import java.util.ArrayList;

import unnamed.StringCipher;

public class PushMsgResult {
	/**
	 * cmd, resultCode and resultMsg all start as whatever StringCipher.decryptBytes2 returns for
	 * these same three arguments.
	 */
	private String cmd = StringCipher.decryptBytes2(-2032824193, new byte[0], 779667493);

	/**
	 * Stays null until setData is called; toString then passes null to the Object-parameter
	 * lookup.
	 */
	private PushMsg data = null;
	/**
	 * getList returns this same list object, so callers who add to it change this result; setList
	 * swaps the reference rather than copying.
	 */
	private ArrayList<PushMsg> list = new ArrayList<>();

	private String resultCode = StringCipher.decryptBytes2(-2032824193, new byte[0], 779667493);
	private String resultMsg = StringCipher.decryptBytes2(-2032824193, new byte[0], 779667493);

	/**
	 * Kept independently of list: setList does not update it, so it can differ from list.size().
	 */
	private int listCount = 0;

	public String getCmd() {
		return this.cmd;
	}

	public PushMsg getData() {
		return this.data;
	}

	public ArrayList<PushMsg> getList() {
		return this.list;
	}

	public int getListCount() {
		return this.listCount;
	}

	public String getResultCode() {
		return this.resultCode;
	}

	public String getResultMsg() {
		return this.resultMsg;
	}

	public void setCmd(String cmd) {
		this.cmd = cmd;
	}

	public void setData(PushMsg data) {
		this.data = data;
	}

	public void setList(ArrayList<PushMsg> list) {
		this.list = list;
	}

	public void setListCount(int listCount) {
		this.listCount = listCount;
	}

	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}

	public void setResultMsg(String resultMsg) {
		this.resultMsg = resultMsg;
	}

	// The StringBuilder methods are looked up by reflection with names resolved at runtime.
	@Override
	public String toString() {
		// Seven field values are appended in order (cmd, data, list, resultCode, resultMsg,
		// listCount), each preceded by its own runtime-resolved label and followed by a final
		// suffix.
		try {
			StringBuilder builder = new StringBuilder();
			String cmdLabel = StringCipher.decryptBytes4(new byte[]{}, 428548172, -746368225, -1086725220);
			Class builderClass = builder.getClass();
			String appendName = StringCipher.decryptBytes2(-1668325838, new byte[]{}, 478820754);
			// The parameter array has length 1 when the parsed number is positive and 0 otherwise.
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-123}, 1734899709, -1564525376)) > 0 ? 1 : 0];
			// The slot written is 0 unless the parsed value is greater than 1.
			paramTypes[Integer.parseInt(StringCipher.decryptBytes6(505664800, -863428422, new byte[]{-40}, 1799507230)) > 1 ? 1 : 0] = String.class;
			Method appendMethod = builderClass.getMethod(appendName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-123}, 1734899709, -1564525376)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes6(505664800, -863428422, new byte[]{-40}, 1799507230)) > 1 ? 1 : 0] = cmdLabel;
			// The call's return value, cast to StringBuilder, becomes the target for the next
			// lookup, so the steps must run in this order.
			StringBuilder withCmdLabel = (StringBuilder) appendMethod.invoke(builder, args);
			String cmd = this.cmd;
			Class cmdBuilderClass = withCmdLabel.getClass();
			String cmdAppendName = StringCipher.decryptBytes2(-1668325838, new byte[]{}, 478820754);
			Class[] cmdParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-123}, 1734899709, -1564525376)) > 0 ? 1 : 0];
			cmdParamTypes[Integer.parseInt(StringCipher.decryptBytes6(505664800, -863428422, new byte[]{-40}, 1799507230)) > 1 ? 1 : 0] = String.class;
			Method cmdAppendMethod = cmdBuilderClass.getMethod(cmdAppendName, cmdParamTypes);
			Object[] cmdArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-123}, 1734899709, -1564525376)) > 0 ? 1 : 0];
			cmdArgs[Integer.parseInt(StringCipher.decryptBytes6(505664800, -863428422, new byte[]{-40}, 1799507230)) > 1 ? 1 : 0] = cmd;
			StringBuilder withCmd = (StringBuilder) cmdAppendMethod.invoke(withCmdLabel, cmdArgs);
			String dataLabel = StringCipher.decryptBytes7(1758001314, 936545787, 1108757258, new byte[]{});
			Class dataLabelBuilderClass = withCmd.getClass();
			String dataLabelAppendName = StringCipher.decryptBytes2(-1668325838, new byte[]{}, 478820754);
			Class[] dataLabelParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-123}, 1734899709, -1564525376)) > 0 ? 1 : 0];
			dataLabelParamTypes[Integer.parseInt(StringCipher.decryptBytes6(505664800, -863428422, new byte[]{-40}, 1799507230)) > 1 ? 1 : 0] = String.class;
			// invoke is variadic here, so dataLabel is passed as the single argument without
			// building an Object array.
			StringBuilder withDataLabel = (StringBuilder) dataLabelBuilderClass.getMethod(dataLabelAppendName, dataLabelParamTypes).invoke(withCmd, dataLabel);
			PushMsg data = this.data;
			// Looked up with an Object parameter because data is a PushMsg, so the PushMsg reaches
			// the builder as an Object.
			StringBuilder withData = (StringBuilder) withDataLabel.getClass()
					.getMethod(StringCipher.decryptBytes2(-1668325838, new byte[]{}, 478820754), Object.class)
					.invoke(withDataLabel, data);
			String listLabel = StringCipher.decryptBytes4(new byte[]{}, 179417307, 1988456189, -1032205862);
			StringBuilder withListLabel = (StringBuilder) withData.getClass()
					.getMethod(StringCipher.decryptBytes2(-1668325838, new byte[]{}, 478820754), String.class)
					.invoke(withData, listLabel);
			ArrayList<PushMsg> list = this.list;
			// The list also goes through the Object-parameter overload.
			StringBuilder withList = (StringBuilder) withListLabel.getClass()
					.getMethod(StringCipher.decryptBytes2(-1668325838, new byte[]{}, 478820754), Object.class)
					.invoke(withListLabel, list);
			String resultCodeLabel = StringCipher.decryptBytes12(1566263355, -688000351, 1860578753, 915397869, new byte[]{});
			StringBuilder withResultCodeLabel = (StringBuilder) withList.getClass()
					.getMethod(StringCipher.decryptBytes2(-1668325838, new byte[]{}, 478820754), String.class)
					.invoke(withList, resultCodeLabel);
			String resultCode = this.resultCode;
			StringBuilder withResultCode = (StringBuilder) withResultCodeLabel.getClass()
					.getMethod(StringCipher.decryptBytes2(-1668325838, new byte[]{}, 478820754), String.class)
					.invoke(withResultCodeLabel, resultCode);
			String resultMsgLabel = StringCipher.decryptBytes5(-269413248, new byte[]{}, -2525871, 189018235);
			StringBuilder withResultMsgLabel = (StringBuilder) withResultCode.getClass()
					.getMethod(StringCipher.decryptBytes2(-1668325838, new byte[]{}, 478820754), String.class)
					.invoke(withResultCode, resultMsgLabel);
			String resultMsg = this.resultMsg;
			StringBuilder withResultMsg = (StringBuilder) withResultMsgLabel.getClass()
					.getMethod(StringCipher.decryptBytes2(-1668325838, new byte[]{}, 478820754), String.class)
					.invoke(withResultMsgLabel, resultMsg);
			String listCountLabel = StringCipher.decryptBytes10(646522690, 2142541632, new byte[]{}, -1163123270, -806198457);
			StringBuilder withListCountLabel = (StringBuilder) withResultMsg.getClass()
					.getMethod(StringCipher.decryptBytes2(-1668325838, new byte[]{}, 478820754), String.class)
					.invoke(withResultMsg, listCountLabel);
			int listCount = this.listCount;
			// listCount is passed as a boxed Integer, and reflection unboxes it to match the int
			// parameter.
			StringBuilder withListCount = (StringBuilder) withListCountLabel.getClass()
					.getMethod(StringCipher.decryptBytes2(-1668325838, new byte[]{}, 478820754), int.class)
					.invoke(withListCountLabel, listCount);
			String suffix = StringCipher.decryptBytes9(-486836114, new byte[]{88}, 1470119223, 137780473, 1336666118);
			StringBuilder complete = (StringBuilder) withListCount.getClass()
					.getMethod(StringCipher.decryptBytes2(-1668325838, new byte[]{}, 478820754), String.class)
					.invoke(withListCount, suffix);
			// A no-argument method named by a runtime string is invoked, and its result is cast to
			// String as the return value.
			return (String) complete.getClass()
					.getMethod(StringCipher.decryptBytes12(907028246, -1102999779, -1265076979, 256901283, new byte[]{}))
					.invoke(complete);
		} catch (Throwable thrown) {
			// toString declares no checked exceptions, so reflective failures such as
			// NoSuchMethodException or InvocationTargetException are rethrown as they are, without
			// being unwrapped.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable without wrapping it, bypassing checked-exception declarations.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
