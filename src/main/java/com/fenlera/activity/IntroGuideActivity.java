/*
 * Runs a swipeable four-page intro walkthrough: a ViewPager shows one image per entry of
 * GUIDE_T_LIST, a row of dot images marks the current page, two arrow images step backward and
 * forward, and start_main closes the screen. onCreate builds the pager, dots and listeners, and
 * most view calls go through reflection with failures passed to rethrow. The page-change listener
 * writes pagePosition, and onClick reads it to choose the neighbouring page. GUIDE_T_LIST's
 * length, via getGuidListCount, sets the page count, the dot count and the navigation bounds
 * together.
 */
package com.fenlera.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenlera.R;

import java.lang.reflect.Method;

import com.fenlera.preferences.MainData;
import unnamed.ScreenLogActivity;
import unnamed.StringCipher;

public class IntroGuideActivity extends ScreenLogActivity implements View.OnClickListener{

	/**
	 * Passed to MainData.setLogTag in onCreate.
	 */
	private final String TAG = IntroGuideActivity.class.getSimpleName();
	
	private MainData mMainData;
	
	private ViewPager mViewPager;
	private PagerAdapter mPagerAdapter;
	private ImageView intro_left,intro_right,start_main;
	private LinearLayout paging_layer;
	/**
	 * One dot per guide image; index i belongs to page i, which onPageSelected relies on when
	 * toggling selection.
	 */
	private ImageView[] pagingImgArray;
	/**
	 * Written only by onPageSelected and read by onClick, so arrow navigation always moves
	 * relative to the page last reported by the pager.
	 */
	private int pagePosition = 0;
	
	/**
	 * Returns GUIDE_T_LIST.length, which is 4 here; the adapter count, the dot array size and the
	 * arrow bounds all come from this one value.
	 */
	private int getGuidListCount() {
		int result = 0;
		
		result = GUIDE_T_LIST.length;
		
		return result;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, or they find nothing.
		setContentView(R.layout.intro_guide_activity);
		
		mMainData = MainData.getInstance(getApplicationContext());
		mMainData.setLogTag(TAG);		
		 
		this.mViewPager = (ViewPager) findViewById(R.id.pager);
		// The adapter's inflater is built from the application context rather than the activity.
		this.mPagerAdapter = new GuidePagerAdapter(getApplicationContext());
		// View calls are made through reflection; failures are rethrown unchanged
		try {
			Method method_setAdapter = this.mViewPager.getClass().getMethod("setAdapter", PagerAdapter.class);
			method_setAdapter.invoke(this.mViewPager, this.mPagerAdapter);
		} catch (Throwable e) {
			throw rethrow(e);
		}
		
		
		this.intro_left = (ImageView)findViewById(R.id.intro_left);
		this.intro_right = (ImageView)findViewById(R.id.intro_right);
		
		this.start_main = (ImageView)findViewById(R.id.start_main);
		
		paging_layer = (LinearLayout)findViewById(R.id.paging_layer);
		
		
		// Sized to the guide count so each page has exactly one dot.
		pagingImgArray = new ImageView[getGuidListCount()];
		
		for (int i = 0; i < getGuidListCount(); i++ ) {			
			
			ImageView imageView = new ImageView(this);
			
			
			ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
			
			try {
			    Method m1 = imageView.getClass().getMethod("setLayoutParams", ViewGroup.LayoutParams.class);
			    m1.invoke(imageView, param);
			} catch (Throwable e) { 
				throw rethrow(e);
			}
			
			// Every dot starts with the same drawable; only the selected flag set later tells the
			// current page apart.
			int dotresId = R.drawable.dotimage;
			try {
				Method m1 = imageView.getClass().getMethod("setImageResource", new Class[] {int.class});
			    m1.invoke(imageView, dotresId);
			} catch (Throwable e) { 
				throw rethrow(e);
			}
			
			
			try {
				Method m1 = imageView.getClass().getMethod("setPadding", new Class[] {int.class,int.class,int.class,int.class});
			    // setPadding takes pixels, so each dot gets 5 px on its left and right and none
			    // above or below.
			    m1.invoke(imageView, 5,0,5,0);
			} catch (Throwable e) { 
				throw rethrow(e);
			}
			
			// Stored before being added to the layout so the array index and the child order stay
			// the same.
			pagingImgArray[i] = imageView;
			
			try {
			    Method m1 = paging_layer.getClass().getMethod("addView", View.class);
			    m1.invoke(paging_layer, imageView);
			} catch (Throwable e) {
				throw rethrow(e);
			}
		}
		
		
		try {
		    Method m1 = intro_right.getClass().getMethod("setVisibility", int.class);
		    // Only the right arrow is shown here; the left arrow's visibility is left as it is
		    // until a page is selected.
		    m1.invoke(intro_right, View.VISIBLE);
		} catch (Throwable e) { 
			throw rethrow(e);
		}
		
		try {
		    // Marks the first dot for the starting page; with an empty GUIDE_T_LIST this index
		    // would throw.
		    Method m1 = pagingImgArray[0].getClass().getMethod("setSelected", boolean.class);
		    m1.invoke(pagingImgArray[0], true);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	
		try {
		    Method m1 = intro_right.getClass().getMethod("setOnClickListener", View.OnClickListener.class);
		    // Both arrows share this activity's onClick, which tells them apart by view id.
		    m1.invoke(intro_right, IntroGuideActivity.this);
		} catch (Throwable e) {
			throw rethrow(e);
		}
			
		try {
		    Method m1 = intro_left.getClass().getMethod("setOnClickListener", View.OnClickListener.class);
		    m1.invoke(intro_left, IntroGuideActivity.this);
		} catch (Throwable e) {
			throw rethrow(e);
		}
		
		ViewPager.OnPageChangeListener onPageChange = new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int position) {

				// Recorded first so that a click right after a swipe steps from the page now
				// shown.
				pagePosition = position;
				if(position == 0) {
					// Method names, array sizes and indexes come from encrypted constants
					try {
						// The argument arrays' lengths and the slot written are each picked by
						// comparing a parsed StringCipher value with a threshold (length 1 or 0,
						// index 0 or 1); the store only succeeds when the index is below the
						// length.
						String name = StringCipher.reveal(-99014846, new byte[]{}, -1054352816, 1981109742, -1866811828);
						Class[] argsClass = new Class[Integer.parseInt(StringCipher.decipher(-394899187, new byte[]{}, -1522291041, 966346730)) > 0 ? 1 : 0];
						argsClass[Integer.parseInt(StringCipher.unmask(-801620984, 1838594822, -1887640154, new byte[]{116})) > 1 ? 1 : 0] = int.class;
					    Method m1 = intro_left.getClass().getMethod(name, argsClass);
					    Object[] args = new Object[Integer.parseInt(StringCipher.decipher(-394899187, new byte[]{}, -1522291041, 966346730)) > 0 ? 1 : 0];
					    args[Integer.parseInt(StringCipher.unmask(-801620984, 1838594822, -1887640154, new byte[]{116})) > 1 ? 1 : 0] = View.GONE;
					    m1.invoke(intro_left, args);
					} catch (Throwable e) { 
						throw rethrow(e);
					}
					
					try {
						// The int handed to intro_right's method is 1 or 0, again picked by a
						// parsed StringCipher value.
						int visibility = Integer.parseInt(StringCipher.unmask(-801620984, 1838594822, -1887640154, new byte[]{116})) > 1 ? 1 : 0;
						String name = StringCipher.reveal(-99014846, new byte[]{}, -1054352816, 1981109742, -1866811828);
						Class[] argsClass = new Class[Integer.parseInt(StringCipher.decipher(-394899187, new byte[]{}, -1522291041, 966346730)) > 0 ? 1 : 0];
						argsClass[Integer.parseInt(StringCipher.unmask(-801620984, 1838594822, -1887640154, new byte[]{116})) > 1 ? 1 : 0] = int.class;
					    Method m1 = intro_right.getClass().getMethod(name, argsClass);
					    Object[] args = new Object[Integer.parseInt(StringCipher.decipher(-394899187, new byte[]{}, -1522291041, 966346730)) > 0 ? 1 : 0];
					    args[Integer.parseInt(StringCipher.unmask(-801620984, 1838594822, -1887640154, new byte[]{116})) > 1 ? 1 : 0] = visibility;
					    m1.invoke(intro_right, args);
					} catch (Throwable e) {
						throw rethrow(e);
					}
					
				} else if(position == (getGuidListCount() - (Integer.parseInt(StringCipher.decipher(-394899187, new byte[]{}, -1522291041, 966346730)) > 0 ? 1 : 0))) {
					try {
					    // Looks up a one-int method on intro_left by a name from
					    // StringCipher.reveal and passes View.VISIBLE, while intro_right gets
					    // View.GONE.
					    Method m1 = intro_left.getClass().getMethod(StringCipher.reveal(-99014846, new byte[]{}, -1054352816, 1981109742, -1866811828), int.class);
					    m1.invoke(intro_left, View.VISIBLE);
					} catch (Throwable e) { 
						throw rethrow(e);
					}
					
					try {
					    Method m1 = intro_right.getClass().getMethod(StringCipher.reveal(-99014846, new byte[]{}, -1054352816, 1981109742, -1866811828), int.class);
					    m1.invoke(intro_right, View.GONE);
					} catch (Throwable e) { 
						throw rethrow(e);
					}
				} else{
					try {
					    Method m1 = intro_left.getClass().getMethod(StringCipher.reveal(-99014846, new byte[]{}, -1054352816, 1981109742, -1866811828), int.class);
					    m1.invoke(intro_left, View.VISIBLE);
					} catch (Throwable e) { 
						throw rethrow(e);
					}
					
					try {
					    Method m1 = intro_right.getClass().getMethod(StringCipher.reveal(-99014846, new byte[]{}, -1054352816, 1981109742, -1866811828), int.class);
					    m1.invoke(intro_right, View.VISIBLE);
					} catch (Throwable e) { 
						throw rethrow(e);
					}
				}
				
				// Exactly one dot is selected: for position 2 of 4, 2 % 4 is 2, so dot 2 is set
				// true and dots 0, 1 and 3 false. The modulo leaves any position from 0 to count-1
				// unchanged.
				int dotLen = getGuidListCount();
				
				for ( int i = 0; i < dotLen; i++) {
					if ( position % getGuidListCount() == i) {
						
						try {
						    // The boolean method's name comes from StringCipher.decrypt; the same
						    // lookup serves both the select and deselect paths.
						    Method m1 = pagingImgArray[i].getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1632761747, -1078695100, 850536228), boolean.class);
						    m1.invoke(pagingImgArray[i], true);
						} catch (Throwable e) { 
							throw rethrow(e);
						}
						
					} else {
						
						try {
						    Method m1 = pagingImgArray[i].getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1632761747, -1078695100, 850536228), boolean.class);
						    m1.invoke(pagingImgArray[i], false);
						} catch (Throwable e) {
							throw rethrow(e);
						}
					}
				}
			}
			
			// Scroll progress and state are ignored; only the settled page matters.
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
				
			}
			
			@Override
			public void onPageScrollStateChanged(int arg0) {
				
				
			}
		};
		
		try {
		    // Registered after the dots and arrows exist, because the callback touches both.
		    Method m1 = mViewPager.getClass().getMethod("addOnPageChangeListener", ViewPager.OnPageChangeListener.class);
		    m1.invoke(mViewPager, onPageChange);
		} catch (Throwable e) { 
			throw rethrow(e);
		}
		
		
		View.OnClickListener startClickListener = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				finish();
				// finish() does not end this method, so setExitMode still runs, with 0 or 1 picked
				// by comparing a parsed StringCipher value with 0.
				mMainData.setExitMode(Integer.parseInt(StringCipher.decipher(1281889255, new byte[]{}, 1933307039, 1069995291)) <= 0 ? 0 : 1);
			}
		};
		
		try {
		    Method m1 = start_main.getClass().getMethod("setOnClickListener", View.OnClickListener.class);
		    m1.invoke(start_main, startClickListener);
		} catch (Throwable e) { 
			throw rethrow(e);
		}
		
	}	

	/**
	 * Empty and without super, so the back key does nothing and start_main is the only way out of
	 * this screen.
	 */
	@Override
	public void onBackPressed() {
	}

	@Override
	public void onClick(View v) {
		
		int id = 0;
		try {
		    Method m1 = v.getClass().getMethod("getId");
		    // The id is read reflectively and unboxed; it stays 0 only if the lookup throws, and
		    // then rethrow propagates the error anyway.
		    id = (Integer) m1.invoke(v);
		} catch (Throwable e) { 
			throw rethrow(e);
		}
		
		if(id == R.id.intro_right){
			
			// Advances only below the last index: with 4 pages, pagePosition 3 ignores the click.
			// setCurrentItem in turn fires onPageSelected, which updates pagePosition.
			if ( this.pagePosition < getGuidListCount() - 1) { 
				
				try {
				    Method m1 = mViewPager.getClass().getMethod("setCurrentItem", new Class[] {int.class});
				    m1.invoke(mViewPager, this.pagePosition + 1);
				} catch (Throwable e) { 
					throw rethrow(e);
				}
			}
			
		} else if(id == R.id.intro_left) {
			
			// Steps back unless already on page 0.
			if ( this.pagePosition > 0 ) { 
				
				try {
				    Method m1 = mViewPager.getClass().getMethod("setCurrentItem", new Class[] {int.class});
				    m1.invoke(mViewPager, this.pagePosition - 1);
				} catch (Throwable e) { 
					throw rethrow(e);
				}
			}
		}
	}
	
	// Rethrows any throwable without wrapping it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as an unchecked type at each call site, so checked exceptions escape
		// without being declared. Errors from invoked view methods arrive as
		// InvocationTargetException, and that wrapper is what propagates. Callers write throw
		// rethrow(e) so the compiler treats the catch block as ending.
		throw (T) thrown;
	}
	
	/**
	 * Creates each page's view on demand from intro_guide_fragment and removes it again, using the
	 * view itself as the key object.
	 */
	private class GuidePagerAdapter extends PagerAdapter{
		
		private LayoutInflater inflater;
		
		public GuidePagerAdapter(Context context){
			this.inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return getGuidListCount();
		}

		@Override
		public boolean isViewFromObject(View v, Object o) {
			// Each branch returns the outcome of comparing a parsed StringCipher value with a
			// threshold, so the result for a matching or non-matching pair is set by those values
			// rather than written as a literal.
			return v == o
					? Integer.parseInt(StringCipher.restore(1621558399, -611769713, new byte[]{-17}, 971245829, 279956264)) > 0
					: Integer.parseInt(StringCipher.unscramble(new byte[]{-107}, 1293115852, -1980670154, 1351843648, 1142873065)) > 1;
		}
		
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			
			int id = R.layout.intro_guide_fragment;
			try {
				// The inflater method is found by a name from StringCipher and gets two slots, the
				// layout id and a null parent, each placed at an index picked by a parsed
				// StringCipher value.
				String inflateName = StringCipher.decipher(553399155, new byte[]{}, -165590823, 1330282501);
				Class[] argsClass = new Class[Integer.parseInt(StringCipher.decode(new byte[]{}, 1024338431, -2049851590)) > 1 ? 2 : 1];
				argsClass[Integer.parseInt(StringCipher.unscramble(new byte[]{-107}, 1293115852, -1980670154, 1351843648, 1142873065)) > 1 ? 1 : 0] = int.class;
				argsClass[Integer.parseInt(StringCipher.restore(1621558399, -611769713, new byte[]{-17}, 971245829, 279956264)) > 0 ? 1 : 0] = ViewGroup.class;
			    Method m1 = inflater.getClass().getMethod(inflateName, argsClass);
			    Object[] args = new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, 1024338431, -2049851590)) > 1 ? 2 : 1];
			    args[Integer.parseInt(StringCipher.unscramble(new byte[]{-107}, 1293115852, -1980670154, 1351843648, 1142873065)) > 1 ? 1 : 0] = id;
			    args[Integer.parseInt(StringCipher.restore(1621558399, -611769713, new byte[]{-17}, 971245829, 279956264)) > 0 ? 1 : 0] = null;
			    Object retobj = m1.invoke(inflater, args);
			    final View view = (View) retobj;
			
			int id2 = R.id.intro_guide_bg;
			// The page view is searched for intro_guide_bg through a one-int method named by
			// StringCipher.decode, and the result is cast to ImageView.
			String findName = StringCipher.decode(new byte[]{}, -126859901, 792698096);
			Class[] argsClass2 = new Class[Integer.parseInt(StringCipher.restore(1621558399, -611769713, new byte[]{-17}, 971245829, 279956264)) > 0 ? 1 : 0];
			argsClass2[Integer.parseInt(StringCipher.unscramble(new byte[]{-107}, 1293115852, -1980670154, 1351843648, 1142873065)) > 1 ? 1 : 0] = int.class;
			Method m12 = view.getClass().getMethod(findName, argsClass2);
			Object[] args2 = new Object[Integer.parseInt(StringCipher.restore(1621558399, -611769713, new byte[]{-17}, 971245829, 279956264)) > 0 ? 1 : 0];
			args2[Integer.parseInt(StringCipher.unscramble(new byte[]{-107}, 1293115852, -1980670154, 1351843648, 1142873065)) > 1 ? 1 : 0] = id2;
		    Object retobj2 = m12.invoke(view, args2);
		    ImageView imageView = (ImageView) retobj2;
		    
			// Positions at or past the list length keep the layout's default image.
			if(position < GUIDE_T_LIST.length){
				
				int resId = GUIDE_T_LIST[position];
				
				Method m13 = imageView.getClass().getMethod(StringCipher.reveal(321787588, new byte[]{}, 1480863659, 645338395, 2094760338), new Class[] {int.class});
			    m13.invoke(imageView, resId);
			}
			
			 // The container is cast to ViewPager, and the new view is passed with index 0 to a
			 // method named by StringCipher.unpack. The same view is returned as the page key that
			 // destroyItem later receives.
			 Method m14 = ((ViewPager) container).getClass().getMethod(StringCipher.unpack(-2072113290, -1747293893, 1607399084, -635053554, new byte[]{}), new Class[] {View.class,int.class});
			 m14.invoke(((ViewPager) container), view, 0);
			
			return view;
			    
			} catch (Throwable e) { 
				// One catch covers the whole inflate-find-set-add sequence, so any step failing
				// aborts the page.
				throw rethrow(e);
			}
		}
		
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			
			try {
				ViewPager pager = (ViewPager) container;
				View view = (View) object;
				// The view passed in is the object instantiateItem returned, and it goes to a
				// one-View method on the pager named by StringCipher.decrypt.
				String removeName = StringCipher.decrypt(new byte[]{}, 1156400428, 851563307, 1515994273);
				Class[] argsClass = new Class[Integer.parseInt(StringCipher.restore(1621558399, -611769713, new byte[]{-17}, 971245829, 279956264)) > 0 ? 1 : 0];
				argsClass[Integer.parseInt(StringCipher.unscramble(new byte[]{-107}, 1293115852, -1980670154, 1351843648, 1142873065)) > 1 ? 1 : 0] = View.class;
				Method m12 = pager.getClass().getMethod(removeName, argsClass);
				Object[] args = new Object[Integer.parseInt(StringCipher.restore(1621558399, -611769713, new byte[]{-17}, 971245829, 279956264)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.unscramble(new byte[]{-107}, 1293115852, -1980670154, 1351843648, 1142873065)) <= 1 ? 0 : 1] = view;
				m12.invoke(pager, args);
			} catch (Throwable e) {
				throw rethrow(e);
			}
		}

		@Override
		public void finishUpdate(ViewGroup arg0) {
		}

		@Override
		public void restoreState(Parcelable arg0, ClassLoader arg1) {
		}

		@Override
		public Parcelable saveState() {
			// Returning null means no adapter state is saved, and restoreState above ignores
			// whatever it gets.
			return null;
		}

		@Override
		public void startUpdate(ViewGroup arg0) {
		}
		
	}
	
	/**
	 * An instance field with an initializer, so it is filled when the activity is constructed,
	 * before onCreate reads its length; adding a drawable adds a page and a dot.
	 */
	private final int[] GUIDE_T_LIST = {
			R.drawable.img_walkthroughs_01,
			R.drawable.img_walkthroughs_02,
			R.drawable.img_walkthroughs_03,
			R.drawable.img_walkthroughs_04,
	};
	
}
