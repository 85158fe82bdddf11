/*
 * Shows one profile item: its picture, name, subtitle, HTML description, a row of links and, for
 * exhibitors and sponsors, horizontal lists of products and videos. onCreate dispatches on
 * whichever object extra is present to showSpeaker, showExhibitor, showSponsor or showSection.
 * Each of these sets the item id, sets the analytics type except for sections, and calls
 * showHeader, showLinks and, where an item has them, showProducts. With no object extra, loadById
 * finds the item in the Realm store or fetches the whole list from the server and matches it by
 * id. The static sharedListener lets a link tap report back to onSocialClick, which logs it with
 * the type and id the show methods stored.
 */
package com.torritra.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torritra.adapter.ProductAdapter;
import com.torritra.adapter.VideoListAdapter;
import com.torritra.api.ApiClient;
import com.torritra.api.StateCallApi;
import com.torritra.api.StateCallCallback;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.Utility;
import com.torritra.interfaces.ActivityCallback2;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.models.statecall.offline.Exhibitor;
import com.torritra.models.statecall.offline.ListCustomSection;
import com.torritra.models.statecall.offline.ProductImage;
import com.torritra.models.statecall.offline.ProductVideo;
import com.torritra.models.statecall.offline.Speaker;
import com.torritra.models.statecall.offline.Sponsor;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;

/**
 * Profile of a speaker, an exhibitor, a sponsor or an item of a custom logo section: picture,
 * name, title, links, description, and for exhibitors and sponsors their product images and
 * videos. The item comes in the intent; from a notification (type 19 speaker, 21 exhibitor, 23
 * sponsor) only its id does, and it is looked up in the stored event state or fetched from the
 * server's list.
 */
public class SpeakerProfileActivity extends AppCompatActivity implements ActivityCallback2 {

    /** The profile open last; told which social link the user followed. */
    public static ActivityCallback2 sharedListener;
    private GeneralHelper helper;
    private ProgressBar progressBar;
    /** EXHIBITOR, SPONSER or SPEAKER, as the analytics calls name them, and the item id. */
    private String analyticsType = "", itemId = "";

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = new GeneralHelper(getApplicationContext());
        setContentView(R.layout.activity_speaker_profile_screen);
        // Set before any content is shown, so a link opened from this screen reports here;
        // onDestroy clears it only if it still points to this screen.
        sharedListener = this;

        Toolbar toolbar = findViewById(R.id.toolbarProfile);
        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow goes through onBackPressed, the same path as the system Back key.
                onBackPressed();
            }
        });
        progressBar = findViewById(R.id.progressProfile);

        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            // Without extras only the toolbar is set up and no item is shown.
            return;
        }
        // The object extras say what is shown; "type" is not reliable (a sponsor can come as "exhibitor").
        if (extras.get("speaker") instanceof Speaker) {
            showSpeaker((Speaker) extras.get("speaker"));
        } else if (extras.get("exhibitor") instanceof Exhibitor) {
            showExhibitor((Exhibitor) extras.get("exhibitor"));
        } else if (extras.get("sponsor") instanceof Sponsor) {
            showSponsor((Sponsor) extras.get("sponsor"));
        } else if (extras.get("list") instanceof ListCustomSection) {
            showSection((ListCustomSection) extras.get("list"));
        } else {
            // Neither object extra came, which is the notification path: type and id arrive as
            // strings.
            loadById(extras.getString("type", ""), extras.getString("id", ""));
        }
    }

    @Override
    public void onSocialClick(String source) {
        // Logged under the type and id of the shown item; before any item is shown both are empty
        // strings.
        helper.trackViewDownload(this, getApplicationContext(), analyticsType, itemId, "SOCIAL_LINK", source);
    }

    /** An item named only by id: from the stored event state, else from the server's list. */
    private void loadById(final String type, final String id) {
        // Only a string of digits is accepted, so Integer.valueOf below never sees letters; an
        // empty or non-numeric id shows nothing.
        if (id.isEmpty() || !id.matches("\\d+")) {
            return;
        }
        // The stored event state is searched first, through the default Realm.
        Realm realm = Realm.getDefaultInstance();
        // Type 19 looks up a Speaker, 21 an Exhibitor and 23 a Sponsor by integer id; a stored
        // match is shown at once and the server is not asked.
        if (type.equals("19")) {
            Speaker speaker = realm.where(Speaker.class).equalTo("id", Integer.valueOf(id)).findFirst();
            if (speaker != null) {
                showSpeaker(speaker);
                return;
            }
        } else if (type.equals("21")) {
            Exhibitor exhibitor = realm.where(Exhibitor.class).equalTo("id", Integer.valueOf(id)).findFirst();
            if (exhibitor != null) {
                showExhibitor(exhibitor);
                return;
            }
        } else if (type.equals("23")) {
            Sponsor sponsor = realm.where(Sponsor.class).equalTo("id", Integer.valueOf(id)).findFirst();
            if (sponsor != null) {
                showSponsor(sponsor);
                return;
            }
        } else {
            // Any other type shows nothing and makes no request.
            return;
        }
        // Reached only when the store had no match; the path follows the type, with 23 falling to
        // the sponsor list.
        String path = type.equals("19") ? "speaker_list" : type.equals("21") ? "exhibitor_list" : "sponser_list";
        BodyParameterClass body = new BodyParameterClass(helper);
        // Page 0 with a limit of 1000 asks for the list in one response, so the item can be found
        // by scanning that one page.
        body.current_page = "0";
        body.limit = "1000";
        progressBar.setVisibility(View.VISIBLE);
        StateCallApi.getInstance(getApplicationContext()).fetchState(path, body, new StateCallCallback() {
            @Override
            public void onSuccess(StateCallResponse response) {
                progressBar.setVisibility(View.GONE);
                if (response == null || response.getData() == null) {
                    return;
                }
                if (type.equals("19") && response.getData().getSpeakers() != null) {
                    for (Speaker speaker : response.getData().getSpeakers()) {
                        // Ids are compared as text, the string id against the item's id turned
                        // into a string; with no match nothing is shown and the views stay empty.
                        if (id.equals("" + speaker.getId())) {
                            showSpeaker(speaker);
                        }
                    }
                } else if (type.equals("21") && response.getData().getExhibitors() != null) {
                    for (Exhibitor exhibitor : response.getData().getExhibitors()) {
                        if (id.equals("" + exhibitor.getId())) {
                            showExhibitor(exhibitor);
                        }
                    }
                } else if (type.equals("23") && response.getData().getSponsors() != null) {
                    for (Sponsor sponsor : response.getData().getSponsors()) {
                        if (id.equals("" + sponsor.getId())) {
                            showSponsor(sponsor);
                        }
                    }
                }
            }

            @Override
            public void onError(String message) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    private void showSpeaker(Speaker speaker) {
        analyticsType = "SPEAKER";
        // Stored before the header is filled, so onSocialClick and the product adapters use this
        // item's id.
        itemId = "" + speaker.getId();
        showHeader("speaker/", speaker.getProfileImg(), speaker.getName(), speaker.getShortDescription(), speaker.getLongDescription());
        // Speakers have no website link; the null makes showLinks skip it.
        showLinks(speaker.getFbUrl(), speaker.getLinkedinUrl(), speaker.getTwitterUrl(), speaker.getInstagram_url(), speaker.getWhatsapp_no(), null);
    }

    private void showExhibitor(Exhibitor exhibitor) {
        analyticsType = "EXHIBITOR";
        itemId = "" + exhibitor.getId();
        // The exhibitor's stall number serves as its subtitle.
        showHeader("exhibitor/", exhibitor.getProfileImg(), exhibitor.getName(), exhibitor.getStallNo(), exhibitor.getDescription());
        showLinks(exhibitor.getFbUrl(), exhibitor.getLinkedUrl(), exhibitor.getTwitterUrl(), exhibitor.getInstagram_url(), exhibitor.getWhatsapp_no(), exhibitor.getWebsiteUrl());
        // The owner type and itemId are passed on to the product and video adapters.
        showProducts("exhibitor", exhibitor.getProductImages(), exhibitor.getProductVideos());
    }

    private void showSponsor(Sponsor sponsor) {
        analyticsType = "SPONSER";
        itemId = "" + sponsor.getId();
        showHeader("sponsor/", sponsor.getImgFileName(), sponsor.getName(), sponsor.getSponsorTitle(), sponsor.getDescription());
        showLinks(sponsor.getFbUrl(), sponsor.getLinkedinUrl(), sponsor.getTwitterUrl(), sponsor.getInstagram_url(), sponsor.getWhatsapp_no(), sponsor.getWebsiteUrl());
        showProducts("sponsor", sponsor.getProductImages(), sponsor.getProductVideos());
    }

    private void showSection(ListCustomSection section) {
        // A section keeps its id as a string and sets no analytics type, so its link taps are
        // logged with an empty type.
        itemId = section.getId();
        showHeader("custom_organisation/", section.getImgFileName(), section.getName(), section.getSponsorTitle(), section.getDescription());
        // Sections have no products, so showProducts is not called for them.
        showLinks(section.getFbUrl(), section.getLinkedinUrl(), section.getTwitterUrl(), section.getInstagram_url(), section.getWhatsapp_no(), section.getWebsiteUrl());
    }

    /**
     * Fills the toolbar title, name, subtitle and description, treating null as empty and
     * rendering the description as HTML.
     */
    private void showHeader(String folder, String image, String name, String subtitle, String description) {
        ((TextView) findViewById(R.id.tvProfileToolbarTitle)).setText(name != null ? name : "");
        ((TextView) findViewById(R.id.tvProfileName)).setText(name != null ? name : "");
        ((TextView) findViewById(R.id.tvProfileSubtitle)).setText(subtitle != null ? subtitle : "");
        ((TextView) findViewById(R.id.tvProfileDescription)).setText(description != null ? Html.fromHtml(description) : "");
        ImageView imageView = findViewById(R.id.ivProfileImage);
        if (image != null && !image.isEmpty()) {
            // The image URL joins the image base URL, the folder for this kind of item, the event
            // id, the segment /150/ and the file name.
            Glide.with(this).load(ApiClient.baseImageUrl + folder + helper.getStringPref(Utility.EVENT_ID) + "/150/" + image)
                    .placeholder(R.drawable.placeholder).into(imageView);
        } else {
            // Without an image file the placeholder is shown.
            imageView.setImageResource(R.drawable.placeholder);
        }
    }

    /** One link per social account given; a tap asks before leaving the app (openSocialLink). */
    private void showLinks(String facebook, String linkedin, String twitter, String instagram, String whatsapp, String website) {
        LinearLayout links = findViewById(R.id.linProfileLinks);
        // Cleared first so that the links of one item are never stacked on those of an earlier
        // one.
        links.removeAllViews();
        // Pairs of a source name and its value, in display order; the name is both the link text
        // and the source passed to openSocialLink.
        String[][] accounts = {{"facebook", facebook}, {"linkedin", linkedin}, {"twitter", twitter}, {"instagram", instagram}, {"whatsapp", whatsapp}, {"website", website}};
        for (final String[] account : accounts) {
            // Null or blank values get no link; a speaker with only a LinkedIn URL shows a single
            // "linkedin" entry.
            if (account[1] == null || account[1].trim().isEmpty()) {
                continue;
            }
            TextView link = new TextView(this);
            link.setText(account[0]);
            // setPadding takes pixels, so this padding does not scale with screen density.
            link.setPadding(16, 8, 16, 8);
            link.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
            link.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each listener captures its own final row, so a tap opens that row's value,
                    // trimmed.
                    helper.openSocialLink(SpeakerProfileActivity.this, account[0], account[1].trim(), null, null);
                }
            });
            links.addView(link);
        }
    }

    /** Product images and videos come as JSON arrays in the item. */
    private void showProducts(String ownerType, String imagesJson, String videosJson) {
        // A missing or non-array value gives an empty list and leaves the images list without an
        // adapter.
        List<ProductImage> images = parse(imagesJson, new TypeToken<List<ProductImage>>() {
        });
        if (!images.isEmpty()) {
            RecyclerView imagesView = findViewById(R.id.rvProfileProducts);
            imagesView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            imagesView.setAdapter(new ProductAdapter(this, getApplicationContext(), images, ownerType, itemId));
        }
        List<ProductVideo> videos = parse(videosJson, new TypeToken<List<ProductVideo>>() {
        });
        if (!videos.isEmpty()) {
            RecyclerView videosView = findViewById(R.id.rvProfileVideos);
            videosView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            videosView.setAdapter(new VideoListAdapter(this, getApplicationContext(), videos, null, ownerType, itemId, ""));
        }
    }

    /**
     * Only text that starts with '[' is parsed; null, empty or other text gives an empty list, and
     * a null result from Gson does too.
     */
    private static <T> List<T> parse(String json, TypeToken<List<T>> type) {
        if (json == null || !json.trim().startsWith("[")) {
            return new ArrayList<>();
        }
        List<T> items = new Gson().fromJson(json, type.getType());
        return items != null ? items : new ArrayList<T>();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static listener is cleared only when no newer profile has replaced it.
        if (sharedListener == this) {
            sharedListener = null;
        }
    }
}
