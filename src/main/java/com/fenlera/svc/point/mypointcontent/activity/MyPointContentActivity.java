/*
 * Shows a member's point balances and a paged point history, where one list switches between three
 * PointContentAdapter instances (total, saved, used) inside a menu-drawer screen. onCreate builds
 * the views, creates the adapters around one shared header view and starts a PointInterface with
 * this activity as its listener; responses come back through onReceivedPointResult and failures
 * through onReceivedPointError. The first result after creation installs the total adapter through
 * SetPointAdapter, whose ShowPage call issues the list request that matches the current adapter;
 * later results go to that adapter's handleResult. The strParsed flag, the current and previous
 * adapter, the progress dialog and page_size are shared across these calls, and many view and
 * library calls are made by reflection with method names returned from StringCipher.
 */
package com.fenlera.svc.point.mypointcontent.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.dto.PointRequestData;
import com.fenlera.dto.PointResult;
import com.fenlera.fragment.LeftAllMenuActivity;

import java.lang.reflect.Method;
import java.util.List;

import net.simonvt.menudrawer.MenuDrawer;
import net.simonvt.menudrawer.Position;

import unnamed.AppUiHelper;
import unnamed.DeviceInfo5;
import unnamed.LoadingDialog3;
import com.fenlera.preferences.MainData;
import com.fenlera.preferences.MemberData;
import unnamed.NumberFormatHelper;
import unnamed.PointContentAdapter;
import com.fenlera.preferences.PointData;
import unnamed.ReflectiveLogger;
import unnamed.StringCipher;
import unnamed.ViewHelper;

public class MyPointContentActivity extends LeftAllMenuActivity implements View.OnClickListener, AdapterView.OnItemClickListener,
		AbsListView.OnScrollListener, PointInterface.OnPointInterfaceListener
{
	/**
	 * Used as the log tag in both onReceivedPointResult and onReceivedPointError.
	 */
	private final String tag = this.getClass().getSimpleName();
	
	/**
	 * False until the first point result has been handled. onCreate and onReceivedPointResult both
	 * test it; once it is replaced with a true-valued Boolean, every later result is handed to the
	 * current adapter instead of re-installing the total adapter.
	 */
	private Boolean strParsed = false;
	
	private ListView listView;
	/**
	 * The three adapters are compared by identity in ShowPage, so an adapter passed to
	 * SetPointAdapter must be one of these exact instances or no page request is made.
	 */
	private PointContentAdapter pointAdapter = null;
	private PointContentAdapter pointAdapterSave = null;
	private PointContentAdapter pointAdapterUse = null;
	
	/**
	 * The three text views come from the activity layout. warning_img is found in the inflated
	 * header view, not in the activity layout.
	 */
	private TextView ptu_point;
	private TextView schd_point;
	private TextView tobe_expi;
	private RelativeLayout warning_img;
	private ImageButton btn_left;
	
	private PointRequestData pointRequestData;
	private PointInterface myPoint;
	private PointData pointData;
	private MemberData memberData;
	private Resources res;
	
	/**
	 * Sent as the page-size string with every list request. onCreate overwrites it for tmileage
	 * members with a string built from TMILEAGE_PAGE_SIZE, so the initial value applies only to
	 * other members.
	 */
	private String page_size = StringCipher.decryptBytes7(-2083193512, 865616543, -2133779068, 2062565036, new byte[]{});
	public static final int TMILEAGE_PAGE_SIZE = 10;
	
	/**
	 * Created eagerly in onCreate; progressShow creates it only if it is still null and then
	 * reuses the same dialog for every request.
	 */
	private LoadingDialog3 progressDialog = null;
	/**
	 * The null check lets finish and onDestroy call this even if onCreate failed before the dialog
	 * was built.
	 */
	private void progressDismiss()
	{
		if (progressDialog != null)
		{
			progressDialog.dismiss();
		}
	}
	private void progressShow()
	{
		if (progressDialog == null)
		{
			Context c = this;
			progressDialog = new LoadingDialog3(c, getString(R.string.indicator_loading));
		}
		progressDialog.show();
	}
	
	/**
	 * The current adapter drives ShowPage and scroll paging. The previous one is kept only so
	 * SetPointAdapter can update its tab state after a switch.
	 */
	private PointContentAdapter m_pointAdapterCurrent = null;
	private PointContentAdapter m_pointAdapterPrev = null;
	
	/**
	 * Returns the list view assigned in onCreate, which is null before onCreate reaches that step.
	 */
	public ListView GetListView()
	{
		return this.listView;
	}
	
	/**
	 * Order matters here: the previous adapter is recorded, the new one is attached to the list
	 * through a reflectively found method taking a ListAdapter, its data is refreshed, and
	 * ShowPage then requests that adapter's current page. On the first call from
	 * onReceivedPointResult, onCreate has already made pointAdapter current, so prev and current
	 * are the same object and setTabSelected is applied to pointAdapter here. The caller then
	 * applies setTabSelected(true) to it afterwards. Any failure, including a
	 * NumberFormatException from parseInt, is rethrown unchanged.
	 */
	public void SetPointAdapter(PointContentAdapter pointAdapter)
	{
		try
		{
			this.m_pointAdapterPrev = this.m_pointAdapterCurrent;
			this.m_pointAdapterCurrent = pointAdapter;
			Class<?> listClass = this.listView.getClass();
			String adapterMethodName = StringCipher.decryptBytes6(-746050847, 193319329, 1552853344, new byte[]{});
			// The array length and the slot written next are chosen by parsing StringCipher
			// results and comparing them with thresholds; the same pattern recurs throughout this
			// class.
			Class<?>[] types = new Class<?>[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1422775760, -1560166048, -1701525533)) > 0 ? 1 : 0];
			types[Integer.parseInt(StringCipher.decryptBytes6(-440846281, -991732855, -1526698942, new byte[]{})) > 1 ? 1 : 0] = ListAdapter.class;
			Method method = listClass.getMethod(adapterMethodName, types);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1422775760, -1560166048, -1701525533)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes6(-440846281, -991732855, -1526698942, new byte[]{})) > 1 ? 1 : 0] = this.m_pointAdapterCurrent;
			method.invoke(this.listView, args);
			this.m_pointAdapterCurrent.notifyDataSetChanged();
			
			// Runs after the adapter is attached, so the request is made for the newly current
			// adapter and its stored page index.
			this.ShowPage();
			
			if (this.m_pointAdapterPrev != null)
			{
				this.m_pointAdapterPrev.setTabSelected(Integer.parseInt(StringCipher.decryptBytes6(-440846281, -991732855, -1526698942, new byte[]{})) > 1);
			}
		}
		catch (Throwable t)
		{
			throw sneakyThrow(t);
		}
	}
	
	
	/**
	 * Dismisses the progress dialog after a 500 ms delay without blocking the caller. The sleep
	 * and the dismiss run on a new worker thread, which is launched by a reflective call on the
	 * thread object.
	 */
	public void SetProgressDismiss()
	{
		try
		{
			Thread thread = new Thread(new Runnable()
				{
					@Override
					public void run()
					{
						try
						{
							try 
							{
								Thread.sleep(500);
								progressDismiss();
							}
							catch (InterruptedException e)
							{
								// If the sleep is interrupted, a StringCipher-named method is
								// invoked on the exception and the dismissal is skipped, so the
								// dialog stays visible.
								e.getClass().getMethod(StringCipher.decryptBytes6(-736156392, 705683712, 398011164, new byte[]{}),
										new Class<?>[Integer.parseInt(StringCipher.decryptBytes3(112351929, 1662895213, new byte[]{})) > 1 ? 1 : 0])
									.invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes3(112351929, 1662895213, new byte[]{})) <= 1 ? 0 : 1]);
							}
						}
						catch (Throwable t)
						{
							throw sneakyThrow(t);
						}
					}
				});
			thread.getClass().getMethod(StringCipher.decryptBytes6(-638879864, -666927072, -1044442900, new byte[]{}),
					new Class<?>[Integer.parseInt(StringCipher.decryptBytes6(-440846281, -991732855, -1526698942, new byte[]{})) > 1 ? 1 : 0])
				.invoke(thread, new Object[Integer.parseInt(StringCipher.decryptBytes6(-440846281, -991732855, -1526698942, new byte[]{})) <= 1 ? 0 : 1]);
		}
		catch (Throwable t)
		{
			throw sneakyThrow(t);
		}
	}
	
	
	/**
	 * Passes the given int to the same int-taking method of warning_img that onReceivedPointError
	 * calls with 0.
	 */
	public void SetWarningImgVisible (int visible)
	{
		try
		{
			Class<?> layoutClass = warning_img.getClass();
			String methodName = StringCipher.decryptBytes4(new byte[]{}, -2130116727, 1782370954, -143133022);
			Class<?>[] types = new Class<?>[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1422775760, -1560166048, -1701525533)) > 0 ? 1 : 0];
			types[Integer.parseInt(StringCipher.decryptBytes6(-440846281, -991732855, -1526698942, new byte[]{})) > 1 ? 1 : 0] = int.class;
			Method method = layoutClass.getMethod(methodName, types);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1422775760, -1560166048, -1701525533)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes6(-440846281, -991732855, -1526698942, new byte[]{})) <= 1 ? 0 : 1] = visible;
			method.invoke(warning_img, args);
		}
		catch (Throwable t)
		{
			throw sneakyThrow(t);
		}
	}
	
	/**
	 * Each of the three showPage variants shows the progress dialog and then sends its own
	 * PointInterface request with the converted page index and page_size. The dialog is dismissed
	 * in onReceivedPointError, and SetProgressDismiss can also close it.
	 */
	private void showPage(int page)
	{
		try
		{
			this.progressShow();
			myPoint.requestPointAccumAndUse(pointRequestData, pageIndexString(page), this.page_size);
		}
		catch (Throwable t)
		{
			throw sneakyThrow(t);
		}
	}
	
	/**
	 * Request used when the saved-points adapter is current.
	 */
	private void showPage_Save(int page)
	{
		try
		{
			this.progressShow();
			myPoint.requestAccumListMemberNum(pointRequestData, pageIndexString(page), this.page_size);
		}
		catch (Throwable t)
		{
			throw sneakyThrow(t);
		}
	}
	
	/**
	 * Request used when the used-points adapter is current.
	 */
	private void showPage_Use(int page)
	{
		try
		{
			this.progressShow();
			myPoint.requestCmdUsedPointList(pointRequestData, pageIndexString(page), this.page_size);
		}
		catch (Throwable t)
		{
			throw sneakyThrow(t);
		}
	}
	
	// 페이지 번호를 요청용 문자열로 변환 (리플렉션 호출)
	private static String pageIndexString(int page) throws Exception
	{
		// Looks up a class and a static method by StringCipher names. The int-taking method is
		// invoked with a null receiver, and its result is cast to String, so a non-String result
		// throws ClassCastException.
		Class<?> pageClass = Class.forName(StringCipher.decryptBytes8(new byte[]{}, -1271847333, 26812535, 37523716, -1320542440));
		String pageMethodName = StringCipher.decryptBytes8(new byte[]{}, -787251720, 461381633, -490752948, -894959005);
		Class<?>[] types = new Class<?>[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1422775760, -1560166048, -1701525533)) > 0 ? 1 : 0];
		types[Integer.parseInt(StringCipher.decryptBytes6(-440846281, -991732855, -1526698942, new byte[]{})) > 1 ? 1 : 0] = int.class;
		Method method = pageClass.getMethod(pageMethodName, types);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1422775760, -1560166048, -1701525533)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decryptBytes6(-440846281, -991732855, -1526698942, new byte[]{})) <= 1 ? 0 : 1] = page;
		return (String) method.invoke(null, args);
	}
	
	/**
	 * Dispatches on adapter identity. If the current adapter is null or matches none of the three
	 * fields, no request is sent and no progress dialog is shown.
	 */
	public void ShowPage()
	{
		if (m_pointAdapterCurrent == pointAdapter)
		{
			showPage(m_pointAdapterCurrent.getPageIndex());
		}
		else if (m_pointAdapterCurrent == pointAdapterSave)
		{
			showPage_Save(m_pointAdapterCurrent.getPageIndex());
		}
		else if (m_pointAdapterCurrent == pointAdapterUse)
		{
			showPage_Use(m_pointAdapterCurrent.getPageIndex());
		}
	}
	
	/**
	 * finish and onDestroy both close the dialog, so it is closed whichever way the screen ends.
	 */
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		this.progressDismiss();
	}
	
	@Override
	public void finish()
	{
		super.finish();
		this.progressDismiss();
	}
	
	 /**
     * 메뉴열기
     */
    View.OnClickListener Onclick = new View.OnClickListener(){
        @Override
        public void onClick(View v)
        {
            mDrawer.openMenu();
        }
    };

    
    /**
     * 질문 버튼 안내 팝업
     */
    private View.OnClickListener onclicks = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			try
			{
				Class<?> layoutClass = warning_img.getClass();
				String hideMethodName = StringCipher.decryptBytes7(1586615180, 750599651, -641369133, -485088746, new byte[]{});
				Class<?>[] hideTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes6(958432848, -194641669, 656887979, new byte[]{})) > 0 ? 1 : 0];
				hideTypes[Integer.parseInt(StringCipher.decryptBytes11(1045390188, 1310222865, 346367620, new byte[]{89}, 2026570171)) > 1 ? 1 : 0] = int.class;
				Method hideMethod = layoutClass.getMethod(hideMethodName, hideTypes);
				Object[] hideArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(958432848, -194641669, 656887979, new byte[]{})) > 0 ? 1 : 0];
				hideArgs[Integer.parseInt(StringCipher.decryptBytes11(1045390188, 1310222865, 346367620, new byte[]{89}, 2026570171)) > 1 ? 1 : 0] = 8;
				hideMethod.invoke(warning_img, hideArgs);
				
				// The clicked view's id is read by a reflective call and unboxed from Integer.
				int id = (Integer) v.getClass().getMethod(StringCipher.decryptBytes9(-989707589, new byte[]{}, 594919248, 1265155337, 263806834),
						new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(1045390188, 1310222865, 346367620, new byte[]{89}, 2026570171)) > 1 ? 1 : 0])
					.invoke(v, new Object[Integer.parseInt(StringCipher.decryptBytes11(1045390188, 1310222865, 346367620, new byte[]{89}, 2026570171)) > 1 ? 1 : 0]);
				String bodyText = "";
				if (id == R.id.question_2)
				{
					Class<?> resClass = res.getClass();
					String resMethodName = StringCipher.decryptBytes6(-1149147999, 612458139, -1767140621, new byte[]{});
					Class<?>[] resTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes6(958432848, -194641669, 656887979, new byte[]{})) > 0 ? 1 : 0];
					resTypes[Integer.parseInt(StringCipher.decryptBytes11(1045390188, 1310222865, 346367620, new byte[]{89}, 2026570171)) > 1 ? 1 : 0] = int.class;
					Method resMethod = resClass.getMethod(resMethodName, resTypes);
					Object[] resArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(958432848, -194641669, 656887979, new byte[]{})) > 0 ? 1 : 0];
					resArgs[Integer.parseInt(StringCipher.decryptBytes11(1045390188, 1310222865, 346367620, new byte[]{89}, 2026570171)) <= 1 ? 0 : 1] = R.string.about_tobe_available_point_question_btn;
					bodyText = (String) resMethod.invoke(res, resArgs);
				}
				else if (id == R.id.question_3)
				{
					// Same resource lookup as the question_2 branch, written with direct parameter
					// types instead of arrays.
					bodyText = (String) res.getClass().getMethod(StringCipher.decryptBytes6(-1149147999, 612458139, -1767140621, new byte[]{}), int.class)
						.invoke(res, R.string.about_tobe_distinct_point_question_btn);
				}
				else
				{
					// Any other id leaves without a dialog, but the warning_img call above has
					// already run.
					return;
				}
				
				// subscribe() is called only to show the dialog. No completion or error callback
				// is attached.
				AppUiHelper.getInstance().createOneButtonCompletable(MyPointContentActivity.this, bodyText,
						MyPointContentActivity.this.getString(R.string.btn_check)).subscribe(); 
			}
			catch (Throwable t)
			{
				throw sneakyThrow(t);
			}
		}
	};

	/**
	 * Clicks on this screen are handled by the Onclick and onclicks fields; this interface method
	 * does nothing.
	 */
	@Override
	public void onClick(View arg0)
	{
	}
	
	
	@Override
	protected Position getDrawerPosition() {
		return Position.START;
	}
	

	/**
	 * Sets up the screen in a fixed order. The layout must be in place before any findViewById,
	 * the header must be inflated before the adapters and header lookups, and the PointInterface
	 * and page_size must be ready before the first request is sent.
	 */
	@Override
	protected void onCreate(Bundle aSavedInstanceSate)
	{
		try
		{
			super.onCreate(aSavedInstanceSate);

			// gnbSetting sets the drawer content view; without it first, the findViewById calls
			// below would not find the views.
			gnbSetting();
			res = getResources();
			progressDialog = new LoadingDialog3(this, getString(R.string.indicator_loading));
			
			TextView title = (TextView)findViewById(R.id.tv_title);
			Class<?> titleClass = title.getClass();
			String titleMethodName = StringCipher.decryptBytes3(-1313691646, 640595649, new byte[]{});
			Class<?>[] titleTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1422775760, -1560166048, -1701525533)) > 0 ? 1 : 0];
			titleTypes[Integer.parseInt(StringCipher.decryptBytes6(-440846281, -991732855, -1526698942, new byte[]{})) > 1 ? 1 : 0] = int.class;
			Method titleMethod = titleClass.getMethod(titleMethodName, titleTypes);
			Object[] titleArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1422775760, -1560166048, -1701525533)) > 0 ? 1 : 0];
			titleArgs[Integer.parseInt(StringCipher.decryptBytes6(-440846281, -991732855, -1526698942, new byte[]{})) > 1 ? 1 : 0] = R.string.category_content_mypoint;
			titleMethod.invoke(title, titleArgs);
			
			this.btn_left = (ImageButton)findViewById(R.id.btn_left);
			Class<?> buttonClass = this.btn_left.getClass();
			String listenerMethodName = StringCipher.decryptBytes8(new byte[]{}, -1093548580, 1909369467, -84932543, 1394535036);
			Class<?>[] buttonTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1422775760, -1560166048, -1701525533)) > 0 ? 1 : 0];
			buttonTypes[Integer.parseInt(StringCipher.decryptBytes6(-440846281, -991732855, -1526698942, new byte[]{})) > 1 ? 1 : 0] = View.OnClickListener.class;
			Method buttonMethod = buttonClass.getMethod(listenerMethodName, buttonTypes);
			Object[] buttonArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1422775760, -1560166048, -1701525533)) > 0 ? 1 : 0];
			buttonArgs[Integer.parseInt(StringCipher.decryptBytes6(-440846281, -991732855, -1526698942, new byte[]{})) > 1 ? 1 : 0] = Onclick;
			buttonMethod.invoke(this.btn_left, buttonArgs);
			
			
			LayoutInflater inflate	= getLayoutInflater();
			Class<?> inflaterClass = inflate.getClass();
			String inflaterMethodName = StringCipher.decryptBytes7(-901733333, -1421736252, 268815126, -1204996720, new byte[]{});
			// The parameter-type array is sized by comparing a parsed StringCipher value with 3.
			// Slot 1 is always ViewGroup, and the call passes the header layout id with a null
			// parent.
			Class<?>[] inflaterTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(1530755551, 897504652, -1948185864, new byte[]{73}, 2051569583)) > 3 ? 3 : 2];
			inflaterTypes[Integer.parseInt(StringCipher.decryptBytes6(-440846281, -991732855, -1526698942, new byte[]{})) > 1 ? 1 : 0] = int.class;
			inflaterTypes[1] = ViewGroup.class;
			View headView = (View) inflaterClass.getMethod(inflaterMethodName, inflaterTypes).invoke(inflate, R.layout.my_point_content_activity_header, null);
			// ViewHelper is applied to both the activity content and the detached header, because
			// the header is not part of the content tree at this point.
			ViewHelper.getInstance(this).applyTo((ViewGroup) findViewById(android.R.id.content));
			ViewHelper.getInstance(this).applyTo((ViewGroup)headView);

			listView = (ListView) findViewById(R.id.list);
			
			// All three adapters share headView. Each gets its own tab button id, and only the
			// total adapter gets true.
			pointAdapter = new PointContentAdapter(this,headView,R.id.btn_total,true);
			pointAdapterSave = new PointContentAdapter(this,headView,R.id.btn_save,false);
			pointAdapterUse = new PointContentAdapter(this,headView,R.id.btn_use,false);
			pointData = PointData.getInstance(getApplicationContext());
			
			// Passes headView, a null data object and false to the list's reflectively found
			// View/Object/boolean method.
			listView.getClass().getMethod(StringCipher.decryptBytes7(1733669898, 350679959, 27771797, 1006904621, new byte[]{}), View.class, Object.class, boolean.class)
				.invoke(listView, headView, null, false);
			// The total adapter is attached directly here, before any SetPointAdapter call. The
			// activity itself is registered as the scroll and item-click listener.
			listView.getClass().getMethod(StringCipher.decryptBytes6(-746050847, 193319329, 1552853344, new byte[]{}), ListAdapter.class)
				.invoke(listView, pointAdapter);
			listView.getClass().getMethod(StringCipher.decryptBytes9(1474862541, new byte[]{}, 1773961162, 1994158675, 246381894), AbsListView.OnScrollListener.class)
				.invoke(listView, this);
			listView.getClass().getMethod(StringCipher.decryptBytes9(-1676007472, new byte[]{}, 93325927, -1973465856, -238791642), AdapterView.OnItemClickListener.class)
				.invoke(listView, this);
			ptu_point = (TextView) findViewById(R.id.ptu_point);
			schd_point = (TextView) findViewById(R.id.schd_point);
			tobe_expi = (TextView) findViewById(R.id.tobe_expi);		
			// warning_img and the two question buttons belong to the inflated header, so they are
			// found through headView's int-taking lookup method.
			warning_img = (RelativeLayout) headView.getClass().getMethod(StringCipher.decryptBytes6(-871306325, 1437112951, -1353269062, new byte[]{}), int.class)
				.invoke(headView, R.id.warning_img);
			
			View question2 = (View) headView.getClass().getMethod(StringCipher.decryptBytes6(-871306325, 1437112951, -1353269062, new byte[]{}), int.class)
				.invoke(headView, R.id.question_2);
			question2.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1093548580, 1909369467, -84932543, 1394535036), View.OnClickListener.class)
				.invoke(question2, onclicks);
			View question3 = (View) headView.getClass().getMethod(StringCipher.decryptBytes6(-871306325, 1437112951, -1353269062, new byte[]{}), int.class)
				.invoke(headView, R.id.question_3);
			question3.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1093548580, 1909369467, -84932543, 1394535036), View.OnClickListener.class)
				.invoke(question3, onclicks);
			
			memberData = MemberData.getInstance(getApplicationContext());	      
		    pointRequestData = new PointRequestData();
		    // The PointInterface reports back to this activity and is told whether the member is a
		    // tmileage member. The same flag decides page_size just below.
		    myPoint = new PointInterface(getApplicationContext(), this, memberData.isTmileageMember());
		    
		    if(memberData.isTmileageMember())
		    {
		    	this.page_size =  (String) Class.forName(StringCipher.decryptBytes4(new byte[]{}, 66717514, 1371862480, -680302809)).getMethod(StringCipher.decryptBytes2(-1717252028, new byte[]{}, -1007812190), int.class).invoke(null, TMILEAGE_PAGE_SIZE);
		    }
		    
		    // The response to this request reaches onReceivedPointResult while strParsed is still
		    // false, which triggers the first adapter install.
		    myPoint.requestPointInfoWithExpi(pointRequestData);
	        if (((Boolean) strParsed.getClass().getMethod(StringCipher.decryptBytes3(-177262989, 1296940385, new byte[]{})).invoke(strParsed)) == false)
	        {
	        	// On a fresh creation the current adapter is null, so the progress dialog is shown
	        	// and the total adapter becomes current. Page numbering then restarts at 1.
	        	if (m_pointAdapterCurrent == null)
	        	{
		      		this.progressShow();
		       		m_pointAdapterCurrent = pointAdapter;
	        	}
	        	m_pointAdapterCurrent.resetPageIndex(1);
	        }
		}
		catch (Throwable t)
		{
			throw sneakyThrow(t);
		}
	}
	
	
	@Override
	public void onResume()
	{
		super.onResume();
	}
	
	
	/**
	 * Paging is driven only by onScrollStateChanged; this callback does nothing.
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount)
	{
	}
	
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState)
	{
		try
		{
			// Each time scrolling settles, the current adapter's item count is read by reflection.
			// With 0 items no request is made. With, for example, 10 items loaded, every settle
			// calls showNextPage, whatever the scroll position.
			if(scrollState == SCROLL_STATE_IDLE)
			{
				List<?> items = m_pointAdapterCurrent.getItems();
	 			int count = (Integer) items.getClass().getMethod(StringCipher.decryptBytes10(399267432, -1586063068, new byte[]{}, 883586657, 2012858597),
	 					new Class<?>[Integer.parseInt(StringCipher.decryptBytes6(-440846281, -991732855, -1526698942, new byte[]{})) > 1 ? 1 : 0])
	 				.invoke(items, new Object[Integer.parseInt(StringCipher.decryptBytes6(-440846281, -991732855, -1526698942, new byte[]{})) <= 1 ? 0 : 1]);
	 			if(count > 0)
	 				m_pointAdapterCurrent.showNextPage();
			}
		}
		catch (Throwable t)
		{
			throw sneakyThrow(t);
		}
	}
	
	
	/**
	 * Sets the drawer's content layout, touch mode, drop shadow and menu width. The touch mode and
	 * shadow values come from parsed StringCipher comparisons, and the width comes from MainData.
	 */
	public void gnbSetting()
	{
		mDrawer.setContentView(R.layout.my_point_content_activity);
		mDrawer.setTouchMode(Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1422775760, -1560166048, -1701525533)) > 0 ? 1 : 0);
		mDrawer.setDropShadowEnabled(Integer.parseInt(StringCipher.decryptBytes6(-440846281, -991732855, -1526698942, new byte[]{})) > 1);
		
		MainData mMainData = MainData.getInstance(getApplicationContext());
		mDrawer.setMenuSize(mMainData.getMenuSize());
	}
	
	
	@Override
	public void onBackPressed()
	{
	      // An open drawer is closed first. Only a closed drawer leaves for MainActivity with the
	      // reverse transition; any other drawer state does nothing.
	      if(mDrawer.getDrawerState() == MenuDrawer.STATE_OPEN)
	      {
	    	  	mDrawer.closeMenu();
	      } 
	      else if(mDrawer.getDrawerState() == MenuDrawer.STATE_CLOSED)
	      {
	          	finish();
	            Intent mianIntent = new Intent(getApplicationContext(), MainActivity.class);
	            startActivity(mianIntent);
	            overridePendingTransition(R.anim.anim_prev_in,R.anim.anim_prev_out);
	      }
	}
	
	
	@Override
	protected int getDragMode() {
		// The drag mode is 0 or 1, depending on a parsed StringCipher value.
		return Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1422775760, -1560166048, -1701525533)) <= 0 ? 0 : 1;
	}
    
	
	@Override
	public void onReceivedPointResult(PointResult aPointResult)
	{
		try
		{
			// Builds a log line from a StringCipher prefix and the result's command with
			// reflective append calls, then logs it through ReflectiveLogger under tag.
			StringBuilder builder = new StringBuilder();
			String logPrefix = StringCipher.decryptBytes4(new byte[]{}, 1654284044, -1023485320, -290156021);
			Class<?> builderClass = builder.getClass();
			String appendName = StringCipher.decryptBytes3(-246193954, -1863380790, new byte[]{});
			Class<?>[] types = new Class<?>[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1422775760, -1560166048, -1701525533)) > 0 ? 1 : 0];
			types[Integer.parseInt(StringCipher.decryptBytes6(-440846281, -991732855, -1526698942, new byte[]{})) > 1 ? 1 : 0] = String.class;
			Method appendMethod = builderClass.getMethod(appendName, types);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1422775760, -1560166048, -1701525533)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes6(-440846281, -991732855, -1526698942, new byte[]{})) > 1 ? 1 : 0] = logPrefix;
			StringBuilder builder1 = (StringBuilder) appendMethod.invoke(builder, args);
			String command = aPointResult.getCommand();
			Class<?> builderClass1 = builder1.getClass();
			String appendName1 = StringCipher.decryptBytes3(-246193954, -1863380790, new byte[]{});
			Class<?>[] types1 = new Class<?>[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1422775760, -1560166048, -1701525533)) > 0 ? 1 : 0];
			types1[Integer.parseInt(StringCipher.decryptBytes6(-440846281, -991732855, -1526698942, new byte[]{})) > 1 ? 1 : 0] = String.class;
			Method appendMethod1 = builderClass1.getMethod(appendName1, types1);
			Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1422775760, -1560166048, -1701525533)) > 0 ? 1 : 0];
			args1[Integer.parseInt(StringCipher.decryptBytes6(-440846281, -991732855, -1526698942, new byte[]{})) > 1 ? 1 : 0] = command;
			StringBuilder builder2 = (StringBuilder) appendMethod1.invoke(builder1, args1);
			ReflectiveLogger.logPair(tag, (String) builder2.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -787251720, 461381633, -490752948, -894959005),
					new Class<?>[Integer.parseInt(StringCipher.decryptBytes6(-440846281, -991732855, -1526698942, new byte[]{})) > 1 ? 1 : 0])
				.invoke(builder2, new Object[Integer.parseInt(StringCipher.decryptBytes6(-440846281, -991732855, -1526698942, new byte[]{})) > 1 ? 1 : 0]));
			
			String textMethodName = StringCipher.decryptBytes3(-1313691646, 640595649, new byte[]{});
			String equalsMethodName = StringCipher.decryptBytes8(new byte[]{}, 136276576, -1963425548, 680112133, 1543290393);
			String command1 = aPointResult.getCommand();
			String pointCommand = StringCipher.decryptBytes1(new byte[]{}, -1077617635, 276121630);
			// The command is compared with two StringCipher values. The first match fills the two
			// point totals from the result, the second also fills the expiring sum, and any other
			// command falls back to the cached PointData. A null command throws at getClass and is
			// rethrown.
			if ((Boolean) command1.getClass().getMethod(equalsMethodName, Object.class).invoke(command1, pointCommand))
			{
				String ptuText = NumberFormatHelper.formatFloorSigned(aPointResult.getResultData().getPtuPoint());
				ptu_point.getClass().getMethod(textMethodName, CharSequence.class).invoke(ptu_point, ptuText);
				String schdText = NumberFormatHelper.formatFloorSigned(aPointResult.getResultData().getSchdPoint());
				schd_point.getClass().getMethod(textMethodName, CharSequence.class).invoke(schd_point, schdText);
			}
			else
			{
				String command2 = aPointResult.getCommand();
				String pointExpiCommand = StringCipher.decryptBytes1(new byte[]{}, 595004169, 1081244484);
				if ((Boolean) command2.getClass().getMethod(equalsMethodName, Object.class).invoke(command2, pointExpiCommand))
				{
					String ptuText = NumberFormatHelper.formatFloorSigned(aPointResult.getResultData().getPtuPoint());
					ptu_point.getClass().getMethod(textMethodName, CharSequence.class).invoke(ptu_point, ptuText);
					String schdText = NumberFormatHelper.formatFloorSigned(aPointResult.getResultData().getSchdPoint());
					schd_point.getClass().getMethod(textMethodName, CharSequence.class).invoke(schd_point, schdText);
					String expiText = NumberFormatHelper.formatFloorSigned(aPointResult.getResultData().getExpiSchdSum());
					tobe_expi.getClass().getMethod(textMethodName, CharSequence.class).invoke(tobe_expi, expiText);
				}
				else
				{
					String ptuText = NumberFormatHelper.formatFloorSigned(pointData.getPtuPoint());
					ptu_point.getClass().getMethod(textMethodName, CharSequence.class).invoke(ptu_point, ptuText);
					String schdText = NumberFormatHelper.formatFloorSigned(pointData.getSchdPoint());
					schd_point.getClass().getMethod(textMethodName, CharSequence.class).invoke(schd_point, schdText);
					// Only this cached path formats the expiring amount with formatFraction; the
					// result paths use formatFloorSigned.
					String expiText = NumberFormatHelper.formatFraction(pointData.getPointDataTobeEXPIPoint());
					tobe_expi.getClass().getMethod(textMethodName, CharSequence.class).invoke(tobe_expi, expiText);
				}
			}
			
	        // First result after creation: strParsed is set from a static boolean-taking method
	        // called with true. SetPointAdapter then sends the first list request for the total
	        // adapter at page index 1, and the page index is reset to 1 again after that request.
	        // setTabSelected(true) runs last, after SetPointAdapter's own tab update.
	        if (((Boolean) strParsed.getClass().getMethod(StringCipher.decryptBytes3(-177262989, 1296940385, new byte[]{})).invoke(strParsed)) == false)
	        {
	        	strParsed = (Boolean) Class.forName(StringCipher.decryptBytes6(1570690324, 1857508169, -1517933276, new byte[]{}))
	        		.getMethod(StringCipher.decryptBytes2(-1717252028, new byte[]{}, -1007812190), boolean.class).invoke(null, true);
		       	this.SetPointAdapter(pointAdapter);
		       	pointAdapter.resetPageIndex(1);
		       	pointAdapter.setTabSelected(true);
	        }
	        else
	        {
	   			// Every later result, including list pages, is passed to whichever adapter is
	   			// current.
	   			if (aPointResult != null) m_pointAdapterCurrent.handleResult(aPointResult);
	        }
		}
		catch (Throwable t)
		{
			throw sneakyThrow(t);
		}
	}
	
	
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
	}
	

	
	
	/**
	 * The Boolean from the dialog is ignored. Unlike onBackPressed, neither helper finishes this
	 * activity before starting MainActivity.
	 */
	private void navigateToMainAfterNetwork(Boolean b) throws Exception
	{
    	startActivity(new Intent(this.getApplicationContext(), MainActivity.class));
    	overridePendingTransition(R.anim.anim_prev_in,R.anim.anim_prev_out);
	}

	
	private void navigateToMainAfterCallcenter(Boolean b) throws Exception
	{
    	startActivity(new Intent(this.getApplicationContext(), MainActivity.class));
    	overridePendingTransition(R.anim.anim_prev_in,R.anim.anim_prev_out);
	}

	
	/**
	 * Logs the prefix, detail, separator, code and message, then calls warning_img's int method
	 * with 0. With no network, a dialog leads back to MainActivity. Otherwise only one
	 * StringCipher error code gets the call-center dialog, and other codes get no dialog.
	 */
	@Override
	public void onReceivedPointError(String errorCode, String errorMessage, String errorDetail)
	{
		try
		{
			StringBuilder builder = new StringBuilder();
			String logPrefix = StringCipher.decryptBytes5(-756478858, -1797105488, new byte[]{}, -1464454929);
			Class<?> builderClass = builder.getClass();
			String appendName = StringCipher.decryptBytes3(-246193954, -1863380790, new byte[]{});
			Class<?>[] types = new Class<?>[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1422775760, -1560166048, -1701525533)) > 0 ? 1 : 0];
			types[Integer.parseInt(StringCipher.decryptBytes6(-440846281, -991732855, -1526698942, new byte[]{})) > 1 ? 1 : 0] = String.class;
			Method appendMethod = builderClass.getMethod(appendName, types);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1422775760, -1560166048, -1701525533)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes6(-440846281, -991732855, -1526698942, new byte[]{})) > 1 ? 1 : 0] = logPrefix;
			StringBuilder builder1 = (StringBuilder) appendMethod.invoke(builder, args);
			Class<?> builderClass1 = builder1.getClass();
			String appendName1 = StringCipher.decryptBytes3(-246193954, -1863380790, new byte[]{});
			Class<?>[] types1 = new Class<?>[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1422775760, -1560166048, -1701525533)) > 0 ? 1 : 0];
			types1[Integer.parseInt(StringCipher.decryptBytes6(-440846281, -991732855, -1526698942, new byte[]{})) > 1 ? 1 : 0] = String.class;
			Method appendMethod1 = builderClass1.getMethod(appendName1, types1);
			Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1422775760, -1560166048, -1701525533)) > 0 ? 1 : 0];
			args1[Integer.parseInt(StringCipher.decryptBytes6(-440846281, -991732855, -1526698942, new byte[]{})) > 1 ? 1 : 0] = errorDetail;
			StringBuilder builder2 = (StringBuilder) appendMethod1.invoke(builder1, args1);
			String separator = StringCipher.decryptBytes1(new byte[]{}, 248404326, -1451996676);
			Class<?> builderClass2 = builder2.getClass();
			String appendName2 = StringCipher.decryptBytes3(-246193954, -1863380790, new byte[]{});
			Class<?>[] types2 = new Class<?>[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1422775760, -1560166048, -1701525533)) > 0 ? 1 : 0];
			types2[Integer.parseInt(StringCipher.decryptBytes6(-440846281, -991732855, -1526698942, new byte[]{})) > 1 ? 1 : 0] = String.class;
			StringBuilder builder3 = (StringBuilder) builderClass2.getMethod(appendName2, types2).invoke(builder2, separator);
			StringBuilder builder4 = (StringBuilder) builder3.getClass().getMethod(StringCipher.decryptBytes3(-246193954, -1863380790, new byte[]{}), String.class)
				.invoke(builder3, errorCode);
			StringBuilder builder5 = (StringBuilder) builder4.getClass().getMethod(StringCipher.decryptBytes3(-246193954, -1863380790, new byte[]{}), String.class)
				.invoke(builder4, errorMessage);
			ReflectiveLogger.logPair(tag, (String) builder5.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -787251720, 461381633, -490752948, -894959005))
				.invoke(builder5));
			warning_img.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -2130116727, 1782370954, -143133022), int.class).invoke(warning_img, 0);
			
			if (DeviceInfo5.isNetworkConnected(this.getApplicationContext()) == false)
			{
				AppUiHelper.getInstance().createOneButtonSingle(
						this,
						(String) res.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1436052591, 289750423), int.class)
							.invoke(res, R.string.msg_err_network_not_found),
						getString(R.string.btn_check)
		    		  ).subscribe(any -> this.navigateToMainAfterNetwork(any));
			}
			else
			{
				String failureCode = StringCipher.decryptBytes5(969080506, 1248787735, new byte[]{}, -162276603);
				// The StringCipher string is the receiver of the comparison, so a null errorCode
				// does not match and no dialog is shown.
				if ((Boolean) failureCode.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 136276576, -1963425548, 680112133, 1543290393), Object.class)
						.invoke(failureCode, errorCode))
				{
					AppUiHelper.getInstance().createOneButtonSingle(
						this, 
						(String) res.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1436052591, 289750423), int.class)
							.invoke(res, R.string.msg_err_network_server_failure_callcenter), 
						getString(R.string.btn_check)
		    		  ).subscribe(any -> this.navigateToMainAfterCallcenter(any));
				}
			}
			// Runs after any dialog is created. If a reflective step above throws, this line is
			// skipped and the progress dialog stays open.
			this.progressDismiss();
		}
		catch (Throwable t)
		{
			throw sneakyThrow(t);
		}
	}
	
	// 체크 예외를 선언 없이 그대로 다시 던짐
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
