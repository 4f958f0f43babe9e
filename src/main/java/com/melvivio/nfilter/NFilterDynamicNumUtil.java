/*
 * Builds a ten-digit numeric keypad inside a view supplied by the host and reports its state to
 * registered listeners after every change. getResource sizes and wires the top function keys and
 * the delete and replace keys, then calls replace with a fresh permutation; replace lets
 * changeResources put digit images and click handlers on the ten buttons, and clears any input.
 * Each digit press appends a padded random string to eData and one encrypted byte to pData at slot
 * _INDEX_eDATA, which remove and replace also move. resultReturn turns that shared state into one
 * NFilterTO per listener. getResource must run before reset or any key handler, because they rely
 * on layoutRoot and the buttons it looks up.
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

import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.command.view.NFilterViewTO;
import com.melvivio.nfilter.util.DisplaySizeManager;
import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

public class NFilterDynamicNumUtil extends NFilterCommonUtil {

	/**
	 * Number of digit buttons; it sizes keyButton and the permutation requested from nftip.
	 */
	private final int KEY_TOTAL_INDEX = 10;

	protected String eData [] = null; // 난독화된 plain 데이터
	protected byte pData [] = null; // plain 데이터
	/**
	 * Count of entered digits and also the next free slot in eData and pData, kept between 0 and
	 * _maxlength.
	 */
	protected int _INDEX_eDATA = 0;

	/**
	 * Both constructors overwrite this with the view object's max length, which also sizes eData
	 * and pData.
	 */
	protected int _maxlength = 18;

	protected int layoutHeight;
	private int _height_keyButton = 50;

	protected LinearLayout.LayoutParams layoutParams = null;
	/**
	 * Pool that dummys draws from by index 0 to 9.
	 */
	protected String[] dummy = { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};

	private int marginTotal = 0;

	private ViewGroup layoutRoot;

	/**
	 * Set by remove when masking is on, cleared by every digit press, and passed to listeners
	 * through setDeleting.
	 */
	private boolean isDeleting = false;

	protected boolean isPlainNormalData = false;

	private String Tag = NFilterUtils.getInstance().base64Encode("NF_NUM".getBytes());

	private ImageButton ib_replace = null;
	private ImageButton ib_delete = null;

	/**
	 * Unlike the other constructor, this one leaves isPlainNormalData false, so setPlainNormalData
	 * is never filled.
	 */
	public NFilterDynamicNumUtil( Context context , NFilterViewTO view_TO ) {
		super( context, view_TO );
		_maxlength = view_TO.getMaxLength();
		keyButton = new ImageButton[KEY_TOTAL_INDEX];
		eData = new String[_maxlength];
		pData = new byte[_maxlength];
	}

	public NFilterDynamicNumUtil( Context activity, String pkgName , NFilterViewTO nFilterViewTO_ ) {
		super( activity, pkgName, nFilterViewTO_ );
		_maxlength = nFilterViewTO_.getMaxLength();
		keyButton = new ImageButton[KEY_TOTAL_INDEX];
		eData = new String[_maxlength];
		pData = new byte[_maxlength];

		// enable plain normal data
		isPlainNormalData = nFilterViewTO_.isPlainNormalData();
	}

	@Override
	public boolean getResource(DisplaySizeManager dsm) {

		// Returns false before touching any view when init_nsafer fails.
		if (!init_nsafer()) {
			return false;
		}

		layoutRoot = (ViewGroup)nFilterViewTO.getView();

		if (layoutRoot == null) {
			NFilterLOG.i( getClass().getName() + " getResource","not found layoutRoot :: ");
			return false;
		}

		if(nFilterViewTO.isUsingRootLinearLayout()){
			ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutRoot.getLayoutParams();
			NFilterLOG.i( getClass().getName() + " getResource","params.topMargin : " + params.topMargin);
			NFilterLOG.i( getClass().getName() + " getResource","displaySizeManager.getHeight()  : " + dsm.getHeight());
			// A negative top margin equal to the display height moves the root up by that amount.
			params.topMargin = -dsm.getHeight();
			layoutRoot.setLayoutParams(params);
		}

		if (!backgroundClickable) {
			// background Clickable
			layoutRoot.setClickable(backgroundClickable);

			if(!backgroundClickable) layoutRoot.setBackgroundColor(Color.TRANSPARENT);
		}

		// Tapping the background hides the keypad only when it is clickable and
		// BackgroundClickClose is set.
		if (backgroundClickable && BackgroundClickClose) {
			// background 클릭 시 키패드 닫기
			layoutRoot.setOnClickListener( new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					layoutRoot.setVisibility(View.GONE);
				}
			});
		}

		//Num Pad Button Height
		_height_keyButton = nFilterViewTO.getNumKeyPadButtonHeight() == 0 ? dsm.getBtnHeight() : nFilterViewTO.getNumKeyPadButtonHeight();

		// The button height set just above must be ready here, because numKeyTypeA and
		// changeResources both read _height_keyButton.
		numFunKeyTOPTypeA( dsm );
		numKeyTypeA();

		// replaceMode true clears any input and calls resultReturn(0), so listeners start from an
		// empty state.
		replace( GenPermutation(), true );

		return true;
	}	


	@Override
	public void configurationChanged(DisplaySizeManager dsm) {
		// The whole setup runs again, so a configuration change reshuffles the digits and drops
		// whatever was entered.
		getResource(dsm);
	}

	/**
	 * Each top key gets width minus half the width, which rounds up (a width of 101 gives 101 - 50
	 * = 51), and the height from funKeyTOPHeight minus 10.
	 */
	private void numFunKeyTOPTypeA(DisplaySizeManager dsm) {
		int width = dsm.getBtnWidth();
		int _height_fun_top_key = funKeyTOPHeight(dsm, 5, marginTotal);
		int _width_fun_top_key = width-(width/2);
		_height_fun_top_key = _height_fun_top_key - 10;
		ViewGroup fun_key_top = (ViewGroup)layoutRoot.findViewById( resources.getIdentifier( "nf_fun_np_top", "id", defPackage ) );

		if(!viewTopLayoutable) {
			fun_key_top.setVisibility(View.GONE);
		}else{
			// ViewTop Layoutable
			android.widget.LinearLayout.LayoutParams param = (android.widget.LinearLayout.LayoutParams)fun_key_top.getLayoutParams();
			param.height = _height_fun_top_key;
			fun_key_top.setLayoutParams(param);

			ImageButton ib_pre = (ImageButton)layoutRoot.findViewById( resources.getIdentifier( "nf_fun_key_np_pre", "id", defPackage ) );
			ViewGroup.LayoutParams option = ib_pre.getLayoutParams();
			option.width = _width_fun_top_key;
			option.height = _height_fun_top_key;
			ib_pre.setLayoutParams( option );
			ib_pre.setOnClickListener( new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Any nonzero focus makes resultReturn send only field name, keypad type and
					// focus once digits exist; plain and encrypted data are filled only for focus
					// 0.
					resultReturn(7265331176354107495L);
				}
			});
	
			ImageButton ib_next = (ImageButton)layoutRoot.findViewById( resources.getIdentifier( "nf_fun_key_np_next", "id", defPackage ) );
			option = ib_next.getLayoutParams();
			option.width = _width_fun_top_key;
			option.height = _height_fun_top_key;
			ib_next.setLayoutParams( option );
			ib_next.setOnClickListener( new View.OnClickListener() {
	
				@Override
				public void onClick(View v) {
					resultReturn(660169175562888022L);
				}
			});
	
			ImageButton ib_done = (ImageButton)layoutRoot.findViewById( resources.getIdentifier( "nf_fun_key_np_done", "id", defPackage ) );
			option = ib_done.getLayoutParams();
			option.width = _width_fun_top_key;
			option.height = _height_fun_top_key;
			ib_done.setLayoutParams( option );
			ib_done.setOnClickListener( new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					resultReturn(-5743565934200411539L);
				}
			});
		}
	}

	private void numKeyTypeA() {

		ib_delete = (ImageButton)layoutRoot.findViewById( resources.getIdentifier("nf_np_fun_key_delete", "id", defPackage) );
		ib_delete.setContentDescription("delete key");
		layoutParams = (LinearLayout.LayoutParams)ib_delete.getLayoutParams();
		layoutParams.height = _height_keyButton;
		ib_delete.setLayoutParams( layoutParams );
		ib_delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				remove();
			}
		});

		// A long press queues message 0 on mHandler after dropping any pending one, so repeated
		// long presses never stack messages.
		ib_delete.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				mHandler.removeMessages(0);
				mHandler.sendEmptyMessage(0);
				return true;
			}
		});
		ib_delete.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch(event.getAction()){
				case MotionEvent.ACTION_UP:
					mHandler.removeMessages(0);
					break;
				}
				// Returning false leaves the event unconsumed, so the click and long-click
				// listeners still fire; lifting the finger drops any pending message 0.
				return false;
			}
		});

		ib_replace = (ImageButton)layoutRoot.findViewById( resources.getIdentifier("nf_np_fun_key_replace", "id", defPackage) );
		ib_replace.setContentDescription("replace key");
		layoutParams = (LinearLayout.LayoutParams)ib_replace.getLayoutParams();
		layoutParams.height = _height_keyButton;
		ib_replace.setLayoutParams( layoutParams );
		ib_replace.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reshuffles the digit images and, through replaceMode true, erases the entered
				// digits.
				replace( GenPermutation(), true );
			}
		});
	}

	@Override
	protected void remove()  {	

		// Does nothing when no digit has been entered; otherwise it clears the last slot, for
		// example slot 2 when three digits exist, and the index drops from 3 to 2.
		if((_INDEX_eDATA-1) == -1 )	return;
		eData[_INDEX_eDATA-1] = null;
		pData[_INDEX_eDATA-1] = -1;

		if (_INDEX_eDATA > 0) {
			_INDEX_eDATA--;
		}

		// masking 되어있는값을 삭제하면 삭제 flag 설정
		if ( nFilterViewTO.getMasking() != 0 ) {
			isDeleting = true;
		}

		// Click data is rebuilt from the remaining eData entries, then listeners are told with
		// focus 0.
		String _data = "";
		for ( int i=0; i<_INDEX_eDATA; i++ ) {

			if ( !eData[i].equals(null) ) {
				_data += eData[i];
			}

			else {
				NFilterLOG.i( "nFilter", "잘못된 암호화 값 입력" );
			}
		}

		nftip.remove();
		nFilterViewTO.setClickData( _data.getBytes() );

		// 이벤트 Listener call
		resultReturn(0);
	}

	/**
	 * 각 버튼들의 resource id를 변경시킨다
	 */
	private void changeResources( final int[] matrix ) {
		// For button i, the original layout shows digits 1 to 9 on buttons 0 to 8 and 0 on button
		// 9, ignoring matrix for images; the shuffled layout shows digit matrix[i].
		NFilterLOG.i( "changeResources",  ">>>>>>>>>>>>>>>>>> changeResources( final int[] matrix )" );
		int i = 0;
		int k = 0;
		String _string_resource =  new String( "nf_np" );
		for ( i =0; i < KEY_TOTAL_INDEX; i++ ) {
			int _tmp_resourceID = 0;
			if ( isOriginalKeyPad ) {

				if ( i == 9 ) {
					k = 0;
				} else {
					k = i + 1;
				}

				if ( nFilterViewTO.getNumPadSrc() != null ) {
					_tmp_resourceID = resources.getIdentifier( _string_resource + k + nFilterViewTO.getNumPadSrc(), "drawable", defPackage );
				} else {
					_tmp_resourceID = resources.getIdentifier( _string_resource + k, "drawable", defPackage );
				}
			} else {
				k = matrix[i];
				_tmp_resourceID = resources.getIdentifier( _string_resource + k, "drawable", defPackage );
			}

			// A button whose drawable can't be found is skipped whole and gets no new click
			// listener or tag.
			if ( _tmp_resourceID <= 0 ) {
				NFilterLOG.i( "changeResources",  "not found resource : " + _string_resource + k );
				continue;
			}

			// Buttons are looked up once by ids nf_key_np1 to nf_key_np10 and cached in keyButton.
			if ( keyButton[i] == null ) {
				int resID = resources.getIdentifier( "nf_key_np" + (i+1), "id", defPackage );
				keyButton[i] = (ImageButton)layoutRoot.findViewById( resID );
			}

			if ( keyButton[i] == null ) {
				NFilterLOG.i( "changeResources",  "not found nfilter_num_key_view.xml" );
			}

			layoutParams = (LinearLayout.LayoutParams)keyButton[i].getLayoutParams();
			layoutParams.height = _height_keyButton;
			keyButton[i].setLayoutParams( layoutParams );

			// 키패드 이미지별 tag 설정
			if( isOriginalKeyPad ) {
				// The tag holds the shown digit k in the original layout but the button position i
				// in the shuffled one; the click handler decodes both forms.
				keyButton[i].setTag( k );
				NFilterLOG.i( "changeResources",  "isOriginalKeyPad true >>> " + matrix[i] );
			} else {
				keyButton[i].setTag( i );
				NFilterLOG.i( "changeResources",  "isOriginalKeyPad false >>> " + i );
			}
			keyButton[i].setContentDescription( String.valueOf( k ) );

			// 버튼 클릭시 실행
			keyButton[i].setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					isDeleting = false;

					// Presses beyond _maxlength digits are ignored.
					if ( _maxlength == _INDEX_eDATA )
						return;

					byte[] b;
					int length ;
					int location;
					int[] rndary;

					// The two bytes read as unsigned give a length and a location; GenRandFromSeed
					// fills a random array of that length, and the slot at location is overwritten
					// with the key's position in matrix.
					b = nftip.GenPadString(1, 10);

					length = b[0] & 0xff;
					location = b[1] & 0xff;

					rndary = nftip.GenRandFromSeed(length);

					// Both branches store a position: with matrix starting {3, ...}, pressing the
					// key showing 3 stores 0, found through findIndex in the original layout or
					// read from the tag in the shuffled one.
					if( isOriginalKeyPad ) {
						rndary[location] = findIndex( (Integer)v.getTag(), matrix );
						NFilterLOG.i( "onClick",  "isOriginalKeyPad >>>>>>>>>>> " + isOriginalKeyPad );
					} else {
						rndary[location] = (Integer) v.getTag();
					}

					String tmp = "";

					for (int i = 0; i < rndary.length; i++) {
						tmp += rndary[i];
					}

					// pData keeps the first byte of the encrypted digit character: the tag itself
					// in the original layout, or matrix[tag] in the shuffled one (tag 4 with
					// matrix[4] = 7 encrypts "7").
					if( isOriginalKeyPad )
						pData[_INDEX_eDATA] = NFilterUtils.getInstance().encrypt(NFilterUtils.getInstance().getKey(), v.getTag().toString().getBytes())[0];
					else
						pData[_INDEX_eDATA] = NFilterUtils.getInstance().encrypt(NFilterUtils.getInstance().getKey(), (matrix[(Integer) v.getTag()] + "").getBytes())[0];

					// The value is written before the index moves, so _INDEX_eDATA again names the
					// next free slot.
					eData[_INDEX_eDATA] = tmp;
					_INDEX_eDATA++;

					String _data = "";

					for ( int i=0; i<_INDEX_eDATA; i++ ) {

						if ( !eData[i].equals(null) ) {
							_data += eData[i];
						}

						else {
							NFilterLOG.i( "nFilter", "잘못된 암호화 값 입력" );
						}
					}

					nFilterViewTO.setClickData( _data.getBytes() );

					// 이벤트 Listener call
					resultReturn(0L);

				}
				// Returns the position of the digit in matrix, or -1 when it isn't there; the
				// Integer tag is unboxed, so values are compared.
				private int findIndex(Integer tag, int[] data) {
					int result = -1;

					for (int i = 0; i < data.length; i++){
						if (tag == data[i]){
							result = i;
							break;
						}
					}

					return result;
				}
			});

			try {
				keyButton[i].setImageDrawable( resources.getDrawable( _tmp_resourceID ) );


				// background
				if ( nFilterViewTO.getNumPadBackground() !=null ) {
					NFilterLOG.i( "NFilterNumUtil",  "numPadBackground > " + nFilterViewTO.getNumPadBackground() );
					int _tmp_backgroundID = resources.getIdentifier( nFilterViewTO.getNumPadBackground(), "drawable", defPackage );
					if ( _tmp_backgroundID != 0 ) 
						keyButton[i].setBackgroundResource(_tmp_backgroundID);
				}
			} catch ( Exception e ) {
				Log.i( "nFilter", "num changeResources e" + e );
				NFilterLOG.i( "changeResources",  "not found resource : " + i );
			}
		}
	}
	
	/**
	 * 비트맵 리소스를 메모리에서 해제한다.
	 */
	private void recycleBitmap(ImageButton iv) {
	    // Frees the bitmap only when the drawable is a BitmapDrawable, then detaches the
	    // drawable's callback.
	    Drawable d = iv.getDrawable();
	    if (d instanceof BitmapDrawable) {
		    Bitmap b = ((BitmapDrawable)d).getBitmap();
	        b.recycle();
		}
	
	    d.setCallback(null);
	}

	private void replace( int[] matrix, boolean replaceMode ) {
		// A null matrix leaves buttons and input as they are and reports nothing.
		if ( matrix == null ) {
			return;
		}

		// 버튼에 이미지 매칭
		changeResources(matrix);

		// With replaceMode false, entered digits survive and only images and handlers are redone
		// before listeners are told.
		if ( replaceMode ) {
			for( int i = 0; i < _INDEX_eDATA; i++) {
				eData[i] = null;
				pData[i] = -1;
			}
			_INDEX_eDATA = 0;
		}

		// 이벤트 Listener call
		resultReturn(0);
	}

	@Override
	protected void reset() {
		// Clears images and backgrounds on the delete, replace and all ten digit buttons; it needs
		// numKeyTypeA and changeResources to have filled those references first.
		ib_replace.setImageDrawable(null);
		ib_replace.setBackgroundDrawable(null);
		ib_delete.setImageDrawable(null);
		ib_delete.setBackgroundDrawable(null);
		for( int i = 0, index = keyButton.length; i < index; i++) {
			keyButton[i].setImageDrawable(null);
			keyButton[i].setBackgroundDrawable(null);
		}
	}

	/**
	 * focus : 이벤트 종류
	 * 이벤트 Listener call
	 */
	private void resultReturn(long focus) {

		int _listener_length = listeners.size();
		for ( int i = 0; i < _listener_length; i++ ) {

			NFilterOnClickListener nFilterOnClickListener = listeners.elementAt( i );

			// Each listener gets its own fresh NFilterTO built from the same shared state.
			NFilterTO nFilterTO = new NFilterTO();

			// Result 값 Return
			nFilterTO.setFieldName( nFilterViewTO.getFieldName() );
			nFilterTO.setKeyPadType( -2516352365369848050L );
			nFilterTO.setFocus( focus );

			// With no digits, every listener gets null plain data, empty strings and length 0
			// whatever the focus; with digits, data is filled only for focus 0.
			if ( _INDEX_eDATA > 0 ) {
				if ( focus == 0L ) {
					byte[] tmp = new byte[_INDEX_eDATA];
					for ( int j = 0; j < _INDEX_eDATA; j++ ){
						tmp[j] = pData[j];
					}

					// The stored pData bytes are decrypted with the shared key and encrypted again
					// as Base64 to form the plain data value.
					String encPlainData = NFilterUtils.getInstance().encryptBase64(NFilterUtils.getInstance().getKey(), NFilterUtils.getInstance().decrypt(NFilterUtils.getInstance().getKey(), tmp));

					nFilterTO.setPlainData(encPlainData);
					nFilterTO.setPlainLength(_INDEX_eDATA);

					if (isPlainNormalData) {
						nFilterTO.setPlainNormalData(encPlainData);
					}

					nFilterTO.setDeleting( isDeleting );

					String eDataSecure = nftip.encrypt( nFilterViewTO.getClickData() );

					String Tag = NFilterUtils.getInstance().base64Encode("NF_NUM".getBytes());

					// The encrypted data is the public key followed by the encrypted click data,
					// with the Base64 tag between them unless no padding is asked for.
					if(nFilterViewTO.isNoPadding()){
						nFilterTO.setEncData( nftip.GetPublicKey()+  eDataSecure );
					}else{
						nFilterTO.setEncData( nftip.GetPublicKey() + Tag +  eDataSecure );
						NFilterLOG.i( "NFilterNum resultReturn",  " Publickey : " + nftip.GetPublicKey() );
						NFilterLOG.i( "NFilterNum resultReturn",  " Tag : " + new String(NFilterUtils.getInstance().base64Decode(Tag)));
						NFilterLOG.i( "NFilterNum resultReturn",  " eDataSecure : " + eDataSecure );
					}

					// Dummy data has as many random digits as were entered.
					nFilterTO.setDummyData(dummys(_INDEX_eDATA));
				}
			} else {
				nFilterTO.setPlainData(null);
				nFilterTO.setEncData("");
				nFilterTO.setDummyData("");
				nFilterTO.setPlainLength(0);
			}

			nFilterOnClickListener.onNFilterClick( nFilterTO );
		}
	}

	/**
	 * 숫자를 랜덤하게 섞은 정수 리스트
	 */
	private int[] GenPermutation() {

		int[] iobj = new int[ KEY_TOTAL_INDEX ];

		// nftip returns ten bytes that are read as unsigned values, one digit per button position.
		byte[] b = nftip.GenPermutation( KEY_TOTAL_INDEX );

		// On failure nftip is replaced by a new instance up to five times; if every try fails, all
		// ten values stay 0, so the shuffled layout shows digit 0's image on every button.
		if( b == null ){

			//실패시 5회까지 재시도. 계속 실패시 정수값 다 0으로 채워
			for( int j = 0; j < 5; j++ ){
				nftip = new NFilterIP(activity);
				b = nftip.GenPermutation( KEY_TOTAL_INDEX );

				if( b != null ){
					for(int i = 0; i < b.length; i++){
						iobj[i] = b[i] & 0xff;
					}
					return iobj;
				}
			}

			return iobj;
		}

		for(int i = 0; i < b.length; i++){
			iobj[i] = b[i] & 0xff;
		}

		return iobj;
	}

	/**
	 * 무작위 숫자 문자열 생성
	 */
	private String dummys( int x )
	{
		// Builds x random digits from the dummy pool; x of 0 returns an empty string.
		String str = "";

		for ( int i = 0; i < x; i++ ) {
			// g ranges from 0 to 9, because the multiplier is dummy.length and the cast
			// truncates.
			int g = ( int ) ( Math.random() * ( dummy.length ) );

			if ( str.equals( "" ) ) {
				str = dummy[g];
			} else {
				str += dummy[g];
			}
		}

		return str;
	}
}
