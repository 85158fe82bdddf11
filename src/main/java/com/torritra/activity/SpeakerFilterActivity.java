/*
 * Shows a filter and sort screen for one of several lists, picked by the "camefrom" extra, and
 * keeps user edits apart from the saved settings until Apply is pressed. On open, the saved
 * preference values for that list are copied into matching "_tmp" keys. Sort taps, and the
 * category and tag screens started from here, work against those tmp keys. Apply copies the tmp
 * values back to the saved keys, tells the matching fragment listener whether any filter is now
 * active, and closes the screen. onResume re-reads the tmp keys so the icon tints match the
 * current selection each time the screen returns to the front.
 */
package com.torritra.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.torritra.bdaito.R;
import com.torritra.fragment.ScheduleFragment;
import com.torritra.fragment.SectionListFragment;
import com.torritra.fragment.SponsorListFragment;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.Utility;

public class SpeakerFilterActivity extends AppCompatActivity {
    /**
     * Points at this activity itself. `context` below holds the application context, which the
     * child-screen intents are built from.
     */
    private Activity activity;
    private Context context;
    private Typeface typeface;
    /**
     * Reads and writes the string preferences that carry every saved and tmp filter value, and
     * loads the font.
     */
    private GeneralHelper generalHelper;

    /**
     * Picks the mode for the whole screen. It stays empty when the extra is missing, so no mode
     * branch matches: no section setup runs, and Apply just closes the screen.
     */
    private String cameFrom = "";
    /**
     * Not read here. It is only passed on unchanged as the "type" extra to the tag screen.
     */
    private String filterType = "";
    /**
     * Colour strings from preferences. They are parsed with Color.parseColor, which throws
     * IllegalArgumentException if a string cannot be parsed, so a bad stored value crashes the
     * screen.
     */
    private String primaryColor, statusBarColor;

    private Toolbar toolbar;
    private RelativeLayout sortLayout;
    private LinearLayout customTagLayout, categoriesLayout;
    private ImageView sortIcon, categoryIcon, customTagIcon;
    private TextView toolbarTitle, sortByHeading, filterByHeading, sortByNameLabel, speakerCategoryLabel, speakerCustomTagLabel;
    private Button applyButton;

    /**
     * Copied from static fields of the list fragments when the screen is created. Any of them may
     * be null, and each Apply branch checks for null before calling it.
     */
    private SpeakerFilterListener speakerListener;
    private ExhibitorFilterListener exhibitorListener;
    private SponsorFilterListener sponsorListener;
    private CustomPeopleFilterListener customPeopleListener;
    private CustomLogoFilterListener customLogoListener;
    private ScheduleFilterListener scheduleListener;

    /**
     * Wraps the base context with the saved language before super attaches it, so resources
     * resolved through this activity use that locale.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        newBase = LocaleHelper.applySavedLanguage(newBase);
        super.attachBaseContext(newBase);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The locale is set before setContentView so the inflated layout and its strings already
        // use the chosen language.
        generalHelper = new GeneralHelper(getApplicationContext());
        generalHelper.setAppLocale(SpeakerFilterActivity.this, this);

        setContentView(R.layout.speaker_filter_activity);

        activity = SpeakerFilterActivity.this;
        context = getApplicationContext();

        // Captured once here, so a listener a fragment sets after this point is not seen by this
        // screen.
        speakerListener = SectionListFragment.speakerSortListener;
        exhibitorListener = SectionListFragment.exhibitorSortListener;
        customPeopleListener = SectionListFragment.sectionSortListener;
        sponsorListener = SponsorListFragment.sortListener;
        customLogoListener = SponsorListFragment.filterListener;
        scheduleListener = ScheduleFragment.speakerFilterListener;

        // Must be loaded before initViews, which applies the typeface and primaryColor to the
        // toolbar, labels and button.
        typeface = generalHelper.loadFont(Utility.FONT_NAME);
        primaryColor = generalHelper.getStringPref(Utility.THEME_COLOR);
        statusBarColor = generalHelper.getStringPref(Utility.STATUS_BAR_COLOR);

        // LAYOUT_STABLE together with LAYOUT_FULLSCREEN lets content draw behind the status bar.
        // The Lollipop block is needed because setStatusBarColor exists only from API 21, and
        // translucent status has to be cleared for the colour to show.
        if (Build.VERSION.SDK_INT >= 16) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // finally change the color
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.parseColor(statusBarColor));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }

        // Reads the extras that decide the mode. "camefrom" is spelled in lower case here, and
        // "type" is only forwarded to the tag screen.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.get("camefrom") != null) {
                cameFrom = bundle.getString("camefrom", "");
            }
            if (bundle.get("title") != null) {
                bundle.getString("title", "");
            }
            if (bundle.get("type") != null) {
                filterType = bundle.getString("type", "");
            }
        }

        // Views must be looked up before any click listener or visibility change below touches
        // them.
        initViews();

        // Opens the category picker and hands it the current tmp category ids so it can pre-select
        // them. The row is visible only in speaker mode.
        categoriesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SpeakerCategories.class);
                intent.putExtra("camefrom", "SpeakerFilterActivity");
                intent.putExtra("title", getResources().getString(R.string.categories));
                intent.putExtra("selectedCategoryIds", generalHelper.getStringPref("selected_speaker_categories_tmp"));
                startActivity(intent);
            }
        });

        // The tag screen gets the mode, a title and the tmp tag ids for the current mode.
        // "feed_advance_filter" has a tag key here but is not set up anywhere else in this
        // activity. For a mode not listed, no ids extra is sent.
        customTagLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CustomTagFilterActivity.class);
                intent.putExtra("cameFrom", cameFrom);
                intent.putExtra("title", getResources().getString(R.string.tags));
                intent.putExtra("type", filterType);

                if (cameFrom.equalsIgnoreCase("speaker_filter")) {
                    intent.putExtra("selectedCategoryIds", generalHelper.getStringPref("selected_speaker_custom_tag_tmp"));
                } else if (cameFrom.equalsIgnoreCase("exhibitor_filter")) {
                    intent.putExtra("selectedCategoryIds", generalHelper.getStringPref("selected_exhibitor_custom_tag_tmp"));
                } else if (cameFrom.equalsIgnoreCase("sponsor_filter")) {
                    intent.putExtra("selectedCategoryIds", generalHelper.getStringPref("selected_sponsors_custom_tag_tmp"));
                } else if (cameFrom.equalsIgnoreCase("custom_people_filter")) {
                    intent.putExtra("selectedCategoryIds", generalHelper.getStringPref("selected_custom_people_custom_tag_tmp"));
                } else if (cameFrom.equalsIgnoreCase("custom_logo_filter")) {
                    intent.putExtra("selectedCategoryIds", generalHelper.getStringPref("selected_custom_logo_custom_tag_tmp"));
                } else if (cameFrom.equalsIgnoreCase("schedule_filter")) {
                    intent.putExtra("selectedCategoryIds", generalHelper.getStringPref("selected_schedule_custom_tag_tmp"));
                } else if (cameFrom.equalsIgnoreCase("feed_advance_filter")) {
                    intent.putExtra("selectedCategoryIds", generalHelper.getStringPref("selected_feed_custom_tag_tmp"));
                }

                startActivity(intent);
            }
        });

        // Each tap moves the tmp sort value one step: 1 → 2 → 3 → 1. The icon shows 1 as a tinted
        // ascending arrow, 2 as a tinted Z-A icon and 3 as an untinted ascending arrow. Apply
        // treats 3 as "no sort". For example, a stored "2" becomes "3" and the icon loses its
        // tint. Any other stored value matches no branch, so the tap changes nothing. Only the
        // speaker and exhibitor modes react, because the tag-only modes hide this row.
        sortLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cameFrom.equalsIgnoreCase("speaker_filter")) {
                    if (generalHelper.getStringPref("selected_speaker_sort_tmp").equalsIgnoreCase("1")) {
                        generalHelper.saveEncryptedPref("selected_speaker_sort_tmp", "2");
                        sortIcon.setImageResource(R.drawable.sort_z_a);
                        sortIcon.setColorFilter(Color.parseColor(primaryColor));
                    } else if (generalHelper.getStringPref("selected_speaker_sort_tmp").equalsIgnoreCase("2")) {
                        generalHelper.saveEncryptedPref("selected_speaker_sort_tmp", "3");
                        sortIcon.setImageResource(R.drawable.ic_arrow_sort_asc);
                        sortIcon.setColorFilter(null);
                    } else if (generalHelper.getStringPref("selected_speaker_sort_tmp").equalsIgnoreCase("3")) {
                        generalHelper.saveEncryptedPref("selected_speaker_sort_tmp", "1");
                        sortIcon.setImageResource(R.drawable.ic_arrow_sort_asc);
                        sortIcon.setColorFilter(Color.parseColor(primaryColor));
                    }
                }

                // Same three-step cycle as speaker mode, using the exhibitor tmp key.
                if (cameFrom.equalsIgnoreCase("exhibitor_filter")) {
                    if (generalHelper.getStringPref("selected_exhibitor_sort_tmp").equalsIgnoreCase("1")) {
                        generalHelper.saveEncryptedPref("selected_exhibitor_sort_tmp", "2");
                        sortIcon.setImageResource(R.drawable.sort_z_a);
                        sortIcon.setColorFilter(Color.parseColor(primaryColor));
                    } else if (generalHelper.getStringPref("selected_exhibitor_sort_tmp").equalsIgnoreCase("2")) {
                        generalHelper.saveEncryptedPref("selected_exhibitor_sort_tmp", "3");
                        sortIcon.setImageResource(R.drawable.ic_arrow_sort_asc);
                        sortIcon.setColorFilter(null);
                    } else if (generalHelper.getStringPref("selected_exhibitor_sort_tmp").equalsIgnoreCase("3")) {
                        generalHelper.saveEncryptedPref("selected_exhibitor_sort_tmp", "1");
                        sortIcon.setImageResource(R.drawable.ic_arrow_sort_asc);
                        sortIcon.setColorFilter(Color.parseColor(primaryColor));
                    }
                }
            }
        });

        // Speaker mode shows categories, tags and sort. Copying the saved values into tmp keys
        // means leaving through the toolbar arrow keeps the saved values; the tmp keys are
        // overwritten again the next time the screen opens.
        if (cameFrom.equalsIgnoreCase("speaker_filter")) {
            toolbarTitle.setText(getResources().getString(R.string.filters));
            categoriesLayout.setVisibility(View.VISIBLE);
            customTagLayout.setVisibility(View.VISIBLE);
            filterByHeading.setVisibility(View.VISIBLE);
            sortByNameLabel.setText(getResources().getString(R.string.names));
            generalHelper.saveEncryptedPref("selected_speaker_sort_tmp", generalHelper.getStringPref("selected_speaker_sort"));
            generalHelper.saveEncryptedPref("selected_speaker_custom_tag_tmp", generalHelper.getStringPref("selected_speaker_custom_tag"));
            generalHelper.saveEncryptedPref("selected_speaker_categories_tmp", generalHelper.getStringPref("selected_speaker_categories"));

            // Sets the starting sort icon from the tmp value. Anything other than 1 or 2,
            // including an empty value, shows the untinted ascending arrow, the same as 3.
            if (generalHelper.getStringPref("selected_speaker_sort_tmp").equalsIgnoreCase("1")) {
                sortIcon.setImageResource(R.drawable.ic_arrow_sort_asc);
                sortIcon.setColorFilter(Color.parseColor(primaryColor));
            } else if (generalHelper.getStringPref("selected_speaker_sort_tmp").equalsIgnoreCase("2")) {
                sortIcon.setImageResource(R.drawable.sort_z_a);
                sortIcon.setColorFilter(Color.parseColor(primaryColor));
            } else {
                sortIcon.setImageResource(R.drawable.ic_arrow_sort_asc);
                sortIcon.setColorFilter(null);
            }
        }

        // Exhibitor mode hides categories, so only the sort and tag values are copied to tmp keys.
        if (cameFrom.equalsIgnoreCase("exhibitor_filter")) {
            toolbarTitle.setText(getResources().getString(R.string.filters));
            categoriesLayout.setVisibility(View.GONE);
            customTagLayout.setVisibility(View.VISIBLE);
            filterByHeading.setVisibility(View.VISIBLE);
            sortByNameLabel.setText(getResources().getString(R.string.names));
            generalHelper.saveEncryptedPref("selected_exhibitor_sort_tmp", generalHelper.getStringPref("selected_exhibitor_sort"));
            generalHelper.saveEncryptedPref("selected_exhibitor_custom_tag_tmp", generalHelper.getStringPref("selected_exhibitor_custom_tag"));

            // Unlike speaker mode, only 1, 2 and 3 change the icon. Any other value leaves the
            // icon as the layout defines it.
            if (generalHelper.getStringPref("selected_exhibitor_sort_tmp").equalsIgnoreCase("1")) {
                sortIcon.setImageResource(R.drawable.ic_arrow_sort_asc);
                sortIcon.setColorFilter(Color.parseColor(primaryColor));
            } else if (generalHelper.getStringPref("selected_exhibitor_sort_tmp").equalsIgnoreCase("2")) {
                sortIcon.setImageResource(R.drawable.sort_z_a);
                sortIcon.setColorFilter(Color.parseColor(primaryColor));
            } else if (generalHelper.getStringPref("selected_exhibitor_sort_tmp").equalsIgnoreCase("3")) {
                sortIcon.setImageResource(R.drawable.ic_arrow_sort_asc);
                sortIcon.setColorFilter(null);
            }
        }

        // These four modes filter by tags only. Each copies just its own tag key to its tmp key,
        // then hides the sort row and both headings.
        if (cameFrom.equalsIgnoreCase("sponsor_filter") || cameFrom.equalsIgnoreCase("custom_people_filter") || cameFrom.equalsIgnoreCase("custom_logo_filter") || cameFrom.equalsIgnoreCase("schedule_filter")) {
            if (cameFrom.equalsIgnoreCase("sponsor_filter")) {
                generalHelper.saveEncryptedPref("selected_sponsors_custom_tag_tmp", generalHelper.getStringPref("selected_sponsors_custom_tag"));
            } else if (cameFrom.equalsIgnoreCase("custom_people_filter")) {
                generalHelper.saveEncryptedPref("selected_custom_people_custom_tag_tmp", generalHelper.getStringPref("selected_custom_people_custom_tag"));
            } else if (cameFrom.equalsIgnoreCase("custom_logo_filter")) {
                generalHelper.saveEncryptedPref("selected_custom_logo_custom_tag_tmp", generalHelper.getStringPref("selected_custom_logo_custom_tag"));
            } else if (cameFrom.equalsIgnoreCase("schedule_filter")) {
                generalHelper.saveEncryptedPref("selected_schedule_custom_tag_tmp", generalHelper.getStringPref("selected_schedule_custom_tag"));
            }

            toolbarTitle.setText(getResources().getString(R.string.filters));
            categoriesLayout.setVisibility(View.GONE);
            customTagLayout.setVisibility(View.VISIBLE);
            // The later GONE call on filterByHeading runs after this one, so in these modes the
            // heading ends up hidden.
            filterByHeading.setVisibility(View.VISIBLE);
            sortByNameLabel.setText(getResources().getString(R.string.names));
            sortByHeading.setVisibility(View.GONE);
            filterByHeading.setVisibility(View.GONE);
            sortLayout.setVisibility(View.GONE);

            if (generalHelper.getStringPref("selected_exhibitor_sort_tmp").equalsIgnoreCase("1")) {
                sortIcon.setImageResource(R.drawable.ic_arrow_sort_asc);
                sortIcon.setColorFilter(Color.parseColor(primaryColor));
            } else if (generalHelper.getStringPref("selected_exhibitor_sort_tmp").equalsIgnoreCase("2")) {
                sortIcon.setImageResource(R.drawable.sort_z_a);
                sortIcon.setColorFilter(Color.parseColor(primaryColor));
            } else if (generalHelper.getStringPref("selected_exhibitor_sort_tmp").equalsIgnoreCase("3")) {
                sortIcon.setImageResource(R.drawable.ic_arrow_sort_asc);
                sortIcon.setColorFilter(null);
            }
        }

        // Apply commits the tmp values for the current mode only. A null or empty tmp sort becomes
        // "3" and an empty tag or category value becomes "". The listener is then told "NO" only
        // when every saved value is at its default. The screen closes in every case, even when no
        // mode matched.
        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cameFrom.equalsIgnoreCase("speaker_filter")) {
                    // For example, a tmp sort of "1" is saved as "1". Because it is not "3", the
                    // speaker listener below gets "YES" even when no categories or tags are
                    // chosen.
                    if (generalHelper.getStringPref("selected_speaker_sort_tmp") != null && !generalHelper.getStringPref("selected_speaker_sort_tmp").equalsIgnoreCase("")) {
                        generalHelper.saveEncryptedPref("selected_speaker_sort", generalHelper.getStringPref("selected_speaker_sort_tmp"));
                    } else {
                        generalHelper.saveEncryptedPref("selected_speaker_sort", "3");
                    }

                    if (generalHelper.getStringPref("selected_speaker_categories_tmp") != null && !generalHelper.getStringPref("selected_speaker_categories_tmp").equalsIgnoreCase("")) {
                        generalHelper.saveEncryptedPref("selected_speaker_categories", generalHelper.getStringPref("selected_speaker_categories_tmp"));
                    } else {
                        generalHelper.saveEncryptedPref("selected_speaker_categories", "");
                    }

                    if (generalHelper.getStringPref("selected_speaker_custom_tag_tmp") != null && !generalHelper.getStringPref("selected_speaker_custom_tag_tmp").equalsIgnoreCase("")) {
                        generalHelper.saveEncryptedPref("selected_speaker_custom_tag", generalHelper.getStringPref("selected_speaker_custom_tag_tmp"));
                    } else {
                        generalHelper.saveEncryptedPref("selected_speaker_custom_tag", "");
                    }

                    // Reads back the saved keys just written, so the flag matches exactly what the
                    // fragment will load.
                    if (speakerListener != null) {
                        // "NO" needs all three at their defaults: sort "3", no categories and no
                        // tags. Any one of them off its default gives "YES".
                        if (generalHelper.getStringPref("selected_speaker_sort").equalsIgnoreCase("3") && generalHelper.getStringPref("selected_speaker_categories").equalsIgnoreCase("") && generalHelper.getStringPref("selected_speaker_custom_tag").equalsIgnoreCase("")) {
                            speakerListener.setSpeakerTagged("NO");
                        } else {
                            speakerListener.setSpeakerTagged("YES");
                        }
                    }
                } else if (cameFrom.equalsIgnoreCase("exhibitor_filter")) {
                    // Same commit as speaker mode, without categories.
                    if (generalHelper.getStringPref("selected_exhibitor_sort_tmp") != null && !generalHelper.getStringPref("selected_exhibitor_sort_tmp").equalsIgnoreCase("")) {
                        generalHelper.saveEncryptedPref("selected_exhibitor_sort", generalHelper.getStringPref("selected_exhibitor_sort_tmp"));
                    } else {
                        generalHelper.saveEncryptedPref("selected_exhibitor_sort", "3");
                    }

                    if (generalHelper.getStringPref("selected_exhibitor_custom_tag_tmp") != null && !generalHelper.getStringPref("selected_exhibitor_custom_tag_tmp").equalsIgnoreCase("")) {
                        generalHelper.saveEncryptedPref("selected_exhibitor_custom_tag", generalHelper.getStringPref("selected_exhibitor_custom_tag_tmp"));
                    } else {
                        generalHelper.saveEncryptedPref("selected_exhibitor_custom_tag", "");
                    }

                    if (exhibitorListener != null) {
                        // "NO" only when no tags are chosen and the sort is "3".
                        if (generalHelper.getStringPref("selected_exhibitor_custom_tag").equalsIgnoreCase("") && generalHelper.getStringPref("selected_exhibitor_sort").equalsIgnoreCase("3")) {
                            exhibitorListener.setExhibitorTagged("NO");
                        } else {
                            exhibitorListener.setExhibitorTagged("YES");
                        }
                    }
                } else if (cameFrom.equalsIgnoreCase("sponsor_filter")) {
                    // Tag-only modes commit a single key, and the listener gets "YES" exactly when
                    // that key is non-empty.
                    if (generalHelper.getStringPref("selected_sponsors_custom_tag_tmp") != null && !generalHelper.getStringPref("selected_sponsors_custom_tag_tmp").equalsIgnoreCase("")) {
                        generalHelper.saveEncryptedPref("selected_sponsors_custom_tag", generalHelper.getStringPref("selected_sponsors_custom_tag_tmp"));
                    } else {
                        generalHelper.saveEncryptedPref("selected_sponsors_custom_tag", "");
                    }

                    if (sponsorListener != null) {
                        if (generalHelper.getStringPref("selected_sponsors_custom_tag").equalsIgnoreCase("")) {
                            sponsorListener.setSponsorTagged("NO");
                        } else {
                            sponsorListener.setSponsorTagged("YES");
                        }
                    }
                } else if (cameFrom.equalsIgnoreCase("custom_people_filter")) {
                    // Same single-key commit, for the custom people list.
                    if (generalHelper.getStringPref("selected_custom_people_custom_tag_tmp") != null && !generalHelper.getStringPref("selected_custom_people_custom_tag_tmp").equalsIgnoreCase("")) {
                        generalHelper.saveEncryptedPref("selected_custom_people_custom_tag", generalHelper.getStringPref("selected_custom_people_custom_tag_tmp"));
                    } else {
                        generalHelper.saveEncryptedPref("selected_custom_people_custom_tag", "");
                    }

                    if (customPeopleListener != null) {
                        if (generalHelper.getStringPref("selected_custom_people_custom_tag").equalsIgnoreCase("")) {
                            customPeopleListener.setCustomPeopleTagged("NO");
                        } else {
                            customPeopleListener.setCustomPeopleTagged("YES");
                        }
                    }
                } else if (cameFrom.equalsIgnoreCase("custom_logo_filter")) {
                    // Same single-key commit, for the custom logo list.
                    if (generalHelper.getStringPref("selected_custom_logo_custom_tag_tmp") != null && !generalHelper.getStringPref("selected_custom_logo_custom_tag_tmp").equalsIgnoreCase("")) {
                        generalHelper.saveEncryptedPref("selected_custom_logo_custom_tag", generalHelper.getStringPref("selected_custom_logo_custom_tag_tmp"));
                    } else {
                        generalHelper.saveEncryptedPref("selected_custom_logo_custom_tag", "");
                    }

                    if (customLogoListener != null) {
                        if (generalHelper.getStringPref("selected_custom_logo_custom_tag").equalsIgnoreCase("")) {
                            customLogoListener.setCustomLogoTagged("NO");
                        } else {
                            customLogoListener.setCustomLogoTagged("YES");
                        }
                    }
                } else if (cameFrom.equalsIgnoreCase("schedule_filter")) {
                    // Same single-key commit. The check below tests for a non-empty value first,
                    // but it gives the same result as the other tag-only modes.
                    if (generalHelper.getStringPref("selected_schedule_custom_tag_tmp") != null && !generalHelper.getStringPref("selected_schedule_custom_tag_tmp").equalsIgnoreCase("")) {
                        generalHelper.saveEncryptedPref("selected_schedule_custom_tag", generalHelper.getStringPref("selected_schedule_custom_tag_tmp"));
                    } else {
                        generalHelper.saveEncryptedPref("selected_schedule_custom_tag", "");
                    }

                    if (scheduleListener != null) {
                        if (generalHelper.getStringPref("selected_schedule_custom_tag") != null && !generalHelper.getStringPref("selected_schedule_custom_tag").equalsIgnoreCase("")) {
                            scheduleListener.setScheduleTagged("YES");
                        } else {
                            scheduleListener.setScheduleTagged("NO");
                        }
                    }
                }

                // Only this path copies tmp values to the saved keys. The toolbar arrow closes the
                // screen without doing so.
                finish();
            }
        });
    }

    /**
     * Runs after onCreate and again whenever a child screen closes. Re-reading the tmp keys here
     * is what updates the icons after a picker has run.
     */
    @Override
    protected void onResume() {
        super.onResume();
        LocaleHelper.applySavedLanguage(this);

        // Tints the category icon with the theme colour when any tmp category ids exist, and
        // clears the tint when the value is empty.
        if (generalHelper.getStringPref("selected_speaker_categories_tmp").equalsIgnoreCase("")) {
            categoryIcon.setColorFilter(null);
        } else {
            categoryIcon.setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        }
        
        // Tints the tag icon when the current mode's tmp tag value is non-empty. An unrecognised
        // mode leaves the icon unchanged.
        if (cameFrom.equalsIgnoreCase("speaker_filter")) {
            if (generalHelper.getStringPref("selected_speaker_custom_tag_tmp").equalsIgnoreCase("")) {
                customTagIcon.setColorFilter(null);
            } else {
                customTagIcon.setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
            }
        } else if (cameFrom.equalsIgnoreCase("exhibitor_filter")) {
            if (generalHelper.getStringPref("selected_exhibitor_custom_tag_tmp").equalsIgnoreCase("")) {
                customTagIcon.setColorFilter(null);
            } else {
                customTagIcon.setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
            }
        } else if (cameFrom.equalsIgnoreCase("sponsor_filter")) {
            if (generalHelper.getStringPref("selected_sponsors_custom_tag_tmp").equalsIgnoreCase("")) {
                customTagIcon.setColorFilter(null);
            } else {
                customTagIcon.setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
            }
        } else if (cameFrom.equalsIgnoreCase("custom_people_filter")) {
            if (generalHelper.getStringPref("selected_custom_people_custom_tag_tmp").equalsIgnoreCase("")) {
                customTagIcon.setColorFilter(null);
            } else {
                customTagIcon.setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
            }
        } else if (cameFrom.equalsIgnoreCase("custom_logo_filter")) {
            if (generalHelper.getStringPref("selected_custom_logo_custom_tag_tmp").equalsIgnoreCase("")) {
                customTagIcon.setColorFilter(null);
            } else {
                customTagIcon.setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
            }
        } else if (cameFrom.equalsIgnoreCase("schedule_filter")) {
            if (generalHelper.getStringPref("selected_schedule_custom_tag_tmp").equalsIgnoreCase("")) {
                customTagIcon.setColorFilter(null);
            } else {
                customTagIcon.setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
            }
        }
    }

    /**
     * Receives "YES" when a speaker filter or non-default sort is active after Apply, otherwise
     * "NO".
     */
    public interface SpeakerFilterListener {
        void setSpeakerTagged(String isTagged);
    }

    /**
     * Receives "YES" when an exhibitor tag or non-default sort is active after Apply, otherwise
     * "NO".
     */
    public interface ExhibitorFilterListener {
        void setExhibitorTagged(String isTagged);
    }

    /**
     * Receives "YES" when sponsor tags are chosen after Apply, otherwise "NO".
     */
    public interface SponsorFilterListener {
        void setSponsorTagged(String isTagged);
    }

    /**
     * Receives "YES" when custom people tags are chosen after Apply, otherwise "NO".
     */
    public interface CustomPeopleFilterListener {
        void setCustomPeopleTagged(String isTagged);
    }

    /**
     * Receives "YES" when custom logo tags are chosen after Apply, otherwise "NO".
     */
    public interface CustomLogoFilterListener {
        void setCustomLogoTagged(String isTagged);
    }

    /**
     * Receives "YES" when schedule tags are chosen after Apply, otherwise "NO".
     */
    public interface ScheduleFilterListener {
        void setScheduleTagged(String isTagged);
    }

    /**
     * Must run after setContentView, and after typeface and primaryColor are loaded. It finds the
     * views, styles them, and installs the toolbar as the action bar with an up arrow.
     */
    public void initViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar_filter);
        // The title view is looked up inside the toolbar rather than the whole layout.
        toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);

        sortByHeading = (TextView) findViewById(R.id.tvSortByHeading);
        filterByHeading = (TextView) findViewById(R.id.tvFilterByHeading);

        speakerCategoryLabel = (TextView) findViewById(R.id.tvSpeakerCategory);
        speakerCustomTagLabel = (TextView) findViewById(R.id.tvSpeakerCustomTag);
        sortByNameLabel = (TextView) findViewById(R.id.tvSortbyName);

        categoriesLayout = (LinearLayout) findViewById(R.id.linearCategories);
        customTagLayout = (LinearLayout) findViewById(R.id.linearCustomTag);
        sortLayout = (RelativeLayout) findViewById(R.id.relSort);

        sortIcon = (ImageView) findViewById(R.id.ivSortFilter);
        categoryIcon = (ImageView) findViewById(R.id.ivSpeakerCategory);
        customTagIcon = (ImageView) findViewById(R.id.ivSpeakerCustomTag);

        applyButton = (Button) findViewById(R.id.btnApply);

        toolbarTitle.setTypeface(typeface);
        sortByHeading.setTypeface(typeface);
        filterByHeading.setTypeface(typeface);
        sortByNameLabel.setTypeface(typeface);
        speakerCategoryLabel.setTypeface(typeface);
        speakerCustomTagLabel.setTypeface(typeface);

        // The toolbar must be installed first, or getSupportActionBar returns null on the next
        // line.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setBackgroundColor(Color.parseColor(primaryColor));
        applyButton.setBackgroundColor(Color.parseColor(primaryColor));

        // The up arrow closes the screen without committing the tmp values.
        // overridePendingTransition(0, slide_close) uses no enter animation and plays the
        // slide-close animation as this screen leaves.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(0, R.anim.slide_close);
            }
        });
    }
}
