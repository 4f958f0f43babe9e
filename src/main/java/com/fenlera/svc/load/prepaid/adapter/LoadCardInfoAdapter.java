/*
 * Fills each list row from one CardGroup: a logo loaded by TImageLoader, a new-card marker, the
 * card name rendered as HTML, optional credit-card and check-card fees, and a description. The
 * logo base URL is read once from ServerConfig in the constructor, and each row's logo path is
 * appended to it. Rows are reused through convertView, so every branch sets the image or
 * visibility in both directions. That way a recycled row never keeps the previous item's logo,
 * marker or fee line.
 */
package com.fenlera.svc.load.prepaid.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import appiron.CardImageLoadListener;

import com.skt.skaf.a000as00tm.Manifest;
import com.fenlera.R;
import com.fenlera.component.TImageLoader;
import com.fenlera.config.ServerConfig;
import com.fenlera.dto.AdResultOhcResponse;
import com.fenlera.dto.CardGroup;

import java.util.List;

public class LoadCardInfoAdapter extends ArrayAdapter<CardGroup> {

    private final String tag = LoadCardInfoAdapter.class.getSimpleName();

    /**
     * Layout inflated for a row only when the list passes no reusable view.
     */
    private int layoutResId;
    private ServerConfig serverConfig;
    /**
     * Prefix for every logo URL; a base P and a logo path a.png give the request URL Pa.png.
     */
    private String logoBaseUrl;
    /**
     * One loader shared by all rows; getView replaces its listener before each display request, so
     * it holds the listener for the most recently bound row.
     */
    private TImageLoader imageLoader = null;

    // Gives the image loader listener access to the logo base URL
    public static String getLogoBaseUrl(LoadCardInfoAdapter adapter) {
        return adapter.logoBaseUrl;
    }

    public LoadCardInfoAdapter(
            Context context, int layoutResourceId,
            List<CardGroup> data) {
        super(context, layoutResourceId, data);
        this.layoutResId = layoutResourceId;
        // The singleton is fetched with the application context rather than the adapter's own
        // context.
        this.serverConfig = ServerConfig.getInstance(getContext().getApplicationContext());
        this.logoBaseUrl = serverConfig.getTmoneyImgCardLogoUrl();
        imageLoader = new TImageLoader();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Manifest.decodeString(""));

        final CardGroup cardGroup = getItem(position);
        final View row;
        // Reuse the recycled row when there is one; only its contents are rebound below.
        if (convertView != null) {
            row = convertView;
        } else {
            // Inflated with a null parent, so the row root gets no layout params from the list.
            row = inflater.inflate(layoutResId, null);
        }

        // 새 카드 아이콘
        ImageView isNewIcon = (ImageView) row.findViewById(R.id.iv_new);

        // 카드 이미지
        ImageView cardImageView = (ImageView) row.findViewById(R.id.iv_card);

        // 카드명
        TextView cardNameTextView = (TextView) row.findViewById(R.id.tv_card_name);

        // 신용카드 수수료
        TextView creditcardFeeTextView = (TextView) row.findViewById(R.id.tv_creditcard_fee);

        // 체크카드 수수료
        TextView checkCardFeeTextView = (TextView) row.findViewById(R.id.tv_checkcard_fee);

        // 카드 설명
        TextView descriptionTextView = (TextView) row.findViewById(R.id.tv_description);

        String cardLogoPath = cardGroup.getLogoPath();
        // A null or empty path clears the image, so a recycled row cannot show the previous card's
        // logo.
        if (cardLogoPath != null && !"".equals(cardLogoPath)) {
            // The listener is set before the display call so it is already attached when this
            // request is made.
            imageLoader.SetTImgLoaderListener(new CardImageLoadListener(logoBaseUrl + cardLogoPath));
            imageLoader.SetDisplayImage(null, logoBaseUrl + cardLogoPath, cardImageView);
        } else {
            cardImageView.setImageBitmap(null);
        }

        // The marker shows only when getIsNew equals the empty string; any other value, including
        // null, hides it. INVISIBLE keeps its space in the layout.
        if ("".equals(cardGroup.getIsNew())) {
            isNewIcon.setVisibility(View.VISIBLE);
        } else {
            isNewIcon.setVisibility(View.INVISIBLE);
        }

        // Only the name view is null-checked; the other views are assumed to exist in the layout.
        if (cardNameTextView != null) {
            cardNameTextView.setText(Html.fromHtml(cardGroup.getCardName()));
        }

        // GONE removes the fee line and its space when the card group has no credit-card entry;
        // the check-card line below follows the same rule.
        if (cardGroup.getCreditcard() != null) {
            creditcardFeeTextView.setText(cardGroup.getCreditcard().getFee() + AdResultOhcResponse.decodeString(""));
            creditcardFeeTextView.setVisibility(View.VISIBLE);
        } else {
            creditcardFeeTextView.setVisibility(View.GONE);
        }

        if (cardGroup.getCheckcard() != null) {
            checkCardFeeTextView.setText(cardGroup.getCheckcard().getFee() + Manifest.decodeString(""));
            checkCardFeeTextView.setVisibility(View.VISIBLE);
        } else {
            checkCardFeeTextView.setVisibility(View.GONE);
        }

        // Set on every bind, so a recycled row always gets the current card's description.
        descriptionTextView.setText(cardGroup.getCardDescription());
        return row;

    }
}
