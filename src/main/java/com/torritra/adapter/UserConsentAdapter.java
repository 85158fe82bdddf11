/*
 * Lists the consent statements a user can accept or decline, each with an optional checkbox. The
 * choices are kept as a JSON array of one-key objects that map each consent id to "YES" or "NO".
 * Binding replaces placeholder tokens in a consent's text with the terms and privacy labels from
 * the Gdpr object, and setLinkedText turns those labels into tappable spans that open an in-app
 * browser on the matching link. The first bind of a consent records "NO" in memory; only a
 * checkbox tap by the user saves the whole array, encrypted, to preferences, which the constructor
 * empties.
 */
package com.torritra.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.torritra.activity.TermAndConditionsInAppBrowserActivity;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.models.statecall.Gdpr;
import com.torritra.models.statecall.UserConsent;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UserConsentAdapter extends RecyclerView.Adapter<UserConsentAdapter.UserConsentViewHolder> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    /**
     * Held by reference; binding writes is_checkbox_available and is_user_consent_selected back
     * into these models.
     */
    private List<UserConsent> consents;
    private Typeface typeface;
    private ColorStateList checkBoxTint;
    private Gdpr gdpr;
    public GeneralHelper helper;
    /**
     * Refilled from gdpr on each item bind, each field keeps its last non-null value, so a label
     * or link that gdpr lacks stays an empty string.
     */
    private String termsLabel = "";
    private String termsLink = "";
    private String privacyLabel = "";
    private String privacyLink = "";
    /**
     * Holds one entry per consent id, for example [{"12":"NO"},{"15":"YES"}]; it lives in memory
     * with the adapter, and the preference copy is written only after a tap.
     */
    private JsonArray consentJson = new JsonArray();
    /**
     * A public flag; while it is set, getItemViewType makes the last position a footer row.
     */
    public boolean showLoader = false;

    public Context context;

    public UserConsentAdapter(Context context, List<UserConsent> consents, Gdpr gdpr) {
        this.context = context;
        this.consents = consents;
        this.gdpr = gdpr;
        helper = new GeneralHelper(context);
        typeface = helper.loadFont(Utility.fontPath);

        // Unchecked boxes draw grey and checked boxes use the theme colour preference; a theme
        // colour that Color.parseColor cannot read makes the constructor throw.
        int[][] states = new int[][] {
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked},
        };

        int[] colors = new int[]{
                Color.parseColor("#BDBDBD"),
                Color.parseColor(helper.getStringPref(Utility.themeColor))
        };

        checkBoxTint = new ColorStateList(states, colors);
        // Empties any saved consent choices each time an adapter is built, so the preference holds
        // only taps made through this instance.
        helper.saveEncryptedPref(Utility.userConsentJson, "");
    }

    @NonNull
    @Override
    public UserConsentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        UserConsentViewHolder viewHolder = null;
        switch (viewType) {
            case TYPE_ITEM:
                // Inflated without a parent, so the root's layout_ attributes from the XML are not
                // applied, unlike the footer below.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_userconsent_single, null);
                viewHolder = new UserConsentViewHolder(view, TYPE_ITEM);
                break;
            case TYPE_FOOTER:
                view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                viewHolder = new UserConsentViewHolder(view, TYPE_FOOTER);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull UserConsentViewHolder holder, int position) {
        try {
            switch(getItemViewType(position)) {
                case TYPE_ITEM:
                    UserConsent consent = consents.get(position);
                    // Type id "1" marks a statement with no checkbox; every other id, including
                    // "2", shows one. A null type id throws here and is caught at the end of the
                    // method.
                    if (consent.getUserConsentSingleTypeId().equalsIgnoreCase("1")) {
                        holder.checkBox.setVisibility(View.GONE);
                        consent.setIs_checkbox_available("NO");
                    } else {
                        consent.setIs_checkbox_available("YES");
                        holder.checkBox.setVisibility(View.VISIBLE);
                    }
                    // setButtonTintList exists from API 21, so older devices keep the default
                    // tint.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        holder.checkBox.setButtonTintList(checkBoxTint);
                    }

                    // gdpr itself must not be null, but its two sections and their labels and
                    // links may be.
                    if (gdpr.getTermsAndConditions() != null && gdpr.getTermsAndConditions().getLabel() != null) {
                        termsLabel = gdpr.getTermsAndConditions().getLabel();
                    }
                    if (gdpr.getTermsAndConditions() != null && gdpr.getTermsAndConditions().getLink() != null) {
                        termsLink = gdpr.getTermsAndConditions().getLink();
                    }
                    if (gdpr.getPrivacyPolicy() != null && gdpr.getPrivacyPolicy().getLabel() != null) {
                        privacyLabel = gdpr.getPrivacyPolicy().getLabel();
                    }
                    if (gdpr.getPrivacyPolicy() != null && gdpr.getPrivacyPolicy().getLink() != null) {
                        privacyLink = gdpr.getPrivacyPolicy().getLink();
                    }

                    // Tokens appear raw, as "<|terms_and_conditions|>", or HTML-escaped, as
                    // "&lt;|terms_and_conditions|&gt;", and this branch needs both tokens in the
                    // same form. Mixed forms, such as a raw terms token with an escaped privacy
                    // token, fall to the terms-only branch, which replaces and links only the
                    // terms label.
                    if ((consent.getContent().trim().contains("<|terms_and_conditions|>") &&
                            consent.getContent().trim().contains("<|privacy_policy|>"))
                            || (consent.getContent().trim().contains("&lt;|terms_and_conditions|&gt;") &&
                            consent.getContent().trim().contains("&lt;|privacy_policy|&gt;"))) {
                        String contentText = "";
                        if (consent.getContent().trim().contains("<|terms_and_conditions|>") &&
                                consent.getContent().trim().contains("<|privacy_policy|>")) {
                            // Html.fromHtml renders the markup and String.valueOf flattens it to
                            // plain text; after normalizeHtml, setLinkedText parses it as HTML
                            // again.
                            contentText = String.valueOf(Html
                                    .fromHtml(consent.getContent().trim()
                                            .replace("<|terms_and_conditions|>", termsLabel)
                                            .replace("<|privacy_policy|>", privacyLabel)));

                        } else if (consent.getContent().trim().contains("&lt;|terms_and_conditions|&gt;") &&
                                consent.getContent().trim().contains("&lt;|privacy_policy|&gt;")) {
                            contentText = String.valueOf(Html
                                    .fromHtml(consent.getContent().trim()
                                            .replace("&lt;|terms_and_conditions|&gt;", termsLabel)
                                            .replace("&lt;|privacy_policy|&gt;", privacyLabel)));
                        }

                        // In the token branches, " (Required)" is added only for a type "2"
                        // consent whose compulsory flag is "1"; the plain branch at the end checks
                        // the compulsory flag alone.
                        if (consent.getUserConsentSingleTypeId() != null && consent.getUserConsentSingleTypeId().equalsIgnoreCase("2")) {
                            if (consent.getIs_compulsory() != null && consent.getIs_compulsory().equalsIgnoreCase("1")) {
                                contentText = contentText+" (Required)";
                            }
                        }

                        // Labels and links pair by index, so each span opens the link of the label
                        // it covers.
                        String[] labels = {termsLabel, privacyLabel};
                        String[] links = {termsLink, privacyLink};
                        setLinkedText(GeneralHelper.normalizeHtml(contentText), labels, links, holder.textView);
                    } else if (consent.getContent().trim().contains("&lt;|terms_and_conditions|&gt;") ||
                                consent.getContent().trim().contains("<|terms_and_conditions|>")) {
                        String contentText = "";
                        if (consent.getContent().trim().contains("<|terms_and_conditions|>")) {
                            contentText = String.valueOf(Html
                                    .fromHtml(consent.getContent().trim()
                                            .replace("<|terms_and_conditions|>", termsLabel)));
                        } else if (consent.getContent().trim().contains("&lt;|terms_and_conditions|&gt;")) {
                            contentText = String.valueOf(Html
                                    .fromHtml(consent.getContent().trim()
                                            .replace("&lt;|terms_and_conditions|&gt;", termsLabel)));
                        }

                        if (consent.getUserConsentSingleTypeId() != null && consent.getUserConsentSingleTypeId().equalsIgnoreCase("2")) {
                            if (consent.getIs_compulsory() != null && consent.getIs_compulsory().equalsIgnoreCase("1")) {
                                contentText = contentText+" (Required)";
                            }
                        }
                        String[] labels = {termsLabel};
                        String[] links = {termsLink};
                        setLinkedText(GeneralHelper.normalizeHtml(contentText), labels, links, holder.textView);
                    } else if (consent.getContent().trim().contains("&lt;|privacy_policy|&gt;") ||
                                consent.getContent().trim().contains("<|privacy_policy|>")) {

                        String contentText = "";
                        if (consent.getContent().trim().contains("<|privacy_policy|>")) {
                            contentText = String.valueOf(Html
                                    .fromHtml(consent.getContent().trim()
                                            .replace("<|privacy_policy|>", privacyLabel)));
                        } else if (consent.getContent().trim().contains("&lt;|privacy_policy|&gt;")) {
                            contentText = String.valueOf(Html
                                    .fromHtml(consent.getContent().trim()
                                            .replace("&lt;|privacy_policy|&gt;", privacyLabel)));
                        }

                        if (consent.getUserConsentSingleTypeId() != null && consent.getUserConsentSingleTypeId().equalsIgnoreCase("2")) {
                            if (consent.getIs_compulsory() != null && consent.getIs_compulsory().equalsIgnoreCase("1")) {
                                contentText = contentText+" (Required)";
                            }
                        }
                        String[] labels = {privacyLabel};
                        String[] links = {privacyLink};
                        setLinkedText(GeneralHelper.normalizeHtml(contentText), labels, links, holder.textView);
                    } else {
                        // Without tokens no links are made; any compulsory consent gets the
                        // R.string.required text, and joining the rendered HTML with a String
                        // yields plain text.
                        if (consent.getIs_compulsory() != null && consent.getIs_compulsory().equalsIgnoreCase("1")) {
                            holder.textView.setText(Html.fromHtml(consent.getContent().trim()) + " " + context.getResources().getString(R.string.required));
                        } else {
                            holder.textView.setText(Html.fromHtml(consent.getContent().trim()));
                        }
                    }

                    // The first bind adds a "NO" entry for this consent. Later binds reuse the
                    // existing entry and read the current choice from it.
                    String selected = "NO";
                    JsonObject object = new JsonObject();
                    try {
                        // The first object in consentJson that holds this consent id is taken as
                        // its stored choice.
                        JsonObject existing = null;
                        for (int i = 0; i < consentJson.size(); i++) {
                            if (((JsonObject) consentJson.get(i)).has(consent.getId())) {
                                existing = (JsonObject) consentJson.get(i);
                                break;
                            }
                        }
                        if (existing == null) {
                            // On the first bind of this id, "NO" is recorded, so every consent
                            // bound at least once has an entry even if the user never taps it.
                            object.addProperty(consent.getId(), "NO");
                            consentJson.add(object);
                        } else {
                            selected = existing.get(consent.getId()).getAsString();
                        }
                    } catch (JsonIOException e) {
                        e.printStackTrace();
                    }

                    // The model and the checkbox follow the stored choice for this consent.
                    consents.get(position).setIs_user_consent_selected(selected);
                    // setChecked runs while the holder may still carry a listener from an earlier
                    // bind; that listener ignores the change because it is not a press.
                    holder.checkBox.setChecked("YES".equals(selected));

                    holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // isPressed tells a user tap from a setChecked call made while
                            // binding, so binding never rewrites choices or the saved preference.
                            if (buttonView.isPressed()) {
                                // Drop the previous entry for this consent before storing the new state
                                for (int i = 0; i < consentJson.size(); i++) {
                                    try {
                                        if (((JsonObject) consentJson.get(i)).has(consent.getId())) {
                                            // The old entry is removed only on API 19 and above;
                                            // on older devices the new entry is added after it.
                                            if (Build.VERSION.SDK_INT >= 19) {
                                                consentJson.remove(i);
                                                break;
                                            }
                                        }
                                    } catch (JsonIOException e) {
                                        e.printStackTrace();
                                    }
                                }

                                JsonObject object1;
                                String isSelected;
                                // The new state is appended as a fresh one-key object, so after a
                                // tap the consent's entry moves to the end: ticking "15" turns
                                // [{"15":"NO"},{"12":"NO"}] into [{"12":"NO"},{"15":"YES"}].
                                if (isChecked) {
                                    object1 = new JsonObject();
                                    object1.addProperty(consent.getId(), "YES");
                                    consentJson.add(object1);
                                    isSelected = "YES";
                                } else {
                                    object1 = new JsonObject();
                                    object1.addProperty(consent.getId(), "NO");
                                    consentJson.add(object1);
                                    isSelected = "NO";
                                }
                                // Uses the position captured when this listener was set.
                                consents.get(position).setIs_user_consent_selected(isSelected);

                                // After every tap, the whole array is saved encrypted, including
                                // the "NO" entries of consents never tapped.
                                helper.saveEncryptedPref(Utility.userConsentJson, consentJson.toString());
                            }
                        }
                    });

                // The item case has no break and falls into this empty case, and footer rows need
                // no binding.
                case TYPE_FOOTER:
                    break;
            }
        } catch (Exception ex) {
            // Errors from one consent, such as null content, are printed and swallowed, so the
            // rest of the list still binds.
            System.out.println("Something with user consent ex - "+ex.toString());
        }
    }

    @Override
    public int getItemCount() {
        return consents == null ? 0 : consents.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always an item, and the last position is the footer only while showLoader
        // is set.
        return position == 0 ? TYPE_ITEM : position == (consents.size() - 1 ) && showLoader ? TYPE_FOOTER : 0;
    }

    public class UserConsentViewHolder extends RecyclerView.ViewHolder {
        private CheckBox checkBox;
        private TextView textView;

        public UserConsentViewHolder(View itemView, int viewType) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.cbUserConsent);
            textView = itemView.findViewById(R.id.tvUserConsent);
            // The font is applied once per holder; the null check lets a footer layout without
            // tvUserConsent through.
            if (textView != null) {
                textView.setTypeface(typeface);
            }
        }
    }

    /**
     * Turns newlines into <br> tags, which Html.fromHtml would otherwise collapse to spaces, then
     * renders the HTML and adds a ClickableSpan over every literal occurrence of each label, for
     * example at both places a privacy label appears.
     */
    private void setLinkedText(String text, String[] labs, String[] links, TextView textView) {
        text = text.replace("\n", "<br>");
        SpannableString spannableString = new SpannableString(Html.fromHtml(text));
        for (int i = 0; i < labs.length; i++) {
            // Copied to a final local so the span's click handler opens the title and link at this
            // label's index.
            final int toIndex = i;
            // Labels are matched literally, not as regular expressions
            Pattern pattern = Pattern.compile(Pattern.quote(labs[i]));
            Matcher matcher = pattern.matcher(spannableString);
            while (matcher.find()) {
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, TermAndConditionsInAppBrowserActivity.class);
                        // NEW_TASK lets the browser screen start from a context that is not an
                        // Activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("title", labs[toIndex]);
                        intent.putExtra("link", links[toIndex]);
                        context.startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // Links keep the textPrimaryDark colour with no underline instead of the
                        // default link style.
                        ds.setUnderlineText(false);
                        ds.setColor(context.getResources().getColor(R.color.textPrimaryDark));
                    }
                }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setLinksClickable(true);
        // ClickableSpan taps reach onClick only through a movement method such as
        // LinkMovementMethod; the transparent highlight colour set below hides the tap highlight.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString, TextView.BufferType.SPANNABLE);
        textView.setHighlightColor(Color.TRANSPARENT);
    }
}
