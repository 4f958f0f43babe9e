/*
 * Shows a single-page coach-mark tutorial in a ViewPager and records the user's choices in the
 * shared PreferenceStore2 instance. onCreate wires every view: a checkbox and a text tap each
 * write a flag, a page listener toggles the no_today row and the page dots, and start_main closes
 * the screen. Many view calls go through reflection, with method names and array sizes taken from
 * StringCipher.decode results, and every exception they raise is rethrown unchanged through
 * rethrow. TutorialPagerAdapter builds one page per GUIDE_LIST entry and shares that array with
 * the activity for its count and bounds.
 */
package com.fenlera.svc.gift.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlera.R;

import java.lang.reflect.Method;

import unnamed.LockGuardActivity;
import unnamed.PreferenceStore2;
import unnamed.StringCipher;
import unnamed.ViewHelper;

public class GiftSimpleSetupTutorialActivity extends LockGuardActivity implements View.OnClickListener {

	/**
	 * One drawable per tutorial page; its length sets the adapter count, the number of dots and
	 * the navigation bounds, so with one entry there is exactly one page.
	 */
	private final int[] GUIDE_LIST = { R.drawable.img_coach_mark_present_01, };
	private ViewPager mViewPager;
	private PagerAdapter mPagerAdapter;

	/**
	 * Index of the page last reported by onPageSelected; starts at 0 and is read by onClick to
	 * step left or right.
	 */
	int pagePosition = 0;
	/**
	 * Filled in onCreate with one dot per page, in the same order as GUIDE_LIST.
	 */
	ImageView[] pagingImgArray;
	LinearLayout paging_layer;

	LinearLayout no_today;
	ImageView start_main;
	CheckBox checkBox_today;
	TextView finish_ad_content8;

	/**
	 * Copy of the launching intent; getString holds its "mainBt" extra and is null when that extra
	 * is absent.
	 */
	Intent intent;
	String getString, todayFull;

	/**
	 * Compared reflectively with getString on the last page to choose whether no_today is shown.
	 */
	String mainString = "main";

	/**
	 * Steps the pager one page for the intro_right or intro_left ids, bounded by GUIDE_LIST. With
	 * one entry, right needs 0 + 1 < 1 and left needs 0 > 0, so neither moves.
	 */
	@Override
	public void onClick(final View v) {
		int id = v.getId();
		if (id == R.id.intro_right) {
			if (pagePosition + 1 < GUIDE_LIST.length) {
				mViewPager.setCurrentItem(pagePosition + 1);
			}

		} else if (id == R.id.intro_left) {
			if (pagePosition > 0) {
				mViewPager.setCurrentItem(pagePosition - 1);
			}
		}
	}

	/**
	 * Does not call super, so the back key never finishes this activity; start_main is the only
	 * place in this class that calls finish.
	 */
	@Override
	public void onBackPressed() {
		return;
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_tutorial_activity);

		// The literal comparison 16908290 > 16908289 is always true, so ViewHelper is applied to
		// the android.R.id.content root.
		ViewHelper.from(this).applyTo((ViewGroup) findViewById(Integer.parseInt("16908290") > 16908289 ? android.R.id.content : android.R.id.checkbox));

		intent = new Intent(getIntent());
		getString = intent.getStringExtra("mainBt");
		mViewPager = (ViewPager) findViewById(R.id.pager);
		// The application context is enough here because the adapter only uses it to obtain a
		// LayoutInflater.
		mPagerAdapter = new TutorialPagerAdapter(getApplicationContext());
		mViewPager.setAdapter(mPagerAdapter);

		start_main = (ImageView) findViewById(R.id.start_main);

		paging_layer = (LinearLayout) findViewById(R.id.paging_layer);

		no_today = (LinearLayout) findViewById(R.id.no_today);
		// 0 is View.VISIBLE, so the no_today row starts shown.
		no_today.setVisibility(0);

		checkBox_today = (CheckBox) findViewById(R.id.checkBox_today);
		// The box starts checked and flag C is written true at once, so the stored flag matches
		// the box before the user touches it.
		checkBox_today.setChecked(true);
		PreferenceStore2.getInstance(getBaseContext()).setFlagC(true);

		// Writes flag C only when a no-argument method, found on the button by a decoded name,
		// returns the checkBox_today id; enabled starts true and is cleared when the decoded
		// integer for the current branch fails its threshold.
		checkBox_today.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
				try {
					String methodName = StringCipher.decode(513381616, 468791982, new byte[] {}, -1246691393);
					boolean enabled = true;
					// The Class and Object arrays are sized 0 or 1 from the same decoded
					// comparison, so the parameter list and the argument list always agree in
					// length.
					if (((Integer) buttonView.getClass().getMethod(methodName,
							new Class<?>[Integer.parseInt(StringCipher.decode(-337877674, new byte[] { 116 }, -1791618345)) > 1 ? 1 : 0])
							.invoke(buttonView,
									new Object[Integer.parseInt(StringCipher.decode(-337877674, new byte[] { 116 }, -1791618345)) > 1 ? 1 : 0]))
							.intValue() == R.id.checkBox_today) {
						PreferenceStore2 prefs;
						if (isChecked) {
							prefs = PreferenceStore2.getInstance(getBaseContext());
							if (Integer.parseInt(StringCipher.decode(new byte[] { 90 }, -1203837211, 19621126, -169304405, 1075078753)) <= 0) {
								enabled = false;
							}

						} else {
							prefs = PreferenceStore2.getInstance(getBaseContext());
							if (Integer.parseInt(StringCipher.decode(-337877674, new byte[] { 116 }, -1791618345)) <= 1) {
								enabled = false;
							}
						}
						// Both branches fetch the same singleton, so only enabled differs between
						// a check and an uncheck.
						prefs.setFlagC(enabled);
					}
				} catch (Throwable e) {
					throw rethrow(e);
				}
			}
		});

		finish_ad_content8 = (TextView) findViewById(R.id.finish_ad_content8);
		// A tap on this text calls a one-boolean method on the checkbox through reflection and
		// then records flag B.
		finish_ad_content8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				try {
					String methodName = StringCipher.decode(-467593345, 1792089898, new byte[] {});
					boolean enabled = true;
					PreferenceStore2 prefs;
					// The branch is chosen by the Boolean returned from a no-argument method on
					// checkBox_today.
					if ((Boolean) checkBox_today.getClass().getMethod(methodName,
							new Class<?>[Integer.parseInt(StringCipher.decode(457271533, -24828027, new byte[] {})) > 1 ? 1 : 0])
							.invoke(checkBox_today,
									new Object[Integer.parseInt(StringCipher.decode(457271533, -24828027, new byte[] {})) > 1 ? 1 : 0])) {
						// On this path the boolean passed to the checkbox and enabled both come
						// from the same decoded integer compared with 1, so they always end up
						// equal.
						boolean value = Integer.parseInt(StringCipher.decode(457271533, -24828027, new byte[] {})) > 1;
						String valueMethodName = StringCipher.decode(-660000088, -537068441, 509790369, new byte[] {}, -1721071302);
						Class<?>[] types = new Class<?>[Integer.parseInt(StringCipher.decode(new byte[] {}, -606790671, -241222708, 1912410444)) > 0 ? 1 : 0];
						types[Integer.parseInt(StringCipher.decode(457271533, -24828027, new byte[] {})) > 1 ? 1 : 0] = boolean.class;
						Method method = checkBox_today.getClass().getMethod(valueMethodName, types);
						Object[] args = new Object[Integer.parseInt(StringCipher.decode(new byte[] {}, -606790671, -241222708, 1912410444)) > 0 ? 1 : 0];
						args[Integer.parseInt(StringCipher.decode(457271533, -24828027, new byte[] {})) > 1 ? 1 : 0] = value;
						method.invoke(checkBox_today, args);
						prefs = PreferenceStore2.getInstance(getBaseContext());
						if (Integer.parseInt(StringCipher.decode(457271533, -24828027, new byte[] {})) <= 1) {
							enabled = false;
						}

					} else {
						// Here the boolean comes from a different decoded integer and enabled is
						// never cleared, so flag B is always written true on this path.
						boolean value = Integer.parseInt(StringCipher.decode(new byte[] {}, -606790671, -241222708, 1912410444)) > 0;
						String valueMethodName = StringCipher.decode(-660000088, -537068441, 509790369, new byte[] {}, -1721071302);
						Class<?>[] types = new Class<?>[Integer.parseInt(StringCipher.decode(new byte[] {}, -606790671, -241222708, 1912410444)) > 0 ? 1 : 0];
						types[0] = boolean.class;
						// The boolean is passed straight through invoke's varargs as the single
						// argument.
						checkBox_today.getClass().getMethod(valueMethodName, types).invoke(checkBox_today, value);
						prefs = PreferenceStore2.getInstance(getBaseContext());
					}
					// Flag B is written once, after whichever branch ran.
					prefs.setFlagB(enabled);
				} catch (Throwable e) {
					throw rethrow(e);
				}
			}
		});

		// One dot per page; 8 is View.GONE, so the whole indicator layer stays hidden however many
		// dots are added.
		pagingImgArray = new ImageView[GUIDE_LIST.length];

		// switch indicator
		for (int i = 0; i < GUIDE_LIST.length; i++) {
			ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			ImageView mImg = new ImageView(this);
			mImg.setLayoutParams(lp);
			mImg.setImageResource(R.drawable.dotimage);
			mImg.setPadding(5, 0, 5, 0);
			pagingImgArray[i] = mImg;
			paging_layer.addView(pagingImgArray[i]);
			paging_layer.setVisibility(8);
		}
		// The first dot starts unselected; onPageSelected sets the selection later.
		pagingImgArray[0].setSelected(false);

		mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(final int position) {
				try {
					// Stored before branching so onClick steps from the newly shown page.
					pagePosition = position;

					// Position 0 is tested first, so with a single page this branch always wins
					// and passes 8 to a one-int method on no_today; the last-page branch is never
					// reached.
					if (pagePosition == 0) {
						String methodName = StringCipher.decode(-2001871613, -1110296470, -1461945556, new byte[] {});
						Class<?>[] types = new Class<?>[Integer.parseInt(StringCipher.decode(893495600, 994469256, new byte[] {}, 1187626715)) > 0 ? 1 : 0];
						types[Integer.parseInt(StringCipher.decode(1770628519, -110610798, -1029945046, 694155717, new byte[] { 25 })) > 1 ? 1 : 0] = int.class;
						Method method = no_today.getClass().getMethod(methodName, types);
						Object[] args = new Object[Integer.parseInt(StringCipher.decode(893495600, 994469256, new byte[] {}, 1187626715)) > 0 ? 1 : 0];
						args[Integer.parseInt(StringCipher.decode(1770628519, -110610798, -1029945046, 694155717, new byte[] { 25 })) > 1 ? 1 : 0] = 8;
						method.invoke(no_today, args);

					} else if (pagePosition == GUIDE_LIST.length
							- (Integer.parseInt(StringCipher.decode(893495600, 994469256, new byte[] {}, 1187626715)) > 0 ? 1 : 0)) {
						String methodName = StringCipher.decode(654345880, -1858376833, 1294032518, new byte[] {}, -1019012603);
						Class<?>[] types = new Class<?>[Integer.parseInt(StringCipher.decode(893495600, 994469256, new byte[] {}, 1187626715)) > 0 ? 1 : 0];
						types[Integer.parseInt(StringCipher.decode(1770628519, -110610798, -1029945046, 694155717, new byte[] { 25 })) > 1 ? 1 : 0] = Object.class;
						Method method = mainString.getClass().getMethod(methodName, types);
						Object[] args = new Object[Integer.parseInt(StringCipher.decode(893495600, 994469256, new byte[] {}, 1187626715)) > 0 ? 1 : 0];
						args[Integer.parseInt(StringCipher.decode(1770628519, -110610798, -1029945046, 694155717, new byte[] { 25 })) > 1 ? 1 : 0] = getString;

						// The Boolean from a one-Object method on mainString, given getString,
						// chooses between passing 8 or 0 to no_today.
						if ((Boolean) method.invoke(mainString, args)) {
							String visibilityMethodName = StringCipher.decode(-2001871613, -1110296470, -1461945556, new byte[] {});
							Class<?>[] visibilityTypes = new Class<?>[Integer.parseInt(StringCipher.decode(893495600, 994469256, new byte[] {}, 1187626715)) > 0 ? 1 : 0];
							visibilityTypes[0] = int.class;
							no_today.getClass().getMethod(visibilityMethodName, visibilityTypes).invoke(no_today, 8);

						} else {
							no_today.getClass()
									.getMethod(StringCipher.decode(-2001871613, -1110296470, -1461945556, new byte[] {}), int.class)
									.invoke(no_today, 0);
						}

					} else {
						// Pages between the first and the last pass 8 to no_today.
						no_today.getClass()
								.getMethod(StringCipher.decode(-2001871613, -1110296470, -1461945556, new byte[] {}), int.class)
								.invoke(no_today, 8);
					}
					// Selects the dot at position % GUIDE_LIST.length and deselects the rest; with
					// one page, position 0 maps to dot 0.
					for (int i = 0; i < GUIDE_LIST.length; i++) {
						if (position % GUIDE_LIST.length == i) {
							ImageView dot = pagingImgArray[i];
							dot.getClass().getMethod(StringCipher.decode(new byte[] {}, 71644056, 1681100485), boolean.class).invoke(dot, true);

						} else {
							ImageView dot = pagingImgArray[i];
							dot.getClass().getMethod(StringCipher.decode(new byte[] {}, 71644056, 1681100485), boolean.class).invoke(dot, false);

						}

					}
				} catch (Throwable e) {
					throw rethrow(e);
				}

			}

			@Override
			public void onPageScrolled(final int arg0, final float arg1, final int arg2) {

			}

			@Override
			public void onPageScrollStateChanged(final int arg0) {

			}

		});
		start_main.setOnClickListener(new View.OnClickListener() {


			@Override
			public void onClick(final View v) {
				finish();
			}
		});

	}

	private CompoundButton.OnCheckedChangeListener OnCheckedChangeListener() {
		return null;
	}

	// Rethrows any throwable without wrapping it or declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}


	/**
	 * Creates page views on demand from GUIDE_LIST and keeps no list of its own; each page's view
	 * is also its key object.
	 */
	private class TutorialPagerAdapter extends PagerAdapter {
		private LayoutInflater mInflater;

		public TutorialPagerAdapter(final Context c) {
			super();
			mInflater = LayoutInflater.from(c);
		}

		@Override
		public int getCount() {
			return GUIDE_LIST.length;
		}

		@Override
		public Object instantiateItem(final ViewGroup pager, final int position) {
			// Calls a method found on the inflater by a decoded name with intro_guide_fragment and
			// a null second argument, then a one-int method on the result with intro_guide_bg, to
			// reach the page's ImageView.
			try {
				String inflateMethodName = StringCipher.decode(-539885565, -765121648, new byte[] {}, 1942440039);
				Class<?>[] types = new Class<?>[Integer.parseInt(StringCipher.decode(new byte[] {}, 1666833939, 1491117762)) > 1 ? 2 : 1];
				types[Integer.parseInt(StringCipher.decode(-1431174131, 159081919, new byte[] {})) > 1 ? 1 : 0] = int.class;
				types[Integer.parseInt(StringCipher.decode(1661402666, 49728494, new byte[] {}, 863560419)) > 0 ? 1 : 0] = ViewGroup.class;
				Method inflateMethod = mInflater.getClass().getMethod(inflateMethodName, types);
				Object[] args = new Object[Integer.parseInt(StringCipher.decode(new byte[] {}, 1666833939, 1491117762)) <= 3 ? 2 : 3];
				args[Integer.parseInt(StringCipher.decode(-1431174131, 159081919, new byte[] {})) > 1 ? 1 : 0] = R.layout.intro_guide_fragment;
				args[Integer.parseInt(StringCipher.decode(1661402666, 49728494, new byte[] {}, 863560419)) > 0 ? 1 : 0] = null;
				View v = (View) inflateMethod.invoke(mInflater, args);

				String lookupMethodName = StringCipher.decode(new byte[] {}, -234927274, 125595387, 1256495642);
				Class<?>[] lookupTypes = new Class<?>[Integer.parseInt(StringCipher.decode(1661402666, 49728494, new byte[] {}, 863560419)) > 0 ? 1 : 0];
				lookupTypes[Integer.parseInt(StringCipher.decode(-1431174131, 159081919, new byte[] {})) > 1 ? 1 : 0] = int.class;
				Method lookupMethod = v.getClass().getMethod(lookupMethodName, lookupTypes);
				Object[] lookupArgs = new Object[Integer.parseInt(StringCipher.decode(1661402666, 49728494, new byte[] {}, 863560419)) > 0 ? 1 : 0];
				lookupArgs[Integer.parseInt(StringCipher.decode(-1431174131, 159081919, new byte[] {})) > 1 ? 1 : 0] = R.id.intro_guide_bg;
				ImageView iv = (ImageView) (View) lookupMethod.invoke(v, lookupArgs);

				// Only an index equal to position receives a drawable, so a position outside
				// GUIDE_LIST leaves the image as inflated.
				for (int i = 0; i < GUIDE_LIST.length; i++) {
					if (position == i) {
						iv.getClass()
								.getMethod(StringCipher.decode(-256505637, 208127365, new byte[] {}, -1055692120), int.class)
								.invoke(iv, GUIDE_LIST[i]);
					}
				}

				// Passes v and 0 to a (View, int) method on the pager; v is returned because
				// isViewFromObject compares page views with this key.
				ViewPager viewPager = (ViewPager) pager;
				viewPager.getClass()
						.getMethod(StringCipher.decode(new byte[] {}, 1830348302, -1466251161, 1593649818), View.class, int.class)
						.invoke(viewPager, v, 0);

				return v;
			} catch (Throwable e) {
				throw rethrow(e);
			}
		}

		@Override
		public void destroyItem(final ViewGroup pager, final int position, final Object view) {
			// Passes the page's view to a one-View method on the pager, undoing what
			// instantiateItem attached.
			try {
				ViewPager viewPager = (ViewPager) pager;
				View itemView = (View) view;
				String methodName = StringCipher.decode(-2056736323, 592004731, new byte[] {});
				Class<?>[] types = new Class<?>[Integer.parseInt(StringCipher.decode(1661402666, 49728494, new byte[] {}, 863560419)) > 0 ? 1 : 0];
				types[Integer.parseInt(StringCipher.decode(-1431174131, 159081919, new byte[] {})) > 1 ? 1 : 0] = View.class;
				Method method = viewPager.getClass().getMethod(methodName, types);
				Object[] args = new Object[Integer.parseInt(StringCipher.decode(1661402666, 49728494, new byte[] {}, 863560419)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decode(-1431174131, 159081919, new byte[] {})) <= 1 ? 0 : 1] = itemView;
				method.invoke(viewPager, args);
			} catch (Throwable e) {
				throw rethrow(e);
			}
		}

		@Override
		public boolean isViewFromObject(final View pager, final Object obj) {
			// Returns one decoded comparison when the view and the key are the same object and
			// another when they differ.
			return pager == obj ? Integer.parseInt(StringCipher.decode(1661402666, 49728494, new byte[] {}, 863560419)) > 0
					: Integer.parseInt(StringCipher.decode(-1431174131, 159081919, new byte[] {})) > 1;
		}

		@Override
		public void startUpdate(final ViewGroup arg0) {
		}

		@Override
		public void finishUpdate(final ViewGroup arg0) {
		}

		@Override
		public void restoreState(final Parcelable arg0, final ClassLoader arg1) {
		}

		@Override
		public Parcelable saveState() {
			return null;
		}
	}

}
