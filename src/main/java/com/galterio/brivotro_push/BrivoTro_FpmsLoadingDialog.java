/*
 * Holds one shared Dialog built by reflection from a class set by the caller. setDialogClass
 * stores the class, and initDialog calls that class's Context constructor and keeps the result.
 * getDialog returns the last dialog built, which stays null until initDialog succeeds. If no class
 * was set, initDialog changes nothing. All state is static, so every caller of getInstance sees
 * the same class and dialog.
 */
package com.galterio.brivotro_push;

import android.app.Dialog;
import android.content.Context;

import java.lang.reflect.Constructor;

import unnamed.StringCipher;

public class BrivoTro_FpmsLoadingDialog {
	private static BrivoTro_FpmsLoadingDialog mFpnsLoadingDialog;
	private static Dialog mDialog;
	private static Class<?> mDialogClass = null;

	/**
	 * The private constructor also records itself as the instance, so only getInstance creates
	 * objects.
	 */
	private BrivoTro_FpmsLoadingDialog() {
		mFpnsLoadingDialog = this;
	}

	public static BrivoTro_FpmsLoadingDialog getInstance(){

		if(mFpnsLoadingDialog == null){
			mFpnsLoadingDialog = new BrivoTro_FpmsLoadingDialog();
		}

		return mFpnsLoadingDialog;
	}

	protected Dialog getDialog(){
		return mDialog;
	}

	// Builds the configured dialog class reflectively through its Context constructor
	protected void initDialog(Context context){
		try {
			int i = 1;
			// The array sizes and the slot holding Context come from integers parsed out of
			// StringCipher results. The same values are used for the constructor types and the
			// arguments, so the two stay in step.
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(274292334, new byte[]{-34}, -1626074753, 836993231)) > 0
					? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes6(2095582121, 407738329, new byte[]{49}, -1419843047)) > 1 ? 1 : 0] = Context.class;
			try {
				if (mDialogClass != null) {
					Constructor<?> constructor = mDialogClass.getConstructor(paramTypes);
					Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(274292334, new byte[]{-34}, -1626074753,
							836993231)) > 0 ? 1 : 0];
					args[Integer.parseInt(StringCipher.decryptBytes6(2095582121, 407738329, new byte[]{49}, -1419843047)) > 1 ? 1 : 0] = context;
					mDialog = (Dialog) constructor.newInstance(args);
				}
			}catch (Exception e) {
				// A failure while building reflectively invokes a StringCipher-named method on the
				// caught exception, instead of rethrowing it.
				e.getClass()
						.getMethod(StringCipher.decryptBytes4(new byte[]{}, 1539734307, -2141652078, -435619920),
						new Class[Integer.parseInt(StringCipher.decryptBytes6(2095582121, 407738329, new byte[]{49}, -1419843047)) > 1
						? 1 : 0])
						.invoke(e,
						new Object[Integer.parseInt(StringCipher.decryptBytes6(2095582121, 407738329, new byte[]{49}, -1419843047)) <= 1
						? 0 : i]);
			}
		} catch (Throwable undeclared) {
			// Anything thrown by the fallback reaches the caller unwrapped.
			throw rethrow(undeclared);
		}
	}

	public void setDialogClass(Class classType) {
		BrivoTro_Logger.i(StringCipher.decryptBytes6(1330058497, 315012913, new byte[0], -460517515));
		mDialogClass = classType;
	}

	/**
	 * Because T is inferred at the call site, checked throwables leave initDialog without being
	 * declared or wrapped.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
