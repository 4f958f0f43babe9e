/*
 * Hosts a RecyclerView feed that mixes a header, native ads and articles, all driven by a
 * FeedConfig and a FeedViewModel whose LiveData streams are watched by small observer objects.
 * onCreateView builds the root view and keeps the error frame and progress bar. init builds the
 * three adapters, the combined FeedObjectsAdapter and the list, then creates the view model
 * factory. Both paths call initViewModel, which only acts once the factory exists and the host
 * activity is available, so the view model is created by whichever call comes last. load forwards
 * to that view model. Most framework calls go through reflected methods whose names and parameter
 * layouts come from const_.S1 lookups.
 */
package com.zenvitec.buzzad.benefit.presentation.feed;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvitec.buzzad.benefit.BuzzAdBenefit;
import com.zenvitec.buzzad.benefit.presentation.common.CampaignInteractor;
import com.zenvitec.buzzad.benefit.presentation.feed.ad.AdsAdapter;
import com.zenvitec.buzzad.benefit.presentation.feed.ad.DefaultAdsAdapter;
import com.zenvitec.buzzad.benefit.presentation.feed.article.ArticlesAdapter;
import com.zenvitec.buzzad.benefit.presentation.feed.article.DefaultArticlesAdapter;
import com.zenvitec.buzzad.benefit.presentation.feed.header.DefaultFeedHeaderViewAdapter;
import com.zenvitec.buzzad.benefit.presentation.feed.header.FeedHeaderViewAdapter;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdRewardResult;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView;
import com.cyvinix.const_;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A container for displaying {@link NativeAd}s and articles in a feed.
 */
public class FeedFragment extends Fragment implements NativeAdView.OnNativeAdEventListener {
    AdsAdapter adsAdapter;
    ArticlesAdapter articlesAdapter;
    FeedObjectsAdapter feedObjectsAdapter;
    /**
     * Created at most once by initViewModel; the null check there keeps a second call from
     * attaching a second set of observers.
     */
    FeedViewModel viewModel;
    RecyclerView recyclerView;
    View progressBar;
    View errorViewFrame;
    /**
     * Null until init runs, and initViewModel does nothing while it is null; this is what defers
     * view model creation until a config exists.
     */
    private FeedViewModelFactory viewModelFactory;
    private FeedHeaderViewAdapter headerViewAdapter;
    /**
     * Copied from the config in init, then used for the ad settings lookup and by load.
     */
    private String unitId;
    /**
     * Stored by setFeedHeaderAnimationSettings.
     */
    FeedScrollListener scrollListener;

    /**
     * A callback interface that is used to notify scrolls on the feed list.
     */
    public interface FeedScrollListener {

        void onScroll(int dx, int dy);
    }

    /**
     * Calls a method on the inflater, looked up by a name from const_.S1, with the feed layout and
     * the container to get the root view. Two lookups on that view then fetch the error frame and
     * the progress bar by id. Any throwable, checked reflection failures included, goes through
     * rethrow, so the override needs no throws clause.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            String sizeText = const_.S1(1763);
            // The array size and the slot each type lands in depend on the parsed values. The
            // argument array below uses the same index tests, so each argument lines up with its
            // type.
            Class[] inflaterTypes = new Class[Integer.parseInt(sizeText) <= 3 ? 2 : 3];
            String firstIndexText = const_.S1(1764);
            inflaterTypes[Integer.parseInt(firstIndexText) > 1 ? 1 : 0] = int.class;
            String secondIndexText = const_.S1(1765);
            inflaterTypes[Integer.parseInt(secondIndexText) > 0 ? 1 : 0] = ViewGroup.class;
            Method inflaterMethod = inflater.getClass().getMethod(const_.S1(1766), inflaterTypes);
            Object[] inflaterArgs = new Object[Integer.parseInt(sizeText) <= 1 ? 1 : 2];
            inflaterArgs[Integer.parseInt(firstIndexText) > 1 ? 1 : 0] = R.layout.bz_fragment_feed;
            inflaterArgs[Integer.parseInt(secondIndexText) > 0 ? 1 : 0] = container;
            View view = (View) inflaterMethod.invoke(inflater, inflaterArgs);

            Class[] viewTypes = new Class[Integer.parseInt(secondIndexText) > 0 ? 1 : 0];
            viewTypes[Integer.parseInt(firstIndexText) > 1 ? 1 : 0] = int.class;
            String viewMethodName = const_.S1(1767);
            Method viewMethod = view.getClass().getMethod(viewMethodName, viewTypes);
            Object[] viewArgs = new Object[Integer.parseInt(secondIndexText) > 0 ? 1 : 0];
            viewArgs[Integer.parseInt(firstIndexText) > 1 ? 1 : 0] = R.id.feedErrorViewFrame;
            this.errorViewFrame = (View) viewMethod.invoke(view, viewArgs);
            // The second lookup reuses the same method name but with a fixed single int parameter
            // instead of a built type array.
            this.progressBar = (View) view.getClass().getMethod(viewMethodName, int.class).invoke(view, R.id.progressBar);

            // Called here as well as from init, so the view model is obtained whichever of the two
            // runs once both the factory and the activity exist.
            initViewModel();
            return view;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Skipped until init has set the factory. It then asks this fragment for its activity through
     * a reflected call. Only when that activity is non-null and no view model exists yet does it
     * fetch the FeedViewModel and attach every observer.
     */
    private void initViewModel() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        if (this.viewModelFactory != null) {
            String sizeText = const_.S1(1761);
            Class[] activityTypes = new Class[Integer.parseInt(sizeText) > 1 ? 1 : 0];
            String activityMethodName = const_.S1(1762);
            // The activity call is made twice, once for this null test and again to get the value
            // used below.
            if ((FragmentActivity) getClass().getMethod(activityMethodName, activityTypes)
                    .invoke(this, new Object[Integer.parseInt(sizeText) > 1 ? 1 : 0]) != null && viewModel == null) {
                FragmentActivity activity = (FragmentActivity) getClass()
                        .getMethod(activityMethodName, new Class[Integer.parseInt(sizeText) > 1 ? 1 : 0])
                        .invoke(this, new Object[Integer.parseInt(sizeText) > 1 ? 1 : 0]);
                // Because the provider is scoped to the activity, it returns the FeedViewModel
                // kept in that activity's store for this class, creating one with the factory only
                // when none is stored yet.
                viewModel = ViewModelProviders.of(activity, this.viewModelFactory).get(FeedViewModel.class);

                // Each observer is registered with this fragment as lifecycle owner, so LiveData
                // removes it when the fragment is destroyed.
                observeNativeAds();
                observeArticles();
                observeLoading();
                observeError();
                observeTotalReward();
                observeLastLoadedCount();
            }
        }
    }

    private void observeNativeAds() {
        this.viewModel.getNativeAds().observe(this, new NativeAdsObserver(this));
    }

    private void observeArticles() {
        this.viewModel.getArticles().observe(this, new ArticlesObserver(this));
    }

    private void observeLoading() {
        this.viewModel.getLoading().observe(this, new LoadingObserver(this));
    }

    private void observeError() {
        this.viewModel.getError().observe(this, new ErrorObserver(this));
    }

    private void observeTotalReward() {
        this.viewModel.getTotalReward().observe(this, new TotalRewardObserver(this));
    }

    private void observeLastLoadedCount() {
        this.viewModel.getLastLoadedCount().observe(this, new LastLoadedCountObserver(this));
    }

    /**
     * Combines the three adapters into one list adapter and passes it the ad settings for unitId.
     * unitId must be set first, as init does before calling this.
     */
    @VisibleForTesting
    FeedObjectsAdapter createFeedObjectsAdapter(FeedHeaderViewAdapter feedHeaderViewAdapter, AdsAdapter adsAdapter, ArticlesAdapter articlesAdapter)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return new FeedObjectsAdapter(
                feedHeaderViewAdapter,
                adsAdapter,
                articlesAdapter,
                BuzzAdBenefit.getInstance().getCore().getAdSettings(this.unitId)
        );
    }

    private void setScrollListener(FeedScrollListener feedScrollListener) {
        this.scrollListener = feedScrollListener;
    }

    /**
     * Returns without doing anything when the reflected root-view call on this fragment yields
     * null, which leaves recyclerView unset. Otherwise it finds the feed list by id and gives it
     * the combined adapter, a FeedLinearLayoutManager built from the activity and a divider
     * decoration built from the config. When auto loading is enabled it also adds an
     * AutoLoadScrollListener.
     */
    private void setUpFeedList(FeedConfig feedConfig) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        String sizeText = const_.S1(1751);
        Class[] rootViewTypes = new Class[Integer.parseInt(sizeText) > 1 ? 1 : 0];
        String rootViewMethodName = const_.S1(1752);
        if ((View) getClass().getMethod(rootViewMethodName, rootViewTypes)
                .invoke(this, new Object[Integer.parseInt(sizeText) > 1 ? 1 : 0]) == null) {
            return;
        }
        View rootView = (View) getClass().getMethod(rootViewMethodName, new Class[Integer.parseInt(sizeText) > 1 ? 1 : 0])
                .invoke(this, new Object[Integer.parseInt(sizeText) > 1 ? 1 : 0]);

        String countText = const_.S1(1753);
        Class[] viewTypes = new Class[Integer.parseInt(countText) > 0 ? 1 : 0];
        viewTypes[Integer.parseInt(sizeText) > 1 ? 1 : 0] = int.class;
        Method viewMethod = rootView.getClass().getMethod(const_.S1(1754), viewTypes);
        Object[] viewArgs = new Object[Integer.parseInt(countText) > 0 ? 1 : 0];
        viewArgs[Integer.parseInt(sizeText) > 1 ? 1 : 0] = R.id.feedListView;
        this.recyclerView = (RecyclerView) (View) viewMethod.invoke(rootView, viewArgs);

        Class[] adapterTypes = new Class[Integer.parseInt(countText) > 0 ? 1 : 0];
        adapterTypes[Integer.parseInt(sizeText) > 1 ? 1 : 0] = RecyclerView.Adapter.class;
        // feedObjectsAdapter must already exist; init builds it before calling this.
        this.recyclerView.getClass().getMethod(const_.S1(1755), adapterTypes).invoke(this.recyclerView, this.feedObjectsAdapter);

        FragmentActivity activity = (FragmentActivity) getClass().getMethod(const_.S1(1756)).invoke(this);
        FeedLinearLayoutManager layoutManager = new FeedLinearLayoutManager(activity);
        this.recyclerView.getClass().getMethod(const_.S1(1757), RecyclerView.LayoutManager.class)
                .invoke(this.recyclerView, layoutManager);

        Context context = (Context) getClass().getMethod(const_.S1(1758)).invoke(this);
        FeedDividerItemDecoration decoration = new FeedDividerItemDecoration(context, feedConfig);
        this.recyclerView.getClass().getMethod(const_.S1(1759), RecyclerView.ItemDecoration.class)
                .invoke(this.recyclerView, decoration);

        if (feedConfig.isAutoLoadingEnabled()) {
            // The listener receives the same layout manager instance that was just set on the
            // list.
            AutoLoadScrollListener autoLoadScrollListener = new AutoLoadScrollListener(this, layoutManager);
            this.recyclerView.getClass().getMethod(const_.S1(1760), RecyclerView.OnScrollListener.class)
                    .invoke(this.recyclerView, autoLoadScrollListener);
        }
    }

    /**
     * Uses the default header, ads and articles adapter classes with the given unit id.
     */
    public void init(String unitId) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        this.init(new FeedConfig.Builder(unitId)
                .feedHeaderViewAdapterClass(DefaultFeedHeaderViewAdapter.class)
                .adsAdapterClass(DefaultAdsAdapter.class)
                .articlesAdapterClass(DefaultArticlesAdapter.class)
                .build());
    }

    /**
     * Same as the full init, with no campaign interactor.
     */
    public void init(@NonNull FeedConfig config) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        this.init(config, null);
    }

    /**
     * The order of steps matters. unitId must be set before createFeedObjectsAdapter reads ad
     * settings, and the combined adapter must exist before setUpFeedList attaches it. The factory
     * must exist before initViewModel runs, or that call does nothing.
     */
    public void init(@NonNull FeedConfig config, @Nullable CampaignInteractor campaignInteractor)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this.unitId = config.getUnitId();

        this.headerViewAdapter = config.buildHeaderViewAdapter();
        this.adsAdapter = config.buildAdsAdapter();
        this.articlesAdapter = config.buildArticlesAdapter();
        // The interactor, possibly null, goes only to the articles adapter.
        articlesAdapter.setCampaignInteractor(campaignInteractor);

        this.feedObjectsAdapter = createFeedObjectsAdapter(
                headerViewAdapter,
                adsAdapter,
                articlesAdapter
        );

        this.setUpFeedList(config);

        // The fragment receives the ads adapter's ad events; of its callbacks, only onParticipated
        // has a body.
        this.adsAdapter.setOnNativeAdEventListener(this);

        this.viewModelFactory = new FeedViewModelFactory(config);

        initViewModel();
    }

    /**
     * Stores the scroll listener even when there is no list. If the list exists, it calls a
     * reflected method on it whose parameters are ints, with animationViewHeight as the second
     * argument. Two further reflected calls on the list follow, one with 2 and one with false.
     * Last, if the list has a layout manager, a reflected call on it gets 0.
     */
    public void setFeedHeaderAnimationSettings(FeedScrollListener feedScrollListener, int animationViewHeight)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        setScrollListener(feedScrollListener);

        RecyclerView listView = this.recyclerView;
        if (listView != null) {
            String indexText = const_.S1(1771);
            // Each of these values is 1 when the parsed value exceeds 1, and 0 otherwise.
            int firstArgument = Integer.parseInt(indexText) > 1 ? 1 : 0;
            int thirdArgument = Integer.parseInt(indexText) > 1 ? 1 : 0;
            int fourthArgument = Integer.parseInt(indexText) > 1 ? 1 : 0;
            String sizeText = const_.S1(1772);
            Class[] paramTypes = new Class[Integer.parseInt(sizeText) > 3 ? 4 : 3];
            paramTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
            paramTypes[Integer.parseInt(const_.S1(1773)) > 0 ? 1 : 0] = int.class;
            paramTypes[Integer.parseInt(const_.S1(1774)) > 3 ? 3 : 2] = int.class;
            paramTypes[Integer.parseInt(const_.S1(1775)) > 4 ? 4 : 3] = int.class;
            Method method = listView.getClass().getMethod(const_.S1(1776), paramTypes);
            Object[] args = new Object[Integer.parseInt(sizeText) <= 5 ? 4 : 5];
            args[Integer.parseInt(indexText) > 1 ? 1 : 0] = firstArgument;
            // animationViewHeight always goes in the second argument slot, whatever the parsed
            // values are.
            args[1] = animationViewHeight;
            args[2] = thirdArgument;
            args[3] = fourthArgument;
            method.invoke(listView, args);

            this.recyclerView.getClass().getMethod(const_.S1(1777), int.class).invoke(this.recyclerView, 2);
            this.recyclerView.getClass().getMethod(const_.S1(1778), boolean.class).invoke(this.recyclerView, false);

            String layoutManagerMethodName = const_.S1(1779);
            // The layout manager is fetched twice, once for this test and once for use; the final
            // call is skipped when the list has none.
            if ((RecyclerView.LayoutManager) this.recyclerView.getClass().getMethod(layoutManagerMethodName)
                    .invoke(this.recyclerView) != null) {
                RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) this.recyclerView.getClass()
                        .getMethod(layoutManagerMethodName).invoke(this.recyclerView);
                layoutManager.getClass().getMethod(const_.S1(1780), int.class).invoke(layoutManager, 0);
            }
        }
    }

    /**
     * Needs the view model, so call it only after init and view creation have both run: viewModel
     * is used here without a null check.
     */
    public void load() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        this.viewModel.load(unitId);
    }

    @Override
    public void onClicked(@NonNull NativeAdView nativeAdView, @NonNull NativeAd nativeAd) {

    }

    @Override
    public void onImpressed(@NonNull NativeAdView nativeAdView, @NonNull NativeAd nativeAd) {

    }

    @Override
    public void onRewardRequested(@NonNull NativeAdView nativeAdView, @NonNull NativeAd nativeAd) {

    }

    @Override
    public void onRewarded(@NonNull NativeAdView nativeAdView, @NonNull NativeAd nativeAd, @Nullable NativeAdRewardResult nativeAdRewardResult) {

    }

    /**
     * Reports the participation to the view model. It then asks the list, through a reflected
     * call, for the view holder that owns nativeAdView and rebinds that holder with the same ad.
     * When no holder is returned, the rebind is skipped.
     */
    @Override
    public void onParticipated(@NonNull NativeAdView nativeAdView, @NonNull NativeAd nativeAd)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this.viewModel.onParticipated(nativeAd);

        RecyclerView listView = this.recyclerView;
        String sizeText = const_.S1(1768);
        Class[] holderTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
        String indexText = const_.S1(1769);
        holderTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = View.class;
        Method holderMethod = listView.getClass().getMethod(const_.S1(1770), holderTypes);
        Object[] holderArgs = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
        holderArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = nativeAdView;
        AdsAdapter.NativeAdViewHolder holder = (AdsAdapter.NativeAdViewHolder) (RecyclerView.ViewHolder) holderMethod.invoke(listView, holderArgs);
        if (holder != null) {
            this.adsAdapter.onBindViewHolder(holder, nativeAd);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as it is. The
        // declared RuntimeException return type lets callers write throw rethrow(...), which tells
        // the compiler the path ends.
        throw (T) thrown;
    }
}
