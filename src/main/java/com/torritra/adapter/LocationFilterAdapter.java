/*
 * Lists countries, states or cities as single-choice radio rows for a location picker and narrows
 * them by typed text. The listType string given at construction decides which source list and
 * which filtered list each method reads. The current choice lives in the activity's
 * selectedCountry, selectedState and selectedCity fields: a row reads it when bound, writes it on
 * tap, and then every row is rebound. getFilter does a case-insensitive substring match off the
 * main thread. It then swaps the filtered list in publishResults and shows the empty view or the
 * connect button to match.
 */
package com.torritra.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.activity.CountryStateSelectionActivity;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.reponsemodels.City;
import com.torritra.reponsemodels.Country;
import com.torritra.reponsemodels.Region;

import java.util.ArrayList;
import java.util.List;

public class LocationFilterAdapter  extends RecyclerView.Adapter<LocationFilterAdapter.LocationViewHolder> implements Filterable {

    /**
     * Reloaded each time a holder is built; only titleTypeface is applied to rows.
     */
    private Typeface titleTypeface, bodyTypeface;
    /**
     * Public so the caller can switch it. While true, the last position is drawn as a loader row
     * instead of a location.
     */
    public boolean showLoader = false;
    private String listType;
    private List<Country> countries = new ArrayList<>();
    private List<Region> regions = new ArrayList<>();
    private List<City> cities = new ArrayList<>();
    /**
     * The constructor points these at the same list objects as the sources, and an empty query
     * hands the sources back. Only a non-empty query replaces them with new lists.
     */
    private List<Country> filteredCountries = new ArrayList<>();
    private List<Region> filteredRegions = new ArrayList<>();
    private List<City> filteredCities = new ArrayList<>();
    private LinearLayout emptyView;
    private Button connectButton;
    private GeneralHelper helper;
    private CountryStateSelectionActivity activity;
    private Context context;
    private ColorStateList tintList;

    /**
     * The helper is created before the tint list because the checked colour is read from its
     * stored theme preference.
     */
    public LocationFilterAdapter(CountryStateSelectionActivity activity, Context context,  LinearLayout emptyView, String listType, List<Country> countries, List<Region> regions, List<City> cities, String selectedText, Button connectButton) {

        this.listType = listType;
        this.context = context;
        this.emptyView = emptyView;
        this.connectButton = connectButton;

        this.countries = countries;
        this.regions = regions;
        this.cities = cities;
        this.filteredCountries = countries;
        this.filteredRegions = regions;
        this.filteredCities = cities;
        this.helper = new GeneralHelper(context);
        this.activity = activity;
        // Unchecked buttons get a fixed colour and checked buttons get the theme colour. One
        // shared instance serves every row.
        tintList = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked},
                        new int[]{android.R.attr.state_checked},
                },
                new int[]{
                        Color.parseColor("#BDBDBD"),
                        Color.parseColor(helper.getStringPref(Utility.THEME_COLOR))
                }
        );
    }

    @Override
    public int getItemViewType(int position) {
        // type 2 is the loader row shown at the end of the list
        if (listType.equalsIgnoreCase("country")) {
            // With 10 filtered countries and showLoader true, position 9 returns 2, so the last
            // entry is drawn as the loader rather than as a location row.
            return (position == (filteredCountries.size()-1) && showLoader) ? 2 : 1;
        }
        else if(listType.equalsIgnoreCase("state")) {
            return (position == (filteredRegions.size()-1) && showLoader) ? 2 : 1;
        }
        else {
            return (position == (filteredCities.size()-1) && showLoader) ? 2 : 1;
        }
    }

    @Override
    public LocationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LocationViewHolder myViewHolder = null;

        switch (viewType) {
            case 1:
                // Type 1 is the ordinary radio row.
                View vExperienceHolder = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_radio_btn, null);
                myViewHolder = new LocationViewHolder(vExperienceHolder, 1);
                break;

            case 2:
                // Inflated against the parent without attaching, so the loader layout's own size
                // parameters are kept.
                View pbView = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                myViewHolder = new LocationViewHolder(pbView, 2);
                break;

            default:
                break;
        }

        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final LocationViewHolder holder, final int position) {

        try {
            switch (getItemViewType(position)) {
                case 1:
                    if (listType.equalsIgnoreCase("country")) {
                        final Country country = filteredCountries.get(position);
                        holder.label.setText(filteredCountries.get(position).getCountryName().trim());

                        CompoundButtonCompat.setButtonTintList(holder.radioButton, tintList);

                        // The tag holds the trimmed name and acts as the row's selection key; a
                        // blank name is tagged "none" instead.
                        if (!country.getCountryName().trim().equalsIgnoreCase("")) {
                            holder.radioButton.setTag(country.getCountryName().trim());
                        } else {
                            holder.radioButton.setTag("none");
                        }
                    }
                    else if (listType.equalsIgnoreCase("state")) {
                        final Region region = filteredRegions.get(position);
                        holder.label.setText(region.getName().trim());
                        CompoundButtonCompat.setButtonTintList(holder.radioButton, tintList);

                        if (!region.getName().trim().equalsIgnoreCase("")) {
                            holder.radioButton.setTag(region.getName().trim());
                        } else {
                            holder.radioButton.setTag("none");
                        }
                    }
                    else if (listType.equalsIgnoreCase("city")) {
                        final City city = filteredCities.get(position);
                        holder.label.setText(city.getName().trim());
                        CompoundButtonCompat.setButtonTintList(holder.radioButton, tintList);

                        if (!city.getName().trim().equalsIgnoreCase("")) {
                            holder.radioButton.setTag(city.getName().trim());
                        } else {
                            holder.radioButton.setTag("none");
                        }
                    }

                    // Stays "" when the activity has no choice for this list type. Tags are never
                    // empty, so in that case no row is checked.
                    String selectedText = "";

                    if (listType.equalsIgnoreCase("country") && !activity.selectedCountry.equals("")) {
                        selectedText = activity.selectedCountry;
                    }
                    else if (listType.equalsIgnoreCase("state") && !activity.selectedState.equals("")) {
                        selectedText = activity.selectedState;
                    }
                    else if (listType.equalsIgnoreCase("city") && !activity.selectedCity.equals("")) {
                        selectedText = activity.selectedCity;
                    }

                    // Set explicitly on every bind because holders are recycled, and a reused
                    // button would otherwise keep the previous row's checked state. Names are
                    // compared case-insensitively.
                    if (holder.radioButton.getTag().toString().equalsIgnoreCase(selectedText)) {
                        holder.radioButton.setChecked(true);
                    } else {
                        holder.radioButton.setChecked(false);
                    }

                    // When checked, the button's tint is replaced with the theme colour alone.
                    // Below API 21 CompoundButton has no setButtonTintList, so the compat helper
                    // is used there.
                    holder.radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                if (Build.VERSION.SDK_INT < 21) {
                                    CompoundButtonCompat.setButtonTintList(buttonView, ColorStateList.valueOf(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR))));
                                } else {
                                    buttonView.setButtonTintList(ColorStateList.valueOf(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR))));
                                }
                            }
                        }
                    });

                    // The tap is handled on the whole row container, not only on the radio button.
                    holder.container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            helper.ignoreMessage("clicking", "click works");

                            helper.hideKeyboard(activity);

                            // A row that is already checked ignores taps. Otherwise its tag, which
                            // may be "none", becomes the activity's choice for this list type, and
                            // notifyDataSetChanged rebinds every row so the old choice unchecks
                            // and the new one checks.
                            if (!holder.radioButton.isChecked()) {

                                if (listType.equalsIgnoreCase("country")) {
                                    activity.selectedCountry = holder.radioButton.getTag().toString();
                                }
                                else if (listType.equalsIgnoreCase("state")) {
                                    activity.selectedState = holder.radioButton.getTag().toString();
                                }
                                else if (listType.equalsIgnoreCase("city")) {
                                    activity.selectedCity = holder.radioButton.getTag().toString();
                                }

                                notifyDataSetChanged();
                            }
                        }
                    });

                    break;

                case 2:
                    // The loader row's spinner is tinted with the theme colour; SRC_IN keeps the
                    // drawable's shape and replaces its colour.
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.progressBar.getIndeterminateDrawable().
                            setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);

                    break;

                default:
                    break;
            }
        }
        catch (Exception e) {
            // A failure leaves the row partly bound and reports it only through
            // helper.ignoreMessage.
            helper.ignoreMessage("Error_", e.getMessage()+"");
        }

    }

    @Override
    public Filter getFilter() {
        // A new Filter is built on each call; it reads the adapter's source lists and listType
        // directly.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String charString = constraint.toString();
                List<Country> countryResult = countries;
                List<Region> regionResult = regions;
                List<City> cityResult = cities;
                // An empty query returns the unfiltered source list itself, so clearing the search
                // restores every entry.
                if (charString.isEmpty()) {
                    if (!listType.equalsIgnoreCase("country")) {
                        if (listType.equalsIgnoreCase("state")) {
                            regionResult = regions;
                        }
                        else {
                            cityResult = cities;
                        }
                    }
                    else {
                        countryResult = countries;
                    }
                } else {
                    // A non-empty query keeps entries whose lower-cased name contains the
                    // lower-cased text, in source order. For example, "ab" keeps "Arabia" but not
                    // "Zambia".
                    if (!listType.equalsIgnoreCase("country")) {
                        if (listType.equalsIgnoreCase("state")) {
                            List<Region> filteredList = new ArrayList<>();
                            for (Region testObject : regions) {
                                if (testObject.getName().toLowerCase().contains(charString.toLowerCase())) {
                                    filteredList.add(testObject);
                                }
                            }
                            regionResult = filteredList;
                        }
                        else {
                            List<City> filteredList = new ArrayList<>();
                            for (City testObject : cities) {
                                if (testObject.getName().toLowerCase().contains(charString.toLowerCase())) {
                                    filteredList.add(testObject);
                                }
                            }
                            cityResult = filteredList;
                        }
                    }
                    else {
                        List<Country> filteredList = new ArrayList<>();
                        for (Country testObject : countries) {
                            if (testObject.getCountryName().toLowerCase().contains(charString.toLowerCase())) {
                                filteredList.add(testObject);
                            }
                        }
                        countryResult = filteredList;
                    }
                }

                // The filtered fields are only assigned in publishResults on the main thread, so
                // getItemCount never sees the new list before the adapter is notified.
                FilterResults filterResults = new FilterResults();

                // "country" and "city" are matched by name; any other listType sends the region
                // result.
                if (listType.equalsIgnoreCase("country")) {
                    filterResults.values = countryResult;
                }
                else if(listType.equalsIgnoreCase("city")) {
                    filterResults.values = cityResult;
                }
                else {
                    filterResults.values = regionResult;
                }

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                if (listType.equalsIgnoreCase("country")) {
                    // The result is cast to ArrayList, so the lists given to the constructor must
                    // be ArrayLists for an empty query to pass this cast.
                    filteredCountries = (ArrayList<Country>) results.values;

                    // An empty match hides the connect button and shows the empty view; any match
                    // does the reverse.
                    if (filteredCountries.size() > 0) {
                        emptyView.setVisibility(View.GONE);
                        connectButton.setVisibility(View.VISIBLE);
                    }
                    else {
                        emptyView.setVisibility(View.VISIBLE);
                        connectButton.setVisibility(View.GONE);
                    }
                }

                if (listType.equalsIgnoreCase("state")) {
                    filteredRegions = (ArrayList<Region>) results.values;

                    if (filteredRegions.size() > 0) {
                        emptyView.setVisibility(View.GONE);
                        connectButton.setVisibility(View.VISIBLE);
                    }
                    else {
                        emptyView.setVisibility(View.VISIBLE);
                        connectButton.setVisibility(View.GONE);
                    }
                }
                else {
                    filteredCities = (ArrayList<City>) results.values;
                    if (filteredCities.size() > 0) {
                        emptyView.setVisibility(View.GONE);
                        connectButton.setVisibility(View.VISIBLE);
                    }
                    else {
                        emptyView.setVisibility(View.VISIBLE);
                        connectButton.setVisibility(View.GONE);
                    }
                }

                // A full rebind is used because the whole filtered list was replaced, not single
                // items.
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {

        // Counts the filtered list, so the count shrinks while a query is active.
        if (listType.equalsIgnoreCase("country")) {

            return filteredCountries.size();

        }
        else if(listType.equalsIgnoreCase("state")) {

            return filteredRegions.size();
        }
        else {
            return filteredCities.size();
        }
    }

    /**
     * Holds either a radio row or the loader row, depending on the view type given to the
     * constructor.
     */
    public class LocationViewHolder extends RecyclerView.ViewHolder {

        private RadioButton radioButton;
        private TextView label;
        private LinearLayout  container;
        private ProgressBar progressBar;

        public LocationViewHolder(View itemView, int viewType) {
            super(itemView);

            // Each new holder replaces the adapter's shared helper with one built from the row's
            // context, and reloads both adapter typefaces.
            helper = new GeneralHelper(itemView.getContext());

            titleTypeface = helper.loadFont(Utility.TITLE_FONT);
            bodyTypeface = helper.loadFont(Utility.BODY_FONT);

            // Only the views for this holder's type are looked up; the rest stay null. Type-1
            // binding therefore never touches progressBar, and type-2 binding never touches the
            // radio views.
            switch (viewType) {
                case 1:
                    container = itemView.findViewById(R.id.linearContainer);
                    radioButton = itemView.findViewById(R.id.rbFilterName);
                    label = itemView.findViewById(R.id.tvFilterName);

                    if(radioButton != null)
                        radioButton.setTypeface(titleTypeface);

                    if(label != null)
                        label.setTypeface(titleTypeface);

                    break;

                case 2:
                    progressBar = itemView.findViewById(R.id.progressBar);
                    break;

                default:
                    break;
            }
        }
    }
}
