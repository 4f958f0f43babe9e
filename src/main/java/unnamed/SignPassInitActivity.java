/*
 * Sets up the initial simple-password registration screen: after the base setup it loads its
 * layout, then sets a title from aael.aafi with both flags false.
 */
package unnamed;

import android.os.Bundle;

import com.fenlera.R;
import com.brivotro.base.BaseActivity;

/**
 * 간편비밀번호 초기 등록 class
 */
@SuppressWarnings("unused")
public class SignPassInitActivity extends BaseActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zp_sign_pass_init);
		setTitleText(aael.aafi(724569174, 1845557703, 416215758, new byte[]{}, -1273415791), false, false);
	}

}
