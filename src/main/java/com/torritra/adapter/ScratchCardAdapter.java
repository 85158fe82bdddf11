/*
 * Shows count identical scratch-card tiles, each with its background set to the stored theme
 * color. Tapping any tile checks connectivity at that moment: when connected, it starts
 * ScratchCardSingleActivity with the adapter's willWin flag and message as extras, and otherwise
 * it shows a "No internet connection" toast on the activity's root layout. Every tile carries the
 * same outcome and message, given once in the constructor.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.activity.ScratchCardSingleActivity;
import com.torritra.bdaito.R;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;

public class ScratchCardAdapter extends RecyclerView.Adapter<ScratchCardAdapter.ScratchCardViewHolder>
{

    private Activity activity;
    private Context context;
    private GeneralHelper helper;
    /**
     * The item count is exactly this value; zero shows no cards.
     */
    private int count = 0;
    /**
     * Passed unchanged to the card screen for every tile, so all tiles share one outcome.
     */
    private boolean willWin = false;
    private String message = "";

    public ScratchCardAdapter(Activity activity, Context context, boolean willWin, String message,int count)
    {
        this.activity = activity;
        this.context = context;
        this.count = count;
        this.message = message;
        this.willWin = willWin;
        helper = new GeneralHelper(context);
        Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR));
        helper.loadFont(Utility.PRIMARY_FONT);

    }

    @Override
    public int getItemCount() {
        return (count);
    }

    @Override
    public int getItemViewType(int position)
    {
        // There is only one row type, so onCreateViewHolder's case 0 is always taken.
        return 0;
    }


    @Override
    public void onBindViewHolder(@NonNull ScratchCardViewHolder holder, int position)
    {
        // Color.parseColor throws if the stored theme value is not a parseable color.
        holder.container.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)));

        holder.container.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                // Checked on each tap rather than at bind time, so a connection that drops after
                // the list was shown is still caught.
                if(ConnectivityHelper.isConnected(context))
                {
                    Intent intent = new Intent(activity, ScratchCardSingleActivity.class);
                    // Extras are passed under the keys "willwin" and "message".
                    intent.putExtra("willwin",willWin);
                    intent.putExtra("message",message);
                    activity.startActivity(intent);

                }
                else
                {
                    // The first child of android.R.id.content is the root of the activity's own
                    // layout, and it is the view passed to showToast.
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity
                            .findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(viewGroup, "No internet connection");
                }

            }
        });
    }

    @NonNull
    @Override
    public ScratchCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = null;
        ScratchCardViewHolder viewHolder = null;

        switch (viewType)
        {
            case 0:
            {
                // Inflated without a parent, so layout parameters on the layout's root element are
                // not applied.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_scratch_card, null);
                viewHolder = new ScratchCardViewHolder(view);
                break;
            }
        }
        return viewHolder;
    }



    /**
     * Holds only the clickable tile container, which onBindViewHolder colors and gives a click
     * listener.
     */
    public class ScratchCardViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout container;

        public ScratchCardViewHolder(@NonNull View itemView)
        {
            super(itemView);
            container = itemView.findViewById(R.id.linMainScratch);

        }
    }

}
