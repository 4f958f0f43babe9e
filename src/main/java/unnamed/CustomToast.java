package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.fenlera.R;

/**
 * CustomToast 클래스 실제 화면에 표시될 메세지
 */
public class CustomToast {
	private Toast mToast;  // 토스트 메시지 객체
	
	/**
	 * 실제 화면에 토스트 메시지를 표시
	 * 
	 * @param activity      현재 액티비티
	 * @param toastMessage  표시할 메시지
	 */
	public void showCustomToast(Activity activity, String toastMessage) {
		// 레이아웃 인플레이터 및 뷰 설정
		LayoutInflater inflater = activity.getLayoutInflater();
		View layout = inflater.inflate(R.layout.zp_layout_custom_toast,
				(ViewGroup) activity.findViewById(R.id.layout_custom_toast));

		// 토스트 메시지 텍스트 설정
		TextView textView = (TextView) layout.findViewById(R.id.tv_custom_toast);
		textView.setText(toastMessage);

		// 토스트 객체 생성 및 설정
		mToast = new Toast(activity);
		mToast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 30);
		mToast.setDuration(Toast.LENGTH_LONG);
		mToast.setView(layout);
		mToast.show();
	}
}
