package com.fenlera.content.instance;

import android.content.Context;

import com.fenlera.preferences.TmoneyData;

/**
 * <pre>
 * 태그 관리를 위한 클래스 
 * </pre>
 */
public class TagManagerInstance {

	// 화면과 연관된 Context
	private Context mContext;
	// TmoneyData 관리를 위한 객체
	private TmoneyData mTmoneyData;


	public TagManagerInstance(Context context) {
		mContext = context;
		mTmoneyData = TmoneyData.getInstance(mContext);
	}

	/**
	 * 현재 Context 반환 
	 * @return
     */
	public Context getContext() {
		return mContext;
	}

	/**
	 * TpoInfoInstance를 통해 Tag 정보 업데이트를 수행
	 * @param listener Tag 처리 후 결과를 받을 Listener
     */
	public void updateTag(final OnTagListener listener) {
		boolean tagEnabled = mTmoneyData.isEnabled(TmoneyData.FeatureFlag.TPO_INFO);
		TpoInfoInstance tpoInfoInstance = new TpoInfoInstance(getContext(), tagEnabled);
		tpoInfoInstance.setOnTagListener(listener);
		tpoInfoInstance.updateTag();
	}
}
