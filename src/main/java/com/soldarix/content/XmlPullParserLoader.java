package com.soldarix.content;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.support.v4.content.AsyncTaskLoader;

import java.util.List;

import org.xmlpull.v1.XmlPullParser;

/**
 * XML 파일을 읽어와서 XmlPullParser 을 사용하여 데이터들을 List 형태로 잘라서 기입하는 Loader.
 * 
 *
 */
public class XmlPullParserLoader extends AsyncTaskLoader<List> {
	private final String TAG = XmlPullParserLoader.class.getSimpleName();
	/**
	 * The listener must be set before loading starts. Without it, loadInBackground returns null.
	 */
	private OnXmlPullParserListener onXmlPullParserListener = null;

	private int mXmlId;
	private List mListResult;

	public interface OnXmlPullParserListener {
		public List parse(int loadId, XmlPullParser parser) throws Exception;
	}

	public XmlPullParserLoader(Context context, int id) {
		super(context);
		this.mXmlId = id;
	}

	/**
	 * set OnXmlPullParserListener
	 * 
	 * @param listener
	 */
	public void setOnXmlPullParserListener(OnXmlPullParserListener listener) {
		onXmlPullParserListener = listener;
	}

	/**
	 * Loading된 결과를 전달한다.
	 */
	@Override
	public void deliverResult(List data) {
		// Loader가 reset된 상태일때는 전달하지 않는다.
		if (isReset()) {
			return;
		}

		// 여태 Loading된 데이터를 저장한다.
		mListResult = data;

		super.deliverResult(mListResult);
	}

	/**
	 * XML 리소스 파싱
	 */
	@Override
	public List loadInBackground() {
		List list = null;
		try {
			if (onXmlPullParserListener != null) {
				// The XML resource id comes from the constructor. getId() passes the loader's own
				// id, so one listener can tell loaders apart.
				XmlResourceParser xmlParser = getContext().getResources().getXml(mXmlId);
				try {
					list = onXmlPullParserListener.parse(getId(), xmlParser);
				} finally {
					xmlParser.close();
				}
			}
		} catch (Exception e) {
			// Parse errors are swallowed and yield null. That leaves no cached result, so the next
			// onStartLoading loads again.
			e.printStackTrace();
		}

		return list;
	}

	// onStartLoading----------------------------------------------------------------------------------------
	/**
	 * Start Loading
	 */
	@Override
	protected void onStartLoading() {
		if (mListResult != null) {
			// 데이터가 있는 경우
			deliverResult(mListResult);
		}

		if (takeContentChanged() || mListResult == null) {
			// 데이터가 변경되었거나 데이터가 없으면 백그라운드 태스크 시작
			// LoaderManager에 의해 loadInBackgound() 가 호출
			forceLoad();
		}
	}

	// onStopLoading-----------------------------------------------------------------------------------------
	/**
	 * Stop Loading
	 */
	@Override
	protected void onStopLoading() {
		// This cancels any running load. The cached list is kept, so a restart delivers it again.
		cancelLoad();
	}

	// onReset-----------------------------------------------------------------------------------------------
	/**
	 * Reset Loader
	 */
	@Override
	protected void onReset() {
		super.onReset();

		// 로딩을 종료
		onStopLoading();

		// 받은 데이터를 해제한다.
		mListResult = null;
	}
}
