package com.brivotro.view.zxing;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.fenlera.R;
import java.lang.reflect.Method;

import unnamed.BarcodeScanActivity;
import unnamed.ProgressListener;
import unnamed.StringCipher;

public class ZPCaptureScannerActivity extends BarcodeScanActivity implements TextWatcher, ProgressListener, View.OnClickListener{
	private int brivotroIndex = 0;

	TextView qr_cpm;
	TextView qr_mpm;
	LinearLayout brivotro_cpm;
	LinearLayout brivotro_mpm;

	public class TabSwitchAnimationListener implements Animation.AnimationListener {

		@Override
		public void onAnimationStart(Animation animation) {
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
		}

		@Override
		public void onAnimationEnd(Animation animation) {
			if (brivotroIndex == 0) {
				try {
					// parameter/argument array sizes and slots are computed from encrypted values
					int cpmValue = Integer.parseInt(StringCipher.decryptBytes8(new byte[]{(byte) 0xb},1365478853,-317890062,2065232410 ,1432015742)) > 3 ? View.INVISIBLE : 3;
					Class<?> cpmClass = brivotro_cpm.getClass();
					String cpmMethodName = StringCipher.decryptBytes9(1044714243,new byte[]{} ,-58691995,-1849033636,-2088536202);
					Class<?>[] cpmParamTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes2(999487985,new byte[]{} ,1992440763)) > 0 ? 1 : 0];
					cpmParamTypes[Integer.parseInt(StringCipher.decryptBytes5((-200525594),new byte[]{} ,1686656902,1291798415)) > 1 ? 1 : 0] = int.class;
					Method cpmMethod = cpmClass.getMethod(cpmMethodName, cpmParamTypes);
					Object[] cpmArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(999487985,new byte[]{} ,1992440763)) > 0 ? 1 : 0];
					cpmArgs[Integer.parseInt(StringCipher.decryptBytes5((-200525594),new byte[]{} ,1686656902,1291798415)) > 1 ? 1 : 0] = cpmValue;
					cpmMethod.invoke(brivotro_cpm, cpmArgs);

					int mpmValue = Integer.parseInt(StringCipher.decryptBytes5((-200525594),new byte[]{} ,1686656902,1291798415)) > 1 ? 1 : 0;
					Class<?> mpmClass = brivotro_mpm.getClass();
					String mpmMethodName = StringCipher.decryptBytes9(1044714243,new byte[]{} ,-58691995,-1849033636,-2088536202);
					Class<?>[] mpmParamTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes2(999487985,new byte[]{} ,1992440763)) > 0 ? 1 : 0];
					mpmParamTypes[Integer.parseInt(StringCipher.decryptBytes5((-200525594),new byte[]{} ,1686656902,1291798415)) > 1 ? 1 : 0] = int.class;
					Method mpmMethod = mpmClass.getMethod(mpmMethodName, mpmParamTypes);
					Object[] mpmArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(999487985,new byte[]{} ,1992440763)) > 0 ? 1 : 0];
					mpmArgs[Integer.parseInt(StringCipher.decryptBytes5((-200525594),new byte[]{} ,1686656902,1291798415)) > 1 ? 1 : 0] = mpmValue;
					mpmMethod.invoke(brivotro_mpm, mpmArgs);

					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
						qr_cpm.getClass().getMethod(StringCipher.decryptBytes11(1951322726, -910961658, -1463994247, new byte[]{},1643437988), Drawable.class)
								.invoke(qr_cpm, getDrawable(R.drawable.zp_bottom_selector));

						qr_cpm.getClass().getMethod(StringCipher.decryptBytes5(156572503,new byte[]{} ,-1533508433,-392383183), int.class)
								.invoke(qr_cpm, (Integer) Class.forName(StringCipher.decryptBytes2(855384113,new byte[]{} ,174791891)).getMethod(StringCipher.decryptBytes5((-1143778724),new byte[]{} ,1144243736,1215338822), String.class).invoke(null, StringCipher.decryptBytes10(767534545,82050909,new byte[]{} ,-212421129,-732391052)));

						qr_mpm.getClass().getMethod(StringCipher.decryptBytes11(1951322726, -910961658, -1463994247, new byte[]{},1643437988), Drawable.class)
								.invoke(qr_mpm, getDrawable(R.drawable.zp_btn_bottom_off));

						qr_mpm.getClass().getMethod(StringCipher.decryptBytes5(156572503,new byte[]{} ,-1533508433,-392383183), int.class)
								.invoke(qr_mpm, (Integer) Class.forName(StringCipher.decryptBytes2(855384113,new byte[]{} ,174791891)).getMethod(StringCipher.decryptBytes5((-1143778724),new byte[]{} ,1144243736,1215338822), String.class).invoke(null, StringCipher.decryptBytes7(-695494498,-1625597275,1217531983,new byte[]{})));

						qr_mpm.getClass().getMethod(StringCipher.decryptBytes5(368644516,new byte[]{} ,-600192623,-1858601611), boolean.class)
								.invoke(qr_mpm, Boolean.FALSE);

						qr_cpm.getClass().getMethod(StringCipher.decryptBytes5(368644516,new byte[]{} ,-600192623,-1858601611), boolean.class)
								.invoke(qr_cpm, Boolean.TRUE);
					}

				} catch (Throwable t) { throw sneakyThrow(t); }

			} else if (brivotroIndex == 1) {
				try {
					brivotro_cpm.getClass().getMethod(StringCipher.decryptBytes9(1044714243,new byte[]{} ,-58691995,-1849033636,-2088536202), int.class)
							.invoke(brivotro_cpm, 0);

					brivotro_mpm.getClass().getMethod(StringCipher.decryptBytes9(1044714243,new byte[]{} ,-58691995,-1849033636,-2088536202), int.class)
							.invoke(brivotro_mpm, View.INVISIBLE);

					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
						qr_cpm.getClass().getMethod(StringCipher.decryptBytes11(1951322726, -910961658, -1463994247, new byte[]{},1643437988), Drawable.class)
								.invoke(qr_cpm, getDrawable(R.drawable.zp_btn_bottom_off));

						qr_cpm.getClass().getMethod(StringCipher.decryptBytes5(156572503,new byte[]{} ,-1533508433,-392383183), int.class)
								.invoke(qr_cpm, (Integer) Class.forName(StringCipher.decryptBytes2(855384113,new byte[]{} ,174791891)).getMethod(StringCipher.decryptBytes5((-1143778724),new byte[]{} ,1144243736,1215338822), String.class).invoke(null, StringCipher.decryptBytes7(-695494498,-1625597275,1217531983,new byte[]{})));

						qr_mpm.getClass().getMethod(StringCipher.decryptBytes11(1951322726, -910961658, -1463994247, new byte[]{},1643437988), Drawable.class)
								.invoke(qr_mpm, getDrawable(R.drawable.zp_bottom_selector));

						qr_mpm.getClass().getMethod(StringCipher.decryptBytes5(156572503,new byte[]{} ,-1533508433,-392383183), int.class)
								.invoke(qr_mpm, (Integer) Class.forName(StringCipher.decryptBytes2(855384113,new byte[]{} ,174791891)).getMethod(StringCipher.decryptBytes5((-1143778724),new byte[]{} ,1144243736,1215338822), String.class).invoke(null, StringCipher.decryptBytes10(767534545,82050909,new byte[]{} ,-212421129,-732391052)));

						qr_cpm.getClass().getMethod(StringCipher.decryptBytes5(368644516,new byte[]{} ,-600192623,-1858601611), boolean.class)
								.invoke(qr_cpm, Boolean.FALSE);

						qr_mpm.getClass().getMethod(StringCipher.decryptBytes5(368644516,new byte[]{} ,-600192623,-1858601611), boolean.class)
								.invoke(qr_mpm, Boolean.TRUE);
					}
				} catch (Throwable t) { throw sneakyThrow(t); }
			}
		}

		private <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw (T) t; }
	}
}
