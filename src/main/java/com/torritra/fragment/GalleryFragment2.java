/*
 * Shows a paged gallery list for the "type" argument ("image" or "video"), loaded through the
 * "gallery_group_list" API call. onCreateView reads the argument and calls initViews, which binds
 * the views and managers that fetchPage relies on, so it must run first. It then wires
 * swipe-to-refresh and scroll listeners, and requests page 0. Both listeners call fetchPage again,
 * and they share currentPage, totalPages, isLoading and lastPageReached with the API callback.
 * That callback appends each page to items and then creates or notifies the adapter.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.torritra.api.EventApiManager;
import com.torritra.api.ApiCallback;
import com.torritra.bdaito.R;
import com.torritra.adapter.GalleryAdapter4;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.helper.NetworkUtils;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.MainResponse;

import java.util.ArrayList;
import java.util.List;

public class GalleryFragment2 extends Fragment{
    private Context context;
    private Activity activity;
    private EventApiManager apiManager;
    private GeneralHelper generalHelper;
    private RelativeLayout speakersLayout;
    private RecyclerView recyclerView;
    private GalleryAdapter4 adapter;
    private ProgressBar progressBar;
    private SwipeRefreshLayout swipeRefresh;
    private WrapContentLinearLayoutManager layoutManager;
    private Toolbar toolbar;
    /**
     * Adapter item count recorded at the latest scroll-state change, used for the load-more check.
     */
    private int itemCount;
    /**
     * Guards against overlapping requests. Each listener sets it before calling fetchPage. It is
     * cleared when a page with items arrives, on a non-200 status, on error, or when offline.
     */
    private boolean isLoading;
    private ImageView imgEmpty;
    private TextView txtEmpty;
    private LinearLayout noResultLayout;
    private AppBarLayout appBar;
    /**
     * Stays empty when no argument is given, in which case no gallery_type is sent with the
     * request.
     */
    private  String type="";

    public GalleryFragment2() {
    }
    /**
     * The same list instance is passed to the adapter, so later pages are appended in place and
     * shown through notifyDataSetChanged.
     */
    private List<com.torritra.reponsemodels.List> items = new ArrayList<>();
    /**
     * currentPage is zero-based and is the next page to request. totalPages comes from the last
     * response.
     */
    private int loadMoreThreshold = 5, currentPage = 0, totalPages = 0;
    /**
     * Once true, the scroll listener stops requesting pages until a refresh resets it.
     */
    private boolean lastPageReached = false;

    /**
     * Keeps the type in the fragment arguments, which the framework restores when the fragment is
     * recreated.
     */
    public static GalleryFragment2 newInstance(String type){
        GalleryFragment2 fragment=new GalleryFragment2();
        Bundle bundle=new Bundle();
        bundle.putString("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_speakers,container,false);
        context=getContext();
        activity=getActivity();
        Bundle bundle=getArguments();
        // Arguments may be absent, for example when the fragment is built through the empty
        // constructor, so type keeps its empty default.
        if (bundle!=null){
            if (bundle.get("type")!=null){
                type=bundle.getString("type","");
            }
        }
        initViews(view);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts paging from page 0. isLoading is set first so the scroll
                // listener cannot start a parallel request meanwhile.
                currentPage=0;
                totalPages=0;
                isLoading=true;
                lastPageReached=false;
                // Dropping in-flight calls keeps a response for the old page counter from
                // appending to the list after the reset.
                apiManager.cancelPendingCalls();
                // With no adapter, the page 0 success builds a fresh adapter over the cleared
                // items list.
                adapter=null;

                // The first child of the activity content view is used as the parent for the
                // toast.
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

                if (NetworkUtils.isNetworkAvailable(context)) {
                    generalHelper.showToast(viewGroup, "" + context.getResources().getString(R.string.syncing));
                    fetchPage(currentPage,type);
                } else {
                    generalHelper.showToast(viewGroup, "" + context.getResources().getString(R.string.internet_err));
                    // No fetch runs when offline, so the refresh spinner has to be stopped here.
                    swipeRefresh.setRefreshing(false);
                }

            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The next page loads when the end is within loadMoreThreshold items. For example,
                // with 20 items and the last visible position at 15, 20 <= 15 + 5 is true and the
                // load starts.
                itemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                if (!lastPageReached && NetworkUtils.isNetworkAvailable(context) && (!isLoading) && itemCount <= lastVisibleItem + loadMoreThreshold) {
                    isLoading = true;
                    generalHelper.ignoreMessage("loadmore_cat", "" + currentPage);

                    // Adds a footer loader only if one is not already showing. The fetch callbacks
                    // remove it again.
                    if (adapter != null && !adapter.isLoading)
                        adapter.addLoader();
                    fetchPage(currentPage,type);
                }
            }
        });
        // Initial load of page 0. A full-screen progress bar shows because no refresh is running.
        fetchPage(currentPage,type);
        return view;
    }
    public void initViews(View view){
        apiManager = EventApiManager.getInstance(context);
        generalHelper = new GeneralHelper(activity);

        appBar = (AppBarLayout) view.findViewById(R.id.appBar);
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        txtEmpty = (TextView) view.findViewById(R.id.txtEmpty);

        // The bar from the shared layout is hidden in this screen.
        appBar.setVisibility(View.GONE);

        noResultLayout = (LinearLayout) view.findViewById(R.id.lin_no_search_result_found);
        imgEmpty = (ImageView) view.findViewById(R.id.imgEmpty);
        txtEmpty = (TextView) view.findViewById(R.id.txtEmpty);
        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipeToRefresh);

        speakersLayout = (RelativeLayout) view.findViewById(R.id.relSpeakerFragment);
        // Sets the empty-state text by type. Any other type keeps the layout's own text.
        if (type.equalsIgnoreCase("image")){
            txtEmpty.setText(context.getResources().getString(R.string.no_images_foung_msg));
        }
        else   if (type.equalsIgnoreCase("video")){
            txtEmpty.setText(context.getResources().getString(R.string.no_videos_foung_msg));
        }


        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        // Tints the spinner with the theme color preference. Color.parseColor throws
        // IllegalArgumentException if that string is not a parsable color.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.KEY_THEME_COLOR)), PorterDuff.Mode.SRC_IN);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycleSpeakers);

        layoutManager = new WrapContentLinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        swipeRefresh.setColorSchemeColors(Color.parseColor(generalHelper.getStringPref(Utility.KEY_THEME_COLOR)));
    }
    public void fetchPage(final int page, final String type) {
        generalHelper.ignoreMessage("call_from", "Type = " + type + " Page = " + page);

        // Hides the empty state before every request. The callbacks decide again whether to show
        // it.
        noResultLayout.setVisibility(View.GONE);
        txtEmpty.setText("");

        if (NetworkUtils.isNetworkAvailable(context)) {
            // Only a first page gets the full-screen progress bar, and not while the swipe spinner
            // is already visible. Later pages rely on the adapter's footer loader instead.
            if (page == 0) {
                imgEmpty.setImageResource(R.drawable.no_search_result);

                if (!swipeRefresh.isRefreshing()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
            BodyParameterClass bpc = new BodyParameterClass(generalHelper);
            // The page number is sent as a string, with pagination switched on.
            bpc.current_page = page + "";
            bpc.isPaginate="1";
            // Maps type to the gallery_type code: image to "1", video to "2".
            if (type.equalsIgnoreCase("image")){
                bpc.gallery_type="1";
            }
            else  if (type.equalsIgnoreCase("video")){
                bpc.gallery_type="2";
            }

            apiManager.fetchMainResponse(activity, "gallery_group_list", bpc, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse response) {
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);

                    // A page 0 response replaces the list instead of appending, which is how a
                    // refresh discards old rows.
                    if (page == 0 && items != null)
                        items.clear();
                    // Removes the footer loader before new rows are added, so it does not stay in
                    // the middle of the list.
                    if (adapter != null && adapter.isLoading)
                        adapter.removeLoader();

                    swipeRefresh.setRefreshing(false);
                    if (response != null) {
                        if (response.getStatus() == 200) {
                            if (response.getData() != null) {
                                System.out.println("Something with forgot pwd response - " + response.getStatus());
                                Data data = response.getData();
                                if (data != null) {
                                    // An empty or missing list appends nothing and leaves the
                                    // adapter untouched.
                                    if (data.getList() != null && data.getList().size() > 0) {
                                        items.addAll(data.getList());


                                        // The adapter is null on the first load and after a
                                        // refresh. Otherwise the existing one is notified.
                                        if (adapter == null) {
                                            adapter = new GalleryAdapter4(activity, context, type,items);
                                            recyclerView.setAdapter(adapter);
                                        } else {
                                            adapter.notifyDataSetChanged();
                                        }

                                        isLoading = false;
                                    }

                                    // Resets the page total on a first page, so a response without
                                    // a total ends paging below.
                                    if (page == 0)
                                        totalPages = 0;

                                    if (data.getTotalPages() != null)
                                        totalPages = data.getTotalPages();
                                    // stop paging once the last page has been loaded
                                    if (totalPages == 0 || (totalPages != -1 && ((totalPages - 1) == currentPage))) {
                                        // Paging stops when totalPages is 0 or when currentPage is
                                        // the last index. For example, with totalPages 3,
                                        // responses at currentPage 0 and 1 advance the counter,
                                        // and at 2 the check 3 - 1 == 2 ends paging. A total of -1
                                        // never matches, so paging continues.
                                        lastPageReached = true;
                                    } else {
                                        // Advances to the next page, which the scroll listener
                                        // will request.
                                        currentPage++;
                                        lastPageReached = false;
                                    }
                                }
                            }


                        } else {
                            // Non-200 statuses are passed to the shared error handler with the
                            // status and message as strings.
                            generalHelper.handleErrorResponse(activity, context, response.getStatus()+"", response.getMessage()+"");
                            isLoading = false;
                        }

                        // The empty state shows only when nothing is loaded at all. A failed later
                        // page keeps the existing rows visible.
                        if (items == null || items.size() == 0) {
                            recyclerView.setVisibility(View.GONE);
                            noResultLayout.setVisibility(View.VISIBLE);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            noResultLayout.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onError(String error) {
                    // Clears the guard so a later scroll or refresh can retry. The page counter is
                    // unchanged, so the same page is requested again.
                    isLoading = false;
                    generalHelper.ignoreMessage("Error_" + type, error + " ");

                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);

                    if (adapter != null && adapter.isLoading)
                        adapter.removeLoader();
                    if (items == null || items.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        noResultLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        noResultLayout.setVisibility(View.GONE);
                    }
                }
            });

        } else {
            // Offline branch: no request is made, so everything a callback would undo is reset
            // here.
            isLoading = false;
            imgEmpty.setImageResource(R.drawable.internet);

            progressBar.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);
            if (adapter != null && adapter.isLoading)
                adapter.removeLoader();
            // Only a first page shows the offline message full screen. Otherwise the loaded rows
            // stay visible and the text is blanked.
            if (page == 0) {
                txtEmpty.setText(activity.getResources().getString(R.string.internet_err));
                recyclerView.setVisibility(View.GONE);
                noResultLayout.setVisibility(View.VISIBLE);
            } else
                txtEmpty.setText("");
        }
    }
}
