/*
 * Shows a swipeable guide screen for the gift section, with one ViewPager page per drawable in
 * GUIDE_LIST, rendered by the inner GuidePagerAdapter. onCreate wires things in a fixed order: it
 * copies the launching intent to read the "mainBt" extra, installs the adapter, sets up the
 * "today" checkbox, builds the dot row and registers the listeners. The checkbox and its label
 * both end by writing a boolean to PreferenceStore2 through setFlagB. The page listener passes an
 * int to a method on no_today, chosen by position and by comparing the extra with mainString. Many
 * steps call methods looked up by names from StringCipher through reflection, and every failure is
 * rethrown unchecked.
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

/**
 * 마이선물 튜토리얼
 */
public class GiftTutorialActivity extends LockGuardActivity implements android.view.View.OnClickListener {
	
	/**
	 * Index of the last page reported by onPageSelected, starting at 0; onClick uses it to keep
	 * left and right navigation inside the page range.
	 */
	int pagePosition = 0;
	/**
	 * One dot view per GUIDE_LIST entry, filled in onCreate and updated on each page change so
	 * that only the current page's dot is selected.
	 */
	ImageView[] pagingImgArray;

	LinearLayout paging_layer;
	LinearLayout no_today;

    private ViewPager mViewPager;
    private PagerAdapter mPagerAdapter;
    /**
     * Page drawables; its length sets getCount, the number of dots and the last-page test, so
     * adding an entry adds a page and a dot together.
     */
    private final int[] GUIDE_LIST = {R.drawable.img_coach_mark_present_02};

    ImageView start_main;
    
    //메인에서 넘어온 정보 저장위해서 사용
    Intent intent; 
    //오늘하루 ~ 체크하는 인식위해
    CheckBox checkBox_today;
    TextView finish_ad_content8;
    
    //메인에서 넘어온 타입이 필요하다.
    String getString;
    
    /**
     * Compared with the "mainBt" extra when the last page is selected, to choose the int passed to
     * no_today.
     */
    String mainString = "main";
    
    String todayFull;
    
    /**
     * The back key does nothing here, so the screen closes only through the start_main click,
     * which calls finish().
     */
    @Override
    public void onBackPressed(){
    	return;
    }
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The layout must be set before any findViewById call below, and ViewHelper is applied to
		// the whole content root.
		setContentView(R.layout.main_tutorial_activity);
		ViewHelper.from(this).applyTo((ViewGroup)findViewById(android.R.id.content));
		
		//넘어온 정보 메인 정보들 저장위해서
		intent = new Intent(getIntent());
	    // Null when the launching intent carries no "mainBt" extra.
	    getString = intent.getStringExtra("mainBt");
		
        mViewPager = (ViewPager) findViewById(R.id.pager);
        // The adapter's inflater is built from the application context, not from this activity.
        mPagerAdapter = new GuidePagerAdapter(getApplicationContext());
        mViewPager.setAdapter(mPagerAdapter);
        
        start_main = (ImageView)findViewById(R.id.start_main);
        paging_layer = (LinearLayout)findViewById(R.id.paging_layer);
        no_today = (LinearLayout)findViewById(R.id.no_today);
        no_today.setVisibility(View.VISIBLE);
        
        //오늘하루 ~ CheckBox 초기설정
        checkBox_today = (CheckBox)findViewById(R.id.checkBox_today);
        checkBox_today.setChecked(true);
        PreferenceStore2.getInstance(getBaseContext()).setFlagB(true);
        
        checkBox_today.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton button, boolean isChecked) {
				// Reads an int from the button through a method named by StringCipher, with
				// argument arrays whose length comes from a decoded comparison, and only acts when
				// it equals R.id.checkBox_today.
				try {
					String methodName = StringCipher.decodeTwoKeys(-1402028420, -1606931979, new byte[]{});
					boolean flag = true;
					int id = ((Integer) button.getClass().getMethod(methodName,
							new Class[Integer.parseInt(StringCipher.decodeBytesTwoKeys(new byte[]{}, -2132861076, -1711308749)) > 1 ? 1 : 0])
							.invoke(button,
							new Object[Integer.parseInt(StringCipher.decodeBytesTwoKeys(new byte[]{}, -2132861076, -1711308749)) > 1 ? 1 : 0])).intValue();
					if (id == R.id.checkBox_today) {
						PreferenceStore2 store;
						// flag starts true and is cleared only when the decoded number in the
						// taken branch fails its threshold; the branch result is what setFlagB
						// stores.
						if (isChecked) {
							store = PreferenceStore2.getInstance(GiftTutorialActivity.this.getBaseContext());
							if (Integer.parseInt(StringCipher.decodeThreeKeys(1845515647, -179026497, -1218409450, new byte[]{5})) <= 0) {
								flag = false;
							}
						} else {
							store = PreferenceStore2.getInstance(GiftTutorialActivity.this.getBaseContext());
							if (Integer.parseInt(StringCipher.decodeBytesTwoKeys(new byte[]{}, -2132861076, -1711308749)) <= 1) {
								flag = false;
							}
						}
						store.setFlagB(flag);
					}
				} catch (Throwable thrown) {
					// Reflection and parse failures leave the listener through rethrow without
					// being wrapped.
					throw rethrow(thrown);
				}
			}
		});
        finish_ad_content8 = (TextView)findViewById(R.id.finish_ad_content8);
        // Tapping the label text also drives the checkbox: it reads a Boolean from the box through
        // a reflected method, then calls a reflected setter with a boolean derived from a decoded
        // number.
        finish_ad_content8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//오늘하루 ~ CheckBox 체크 할떄 
				try {
					String methodName = StringCipher.decodeBytesThreeKeys(new byte[]{}, 2033111572, -2109155650, -499273219);
					boolean flag = true;
					PreferenceStore2 store;
					if ((Boolean) checkBox_today.getClass().getMethod(methodName,
							new Class[Integer.parseInt(StringCipher.decodeBytesTwoKeys(new byte[]{}, -1801563448, 1586383992)) > 1 ? 1 : 0])
							.invoke(checkBox_today,
							new Object[Integer.parseInt(StringCipher.decodeBytesTwoKeys(new byte[]{}, -1801563448, 1586383992)) > 1 ? 1 : 0])) {
						// The boolean handed to the setter in the checked branch is derived from
						// the same decoded comparison used for the array indexes.
						boolean value = Integer.parseInt(StringCipher.decodeBytesTwoKeys(new byte[]{}, -1801563448, 1586383992)) > 1;
						String setterName = StringCipher.decodeBytesThreeKeys(new byte[]{}, -1245444283, -1989704030, -146976028);
						Class[] types = new Class[Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[]{}, -2056118463,
								-1412628407, 833389544, 1687683165)) > 0 ? 1 : 0];
						// The slot index comes from a decoded comparison, so the array built just
						// above must be long enough for that index or an
						// ArrayIndexOutOfBoundsException follows.
						types[Integer.parseInt(StringCipher.decodeBytesTwoKeys(new byte[]{}, -1801563448, 1586383992)) > 1 ? 1 : 0] = boolean.class;
						Method method = checkBox_today.getClass().getMethod(setterName, types);
						Object[] args = new Object[Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[]{}, -2056118463,
								-1412628407, 833389544, 1687683165)) > 0 ? 1 : 0];
						args[Integer.parseInt(StringCipher.decodeBytesTwoKeys(new byte[]{}, -1801563448, 1586383992)) > 1 ? 1 : 0] = value;
						method.invoke(checkBox_today, args);
						store = PreferenceStore2.getInstance(getBaseContext());
						if (Integer.parseInt(StringCipher.decodeBytesTwoKeys(new byte[]{}, -1801563448, 1586383992)) <= 1) {
							flag = false;
						}
					}else {
						boolean value = Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[]{}, -2056118463,
								-1412628407, 833389544, 1687683165)) > 0;
						String setterName = StringCipher.decodeBytesThreeKeys(new byte[]{}, -1245444283, -1989704030, -146976028);
						Class[] types = new Class[Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[]{}, -2056118463,
								-1412628407, 833389544, 1687683165)) > 0 ? 1 : 0];
						// Here the slot is fixed at 0, unlike the checked branch.
						types[0] = boolean.class;
						// The single boolean is passed through invoke's varargs, not through a
						// prebuilt array.
						checkBox_today.getClass().getMethod(setterName, types).invoke(checkBox_today, value);
						store = PreferenceStore2.getInstance(getBaseContext());
					}
					// Both branches assign store before this call; flag can be cleared only in the
					// checked branch and stays true in the other.
					store.setFlagB(flag);
				} catch (Throwable thrown) {
					throw rethrow(thrown);
				}
			}
		});
        

		// 하단에 페이징 이미지
		pagingImgArray = new ImageView[GUIDE_LIST.length];
		// Each dot gets the same drawable and 5 pixels of horizontal padding; selection state is
		// what marks the current page.
		for ( int i = 0 ; i < GUIDE_LIST.length ; i++ ) {
			ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			ImageView imageView = new ImageView(this); // 이미지 생성
			imageView.setLayoutParams(params);
			imageView.setImageResource(R.drawable.dotimage);
			imageView.setPadding(5, 0, 5, 0);
			pagingImgArray[i] = imageView;
			paging_layer.addView(pagingImgArray[i]);
			// Runs on every pass, so the dot row ends hidden whatever GUIDE_LIST's length.
			paging_layer.setVisibility(View.GONE);
		}
		// Requires GUIDE_LIST to be non-empty; an empty list would throw here.
		pagingImgArray[0].setSelected(true);

       // paging change listener
       mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
    	   @Override
    	   public void onPageSelected(int position) {
    		   try {
   				// Stored before any reflective call, so onClick sees the new page even if a later
   				// step throws.
   				pagePosition = position;
   				// The int passed to no_today on the first page and on pages that are neither first
   				// nor last.
   				Integer value = 8;
   				
    	    	// The first page is tested before the last-page case, so with a single page only
    	    	// this branch runs.
    	    	if(position == 0){
    	    		String methodName = StringCipher.decodeSplitThreeKeys(1772720002, new byte[]{}, 126377779, -1914794224);
    	    		Class[] types = new Class[Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[]{}, 956418316, -558767351,
    	    				1110211655, -1275223397)) > 0 ? 1 : 0];
    	    		types[Integer.parseInt(StringCipher.decodeTwoKeys(-1638826562, 927314345, new byte[]{})) > 1 ? 1 : 0] = int.class;
    	    		Method method = no_today.getClass().getMethod(methodName, types);
    	    		Object[] args = new Object[Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[]{}, 956418316, -558767351,
    	    				1110211655, -1275223397)) > 0 ? 1 : 0];
    	    		args[Integer.parseInt(StringCipher.decodeTwoKeys(-1638826562, 927314345, new byte[]{})) > 1 ? 1 : 0] = value;
    	    		method.invoke(no_today, args);
    	    	}else{
    	    		// 마지막 페이지
    	    		if( position == (GUIDE_LIST.length - (Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[]{}, 956418316,
    	    				-558767351, 1110211655, -1275223397)) > 0 ? 1 : 0)) ) {
    	    			String methodName = StringCipher.decodeBytesTwoKeys(new byte[]{}, 225744384, -135670730);
    	    			Class[] types = new Class[Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[]{}, 956418316, -558767351,
    	    					1110211655, -1275223397)) > 0 ? 1 : 0];
    	    			types[Integer.parseInt(StringCipher.decodeTwoKeys(-1638826562, 927314345, new byte[]{})) > 1 ? 1 : 0] = Object.class;
    	    			// Invokes a reflected method on mainString with getString as its one
    	    			// Object argument; a true Boolean result passes value, otherwise 0 is
    	    			// passed.
    	    			Method method = mainString.getClass().getMethod(methodName, types);
    	    			Object[] args = new Object[Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[]{}, 956418316, -558767351,
    	    					1110211655, -1275223397)) > 0 ? 1 : 0];
    	    			args[Integer.parseInt(StringCipher.decodeTwoKeys(-1638826562, 927314345, new byte[]{})) > 1 ? 1 : 0] = getString;
        				if((Boolean) method.invoke(mainString, args)){
        					String setterName = StringCipher.decodeSplitThreeKeys(1772720002, new byte[]{}, 126377779, -1914794224);
        					Class[] setterTypes = new Class[Integer.parseInt(StringCipher.decodeBytesFourKeys(new byte[]{}, 956418316,
        							-558767351, 1110211655, -1275223397)) > 0 ? 1 : 0];
        					setterTypes[0] = int.class;
        					no_today.getClass().getMethod(setterName, setterTypes).invoke(no_today, value);
    					}else{
    						no_today.getClass()
    								.getMethod(StringCipher.decodeSplitThreeKeys(1772720002, new byte[]{}, 126377779, -1914794224), int.class)
    								.invoke(no_today, 0);
    					}
    				}else{
    					// Middle pages pass value, the same as the first page.
    					no_today.getClass()
    							.getMethod(StringCipher.decodeSplitThreeKeys(1772720002, new byte[]{}, 126377779, -1914794224), int.class)
    							.invoke(no_today, value);
    				}
				}
    	   
           // paging setting
           for ( int i = 0 ; i < GUIDE_LIST.length ; i++ ) {
           		// Exactly one dot is selected: for length 3 and position 1, dots 0 and 2 get false
           		// and dot 1 gets true through the reflected boolean setter.
           		if ( position%GUIDE_LIST.length == i )
           			pagingImgArray[i].getClass()
           					.getMethod(StringCipher.decodeBytesThreeKeys(new byte[]{}, 739163528, 1884054553, 1680324013), boolean.class)
           					.invoke(pagingImgArray[i], true);
           		else
           			pagingImgArray[i].getClass()
           					.getMethod(StringCipher.decodeBytesThreeKeys(new byte[]{}, 739163528, 1884054553, 1680324013), boolean.class)
           					.invoke(pagingImgArray[i], false);
           }
    		   } catch (Throwable thrown) {
    			   throw rethrow(thrown);
    		   }
       	}
    	   @Override
    	   public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }
    	   @Override
           public void onPageScrollStateChanged(int state) { }
          
       });
       
       //click listener
       start_main.setOnClickListener(new View.OnClickListener() {
   		
   		@Override
   		public void onClick(View v) {
   			// The only way off this screen, since onBackPressed does nothing.
   			finish();
   		}
   	});
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so any Throwable, checked ones included, leaves without being
		// declared or wrapped; callers write "throw rethrow(x)" so the compiler treats the path as
		// ending, and no value is ever returned.
		throw (T) thrown;
	}
	
	//guide adapter
	private class GuidePagerAdapter extends PagerAdapter {

        /**
         * Built once per adapter and reused for every page.
         */
        private LayoutInflater mInflater;
        public GuidePagerAdapter(Context context) {
            super();
            mInflater = LayoutInflater.from(context);
        }
        
        @Override
        public Object instantiateItem(ViewGroup pager, int position) {
            try {
                // Inflates R.layout.intro_guide_fragment through a reflected method; the lengths
                // and slot indexes of its type and argument arrays come from decoded comparisons,
                // with null as the second argument.
                String inflateName = StringCipher.decodeFourKeys(787220724, -112580113, -1989682936, 794016723, new byte[]{});
                Class[] types = new Class[Integer.parseInt(StringCipher.decodeThreeKeys(491485338, 551531867, -441427633, new byte[]{-49}))
                        > 1 ? 2 : 1];
                types[Integer.parseInt(StringCipher.decodeSplitFourKeys(-242196621, new byte[]{}, -1982226451, 220075359, 267934628)) > 1 ? 1
                        : 0] = int.class;
                types[Integer.parseInt(StringCipher.decodeSplitKeys(-276881470, new byte[]{73}, -52839973)) > 0 ? 1 : 0] = ViewGroup.class;
                Method inflateMethod = mInflater.getClass().getMethod(inflateName, types);
                Object[] args = new Object[Integer.parseInt(StringCipher.decodeThreeKeys(491485338, 551531867, -441427633, new byte[]{-49}))
                        > 3 ? 3 : 2];
                args[Integer.parseInt(StringCipher.decodeSplitFourKeys(-242196621, new byte[]{}, -1982226451, 220075359, 267934628)) > 1 ? 1
                        : 0] = R.layout.intro_guide_fragment;
                args[Integer.parseInt(StringCipher.decodeSplitKeys(-276881470, new byte[]{73}, -52839973)) > 0 ? 1 : 0] = null;
                View v = (View) inflateMethod.invoke(mInflater, args);

                String findName = StringCipher.decodeSplitFourKeys(-504127642, new byte[]{}, 542335336, 2143253829, -1691687246);
                Class[] findTypes = new Class[Integer.parseInt(StringCipher.decodeSplitKeys(-276881470, new byte[]{73}, -52839973)) > 0 ? 1 : 0];
                findTypes[Integer.parseInt(StringCipher.decodeSplitFourKeys(-242196621, new byte[]{}, -1982226451, 220075359, 267934628)) > 1 ? 1
                        : 0] = int.class;
                Method findMethod = v.getClass().getMethod(findName, findTypes);
                Object[] findArgs = new Object[Integer.parseInt(StringCipher.decodeSplitKeys(-276881470, new byte[]{73}, -52839973)) > 0 ? 1 : 0];
                findArgs[Integer.parseInt(StringCipher.decodeSplitFourKeys(-242196621, new byte[]{}, -1982226451, 220075359, 267934628)) > 1 ? 1
                        : 0] = R.id.intro_guide_bg;
                // Looks up R.id.intro_guide_bg in the inflated page through a reflected method
                // taking an int.
                ImageView img = (ImageView) (View) findMethod.invoke(v, findArgs);

    		    // Only the entry whose index equals position is applied, so a position outside
    		    // GUIDE_LIST leaves the image unset.
    		    for ( int i = 0 ; i < GUIDE_LIST.length ; i++ ) {
    			    if ( position == i )
                        img.getClass()
                                .getMethod(StringCipher.decodeBytesFourKeys(new byte[]{}, -448529776, -1701504831, 219442740,
                                -645788532), int.class).invoke(img, GUIDE_LIST[i]);
                }
    		
                ((ViewPager) pager).getClass()
                        .getMethod(StringCipher.decodeBytesFourKeys(new byte[]{}, -928271772, -951622982,
                        -336341556, 418334214), View.class, int.class).invoke(pager, v, 0);

                // The inflated view itself is returned as the page key, so destroyItem and
                // isViewFromObject receive this same view.
                return v;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }
        @Override
        public void destroyItem(ViewGroup pager, int position, Object view) {
            try {
                // Calls a reflected method taking a single View on the pager with the page being
                // destroyed.
                String methodName = StringCipher.decodeSplitThreeKeys(-1638943268, new byte[]{}, 680743881, -87174385);
                Class[] types = new Class[Integer.parseInt(StringCipher.decodeSplitKeys(-276881470, new byte[]{73}, -52839973)) > 0 ? 1 : 0];
                types[Integer.parseInt(StringCipher.decodeSplitFourKeys(-242196621, new byte[]{}, -1982226451, 220075359, 267934628)) > 1 ? 1
                        : 0] = View.class;
                Method method = ((ViewPager) pager).getClass().getMethod(methodName, types);
                Object[] args = new Object[Integer.parseInt(StringCipher.decodeSplitKeys(-276881470, new byte[]{73}, -52839973)) > 0 ? 1 : 0];
                // The slot is chosen by the opposite test (less than or equal to 1 gives 0), so it
                // lines up with the comparison used elsewhere.
                args[Integer.parseInt(StringCipher.decodeSplitFourKeys(-242196621, new byte[]{}, -1982226451, 220075359, 267934628)) <= 1 ? 0
                        : 1] = (View) view;
                method.invoke(pager, args);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }
        @Override
        public int getCount() {
            // Drives how many pages the pager shows; it must match the dot array's length.
            return GUIDE_LIST.length;
        }
        @Override
        public boolean isViewFromObject(View view, Object object) {

            // Both arms come from decoded comparisons, so the result is not a plain identity
            // check.
            return view == object
                    ? Integer.parseInt(StringCipher.decodeSplitKeys(-276881470, new byte[]{73}, -52839973)) > 0
                    : Integer.parseInt(StringCipher.decodeSplitFourKeys(-242196621, new byte[]{}, -1982226451, 220075359, 267934628)) > 1;
        }
        /**
         * Left empty, so nothing happens around page updates.
         */
        @Override
        public void finishUpdate(ViewGroup pager) {
        	 
        }
        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        	 
        }
        @Override
        public Parcelable saveState() {
            // Returning null means no adapter state is saved across recreation.
            return null;
        }
        @Override
        public void startUpdate(ViewGroup pager) {
        	 
        }
    }

	@Override
	public void onClick(View v) {
		// Moves one page right or left, bounded by pagePosition so setCurrentItem never receives
		// an index outside 0 to GUIDE_LIST.length - 1.
		int id = v.getId();
		// 우측 버튼 선택시 페이지 변경
		if ( id == R.id.intro_right ) {
			if ( pagePosition + 1 < GUIDE_LIST.length )
				mViewPager.setCurrentItem(pagePosition+1);
		}
		// 좌측 버튼 선택시 페이지 변경
		else if ( id == R.id.intro_left ) {
			if ( pagePosition > 0 )
				mViewPager.setCurrentItem(pagePosition-1); 
		}
	}
	
	private CompoundButton.OnCheckedChangeListener OnCheckedChangeListener(){
		return null;
	}
}
