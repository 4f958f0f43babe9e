/*
 * Hosts a scrolling list of banner items plus a rolling load banner held in a child fragment, and
 * drives both from scroll position and visibility. onCreateView inflates the layout, wires the
 * scroll listener and scroll-to-top button, looks up the child LoadBannerFragment and builds a
 * BannerView sized from the display width. Each scroll event updates the button, starts or stops
 * the load banner's timer around a threshold, and calls checkViewCount until every list item has
 * been handled. Visibility hints and onPause/onResume also start and stop the timer, and onDestroy
 * releases the BannerView. Many framework calls go through methods looked up by decrypted name at
 * runtime, and checked exceptions from them are rethrown unchecked.
 */
package com.fenlera.fragment;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fenlera.R;
import com.fenlera.svc.load.fragment.LoadBannerFragment;
import com.fenlera.view.ObservableScrollView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.Actions;
import unnamed.BannerView;
import unnamed.ReflectiveLogger;
import unnamed.StringCipher;
import unnamed.ViewHelper;

public class EventListFragment extends Fragment {

    /**
     * Log tag; the same decrypt call is repeated inline at several logPair calls rather than
     * reading this field.
     */
    private final String TAG = StringCipher.decryptBytes4(new byte[] {},
            453693657, 1853851542, -1423628508);
    
    /**
     * Manager for the list of banner items inside fLayout. It is created in onCreateView and
     * nulled by onFinish, so every user checks it for null first.
     */
    private BannerView m_nativeListMgr = null;

	private FrameLayout fLayout;
	
	private ObservableScrollView OScrollView;
	private ImageButton btn_scroll_top;
	
	/**
	 * Last value passed to setUserVisibleHint.
	 */
	private boolean isVisible = false;
	
	private LinearLayout lLoadBanner;
	
	private LoadBannerFragment mLoadBannerFragment;

	/**
	 * Scroll callback registered on OScrollView in onCreateView. It reads the current scrollY
	 * directly from the view instead of using the t parameter.
	 */
	private final ObservableScrollView.ScrollListner mScrollCallbacks = new ObservableScrollView.ScrollListner() {
        @Override
        @SuppressLint("NewApi")
        public void onScrollChanged(int l, int t, int oldl, int oldt) {
			// Any exception from the reflective calls, checked or not, is rethrown unchecked
			// through sneakyThrow.
			try {
				int scrollY = OScrollView.getScrollY();
				if (null != btn_scroll_top)
				{
					// One-element parameter-type and argument arrays are built with sizes and
					// indexes taken from decrypted values, then a method looked up on the button
					// is invoked with one int.
					Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes6(53027562, 1128699428,
							-681854297, new byte[] {})) > 0 ? 1 : 0];
					types[Integer.parseInt(StringCipher.decryptBytes10(1262808552, -1859687578, new byte[] {},
							2118230675, 1943113330)) > 1 ? 1 : 0] = int.class;
					Method method = btn_scroll_top.getClass().getMethod(StringCipher.decryptBytes5(-439954835,
							new byte[] {}, -957210328, -1724902731), types);
					Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(53027562, 1128699428,
							-681854297, new byte[] {})) > 0 ? 1 : 0];
					// Passes a non-GONE value while the view is scrolled down and View.GONE at
					// scrollY 0.
					if (scrollY > 0)
						args[Integer.parseInt(StringCipher.decryptBytes10(1262808552, -1859687578, new byte[] {},
								2118230675, 1943113330)) > 1 ? 1 : 0] = Integer.parseInt(StringCipher.decryptBytes10(
								1262808552, -1859687578, new byte[] {}, 2118230675, 1943113330)) > 1 ? 1 : 0;
					else
						args[Integer.parseInt(StringCipher.decryptBytes10(1262808552, -1859687578, new byte[] {},
								2118230675, 1943113330)) > 1 ? 1 : 0] = View.GONE;
					method.invoke(btn_scroll_top, args);
				}
				// The threshold is lLoadBanner's value from one no-argument method plus half of
				// another's. The mIsRolling flag means stopTimer and startTimer each fire only
				// when scrollY crosses that threshold, not on every scroll event.
				if (mLoadBannerFragment != null) {
					if (mIsRolling) {
						// While rolling, scrolling past the threshold stops the load banner's
						// timer.
						if (scrollY > (((Integer) lLoadBanner.getClass().getMethod(StringCipher.decryptBytes10(1470848942,
								-603662014, new byte[] {}, -123060201, 363018010),
								new Class[Integer.parseInt(StringCipher.decryptBytes10(1262808552, -1859687578,
										new byte[] {}, 2118230675, 1943113330)) <= 1 ? 0 : 1]).invoke(lLoadBanner))
								+ ((Integer) lLoadBanner.getClass().getMethod(StringCipher.decryptBytes12(-743526205,
								1678084479, 1464379055, -21504501, new byte[] {})).invoke(lLoadBanner)) / 2)){
							mIsRolling = false;
							mLoadBannerFragment.stopTimer();
						}
					} else {
						// While stopped, scrolling back to or above the same threshold restarts
						// the timer.
						if (scrollY <= (((Integer) lLoadBanner.getClass().getMethod(StringCipher.decryptBytes10(1470848942,
								-603662014, new byte[] {}, -123060201, 363018010)).invoke(lLoadBanner))
								+ ((Integer) lLoadBanner.getClass().getMethod(StringCipher.decryptBytes12(-743526205,
								1678084479, 1464379055, -21504501, new byte[] {})).invoke(lLoadBanner)) / 2)){
							mIsRolling = true;
							mLoadBannerFragment.startTimer();
						}
					}
				}

				// Keeps checking list items on scroll until checkViewCount sets mLineViewDone, and
				// only while both the layout and manager exist.
				if (fLayout != null && m_nativeListMgr != null)
				{
					if (!mLineViewDone)
						checkViewCount();
				}
			} catch (Throwable thrown) {
				throw sneakyThrow(thrown);
			}
        }
    };

    /**
     * Guards onLoad so its banner request runs at most once until it is reset. onPause and
     * onResume also use it to decide whether to touch the timer.
     */
    private boolean isSelected;
    /**
     * True while the load banner's timer is meant to run. The scroll listener, onLoadBanner and
     * onResume read or set it.
     */
    private boolean mIsRolling = false;

    /**
     * Scroll-to-top button handler. It sets OScrollView's scrollY to a value chosen from a
     * decrypted number and does nothing before the view exists.
     */
    @SuppressLint("NewApi")
    public void setScrollTop() {
		if(OScrollView != null)
			OScrollView.setScrollY(Integer.parseInt(StringCipher.decryptBytes1(new byte[] {-5}, -287048703,
					-101918199)) <= 1 ? 0 : 1);
	}
	
	/**
	 * When the page becomes visible, the load banner is requested. When it is hidden, the timer is
	 * stopped so it does not run off screen.
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		isVisible = isVisibleToUser;
		if (isVisibleToUser) {
			onLoadBanner();
		}else{
			if(mLoadBannerFragment != null)
				mLoadBannerFragment.stopTimer();
		}
	}
	
	/**
	 * Cached instance returned by newInstance. onCreateView also overwrites it with whichever
	 * instance last created its view.
	 */
	private static EventListFragment mInstance = null;
	/**
	 * Creates the instance on the first call and returns the cached one after that. The null check
	 * happens outside the synchronized block.
	 */
	public static EventListFragment newInstance() {

		ReflectiveLogger.logPair(StringCipher.decryptBytes4(new byte[] {},
				453693657, 1853851542, -1423628508),
				StringCipher.decryptBytes6(1293747935, -334622944, -259279447,
						new byte[] {}));

		if (mInstance == null) {
			synchronized (EventListFragment.class) {
				mInstance = new EventListFragment();
			}		
		}
		
		return mInstance;
	}

	/**
	 * Set once checkViewCount finds every list item handled, after which scrolling stops calling
	 * it.
	 */
	private boolean mLineViewDone = false ;

	public EventListFragment() {
		super();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Resets the onLoad guard from a decrypted value on every creation.
		isSelected = Integer.parseInt(StringCipher.decryptBytes1(new byte[] {-5}, -287048703, -101918199)) > 1;
	}
	
	/**
	 * Runs once per isSelected reset. It requests banners for the list only when the view exists
	 * and the manager holds no items yet.
	 */
	private void onLoad() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		
		if (isSelected) {
			return;
		}
		
		ReflectiveLogger.logPair(StringCipher.decryptBytes4(new byte[] {},
				453693657, 1853851542, -1423628508),
				StringCipher.decryptBytes3(604263101, -1019071445, new byte[] {}));

		isSelected = Integer.parseInt(StringCipher.decryptBytes5(-464405313, new byte[] {}, -913606019,
				1409151023)) > 0;
		
		if (m_nativeListMgr != null && fLayout != null) {
			if (m_nativeListMgr.getItemCount() == 0) {
				m_nativeListMgr.requestBanner(StringCipher.decryptBytes2(772178561,
						new byte[] {}, -473341674));
			}
		}
	}

	/**
	 * Starts the rolling timer only when requestEventBanner returns false. Otherwise the timer is
	 * left to its current state.
	 */
	private void onLoadBanner() {
		if (mLoadBannerFragment != null) {
			if (!mLoadBannerFragment.requestEventBanner()){
				mIsRolling = Integer.parseInt(StringCipher.decryptBytes5(-464405313, new byte[] {}, -913606019,
						1409151023)) > 0;
				mLoadBannerFragment.startTimer();
			}
		}
	}

	/**
	 * After the activity exists, fetches one of two framework root ids through an int-argument
	 * method on the activity and hands the result to ViewHelper as its root. The choice depends on
	 * comparing a decrypted number.
	 */
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		try {
			super.onActivityCreated(savedInstanceState);
			ViewHelper viewHelper = ViewHelper.getInstance(getActivity());
			FragmentActivity activity = getActivity();
			int rootId = (Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, 1317761625, -1979050114,
					-555019613)) > 16908289) ?
					android.R.id.content :
					android.R.id.checkbox;
			Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes5(-464405313, new byte[] {},
					-913606019, 1409151023)) > 0 ? 1 : 0];
			types[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {-5}, -287048703, -101918199)) > 1 ? 1 : 0] = int.class;
			Method method = activity.getClass().getMethod(StringCipher.decryptBytes5(-359275537, new byte[] {},
					1022913097, 1967925137), types);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-464405313, new byte[] {},
					-913606019, 1409151023)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {-5}, -287048703, -101918199)) <= 1 ? 0 : 1] = rootId;
			viewHelper.setRoot((ViewGroup) (View) method.invoke(activity, args));
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
    
    /**
     * Builds the view tree. Every later callback depends on the fields assigned here, so nothing
     * that reads OScrollView, fLayout or lLoadBanner can run before this method.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		try {
			ReflectiveLogger.logPair(StringCipher.decryptBytes4(new byte[] {}, 453693657,
					1853851542, -1423628508),
					StringCipher.decryptBytes2(821578918,
							new byte[] {}, 654787741));

			// Inflates R.layout.event_list_fragment through an (int, ViewGroup) method with a null
			// parent, so the container argument is not used for layout parameters.
			Class[] inflateTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-660537094, -1110239347,
					new byte[] {}, -411144226, -406909108)) > 3 ? 3 : 2];
			inflateTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {-5}, -287048703,
					-101918199)) > 1 ? 1 : 0] = int.class;
			inflateTypes[Integer.parseInt(StringCipher.decryptBytes5(-464405313, new byte[] {}, -913606019,
					1409151023)) > 0 ? 1 : 0] = ViewGroup.class;
			Method inflateMethod = inflater.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {}, -776789509,
					1785424321, 1677246419, -722450181), inflateTypes);
			Object[] inflateArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(-660537094, -1110239347,
					new byte[] {}, -411144226, -406909108)) > 1 ? 2 : 1];
			inflateArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {-5}, -287048703,
					-101918199)) > 1 ? 1 : 0] = R.layout.event_list_fragment;
			inflateArgs[Integer.parseInt(StringCipher.decryptBytes5(-464405313, new byte[] {}, -913606019,
					1409151023)) > 0 ? 1 : 0] = null;
			View mEventers = (View) inflateMethod.invoke(inflater, inflateArgs);

			Class[] findTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-464405313, new byte[] {},
					-913606019, 1409151023)) > 0 ? 1 : 0];
			findTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {-5}, -287048703,
					-101918199)) > 1 ? 1 : 0] = int.class;
			Method findMethod = mEventers.getClass().getMethod(StringCipher.decryptBytes5(-359275537, new byte[] {},
					1022913097, 1967925137), findTypes);
			Object[] findArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(-464405313, new byte[] {},
					-913606019, 1409151023)) > 0 ? 1 : 0];
			findArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {-5}, -287048703,
					-101918199)) > 1 ? 1 : 0] = R.id.ObservableScrollView;
			OScrollView = (ObservableScrollView) findMethod.invoke(mEventers, findArgs);

			// Registering the listener here means scroll handling begins as soon as the view is
			// attached.
			OScrollView.setListner(mScrollCallbacks);

			btn_scroll_top = (ImageButton)mEventers.getClass().getMethod(StringCipher.decryptBytes5(-359275537, new byte[] {}, 1022913097,
					1967925137), int.class).invoke(mEventers,R.id.btn_scroll_top);
			// Clicking the button scrolls the list back to the top through setScrollTop.
			btn_scroll_top.getClass().getMethod(StringCipher.decryptBytes11(-1415559689, 1004554771, 363300969,
					new byte[] {}, -199722386), View.OnClickListener.class).invoke(btn_scroll_top, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setScrollTop();
				}
			});
			// The button starts out GONE, and the scroll listener changes it once the list moves.
			btn_scroll_top.getClass().getMethod(StringCipher.decryptBytes9(-1462625090,
					new byte[] {}, -863055516, -175479534, 1437627892),
					int.class).invoke(btn_scroll_top,View.GONE);

			lLoadBanner = (LinearLayout)mEventers.getClass().getMethod(StringCipher.decryptBytes5(-359275537, new byte[] {}, 1022913097,
					1967925137), int.class).invoke(mEventers,R.id.fragment_load_layout);
			FragmentManager childFragmentManager = getChildFragmentManager();
			// The load banner is a child fragment found by id through the child FragmentManager.
			// If the lookup returns null, every timer call in this class is skipped.
			mLoadBannerFragment = (LoadBannerFragment)childFragmentManager.getClass().getMethod(StringCipher.decryptBytes6(-857043516, -982343185, 145350053,
					new byte[] {}), int.class).invoke(childFragmentManager,R.id.fragment_load_banner);

			fLayout = (FrameLayout)mEventers.getClass().getMethod(StringCipher.decryptBytes5(-359275537, new byte[] {}, 1022913097,
					1967925137), int.class).invoke(mEventers, R.id.event_list_activity_list);

			FragmentActivity activity = getActivity();
			// Display width in pixels sets the item width. The item height is width times
			// 0.4888889, so a 1080 px wide screen gives (int) 528.00001 = 528.
			Resources resources = (Resources)activity.getClass().getMethod(StringCipher.decryptBytes12(-1607950203, 1026723511, -1940303121,
					-639734831, new byte[] {})).invoke(activity);
			int displayWidth = ((DisplayMetrics)resources.getClass().getMethod(StringCipher.decryptBytes5(-2132451201, new byte[] {}, 1565875342,
					1646063876)).invoke(resources)).widthPixels;

			// Creates the manager in list mode, drawing into fLayout, with a value read from
			// fLayout passed as the last int.
			this.m_nativeListMgr = new BannerView();
			this.m_nativeListMgr.initWithListener(getActivity(), Actions.BannerMode.LIST, null, fLayout,
					displayWidth, (int) (displayWidth * 0.4888889F),
					(Integer)fLayout.getClass().getMethod(StringCipher.decryptBytes6(-1688096623, 1620902761,
							-1318969657, new byte[] {})).invoke(fLayout),
					new BannerView.ResultListener() {
				
				// Logs the reload flag and result string joined from decrypted text parts through
				// reflective appends.
				@Override
				public void onResult(boolean isReloadCall, String strResult) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
					String logTag = StringCipher.decryptBytes1(new byte[] {}, 1691903079, -146082583);
					StringBuilder builder = new StringBuilder();
					String firstPart = StringCipher.decryptBytes12(-269858106, -672941645, 1232829858,
							-777713827, new byte[] {});

					Class[] stringTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-24219285, 864448685,
							1864250806, new byte[] {16})) > 0 ? 1 : 0];
					stringTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {-32}, 1390008975,
							2143674931, 1348349014)) > 1 ? 1 : 0] = String.class;
					Method appendString = builder.getClass().getMethod(StringCipher.decryptBytes11(1056506161,
							1428815715, 800988494, new byte[] {}, -350434506), stringTypes);
					Object[] stringArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(-24219285, 864448685,
							1864250806, new byte[] {16})) > 0 ? 1 : 0];
					stringArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {-32}, 1390008975,
							2143674931, 1348349014)) > 1 ? 1 : 0] = firstPart;
					StringBuilder withFirst = (StringBuilder) appendString.invoke(builder, stringArgs);

					Class[] flagTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-24219285, 864448685,
							1864250806, new byte[] {16})) > 0 ? 1 : 0];
					flagTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {-32}, 1390008975,
							2143674931, 1348349014)) > 1 ? 1 : 0] = boolean.class;
					Method appendFlag = withFirst.getClass().getMethod(StringCipher.decryptBytes11(1056506161,
							1428815715, 800988494, new byte[] {}, -350434506), flagTypes);
					Object[] flagArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(-24219285, 864448685,
							1864250806, new byte[] {16})) > 0 ? 1 : 0];
					flagArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {-32}, 1390008975,
							2143674931, 1348349014)) > 1 ? 1 : 0] = isReloadCall;
					StringBuilder withFlag = (StringBuilder) appendFlag.invoke(withFirst, flagArgs);

					String secondPart = StringCipher.decryptBytes3(-1199846783, 1348827614, new byte[] {});
					Class[] secondTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-24219285, 864448685,
							1864250806, new byte[] {16})) > 0 ? 1 : 0];
					secondTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {-32}, 1390008975,
							2143674931, 1348349014)) > 1 ? 1 : 0] = String.class;
					StringBuilder withSecond = (StringBuilder) withFlag.getClass().getMethod(
							StringCipher.decryptBytes11(1056506161, 1428815715, 800988494, new byte[] {},
									-350434506), secondTypes).invoke(withFlag, secondPart);
					StringBuilder withResult = (StringBuilder) withSecond.getClass().getMethod(
							StringCipher.decryptBytes11(1056506161, 1428815715, 800988494, new byte[] {},
									-350434506), String.class).invoke(withSecond, strResult);

					ReflectiveLogger.logPair(logTag,
							(String) withResult.getClass().getMethod(StringCipher.decryptBytes10(1829822701,
									1601151828, new byte[] {}, -116110294, 1147430148)).invoke(withResult));

					// On a reload result, a new Handler bound to the calling thread's Looper is
					// given a Runnable that calls checkViewCount, plus 500L. This re-checks items
					// after new ones arrive.
					if (isReloadCall) {
						Handler handler = new Handler();
						handler.getClass().getMethod(StringCipher.decryptBytes9(1666611007, new byte[] {}, 272170622,
								-1728301583, -288504792), Runnable.class,
								long.class).invoke(handler, new Runnable() {
							@Override
							public void run() {
								checkViewCount();
							}
						}, 500L);
					}
				}
			}, StringCipher.decryptBytes2(772178561, new byte[] {}, -473341674));

   			// Points the shared instance at the fragment whose view was just built.
   			mInstance = this;

			// Requests the load banner as soon as the view exists, in addition to the request from
			// setUserVisibleHint.
			onLoadBanner();

			return mEventers;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
     }
    
    /**
     * Stops the timer while paused, but only when the isSelected guard is set.
     */
    @Override
	public void onPause() {
		super.onPause();
		
		if (isSelected) {
			if (mLoadBannerFragment != null) mLoadBannerFragment.stopTimer();
		}
	}
	
	/**
	 * Restarts the timer on resume only if it was rolling before the pause.
	 */
	@Override
	public void onResume() {
		super.onResume();
		
		if (isSelected && mIsRolling) {
			if (mLoadBannerFragment != null) mLoadBannerFragment.startTimer();
		}
	}

    
    @Override
	public void onDestroy() {
		super.onDestroy();

		onFinish();
    }
    
    /**
     * Releases the list manager. Afterward checkViewCount returns early and the scroll listener
     * skips its item check, because both test for null.
     */
    public void onFinish() {

    	ReflectiveLogger.logPair(StringCipher.decryptBytes4(new byte[] {}, 453693657,
				1853851542, -1423628508),
				StringCipher.decryptBytes6(175923091, -40754455, 1468371859,
				new byte[] {}));
    	
    	if (this.m_nativeListMgr != null) {
			this.m_nativeListMgr.reset();
			this.m_nativeListMgr = null;
		}
    }
    

	/**
	 * Checks the window from scrollY to scrollY plus the view height against the item list. Each
	 * item not yet selected is either left for a later call or passed to loadItem. It returns
	 * early when there is no manager or no items.
	 */
	final void checkViewCount() {
		try {
			int fStart = OScrollView.getScrollY();
			int fEnd = OScrollView.getHeight() + fStart;

			int i = -1;
			int fRealCnt = 0;
			
			if (m_nativeListMgr == null) {
				return;
			}

			fRealCnt = m_nativeListMgr.getItemCount();

			if (fRealCnt <= 0) {
				return;
			}

			// Checks only when the visible bottom is past a value read from fLayout. Otherwise no
			// item is examined and mLineViewDone stays false.
			if (fEnd > ((Integer) fLayout.getClass().getMethod(StringCipher.decryptBytes4(new byte[] {}, 429278984,
					-1357205028, -2140771901),
					new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {-5}, -287048703, -101918199)) > 1 ? 1 : 0])
					.invoke(fLayout,
					new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {-5}, -287048703, -101918199)) > 1 ? 1 : 0]))) {
				int fNowCnt = Integer.parseInt(StringCipher.decryptBytes1(new byte[] {-5}, -287048703,
						-101918199)) > 1 ? 1 : 0;

				// fNowCnt starts at the same value as i and grows once per item not skipped. For
				// example, with 3 items and none skipped it ends at 3 whatever the start index, so
				// equality below means no item was left behind.
				for (i = Integer.parseInt(StringCipher.decryptBytes1(new byte[] {-5}, -287048703,
						-101918199)) > 1 ? 1 : 0; i < fRealCnt; i++) {

					if (!m_nativeListMgr.isItemSelected(i)) {
						RelativeLayout rLinearLayout = m_nativeListMgr.getItemLayout(i);

						// Items whose middle is still below the visible area are skipped for now
						if (fEnd <= ((Integer) fLayout.getClass().getMethod(StringCipher.decryptBytes4(new byte[] {},
								429278984, -1357205028, -2140771901),
								new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {-5}, -287048703,
										-101918199)) > 1 ? 1 : 0])
								.invoke(fLayout,
								new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {-5}, -287048703,
										-101918199)) > 1 ? 1 : 0]))
								+ ((Integer) rLinearLayout.getClass().getMethod(StringCipher.decryptBytes4(new byte[] {},
								429278984, -1357205028, -2140771901),
								new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {-5}, -287048703,
										-101918199)) > 1 ? 1 : 0])
								.invoke(rLinearLayout,
								new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {-5}, -287048703,
										-101918199)) > 1 ? 1 : 0]))
								+ ((Integer) rLinearLayout.getClass().getMethod(StringCipher.decryptBytes4(new byte[] {},
								-32561868, 1907352782, -1850883683),
								new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {-5}, -287048703,
										-101918199)) > 1 ? 1 : 0])
								.invoke(rLinearLayout,
								new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {-5}, -287048703,
										-101918199)) > 1 ? 1 : 0])) / 2) {
							continue;
						}

						// Loads item i using a decrypted string argument. Items already selected
						// are counted without reloading.
						m_nativeListMgr.loadItem(StringCipher.decryptBytes6(1284483416, -265260881, 566794922,
								new byte[] {}), i);
					}

					fNowCnt++;
				}

				// Once all items are counted, the flag stops further calls from the scroll
				// listener. A skipped item keeps it false, so the next scroll tries again.
				if (fNowCnt == fRealCnt) {
					mLineViewDone = true;

					ReflectiveLogger.logPair(StringCipher.decryptBytes4(new byte[] {}, 453693657,
							1853851542, -1423628508),
							StringCipher.decryptBytes2(1152095511,
									new byte[] {}, 445900159));
				}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows checked exceptions from reflective calls without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Never returns normally. The RuntimeException return type only lets callers write "throw
		// sneakyThrow(...)" so the compiler accepts the path.
		throw (T) thrown;
	}
}
