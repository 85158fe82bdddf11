/*
 * Shows the event's live question sessions, fetched page by page from the "q_a_session" endpoint.
 * When a response holds more than one agenda, the agendas appear as a paged list with
 * swipe-to-refresh. When it holds exactly one, the screen switches to a question form that posts
 * to "create_commnent" under that agenda's id. The scroll listener, the refresh listener and the
 * network callbacks all share the paging fields and the agendas list, which the adapter also
 * holds. bindViews must run before the listeners are wired, because it assigns every view field
 * and starts the first page-0 load.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torritra.activity.LoginActivity;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.activity.ScheduleInfoActivity;
import com.torritra.adapter.AgendaAdapter4;
import com.torritra.api.ApiCallback;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.offline.Agenda;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.MainResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LiveSessionFragment extends Fragment implements View.OnFocusChangeListener {

    /**
     * Both are cached in onCreateView and used later by the listeners and API callbacks.
     */
    private Context context;
    private Activity activity;
    private EventApiManager apiManager;
    private Toolbar toolbar;
    private TextView toolbarTitle;
    /**
     * Both are read from the arguments and default to ""; cameFrom picks the hamburger or back
     * icon and what a navigation tap does.
     */
    private String title = "", cameFrom = "";
    private TextView emptyTextView;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * loadingMore blocks a second page request while one is pending and is cleared in every
     * callback; reachedLastPage stops scroll-driven loading once the server's last page has
     * arrived.
     */
    private boolean loadingMore = false;
    private boolean reachedLastPage = false;
    private ImageView emptyImageView;
    private WrapContentLinearLayoutManager layoutManager;
    /**
     * A load starts when itemCount <= lastVisible + visibleThreshold. For example, with 20 items
     * and position 19 visible, 20 <= 20 triggers a load, so a load begins as soon as the last row
     * shows.
     */
    private int visibleThreshold = 1;
    /**
     * currentPage is the zero-based page to request next and only advances after a successful
     * response that is not the last page; totalPages comes from the server.
     */
    private int currentPage = 0, itemCount = 0, totalPages = 0;
    private AgendaAdapter4 adapter;
    private GeneralHelper helper;
    private Typeface fontTypeface;
    /**
     * The same list instance is handed to the adapter and to ScheduleInfoActivity, so additions
     * here are what the adapter shows after notifyDataSetChanged.
     */
    private List<Agenda> agendas = new ArrayList<>();
    private LoadingDialog loadingDialog;
    private LinearLayout noResultLayout, liveSessionLayout;
    private RelativeLayout multipleSessionLayout, askQuestionLayout;
    /**
     * Both are filled from a single-agenda response and kept as they are when that agenda's name
     * or id is null or empty; agendaId becomes the feed id of posted questions.
     */
    private String agendaName = "", agendaId = "";
    private TextView agendaNameView;
    private Button submitButton;
    private EditText questionEditText;
    /**
     * Mirrors the checkbox; it lets a logged-out user post and sets the is_anonymous flag sent
     * with the question.
     */
    private boolean isAnonymous = false;
    private AppCompatCheckBox anonymousCheckBox;
    /**
     * Holds a grey tint for the unchecked state and the theme color for the checked state; it is
     * built in bindViews.
     */
    private ColorStateList checkBoxTint;


    /**
     * Packs four values under the keys "title", "camefrom", "section_type_id" and "section_id";
     * onCreateView reads back only "title" and "camefrom".
     */
    public static LiveSessionFragment newInstance(String title, String cameFrom, int section_type_id, int section_id) {
        LiveSessionFragment fragmentFirst = new LiveSessionFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("camefrom", cameFrom);
        args.putInt("section_type_id", section_type_id);
        args.putInt("section_id", section_id);
        fragmentFirst.setArguments(args);
        return fragmentFirst;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_session, container, false);

        context = getContext();
        activity = getActivity();
        apiManager = new EventApiManager(context);
        helper = new GeneralHelper(activity);
        fontTypeface = helper.loadFont(Utility.FONT_REGULAR);

        if (activity != null) {
            // Keeps the soft keyboard hidden on entry and pans the window rather than resizing it
            // when the keyboard opens.
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        }

        // A key that is absent leaves the field at its "" initial value, so later equalsIgnoreCase
        // calls on cameFrom get a non-null string.
        if (getArguments() != null) {
            if (getArguments().get("title") != null) {
                title = getArguments().getString("title", "");
            }
            if (getArguments().get("camefrom") != null) {
                cameFrom = getArguments().getString("camefrom", "");
            }
        }

        // This is the same regular font as fontTypeface and is applied only to the toolbar title.
        Typeface tv = helper.loadFont(Utility.FONT_REGULAR);

        // This must come before any use of toolbar, recyclerView, swipeRefreshLayout or
        // submitButton, since bindViews assigns them; it also fires the first network load.
        bindViews(view);

        // The fragment's own toolbar replaces the activity's action bar: the current bar is hidden
        // first, then this toolbar is installed and themed, with home-as-up off because the
        // navigation icon is set on the toolbar directly.
        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

        ((AppCompatActivity) activity).getSupportActionBar().hide();
        ((AppCompatActivity) activity).setSupportActionBar(toolbar);
        ((AppCompatActivity) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR))));
        ((AppCompatActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        // An empty or missing title falls back to the literal "Live Session", both here and in the
        // custom title view below.
        if (title != null && !title.isEmpty()) {
            ((AppCompatActivity) activity).getSupportActionBar().setTitle(title);
        } else {
            ((AppCompatActivity) activity).getSupportActionBar().setTitle("Live Session");
        }

        // A cameFrom of "MainActivityWithSidePanel" means the fragment sits inside the drawer
        // activity, so it gets the hamburger icon; any other value gets a back arrow.
        if (cameFrom.equalsIgnoreCase("MainActivityWithSidePanel")) {
            toolbar.setNavigationIcon(R.drawable.ic_hamburger);
        } else {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        }

        if (title != null && !title.isEmpty()) {
            toolbarTitle.setText(title);
        } else {
            toolbarTitle.setText("Live Session");
        }

        toolbarTitle.setTypeface(tv);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is closed before the drawer toggles or the activity goes back.
                helper.hideKeyboard(activity);
                if (cameFrom.equalsIgnoreCase("MainActivityWithSidePanel")) {
                    // In drawer mode the drawer edge follows the locale's layout direction: RTL
                    // locales use the right drawer, others the left. On API levels below 17, a tap
                    // in drawer mode does nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                            // Each branch toggles the drawer: it closes when open and opens when
                            // closed. This relies on the host being MainActivityWithSidePanel.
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
                } else {
                    // Outside drawer mode, navigation just triggers the activity's back handling.
                    activity.onBackPressed();
                }
            }
        });

        // The load check runs on scroll state changes, not on every scrolled pixel.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // itemCount is re-read here so it includes any loader row the adapter has added.
                itemCount = layoutManager.getItemCount();
                int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                if (!reachedLastPage) {
                    if (!loadingMore && itemCount <= (lastVisiblePosition + visibleThreshold)) {
                        // The flag is set before the request so that further state changes during
                        // the call cannot start a duplicate request for the same page.
                        loadingMore = true;

                        // adapter.loading shows whether a loader row is already present, so only
                        // one is appended.
                        if (adapter != null && !adapter.loading) {
                            adapter.addLoader();
                        }

                        // currentPage was already advanced by the previous successful response, so
                        // this asks for the next unseen page.
                        loadAgendas(currentPage, "load more");
                    }
                }
            }
        });

        // The refresh restarts paging from page 0. Nulling the adapter makes the next response
        // build a new adapter, and loadingMore set to true blocks scroll loads meanwhile.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 0;
                totalPages = 0;
                reachedLastPage = false;
                loadingMore = true;
                adapter = null;

                // The first child of the content root serves as the parent view for the helper's
                // toast.
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                if (NetworkUtils.isNetworkAvailable(context)) {
                    helper.showToast(viewGroup, "" + context.getResources().getString(R.string.syncing));
                    // Pending API calls are cancelled before page 0 is requested again.
                    apiManager.cancelPendingCalls();
                    loadAgendas(currentPage, "swipe_refresh");
                } else {
                    // When offline, the spinner stops and the old rows stay on screen, but the
                    // adapter field stays null until the next successful load.
                    swipeRefreshLayout.setRefreshing(false);
                    helper.showToast(viewGroup, context.getResources().getString(R.string.internet_err));
                }
            }
        });

        // A logged-in user may post any non-blank text. A logged-out user may post only with the
        // anonymous box checked; otherwise LoginActivity is opened and nothing is sent. Blankness
        // is judged after stripHtmlTags and trim.
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                    if (helper.stripHtmlTags(questionEditText.getText().toString()).trim().equalsIgnoreCase("")) {
                        return;
                    }
                } else {
                    if (isAnonymous) {
                        if (helper.stripHtmlTags(questionEditText.getText().toString()).trim().equalsIgnoreCase("")) {
                            return;
                        }
                    } else {
                        Intent intent = new Intent(context, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("camefrom","HeaderTabSingleFragment");
                        startActivity(intent);
                        return;
                    }
                }

                // The button stays unclickable until a sendComment callback or its offline branch
                // restores it, which blocks double posts while the request is pending.
                submitButton.setClickable(false);
                helper.hideKeyboard(activity);
                sendComment(agendaId, helper.stripHtmlTags(questionEditText.getText().toString()).trim());
            }
        });

        anonymousCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isAnonymous = b;
            }
        });

        // Opens the first agenda's details and passes the whole list with position 0. The list
        // must be non-empty here, since get(0) runs before the null check on the element.
        liveSessionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (agendas != null && agendas.get(0) != null) {
                    Intent intent = new Intent(context, ScheduleInfoActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("agenda_id", agendas.get(0).get_id());
                    intent.putExtra("agenda_id_small", agendas.get(0).getId());
                    intent.putExtra("agendaListData", (Serializable) agendas);
                    intent.putExtra("position", 0);
                    intent.putExtra("id", agendas.get(0).getId());
                    intent.putExtra("cameFrom", "LiveSession");
                    intent.putExtra("show_toolbar_icon", false);
                    context.startActivity(intent);
                }
            }
        });

        return view;
    }

    /**
     * Assigns every view field, themes the progress bar, swipe spinner, submit button and checkbox
     * from the THEME_COLOR preference, and ends by requesting page 0.
     */
    public void bindViews(View view) {
        toolbar = view.findViewById(R.id.toolbar);
        toolbarTitle = view.findViewById(R.id.toolbar_title);
        emptyTextView = view.findViewById(R.id.txtEmpty);
        emptyImageView = (ImageView) view.findViewById(R.id.imgEmpty);
        emptyTextView = view.findViewById(R.id.txtEmpty);
        recyclerView = view.findViewById(R.id.rvNotes);
        progressBar = view.findViewById(R.id.progressBar);
        swipeRefreshLayout = view.findViewById(R.id.swipeToRefresh);
        multipleSessionLayout = view.findViewById(R.id.relMultipleLiveSession);
        askQuestionLayout = view.findViewById(R.id.relAskQuestion);
        agendaNameView = view.findViewById(R.id.txtName);
        submitButton = view.findViewById(R.id.btnSubmit);
        questionEditText = view.findViewById(R.id.etQuestion);
        anonymousCheckBox = view.findViewById(R.id.askAnonymouslyChckBx);
        // fontTypeface must already be loaded, which onCreateView does before calling this.
        questionEditText.setTypeface(fontTypeface);
        noResultLayout = view.findViewById(R.id.lin_no_search_result_found);
        liveSessionLayout = view.findViewById(R.id.linLiveSession);

        // The scroll listener reads item counts and the last visible position from this same
        // layout manager field.
        layoutManager = new WrapContentLinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        //tint setting of progressBar and swipeRefreshLayout
        swipeRefreshLayout.setColorSchemeColors(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        progressBar.getIndeterminateDrawable().setColorFilter(
                Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)),
                android.graphics.PorterDuff.Mode.SRC_IN);

        emptyImageView.setImageResource(R.drawable.empty_q_a);
        emptyTextView.setText("");
        // The dialog is non-cancelable and covers question posting in sendComment.
        loadingDialog = new LoadingDialog(context, false);
        loadingDialog.setCancelable(false);

        submitButton.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        questionEditText.setOnFocusChangeListener(this);

        // State order matters because the first matching state set wins: the first entry matches
        // "not checked" through the negated attribute, and the second matches checked.
        checkBoxTint = new ColorStateList(

                new int[][]{
                        new int[]{-android.R.attr.state_checked},
                        new int[]{android.R.attr.state_checked}
                },
                new int[]{
                        Color.parseColor("#BDBDBD"),
                        Color.parseColor(helper.getStringPref(Utility.THEME_COLOR))
                });


        // Button tint lists need API 21; older devices keep the default checkbox color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            anonymousCheckBox.setButtonTintList(checkBoxTint);
        }
        // The anonymous checkbox is shown only when the ANONYMOUS_OPTION preference is non-null
        // and non-empty; otherwise it is removed from layout with GONE.
        if (!(helper.getStringPref(Utility.ANONYMOUS_OPTION) != null && !helper.getStringPref(Utility.ANONYMOUS_OPTION).equalsIgnoreCase(""))) {
            anonymousCheckBox.setVisibility(View.GONE);
        } else {
            anonymousCheckBox.setVisibility(View.VISIBLE);
        }

        // This is the initial load, tagged "onCreate" for logging; currentPage is still 0 at this
        // point.
        loadAgendas(currentPage, "onCreate");
    }

    /**
     * Registered on the question field in bindViews.
     */
    @Override
    public void onFocusChange(View view, boolean b) {
        AnimationUtils.loadAnimation(context, R.anim.scale_text);
        view.getId();
    }

    /**
     * Posts a question for the given agenda id. The dialog's show and dismiss calls are wrapped so
     * that a failure there is only printed and never stops the request or the button reset.
     * is_anonymous is sent as "YES" or "NO".
     */
    public void sendComment(String agenda_id, String comment) {
        if (NetworkUtils.isNetworkAvailable(context)) {

            try {
                loadingDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }

            BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
            bodyParameterClass.feedId = agenda_id;
            bodyParameterClass.comment = comment;
            bodyParameterClass.is_anonymous = isAnonymous ? "YES" : "NO";

            apiManager.fetchMainResponse(
                    activity,
                    "create_commnent",
                    bodyParameterClass,
                    new ApiCallback() {
                        @Override
                        public void onSuccess(@Nullable MainResponse mainResponse) {
                            // The button is re-enabled on every outcome. The text is cleared on
                            // both 200 and non-200 replies, and non-200 codes go to
                            // handleErrorResponse; a null response leaves the text in place.
                            submitButton.setClickable(true);
                            if (mainResponse != null) {
                                if (mainResponse.getStatus() == 200) {
                                    questionEditText.setText("");
                                } else {
                                    questionEditText.setText("");
                                    helper.handleErrorResponse(activity, context, "" + mainResponse.getStatus(), "" + mainResponse.getMessage());
                                }
                            }
                            try {
                                loadingDialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(@Nullable String errorMessage) {
                            // On a transport error the typed question is kept, so the user can
                            // submit again.
                            submitButton.setClickable(true);
                            try {
                                loadingDialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            // When offline, no request is made: the dialog is dismissed, the button is re-enabled
            // and an internet error toast is shown.
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            submitButton.setClickable(true);
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            helper.showToast(viewGroup, context.getResources().getString(R.string.internet_err));
        }
    }

    /**
     * page is the zero-based page index and from is only a label for the log line. Page 0 replaces
     * the list, and later pages append to it.
     */
    public void loadAgendas(int page, String from) {

        helper.ignoreMessage("call_from", "" + from + " " + "Page" + " = " + page);
        // The no-result panel is hidden up front and only reshown by the callbacks or the offline
        // branch.
        noResultLayout.setVisibility(View.GONE);
        emptyTextView.setText("");

        if (NetworkUtils.isNetworkAvailable(context)) {
            // For page 0 the inline progress bar appears only when the swipe spinner is not
            // already running, so two indicators never show together.
            if (page == 0) {
                emptyImageView.setImageResource(R.drawable.empty_q_a);
                if (!swipeRefreshLayout.isRefreshing()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
            // Pagination is requested with isPaginate "1", and agenda_time carries the current
            // epoch milliseconds.
            bodyParameterClass.current_page = "" + page;
            bodyParameterClass.isPaginate = "1";
            bodyParameterClass.agenda_time = "" + System.currentTimeMillis();

            apiManager.fetchMainResponse(
                    activity,
                    "q_a_session",
                    bodyParameterClass,
                    new ApiCallback() {
                        @Override
                        public void onSuccess(@Nullable MainResponse mainResponse) {
                            progressBar.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);

                            // page is the value captured at call time, so a page-0 response clears
                            // the list before adding, even if currentPage changed meanwhile.
                            if (page == 0) {
                                if (agendas != null) {
                                    agendas.clear();
                                }
                            }

                            // The loader row is removed before the list changes, so it does not
                            // end up among the agenda rows.
                            if (adapter != null) {
                                if (adapter.loading) {
                                    adapter.removeLoader();
                                }
                            }

                            swipeRefreshLayout.setRefreshing(false);
                            loadingMore = false;

                            if (mainResponse != null) {
                                if (mainResponse.getStatus() == 200) {
                                    if (mainResponse.getData() != null) {
                                        Data data = mainResponse.getData();
                                        if (data != null) {

                                            // The branch depends on the agenda count: more than
                                            // one gives the list mode, exactly one gives the
                                            // question form with refresh disabled, and none or
                                            // null gives the list mode with nothing added.
                                            if (data.getAgendas() != null && data.getAgendas().size() > 1) {

                                                multipleSessionLayout.setVisibility(View.VISIBLE);
                                                askQuestionLayout.setVisibility(View.GONE);
                                                swipeRefreshLayout.setEnabled(true);

                                                // The adapter is created once over the shared list;
                                                // later pages only notify it, because it already
                                                // holds the same list reference.
                                                agendas.addAll(data.getAgendas());
                                                if (adapter == null) {
                                                    adapter = new AgendaAdapter4(activity,context, agendas);
                                                    recyclerView.setAdapter(adapter);
                                                } else {
                                                    adapter.notifyDataSetChanged();
                                                }
                                                loadingMore = false;

                                            } else if (data.getAgendas() != null && data.getAgendas().size() == 1) {

                                                multipleSessionLayout.setVisibility(View.GONE);
                                                askQuestionLayout.setVisibility(View.VISIBLE);
                                                swipeRefreshLayout.setEnabled(false);

                                                // The single agenda is still added to the list, so
                                                // the empty check below and the session tap see a
                                                // non-empty list.
                                                agendas.addAll(data.getAgendas());
                                                Agenda agenda = data.getAgendas().get(0);
                                                if (agenda != null) {
                                                    if (agenda.getName() != null && !agenda.getName().isEmpty()) {
                                                        agendaName = agenda.getName();
                                                    }

                                                    if (agenda.get_id() != null && !agenda.get_id().isEmpty()) {
                                                        agendaId = agenda.get_id();
                                                    }

                                                    if (agendaName != null) {
                                                        agendaNameView.setTypeface(fontTypeface);
                                                        agendaNameView.setText(agendaName);
                                                    }
                                                }

                                            } else {

                                                multipleSessionLayout.setVisibility(View.VISIBLE);
                                                askQuestionLayout.setVisibility(View.GONE);
                                                swipeRefreshLayout.setEnabled(true);

                                            }

                                            // Paging is checked against currentPage, not page.
                                            // With totalPages 3, page 0 advances currentPage to 1,
                                            // page 1 advances it to 2, and page 2 meets (3-1)==2
                                            // and sets reachedLastPage. A totalPages of 0 ends
                                            // paging at once, while -1 never ends it.
                                            if (page == 0) {
                                                totalPages = 0;
                                            }

                                            if (data.getTotalPages() != null) {
                                                totalPages = data.getTotalPages();
                                            }

                                            if ((totalPages == 0) || (totalPages != -1 && ((totalPages - 1) == currentPage))) {
                                                reachedLastPage = true;
                                            } else {
                                                currentPage = currentPage + 1;
                                                reachedLastPage = false;
                                            }

                                        }
                                    }
                                } else {
                                    // A non-200 status goes to handleErrorResponse, and the
                                    // empty-state check below still runs.
                                    helper.handleErrorResponse(activity, context, "" + mainResponse.getStatus(), "" + mainResponse.getMessage());
                                }
                                // This runs for any non-null response; a null response only clears
                                // the indicators and leaves visibility as it was.
                                if (agendas == null || agendas.size() == 0) {
                                    recyclerView.setVisibility(View.GONE);
                                    noResultLayout.setVisibility(View.VISIBLE);
                                } else {
                                    recyclerView.setVisibility(View.VISIBLE);
                                    noResultLayout.setVisibility(View.GONE);
                                }
                            }
                        }

                        @Override
                        public void onError(@Nullable String errorMessage) {
                            loadingMore = false;
                            helper.ignoreMessage("Error_note_list", "" + errorMessage);
                            progressBar.setVisibility(View.GONE);
                            swipeRefreshLayout.setRefreshing(false);
                            if (adapter != null) {
                                if (adapter.loading) {
                                    adapter.removeLoader();
                                }
                            }
                            // A transport error keeps whatever is loaded. An empty list shows the
                            // no-result panel, and a single agenda keeps the question form and
                            // returns before the list-mode lines below.
                            if (agendas == null || agendas.size() == 0) {
                                recyclerView.setVisibility(View.GONE);
                                noResultLayout.setVisibility(View.VISIBLE);
                            } else {
                                noResultLayout.setVisibility(View.GONE);
                                if (agendas.size() == 1) {
                                    multipleSessionLayout.setVisibility(View.GONE);
                                    askQuestionLayout.setVisibility(View.VISIBLE);
                                    swipeRefreshLayout.setEnabled(false);
                                    return;
                                }
                                recyclerView.setVisibility(View.VISIBLE);
                            }
                            multipleSessionLayout.setVisibility(View.VISIBLE);
                            askQuestionLayout.setVisibility(View.GONE);
                            swipeRefreshLayout.setEnabled(true);
                        }
                    });
        } else {
            loadingMore = false;
            progressBar.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            if (adapter != null) {
                if (adapter.loading) {
                    adapter.removeLoader();
                }
            }
            if (page == 0) {
                recyclerView.setVisibility(View.GONE);
                multipleSessionLayout.setVisibility(View.VISIBLE);
                askQuestionLayout.setVisibility(View.GONE);
                emptyTextView.setText(activity.getResources().getString(R.string.internet_err));
                emptyImageView.setImageResource(R.drawable.internet);
                noResultLayout.setVisibility(View.VISIBLE);
            } else {
                emptyTextView.setText("");
            }
        }
    }
}
