package unnamed;

import android.view.View;

import com.fenlera.R;
import com.kakao.kakaolink.KakaoLink;
import com.kakao.kakaolink.KakaoTalkLinkMessageBuilder;
import com.kakao.util.KakaoParameterException;

/**
 * The point-ad-down dialog's share button: shares the ad over KakaoTalk, as AdLinkHandler$5
 * does through a share API that nothing provides.
 */
class ThirdClickListener implements View.OnClickListener {
    final AdLinkHandler handler;

    ThirdClickListener(AdLinkHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
        try {
            KakaoLink link = KakaoLink.getKakaoLink(handler.context);
            KakaoTalkLinkMessageBuilder message = link.createKakaoTalkLinkMessageBuilder();
            message.addText(handler.context.getString(R.string.str_point_popup_kakao_msg_1));
            message.addText(handler.advrTitle);
            link.sendMessage(message, handler.context, true);
        } catch (KakaoParameterException e) {
            // no KakaoTalk or no ad title: nothing is shared
        }
    }
}
