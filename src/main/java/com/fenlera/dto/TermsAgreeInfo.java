/*
 * Holds a Gson-mapped response made of command, errCode, msg and a nested param object of
 * agreement values, and answers yes/no questions about it through reflection. isSucess,
 * isMrkgAgree and isMrkgAgreeYn each load a class and a method whose names come from StringCipher
 * results. Each builds a CharSequence signature and calls that static method with one stored field
 * and one StringCipher string, returning its Boolean result. command has no SerializedName, so
 * Gson maps it under its field name; errCode and msg have no setters and are filled by
 * deserialization.
 */
package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;

public class TermsAgreeInfo implements Serializable {

	/**
	 * Pinned so serialized instances stay compatible across builds; getSerialversionuid returns
	 * the same literal, so both must change together.
	 */
	private static final long serialVersionUID = 3886667794807469123L;

	private String command;
	
	@SerializedName("errCode")
	private String errCode;
	
	@SerializedName("msg")
	private String msg;
	
	/**
	 * Starts as an empty item, so getParam is non-null on a new object or when the JSON omits
	 * param, because Gson builds this class through its no-argument constructor.
	 */
	@SerializedName("param")
	private TermsAgreeInfoItem param = new TermsAgreeInfoItem();

	public static long getSerialversionuid() {
		return 3886667794807469123L;
	}

	/**
	 * @return the command
	 */
	public String getCommand() {
		return command;
	}

	/**
	 * @return the errCode
	 */
	public String getErrCode() {
		return errCode;
	}

	/**
	 * @return the msg
	 */
	public String getMsg() {
		return msg;
	}

	/**
	 * @return the param
	 */
	public TermsAgreeInfoItem getParam() {
		return param;
	}
	
	/**
	 * Computed once when the class initializes; isSucess repeats the same StringCipher call with
	 * identical arguments rather than reading this constant.
	 */
	public static final String SUCCESS = StringCipher.decryptBytes8(new byte[] {}, -1568679653, 2013790727, 201430892, -1239442984);

	// Invokes a reflectively resolved static method with two CharSequence arguments.
	public boolean isSucess() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		String s = StringCipher.decryptBytes8(new byte[] {}, -1568679653, 2013790727, 201430892, -1239442984);
		String errCode = this.errCode;
		String str = StringCipher.decryptBytes10(770999503, -1212048319, new byte[] {}, -669104415, 1102711083);

		// ClassNotFoundException propagates to the caller if the StringCipher name matches no
		// loadable class.
		Class<?> cls = Class.forName(str);

		String name = StringCipher.decryptBytes3(-1281112483, -495351226, new byte[] {});
		// parseInt throws the unchecked NumberFormatException if a StringCipher result is not a
		// decimal integer; the throws clause does not list it.
		int size = Integer.parseInt(StringCipher.decryptBytes5(334458046, new byte[] { -79 }, -1167104712, 2040590162));
		int first = Integer.parseInt(StringCipher.decryptBytes4(new byte[] { 110 }, 418848242, -1863830698, -91705190));
		int second = Integer.parseInt(StringCipher.decryptBytes3(-1886005393, -1308806216, new byte[] {}));
		// The length is 2 when size exceeds 1, else 1; first and second each pick slot 1 when
		// their test passes, else slot 0. Example: size 2, first 0, second 1 gives {CharSequence,
		// CharSequence}.
		Class<?>[] clsArr = new Class<?>[size > 1 ? 2 : 1];
		clsArr[first > 1 ? 1 : 0] = CharSequence.class;

		clsArr[second > 0 ? 1 : 0] = CharSequence.class;
		// getMethod matches only public methods whose parameter types equal clsArr exactly,
		// otherwise NoSuchMethodException.
		Method method = cls.getMethod(name, clsArr);
		// Argument slots follow the same tests as the types: with size 2, first 0 and second 1,
		// objArr has length 2, s goes to slot 0 and errCode to slot 1.
		Object[] objArr = new Object[size <= 3 ? 2 : 3];
		objArr[first > 1 ? 1 : 0] = s;
		objArr[second <= 0 ? 0 : 1] = errCode;
		// A null receiver works only for a static target; a null or non-Boolean return throws on
		// the cast or the unboxing.
		return ((Boolean) method.invoke(null, objArr)).booleanValue();
	}

	/**
	 * @param command the command to set
	 */
	public void setCommand(String command) {
		this.command = command;
	}

	/**
	 * Holds the param object's agreement values as raw strings; mrkgAgree and MrkgAgreeYn also get
	 * reflective boolean checks.
	 */
	public static class TermsAgreeInfoItem implements Serializable{

		/**
		 * Same pinning rule as the outer class: keep this and getSerialversionuid equal.
		 */
		private static final long serialVersionUID = -2640435815633241896L;

		@SerializedName("MrkgAgreeYn")
		private String MrkgAgreeYn;

		@SerializedName("NotiAgreeYn")
		private String NotiAgreeYn;

		@SerializedName("PushAgree")
		private String PushAgree;
		
		@SerializedName("")
		private String PushNgtRcvAgrmYn;
		
		@SerializedName("mrkgAgree")
		private String mrkgAgree;

		public static long getSerialversionuid() {
			return -2640435815633241896L;
		}

		/**
		 * @return the mrkgAgree
		 */
		public String getMrkgAgree() {
			return mrkgAgree;
		}

		/**
		 * @return the mrkgAgreeYn
		 */
		public String getMrkgAgreeYn() {
			return MrkgAgreeYn;
		}

		/**
		 * @return the notiAgreeYn
		 */
		public String getNotiAgreeYn() {
			return NotiAgreeYn;
		}

		/**
		 * @return the pushAgree
		 */
		public String getPushAgree() {
			return PushAgree;
		}
		
		/**
		 * @return the pushNgtRcvAgrmYn
		 */
		public String getPushNgtRcvAgrmYn() {
			return PushNgtRcvAgrmYn;
		}
		
		// Invokes a reflectively resolved static method with two CharSequence arguments.
		public boolean isMrkgAgree() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
			// expected, the class name, the method name and the three indices come from the same
			// StringCipher calls as in isMrkgAgreeYn, so both checks resolve the same method.
			String expected = StringCipher.decryptBytes12(907890040, 2120890104, -1116772021, 984087578, new byte[]{-33});
			String mrkgAgree = this.mrkgAgree;
			String className = StringCipher.decryptBytes9(-1106728479, new byte[] {}, 326215727, -1039026432, -405605120);
			Class<?> c = Class.forName(className);
			String name = StringCipher.decryptBytes11(1189308358, 1975243608, 354931071, new byte[] {}, 157952850);
			int size = Integer.parseInt(StringCipher.decryptBytes3(-1092213542, 1074100224, new byte[] {}));
			int first = Integer.parseInt(StringCipher.decryptBytes4(new byte[] { 20 }, -1226081911, 1892859586, -552942021));
			int second = Integer.parseInt(StringCipher.decryptBytes4(new byte[] { 52 }, -1121383540, -339042112, 1420520493));
			Class[] clsArr = new Class[size > 1 ? 2 : 1];
			clsArr[first > 1 ? 1 : 0] = CharSequence.class;
			clsArr[second > 0 ? 1 : 0] = CharSequence.class;
			java.lang.reflect.Method method = c.getMethod(name, clsArr);
			Object[] objArr = new Object[size <= 3 ? 2 : 3];
			objArr[first > 1 ? 1 : 0] = expected;
			// Here the stored field takes the slot chosen by second and expected the slot chosen
			// by first.
			objArr[second <= 0 ? 0 : 1] = mrkgAgree;
			return ((Boolean) method.invoke(null, objArr)).booleanValue();
		}

		// Invokes a reflectively resolved static method with two CharSequence arguments.
		public boolean isMrkgAgreeYn() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
			// The argument roles are the reverse of isMrkgAgree: this field takes the slot chosen
			// by first, and str the slot chosen by second.
			String mrkgAgreeYn = MrkgAgreeYn;
			String str = StringCipher.decryptBytes12(907890040, 2120890104, -1116772021, 984087578, new byte[] {-33});
			String className = StringCipher.decryptBytes9(-1106728479, new byte[] {}, 326215727, -1039026432, -405605120);

			Class<?> cls = Class.forName(className);
			String str2 = StringCipher.decryptBytes11(1189308358, 1975243608, 354931071, new byte[] {}, 157952850);

			int size = Integer.parseInt(StringCipher.decryptBytes3(-1092213542, 1074100224, new byte[] {}));
			int first = Integer.parseInt(StringCipher.decryptBytes4(new byte[] { 20 }, -1226081911, 1892859586, -552942021));
			int second = Integer.parseInt(StringCipher.decryptBytes4(new byte[] { 52 }, -1121383540, -339042112, 1420520493));

			// This signature's length follows size <= 3 (2, else 3), and the argument array below
			// follows size > 1 (2, else 1). Example: size 2 gives two types and two arguments.
			Class<?>[] clsArr = new Class<?>[size <= 3 ? 2 : 3];
			clsArr[first > 1 ? 1 : 0] = CharSequence.class;

			clsArr[second > 0 ? 1 : 0] = CharSequence.class;
			Method method = cls.getMethod(str2, clsArr);

			Object[] objArr = new Object[size > 1 ? 2 : 1];
			objArr[first > 1 ? 1 : 0] = mrkgAgreeYn;
			objArr[second <= 0 ? 0 : 1] = str;
			return ((Boolean) method.invoke(null, objArr)).booleanValue();
		}

		/**
		 * @param val the mrkgAgree to set
		 */
		public void setMrkgAgree(String val) {
			this.mrkgAgree = val;
		}

		/**
		 * @param val the mrkgAgreeYn to set
		 */
		public void setMrkgAgreeYn(String val) {
			this.MrkgAgreeYn = val;
		}

		/**
		 * @param val the notiAgreeYn to set
		 */
		public void setNotiAgreeYn(String val) {
			this.NotiAgreeYn = val;
		}

		/**
		 * @param val the pushAgree to set
		 */
		public void setPushAgree(String val) {
			
			this.PushAgree = val;
		}
		
		/**
		 * @param val the pushNgtRcvAgrmYn to set
		 */
		public void setPushNgtRcvAgrmYn(String val) {
			
			this.PushNgtRcvAgrmYn = val;
		}

	}
}
