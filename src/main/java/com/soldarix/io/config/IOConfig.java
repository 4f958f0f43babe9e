package com.soldarix.io.config;

import com.soldarix.io.content.IOInterface;
import com.soldarix.io.content.magicnet.MagicNetSSLIO;

/**
 * IOInterface 를 가진 기능 클래스
 * 
 *
 */
public class IOConfig {
	/**
	 * volatile is needed for the double-checked locking in getInstance, so no thread sees a partly
	 * built instance.
	 */
	private static volatile IOConfig mInstance = null;

	/**
	 * 단일 객체를 가져오기 위해 인스턴스를 static 함수로 제공한다. 단일 객체를 사용하면 자원을 줄일 수 있다.
	 * 
	 * @return
	 */
	public static IOConfig getInstance() {
		if (mInstance == null) {
			synchronized (IOConfig.class) {
				if (mInstance == null) {
					mInstance = new IOConfig();
				}
			}
		}

		return mInstance;
	}

	private IOInterface ioInterface;

	public IOInterface getIoInterface() {
		// Falls back to MagicNetSSLIO when nothing was set. Passing null to setIoInterface
		// restores that default on the next call.
		if (ioInterface != null) {
			return ioInterface;
		} else {
			ioInterface = new MagicNetSSLIO();
			return ioInterface;
		}
	}

	public void setIoInterface(IOInterface ioInterface) {
		this.ioInterface = ioInterface;
	}
}
