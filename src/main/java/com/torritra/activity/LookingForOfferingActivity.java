/*
 * Shows the user's "looking for" and "offering" selections, driven entirely by string preferences.
 * A "*_is_active" value of "NO" (ignoring case) hides that section, the "*_name" values supply the
 * headings and title, and the "*_ids" values are shown as the selection text, or the "none" string
 * when empty. Tapping a row opens AttendeeFilterDetail with "selectedFilter" set to "offering" or
 * "looking_for". onCreate stores the instance in the static listener, so other code can call
 * onResult(true) to refresh the two values after the preferences change.
 */
package com.torritra.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.torritra.bdaito.R;
import com.torritra.interfaces.CustomFieldListener;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.Utility;

public class LookingForOfferingActivity extends AppCompatActivity implements CustomFieldListener {

    private LinearLayout mainLayout;
    private View divider;
    private RelativeLayout offeringSpinner;
    private RelativeLayout lookingForSpinner;
    private Toolbar toolbar;
    private TextView offeringHeading;
    private TextView lookingForHeading;
    private TextView titleView;
    private TextView lookingForValue;
    private TextView offeringValue;
    private Typeface typeface;
    private GeneralHelper helper;
    /**
     * Assigned in onCreate, so it refers to the most recently created instance of this screen.
     */
    public static CustomFieldListener listener;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(base));
    }


    /**
     * Replaces the helper made in onCreate with one built on the application context. Titles and
     * visibility are computed here from the same preferences. The divider appears only when both
     * rows are visible.
     */
    public void initViews() {
        helper = new GeneralHelper(getApplicationContext());
        mainLayout = findViewById(R.id.linLookingForOfferingMain);
        mainLayout.setVisibility(View.VISIBLE);
        divider = findViewById(R.id.dividerLookingForOffering);
        offeringSpinner = findViewById(R.id.relOfferingSpinner);
        lookingForSpinner = findViewById(R.id.relLookingForSpinner);
        titleView = findViewById(R.id.toolbar_title);
        lookingForValue = findViewById(R.id.txtLookingForpinner);
        offeringValue = findViewById(R.id.txtOfferingSpinner);
        offeringHeading = findViewById(R.id.txtOfferHeading);
        lookingForHeading = findViewById(R.id.txtLookingFor);
        toolbar = findViewById(R.id.toolbar);
        offeringHeading.setTextColor(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)));
        lookingForHeading.setTextColor(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)));
        typeface = helper.loadFont(Utility.FONT_PRIMARY);
        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)));
        // setSupportActionBar must come first, or getSupportActionBar below returns null.
        setSupportActionBar(toolbar);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR))));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        getSupportActionBar().setTitle(getResources().getString(R.string.lookingforoffering));
        // Any value other than "NO", including an empty one, counts as active. When both are "NO",
        // none of the branches runs and titleView keeps its layout text.
        if (!helper.getStringPref("looking_for_is_active").equalsIgnoreCase("NO") && !helper.getStringPref("offering_is_active").equalsIgnoreCase("NO")) {
            updateToolbarTitle(true, true);
        } else if (!helper.getStringPref("looking_for_is_active").equalsIgnoreCase("NO")) {
            updateToolbarTitle(true, false);
        } else if (!helper.getStringPref("offering_is_active").equalsIgnoreCase("NO")) {
            updateToolbarTitle(false, true);
        }

        lookingForHeading.setText(helper.getStringPref("looking_for_name"));
        offeringHeading.setText(helper.getStringPref("offering_name"));
        if (helper.getStringPref("looking_for_is_active").equalsIgnoreCase("NO")) {
            lookingForHeading.setVisibility(View.GONE);
            lookingForSpinner.setVisibility(View.GONE);
        } else {
            lookingForHeading.setVisibility(View.VISIBLE);
            lookingForSpinner.setVisibility(View.VISIBLE);
        }
        if (helper.getStringPref("offering_is_active").equalsIgnoreCase("NO")) {
            offeringHeading.setVisibility(View.GONE);
            offeringSpinner.setVisibility(View.GONE);
        } else {
            offeringHeading.setVisibility(View.VISIBLE);
            offeringSpinner.setVisibility(View.VISIBLE);
        }

        if (lookingForSpinner.getVisibility() == View.VISIBLE && offeringSpinner.getVisibility() == View.VISIBLE) {
            divider.setVisibility(View.VISIBLE);
        } else {
            divider.setVisibility(View.GONE);
        }
        titleView.setTypeface(typeface);


        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        GeneralHelper.applyStatusBarColor(getApplicationContext(), getWindow(),true,R.color.transparent);
    }

    /**
     * Each named path capitalises only the first character and returns early. Names "skills" and
     * "jobs" give "Skills/jobs", and a lone "mentor" gives "Mentor". An empty name falls through
     * to the matching resource string, which the final setText shows. The last else is reached
     * only when both flags are false.
     */
    public void updateToolbarTitle(boolean lookingForActive, boolean offeringActive) {
        String lookingFortitle = helper.getStringPref("looking_for_name");
        String offeringTitle = helper.getStringPref("offering_name");
        String finalTitle = "";
        if (lookingForActive && offeringActive) {
            if (lookingFortitle.equalsIgnoreCase("") || offeringTitle.equalsIgnoreCase("")) {
                finalTitle = getResources().getString(R.string.looking_for_offering);
            }
            else {
                finalTitle = lookingFortitle + "/" + offeringTitle;
                finalTitle = finalTitle.substring(0, 1).toUpperCase() + finalTitle.substring(1);
                titleView.setText(finalTitle);
                return;
            }
        }
        else if (lookingForActive) {
            if (lookingFortitle.equalsIgnoreCase("")) {
                finalTitle = getResources().getString(R.string.looking_for);
            }
            else {
                finalTitle = lookingFortitle.substring(0, 1).toUpperCase() + lookingFortitle.substring(1);
                titleView.setText(finalTitle);
                return;
            }
        }
        else if (offeringActive) {
            if (offeringTitle.equalsIgnoreCase("")) {
                finalTitle = getResources().getString(R.string.offering);
            }
            else {
                finalTitle = offeringTitle.substring(0, 1).toUpperCase() + offeringTitle.substring(1);
                titleView.setText(finalTitle);
                return;
            }
        }
        else {
            finalTitle = getResources().getString(R.string.looking_for_offering);
        }
        titleView.setText(finalTitle);
    }

    /**
     * The listener is published before the views exist, and the values are filled only after
     * initViews has looked them up. An onResult call that lands between those points would touch
     * null views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        helper = new GeneralHelper(LookingForOfferingActivity.this);
        helper.setAppLocale(this, this);
        setContentView(R.layout.activity_lookingfor_offering);
        listener = this;
        Bundle bundle = getIntent().getExtras();
        if(bundle != null && bundle.get("cameFrom") != null){
            bundle.getString("cameFrom", "");
        }

        initViews();
        // Empty ids show the "none" string. The colour below is then chosen by comparing the shown
        // text with that string, so a stored value equal to it, ignoring case, also gets the muted
        // colour.
        if (!helper.getStringPref("offering_ids").equalsIgnoreCase("")) {
            offeringValue.setText(helper.getStringPref("offering_ids"));
        } else {
            offeringValue.setText(getResources().getString(R.string.none));
        }
        if (!helper.getStringPref("looking_for_ids").equalsIgnoreCase("")) {
            lookingForValue.setText(helper.getStringPref("looking_for_ids"));
        } else {
            lookingForValue.setText(getResources().getString(R.string.none));
        }
        if (offeringValue.getText().toString().equalsIgnoreCase(getResources().getString(R.string.none))) {
            offeringValue.setTextColor(this.getApplicationContext().getResources().getColor(R.color.textPrimary1));
        } else {
            offeringValue.setTextColor(this.getApplicationContext().getResources().getColor(R.color.textPrimaryDark));
        }

        if (lookingForValue.getText().toString().equalsIgnoreCase(getResources().getString(R.string.none))) {
            lookingForValue.setTextColor(this.getApplicationContext().getResources().getColor(R.color.textPrimary1));
        } else {
            lookingForValue.setTextColor(this.getApplicationContext().getResources().getColor(R.color.textPrimaryDark));
        }
        offeringSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // "selectedFilter" tells the detail screen which list to edit. The result comes
                // back only through the static listener's onResult, not through an activity
                // result.
                Intent intent = new Intent(getApplicationContext(), AttendeeFilterDetail.class);
                intent.putExtra("selectedFilter", "offering");
                startActivity(intent);
            }
        });
        lookingForSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), AttendeeFilterDetail.class);
                intent.putExtra("selectedFilter", "looking_for");
                startActivity(intent);
            }
        });
    }

    /**
     * Repeats the value and colour logic from onCreate, reading the preferences again. Nothing
     * happens when b is false.
     */
    @Override
    public void onResult(boolean b) {
        helper.ignoreMessage("onResume", "looking for on resume"+helper.getStringPref("offering_ids"));
        if (b) {
            if (!helper.getStringPref("offering_ids").equalsIgnoreCase("")) {
                offeringValue.setText(helper.getStringPref("offering_ids"));
            } else {
                offeringValue.setText(getResources().getString(R.string.none));
            }
            if (!helper.getStringPref("looking_for_ids").equalsIgnoreCase("")) {
                lookingForValue.setText(helper.getStringPref("looking_for_ids"));
            } else {
                lookingForValue.setText(getResources().getString(R.string.none));
            }
            if (offeringValue.getText().toString().equalsIgnoreCase(getResources().getString(R.string.none))) {
                offeringValue.setTextColor(this.getApplicationContext().getResources().getColor(R.color.textPrimary1));
            } else {
                offeringValue.setTextColor(this.getApplicationContext().getResources().getColor(R.color.textPrimaryDark));
            }

            if (lookingForValue.getText().toString().equalsIgnoreCase(getResources().getString(R.string.none))) {
                lookingForValue.setTextColor(this.getApplicationContext().getResources().getColor(R.color.textPrimary1));
            } else {
                lookingForValue.setTextColor(this.getApplicationContext().getResources().getColor(R.color.textPrimaryDark));
            }
        }
    }

    /**
     * Reapplies the saved language whenever the screen returns to the foreground, for example
     * after coming back from the filter detail screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        LocaleHelper.applySavedLanguage(this);
    }
}
