/*
 * Feeds a RecyclerView with an expandable FAQ list in which a tap on a question shows or hides its
 * HTML answer, with at most one answer expanded at a time. expandedPosition names the open row and
 * previousPosition the last row bound open, and a tap redraws both and reports the position to
 * FaqFragment.instance. addLoader appends an empty Faq and sets showLoader so the last position
 * renders as a progress spinner. removeLoader clears the flag and drops the last entry. Primary
 * color and fonts are read once from preferences at construction.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.fragment.FaqFragment;
import com.torritra.interfaces.FaqClickListener;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.HtmlTagHandler;
import com.torritra.helper.Utility;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.offline.Faq;

import java.util.List;

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.FaqViewHolder> {

    /**
     * Set by addLoader and cleared by removeLoader; while true, the last position other than 0
     * gets view type 1.
     */
    public boolean showLoader = false;
    public GeneralHelper helper;
    private List<Faq> faqs;
    private Activity activity;
    private Context context;
    private String primaryColor;
    private Typeface primaryTypeface, secondaryTypeface;
    /**
     * Position whose answer row is visible, or -1 when all rows are collapsed.
     */
    private int expandedPosition = -1;
    /**
     * Last position bound in the expanded state; a tap refreshes it so the previously open row
     * collapses.
     */
    private int previousPosition = -1;

    /**
     * @param activity Current Activity
     * @param context  Context used for helpers, resources and inflation
     */
    public FaqAdapter(Activity activity, Context context, List<Faq> faqs) {
        this.activity = activity;
        this.context = context;
        this.faqs = faqs;
        helper = new GeneralHelper(context);
        EventApiManager.getInstance(context);
        new BodyParameterClass(helper);
        // Cached once here for the expand/collapse icon tint; the loader bind reads the preference
        // again each time.
        primaryColor = helper.getStringPref(Utility.PRIMARY_COLOR_KEY);
        primaryTypeface = helper.loadFont(Utility.PRIMARY_FONT);
        secondaryTypeface = helper.loadFont(Utility.SECONDARY_FONT);

    }

    /**
     * Returns the number of FAQ items, or 0 when there is no list
     */
    @Override
    public int getItemCount() {
        return this.faqs == null ? 0 : this.faqs.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Position 0 is always a FAQ row, so a list holding only the loader placeholder still
        // binds it as type 0 with an empty question.
        if (position == 0) {
            return 0;
        }


        int viewType = 0;
        if (position == this.faqs.size() - 1 && this.showLoader) {
            viewType = 1;
        }
        return viewType;
    }

    public void addLoader() {
        this.showLoader = true;
        // Appends an empty Faq as the loader placeholder. It sits in the caller's list, so
        // getItemCount includes it.
        this.faqs.add(new Faq());
        notifyItemInserted(this.faqs.size() - 1);
    }

    @Override
    public void onBindViewHolder(@NonNull final FaqViewHolder holder, final int position) {
        // Exceptions during binding, such as an unparseable primary color, are printed with their
        // stack trace, and the row stays partly bound.
        try {
            int viewType = getItemViewType(position);
            switch (viewType) {
                case 0:
                    if (this.faqs.get(position) != null) {
                        // A row flagged with is_deactive equal to 1 stays in the list but has its
                        // main layout hidden. Null or any other value shows it.
                        if (faqs.get(position).getIs_deactive() != null && faqs.get(position).getIs_deactive() == 1) {
                            holder.mainLayout.setVisibility(View.GONE);
                        } else {
                            holder.mainLayout.setVisibility(View.VISIBLE);
                        }

                        holder.questionText.setTypeface(secondaryTypeface);
                        holder.answerText.setTypeface(primaryTypeface);
                        // set question
                        if (this.faqs.get(position).getQuestion() != null) {
                            // Question text is parsed as HTML, with HtmlTagHandler handling tags
                            // the platform parser does not support.
                            holder.questionText.setText(Html.fromHtml(this.faqs.get(position).getQuestion(), null, new HtmlTagHandler()));
                        } else {
                            holder.questionText.setText("");
                        }

                        // set answer
                        if (this.faqs.get(position).getAnswer() != null) {
                            String text = "";
                            if (!this.faqs.get(position).getAnswer().isEmpty()) {
                                text = this.faqs.get(position).getAnswer();
                                if (text.contains("\n")) {
                                    if (text.substring(text.length() - 1 - 2, text.length() - 1).equalsIgnoreCase("\n")) {
                                        text = text.substring(0, text.length() - 1 - 2).toString();
                                    }
                                }
                            }
                            // Makes links inside the answer HTML clickable. Android N and above
                            // use the legacy parsing mode, and older versions use the older
                            // fromHtml overload; both trim surrounding whitespace first.
                            holder.answerText.setMovementMethod(LinkMovementMethod.getInstance());
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                holder.answerText.setText(Html.fromHtml(text.trim(), Html.FROM_HTML_MODE_LEGACY, null, new HtmlTagHandler()));
                            } else {
                                holder.answerText.setText(Html.fromHtml(text.trim(), null, new HtmlTagHandler()));
                            }

                        } else {
                            holder.answerText.setText("");
                        }

                        // Expansion is fixed at bind time and captured by the click listener
                        // below, so a tap acts on the state this row had when it was last bound.
                        final boolean isExpanded = position == expandedPosition;

                        holder.answerRow.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
                        holder.itemView.setActivated(isExpanded);

                        if (isExpanded) {
                            holder.questionRow.setBackgroundColor(context.getResources().getColor(R.color.sidebar_collapse_bkg));
                            holder.icon.setColorFilter(Color.parseColor(primaryColor));
                            holder.icon.setImageResource(R.drawable.minus_faq);

                        } else {
                            holder.questionRow.setBackgroundColor(context.getResources().getColor(R.color.white));
                            holder.icon.setColorFilter(Color.parseColor(primaryColor));
                            holder.icon.setImageResource(R.drawable.plus_faq);
                        }

                        // Remembers this row as the open one so the next tap on any row can redraw
                        // it closed.
                        if (isExpanded) {
                            previousPosition = position;
                        }


                        // For example, if row 2 is open and row 5 is tapped, expandedPosition
                        // becomes 5 and rows 2 and 5 are redrawn, with 2 collapsed and 5 expanded.
                        // Tapping row 5 again sets -1 and collapses it. The static
                        // FaqFragment.instance, when set, is then told which position was tapped.
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                expandedPosition = isExpanded ? -1 : position;
                                notifyItemChanged(previousPosition);
                                notifyItemChanged(position);

                                FaqClickListener listener = FaqFragment.instance;
                                if (listener != null) {
                                    listener.onFaqClicked(position);
                                }
                            }
                        });
                    }


                    break;
                case 1:
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR_KEY)),
                            PorterDuff.Mode.SRC_IN);
                    break;
            }


        } catch (Exception e) {
            System.out.println("Something with exception:");
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public FaqViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        FaqViewHolder viewHolder = null;
        switch (viewType) {
            case 0:
                // FAQ rows are inflated without a parent, so layout parameters on the layout root
                // are not applied. The loader is inflated against the parent without being
                // attached.
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_faq, null);
                viewHolder = new FaqViewHolder(itemView);
                break;
            case 1:
                itemView = LayoutInflater.from(this.context).inflate(R.layout.layout_bottom_loader, parent, false);
                viewHolder = new FaqViewHolder(itemView);
                break;
        }
        // An unknown view type leaves the holder null.
        return viewHolder;
    }

    public void removeLoader() {
        this.showLoader = false;
        int position = 0;
        // Removes the last entry whenever it is non-null and only then notifies, even if it is not
        // the placeholder added by addLoader. An empty or null list just clears the flag.
        if (this.faqs != null && this.faqs.size() > 0) {
            position = this.faqs.size() - 1;
            Faq item = this.faqs.get(position);
            if (item != null) {
                this.faqs.remove(position);
                notifyItemRemoved(position);
            }
        }
    }

    // view holder class
    public class FaqViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mainLayout;
        ImageView icon;
        TextView questionText, answerText;

        TableRow questionRow, answerRow;
        ProgressBar progressBar;


        /**
         * Both view types use this holder. Lookups for views missing from the inflated layout
         * return null, so loader holders hold only progressBar and FAQ holders may lack it.
         */
        public FaqViewHolder(@NonNull View itemView) {
            super(itemView);
            mainLayout = itemView.findViewById(R.id.linearMain);
            icon = itemView.findViewById(R.id.ivFaqIcon);
            questionText = itemView.findViewById(R.id.tvQuestionFaq);
            answerText = itemView.findViewById(R.id.tvAnswerFaq);
            progressBar = itemView.findViewById(R.id
                    .progressBar);

            questionRow = (TableRow) itemView.findViewById(R.id.rowQuestion);
            answerRow = (TableRow) itemView.findViewById(R.id.rowAnswer);
        }
    }
}
