/*
 * Fills list rows with prepaid service names. Each row is inflated from the layout id given to the
 * constructor, has its fonts swapped for the Config font file, and shows the string at its
 * position in the prepaid_service_row text view. A recycled row view is reused as it is, so
 * inflation and font replacement happen once per row view.
 */
package com.fenlera.svc.apply.conversionservice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.dto.AffiliateCardInfoResultData;
import com.fenlera.view.FontChangeCrawler;

import java.util.ArrayList;

public class PrepaidArrayAdapter extends ArrayAdapter<String> {
  
  private ArrayList<String> items;
  private int rowLayoutId;
  private FontChangeCrawler fontCrawler;

  /**
   * The list is held by reference in items, so getView reads the same entries the adapter was
   * built with, and the resource id also serves as the row layout.
   */
  public PrepaidArrayAdapter(Context context, int textViewResourceId, ArrayList<String> objects) {
    super(context, textViewResourceId, objects);
    items = objects;
    rowLayoutId = textViewResourceId;
    Config config = Config.getInstance(context);
    String fontPath = config.getAssetsFontFileName();
    fontCrawler = new FontChangeCrawler(context.getAssets(), fontPath);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View view = convertView;
    if (view == null) {
      LayoutInflater vi =
          (LayoutInflater) getContext().getSystemService(
              AffiliateCardInfoResultData.decodeString(""));
      view = vi.inflate(rowLayoutId, null);
      FontChangeCrawler fontCrawler = this.fontCrawler;
      fontCrawler.replaceFonts((ViewGroup) view);
    }

    String prepaidName = items.get(position);
    TextView textView = (TextView) view.findViewById(R.id.prepaid_service_row);
    
    if (prepaidName != null) {
      textView.setText(items.get(position).toString());
    }

    return view;
  }

}
