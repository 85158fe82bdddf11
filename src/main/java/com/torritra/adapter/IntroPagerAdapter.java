/*
 * Shows four intro pages in a ViewPager, each pairing an image with the title and description at
 * the same index. The Skip label on every page moves to the next screen based on stored
 * preferences. Pages are inflated on demand in instantiateItem, added to the container by hand,
 * and removed in destroyItem. Both destroyItem and isViewFromObject cast the page object to
 * LinearLayout.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.torritra.activity.LoginActivity;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.activity.TermsAndConditionsActivity;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.models.statecall.StateCallResponse;

public class IntroPagerAdapter extends PagerAdapter implements View.OnClickListener {

    private GeneralHelper helper;
    private LayoutInflater inflater;
    private Activity activity;
    private Typeface typeface;
    private String[] titles, descriptions;

    /**
     * The order of this array sets the page order, and its length sets the page count. The titles
     * and descriptions arrays need at least this many entries, or instantiateItem throws an index
     * error.
     */
    private int[] introImages = new int[]{
            R.drawable.intro_1,
            R.drawable.intro_2,
            R.drawable.intro_3,
            R.drawable.intro_4
    };

    public IntroPagerAdapter(Activity activity, StateCallResponse stateCall, String[] titles, String[] descriptions) {
        this.activity = activity;
        this.titles = titles;
        this.descriptions = descriptions;

        if (helper == null) {
            helper = new GeneralHelper(activity);
        }

        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // With four drawables, this returns 4.
        if (introImages.length == 0) {
            return 0;
        } else {
            return introImages.length;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // The page is inflated without attaching it and then added explicitly. The returned view
        // is the key object that isViewFromObject and destroyItem receive.
        View view = inflater.inflate(R.layout.single_layout_intro, container, false);

        ImageView imageView = (ImageView) view.findViewById(R.id.ivIntro);
        TextView titleView = (TextView) view.findViewById(R.id.tvTitle);
        TextView descriptionView = (TextView) view.findViewById(R.id.tvDescription);
        TextView skipView = (TextView) view.findViewById(R.id.tvSkip);

        if (helper == null) {
            helper = new GeneralHelper(activity);
        }

        // The font is reloaded for every page that is created.
        typeface = helper.loadFont(Utility.FONT_PRIMARY);
        skipView.setTypeface(typeface);
        titleView.setTypeface(typeface);

        descriptionView.setText(descriptions[position]);
        titleView.setText(titles[position]);
        imageView.setImageResource(introImages[position]);

        container.addView(view);

        skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the terms flag is "1", the terms screen opens and this activity finishes.
                // Otherwise a case-insensitive "YES" login flag chooses the login screen and any
                // other value chooses the main screen. In that branch the current activity is not
                // finished.
                if (helper.getStringPref(Utility.KEY_SHOW_TERMS).equalsIgnoreCase("1")) {
                    Intent termNcondition = new Intent(activity, TermsAndConditionsActivity.class);
                    activity.startActivity(termNcondition);
                    activity.finish();
                } else {
                    Intent intent;
                    if (helper.getStringPref(Utility.KEY_LOGIN_REQUIRED).equalsIgnoreCase("YES")) {
                        intent = new Intent(activity, LoginActivity.class);
                    } else {
                        intent = new Intent(activity, MainActivityWithSidePanel.class);
                    }
                    activity.startActivity(intent);
                }
            }
        });

        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This is an identity check on the page root. It relies on the intro layout's root being a
        // LinearLayout, or the cast throws ClassCastException.
        return view == ((LinearLayout) object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSkip:
                break;
        }
    }
}
