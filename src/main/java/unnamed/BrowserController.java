/*
 * Hosts an in-app browser inside an AdActivity. The constructor builds a title bar, a web view
 * below it and a thin progress strip under the title bar, adds each to the given container, and
 * registers a back-press handler. onCreate reads the URL, title and request id from the launching
 * intent or from saved state, then loads the page, and onSaveInstanceState writes the URL back.
 * Web view callbacks update the title bar and the strip, onPause sends a timing report while
 * reportPending is set, and onDestroy unregisters the back handler before destroying the web view.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.ads.internal.view.progress.b;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@TargetApi(19)
public class BrowserController implements ActivityController {
  private static final String TAG = "acef";

  /**
   * Finished by the title bar's close button; also supplies screen density, back-press
   * registration and the tracker context.
   */
  private final AdActivity activity;

  private final BrowserTitleBar titleBar;
  private final BrowserWebView webView;
  private final b progressBar;

  /**
   * With history, the web view steps back one page. In both branches the returned boolean comes
   * from parsing a decoded string and comparing it to a threshold, and that result is what the
   * activity receives.
   */
  private final AdActivity.BackPressListener backPressListener = new AdActivity.BackPressListener() {
    @Override
    public boolean onBackPressed() {
      if (webView.canGoBack()) {
        webView.goBack();
        return Integer.parseInt(StringDecoder.decode(243021252, 1933957881, -1983545963, -914791181, new byte[]{})) > 0;
      }

      return Integer.parseInt(StringDecoder.decode(new byte[]{92}, 1224453881, -2039685785)) > 1;
    }
  };

  /**
   * pageTitle is the first tracker argument on pause; currentUrl is the value written to saved
   * state.
   */
  private String pageTitle;
  private String currentUrl;
  /**
   * Read with a fallback argument of -1L, so -1 stands in when the key yields nothing.
   */
  private long requestId;
  /**
   * Gates onProgressChanged; page start and page finish each reassign it.
   */
  private boolean progressVisible = true;
  /**
   * A negative value means not yet recorded, so only the first onCreate sets it and later calls
   * keep that value.
   */
  private long loadStartTime = -1;
  /**
   * Checked and reassigned in onPause, so a report is sent only while it holds.
   */
  private boolean reportPending = true;

  public BrowserController(final AdActivity activity, ActivityController.Container container)
      throws ClassNotFoundException, IllegalAccessException,
      NoSuchMethodException, InvocationTargetException {
    this.activity = activity;
    // Two density-independent pixels in physical pixels, truncated by the int cast: density 3.0
    // gives 6, density 1.5 gives 3.
    final int progressH = (int) (2f * activity.getResources().getDisplayMetrics().density);
    titleBar = new BrowserTitleBar(activity);
    // The generated id lets the web view and progress strip use RelativeLayout.BELOW against the
    // title bar.
    titleBar.setId(View.generateViewId());
    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
    titleBar.setLayoutParams(lp);
    titleBar.setCloseListener(new BrowserTitleBar.CloseListener() {
      @Override
      public void onClose() {
        activity.finish();
      }
    });
    container.addComponentView(titleBar);

    webView = new BrowserWebView(activity);
    lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // Stretches the web view from the title bar's bottom edge to the parent's bottom.
    lp.addRule(RelativeLayout.BELOW, titleBar.getId());
    lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    webView.setLayoutParams(lp);
    webView.setListener(new BrowserWebView.Listener() {
      @Override
      public void onPageStarted(String title) {
        // The value passed in goes to setUrl, not setTitle, so the bar shows it as the address.
        progressVisible = Integer.parseInt(StringDecoder.decode(592730338, new byte[]{-44}, 1082112364, -269319829)) > 0;
        titleBar.setUrl(title);
      }

      @Override
      public void onProgressChanged(int progress) {
        if (progressVisible) {
          progressBar.setProgress(progress);
        }
      }

      @Override
      public void onReceivedTitle(String title) {
        titleBar.setTitle(title);
      }

      @Override
      public void onPageFinished(String url) {
        // Fills the strip to 100 before progressVisible is reassigned, so the last update drawn is
        // a full bar.
        progressBar.setProgress(100);
        progressVisible = Integer.parseInt(StringDecoder.decode(-1028895613, 499758927, new byte[]{}, 161065305, 651674232)) > 1;
      }
    });
    container.addComponentView(webView);

    // Added after the web view, so RelativeLayout draws it over the web view's top edge just below
    // the title bar.
    progressBar = new b(
        activity, null, android.R.attr.progressBarStyleHorizontal);
    lp = new RelativeLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, progressH);
    lp.addRule(RelativeLayout.BELOW, titleBar.getId());
    progressBar.setLayoutParams(lp);
    progressBar.setProgress(0);
    container.addComponentView(progressBar);

    // Paired with removeBackPressListener in onDestroy.
    activity.addBackPressListener(backPressListener);
  }

  @Override
  public void onCreate(Intent intent, Bundle savedInstanceState, AdActivity activity) throws
      ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    if (loadStartTime < 0) {
      // Looks up a static method by decoded class and method names and invokes it with a null
      // receiver. The parameter and argument array lengths come from one decoded comparison, and
      // the result is unboxed into loadStartTime, so a null result throws.
      loadStartTime = (Long) Class.forName(
        StringDecoder.decode(new byte[]{}, -145405584, -1144277678, 554280015))
        .getMethod(StringDecoder.decode(1558450794, 1979589650, 1174121678, new byte[]{}, -104535724),
            new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, -982501218, -1159880501, 651896800)) > 1 ? 1 : 0])
        .invoke(null,
            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -982501218, -1159880501, 651896800)) > 1 ? 1 : 0]);
    }
    String url = null;
    // A fresh launch reads from the intent; a recreated activity reads from the Bundle, with the
    // same decoded keys in both branches.
    if (null == savedInstanceState) {
      String urlKey = StringDecoder.decode(-950858708, new byte[]{}, 864121819);
      // Each array's length and index come from decoded numbers compared to thresholds. A one-slot
      // array takes String.class at index 0, giving a one-String method looked up by name on the
      // intent's runtime class.
      Class<?>[] urlParamTypes = new Class[Integer.parseInt(StringDecoder.decode(1190758648, 1029936434, new byte[]{}, -416137517, 607313040)) > 0 ? 1 : 0];
      urlParamTypes[Integer.parseInt(StringDecoder.decode(new byte[]{}, -982501218, -1159880501, 651896800)) > 1 ? 1 : 0] = String.class;
      Method getUrlMethod = intent.getClass().getMethod(StringDecoder.decode(1144422222, new byte[]{}, -1050081586, 687640288, -1561322628), urlParamTypes);
      Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decode(1190758648, 1029936434, new byte[]{}, -416137517, 607313040)) > 0 ? 1 : 0];
      urlArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -982501218, -1159880501, 651896800)) > 1 ? 1 : 0] = urlKey;
      currentUrl = (String) getUrlMethod.invoke(intent, urlArgs);

      String titleKey = StringDecoder.decode(new byte[]{}, -1704933093, 1826848100, 1338458398);
      Class<?>[] titleParamTypes = new Class[Integer.parseInt(StringDecoder.decode(1190758648, 1029936434, new byte[]{}, -416137517, 607313040)) > 0 ? 1 : 0];
      titleParamTypes[Integer.parseInt(StringDecoder.decode(new byte[]{}, -982501218, -1159880501, 651896800)) > 1 ? 1 : 0] = String.class;
      Method getTitleMethod = intent.getClass().getMethod(StringDecoder.decode(1144422222, new byte[]{}, -1050081586, 687640288, -1561322628), titleParamTypes);
      Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decode(1190758648, 1029936434, new byte[]{}, -416137517, 607313040)) > 0 ? 1 : 0];
      titleArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -982501218, -1159880501, 651896800)) > 1 ? 1 : 0] = titleKey;
      pageTitle = (String) getTitleMethod.invoke(intent, titleArgs);

      // Looks up a (String, long) method and passes -1L as the second argument.
      requestId = (Long) intent.getClass().getMethod(StringDecoder.decode(155218686, 385579801, -1473976127, 1169351902, new byte[]{}), String.class, long.class).invoke(intent, StringDecoder.decode(946324361, -1695642194, new byte[]{}, -358387380), -1L);
    } else {
      currentUrl = (String) savedInstanceState.getClass().getMethod(StringDecoder.decode(1394173463, 1768377856, new byte[]{}, -240367071, 1536828284), String.class).invoke(savedInstanceState, StringDecoder.decode(-950858708, new byte[]{}, 864121819));
      pageTitle = (String) savedInstanceState.getClass().getMethod(StringDecoder.decode(1394173463, 1768377856, new byte[]{}, -240367071, 1536828284), String.class).invoke(savedInstanceState, StringDecoder.decode(new byte[]{}, -1704933093, 1826848100, 1338458398));
      requestId = (Long) savedInstanceState.getClass().getMethod(StringDecoder.decode(-1579795713, -2119967265, -1242539626, new byte[]{}, 1879300183), String.class, long.class).invoke(savedInstanceState, StringDecoder.decode(946324361, -1695642194, new byte[]{}, -358387380), -1L);
    }
    url = currentUrl;
    // With no URL from either source, a decoded default address is loaded instead.
    if (null == url) {
      url = StringDecoder.decode(-1488817508, 398221183, new byte[]{}, 1736510068, -872623740);
    }
    titleBar.setUrl(url);
    webView.loadUrl(url);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) throws
      IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    String urlKey = StringDecoder.decode(-950858708, new byte[]{}, 864121819);
    String url = currentUrl;
    // The decoded comparison picks length 2 or 1. With length 2, the next two lines fill indexes 0
    // and 1 with String.class, giving a (String, String) signature.
    Class<?>[] paramTypes = new Class[Integer.parseInt(StringDecoder.decode(-1108276458, new byte[]{}, 138540427)) > 1 ? 2 : 1];
    paramTypes[Integer.parseInt(StringDecoder.decode(new byte[]{}, -982501218, -1159880501, 651896800)) > 1 ? 1 : 0] = String.class;
    paramTypes[Integer.parseInt(StringDecoder.decode(1190758648, 1029936434, new byte[]{}, -416137517, 607313040)) > 0 ? 1 : 0] = String.class;
    Method putMethod = outState.getClass().getMethod(StringDecoder.decode(new byte[]{}, 1773254077, 433432543, -177889570, -1034421140), paramTypes);
    Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1108276458, new byte[]{}, 138540427)) > 1 ? 2 : 1];
    args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -982501218, -1159880501, 651896800)) > 1 ? 1 : 0] = urlKey;
    args[Integer.parseInt(StringDecoder.decode(1190758648, 1029936434, new byte[]{}, -416137517, 607313040)) <= 0 ? 0 : 1] = url;
    putMethod.invoke(outState, args);
  }

  /**
   * Left empty: the views are attached to the container once, in the constructor.
   */
  @Override
  public void setContainer(ActivityController.Container container) {
  }

  @Override
  public void onPause() throws
      ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    webView.onPause();
    if (reportPending) {
      // Reassigned before the report is built, so a failure while building does not leave the flag
      // unchanged.
      reportPending = Integer.parseInt(StringDecoder.decode(new byte[]{}, -982501218, -1159880501, 651896800)) > 1;
      // Reports the web view's current URL rather than currentUrl, along with its start, load,
      // ready and paint times.
      ReportParams reportParams = new ReportParams.Builder(
          webView.getCurrentUrl())
          .setRequestId(requestId)
          .setLoadStartTime(loadStartTime)
          .setPageStartTime(webView.getStartTime())
          .setPageLoadStartTime(webView.getLoadStart())
          .setPageReadyTime(webView.getReadyTime())
          .setPagePaintTime(webView.getPaintTime())
          .setStopTime((Long) Class.forName(
              StringDecoder.decode(new byte[]{}, -145405584, -1144277678, 554280015))
              .getMethod(StringDecoder.decode(1558450794, 1979589650, 1174121678, new byte[]{}, -104535724),
                  new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, -982501218, -1159880501, 651896800)) > 1 ? 1 : 0])
              .invoke(null,
                  new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -982501218, -1159880501, 651896800)) <= 1 ? 0 : 1]))
          .build();
      Tracker.getInstance(activity).trackWithHandler(pageTitle, reportParams);
    }
  }

  @Override
  public void onDestroy() throws
      IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    // Unregistered first so later back presses never reach a web view about to be destroyed.
    activity.removeBackPressListener(backPressListener);
    // Runs WebViewHelper.configureWebView on the web view before destroy is called.
    WebViewHelper.configureWebView(webView);
    webView.destroy();
  }

  @Override
  public void onResume() {
    webView.onResume();
  }
}
