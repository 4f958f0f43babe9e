/*
 * Shows a column of banner images inside a caller-supplied FrameLayout and routes clicks on them
 * to a banner action object. The flow starts in init, which stores the layout inputs, builds an
 * AdminInterface and an Actions manager, registers this object as the AdminInterface listener and,
 * outside the lazy modes, asks for a banner. When onReceivedTotalResult arrives, the nested result
 * entries are flattened into results, one BannerItem per entry is built by buildBannerViews, and
 * bindResultImages loads each image. Items are keyed by their position, so item key, itemViews
 * index and results index line up, and onClick and loadItem rely on that. Most framework calls go
 * through reflection with method names decoded at run time.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fenlera.R;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.dto.AdminResultData;
import com.fenlera.dto.TotalBannerRequest;
import com.fenlera.dto.TotalBannerResult;
import com.fenlera.view.ImageViewLoader;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class BannerView 
	implements View.OnClickListener, AdminInterface.OnAdminTotalInterfaceListener{
	/**
	 * Tag for the log lines written in onReceivedTotalError and loadItem, decoded once when the
	 * object is built.
	 */
	private final String logTag = StringCipher.decryptBytes1(new byte[] {}, 857296208, 1289417058);
	
	/**
	 * Set by init and used to create every view and to obtain the Context for the image loader, so
	 * init must run before any result is handled.
	 */
	private Activity activity = null;
	/**
	 * Context obtained from the activity in init; it is passed only to the AdminInterface
	 * constructor.
	 */
	private Context context = null;
	/**
	 * Actions manager built in init; requestBanner, onClick and loadItem delegate to it, and
	 * requestBanner skips the call while it is still null.
	 */
	private Actions bannerManager = null;
	private AdminInterface adminInterface = null;
	/**
	 * Raw list of BannerItem objects, one per entry in results and in the same order; null before
	 * the first build and after clearItemViews, and every reader checks for null first.
	 */
	private List itemViews = null;
	
	/**
	 * View handed to each BannerItem as its parent in setViews.
	 */
	private View anchorView = null;
	/**
	 * Container that receives each item layout; its visibility-style integer call and child count
	 * drive the decisions in the result and error callbacks.
	 */
	private FrameLayout bannerContainer = null;	
	/**
	 * Size in pixels of each item's FrameLayout.LayoutParams; with itemSpacing it sets the
	 * vertical stride between items.
	 */
	private int itemWidth = 0;
	private int itemHeight = 0;
	private int itemSpacing = 0;
	private boolean ready = false;
		
	/**
	 * Flattened result entries from the last response; index i here backs the BannerItem with key
	 * i, which onClick and loadItem use as a direct lookup.
	 */
	private ArrayList<AdminResultData> results = new ArrayList<AdminResultData>();
	/**
	 * Decides whether init requests a banner at once (any mode except the three lazy ones) and
	 * whether an error leaves the container as it is (PERSISTENT).
	 */
	private Actions.BannerMode bannerMode = Actions.BannerMode.DEFAULT;
	
	/**
	 * Optional callback set only through initWithListener; both response callbacks test it for
	 * null before calling.
	 */
	private ResultListener resultListener = null;
	/**
	 * Receives a success flag and message after a response has been turned into views, or after an
	 * error.
	 */
	public interface ResultListener {
		void onResult(boolean isSuccess, String msg) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;
	}
	
	/**
	 * Throws away the current items and creates one RelativeLayout holding a full-size ImageView
	 * for each entry in results, adds it to bannerContainer at a growing top offset, and records
	 * it as a BannerItem whose key is the loop index. Callers must fill results first; an empty
	 * results list leaves an empty, non-null itemViews.
	 */
	private void buildBannerViews() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Releasing the old items first keeps itemViews from mixing keys of two builds, which
		// would break the index lookups in onClick.
		this.clearItemViews();
		Integer zero = 0;
		// Running top offset of the next item; the pass at index zero resets it, so the starting
		// value has no effect on placement from there.
		int locationY = Integer.parseInt(StringCipher.decryptBytes1(new byte[] {-84}, 224382027, 260145934)) > 1 ? 1 : 0;
		
		// A new list is made here because clearItemViews leaves itemViews null.
		this.itemViews = new ArrayList();		
		RelativeLayout localRelativeLayout;
		// The bound is the size of results, read through a reflective no-argument call, so one
		// layout is built per result entry.
		for (int i = Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0; i < ((Integer) this.results.getClass().getMethod(StringCipher.decryptBytes5(-1996337862, new byte[] {}, 1029681384, -513171136), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0]).invoke(this.results, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0])).intValue(); i++) {
			localRelativeLayout = new RelativeLayout(this.activity);
			// Each item is itemWidth by itemHeight, pinned to the top and centred horizontally;
			// these params are used for the item's own layout.
			FrameLayout.LayoutParams localLayoutParams = new FrameLayout.LayoutParams(this.itemWidth, this.itemHeight, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
			// Four integer arguments for the reflective call below; the second carries itemSpacing
			// times the index, so with a spacing of 10 the third item gets 20.
			Object[] marginArgs = new Object[] {Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0, this.itemSpacing * i, Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0, Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0};
			String methodName = StringCipher.decryptBytes3(-1747681700, 1035441860, new byte[] {});
			// The parameter type array is sized from a decoded value; indexes 2 and 3 are filled
			// below, so the decoded branch has to yield at least four slots for the lookup to
			// work.
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(1538884650, new byte[] {}, -2043519455)) > 5 ? 5 : 4];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0] = int.class;
			paramTypes[Integer.parseInt(StringCipher.decryptBytes12(252632193, -738741040, 2116619562, 629905244, new byte[] {})) > 0 ? 1 : 0] = int.class;
			paramTypes[2] = int.class;
			paramTypes[3] = int.class;
			// Looks up the four-int method named by the decoded string on the params and applies
			// marginArgs to it.
			localLayoutParams.getClass().getMethod(methodName, paramTypes).invoke(localLayoutParams, marginArgs);
			
			// Hands the params to the item layout through a reflective call taking
			// ViewGroup.LayoutParams.
			localRelativeLayout.getClass().getMethod(StringCipher.decryptBytes5(2073922659, new byte[] {}, -837528850, 1453341857), new Class[] {ViewGroup.LayoutParams.class}).invoke(localRelativeLayout, new Object[] {localLayoutParams});
			
			ImageView imageView = new ImageView(this.activity);
			// The two -1 values are MATCH_PARENT, so the image fills the item layout.
			FrameLayout.LayoutParams localLayoutParams2 = new FrameLayout.LayoutParams(-1, -1);
			imageView.getClass().getMethod(StringCipher.decryptBytes5(2073922659, new byte[] {}, -837528850, 1453341857), new Class[] {ViewGroup.LayoutParams.class}).invoke(imageView, new Object[] {localLayoutParams2});			
			// FIT_XY stretches the bitmap to the exact item size, ignoring its aspect ratio.
			imageView.getClass().getMethod(StringCipher.decryptBytes11(1714829436, -787279144, 173817784, new byte[] {}, -1943596052), new Class[] {ImageView.ScaleType.class}).
				invoke(imageView, new Object[] {ImageView.ScaleType.FIT_XY});
			
			// Puts the image inside the item layout through a one-View reflective call.
			localRelativeLayout.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, -2135089500, 333967020), new Class[] {View.class}).invoke(localRelativeLayout, new Object[] {imageView});

			// Stacks items downward: with itemHeight 100 and itemSpacing 10 the tops are 0, 110,
			// 220 for indexes 0, 1, 2.
			if (i == 0) {
				locationY = 0;
			} else {
				locationY = locationY + this.itemHeight + this.itemSpacing;
			}
			
			// A second set of params, separate from the one on the layout itself, used when the
			// layout is added to the container.
			FrameLayout.LayoutParams localLayoutParams3 = new FrameLayout.LayoutParams(this.itemWidth, this.itemHeight, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
			// Applies zero, locationY, zero, zero through the same four-int method, so only the
			// second argument moves the item.
			localLayoutParams3.getClass().getMethod(StringCipher.decryptBytes3(-1747681700, 1035441860, new byte[] {}), new Class[] {int.class, int.class, int.class, int.class}).
				invoke(localLayoutParams3, new Object[] {zero, locationY, zero, zero});
			// Adds the item layout to bannerContainer with the params just built, through a
			// reflective call taking a View and its params.
			this.bannerContainer.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, -2135089500, 333967020), new Class[] {View.class, ViewGroup.LayoutParams.class}).
				invoke(this.bannerContainer, new Object[] {localRelativeLayout, localLayoutParams3});
			BannerItem localBannerItem = new BannerItem();			
			// The key passed is the loop index, which ties this item to results entry i; the last
			// argument is the attached flag.
			localBannerItem.setViews(this.anchorView, i, localRelativeLayout, imageView, this, true);
			// Appends the item through a one-Object reflective call on the list, keeping itemViews
			// in the same order as results.
			this.itemViews.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {}, 870046877, 850365518, 1656484267, -1944765985), new Class[] {Object.class}).invoke(this.itemViews, new Object[] {localBannerItem});
		}
	}
	
	/**
	 * Releases every BannerItem and sets itemViews to null, turning the public getters back to
	 * their defaults. Reflection failures are rethrown through sneakyThrow, so this method
	 * declares no checked exceptions.
	 */
	private void clearItemViews() {
		try {
			if (this.itemViews != null) {
				// Start position comes from a decoded value; the loop below works on this one
				// position until the size check fails.
				int i = Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0;
				// the index is not advanced: each pass removes the entry at the same position
				while (i < ((Integer) this.itemViews.getClass().getMethod(StringCipher.decryptBytes5(-1996337862, new byte[] {}, 1029681384, -513171136), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0]).invoke(this.itemViews, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0])).intValue()) {
					// One-int parameter list for the element lookup by position.
					Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(252632193, -738741040, 2116619562, 629905244, new byte[] {})) > 0 ? 1 : 0];
					paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0] = int.class;
					Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(252632193, -738741040, 2116619562, 629905244, new byte[] {})) > 0 ? 1 : 0];
					args[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0] = i;
					((BannerItem) this.itemViews.getClass().getMethod(StringCipher.decryptBytes3(-1582770141, 1014462038, new byte[] {}), paramTypes).
							invoke(this.itemViews, args)).releaseResources();
					Class[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes12(252632193, -738741040, 2116619562, 629905244, new byte[] {})) > 0 ? 1 : 0];
					paramTypes2[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0] = int.class;
					Object[] args2 = new Object[Integer.parseInt(StringCipher.decryptBytes12(252632193, -738741040, 2116619562, 629905244, new byte[] {})) > 0 ? 1 : 0];
					args2[0] = i;
					// Removes the element at position i by int index, which moves the next item
					// into that position for the next pass.
					this.itemViews.getClass().getMethod(StringCipher.decryptBytes9(1975741745, new byte[] {}, -1120444921, 1018058311, -1943984664), paramTypes2).
							invoke(this.itemViews, args2);
				}
				
				// Final no-argument call on the list before the reference is dropped.
				this.itemViews.getClass().getMethod(StringCipher.decryptBytes12(907910674, -1054769207, -1982612690, 1179101195, new byte[] {})).invoke(this.itemViews);
				this.itemViews = null;
			}
		} catch (Throwable t) {
			// The result of sneakyThrow is never reached; writing throw lets the compiler see that
			// the method ends here.
			throw sneakyThrow(t);
		}
	}
	
	/**
	 * Linear scan of itemViews for the first item whose key equals itemId; returns null when
	 * itemViews is null, empty or has no match. Since keys are assigned from positions, a match is
	 * usually at position itemId.
	 */
	private BannerItem findItem(int itemId) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		BannerItem localBannerItem = null;		
		if (this.itemViews != null) {
			int i = Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0;

			while (i < ((Integer) this.itemViews.getClass().getMethod(StringCipher.decryptBytes5(-1996337862, new byte[] {}, 1029681384, -513171136), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0]).invoke(this.itemViews, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0])).intValue()) {
				Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(252632193, -738741040, 2116619562, 629905244, new byte[] {})) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0] = int.class;
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(252632193, -738741040, 2116619562, 629905244, new byte[] {})) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0] = i;
				localBannerItem = (BannerItem) this.itemViews.getClass().getMethod(StringCipher.decryptBytes3(-1582770141, 1014462038, new byte[] {}), paramTypes).
						invoke(this.itemViews, args);
				
				// On a match the loop stops with the item still held; otherwise the reference is
				// cleared so a scan that runs off the end returns null.
				if (localBannerItem.getKey() == itemId) {					
					break;
				}
				localBannerItem = null;
				i++;
			}
		}
		return localBannerItem;
	}
	
	/**
	 * Same scan as findItem, used by onClick; a key of -1 (a BannerItem that was never bound) only
	 * matches when -1 is asked for.
	 */
	private BannerItem findItemByKey(int key) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		BannerItem localBannerItem = null;		
		if (this.itemViews != null) {
			int i = Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0;

			while (i < ((Integer) this.itemViews.getClass().getMethod(StringCipher.decryptBytes5(-1996337862, new byte[] {}, 1029681384, -513171136), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0]).invoke(this.itemViews, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0])).intValue()) {
				Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(252632193, -738741040, 2116619562, 629905244, new byte[] {})) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0] = int.class;
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(252632193, -738741040, 2116619562, 629905244, new byte[] {})) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0] = i;
				localBannerItem = (BannerItem) this.itemViews.getClass().getMethod(StringCipher.decryptBytes3(-1582770141, 1014462038, new byte[] {}), paramTypes).
						invoke(this.itemViews, args);
				
				// First match wins, so with duplicate keys the earlier item is returned.
				if (localBannerItem.getKey() == key) {					
					break;
				}
				
				localBannerItem = null;
				i++;
			}
		}
		return localBannerItem;
	}
	
	/**
	 * Walks results in order and asks the BannerItem with the matching key to load that entry's
	 * image path. Entries with no item, for example when itemViews is null, are skipped without
	 * error.
	 */
	private void bindResultImages() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {		
		for (int i = Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0; i < ((Integer) this.results.getClass().getMethod(StringCipher.decryptBytes5(-1996337862, new byte[] {}, 1029681384, -513171136), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0]).invoke(this.results, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0])).intValue(); i++) {
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(252632193, -738741040, 2116619562, 629905244, new byte[] {})) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0] = int.class;
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(252632193, -738741040, 2116619562, 629905244, new byte[] {})) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0] = i;
			// Reads the result entry at position i through a reflective one-int lookup; this local
			// hides the field of the same name for the rest of the loop body.
			AdminResultData results = (AdminResultData) this.results.getClass().getMethod(StringCipher.decryptBytes3(-1582770141, 1014462038, new byte[] {}), paramTypes).
					invoke(this.results, args);
			// Lookup by key rather than by position, so the image goes to the item built for entry
			// i even if positions shifted.
			BannerItem localBannerItem2 = this.findItem(i);
			if (localBannerItem2 != null){
				// loadImage does nothing when the item's layout reference has been released.
				localBannerItem2.loadImage(results.getImgPath());
			}
    	}
	}
	
	/**
	 * Only drops the built items; results, the container and the manager are left in place.
	 */
	public void reset() {
		this.clearItemViews();		
	}
	
	/**
	 * Forwards the request to the Actions manager; before init there is no manager and the call is
	 * ignored.
	 */
	public void requestBanner(String args) {
		if (this.bannerManager != null) {
			this.bannerManager.requestBanner(args);
		}
	}
		
	@Override
	public void onClick(View view) {
		try {
			// Reads a value from the clicked view through a decoded no-argument method and treats
			// it as an Integer.
			Integer localInteger = (Integer) view.getClass().getMethod(StringCipher.decryptBytes4(new byte[] {}, 666447732, -1919249119, -362709398), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0]).invoke(view, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0]);		
			// A second no-argument call on that Integer gives the key passed to findItemByKey.
			BannerItem localBannerItem = findItemByKey((Integer) localInteger.getClass().getMethod(StringCipher.decryptBytes5(-2054576030, new byte[] {}, 1455051627, 626941508), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0]).invoke(localInteger, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0]));
			// No action for a view that maps to no item or to the decoded sentinel key.
			if (localBannerItem == null || localBannerItem.getKey() == (Integer.parseInt(StringCipher.decryptBytes8(new byte[] {}, 505719449, 1587257548, -821806940, -1387484359)) > 0 ? 0 : -1)){
				return;
			}
			
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(252632193, -738741040, 2116619562, 629905244, new byte[] {})) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0] = int.class;
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(252632193, -738741040, 2116619562, 629905244, new byte[] {})) > 0 ? 1 : 0];
			// The key is used as the position in results, relying on keys having been assigned
			// from result positions in buildBannerViews.
			args[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0] = localBannerItem.getKey();
			AdminResultData localResultData = (AdminResultData) this.results.getClass().getMethod(StringCipher.decryptBytes3(-1582770141, 1014462038, new byte[] {}), paramTypes).
					invoke(this.results, args);
			// The third argument is passed as null.
			this.bannerManager.openBanner(this.activity, localResultData, null);		
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	/**
	 * Handles a failed request: outside PERSISTENT mode the container gets the integer 8 through a
	 * decoded one-int call, then the listener is told and the error is logged with the mode and
	 * message. In PERSISTENT mode the container is left as it was.
	 */
	@Override
	public void onReceivedTotalError(int errCode, String errMsg) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		if (this.bannerMode != Actions.BannerMode.PERSISTENT) {
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(252632193, -738741040, 2116619562, 629905244, new byte[] {})) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0] = int.class;
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(252632193, -738741040, 2116619562, 629905244, new byte[] {})) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0] = 8;
			this.bannerContainer.getClass().getMethod(StringCipher.decryptBytes5(427274879, new byte[] {}, -1857152702, -1935806381), paramTypes).
					invoke(this.bannerContainer, args);
		}
		
		if (this.resultListener != null) {
			// Both the success flag and the message are decoded values.
			this.resultListener.onResult(Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1, StringCipher.decryptBytes4(new byte[] {}, 492808781, 1913671943, -213058274));
		}
		
		String tag = StringCipher.decryptBytes1(new byte[] {}, 857296208, 1289417058);
		StringBuilder builder = new StringBuilder();
		// The log line is built as a decoded prefix, the mode, a decoded separator, then errMsg,
		// each appended through reflective StringBuilder calls.
		String firstPart = StringCipher.decryptBytes4(new byte[] {}, -314405357, 1771657746, 963401336);
		Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(252632193, -738741040, 2116619562, 629905244, new byte[] {})) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0] = String.class;
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(252632193, -738741040, 2116619562, 629905244, new byte[] {})) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0] = firstPart;
		StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes2(-1648086621, new byte[] {}, -789698499), paramTypes).invoke(builder, args);
		Class[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes12(252632193, -738741040, 2116619562, 629905244, new byte[] {})) > 0 ? 1 : 0];
		paramTypes2[0] = Object.class;
		// Appended through the Object overload, so the mode is turned into text by its toString.
		StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(StringCipher.decryptBytes2(-1648086621, new byte[] {}, -789698499), paramTypes2).invoke(builder1, this.bannerMode);
		String middlePart = StringCipher.decryptBytes9(1170342828, new byte[] {}, 265003359, 1670796710, -482052218);
		StringBuilder builder3 = (StringBuilder) builder2.getClass().getMethod(StringCipher.decryptBytes2(-1648086621, new byte[] {}, -789698499), String.class).invoke(builder2, middlePart);
		StringBuilder builder4 = (StringBuilder) builder3.getClass().getMethod(StringCipher.decryptBytes2(-1648086621, new byte[] {}, -789698499), String.class).invoke(builder3, errMsg);
		// The final no-argument call on the builder produces the text handed to
		// ReflectiveLogger.writeLog.
		ReflectiveLogger.writeLog(tag,
			(String) builder4.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, 648375665, 1505781919)).invoke(builder4));
	}
		
	@Override
	public void onReceivedTotalResult(TotalBannerResult result) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Guards against a null response, a null list and an empty list before any entry is read.
		if (result != null && result.getItemList() != null && ((Integer) result.getItemList().getClass().getMethod(StringCipher.decryptBytes5(-1996337862, new byte[] {}, 1029681384, -513171136), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0]).invoke(result.getItemList(), new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0])).intValue() > 0) {			
			ArrayList localArrayList = result.getItemList();		
			int i;
			if (((Integer) localArrayList.getClass().getMethod(StringCipher.decryptBytes5(-1996337862, new byte[] {}, 1029681384, -513171136), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0]).invoke(localArrayList, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0])).intValue() > 0) {
				if (Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1) {
					i = 1;
				} else {
					i = 0;
				}
				// Outer loop over the response items; the element lookup passes a boxed Integer
				// for the int parameter, which reflection unboxes.
				while (i < ((Integer) localArrayList.getClass().getMethod(StringCipher.decryptBytes5(-1996337862, new byte[] {}, 1029681384, -513171136), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0]).invoke(localArrayList)).intValue()) {
					AdminResultData resultData = (AdminResultData) localArrayList.getClass().getMethod(StringCipher.decryptBytes3(-1582770141, 1014462038, new byte[] {}), new Class[] {Integer.TYPE}).
							invoke(localArrayList, new Object[] {Integer.valueOf(i)});
					ArrayList resultList = resultData.getResultList();
					
					// Flattens one item's nested list into results; with two items holding 2 and 3
					// entries, results grows by 5.
					for (int j = 0; j < ((Integer) resultList.getClass().getMethod(StringCipher.decryptBytes5(-1996337862, new byte[] {}, 1029681384, -513171136), new Class[0]).invoke(resultList)).intValue(); j++) {
						this.results.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {}, 870046877, 850365518, 1656484267, -1944765985), new Class[] {Object.class}).
								invoke(this.results, new Object[] { resultList.getClass().getMethod(StringCipher.decryptBytes3(-1582770141, 1014462038, new byte[] {}), new Class[] {Integer.TYPE}).invoke(resultList, new Object[] {Integer.valueOf(j)})});
					}
					i++;
				}
			}
			
			if (((Integer) this.results.getClass().getMethod(StringCipher.decryptBytes5(-1996337862, new byte[] {}, 1029681384, -513171136), new Class[0]).invoke(this.results)).intValue() > 0) {
				// Sends 0 to the container through the same one-int call that receives 8 on the
				// failure paths.
				this.bannerContainer.getClass().getMethod(StringCipher.decryptBytes5(427274879, new byte[] {}, -1857152702, -1935806381), new Class[] {Integer.TYPE}).
						invoke(this.bannerContainer, new Object[] {Integer.valueOf(0)});

				// When the child count already equals the entry count the method returns here, so
				// no rebuild happens and the listener is not called.
				if (((Integer) this.bannerContainer.getClass().getMethod(StringCipher.decryptBytes5(853848193, new byte[] {}, -709085425, -1045707867), new Class[0]).invoke(this.bannerContainer)).intValue() == ((Integer) this.results.getClass().getMethod(StringCipher.decryptBytes5(-1996337862, new byte[] {}, 1029681384, -513171136), new Class[0]).invoke(this.results)).intValue()) {
					return;
				}

				// With existing children the container gets a no-argument call, results gets the
				// same no-argument list call used at the end of clearItemViews, and the response
				// is flattened into results a second time.
				if (((Integer) this.bannerContainer.getClass().getMethod(StringCipher.decryptBytes5(853848193, new byte[] {}, -709085425, -1045707867), new Class[0]).invoke(this.bannerContainer)).intValue() > 0) {
					this.bannerContainer.getClass().getMethod(StringCipher.decryptBytes4(new byte[] {}, -109899273, 557642901, -961652124), new Class[0]).invoke(this.bannerContainer);
					this.results.getClass().getMethod(StringCipher.decryptBytes12(907910674, -1054769207, -1982612690, 1179101195, new byte[] {})).invoke(this.results);
					
					ArrayList localArrayList2 = result.getItemList();
					ArrayList resultList2 = new ArrayList();
					// This refill walks the response from index 0 using the same flattening rule
					// as the first pass.
					if (((Integer) localArrayList2.getClass().getMethod(StringCipher.decryptBytes5(-1996337862, new byte[] {}, 1029681384, -513171136), new Class[0]).invoke(localArrayList2)).intValue() > 0) {
						for (i = 0; i < ((Integer) localArrayList2.getClass().getMethod(StringCipher.decryptBytes5(-1996337862, new byte[] {}, 1029681384, -513171136), new Class[0]).invoke(localArrayList2)).intValue(); i++) {
							resultList2 = ((AdminResultData) localArrayList2.getClass().getMethod(StringCipher.decryptBytes3(-1582770141, 1014462038, new byte[] {}), new Class[] {Integer.TYPE}).invoke(localArrayList2, new Object[] {Integer.valueOf(i)})).getResultList();
							for (int j = 0; j < ((Integer) resultList2.getClass().getMethod(StringCipher.decryptBytes5(-1996337862, new byte[] {}, 1029681384, -513171136), new Class[0]).invoke(resultList2)).intValue(); j++) {
								this.results.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {}, 870046877, 850365518, 1656484267, -1944765985), new Class[] {Object.class}).
										invoke(this.results, new Object[] {resultList2.getClass().getMethod(StringCipher.decryptBytes3(-1582770141, 1014462038, new byte[] {}), new Class[] {Integer.TYPE}).invoke(resultList2, new Object[] {Integer.valueOf(j)})});
							}
						}
					}
				}
				
				// Views must exist before images are bound, because bindResultImages finds each
				// target by key in itemViews.
				this.buildBannerViews();
				this.bindResultImages();				
				if (this.resultListener != null) {
					// The listener gets true with one decoded message when results has entries and
					// false with another otherwise.
					if (((Integer) this.results.getClass().getMethod(StringCipher.decryptBytes5(-1996337862, new byte[] {}, 1029681384, -513171136), new Class[0]).invoke(this.results)).intValue() > 0) {
						this.resultListener.onResult(true, StringCipher.decodeBytes(1170524237, 1653717998, new byte[0], 1824674045, -1602760401));
					} else {
						this.resultListener.onResult(false, StringCipher.decryptBytes3(305273002, -656110630, new byte[] {}));
					}
				}
			} else {
				// No entries after flattening, for example when every nested list was empty, so
				// the container gets the integer 8.
				this.bannerContainer.getClass().getMethod(StringCipher.decryptBytes5(427274879, new byte[] {}, -1857152702, -1935806381), new Class[] {Integer.TYPE}).
					invoke(this.bannerContainer, new Object[] {8});
			}
			
			return;
		} else {
			// Null or empty response: the container gets the integer 8 and the listener is not
			// called.
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(252632193, -738741040, 2116619562, 629905244, new byte[] {})) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0] = int.class;
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(252632193, -738741040, 2116619562, 629905244, new byte[] {})) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0] = 8;
			this.bannerContainer.getClass().getMethod(StringCipher.decryptBytes5(427274879, new byte[] {}, -1857152702, -1935806381), paramTypes).
					invoke(this.bannerContainer, args);
		}		
	}
	
	/**
	 * Stores the layout inputs, creates the AdminInterface and the Actions manager and registers
	 * this object for responses before any request is sent, so the reply reaches
	 * onReceivedTotalResult. The three LAZY modes skip the first request and leave it to a later
	 * requestBanner call.
	 */
	public void init(Activity activity, Actions.BannerMode mode, View anchorView, FrameLayout bannerContainer, int itemWidth, int itemHeight, int itemSpacing, String bannerKind) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		this.activity = activity;
		// The Context comes from a decoded no-argument call on the activity and is kept for the
		// AdminInterface.
		this.context = (Context) this.activity.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {}, -1975601429, 691388392, 781379120, 1874105046), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0]).invoke(this.activity, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0]);
		this.bannerMode = mode;
		this.anchorView = anchorView;
		this.bannerContainer = bannerContainer;
		this.itemWidth = itemWidth;
		this.itemHeight = itemHeight;
		this.itemSpacing = itemSpacing;
		
		this.adminInterface = new AdminInterface(this.context);
		// The manager gets a Context from the same decoded call, the mode and the AdminInterface
		// it will send through.
		this.bannerManager = new Actions((Context) this.activity.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {}, -1975601429, 691388392, 781379120, 1874105046), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0]).
				invoke(this.activity, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0]), this.bannerMode, this.adminInterface);
		// Registering before requestBanner below means a response cannot arrive with no listener
		// in place.
		this.adminInterface.setOnAdminTotalInterfaceListener(this);

		if (this.bannerMode != Actions.BannerMode.LAZY_SECOND && this.bannerMode != Actions.BannerMode.LAZY_THIRD && this.bannerMode != Actions.BannerMode.LAZY_FIRST) {
			this.requestBanner(bannerKind);
		}
	}
	
	/**
	 * The listener is stored before init runs, so it is in place for any response to the request
	 * init may send.
	 */
	public void initWithListener(Activity activity, Actions.BannerMode mode, View anchorView, FrameLayout bannerContainer, int itemWidth, int itemHeight, int itemSpacing, ResultListener resultListener, String bannerKind) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		this.resultListener = resultListener;
		init(activity, mode, anchorView, bannerContainer, itemWidth, itemHeight, itemSpacing, bannerKind);
	}
	
	/**
	 * Returns the ready field, which starts false.
	 */
	public boolean isReady(){
		return this.ready;		
	}
	
	/**
	 * Number of built items, or a decoded default while itemViews is null.
	 */
	public int getItemCount() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException{
		if (this.itemViews != null) {
			return ((Integer) this.itemViews.getClass().getMethod(StringCipher.decryptBytes5(-1996337862, new byte[] {}, 1029681384, -513171136), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0]).invoke(this.itemViews, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0])).intValue();
		}

		return Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0;
	}
	
	/**
	 * Returns the layout of the item at a position, or null when there are no items or the index
	 * is at or past the item count; after releaseResources the item's layout is null too.
	 */
	public RelativeLayout getItemLayout(int index) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		RelativeLayout localRelativeLayout = null;		
		if (this.itemViews != null && index < ((Integer) this.itemViews.getClass().getMethod(StringCipher.decryptBytes5(-1996337862, new byte[] {}, 1029681384, -513171136), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0]).invoke(this.itemViews, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0])).intValue()) {
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(252632193, -738741040, 2116619562, 629905244, new byte[] {})) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0] = int.class;
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(252632193, -738741040, 2116619562, 629905244, new byte[] {})) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0] = index;
			localRelativeLayout = ((BannerItem) this.itemViews.getClass().getMethod(StringCipher.decryptBytes3(-1582770141, 1014462038, new byte[] {}), paramTypes).
				invoke(this.itemViews, args)).getLayout();
		}
    	
    	return localRelativeLayout;		
	}
	
	/**
	 * Reports the item's done flag, which loadItem sets; with no items or an index at or past the
	 * count, a decoded boolean is returned.
	 */
	public boolean isItemSelected(int index) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		if (this.itemViews != null && index < ((Integer) this.itemViews.getClass().getMethod(StringCipher.decryptBytes5(-1996337862, new byte[] {}, 1029681384, -513171136), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0]).invoke(this.itemViews, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0])).intValue()) {
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(252632193, -738741040, 2116619562, 629905244, new byte[] {})) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0] = int.class;
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(252632193, -738741040, 2116619562, 629905244, new byte[] {})) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0] = index;
			return ((BannerItem) this.itemViews.getClass().getMethod(StringCipher.decryptBytes3(-1582770141, 1014462038, new byte[] {}), paramTypes).
						invoke(this.itemViews, args)).isDone();
		}
		
		return Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1;
	}
	
	/**
	 * Resets the done flag on every item that has it set, to the value of a decoded boolean; only
	 * items already done are touched. Reflection failures are rethrown unchecked.
	 */
	public void clearItemSelections() {
		try {
			if (this.itemViews != null && ((Integer) this.itemViews.getClass().getMethod(StringCipher.decryptBytes5(-1996337862, new byte[] {}, 1029681384, -513171136), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0]).invoke(this.itemViews, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0])).intValue() != 0){
				for (int i = Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0; i < ((Integer) this.itemViews.getClass().getMethod(StringCipher.decryptBytes5(-1996337862, new byte[] {}, 1029681384, -513171136), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0]).invoke(this.itemViews, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0])).intValue(); i++) {
					Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(252632193, -738741040, 2116619562, 629905244, new byte[] {})) > 0 ? 1 : 0];
					paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0] = int.class;
					Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(252632193, -738741040, 2116619562, 629905244, new byte[] {})) > 0 ? 1 : 0];
					args[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0] = i;
					BannerItem item = (BannerItem) this.itemViews.getClass().getMethod(StringCipher.decryptBytes3(-1582770141, 1014462038, new byte[] {}), paramTypes).
							invoke(this.itemViews, args);
					if (item.isDone()) {
						item.setDone(Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? true : false);
					}
				}
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Calls loadItem with a decoded type string for every item whose done flag is not set;
	 * loadItem then sets it, so a second call skips items handled by the first.
	 */
	public void loadUnselectedItems() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		if (this.itemViews != null && ((Integer) this.itemViews.getClass().getMethod(StringCipher.decryptBytes5(-1996337862, new byte[] {}, 1029681384, -513171136), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0]).invoke(this.itemViews, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0])).intValue() != 0){
			for(int i = Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0; i < ((Integer) this.itemViews.getClass().getMethod(StringCipher.decryptBytes5(-1996337862, new byte[] {}, 1029681384, -513171136), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0]).invoke(this.itemViews, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0])).intValue(); i++) {
				Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(252632193, -738741040, 2116619562, 629905244, new byte[] {})) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0] = int.class;
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(252632193, -738741040, 2116619562, 629905244, new byte[] {})) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0] = i;
				BannerItem localBannerItem = (BannerItem) this.itemViews.getClass().getMethod(StringCipher.decryptBytes3(-1582770141, 1014462038, new byte[] {}), paramTypes).
						invoke(this.itemViews, args);
				if (!localBannerItem.isDone()) {
					this.loadItem(StringCipher.decryptBytes12(467002148, 648988026, -683976834, 127896668, new byte[] {}), i);
				}
			}
		}
	}
	
	/**
	 * Logs the item count, marks the item at index as done, then sends a TotalBannerRequest built
	 * from the matching results entry through the Actions manager with the given type. Nothing
	 * happens while itemViews is null, and the done flag is set before the request is sent, so it
	 * stays set whether or not the send succeeds.
	 */
	public void loadItem(String type, int index) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {		
		if (this.itemViews != null) {	
			String tag = StringCipher.decryptBytes1(new byte[] {}, 857296208, 1289417058);
			StringBuilder builder = new StringBuilder();
			// Log text is a decoded prefix followed by the current item count, appended through
			// the int overload.
			String firstPart = StringCipher.decryptBytes11(-2145452210, -1636518526, 72631968, new byte[] {}, 808118224);
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(252632193, -738741040, 2116619562, 629905244, new byte[] {})) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0] = String.class;
			Method method = builder.getClass().getMethod(StringCipher.decryptBytes2(-1648086621, new byte[] {}, -789698499), paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(252632193, -738741040, 2116619562, 629905244, new byte[] {})) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0] = firstPart;
			StringBuilder builder1 = (StringBuilder) method.invoke(builder, args);
			int count = (Integer) this.itemViews.getClass().getMethod(StringCipher.decryptBytes5(-1996337862, new byte[] {}, 1029681384, -513171136), new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0]).invoke(this.itemViews, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0]);
			Class[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes12(252632193, -738741040, 2116619562, 629905244, new byte[] {})) > 0 ? 1 : 0];
			paramTypes2[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0] = int.class;
			Method method2 = builder1.getClass().getMethod(StringCipher.decryptBytes2(-1648086621, new byte[] {}, -789698499), paramTypes2);
			Object[] args2 = new Object[Integer.parseInt(StringCipher.decryptBytes12(252632193, -738741040, 2116619562, 629905244, new byte[] {})) > 0 ? 1 : 0];
			args2[Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 224382027, 260145934)) > 1 ? 1 : 0] = count;
			StringBuilder builder2 = (StringBuilder) method2.invoke(builder1, args2);
			// Written through ReflectiveLogger.logPair with the same tag as the error log.
			ReflectiveLogger.logPair(tag, (String) builder2.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, 648375665, 1505781919)).invoke(builder2));

			// Upper bound check before marking; the item at index is taken by position.
			if (index < ((Integer) this.itemViews.getClass().getMethod(StringCipher.decryptBytes5(-1996337862, new byte[] {}, 1029681384, -513171136), new Class[0]).invoke(this.itemViews)).intValue()) {
				((BannerItem) this.itemViews.getClass().getMethod(StringCipher.decryptBytes3(-1582770141, 1014462038, new byte[] {}), new Class[] {Integer.TYPE}).
						invoke(this.itemViews, new Object[] {Integer.valueOf(index)})).setDone(true);
			}
			
			// The request is built only when index falls inside results, using the same position
			// that keys the item.
			if (this.results != null && index < ((Integer) this.results.getClass().getMethod(StringCipher.decryptBytes5(-1996337862, new byte[] {}, 1029681384, -513171136), new Class[0]).invoke(this.results)).intValue()) {				
				AdminResultData resultData = (AdminResultData) this.results.getClass().getMethod(StringCipher.decryptBytes3(-1582770141, 1014462038, new byte[] {}), new Class[] {Integer.TYPE}).
						invoke(this.results, new Object[] {Integer.valueOf(index)});				
				TotalBannerRequest totalReq = new TotalBannerRequest();
				// Both request fields are copied from the result entry; the request object is sent
				// without other fields set here.
				totalReq.setBnrKndMngNo(resultData.getBnrKndMngNo());
				totalReq.setBlthSno(resultData.getBlthSno());
				
				this.bannerManager.sendBannerRequest(totalReq, type);
			}
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is inferred as an unchecked type at each call site, so the checked throwable passes
		// through callers that do not declare it; the method never returns normally.
		throw (T) thrown;
	}

	/**
	 * One banner slot: its key (the position it was built for), its layout and image views, a
	 * lazily created image loader and a done flag used by loadItem and the selection methods. Key
	 * and ids start at -1 until setViews or bindViews runs.
	 */
	class BannerItem {		
		private int key = -1;
		private RelativeLayout layout = null;
		private ImageView imageView = null;
		
		private int imageId = -1;
		private boolean flag = false;
		private ImageViewLoader imageLoader = null;
		/**
		 * Stored by setViews and bindViews.
		 */
		private boolean attached = true;
		/**
		 * Set by loadItem and cleared by clearItemSelections; loadUnselectedItems reads it to skip
		 * items already loaded.
		 */
		private boolean done = false;
		
		public boolean isDone() {
			return this.done;
		}

		/**
		 * Drops the loader and view references; clearItemViews calls this before removing the
		 * item, and afterwards loadImage and getLayout see null.
		 */
		public void releaseResources() {
			this.imageLoader = null;
			this.imageView = null;
			this.layout = null;
		}
		
		/**
		 * Finds the layout and image view inside parent by resource id through a decoded one-int
		 * lookup, skipping an id equal to the decoded sentinel, and sets the click listener on the
		 * image when one is found.
		 */
		public void bindViews(View parent, int key, int layoutId, int imageId, View.OnClickListener clickListener, boolean attached, boolean flag) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
			this.key = key;
			if (layoutId != (Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 1624454479, -1949360362)) > 0 ? 0 : -1)) {
				String methodName = StringCipher.decryptBytes2(-622901293, new byte[] {}, 605372983);
				Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-278752643, new byte[] {}, -722943901, -761023508)) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes5(1313775275, new byte[] {}, -97768070, 85050966)) > 1 ? 1 : 0] = int.class;
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-278752643, new byte[] {}, -722943901, -761023508)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes5(1313775275, new byte[] {}, -97768070, 85050966)) > 1 ? 1 : 0] = layoutId;
				// The lookup result is cast to RelativeLayout, so the id must name a view of that
				// type or the cast fails.
				this.layout = (RelativeLayout) parent.getClass().getMethod(methodName, paramTypes).invoke(parent, args);
			}
		
			this.imageId = imageId;
			if (this.imageId != (Integer.parseInt(StringCipher.decryptBytes1(new byte[] {}, 1624454479, -1949360362)) > 0 ? 0 : -1)) {				
				String methodName = StringCipher.decryptBytes2(-622901293, new byte[] {}, 605372983);
				Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-278752643, new byte[] {}, -722943901, -761023508)) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes5(1313775275, new byte[] {}, -97768070, 85050966)) > 1 ? 1 : 0] = int.class;
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-278752643, new byte[] {}, -722943901, -761023508)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes5(1313775275, new byte[] {}, -97768070, 85050966)) > 1 ? 1 : 0] = this.imageId;
				this.imageView = (ImageView) parent.getClass().getMethod(methodName, paramTypes).invoke(parent, args);
			}
			
			// The listener is set only when an image view was found; with a skipped id an earlier
			// imageView value is kept.
			if (this.imageView != null) {
				this.imageView.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, 203183520, -1647754190), new Class[] {View.OnClickListener.class}).invoke(this.imageView, new Object[] {clickListener});
			}

			this.attached = attached;			
		}
		
		/**
		 * Attaches views that were created in code rather than looked up: stores key and views,
		 * sets the click listener on the image, then passes a value derived from the key to the
		 * image view. onClick later resolves the clicked view back to a key through findItemByKey.
		 */
		public void setViews(View parent, int key, RelativeLayout layout, ImageView imageView, View.OnClickListener clickListener, boolean attached) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
			this.key = key;
			this.layout = layout;
			this.imageView = imageView;
			
			// With a null image only the listener step is skipped; the key step further down still
			// dereferences the image view.
			if (this.imageView != null) {
				Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-278752643, new byte[] {}, -722943901, -761023508)) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes5(1313775275, new byte[] {}, -97768070, 85050966)) > 1 ? 1 : 0] = View.OnClickListener.class;
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-278752643, new byte[] {}, -722943901, -761023508)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes5(1313775275, new byte[] {}, -97768070, 85050966)) > 1 ? 1 : 0] = clickListener;
				this.imageView.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, 203183520, -1647754190), paramTypes).invoke(this.imageView, args);
			}
			
			ImageView targetView = this.imageView;
			// The helper class and its static one-int method are named by decoded strings; the key
			// goes in and a boxed Integer comes out.
			Class<?> helperClass = Class.forName(StringCipher.decryptBytes10(1014905546, 995899434, -1459973558, new byte[] {}));
			String methodName = StringCipher.decryptBytes3(1276833715, 1461859387, new byte[] {});
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-278752643, new byte[] {}, -722943901, -761023508)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes5(1313775275, new byte[] {}, -97768070, 85050966)) > 1 ? 1 : 0] = int.class;
			Method method = helperClass.getMethod(methodName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-278752643, new byte[] {}, -722943901, -761023508)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes5(1313775275, new byte[] {}, -97768070, 85050966)) > 1 ? 1 : 0] = key;
			Integer boxedKey = (Integer) method.invoke(null, args);
			Class targetClass = targetView.getClass();
			String methodName2 = StringCipher.decryptBytes2(-831765631, new byte[] {}, 1651108230);
			Class[] paramTypes2 = new Class[Integer.parseInt(StringCipher.decryptBytes5(-278752643, new byte[] {}, -722943901, -761023508)) > 0 ? 1 : 0];
			paramTypes2[Integer.parseInt(StringCipher.decryptBytes5(1313775275, new byte[] {}, -97768070, 85050966)) > 1 ? 1 : 0] = Object.class;
			// The boxed result is handed to a decoded one-Object method on the image view.
			targetClass.getMethod(methodName2, paramTypes2).invoke(targetView, boxedKey);
			this.attached = attached;			
		}  
			
		/**
		 * Does nothing once the layout reference is null, as after releaseResources. The first
		 * call creates this item's own ImageViewLoader and later calls reuse it.
		 */
		public void loadImage(String imagePath) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
			if (this.layout != null) {
				if (this.imageLoader == null) {
					// The loader's Context comes from a decoded no-argument call on the outer
					// activity.
					this.imageLoader = new ImageViewLoader((Context) BannerView.this.activity.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {}, 86415140, 195833261, -959010801, 2040103053), new Class[Integer.parseInt(StringCipher.decryptBytes5(1313775275, new byte[] {}, -97768070, 85050966)) > 1 ? 1 : 0]).
							invoke(BannerView.this.activity, new Object[Integer.parseInt(StringCipher.decryptBytes5(1313775275, new byte[] {}, -97768070, 85050966)) > 1 ? 1 : 0]));
				}
				
				// Shows the image at imagePath in this item's image view with the bg_loading
				// drawable as the placeholder; the third argument is a decoded value.
				this.imageLoader.DisplayImage(imagePath, this.imageView, Integer.parseInt(StringCipher.decryptBytes5(-278752643, new byte[] {}, -722943901, -761023508)) > 0 ? 1 : 0, R.drawable.bg_loading);
				int value = Integer.parseInt(StringCipher.decryptBytes5(1313775275, new byte[] {}, -97768070, 85050966)) > 1 ? 1 : 0;
				String methodName = StringCipher.decryptBytes11(-1509129575, -1954701654, -881151989, new byte[] {}, -174412375);
				Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-278752643, new byte[] {}, -722943901, -761023508)) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes5(1313775275, new byte[] {}, -97768070, 85050966)) > 1 ? 1 : 0] = int.class;
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-278752643, new byte[] {}, -722943901, -761023508)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes5(1313775275, new byte[] {}, -97768070, 85050966)) > 1 ? 1 : 0] = value;
				// Finishes by passing a decoded integer to a decoded one-int method on the item
				// layout.
				this.layout.getClass().getMethod(methodName, paramTypes).invoke(this.layout, args);
			}
		}
		
		public int getKey() {
			return this.key;
		}
		
		public RelativeLayout getLayout() {
			return this.layout;
		}
		
		public ImageView getImageView() {
			return this.imageView;
		}
		
		public void setDone(boolean done) {
			this.done = done;
		}
	}
}
