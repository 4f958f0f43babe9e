package appiron;

import android.view.View;
import android.widget.Toast;

import com.fenlera.content.instance.MemberInfoInterface;
import com.fenlera.dto.MemberInfoRequestData;
import com.fenlera.dto.MemberInfoResult;
import com.fenlera.fragment.MainFragment;

/** The debug build's dropout button: sends the member's cancel request and tells its answer. */
public class MainDropoutListener implements View.OnClickListener, MemberInfoInterface.OnMemberInfoInterfaceListener {
	private final MainFragment fragment;

	public MainDropoutListener(MainFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		MainFragment.setMemberInfoRequestData(fragment, new MemberInfoRequestData());
		MainFragment.setMemberInfoInterface(fragment, new MemberInfoInterface(v.getContext().getApplicationContext(), this));
		MainFragment.getMemberInfoRequestData(fragment).SetCncnRsnCd("");
		MainFragment.getMemberInfoInterface(fragment).requestCheckMemberModifyInfo(MainFragment.getMemberInfoRequestData(fragment));
	}

	@Override
	public void onReceivedMemberInfoResult(MemberInfoResult result) {
		if (fragment.getActivity() != null) {
			Toast.makeText(fragment.getActivity(), result.getResultMessage(), Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onReceivedMemberError(String errCode, String errMsg) {
		if (fragment.getActivity() != null) {
			Toast.makeText(fragment.getActivity(), errMsg, Toast.LENGTH_SHORT).show();
		}
	}
}
