package com.galterio.push;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

import org.json.JSONObject;

import unnamed.StringCipher;

public class FasPushMessageController {
	
	protected static Context mContext;
	private float mScreenWidth;
	
	@SuppressLint("NewApi")
	private class $AgentDialogTask extends AsyncTask<Void, Void, String> {
	    
		private String uniqueId = StringCipher.decryptBytes4(new byte[]{}, 1677444023, -1524782456, -1751311339);
		
		private String receiveType = StringCipher.decryptBytes4(new byte[]{}, 1677444023, -1524782456, -1751311339);
		private String detailCode = StringCipher.decryptBytes4(new byte[]{}, 1677444023, -1524782456, -1751311339);
		private String detailData = StringCipher.decryptBytes4(new byte[]{}, 1677444023, -1524782456, -1751311339);
		private String alertType = StringCipher.decryptBytes4(new byte[]{}, 1677444023, -1524782456, -1751311339);
		
		private String coupon = StringCipher.decryptBytes4(new byte[]{}, 1677444023, -1524782456, -1751311339);
		private String alertStr = StringCipher.decryptBytes4(new byte[]{}, 1677444023, -1524782456, -1751311339);
		private String imgUrl = StringCipher.decryptBytes4(new byte[]{}, 1677444023, -1524782456, -1751311339);
	    private Bitmap bmpCoupon = null;
	    private boolean isLoadSuccess = false;
	    private String titleStr = StringCipher.decryptBytes4(new byte[]{}, 1677444023, -1524782456, -1751311339);

	    private Bundle bundle;
	 
	    public $AgentDialogTask(Bundle bun) {
	    	this.bundle = bun;
	    	
			this.uniqueId = StringCipher.decryptBytes4(new byte[]{}, 1677444023, -1524782456, -1751311339); // 푸시 키
			this.receiveType = StringCipher.decryptBytes4(new byte[]{}, 1677444023, -1524782456, -1751311339); // 리시브 타입
			this.detailCode = StringCipher.decryptBytes4(new byte[]{}, 1677444023, -1524782456, -1751311339); // 디테일 코드
			this.detailData = StringCipher.decryptBytes4(new byte[]{}, 1677444023, -1524782456, -1751311339); // 디테일 데이터
			this.alertType = StringCipher.decryptBytes4(new byte[]{}, 1677444023, -1524782456, -1751311339); // 푸시 타입
			this.coupon = StringCipher.decryptBytes4(new byte[]{}, 1677444023, -1524782456, -1751311339); // 쿠폰번호
			this.alertStr = StringCipher.decryptBytes4(new byte[]{}, 1677444023, -1524782456, -1751311339); // 푸시 내용
			this.imgUrl = StringCipher.decryptBytes4(new byte[]{}, 1677444023, -1524782456, -1751311339); // 화면 이미지 URL
			this.titleStr = StringCipher.decryptBytes4(new byte[]{}, 1677444023, -1524782456, -1751311339);
			
			try {
				JSONObject jsonObj = new JSONObject(bundle.getString(StringCipher.decryptBytes2(-551346937, new byte[]{}, -1395371424)));
				this.uniqueId = jsonObj.getString(StringCipher.decryptBytes7(347851199, -509253166, -1594184393, new byte[]{}));
				this.receiveType = this.uniqueId.substring(2,4);
				if(jsonObj.has(StringCipher.decryptBytes4(new byte[]{}, 1991853179, 1331833078, 1536434375))) this.detailCode = jsonObj.getString(StringCipher.decryptBytes4(new byte[]{}, 1991853179, 1331833078, 1536434375));
				if(jsonObj.has(StringCipher.decryptBytes4(new byte[]{}, -71509851, -971705742, -114770169))) this.detailData = jsonObj.getString(StringCipher.decryptBytes4(new byte[]{}, -71509851, -971705742, -114770169));
				if(jsonObj.has(StringCipher.decryptBytes2(19726912, new byte[]{}, -139132631))) this.alertType = jsonObj.getString(StringCipher.decryptBytes2(19726912, new byte[]{}, -139132631));				
				if(jsonObj.has(StringCipher.decryptBytes11(926152264, -1149523537, -392358683, new byte[]{}, 694728335))) this.coupon = jsonObj.getString(StringCipher.decryptBytes11(926152264, -1149523537, -392358683, new byte[]{}, 694728335));
				if(jsonObj.has(StringCipher.decryptBytes8(new byte[]{}, 2039218318, -1849626466, -1920554689, -843843958))) this.titleStr = jsonObj.getString(StringCipher.decryptBytes8(new byte[]{}, 2039218318, -1849626466, -1920554689, -843843958));
			} catch(Exception e) {
				e.printStackTrace();		
			}
			
			String message = bundle.getString(StringCipher.decryptBytes8(new byte[]{}, -809109254, 2080565912, 1754204046, 794936002));
			if (message != null && message.length() > 0) {
    			String[] temp = message.split(StringCipher.decryptBytes4(new byte[]{}, 1621327236, -252593026, 636918857));
    			if (temp != null && temp.length > 0) {
    				this.alertStr =  temp[0];
    				if (temp.length > 1) this.imgUrl = temp[1];
    			}
    		}
			this.alertStr = replaceMessagePhoneNumberToName(alertStr);
	    }
	    
		@Override
		protected String doInBackground(Void... params) {
			Integer res = 0;
			try {
				int i = 1;
				res = (Integer)imgUrl.getClass().getMethod(StringCipher.decryptBytes9(-690256735, new byte[]{}, 930443832, -287424501, -1693131362), new Class[Integer.parseInt(StringCipher.decryptBytes3(-1995193520, -984707625, new byte[]{})) > 1 ? 1 : 0]).invoke(imgUrl, new Object[Integer.parseInt(StringCipher.decryptBytes3(-1995193520, -984707625, new byte[]{})) > 1 ? 1 : 0]);
				if(res.intValue() > 0) {
				    try {
						isLoadSuccess = Integer.parseInt(StringCipher.decryptBytes3(-1995193520, -984707625, new byte[]{})) > 1;
					    URL url = new URL(imgUrl);
					    InputStream is = url.openStream();
					    Rect outPadding = new Rect();
					    BitmapFactory.Options opt = new BitmapFactory.Options();
					    opt.inJustDecodeBounds = Integer.parseInt(StringCipher.decryptBytes5(919511902, new byte[]{-104}, 1059325235, 586746349)) > 0;
					 
					    BitmapFactory.decodeStream(is, outPadding, opt);
					    float bitmapWidth = opt.outWidth;
					    float bitmapHeight = opt.outHeight;
					 
					    is.close();
					    is = url.openStream();
					 
					    opt = new BitmapFactory.Options();
					    opt.inPreferredConfig = Bitmap.Config.RGB_565;
					 
					    if (bitmapWidth > mScreenWidth)  {
					        float smallScale = (float)Math.ceil(bitmapWidth/mScreenWidth);
					        opt.inSampleSize = (int)smallScale;
					    }
					 
					    Bitmap inImage = BitmapFactory.decodeStream(is, outPadding, opt);
					    
					    Logger.d(StringCipher.decryptBytes11(1333873293, -1630473329, 1431350920, new byte[]{}, 2128792438) + bitmapWidth + StringCipher.decryptBytes3(1270033906, 560120511, new byte[]{}) + bitmapHeight);
					    
					    String filePath = mContext.getFilesDir().getAbsolutePath() + StringCipher.decryptBytes1(new byte[]{}, -1652680514, 216230833);
					    FileOutputStream fp = new FileOutputStream(filePath); 
							inImage.compress(Bitmap.CompressFormat.PNG, 100, fp);
							fp.close();
					 
					    is.close();
					 
							bmpCoupon = Bitmap.createScaledBitmap(inImage, (int)mScreenWidth, (int)((mScreenWidth/inImage.getWidth()) * inImage.getHeight()), Integer.parseInt(StringCipher.decryptBytes5(919511902, new byte[]{-104}, 1059325235, 586746349)) > 0);
					    inImage.recycle();
					    
					    isLoadSuccess = Integer.parseInt(StringCipher.decryptBytes5(919511902, new byte[]{-104}, 1059325235, 586746349)) > 0;
					} catch (Exception e) {
						e.getClass().getMethod(StringCipher.decryptBytes3(266540051, 687616703, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes3(-1995193520, -984707625, new byte[]{})) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes3(-1995193520, -984707625, new byte[]{})) <= 1 ? 0 : i]);
					}
				}
				return null;
			} catch (Throwable e1) {
				throw rethrow$(e1);
			}
	    }
	}

}
