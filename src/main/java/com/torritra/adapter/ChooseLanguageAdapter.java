/*
 * Feeds a RecyclerView with one radio-button row per EventLanguage, showing a flag, a combined
 * English/native name and a check mark for the selected id. Selection lives in selectedId and
 * selectedPosition: binding checks the row whose id tag matches selectedId and reports it to the
 * hosting ChooseLanguageActivity. A row tap replaces selectedId and rebinds every row so the check
 * moves. When showLoader is set, the last list entry is drawn as a progress spinner instead of a
 * language. The view holder constructor also refreshes the adapter's shared helper and typefaces.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torritra.activity.ChooseLanguageActivity;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.models.statecall.EventLanguage;

import java.util.ArrayList;
import java.util.List;

public class ChooseLanguageAdapter extends RecyclerView.Adapter<ChooseLanguageAdapter.LanguageViewHolder> {

    /**
     * When true, the last list position gets view type 2 and renders as the bottom loader instead
     * of a language row.
     */
    public boolean showLoader = false;
    private Context context;
    private Activity activity;
    private List<EventLanguage> languages = new ArrayList<>();
    /**
     * Id of the checked language, compared case-insensitively with each row's radio-button tag; it
     * starts from the constructor's langId and changes on each row tap.
     */
    private String selectedId = "";
    /**
     * Position of the last bound row whose tag matched selectedId, or -1 before any match; a tap
     * refreshes it so the old check is redrawn.
     */
    private int selectedPosition = -1;
    private ColorStateList tintList;
    private GeneralHelper helper;
    private Typeface primaryTypeface;
    private Typeface secondaryTypeface;

    /**
     * @param activity Current Activity
     * @param context  Context used for preferences, fonts and image loading
     */
    public ChooseLanguageAdapter(Activity activity, Context context, String langId, List<EventLanguage> languages) {
        this.context = context;
        this.activity = activity;
        this.languages = languages;
        this.selectedId = langId;
        helper = new GeneralHelper(context);
        // Two-state tint, light gray while unchecked and the stored primary color while checked.
        // Color.parseColor throws if the preference is not a parseable color string.
        tintList = new ColorStateList(new int[][]{new int[]{-android.R.attr.state_checked},// checkbox will be gray when it is deselected
                new int[]{android.R.attr.state_checked}},
                new int[]{Color.parseColor("#BDBDBD"), Color.
                        parseColor(helper.getStringPref(Utility
                                .PRIMARY_COLOR_KEY))});
    }

    /**
     * Returns the number of languages to display
     */
    @Override
    public int getItemCount() {
        // The count is the raw list size, so when showLoader is on the loader takes the place of
        // the last entry and adds no extra row.
        helper.ignoreMessage("filter_size", "" + this.languages.size() + "  ");
        return this.languages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is a language row and type 2 the loader. For example, with five entries and
        // showLoader true, position 4 is type 2 and positions 0 to 3 are type 1.
        int viewType = 1;
        if (position == this.languages.size() - 1 && this.showLoader) {
            viewType = 2;
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(LanguageViewHolder holder, int position) {

        // Any exception thrown while binding, including a failed color parse or a failed cast of
        // activity, is passed to helper.ignoreMessage and leaves the row only partly bound.
        try {
            int viewType = getItemViewType(position);
            switch (viewType) {
                case 1:
                    // A null entry keeps the row in the list but collapses it to GONE with an
                    // empty name and tag.
                    if (this.languages.get(position) != null) {
                        holder.container.setVisibility(View.VISIBLE);
                        String engName = "";
                        String nativeName = "";

                        if (this.languages.get(position).getName() != null && !this.languages.get(position).getName().isEmpty()) {
                            engName = this.languages.get(position).getName();
                        }

                        if (this.languages.get(position).getNativeName() != null && !this.languages.get(position).getNativeName().isEmpty()) {
                            nativeName = this.languages.get(position).getNativeName();
                        }


                        // Builds the label. With both names set and different it reads "Spanish
                        // (Español)". When they match ignoring case, as with "English" and
                        // "english", only the English name is shown. If one name is missing the
                        // other is used, and with neither the text is empty.
                        if (!engName.isEmpty() && !nativeName.isEmpty()) {
                            if (!engName.equalsIgnoreCase(nativeName))
                                holder.nameText.setText(Html.fromHtml(engName + " (" + nativeName + ")"));
                            else
                                holder.nameText.setText(Html.fromHtml(engName));
                        } else if (engName.isEmpty()) {
                            if (!nativeName.isEmpty())
                                holder.nameText.setText(Html.fromHtml(nativeName));
                            else
                                holder.nameText.setText("");
                        } else {
                            holder.nameText.setText(Html.fromHtml(engName));
                        }

                        // set color to radio button
                        CompoundButtonCompat.setButtonTintList(holder.radioButton, tintList);



                        // set selected item tag
                        holder.radioButton.setTag(this.languages.get(position).getId() != null ? "" + this.languages.get(position).getId() : "-1");
                        // The tag holds the id as a string, or "-1" when the id is null, so that
                        // row is checked only if selectedId is "-1". A match also records the
                        // position and calls setSelection on the activity, which must therefore be
                        // a ChooseLanguageActivity.
                        if (holder.radioButton.getTag().toString().equalsIgnoreCase(selectedId)) {
                            holder.radioButton.setChecked(true);
                            this.selectedPosition = position;
                            ((ChooseLanguageActivity) activity).setSelection(selectedId, position);
                        } else
                            holder.radioButton.setChecked(false);


                        // set flag dynamically
                        if (this.languages.get(position).getImgFileNamePng() != null && !this.languages.get(position).getImgFileNamePng().isEmpty()) {
                            // Flag URL is the fixed base plus the entry's PNG file name, loaded
                            // asynchronously by Glide.
                            String imgUrl = Utility.FLAG_IMAGE_BASE_URL + this.languages.get(position).getImgFileNamePng();
                            Glide.with(this.context).load(imgUrl).into(holder.flagImage);
                        } else {
                            // Resource id 0 clears any flag left over from the row this holder
                            // showed before being recycled.
                            holder.flagImage.setImageResource(0);
                        }

                    } else {
                        holder.container.setVisibility(View.GONE);
                        holder.nameText.setText("");
                        holder.radioButton.setTag("");
                    }


                    // On each check this swaps in a single-color primary tint, using the compat
                    // call below API 21. The listener is attached after setChecked above, so the
                    // bind's own setChecked call triggers the listener left from the holder's
                    // previous binding.
                    holder.radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            if (b) {
                                if (Build.VERSION.SDK_INT < 21) {
                                    CompoundButtonCompat.setButtonTintList(compoundButton, ColorStateList.valueOf(
                                            Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR_KEY))));
                                } else {
                                    compoundButton.setButtonTintList(ColorStateList.valueOf(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR_KEY))));
                                }
                            }
                        }
                    });
                    holder.container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            helper.ignoreMessage("clicking", "click works");
                            // Tapping a row that is already checked does nothing. Otherwise its
                            // tag becomes selectedId and the activity receives it with the
                            // holder's current adapter position.
                            if (!holder.radioButton.isChecked()) {
                                selectedId = holder.radioButton.getTag().toString();
                                ((ChooseLanguageActivity) activity).setSelection(selectedId, holder.getAdapterPosition());

                                if (selectedPosition != -1) {
                                    notifyItemChanged(selectedPosition);
                                }
                                // Rebinding every row unchecks the old selection and checks the
                                // new one, because each row compares its tag with the updated
                                // selectedId and the tapped row updates selectedPosition.
                                notifyDataSetChanged();

                            }
                        }
                    });
                    break;
                case 2:
                    // Tints the loader's indeterminate drawable with the primary color read from
                    // preferences on each bind.
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR_KEY)),
                            PorterDuff.Mode.SRC_IN);
                    break;
            }
        } catch (Exception e) {
            helper.ignoreMessage("Error_", "" + e.getMessage());
        }
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LanguageViewHolder viewHolder = null;
        switch (viewType) {
            case 1:
                // Language rows are inflated without a parent, so layout parameters declared on
                // the layout root are not applied. Loader rows are inflated against the parent
                // without being attached.
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_choose_language, null);
                viewHolder = new LanguageViewHolder(itemView, viewType);
                break;
            case 2:
                itemView = LayoutInflater.from(this.context).inflate(R.layout.layout_bottom_loader, parent, false);
                viewHolder = new LanguageViewHolder(itemView, viewType);
                break;
        }
        // A view type other than 1 or 2 leaves the holder null.
        return viewHolder;
    }

    // view holder class
    public class LanguageViewHolder extends RecyclerView.ViewHolder {
        private ImageView flagImage;
        private TextView nameText;
        private RadioButton radioButton;
        private LinearLayout container;
        private ProgressBar progressBar;

        /**
         * Each new holder replaces the adapter's helper with one built from the item view's
         * context and reloads both typefaces into adapter fields. Type 1 finds the row widgets and
         * applies the primary font to the name. Type 2 finds only the progress bar, so the row
         * widgets stay null for loader holders.
         */
        public LanguageViewHolder(View itemView, int viewType) {
            super(itemView);

            helper = new GeneralHelper(itemView.getContext());
            primaryTypeface = helper.loadFont(Utility.PRIMARY_FONT);
            secondaryTypeface = helper.loadFont(Utility.SECONDARY_FONT);

            switch (viewType) {
                case 1:
                    flagImage = (ImageView) itemView.findViewById(R.id.imgFlag);
                    radioButton = (RadioButton) itemView.findViewById(R.id.rbFilterName);
                    nameText = (TextView) itemView.findViewById(R.id.tvFilterName);
                    container = (LinearLayout) itemView.findViewById(R.id.linearContainer);

                    if (nameText != null) {
                        nameText.setTypeface(primaryTypeface);
                    }

                    break;
                case 2:
                    progressBar = (ProgressBar) itemView.findViewById(R.id
                            .progressBar);

                    break;
            }
        }
    }
}
