/*
 * Lists postpaid card groups read from a local JSON file, one row per visible group, each with a
 * logo loaded from a server base URL plus the group's logo path. onCreate reads the join extras
 * and wires the title bar, then loadCardList parses the file, keeps the visible groups in
 * cardGroups and inflates their rows. onWindowFocusChanged later offsets those rows vertically.
 * The static accessors let the separate listener classes reach the dialog, the URL, the groups and
 * the card input launch. A result of 2 from that launch is passed up and closes this screen too.
 */
package com.fenlera.svc.load.postpaid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import appiron.CardImageLoadListener;
import appiron.CardRowClickListener;
import appiron.InfoDialogClickListener;

import com.google.gson.Gson;
import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.activity.ServiceSelectFromIntroActivity;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.component.TImageLoader;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.content.FileManagerTask;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dto.CardGroup;
import com.fenlera.dto.CardList;
import com.fenlera.dto.PointResult;
import com.fenlera.dto.ServiceJoinData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.svc.apply.conversionservice.activity.ServiceSelectFromMainActivity;
import com.fenlera.svc.load.LoadFeeManager;
import com.fenlera.view.FontChangeCrawler;
import com.fenlera.view.TextViewFontChange;

import java.util.ArrayList;
import java.util.List;

public class LoadPostpaidCardChoiceActivity extends TmoneyActivity implements View.OnClickListener {
    
    private final String tag = LoadPostpaidCardChoiceActivity.class.getSimpleName();
    
    //---------------------------------------------------
    // Member
    //---------------------------------------------------

    private ImageButton          leftButton, rightButton;
    private TextView             titleView;
    private ViewGroup            cardListContainer;
    private TmoneyData           tmoneyData;
    private ServiceJoinData      serviceJoinData;
    private ServerConfig         serverConfig;
    /**
     * Holds only visible groups, in file order. An index here is also the row's index among the
     * container's children.
     */
    private List<CardGroup>      cardGroups;
    private TmoneyDialog         infoDialog;
    private String               cardImageUrl;
    /**
     * -1 when the extra is absent. Only the value 1 changes the back destination.
     */
    private int                  serviceJoinFrom;    // 회원가입 시작점
    /**
     * The 120 default is replaced in onCreate by a pixel dimension. It is the vertical step
     * between rows.
     */
    private int                  minTopMargin = 120;
    /**
     * Created in onCreate, then finished and cleared in onDestroy.
     */
    private TImageLoader         imageLoader = null;

    
    //---------------------------------------------------
    // Accessors used by the listener classes
    //---------------------------------------------------
    public static TmoneyDialog getInfoDialog(LoadPostpaidCardChoiceActivity activity) {
        return activity.infoDialog;
    }

    /**
     * Returns the same dialog it stores, so a caller can assign and use it in one expression.
     */
    public static TmoneyDialog setInfoDialog(LoadPostpaidCardChoiceActivity activity, TmoneyDialog dialog) {
        activity.infoDialog = dialog;
        return dialog;
    }

    public static String getCardImageUrl(LoadPostpaidCardChoiceActivity activity) {
        return activity.cardImageUrl;
    }

    public static List getCardGroups(LoadPostpaidCardChoiceActivity activity) {
        return activity.cardGroups;
    }

    public static void openCardInput(LoadPostpaidCardChoiceActivity activity, CardGroup selectedCardGroup) {
        activity.startCardInputActivity(selectedCardGroup);
    }

    
    //---------------------------------------------------
    // Override
    //---------------------------------------------------    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Custom title features must be requested before setContentView; setFeatureInt then
        // installs title_bar once the content is in place.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.load_postpaid_card_choice_activity);      
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_bar);
        
        tmoneyData              = TmoneyData.getInstance(getApplicationContext());
        serviceJoinData         = (ServiceJoinData)getIntent().getSerializableExtra("ServiceJoinItem");
        serviceJoinFrom         = getIntent().getIntExtra("ServiceJoinFrom", -1);
        
        LogHelper.d(PointResult.decode("")+serviceJoinFrom);

        titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setText(R.string.title_load_postpaid_card_choice);

        leftButton = (ImageButton) findViewById(R.id.btn_left);
        leftButton.setOnClickListener(this);
        rightButton = (ImageButton) findViewById(R.id.btn_right);
        rightButton.setOnClickListener(this);
        // The right button opens the info dialog through onClick.
        rightButton.setVisibility(View.VISIBLE);
        
        cardListContainer = (ViewGroup) findViewById(R.id.vg_card_list);
        
        this.cardGroups = new ArrayList<CardGroup>();
        this.serverConfig = ServerConfig.getInstance(getApplicationContext());
        // Base URL that each group's logo path is appended to in renderCardRows.
        this.cardImageUrl = this.serverConfig.getAfSelectCardImageUrl();
       
        imageLoader = new TImageLoader();
        // 폰트 변경
        String fontFileName = Config.getInstance(getApplicationContext()).getAssetsFontFileName();
        FontChangeCrawler fcc = new FontChangeCrawler(getAssets(), fontFileName);
        fcc.replaceFonts((ViewGroup)this.findViewById(android.R.id.content));
        TextViewFontChange tvFontChange = new TextViewFontChange(getAssets(), fontFileName);
        tvFontChange.replaceFonts(titleView);
        
        // The resource value overrides the 120 default before any spacing is applied.
        minTopMargin = getResources().getDimensionPixelSize(R.dimen.postpaid_card_min_top_margin);
        // Called last, because renderCardRows needs imageLoader and cardImageUrl to be set.
        this.loadCardList();
    }

    
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs on every focus change, gained or lost. It sets the same margins each time, so
        // repeated calls give the same layout.
        applyRowSpacing(this.minTopMargin);
    }   
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check and reset make a second call do nothing.
        if(imageLoader != null) {
        	imageLoader.finish();
        	imageLoader = null;
        }
    }
    
    
    @Override
    public void onBackPressed() {
        Intent backIntent;
        
        // An empty join grade leads back to a service selection screen: the intro one when
        // serviceJoinFrom is 1, the main one otherwise (including -1), with the join data and
        // origin passed forward. Any other grade goes to MainActivity.
        if ("".equals(tmoneyData.getJoinGrade())) {
            if(serviceJoinFrom == 1){
                backIntent = new Intent(getApplicationContext(), ServiceSelectFromIntroActivity.class);
            } else {
                backIntent = new Intent(getApplicationContext(), ServiceSelectFromMainActivity.class);        
            }    

            backIntent.putExtra("ServiceJoinItem", serviceJoinData);        
            backIntent.putExtra("ServiceJoinFrom", serviceJoinFrom);
            
            LogHelper.d(LoadFeeManager.decode("")+serviceJoinFrom);
        } else {
            backIntent = new Intent(getApplicationContext(), MainActivity.class);
        }
        
        startActivity(backIntent);
        overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
        // This screen is closed, so it does not stay on the stack under the destination.
        finish();
    }

    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        LogHelper.d(tag, tag+PointResult.decode("")+requestCode);
        LogHelper.d(tag, tag+LoadFeeManager.decode("")+resultCode);
        
        // Request 1 is the card input launch. Result 2 is forwarded to this activity's own caller
        // and the screen closes, so a finished flow unwinds both. Other results leave it open.
        if (requestCode == 1 && resultCode == 2) {
            setResult(2);
            finish();
        }        
    }
    
    
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_left) {
            onBackPressed();
        } else if (v.getId() == R.id.btn_right) {
            showInfoDialog();
        }
    }

    
    //---------------------------------------------------
    // Private
    //---------------------------------------------------
    private void startCardInputActivity(CardGroup selectedCardGroup) {
        Intent intent = new Intent(getApplicationContext(), LoadPostpaidCardInputActivity.class);        
        intent.putExtra(LoadFeeManager.decode(""), selectedCardGroup);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                
        // Request code 1 is the one matched in onActivityResult.
        startActivityForResult(intent, 1);  
        
        overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
    }
    
    
    private void loadCardList() {
        // Any Exception from here on, including a null or malformed file, a null parse result or a
        // null group list, is only logged. cardGroups then stays empty and no rows are drawn.
        String cardListString = FileManagerTask.readTextUtf8(getApplicationContext(), "/postpaid_card.json");                

        try {
            Gson gson              = new Gson();
            CardList cardList = gson.fromJson(cardListString, CardList.class);

            LogHelper.d(tag, tag+PointResult.decode("")+cardList.getDpcgDiscount().size());
            
            setupCardList(cardList.getDpcgDiscount());
            
        } catch (Exception e) {
            LogHelper.e(tag, LogHelper.printStackTraceToString(e));   
        }        
    }   
    
    
    /**
     * Every group is marked as a discount, and groups whose getIsView is false are dropped. For
     * example, three groups with the middle one hidden leave two entries, drawn as rows 0 and 1.
     * renderCardRows runs even for a null or empty list and then adds nothing.
     */
    private void setupCardList(List<CardGroup> cardGroupList) { try {
        CardGroup cardGroup;
        
        if(cardGroupList != null && cardGroupList.size() > 0){
            int i = 0;
            
            while(i<cardGroupList.size()){
                cardGroup = cardGroupList.get(i);
                cardGroup.setDiscount(true);

                if(cardGroup.getIsView()){
                    cardGroups.add(cardGroup);
                }
                
                i++;
            }
        }
        
        this.renderCardRows();
    } catch (Throwable thrown) {
    	// rethrow passes the throwable on unchanged, without wrapping it.
    	throw rethrow(thrown);
    }
    }
    
   
    private void renderCardRows() {
        CardGroup cardGroup;
        LayoutInflater inflater = (LayoutInflater) getSystemService(LoadFeeManager.decode(""));
        View cardRow;

        int i = 0;
                
        while (i < this.cardGroups.size()) {
            // Inflated with no parent; the row gets its layout params from the container when
            // addView runs.
            cardRow = inflater.inflate(R.layout.load_postpaid_card_row, null);
            cardGroup    = this.cardGroups.get(i);
                        
            if (cardGroup != null) {
                ImageView imageView = (ImageView) cardRow.findViewById(R.id.iv_card);
                TextView descriptionView = (TextView) cardRow.findViewById(R.id.tv_description);
                
                String imagePath = cardGroup.getLogoPath();
                
                // The loader's listener is replaced for every row, built from that row's full
                // image URL, just before the row's image load is requested.
                imageLoader.SetTImgLoaderListener(new CardImageLoadListener(cardImageUrl + imagePath));
                imageLoader.SetDisplayImage(LoadPostpaidCardChoiceActivity.this, cardImageUrl+imagePath, imageView);

                if(cardGroup.getCardDescription() != null){
                    descriptionView.setText(cardGroup.getCardDescription());
                }

                // The row index passed here equals the group's index in cardGroups, because rows
                // are added in list order.
                cardRow.setOnClickListener(new CardRowClickListener(this, i));
                
                cardListContainer.addView(cardRow, i);               
            }
            
            i++;
        }
    }

   
    /**
     * Child i gets a top margin of topMargin times i and is centred horizontally. With a step of
     * 120, three rows get margins of 0, 120 and 240. The new params copy the row's existing size,
     * and the loop assumes the container holds one child per entry in cardGroups.
     */
    private void applyRowSpacing(int topMargin) {
        View cardRow;
                
        int i = 0;
                
        while (i < this.cardGroups.size()) {
            cardRow    = cardListContainer.getChildAt(i);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(cardRow.getLayoutParams());
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            layoutParams.setMargins(0, topMargin * i, 0, 0); 
                
            cardRow.setLayoutParams(layoutParams);
            
            i++;
        }
    }

   
    private void showInfoDialog() {
        InfoDialogClickListener buttonClickListener= new InfoDialogClickListener(this);
        
        // The dialog is built only once. While infoDialog is non-null, later taps show nothing;
        // setInfoDialog is the only other place that writes the field.
        if (this.infoDialog == null) {
            this.infoDialog = new TmoneyDialog(this, getString(R.string.load_msg_postpaid_card_info_1), buttonClickListener, getString(R.string.btn_check));
            // Touching outside does not close it, so it can close only through the dialog's own
            // controls.
            this.infoDialog.setCanceledOnTouchOutside(false);
            this.infoDialog.show();
        }

    }
   
 

	/**
	 * T is inferred at the call site and the cast is not checked at run time, so any throwable,
	 * checked or not, leaves unchanged. The declared return type lets callers write throw
	 * rethrow(...) where a value or a return is expected.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
