/*
 * Builds the list rows for choosing a card from CardGroup items, each with a logo, a name and a
 * description. The logo URL is the server config's image prefix followed by the item's logo path.
 * One image loader serves all rows and gets a new CardImageLoadListener before each display call.
 * A static accessor lets outside listener classes read the prefix.
 */
package com.fenlera.svc.load.postpaid.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import appiron.CardImageLoadListener;

import com.fenlera.R;
import com.fenlera.component.TImageLoader;
import com.fenlera.config.ServerConfig;
import com.fenlera.content.instance.PostpaidCancelInstance;
import com.fenlera.dto.CardGroup;

import java.util.ArrayList;

public class LoadPostpaidCardChoiceAdapter extends ArrayAdapter<CardGroup>
{
	/**
	 * Row layout inflated whenever no recycled view is passed in.
	 */
	private int layoutResId;
	
	//서버정보
	private ServerConfig serverConfig;
	/**
	 * Read once in the constructor, so a server config change made later is not seen by this
	 * adapter.
	 */
	private String imageUrlPrefix;
	
	private TImageLoader imageLoader = null;	

	// 외부 이미지 로더 리스너에서 사용하는 접근 메서드
	public static String getImageUrlPrefix(LoadPostpaidCardChoiceAdapter adapter)
	{
		return adapter.imageUrlPrefix;
	}

	public LoadPostpaidCardChoiceAdapter(Context context, int resource, ArrayList<CardGroup> cards)
	{
		super(context, resource, cards);

		this.layoutResId = resource;
		
		//서버정보
		serverConfig = ServerConfig.getInstance(getContext().getApplicationContext());
		imageUrlPrefix = serverConfig.getAfSelectCardImageUrl();
		
		imageLoader = new TImageLoader();
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View view = convertView;
		
		// The inflater comes from the system service whose name
		// PostpaidCancelInstance.decodeString returns.
		LayoutInflater li = (LayoutInflater) getContext().getSystemService(PostpaidCancelInstance.decodeString(""));
		
		if (view == null)
		{
			// Inflated with a null parent; recycled views are reused as they are.
			view = li.inflate(layoutResId, null);
		}
		
		CardGroup data = getItem(position);
		
		// For a null item the row keeps whatever a recycled view already showed.
		if(data != null)
		{
			ImageView cardImage = (ImageView) view.findViewById(R.id.iv_card);
			TextView nameView = (TextView) view.findViewById(R.id.tv_card_name);
			TextView descriptionView = (TextView) view.findViewById(R.id.tv_description);
			
			final String imagePath = data.getLogoPath();
			
			// The loader's listener is replaced on every bind, so it always holds the listener of
			// the most recently bound row. With prefix "X" and logo path "y.png", both calls use
			// "Xy.png".
			imageLoader.SetTImgLoaderListener(new CardImageLoadListener(imageUrlPrefix + imagePath));
			
			imageLoader.SetDisplayImage(null, imageUrlPrefix + imagePath, cardImage);
						
			// A null name or description skips setText, so a recycled row can keep the previous
			// card's text.
			if(data.getCardName() != null)
				nameView.setText(data.getCardName());
				
			if(data.getCardDescription() != null)
				descriptionView.setText(data.getCardDescription());
		}
		
		return view;
	}
}
