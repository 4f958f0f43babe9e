/*
 * Runs a 12-slot on-screen number keypad that shuffles its digit layout and reports input to
 * registered listeners in encrypted form. getResource sets up the top and bottom function keys,
 * then calls replace, which lays out a fresh arrangement from GenPermutation and a second shuffled
 * order from GenPermutation2 and clears any input. Each digit press adds an encrypted byte to
 * pData and a string of random digits to eData, both filled up to _INDEX_eDATA; delete and replace
 * roll that shared state back. Every change ends in resultReturn, which builds one NFilterTO per
 * listener from that state.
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
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout.LayoutParams;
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

public class NFilterDynamicSerialNumUtil extends NFilterNumUtil {
	
	private ViewGroup layoutRoot;
	
	/**
	 * Number of digit values (0 to 9); sizes the order table, the GenPermutation2 shuffle and the
	 * random pad lengths.
	 */
	private final int KEY_TOTAL_INDEX = 10;
	/**
	 * Number of key slots on the pad; two more than the digit count, so some slots hold the value
	 * 10 instead of a digit.
	 */
	private final int SERIAL_KEY_TOTAL_INDEX = 12;

	private int _width_keyButton;
	private int _height_keyButton;
	
	private int marginTotal = 0;
	
	/**
	 * Base64 form of "NF_NUM", placed between the public key and the ciphertext when encData is
	 * URL-encoded.
	 */
	private String Tag = NFilterUtils.getInstance().base64Encode("NF_NUM".getBytes());

	private ImageButton ib_replace = null;
	private ImageButton ib_delete = null;
	private ImageButton ib_done = null;
	
	/**
	 * Set by remove only when masking is on, cleared by the next digit press, and passed to
	 * listeners as the deleting flag.
	 */
	private boolean isDeleting = false;
	
	public NFilterDynamicSerialNumUtil(Context context,
			NFilterViewTO nFilterViewTO) {
		super(context, nFilterViewTO);
		// Sized to match SERIAL_KEY_TOTAL_INDEX; changeResources fills every slot, and reset
		// expects them all to be filled.
		keyButton = new ImageButton[12];
	}

	public NFilterDynamicSerialNumUtil(Context context, String packageName,
			NFilterViewTO nFilterViewTO) {
		super(context, packageName, nFilterViewTO);
		keyButton = new ImageButton[12];
	}

	/**
	 * Returns false before touching any view if init_nsafer fails; otherwise it always returns
	 * true, even when the root view is missing.
	 */
	@Override
	public boolean getResource(DisplaySizeManager displaySizeManager) {

		if (!init_nsafer()) {
			return false;
		}
		
		layoutRoot = (ViewGroup)nFilterViewTO.getView();
		if( layoutRoot == null ) NFilterLOG.i("NFilterSerialNum getResource", "layoutRoot is not found");
		else {
			// Background 를 터치했을때, 키패드 안 사라지게 처리 하는 부분.
			if(backgroundClickable == false){
				layoutRoot.setClickable(backgroundClickable);			
				if(backgroundClickable == false) layoutRoot.setBackgroundColor(Color.TRANSPARENT);
			}
			
			// Background Click to Close
			if(backgroundClickable == true && BackgroundClickClose == true){
				layoutRoot.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						layoutRoot.setVisibility(View.GONE);
					}
				});
			}
		}
		
		// The key sizes must be stored before numKeyTypeA and changeResources read these fields.
		_height_keyButton = displaySizeManager.getBtnHeight();
		_width_keyButton = displaySizeManager.getBtnWidth();

		numFunKeyTOPTypeA(displaySizeManager);
		numKeyTypeA();
		
		// The final step reshuffles the pad and clears any entered digits, so each call, including
		// on configuration change, starts with empty input.
		replace(GenPermutation());
		
		return true;
	}

	/**
	 * Rebuilding through getResource re-reads sizes, reshuffles the pad and discards what was
	 * typed.
	 */
	@Override
	public void configurationChanged(DisplaySizeManager displaySizeManager) {
		getResource(displaySizeManager);
	}
	
	private void numFunKeyTOPTypeA(DisplaySizeManager displaySizeManager) {

		int funKeyBottomWidth = displaySizeManager.getBtnWidth();
		int funKeyBottomHeight = displaySizeManager.getBtnHeight();

		final int _width_funTopKey = funKeyBottomWidth / 2;
		// For example, with a 100x120 button, each top key is 50 wide and 120 - 24 = 96 tall, and
		// the bar is set to 106.
		final int _height_funTopKey = funKeyBottomHeight - ( funKeyBottomHeight / 5 );

		RelativeLayout fun_key_top = (RelativeLayout) layoutRoot
				.findViewById(resources.getIdentifier(
						"nf_fun_serial_top", "id", defPackage));
		
		// With the top bar off, the pre, next and done keys in it get no sizes or listeners.
		if(viewTopLayoutable == false ){
			fun_key_top.setVisibility(View.GONE);
		}
		
		else{
			LayoutParams param = (LayoutParams) fun_key_top.getLayoutParams();
			param.height = _height_funTopKey + 10;
			fun_key_top.setLayoutParams(param);
			
			 int preID = resources.getIdentifier(
					"nf_fun_key_serial_pre", "id",
					defPackage);
			
			ImageButton ib_pre = (ImageButton) layoutRoot
					.findViewById(preID);
			 
			RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) ib_pre
					.getLayoutParams();
			relativeLayoutParams.width = _width_funTopKey;
			relativeLayoutParams.height = _height_funTopKey;
			ib_pre.setLayoutParams(relativeLayoutParams);
			ib_pre.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// Because the focus code is non-zero, resultReturn sends listeners the field
					// name and focus only, with no plain or encrypted data.
					resultReturn(7265331176354107495L);
				}
			});

			ImageButton ib_next = (ImageButton) layoutRoot
					.findViewById(resources.getIdentifier(
							"nf_fun_key_serial_next", "id",
							defPackage));
			RelativeLayout.LayoutParams relativeLayoutParams1 = (RelativeLayout.LayoutParams) ib_next
					.getLayoutParams();
			relativeLayoutParams1.width = _width_funTopKey;
			relativeLayoutParams1.height = _height_funTopKey;
			ib_next.setLayoutParams(relativeLayoutParams1);
			ib_next.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					resultReturn(660169175562888022L);
				}
			});

			ImageButton ib_done = (ImageButton) layoutRoot
					.findViewById(resources.getIdentifier(
							"nf_fun_key_serial_done", "id",
							defPackage));
			RelativeLayout.LayoutParams relativeLayoutParams2 = (RelativeLayout.LayoutParams) ib_done
					.getLayoutParams();
			relativeLayoutParams2.width = _width_funTopKey;
			relativeLayoutParams2.height = _height_funTopKey;
			ib_done.setLayoutParams(relativeLayoutParams2);
			ib_done.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					resultReturn(-5743565934200411539L);
				}
			});
		 	
		}
	}

	/**
	 * Sizes the delete, replace and bottom done keys to full button width and 9/10 of button
	 * height, using integer division, so a height of 120 gives 108.
	 */
	private void numKeyTypeA() {

		int _width_funKey = _width_keyButton;
		int _height_funKey = _height_keyButton;

		ib_delete = (ImageButton) layoutRoot
				.findViewById(resources.getIdentifier(
						"nf_fun_serial_delete", "id", defPackage));
		ib_delete.setContentDescription("delete key");
		layoutParams = (LayoutParams) ib_delete.getLayoutParams();
		layoutParams.width = _width_funKey;
		layoutParams.height = _height_funKey - ( _height_funKey / 10 );
		ib_delete.setLayoutParams(layoutParams);
		ib_delete.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				remove();
			}
		});
		// 삭제 버튼 계속 눌렀을 때, LongClick 처리.
		ib_delete.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				// Clearing pending message 0 first keeps only one queued at a time when a long
				// press starts.
				mHandler.removeMessages(0);
				mHandler.sendEmptyMessage(0);
				return true;
			}
		});
		
		// Lifting the finger removes any pending message 0, ending the handler work that the long
		// press queued.
		ib_delete.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch(event.getAction()){
				case MotionEvent.ACTION_UP:
					mHandler.removeMessages(0);
					break;
				}
				// Returning false lets the click and long-click listeners still receive the event.
				return false;
			}
		});
		
		ib_replace = (ImageButton) layoutRoot
				.findViewById(resources.getIdentifier(
						"nf_fun_serial_replace", "id", defPackage));
		
		ib_replace.setContentDescription("replace key");
		layoutParams = (LayoutParams) ib_replace.getLayoutParams();
		layoutParams.width = _width_funKey;
		layoutParams.height = _height_funKey - ( _height_funKey / 10 );
		ib_replace.setLayoutParams(layoutParams);
		ib_replace.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reshuffling also wipes all entered digits and notifies listeners with empty
				// data.
				replace(GenPermutation());
			}
		});

		ib_done = (ImageButton) layoutRoot
				.findViewById(resources.getIdentifier(
						"nf_fun_bottom_serial_done", "id", defPackage));
		
		ib_done.setContentDescription("ok button");
		layoutParams = (LayoutParams) ib_done.getLayoutParams();
		layoutParams.width = _width_funKey;
		layoutParams.height = _height_funKey - ( _height_funKey / 10 );
		ib_done.setLayoutParams(layoutParams);
		ib_done.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Uses the same focus code as the top done key, so both report the same way.
				resultReturn(-5743565934200411539L);
			}
		});
		
		// In activity run mode, the bottom done key is hidden and done is reached only through the
		// top bar.
		if(nFilterViewTO.getRunMode().equals("activity")){
			ib_done.setVisibility(View.GONE);
		}
	}
	
	@Override
	protected void remove() {

		// With nothing entered, it returns without notifying listeners.
		if(_INDEX_eDATA - 1 == -1) return;
		
		eData[_INDEX_eDATA - 1] = null;
		pData[_INDEX_eDATA - 1] = -1;
		if (_INDEX_eDATA > 0)
			_INDEX_eDATA--;
		// Deleting
		if (nFilterViewTO.getMasking() != 0) {
			isDeleting = true;
		}

		// clickData is rebuilt from the remaining eData entries in order, so it always matches the
		// first _INDEX_eDATA entries.
		String _data = "";
		for (int i = 0; i < _INDEX_eDATA; i++) {

			if(!eData[i].equals(null)){
				_data += eData[i];				
			}
			else{
				NFilterLOG.i("nFilter", "잘못된 암호화 값 입력");
			}				
		}
		
		nftip.remove();
		nFilterViewTO.setClickData(_data.getBytes());
		
		resultReturn(0);
	}
	
	/**
	 * Lays out all 12 slots from matrix and wires each visible key to record its value. matrix2 is
	 * the shuffled digit order whose index, not the digit, is hidden in eData.
	 */
	private void changeResources(final int[] matrix, final int[] matrix2) {

		NFilterLOG.i("changeResources", ">>>>>>>>>>>>>>>>>> changeResources( final int[] matrix )");
		
		String _string_resource = "nf_serial_num";

		int i = 0;
		int k = 0;

		for (i = 0; i < SERIAL_KEY_TOTAL_INDEX; i++) {

			int _tmp_resourceID = resources.getIdentifier(
					_string_resource + (matrix[i]), "drawable",
					defPackage);
			
			NFilterLOG.i("changeResources",  "resource : " + _string_resource + (matrix[i]));

			// A slot whose value has no matching drawable (the value 10 from GenPermutation, for
			// example) is made INVISIBLE rather than GONE, so it still takes up its cell in the
			// layout.
			if(_tmp_resourceID <= 0) {
				
				int resID = resources.getIdentifier(
						"nf_key_serial" + (i + 1), "id",
						defPackage);
				
				keyButton[i] = (ImageButton)layoutRoot.findViewById(resID);
				keyButton[i].setVisibility(View.INVISIBLE);
				keyButton[i].setEnabled(false);
				
				keyButton[i].setImageDrawable(resources.getDrawable( resources.getIdentifier(_string_resource+"_empty", "drawable", defPackage) ) );
				
				NFilterLOG.i("changeResources",  "not found resource : ");
			}
			
			else{
				
				int resID = resources.getIdentifier("nf_key_serial" + (i + 1), "id", defPackage);
				
				keyButton[i] = (ImageButton) layoutRoot.findViewById(resID);
				keyButton[i].setVisibility(View.VISIBLE);
				keyButton[i].setEnabled(true);
				keyButton[i].setContentDescription( String.valueOf(matrix[i]) );
				
				NFilterLOG.i("changeResources",  "found resource : ");

				// The tag is the slot index, which the click handler uses to look up the slot's
				// value in matrix.
				keyButton[i].setTag(i);
				
				NFilterLOG.i("chagneResources", "setTag is "+i);

				k++;
	
				if (keyButton[i] == null) {
					NFilterLOG.i("changeResources", "not found nfilter_num_key_view.xml");
				}
	
				keyButton[i].setOnClickListener(new OnClickListener() {
	
					@Override
					public void onClick(View v) {
	
						// Presses are ignored once _maxlength entries have been recorded.
						if (_maxlength != _INDEX_eDATA) {
	
							isDeleting = false;
							
							// The pad gives two unsigned bytes: a seed for the random digit row
							// and the position in that row where the real index is written.
							byte[] pad = nftip.GenPadString(1, KEY_TOTAL_INDEX);					
							int _origin_idx = (int)( pad[0] & 0xFF );
							int _gen_idx = (int)( pad[1] & 0xFF );
	
							// Random digits with the key's position in matrix2 hidden at _gen_idx
							int[] rndary = nftip.GenRandFromSeed(_origin_idx);
							// findIndex returns -1 when the value is not in matrix2, and that -1
							// is then written into the row.
							rndary[_gen_idx] = findIndex( matrix[(Integer)v.getTag()], matrix2 );
									
							String tmp = "";
							for (int j = 0; j < rndary.length; j++) {
								tmp += rndary[j];
							}
							 
							// pData keeps only the first byte of the encrypted decimal text of the
							// pressed value; resultReturn later decrypts these bytes.
							pData[_INDEX_eDATA] = NFilterUtils.getInstance().encrypt(NFilterUtils.getInstance().getKey(), (matrix[(Integer) v.getTag()]+"").getBytes())[0];
							eData[_INDEX_eDATA] = tmp;
							_INDEX_eDATA++;
					
							String _data = "";
							// The loop variable i here shadows the slot counter from the enclosing
							// method.
							for (int i = 0; i < _INDEX_eDATA; i++) {
								
								if(!eData[i].equals(null)){
									_data += eData[i];									
								}
								else{
									NFilterLOG.i("nFilter", "잘못된 암호화 값 입력");
								}								
							}
							
							nFilterViewTO.setClickData(_data.getBytes());
					
							// Focus 0 makes resultReturn attach the plain and encrypted data for
							// the current input.
							resultReturn(0L);
						}
					}
	
					// Linear search that returns the first position of tag in matrix2, or -1 if it
					// is not there.
					private int findIndex(final Integer tag, int[] matrix2) {
						int index = -1;
						NFilterLOG.i("findIndex", "tag >>>>>>>>>>> "+ tag);
						for (int i = 0; i < matrix2.length; i++) {
							if (tag == matrix2[i]) {
								index = i;
								break;
							}
						}
						return index;
					}
				});
			}
			
			
			
			layoutParams = (LayoutParams) keyButton[i].getLayoutParams();
			layoutParams.height = _height_keyButton;
			
			// 정사각형을 유지하기 위해 사용.
			// Button 크기는 높이와 동일하게 설정.
			layoutParams.width = _height_keyButton;
			// Width is set to the height so every digit key stays square, whatever width the
			// display size manager reports.
			keyButton[i].setLayoutParams(layoutParams);
			
			try {
				// Only slots with a found drawable get their image replaced; hidden slots keep the
				// empty image set above.
				if(_tmp_resourceID > 0) keyButton[i].setImageDrawable( resources.getDrawable(_tmp_resourceID) );
			} catch (Exception e) {
				Log.i("nFilter", "num changeResources e" + e);
				NFilterLOG.i("changeResources", "not found resource : " + i);
			}
		}
	}
	
	/**
	 * Recycles the bitmap only when the drawable is a BitmapDrawable; the callback is cleared in
	 * every case.
	 */
	private void recycleBitmap(final ImageButton iv){
        final Drawable d=iv.getDrawable();
        if(d instanceof BitmapDrawable){
          final Bitmap b=((BitmapDrawable)d).getBitmap();
          b.recycle();
        }

        d.setCallback(null);
    }

	/**
	 * A null matrix leaves the layout and the entered data untouched and sends no notification.
	 */
	private void replace(int[] matrix) {

		if (matrix != null) {
			changeResources(matrix, GenPermutation2());

			for (int i = 0; i < _INDEX_eDATA; i++) {
				eData[i] = null;
				pData[i] = -1;
			}
			_INDEX_eDATA = 0;
			resultReturn(0L);
		}
	}

	/**
	 * Clears the images and backgrounds of the replace and delete keys and of all 12 slots; the
	 * done keys are left as they are.
	 */
	@Override
	protected void reset() {

		// 버튼 이미지 할당 제거
		ib_replace.setImageDrawable(null);
		ib_replace.setBackgroundDrawable(null);
		ib_delete.setImageDrawable(null);
		ib_delete.setBackgroundDrawable(null);

		int index = keyButton.length;
		for (int i = 0; i < index; i++) {			
			keyButton[i].setImageDrawable(null);
			keyButton[i].setBackgroundDrawable(null);
		}
	}

	/**
	 * Each listener gets its own NFilterTO, and the encryption steps below run again for each one.
	 */
	private void resultReturn(long focus) {
		
		int _listener_length = listeners.size();
		
		for(int i = 0; i < _listener_length; i++){
			
			NFilterOnClickListener nFilterOnClickListener = listeners.elementAt(i);   			
			
			NFilterTO nFilterTO = new NFilterTO();
			
			nFilterTO.setFieldName(nFilterViewTO.getFieldName());
			
			nFilterTO.setKeyPadType(-2515736638855147762L);
			nFilterTO.setFocus(focus);
			
			// When entries exist but focus is non-zero, as from the pre, next and done keys, the
			// transfer object carries only field name, key type and focus.
			if( _INDEX_eDATA > 0 ){
				if( focus == 0 ){
					byte[] bPlainData = new byte[_INDEX_eDATA];
					for (int j = 0; j < _INDEX_eDATA; j++)
						bPlainData[j] = pData[j];

					// The collected pData bytes are decrypted with the shared key and then
					// re-encrypted to Base64 with the same key.
					String encPlainData = NFilterUtils.getInstance().encryptBase64(NFilterUtils.getInstance().getKey(), NFilterUtils.getInstance().decrypt(NFilterUtils.getInstance().getKey(), bPlainData));					
					nFilterTO.setPlainData(encPlainData);
					nFilterTO.setPlainLength(_INDEX_eDATA);
					if(isPlainNormalData) nFilterTO.setPlainNormalData(encPlainData);

					nFilterTO.setDeleting(isDeleting);
					
					String eDataSecure = nftip.encrypt( nFilterViewTO.getClickData() );
					// With no padding, encData is the public key followed directly by the
					// ciphertext; otherwise Tag sits between them and the whole is URL-encoded as
					// UTF-8.
					if( nFilterViewTO.isNoPadding() ) nFilterTO.setEncData( nftip.GetPublicKey() +eDataSecure );
					else {
						try {
							nFilterTO.setEncData( URLEncoder.encode( nftip.GetPublicKey()+Tag+eDataSecure, "UTF-8" ) );
						} catch (UnsupportedEncodingException e) {
							NFilterLOG.i("NFilterNum resultReturn", " Publickey : " + nftip.GetPublicKey());
							NFilterLOG.i("NFilterNum resultReturn", " Tag : " + new String( NFilterUtils.getInstance().base64Decode(Tag)));
							NFilterLOG.i("NFilterNum resultReturn", " eDataSecure : " + eDataSecure);
							e.printStackTrace();
						}
					}
			
					// One random dummy entry is added for each recorded digit.
					nFilterTO.setDummyData( dummys(_INDEX_eDATA) );
				}
			}
			else{
				// With no input, listeners get null plain data, empty strings and length zero,
				// whatever the focus.
				nFilterTO.setPlainData( null );
				nFilterTO.setEncData( "" );
				nFilterTO.setDummyData( "" );
				nFilterTO.setPlainLength( 0 );
			}
	
				nFilterOnClickListener.onNFilterClick(nFilterTO);
				
		}
	}
	
	/**
	 * Passes both counts minus one to nftip and returns the bytes as unsigned values sorted
	 * ascending, which GenPermutation needs to meet the gap positions in order.
	 */
	private int[] GenKeyGapString(int numObject, int numGap)
    {
		byte[] b = nftip.GenKeyGapString(numObject-1, numGap-1);
		
		int[] iobj = new int[b.length];
		
		for(int i = 0; i < b.length; i++) iobj[i] = (int)(b[i] & 0xFF);		
		Arrays.sort(iobj);
		return iobj;
    }
	
	/**
	 * Builds the visible slot layout: slots whose index matches a gap value get 10, and the rest
	 * take 1 to 9 and then 0 in order. For example, gaps {3, 7} give 1,2,3,10,4,5,6,10,7,8,9,0.
	 */
	private int[] GenPermutation()
    {
		int[] iobj = new int[SERIAL_KEY_TOTAL_INDEX];
		
		int[] gap = GenKeyGapString(2, SERIAL_KEY_TOTAL_INDEX);		
		
		int index = 0;
		int gap_index = 0;
		
		// order[9] is left at its default of 0, so 0 is the last digit placed.
		int[] order = new int[KEY_TOTAL_INDEX];
		order[0] = 1;
		order[1] = 2;
		order[2] = 3;
		order[3] = 4;
		order[4] = 5;
		order[5] = 6;
		order[6] = 7;
		order[7] = 8;
		order[8] = 9;
		
		for(int i = 0; i < SERIAL_KEY_TOTAL_INDEX; i++){
			
			Log.i("nFilter", " gap[gap_index]  >> "+gap[gap_index]);
			Log.i("nFilter", "gap >> "+gap_index);
			
			if( i == gap[gap_index]) { 
				iobj[i] = 10;
				gap_index++;
				// After the last gap value, gap_index returns to the first one.
				if(gap_index == gap.length ) gap_index=0;
			}
			else{
				iobj[i] = order[index];
				index++;
			}
		}		
		return iobj;
    }
	
	/**
	 * Returns a shuffled order of the 10 digit indices from nftip, as unsigned values.
	 */
	private int[] GenPermutation2()
    {
		byte[] b = nftip.GenPermutation(KEY_TOTAL_INDEX);
		
		int[] iobj = new int[KEY_TOTAL_INDEX];
		
		// On a null result, it rebuilds nftip and tries up to 5 more times; if every try fails, it
		// returns the all-zero array.
		if( b == null ){				
			for(int j=0; j<5; j++){
				nftip = new NFilterIP(activity);
				b = nftip.GenPermutation(KEY_TOTAL_INDEX);
				if( b != null ){
					for(int i = 0; i < b.length; i++) {
						iobj[i] = (int)(b[i] & 0xFF);
					}
					return iobj;
				}
			}
		}
		else{
			for(int i = 0; i < b.length; i++) iobj[i] = (int)(b[i] & 0xFF);
		}
		return iobj;
    }
	
	/**
	 * Joins x randomly chosen entries from dummy, with repeats allowed; x of zero gives an empty
	 * string.
	 */
	private String dummys(int x){
		String str="";

		for(int i=0; i<x; i++){
			int g = (int)(Math.random()*dummy.length);
			if(str.equals("")) str = dummy[g];
			else str += dummy[g];
		}
		return str;
	}
}
