/*
 * Runs a 12-slot numeric secure keypad: ten digits in a fixed order, plus two blank slots whose
 * positions are chosen at random, with delete, reshuffle and done keys and an optional top
 * toolbar. getResource must run first: it finds the views, sizes the keys and makes the first
 * layout through replace. Each digit press stores a padded index into eData and an encrypted byte
 * into pData. Every change ends in resultReturn, which builds one NFilterTO per listener from
 * those arrays and _INDEX_eDATA, the count of entered digits. Reshuffling also clears all input.
 */
package com.melvivio.nfilter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.command.view.NFilterViewTO;
import com.melvivio.nfilter.util.DisplaySizeManager;
import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;

/**
 * 대안키보드 기본형 숫자 보안키패드 (일련번호 보안키패드)
 */
public class NFilterSerialNumUtil extends NFilterNumUtil {
	
	/**
	 * Count of digit values 0 to 9; used as the size of the second permutation and as the bound
	 * passed to GenPadString.
	 */
	private final int KEY_TOTAL_INDEX = 10;
	/**
	 * Number of key slots on the pad: the ten digits plus two blanks. The constructors size
	 * keyButton to this.
	 */
	private final int SERIAL_KEY_TOTAL_INDEX = 12;
	
	private LinearLayout layoutRoot;

	/**
	 * Base64 form of a fixed ASCII literal, placed between the public key and the encrypted data
	 * when padding is on, and decoded again only for logging.
	 */
	private String Tag = NFilterUtils.getInstance().base64Encode("NF_NUM".getBytes());
	private int marginTotal = 0;

	/**
	 * Digit key height from keypadHeight and key width from the display manager; numKeyTypeA and
	 * changeResources read them, so getResource sets them first.
	 */
	private int _height_keyButton, _width_keyButton;

	private ImageButton ib_replace = null;
	private ImageButton ib_delete = null;
	private ImageButton ib_done = null;
	
	/**
	 * Set by remove when masking is non-zero, cleared by the next digit press, and passed to
	 * listeners as the deleting flag.
	 */
	private boolean isDeleting = false;

	/**
	 * 대안키보드 기본형 숫자 보안키패드 (일련번호 보안키패드)
	 * @param context : context
	 * @param nFilterViewTO : NFilterViewTO Parameter 정보를 담고 있는 ViewTransferObject
	 */
	public NFilterSerialNumUtil(Context context, NFilterViewTO nFilterViewTO) {
		super(context, nFilterViewTO);
		// Replaces whatever array the superclass made, so that all 12 slots, blanks included, have
		// a place.
		keyButton = new ImageButton[SERIAL_KEY_TOTAL_INDEX];
	}

	/**
	 * 대안키보드 기본형 숫자 보안키패드 (일련번호 보안키패드)
	 * @param context : context
	 * @param packageName : packageName
	 * @param nFilterViewTO : NFilterViewTO Parameter 정보를 담고 있는 ViewTransferObject
	 */
	public NFilterSerialNumUtil(Context context, String packageName, NFilterViewTO nFilterViewTO) {
		super(context, packageName, nFilterViewTO);
		keyButton = new ImageButton[SERIAL_KEY_TOTAL_INDEX];
	}

	@Override
	public boolean getResource(DisplaySizeManager displaySizeManager) {
		// Stops before any view lookup if setup fails; the caller gets false and no layout is
		// done.
		if(!init_nsafer()){
			return false;
		}


		int resourceID = resources.getIdentifier("nf_num_serial_view", "id", defPackage);
		NFilterLOG.i("addTooltip" , "resourceID ::" + resourceID);
		layoutRoot = (LinearLayout) activity.findViewById(resourceID);

		if(!nFilterViewTO.getRunMode().equals("activity"))
		{
			if(nFilterViewTO.isUsingRootLinearLayout())
			{
				ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) layoutRoot.getLayoutParams();
				// A negative top margin equal to the decor view height moves the root up by one
				// window height.
				param.topMargin = -activity.getWindow().getDecorView().getHeight();
				layoutRoot.setLayoutParams(param);
			}
		}

		NFilterLOG.i("NFilterNumUtil" , "backgroundClickable ::" + backgroundClickable);
		// The inner test always holds here, so in non-activity mode a background that is not
		// clickable is also made transparent.
		if (!nFilterViewTO.getRunMode().equals("activity") && backgroundClickable == false) {
			layoutRoot.setClickable(backgroundClickable);
			if(backgroundClickable == false) {
				layoutRoot.setBackgroundColor(Color.TRANSPARENT);
			}
		}

		// Only when both flags are true does a tap on the root hide the whole pad, with no result
		// sent.
		if (backgroundClickable == true && BackgroundClickClose == true) {
			layoutRoot.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					layoutRoot.setVisibility(View.GONE);
				}
			});
		}

		// Margins of the four key rows are summed so that keypadHeight can share what is left
		// among four rows.
		marginTotal = 	getRowMarginHeight("row_serial1") +
						getRowMarginHeight("row_serial2") +
						getRowMarginHeight("row_serial3") +
						getRowMarginHeight("row_serial4") ;

		_height_keyButton = keypadHeight(displaySizeManager, 4, marginTotal);
		_width_keyButton = displaySizeManager.getBtnWidth();
		NFilterLOG.i("getResource" , "_height_keyButton => " + _height_keyButton);
		numFunKeyTOPTypeA(displaySizeManager);
		numKeyTypeA();
		// Makes the first layout and sends an empty result, because replace clears the input and
		// then reports.
		replace(GenPermutation());

		return true;
	}

	@Override
	public void configurationChanged(DisplaySizeManager displaySizeManager) {
		// Only the top toolbar is resized on a configuration change; digit key sizes stay as
		// getResource set them.
		numFunKeyTOPTypeA(displaySizeManager);
	}

	/**
	 * Sizes the previous, next and done toolbar buttons to half the key width and four fifths of
	 * the key height; for example 200x100 gives 100x80, and a toolbar height of 90 unless a
	 * non-zero height is configured. The local ib_done hides the field of the same name.
	 */
	private void numFunKeyTOPTypeA(DisplaySizeManager displaySizeManager) {
		ImageButton ib_pre;
		ImageButton ib_next;
		ImageButton ib_done;
		
		int width = displaySizeManager.getBtnWidth();
		int height = displaySizeManager.getBtnHeight();
		
		int _width_funTopKey = width/2;
		int _height_funTopKey = height-(height/5);

		RelativeLayout	fun_key_top = (RelativeLayout) activity.findViewById(resources.getIdentifier("nf_fun_serial_top", "id", defPackage));
		if(viewTopLayoutable == false)
		{
			fun_key_top.setVisibility(View.GONE);
		}
		else
		{
			if (nFilterViewTO.isCustomTopToolbar() == false)
			{
				LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) fun_key_top.getLayoutParams();
				param.height = nFilterViewTO.getTopToolbarHeight() == 0 ? _height_funTopKey + 10 : nFilterViewTO.getTopToolbarHeight();
				fun_key_top.setLayoutParams(param);
			}			

			int preID = resources.getIdentifier("nf_fun_key_serial_pre", "id", defPackage);
			ib_pre = (ImageButton) activity.findViewById(preID);
			ib_pre.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Each toolbar button sends its own non-zero focus code; resultReturn fills in
					// data only for focus 0, so these reports carry only the field name, type and
					// focus.
					resultReturn(7265331176354107495L);
				}
			});

				
			if ( nFilterViewTO.getPreButtonLayout() == null) {
				setLayoutParams(ib_pre, _width_funTopKey, _height_funTopKey);
			} else {
				// A custom layout is a "width,height" string such as "120,60"; both parts must
				// parse as integers.
				String[] WnH = nFilterViewTO.getPreButtonLayout().split(",");
				setLayoutParams(ib_pre, Integer.parseInt(WnH[0]), Integer.parseInt(WnH[1]));
			}	

			ib_next = (ImageButton) activity.findViewById(resources.getIdentifier("nf_fun_key_serial_next", "id", defPackage));
			ib_next.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					resultReturn(660169175562888022L);
				}
			});
			
			if ( nFilterViewTO.getNextButtonLayout() == null) {
				setLayoutParams(ib_next, _width_funTopKey, _height_funTopKey);
			} else {
				String[] WnH = nFilterViewTO.getNextButtonLayout().split(",");
				setLayoutParams(ib_next, Integer.parseInt(WnH[0]), Integer.parseInt(WnH[1]));
			}				
					

			ib_done = (ImageButton) activity.findViewById(resources.getIdentifier("nf_fun_key_serial_done", "id", defPackage));
			ib_done.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					resultReturn(-5743565934200411539L);
				}
			});
			
			if ( nFilterViewTO.getDoneButtonLayout() == null) {
				setLayoutParams(ib_done, _width_funTopKey, _height_funTopKey);
			} else {
				String[] WnH = nFilterViewTO.getDoneButtonLayout().split(",");
				setLayoutParams(ib_done, Integer.parseInt(WnH[0]), Integer.parseInt(WnH[1]));
			}											
		}		
	}

	/**
	 * Has no effect when a custom toolbar is used, and otherwise assumes the button sits in a
	 * RelativeLayout.
	 */
	private void setLayoutParams(ImageButton btn, int width, int height) {
		if (nFilterViewTO.isCustomTopToolbar() == false)
		{
			RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) btn.getLayoutParams();
			relativeLayoutParams.width = width;		          
			relativeLayoutParams.height = height;
			btn.setLayoutParams(relativeLayoutParams);
		}                    

	}	
	
	private void numKeyTypeA() {
		int _width_funKey;
		int _height_funKey;

		_width_funKey = _width_keyButton;
		_height_funKey = _height_keyButton;

		ib_delete = (ImageButton) activity.findViewById(resources.getIdentifier("nf_fun_serial_delete", "id", defPackage));
		ib_delete.setContentDescription("delete key");
		layoutParams = (LinearLayout.LayoutParams) ib_delete.getLayoutParams();
		layoutParams.width = _width_funKey;
		// Function keys use nine tenths of the digit key height; for example 100 becomes 90.
		layoutParams.height = _height_funKey - (_height_funKey/10);

		ib_delete.setLayoutParams(layoutParams);
		ib_delete.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				remove();
			}
		});
		ib_delete.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				// Clears any queued message 0 before posting a new one, so that at most one is
				// pending from this key.
				mHandler.removeMessages(0);
				mHandler.sendEmptyMessage(0);
				return true;
			}
		});
		ib_delete.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Lifting the finger cancels the pending message; returning false lets the normal
				// click and long-click handling still run.
				switch (event.getAction()) {
				case MotionEvent.ACTION_UP:
					mHandler.removeMessages(0);
					break;
				}
				return false;
			}
		});


		ib_replace = (ImageButton) activity.findViewById(resources.getIdentifier("nf_fun_serial_replace", "id", defPackage));
		ib_replace.setContentDescription("replace key");
		layoutParams = (LinearLayout.LayoutParams) ib_replace.getLayoutParams();
		layoutParams.width = _width_funKey;
		layoutParams.height = _height_funKey - (_height_funKey/10);
		ib_replace.setLayoutParams(layoutParams);
		ib_replace.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Reshuffling builds a new layout and also discards every digit entered so far.
				replace(GenPermutation());
			}
		});

		ib_done = (ImageButton) activity.findViewById(resources.getIdentifier("nf_fun_bottom_serial_done", "id", defPackage));
		ib_done.setContentDescription("ok button");
		layoutParams = (LinearLayout.LayoutParams) ib_done.getLayoutParams();
		layoutParams.width = _width_funKey;
		layoutParams.height = _height_funKey - (_height_funKey/10);
		ib_done.setLayoutParams(layoutParams);
		ib_done.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				resultReturn(-5743565934200411539L);
			}
		});

		// In activity mode the bottom done key is hidden and the toolbar done key remains.
		if (nFilterViewTO.getRunMode().equals("activity")) {
			ib_done.setVisibility(View.GONE);
		}
	}

	@Override
	protected void remove() {

		// Acts only when at least one digit is stored; on an empty input nothing changes and no
		// report is sent.
		if (_INDEX_eDATA - 1 != -1) {
			eData[_INDEX_eDATA - 1] = null;
			pData[_INDEX_eDATA - 1] = -1;

			if (_INDEX_eDATA > 0)
				_INDEX_eDATA--;

			if( nFilterViewTO.getMasking() != 0 )
				isDeleting = true;	// 삭제 버튼을 눌렀다는 것을 알려줌.


			// Rebuilds the click data by joining the remaining eData strings in entry order.
			String _data = "";
			for (int i = 0; i < _INDEX_eDATA; i++) {
				if (!eData[i].equals(null)) {
					_data = _data + eData[i];
				} else {
					// 잘못된 암호화값
					NFilterLOG.i("nFilter", "잘못된 암호화 값 입력");
				}
			}
			nftip.remove();
			nFilterViewTO.setClickData(_data.getBytes());
			// Focus 0 makes resultReturn send the shortened input to every listener.
			resultReturn(0);
		}
	}

	/**
	 * Sets up the 12 slots from matrix, where drawable "nf_serial_num" plus the value is looked
	 * up; matrix2 is the digit permutation that pressed digits are mapped through. Slots whose
	 * value has no drawable become invisible, disabled and empty.
	 */
	private void changeResources(final int[] matrix, final int[] matrix2) {
		NFilterLOG.i("changeResources", ">>>>>>>>>>>>>>>>>> changeResources( final int[] matrix )");
		String _string_resource = "nf_serial_num";
		int k =0;

		int _tmp_resourceID = 0;
		for (int i = 0; i < SERIAL_KEY_TOTAL_INDEX; i++) {
			_tmp_resourceID = resources.getIdentifier(_string_resource + matrix[i], "drawable", defPackage);
			NFilterLOG.i("changeResources", "resource : " + _string_resource + matrix[i]);

			if (_tmp_resourceID <= 0) {
				int resID = resources.getIdentifier("nf_key_serial" + (i + 1), "id", defPackage);
				keyButton[i] = (ImageButton) activity.findViewById(resID);
				keyButton[i].setVisibility(View.INVISIBLE);
				keyButton[i].setEnabled(false);
				keyButton[i].setImageDrawable(resources.getDrawable(resources.getIdentifier(_string_resource + "_empty", "drawable", defPackage)));
				NFilterLOG.i("changeResources", "not found resource : ");
			} else {
				int resID = resources.getIdentifier("nf_key_serial" + (i + 1), "id", defPackage);
				keyButton[i] = (ImageButton) activity.findViewById(resID);
				keyButton[i].setVisibility(View.VISIBLE);
				keyButton[i].setEnabled(true);
				// The tag stores the slot position, so the click handler can look up matrix by
				// tag.
				keyButton[i].setContentDescription(String.valueOf(matrix[i]));
				NFilterLOG.i("changeResources", "found resource : ");
				keyButton[i].setTag(i);
				NFilterLOG.i("chagneResources", "setTag is "+ i);
				k++;
				if (keyButton[i] == null)
				{
					NFilterLOG.i("changeResources", "not found nfilter_num_key_view.xml");
				}
				
				keyButton[i].setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						// Presses are ignored once _INDEX_eDATA has reached _maxlength.
						if (_maxlength != _INDEX_eDATA) {
							isDeleting = false;
							// The two pad bytes, read as unsigned, give the length of a random run
							// and the spot inside it that holds the real value.
							byte[] b = nftip.GenPadString(1, KEY_TOTAL_INDEX);
							int length = b[0] & 0xff;
							int location = b[1] & 0xff;
							int rndary[] = nftip.GenRandFromSeed(length);

							// The digit's position in matrix2 goes into the run, not the digit
							// itself; for example, digit 7 with matrix2 starting [3,7] gives 1,
							// and with length 4 and location 2 the run is [a,b,1,d], stored as
							// "ab1d".
							rndary[location] = findIndex(matrix[(Integer)v.getTag()], matrix2);

							String tmp = "";
							for (int j = 0; j < rndary.length; j++) {
								tmp = tmp + rndary[j];
							}
							// pData keeps only the first byte of the encrypted digit text;
							// resultReturn decrypts these bytes to form the plain data.
							pData[_INDEX_eDATA] = NFilterUtils.getInstance().encrypt(NFilterUtils.getInstance().getKey(), String.valueOf(matrix[ (Integer)v.getTag() ]).getBytes())[0];
							eData[_INDEX_eDATA] = tmp;
							_INDEX_eDATA++;

							String _data = "";
							for (int k = 0; k < _INDEX_eDATA; k++) {
								if (!eData[k].equals(null)) {
									_data = _data + eData[k];
								} else {
									// 잘못된 암호화값
									NFilterLOG.i("nFilter", "잘못된 암호화 값 입력");
								}
							}
							nFilterViewTO.setClickData(_data.getBytes());
							resultReturn(0);

						}else
						{
							return;
						}

					}
					/**
					 * 
					 * @param tag - 클릭한 Key가 무엇인지 알려주는 Tag Index
					 * @param matrix2 - Encrpytion된 숫자가 무엇인지 알려주는 Index
					 * @return - Index 번호를 리턴한다.
					 */
					private int findIndex(Integer tag, int[] matrix2) {
						// Returns -1 when the value is not in matrix2.
						int index = -1;
						NFilterLOG.i("findIndex", "tag >>>>>>>>>>> "+ tag);
						for( int i=0; i<matrix2.length; i++) {
							if( tag == matrix2[i] ) {
								index = i;
								break;
						}
					}
						return index;
					}
				});
			}

			layoutParams = (LinearLayout.LayoutParams) keyButton[i].getLayoutParams();
			layoutParams.height = _height_keyButton;
			// Keys are square, using the height for both sides, and this is done for blank slots
			// too.
			layoutParams.width = _height_keyButton;
			keyButton[i].setLayoutParams(layoutParams);

			// A load failure is only logged; the slot stays laid out but without its image.
			if (_tmp_resourceID > 0) {
				try {
					keyButton[i].setImageDrawable(resources.getDrawable(_tmp_resourceID));
				} catch (Exception e) {
					Log.i("nFilter", "num changeResources e" + e);
					NFilterLOG.i("changeResources", "not found resource : " + i);
				}
			}
		}
	}

	private void recycleBitmap(ImageButton iv) {
		Drawable d = iv.getDrawable();
		if (d instanceof BitmapDrawable) {
			Bitmap b = ((BitmapDrawable) d).getBitmap();
			b.recycle();
		}

		d.setCallback(null);
	}

	private void replace(int[] matrix) {
		if (matrix != null) {
			// Each reshuffle also makes a new matrix2, so indexes stored under the old layout
			// would no longer match; this is why the input is cleared next.
			changeResources(matrix, GenPermutation2());

			for (int i = 0; i < _INDEX_eDATA; i++) {
				eData[i] = null;
				pData[i] = -1;
			}
			_INDEX_eDATA = 0;

			// With _INDEX_eDATA at 0, listeners get null plain data and empty strings.
			resultReturn(0);
		}
	}

	@Override
	protected void reset() {

		// Assumes numKeyTypeA has run, since ib_replace and ib_delete are only assigned there; the
		// done keys are left as they are.
		ib_replace.setImageDrawable(null);
		ib_replace.setBackgroundDrawable(null);
		ib_delete.setImageDrawable(null);
		ib_delete.setBackgroundDrawable(null);
		int KEY_TOTAL_INDEX2 = keyButton.length;
		for (int i = 0; i < KEY_TOTAL_INDEX2; i++) {
			keyButton[i].setImageDrawable(null);
			keyButton[i].setBackgroundDrawable(null);
		}
	}

	/**
	 * Builds a separate NFilterTO for each listener in turn, so the encryption and dummy data
	 * below are computed again for each one.
	 */
	private void resultReturn(long focus) {

		int _listener_length = listeners.size();
		for (int i = 0; i < _listener_length; i++) {
			NFilterOnClickListener nFilterOnClickListener = listeners.elementAt(i);
			NFilterTO nFilterTO = new NFilterTO();
			nFilterTO.setFieldName(nFilterViewTO.getFieldName());
			nFilterTO.setKeyPadType(-2515736638855147762L);
			nFilterTO.setFocus(focus);

			// Data is filled in only when digits exist and focus is 0; a non-zero focus with
			// digits present sends only the field name, type and focus.
			if (_INDEX_eDATA > 0) {
				if (focus == 0) {
					// Copies just the live part of pData so that decrypt sees one byte per entered
					// digit.
					byte[] tmp = new byte[_INDEX_eDATA];

					for (int i1 = 0; i1 < _INDEX_eDATA; i1++)
						tmp[i1] = pData[i1];

					// The plain value is first decrypted from pData and then encrypted again as
					// Base64 with the same key.
					String encPlainData = NFilterUtils.getInstance().encryptBase64(NFilterUtils.getInstance().getKey(), NFilterUtils.getInstance().decrypt(NFilterUtils.getInstance().getKey(), tmp));

					nFilterTO.setPlainData(encPlainData);
					nFilterTO.setPlainLength(_INDEX_eDATA);
					if (isPlainNormalData) {
						nFilterTO.setPlainNormalData(encPlainData);
					}
					nFilterTO.setDeleting(isDeleting);
					String eDataSecure = nftip.encrypt(nFilterViewTO.getClickData());

					// Without padding, the public key and the encrypted data are joined with no
					// Tag and no URL encoding.
					if (nFilterViewTO.isNoPadding()) {
						nFilterTO.setEncData(nftip.GetPublicKey() + eDataSecure);
					} else {
						try {
							// UTF-8 is always supported on Java, so the catch branch only logs.
							nFilterTO.setEncData(
                                    URLEncoder.encode(nftip.GetPublicKey() + Tag + eDataSecure, "UTF-8"));
						} catch (UnsupportedEncodingException e) {
							NFilterLOG.i("NFilterNum resultReturn" ," Publickey : " + nftip.GetPublicKey());
							NFilterLOG.i("NFilterNum resultReturn" ," Tag : " + new String(NFilterUtils.getInstance().base64Decode(Tag)));
							NFilterLOG.i("NFilterNum resultReturn" ," eDataSecure : " + eDataSecure);

							e.printStackTrace();
						}
					}

					// One random dummy entry per entered digit, so the dummy data grows with the
					// input length.
					nFilterTO.setDummyData(dummys(_INDEX_eDATA));
				}
			} else {
				nFilterTO.setPlainData(null);
				nFilterTO.setEncData("");
				nFilterTO.setDummyData("");
				nFilterTO.setPlainLength(0);
			}

			nFilterOnClickListener.onNFilterClick(nFilterTO);
		}

	}

	private int[] GenKeyGapString(int numObject, int numGap)
	{
		// Both arguments are passed on less one; the bytes are read as unsigned and sorted
		// ascending, which GenPermutation needs so it can walk the gaps in order.
		byte[] b = nftip.GenKeyGapString(numObject-1, numGap-1);
		int[] iobj = new int[b.length];
		for( int i=0; i<b.length; i++) 
			iobj[i] = b[i] & 0xff;
		
		Arrays.sort(iobj);
		
		return iobj;
	}
	
	private int[] GenPermutation()
	{
		int[] iobj = new int[SERIAL_KEY_TOTAL_INDEX];
		// Ten digits must fill the twelve slots, so exactly two distinct gap positions in 0 to 11
		// are needed.
		int[] gap = GenKeyGapString(2, SERIAL_KEY_TOTAL_INDEX);
		int index = 0;
		int gap_index = 0;
		int []c = {1,2,3,4,5,6,7,8,9,0};
		for( int i=0; i<SERIAL_KEY_TOTAL_INDEX; i++ )
		{
			Log.i("nFilter", " gap[gap_index]  >> " + gap[gap_index]);
			Log.i("nFilter", "gap >> " + gap_index );
			
			// A slot that matches the next gap gets 10; the others take 1 to 9 and then 0 in
			// order. For gaps [3,7] the result is [1,2,3,10,4,5,6,10,7,8,9,0].
			if( i == gap[gap_index] ) {
				iobj[i] = 10;
				gap_index++;
				// Wraps to the first gap after the last one, so gap is never read past its end.
				if( gap_index == gap.length )
					gap_index = 0;
		} else 
		{
			iobj[i] = c[index];
			index++;
		}
		
			}
		return iobj;
	}
	
	private int[] GenPermutation2()
	{
		// Unsigned bytes of a 10-value permutation; it gives matrix2, the mapping used by
		// findIndex.
		byte[] b = nftip.GenPermutation(KEY_TOTAL_INDEX);
		int[] iobj = new int[KEY_TOTAL_INDEX];

		if(b== null)
		{
			for(int j=0; j < 5; j++)
			{
				// On a null result, a new NFilterIP instance replaces the shared nftip field and
				// is tried again, up to five times; later calls use the replacement.
				nftip = new NFilterIP(activity);
				b = nftip.GenPermutation(KEY_TOTAL_INDEX);
				if(b != null)
				{
					for( int i=0; i<b.length; i++)
						iobj[i] = b[i] & 0xff;
					return iobj;
				}
			}
		}
		else {
			for (int i = 0; i < b.length; i++)
				iobj[i] = b[i] & 0xff;
		}
		// If all five tries return null, the array comes back with every value 0.
		return iobj;
	}
	/**
	 * Joins x entries picked at random from dummy, with repeats allowed; x of 0 gives "".
	 */
	private String dummys(int x) {
		String str = "";
		for (int i = 0; i < x; i++) {
			int g = (int) (Math.random() * dummy.length);

			if (str.equals(""))
				str = dummy[g];
			else
				str = str + dummy[g];
		}
		return str;
	}
}
