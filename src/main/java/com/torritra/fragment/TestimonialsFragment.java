/*
 * Shows the testimonials of one custom section as swipeable pages in a ViewPager and also hands
 * the same items to a RecyclerView adapter, with both reading the shared sections list. When the
 * device is online, items come page by page from the "static_section" state call and are written
 * into Realm. When it is offline, initViews reads them back from Realm through reloadFromCache.
 * Successful loads go through appendSections, which grows the list and refreshes both views.
 * Selecting the last pager page adds a loader placeholder and requests the next page, coordinated
 * through the shared currentPage, TOTAL_PAGES, isLoading and isLastPage fields. initViews must run
 * before anything that uses generalHelper, stateCallApi or the views.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.adapter.TestimonialsAdapter;
import com.torritra.api.ApiClient;
import com.torritra.api.StateCallApi;
import com.torritra.api.StateCallCallback;
import com.torritra.bdaito.R;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.helper.indicator_instagram.ScrollingPagerIndicator;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.Data;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.models.statecall.offline.ListCustomSection;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The host activity is cast to MainActivityWithSidePanel for its action bar and drawer, so the
 * fragment can only be shown inside that activity.
 */
public class TestimonialsFragment extends Fragment {

    private RelativeLayout rootLayout;
    private TextView titleTV, emptyText;
    private LinearLayout noResultLayout, linearLayoutIndicator;
    private ImageView emptyImg;
    private GeneralHelper generalHelper;
    private StateCallApi stateCallApi;
    private Toolbar toolbar;

    /**
     * Null until refreshPager runs for page 0, which happens only after the first non-empty load,
     * so every caller null-checks it.
     */
    private TestimonialPagerAdapter TestimonialPagerAdapter;
    private ViewPager vpPager;

    private Typeface Font;
    private String title = "";
    private ProgressBar progressBar;
    /**
     * sectionTypeId stays -1 when no argument is given and is sent as a string both as
     * customSectionId in Realm queries and as default_section_id in requests; accentColor is
     * parsed from the theme colour preference in initViews.
     */
    private int sectionTypeId = -1, accentColor;
    private RecyclerView recycleTestimonials;

    private TestimonialsAdapter testimonialsAdapter;
    /**
     * currentPage is the index of the next page to request and is advanced only by a successful
     * fetch while pages remain; TOTAL_PAGES holds the page count last reported by the server.
     */
    private int TOTAL_PAGES = 0;
    private int currentPage = 0;

    /**
     * Backs both the pager and the RecyclerView adapter, which receives this same list instance;
     * while more data loads it may end with a LOAD_MORE placeholder item.
     */
    private List<ListCustomSection> sections = new ArrayList<>();
    private Activity activity;
    private Context context;

    private Realm realm;
    /**
     * Makes sure cached rows for this section are deleted only on the first successful page-0
     * response in this fragment's lifetime, not on every refresh.
     */
    private boolean firstLoad = true;
    private RealmResults<ListCustomSection> listCustomSections;
    private ScrollingPagerIndicator scrollingPagerIndicator;

    /**
     * Stores the title, section type id and section id under the keys that onCreateView reads
     * back.
     */
    public static TestimonialsFragment newInstance(String param, int param2, int param3) {
        TestimonialsFragment fragment = new TestimonialsFragment();
        Bundle args = new Bundle();
        args.putString("title", param);
        args.putInt("section_type_id", param2);
        args.putInt("section_id", param3);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_testimonials, container, false);

        context = getContext();
        activity = getActivity();
        // Each argument is read only when present, so a missing key leaves the defaults of an
        // empty title and -1.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            if (bundle.get("title") != null) {
                title = bundle.getString("title", "");
            }
            if (bundle.get("section_type_id") != null) {
                sectionTypeId = bundle.getInt("section_type_id", -1);
            }
            if (bundle.get("section_id") != null) {
                int sectionId = bundle.getInt("section_id", -1);
            }
        }
        // Must come before the next line because it creates generalHelper, and it also starts the
        // first fetch or the cache read.
        initViews(view);

        Font = generalHelper.loadFont(Utility.APP_FONT);
        // The activity's existing action bar is hidden and this fragment's toolbar becomes the
        // support action bar, tinted with the theme colour; Color.parseColor throws
        // IllegalArgumentException if the stored preference is not a valid colour string.
        toolbar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        ((MainActivityWithSidePanel) activity).getSupportActionBar().hide();
        ((MainActivityWithSidePanel) activity).setSupportActionBar(toolbar);
        ((MainActivityWithSidePanel) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR))));
        ((MainActivityWithSidePanel) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ((MainActivityWithSidePanel) activity).getSupportActionBar().setTitle(title);
        titleTV.setText(title);
        titleTV.setTypeface(Font);
        toolbar.setNavigationIcon(R.drawable.ic_hamburger);

        // The hamburger toggles the side drawer, picking the edge from the default locale's layout
        // direction: the right edge for RTL, the left edge otherwise.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Below API 17 this check fails and the click has no effect.
                if (Build.VERSION.SDK_INT >= 17) {
                    if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                        if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                            ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.RIGHT);
                        } else {
                            ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.RIGHT);
                        }
                    } else {
                        if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                            ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.LEFT);
                        } else {
                            ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.LEFT);
                        }
                    }
                }
            }
        });
        // setStatusBarColor only takes effect when system bar backgrounds are drawn and the
        // translucent status flag is cleared, so both flags are set first; the layout flags let
        // content extend behind the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        return view;
    }

    /**
     * For page 0 a fresh adapter is built and the indicator is reattached to the pager. For later
     * pages the existing adapter is only notified and the offscreen limit is raised to the list
     * size. For example, with 12 items up to 12 pages on each side stay alive instead of being
     * recreated.
     */
    public void refreshPager(int currentPage) {
        if (currentPage == 0) {
            TestimonialPagerAdapter = new TestimonialPagerAdapter(context);
            vpPager.setAdapter(TestimonialPagerAdapter);
            scrollingPagerIndicator.attachToPager(vpPager);
            scrollingPagerIndicator.setDotColor(context.getResources().getColor(R.color.black_opactiy_12));
            scrollingPagerIndicator.setSelectedDotColor(accentColor);

        } else {
            if (TestimonialPagerAdapter != null) {
                TestimonialPagerAdapter.notifyDataSetChanged();
            }
            if (vpPager != null) {
                vpPager.setOffscreenPageLimit(sections.size());
            }
        }
    }

    /**
     * With isAppend set, paging state is reset and any request in flight is cancelled. isLoading
     * is set to true so the pager listener will not start a fetch; only appendSections clears it
     * again, and it does so only when the cache returned rows.
     */
    public void reloadFromCache(boolean isAppend) {

        if (isAppend) {
            currentPage = 0;
            TOTAL_PAGES = 0;
            isLastPage = false;
            isLoading = true;
            stateCallApi.cancel();
            recycleTestimonials.setVisibility(View.VISIBLE);
            noResultLayout.setVisibility(View.GONE);
        }

        // Selects only active rows for the current event, organiser and section, ordered by
        // position; the section id is compared as a string because the field stores it that way.
        RealmQuery<ListCustomSection> query = realm.where(ListCustomSection.class);
        query.equalTo("eventId", generalHelper.getStringPref(Utility.EVENT_ID));
        query.equalTo("organiserId", generalHelper.getStringPref(Utility.ORGANISER_ID));
        query.equalTo("customSectionId", ""+sectionTypeId);
        query.equalTo("isDeactive", 0);
        query.sort("position", Sort.ASCENDING);
        listCustomSections = query.findAll();

        emptyText.setText("");
        // Cached rows are passed with page 0 so refreshPager builds a new adapter; an empty,
        // invalid or unloaded result shows the internet error state instead.
        if (listCustomSections != null && listCustomSections.isValid() && listCustomSections.isLoaded() && listCustomSections.size() > 0) {
            appendSections(listCustomSections, 0);
        } else {
            emptyText.setText(activity.getResources().getString(R.string.internet_err));
            recycleTestimonials.setVisibility(View.GONE);
            emptyImg.setImageResource(R.drawable.internet);
            noResultLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Works directly on the outer sections list, accentColor and generalHelper; isLoadingMore
     * records whether a LOAD_MORE placeholder is currently at the end of the list.
     */
    public class TestimonialPagerAdapter extends PagerAdapter {

        private boolean isLoadingMore;
        private Context context;

        public TestimonialPagerAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return sections.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }

        // Appends a placeholder page that shows a loader while the next page loads
        public void showLoadMore() {
            // The placeholder is a bare ListCustomSection marked only by its view type and is
            // appended last, so it becomes the page that instantiateItem renders as a loader.
            isLoadingMore = true;
            ListCustomSection items = new ListCustomSection();
            items.setViewType("LOAD_MORE");
            sections.add(sections.size(), items);
            notifyDataSetChanged();
        }

        /**
         * Removes whatever item is last. In fetchPage this runs before appendSections adds new
         * items, so the last item is still the placeholder.
         */
        public void hideLoadMore() {
            isLoadingMore = false;
            if (sections != null && sections.size() > 0) {
                int position = sections.size() - 1;
                ListCustomSection item = sections.get(position);

                if (item != null) {
                    sections.remove(position);
                    notifyDataSetChanged();
                }
            }
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes ViewPager destroy and recreate every page on
            // notifyDataSetChanged, which is how placeholder removal and appended items become
            // visible.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is the inflated view itself, as returned by instantiateItem.
            return view == object;
        }

        @Override
        public Object instantiateItem(final ViewGroup container, final int position) {
            LayoutInflater inflater = LayoutInflater.from(context);
            ViewGroup view;
            // A LOAD_MORE item gets the loader layout with its spinner tinted in the accent
            // colour; every other item gets the testimonial card.
            if (sections.get(position).getViewType() != null && sections.get(position).getViewType().equals("LOAD_MORE")) {

                view = (ViewGroup) inflater.inflate(R.layout.layout_side_loader, container, false);
                LinearLayout linearLayout = view.findViewById(R.id.linBottomLoader);
                ProgressBar progressBar = view.findViewById(R.id.progressBar);
                linearLayout.setBackgroundColor(context.getResources().getColor(R.color.sidebar_collapse_bkg));
                progressBar.setVisibility(View.VISIBLE);
                progressBar.getIndeterminateDrawable().setColorFilter(accentColor, PorterDuff.Mode.SRC_IN);

            } else {
                view = (ViewGroup) inflater.inflate(R.layout.single_item_testimonial, container, false);
                CircularImageView imgProfile = (CircularImageView) view.findViewById(R.id.imgProfile);
                TextView txtName = view.findViewById(R.id.txtName);
                TextView txtAbout = view.findViewById(R.id.txtAbout);
                TextView txtTestimonial = view.findViewById(R.id.txtTestimonial);

                txtName.setTextColor(accentColor);
                txtAbout.setTextColor(accentColor);
                String loadImg ="";
                if (sections.get(position).getImgFileName() != null && !sections.get(position).getImgFileName().equals("")){
                    // The photo URL is built only when a file name exists. For example, organiser
                    // "7" and file "a.jpg" give base + "testimonials/7/350/a.jpg".
                    loadImg =  ApiClient.baseImageUrl + "testimonials/" + generalHelper.getStringPref(Utility.ORGANISER_ID) + "/"+350+"/" +  sections.get(position).getImgFileName();
                }

                String name ="";
                if (sections.get(position).getName() != null && !sections.get(position).getName().equals("")){
                    name = sections.get(position).getName();
                }
                // Fallback avatar built from the first letter of the name
                String defaultImageName = "";
                // For a name whose trimmed first character counts as a letter, the uppercased
                // initial is passed with true; for example, " jane" gives "J". Any other name, or
                // an empty one, passes an empty string with false.
                if (!name.trim().equals("")){
                    if (generalHelper.containsLetters("" + name.trim().charAt(0))){
                        defaultImageName = "" + name.trim().charAt(0);
                        defaultImageName =  defaultImageName.toUpperCase();
                        defaultImageName = generalHelper.buildProfileImageUrl(ApiClient.baseImageUrl, defaultImageName, true);
                    } else {
                        defaultImageName=generalHelper.buildProfileImageUrl(ApiClient.baseImageUrl, defaultImageName, false);
                    }
                } else {
                    defaultImageName=generalHelper.buildProfileImageUrl(ApiClient.baseImageUrl, defaultImageName, false);
                }

                imgProfile.setBorderColor(context.getResources().getColor(R.color.speaker_agenda_border_color));
                imgProfile.setBorderWidth((int) context.getResources().getDimension(R.dimen._1dp));

                // With a fallback URL, the photo is loaded if one exists and the fallback
                // otherwise. The fallback is also requested as a Glide thumbnail, so it shows
                // until the main image arrives.
                if (!defaultImageName.isEmpty()) {
                    imgProfile.setVisibility(View.VISIBLE);
                    RequestBuilder<Drawable> requestBuilder;
                    if (!loadImg.isEmpty()){
                        requestBuilder = Glide
                                .with(context)
                                .load(loadImg);
                    } else {
                        requestBuilder = Glide
                                .with(context)
                                .load(defaultImageName);
                    }
                    requestBuilder = requestBuilder.thumbnail(Glide.with(context)
                            .load(defaultImageName));
                    requestBuilder.into(imgProfile);
                }
                else {
                    // Without a fallback, only the photo is loaded; if there is neither, the image
                    // is made INVISIBLE so its space in the layout stays reserved.
                    if(!loadImg.isEmpty()) {
                        imgProfile.setVisibility(View.VISIBLE);
                        RequestBuilder<Drawable> requestBuilder = Glide
                                .with(context)
                                .load(loadImg);
                        requestBuilder.into(imgProfile);
                    } else if(defaultImageName.isEmpty() && loadImg.isEmpty()) {
                        imgProfile.setVisibility(View.INVISIBLE);
                    }
                }

                // Name, about and testimonial text replace newlines with <br> because
                // Html.fromHtml treats raw newlines as plain whitespace; empty fields are hidden
                // with GONE and their text cleared.
                if (name != null && !name.equals("")) {
                    txtName.setVisibility(View.VISIBLE);
                    txtName.setText(Html.fromHtml(sections.get(position).getName().trim().replace("\n", "<br>")));
                } else {
                    txtName.setVisibility(View.GONE);
                    txtName.setText("");
                }

                if (sections.get(position).getAbout() != null && !sections.get(position).getAbout().equals("")) {
                    txtAbout.setVisibility(View.VISIBLE);
                    txtAbout.setText(Html.fromHtml(sections.get(position).getAbout().trim().replace("\n", "<br>")));
                } else {
                    txtAbout.setVisibility(View.GONE);
                    txtAbout.setText("");
                }

                if (sections.get(position).getTestimonial() != null && !sections.get(position).getTestimonial().equals("")) {
                    txtTestimonial.setVisibility(View.VISIBLE);
                    txtTestimonial.setText(Html.fromHtml(sections.get(position).getTestimonial().trim().replace("\n", "<br>")));
                } else {
                    txtTestimonial.setVisibility(View.GONE);
                    txtTestimonial.setText("");
                }

            }
            // The view is added to the container and returned as the page key that
            // isViewFromObject and destroyItem compare against.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Grows the shared list and then refreshes the pager for the given page index. The list
     * adapter is created only once, holding the same list reference, so later loads just notify
     * it. isLoading is cleared only when content is non-empty.
     */
    public void appendSections(List<ListCustomSection> content, int currentPage) {
        if (content != null && content.size() > 0) {
            sections.addAll(content);
            refreshPager(currentPage);
            // Create the list adapter on first use, otherwise notify it
            if (testimonialsAdapter == null) {
                testimonialsAdapter = new TestimonialsAdapter(activity, rootLayout, context, sectionTypeId, sections);
                recycleTestimonials.setAdapter(testimonialsAdapter);
            } else {
                testimonialsAdapter.notifyDataSetChanged();
            }
            isLoading = false;
        }
    }

    public void initViews(View view) {
        // The API client and helper are created first because the rest of the fragment and the
        // next steps depend on them.
        stateCallApi = StateCallApi.getInstance(context);
        generalHelper = new GeneralHelper(activity);
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        titleTV = (TextView) view.findViewById(R.id.toolbar_title);
        recycleTestimonials = view.findViewById(R.id.recycleSpeakers);
        noResultLayout = view.findViewById(R.id.lin_no_search_result_found);
        linearLayoutIndicator = view.findViewById(R.id.linIndicator);
        emptyImg = view.findViewById(R.id.imgEmpty);
        emptyText = view.findViewById(R.id.txtEmpty);
        progressBar = view.findViewById(R.id.progressBar);
        vpPager = view.findViewById(R.id.viewpager);
        scrollingPagerIndicator = (ScrollingPagerIndicator) view.findViewById(R.id.indicator);
        accentColor = Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR));
        // The listener drives pagination; scroll callbacks are unused.
        vpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Reaching the last page loads the next one after a short delay
                if (i == TestimonialPagerAdapter.getCount() - 1 && !isLastPage && NetworkUtils.isConnected(context) && !isLoading){
                    isLoading = true;
                    if (TestimonialPagerAdapter != null){
                        TestimonialPagerAdapter.showLoadMore();
                        // After the 3-second delay the field currentPage is read when the runnable
                        // runs, so it requests whatever page index is current at that moment.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                fetchPage(currentPage);
                            }
                        },3000);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The initial load is the network for page 0 when connected; otherwise Realm is opened and
        // the cache is read.
        if (NetworkUtils.isConnected(context)) {
            fetchPage(currentPage);
        } else {
            // Realm's beginTransaction throws if a transaction is already open, so any leftover
            // one is cancelled here and before each write in fetchPage.
            realm = Realm.getDefaultInstance();
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            reloadFromCache(true);
        }
    }

    /**
     * isLastPage blocks further page requests once the server's page count is reached; isLoading
     * prevents overlapping requests from the pager listener.
     */
    private boolean isLastPage;
    private boolean isLoading;

    /**
     * The parameter shadows the field: it is the page being requested, while the field is advanced
     * on success.
     */
    public void fetchPage(final int currentPage) {
        noResultLayout.setVisibility(View.GONE);
        if(NetworkUtils.isConnected(context)) {
            // The full-screen progress bar is shown only for the first page; later pages rely on
            // the placeholder page as their loader.
            if(currentPage == 0){
                progressBar.setVisibility(View.VISIBLE);
            }

            // The request asks for paginated results for this section at the given page index.
            BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
            bodyParameterClass.current_page = "" + currentPage;
            bodyParameterClass.isPaginate = "" + 1;
            bodyParameterClass.default_section_id = "" + sectionTypeId;
            stateCallApi.fetchState("static_section", bodyParameterClass, new StateCallCallback() {
                @Override
                public void onSuccess(StateCallResponse response) {
                    progressBar.setVisibility(View.GONE);
                    recycleTestimonials.setVisibility(View.VISIBLE);
                    // A successful page-0 response clears the list so that a reload replaces the
                    // items instead of duplicating them.
                    if (currentPage == 0 && sections != null && response != null
                            && "200".equalsIgnoreCase(response.getStatus()) && response.getData() != null) {
                        sections.clear();
                        // Drop the cached sections once before the fresh data is stored
                        if (firstLoad){
                            firstLoad = false;

                            if (realm == null) {
                                realm = Realm.getDefaultInstance();
                            }

                            if (realm.isInTransaction()) {
                                realm.cancelTransaction();
                            }

                            // The cached rows for this event, organiser and section are deleted in
                            // one transaction, including deactivated rows, because this query has
                            // no isDeactive filter.
                            realm.beginTransaction();
                            RealmQuery<ListCustomSection> query = realm.where(ListCustomSection.class);
                            query.equalTo("eventId", generalHelper.getStringPref(Utility.EVENT_ID));
                            query.equalTo("customSectionId", ""+sectionTypeId);
                            query.equalTo("organiserId", generalHelper.getStringPref(Utility.ORGANISER_ID));
                            RealmResults<ListCustomSection> listCustomSections = query.findAll();
                            listCustomSections.deleteAllFromRealm();
                            realm.commitTransaction();
                        }
                    }
                    // Both loaders are removed before new items are appended, so hideLoadMore
                    // removes the placeholder and not fresh data.
                    if (TestimonialPagerAdapter != null) {
                        if (TestimonialPagerAdapter.isLoadingMore) {
                            TestimonialPagerAdapter.hideLoadMore();
                        }
                    }

                    if (testimonialsAdapter != null && testimonialsAdapter.loaderShown) {
                        testimonialsAdapter.hideLoader();
                    }

                    if (response != null) {
                        // Status is compared as the string "200"; any other status is passed to
                        // the error handler below.
                        if (response.getStatus().equalsIgnoreCase("200")) {
                            if (response.getData() != null) {
                                System.out.println("Something with forgot pwd response - " + response.getStatus());
                                Data data = response.getData();

                                 if(data != null){
                                    if(data.getListCustomSection() != null && data.getListCustomSection().size() > 0) {
                                        if (realm == null) {
                                            realm = Realm.getDefaultInstance();
                                        }

                                        if (realm.isInTransaction()) {
                                            realm.cancelTransaction();
                                        }

                                        // New items are persisted with insertOrUpdate before being
                                        // shown, so a later offline reloadFromCache can show them.
                                        realm.beginTransaction();
                                        realm.insertOrUpdate(data.getListCustomSection());
                                        realm.commitTransaction();

                                        appendSections(data.getListCustomSection(), currentPage);
                                        isLoading = false;
                                    }
                                     if(currentPage == 0) {
                                         TOTAL_PAGES = 0;
                                     }
                                     if(data.getTotalPages() != null) {
                                        TOTAL_PAGES = data.getTotalPages();
                                    }

                                     // Example: with TOTAL_PAGES 3, page 0 succeeds and 3-1=2
                                     // differs from 0, so currentPage becomes 1; page 1 moves it
                                     // to 2; after page 2, 2 equals 2 and isLastPage becomes true.
                                     // A page count of 0 also marks the last page.
                                     if(TOTAL_PAGES != 0 && (TOTAL_PAGES-1) != TestimonialsFragment.this.currentPage){
                                      TestimonialsFragment.this.currentPage = TestimonialsFragment.this.currentPage + 1;
                                      isLastPage = false;
                                     } else {
                                        isLastPage = true;
                                     }
                                 }


                            }
                        } else {
                            // A non-200 status still clears isLoading, so selecting the last page
                            // again can retry.
                            isLoading = false;
                            generalHelper.handleErrorResponse(activity,context, "" + response.getStatus(), "" + response.getMessage());
                        }

                        // Page dots are shown only when there is more than one item to swipe
                        // between; the empty state replaces the list only when nothing is loaded.
                        if (sections != null && sections.size() > 1) {
                            linearLayoutIndicator.setVisibility(View.VISIBLE);
                        } else {
                            linearLayoutIndicator.setVisibility(View.GONE);
                        }

                        if (sections != null && sections.size() != 0) {
                            recycleTestimonials.setVisibility(View.VISIBLE);
                            noResultLayout.setVisibility(View.GONE);
                        } else {
                            recycleTestimonials.setVisibility(View.GONE);
                            noResultLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onError(String error) {
                    // On failure paging state is not advanced, but isLoading is cleared so the
                    // last page listener can request the page again.
                    isLoading = false;
                    progressBar.setVisibility(View.GONE);
                    if (testimonialsAdapter != null && testimonialsAdapter.loaderShown) {
                        testimonialsAdapter.hideLoader();
                    }
                    if (TestimonialPagerAdapter != null) {
                        if (TestimonialPagerAdapter.isLoadingMore) {
                            TestimonialPagerAdapter.hideLoadMore();
                        }
                    }
                    // The visibility rules here match the success path, so the screen reflects
                    // whatever items are already loaded.
                    if (sections != null && sections.size() > 1) {
                        linearLayoutIndicator.setVisibility(View.VISIBLE);
                    } else {
                        linearLayoutIndicator.setVisibility(View.GONE);
                    }
                    if (sections != null && sections.size() != 0) {
                        recycleTestimonials.setVisibility(View.VISIBLE);
                        noResultLayout.setVisibility(View.GONE);
                    } else {
                        recycleTestimonials.setVisibility(View.GONE);
                        noResultLayout.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
        else {
            // When offline, both loaders are cleared. Page 0 shows the internet error state; later
            // pages keep the items already shown and only blank the empty text.
            progressBar.setVisibility(View.GONE);
            if (testimonialsAdapter != null && testimonialsAdapter.loaderShown) {
                testimonialsAdapter.hideLoader();
            }
            if (TestimonialPagerAdapter != null) {
                if (TestimonialPagerAdapter.isLoadingMore){
                    TestimonialPagerAdapter.hideLoadMore();
                }
            }
            if (currentPage == 0){
                recycleTestimonials.setVisibility(View.GONE);
                emptyText.setText(activity.getResources().getString(R.string.internet_err));
                emptyImg.setImageResource(R.drawable.internet);
                noResultLayout.setVisibility(View.VISIBLE);

                // The indicator stays hidden unless more than one item is already in the list.
                if (sections == null || sections.size() <= 1) {
                    linearLayoutIndicator.setVisibility(View.GONE);
                } else {
                    linearLayoutIndicator.setVisibility(View.VISIBLE);
                }
            } else {
                emptyText.setText("");
            }

        }
    }

}
