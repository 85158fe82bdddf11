/*
 * Shows a screen with its own toolbar, tinted with the saved theme colour, above a list of
 * navigation items passed in when the fragment is created; with no network, or with an empty or
 * null list, it shows an empty-state panel instead. newInstance packs the title and list into the
 * arguments. onCreateView reads the preferences and arguments before calling initViews, because
 * initViews needs the title, typeface, colour and list. The toolbar's navigation icon and the side
 * bar icon both open or close the host activity's drawer on the edge that matches the layout
 * direction. The host activity is cast straight to MainActivityWithSidePanel, so it must be that
 * type.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.adapter.HeaderTabAdapter;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.info.NavDrawerItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Implements OnClickListener so that it can handle clicks on the side bar icon itself; see
 * onClick.
 */
public class HeaderTabFragment extends Fragment implements View.OnClickListener
{
    private View rootView;
    private String title;
    private  String headerColor;
    private  Toolbar toolbar;
    private  TextView toolbarTitle;
    private  ImageView sideBarIcon;
    private Context context;
    private Activity activity;
    private Typeface typeface;

    /**
     * Starts empty, then is replaced in onCreateView by the list from the arguments, which can be
     * null if that key was never set.
     */
    private List<NavDrawerItem> headerList = new ArrayList<>();
    private RecyclerView headerTabRecycler;
    private HeaderTabAdapter headerAdapter;
    private GeneralHelper helper;
    private LinearLayout noHeaderLayout;
    private ImageView emptyImage;
    private TextView emptyText;

    public HeaderTabFragment() {
    }

    /**
     * The list is cast to Serializable, so a List implementation that is not Serializable throws
     * ClassCastException here; an ArrayList passes.
     */
    public static HeaderTabFragment newInstance(String title, List<NavDrawerItem> headerList)
    {
        HeaderTabFragment fragment = new HeaderTabFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putSerializable("headerList",(Serializable)headerList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only logs the result codes and intent to standard output; nothing in the fragment reacts
        // to them.
        System.out.println("Something with Header requestCode -- "+requestCode +"  resultCode  --- --- "+resultCode +"  data  --- --- "+data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        context = getContext();
        activity = getActivity();
        helper = new GeneralHelper(activity);
        // Color.parseColor in initViews later parses this string, and it throws
        // IllegalArgumentException if the saved value is not a colour it recognises.
        headerColor = helper.getStringPref(Utility.KEY_THEME_COLOR);
        typeface = helper.loadFont(Utility.APP_FONT);

        // Needed so that onCreateOptionsMenu is called for this fragment; that method clears the
        // menu.
        setHasOptionsMenu(true);
        ((MainActivityWithSidePanel) activity).getSupportActionBar().hide();
        Bundle bundle = getArguments();
        // getArguments is assumed non-null, which holds when the fragment is built through
        // newInstance.
        title = bundle.getString("title", "");
        headerList = (List<NavDrawerItem>) bundle.getSerializable("headerList");


        rootView = inflater.inflate(R.layout.fragment_header_tab, container, false);
        // Must run after title, typeface, headerColor and headerList are set, since initViews
        // reads all four.
        initViews(rootView);

        // Makes the same network and empty-list decision that initViews has just made, so this
        // block sets the final visibility; the adapter itself is attached only in initViews.
        if (ConnectivityHelper.isNetworkAvailable(context)) {

            if(headerList != null && headerList.size() > 0) {
                emptyText.setText("");
                emptyImage.setImageResource(R.drawable.no_search_result);
                noHeaderLayout.setVisibility(View.GONE);
                headerTabRecycler.setVisibility(View.VISIBLE);
            }
            else
            {
                emptyText.setText("");
                emptyImage.setImageResource(R.drawable.no_search_result);
                noHeaderLayout.setVisibility(View.VISIBLE);
                headerTabRecycler.setVisibility(View.GONE);
            }

        }
        else
        {
            emptyText.setText(activity.getResources().getString(R.string.internet_err));
            emptyImage.setImageResource(R.drawable.internet);
            noHeaderLayout.setVisibility(View.VISIBLE);
            headerTabRecycler.setVisibility(View.GONE);
        }

        return rootView;
    }

    private void initViews(View view)
    {
        toolbar = view.findViewById(R.id.toolbar);
        toolbarTitle = view.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(title);
        toolbarTitle.setTypeface(typeface);

        sideBarIcon = view.findViewById(R.id.ivSideBar);
        noHeaderLayout = view.findViewById(R.id.linearNoHeader);
        emptyImage = view.findViewById(R.id.imgEmpty);
        emptyText = view.findViewById(R.id.txtEmpty);

        toolbar.setBackgroundColor(Color.parseColor(headerColor));
        ((MainActivityWithSidePanel) activity).setSupportActionBar(toolbar);
        ((MainActivityWithSidePanel) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        toolbar.setNavigationIcon(R.drawable.ic_hamburger);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            {
                // Any right-to-left default locale maps to "ar", which here only selects the right
                // edge; for example, a Hebrew locale also takes the right-edge branch. Below API
                // 17 the enclosing check skips this and the click does nothing.
                String localeLanguage = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL ? "ar" : "en";

                if (localeLanguage.equalsIgnoreCase("ar"))
                {
                    if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.RIGHT))
                    {
                        ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.RIGHT);
                    }
                    else
                        {
                        ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.RIGHT);
                    }
                }
                else
                {
                    if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.LEFT))
                    {
                        ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.LEFT);
                    }
                    else {
                        ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.LEFT);
                    }
                }
            }

            }
        });

        // Looked up here but given an adapter only when the network is available and the list has
        // items.
        headerTabRecycler = view.findViewById(R.id.rvHeaderTab);
        headerTabRecycler.setLayoutManager(new WrapContentLinearLayoutManager(activity));

        // Cleared first because only the offline state shows a message; the empty-list state shows
        // just the image.
        emptyText.setText("");
        if (ConnectivityHelper.isNetworkAvailable(context))
        {
            if (headerList != null && !headerList.isEmpty())
            {
                noHeaderLayout.setVisibility(View.GONE);
                headerTabRecycler.setVisibility(View.VISIBLE);
                headerAdapter = new HeaderTabAdapter(activity, headerList);
                headerTabRecycler.setAdapter(headerAdapter);

            }
            else
            {
                emptyImage.setImageResource(R.drawable.no_search_result);
                noHeaderLayout.setVisibility(View.VISIBLE);
                headerTabRecycler.setVisibility(View.GONE);
            }
        }
        else
        {
            emptyText.setText(activity.getResources().getString(R.string.internet_err));
            emptyImage.setImageResource(R.drawable.internet);
            noHeaderLayout.setVisibility(View.VISIBLE);
            headerTabRecycler.setVisibility(View.GONE);
        }

        // Routes the side bar icon to onClick, which toggles the drawer with the same edge logic
        // as the navigation listener above.
        sideBarIcon.setOnClickListener(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes every item already placed in the shared options menu, so no actions appear while
        // this toolbar is shown.
        menu.clear();
    }

    @Override
    public void onClick(View v)
    {
        // Only the side bar icon is handled; clicks from any other view fall through the switch
        // and do nothing.
        switch (v.getId())
        {
            case R.id.ivSideBar:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                {
                    String localeLanguage = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL ? "ar" : "en";

                    if (localeLanguage.equalsIgnoreCase("ar"))
                    {
                        if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.RIGHT))
                        {
                            ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.RIGHT);
                        }
                        else
                        {
                            ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.RIGHT);
                        }
                    }
                    else
                    {
                        if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.LEFT))
                        {
                            ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.LEFT);
                        }
                        else
                            {
                            ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.LEFT);
                        }
                    }
                }
                break;
        }
    }
}
