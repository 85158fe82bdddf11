/*
 * Shows the user's QR codes fetched from the "my_qr_code" call. onCreateView reads the title and
 * caller from the arguments, then calls initViews, which creates the helper the later steps use.
 * It then themes the toolbar and status bar, and loads only when the network is up; otherwise it
 * shows a no-internet image. loadQrCode switches between layouts by result count. Several codes go
 * to a list through QrCodeAdapter, and one code fills the single layout with name, ticket and
 * order texts plus a bitmap from showQrCode. An empty result shows the empty-state image. The
 * progress bar and both swipe layouts are shared across loads, and every callback path stops all
 * three.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.adapter.QrCodeAdapter;
import com.torritra.api.ApiCallback;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.QrCode;

import androidmads.library.qrgenearator.QRGEncoder;
import com.google.zxing.WriterException;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class QrCodeFragment extends Fragment  {


    private Context context;
    private Activity activity;
    private ImageView qrImageView, noQrImageView;
    private Toolbar toolbar;
    private TextView titleView,nameView,ticketView,orderNumberView;
    /**
     * This default is replaced in onCreateView by the qr_code string resource and then by any
     * title argument.
     */
    private String title = "QR Code";
    private GeneralHelper helper;
    private ProgressBar progressBar;
    private LinearLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private EventApiManager apiClient;
    private SwipeRefreshLayout swipeRefresh,singleSwipeRefresh;
    private RelativeLayout multipleQrLayout, singleQrLayout;
    private String cameFrom="";


    /**
     * The empty-state image is reset to the empty QR drawable and hidden, because an offline
     * attempt may have switched it to the no-internet drawable.
     */
    private void loadQrCode() {
        noQrImageView.setImageResource(R.drawable.empty_qr_code);
        noQrImageView.setVisibility(View.GONE);

        // The spinner is shown only for loads not started by pull-to-refresh, so two indicators
        // never show at once.
        if (!swipeRefresh.isRefreshing() && !singleSwipeRefresh.isRefreshing()) {
            progressBar.setVisibility(View.VISIBLE);
        }

        BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
        apiClient.refetchMainResponse(activity, "my_qr_code", bodyParameterClass, new ApiCallback() {
            @Override
            public void onSuccess(@Nullable MainResponse mainResponse) {
                // Both swipe layouts are stopped whichever one started the load, since the
                // callback cannot tell which did.
                progressBar.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
                singleSwipeRefresh.setRefreshing(false);

                // If the status is not 200, nothing further changes, and the layouts keep whatever
                // they showed before.
                if (mainResponse!=null && mainResponse.getStatus()!=null && mainResponse.getStatus() == 200) {
                    if (mainResponse.getData() != null && mainResponse.getData().getQrCode() != null && mainResponse.getData().getQrCode().size() > 0) {
                        // The count picks the layout; for example three codes show the list, and
                        // exactly one shows the single-code layout.
                        if (mainResponse.getData().getQrCode().size() > 1) {
                            multipleQrLayout.setVisibility(View.VISIBLE);
                            singleQrLayout.setVisibility(View.GONE);
                            QrCodeAdapter qrCodeAdapter = new QrCodeAdapter(activity, context, mainResponse.getData().getQrCode());
                            recyclerView.setAdapter(qrCodeAdapter);
                        } else {
                            multipleQrLayout.setVisibility(View.GONE);
                            singleQrLayout.setVisibility(View.VISIBLE);
                            QrCode qrCode = mainResponse.getData().getQrCode().get(0);
                            // With both names present the text is "first last", with the last name
                            // trimmed. With one present, only that one is shown. With neither, the
                            // view is hidden.
                            if (!qrCode.getFirstName().isEmpty() && !qrCode.getLastName().isEmpty()) {
                                nameView.setText(qrCode.getFirstName() + " " + qrCode.getLastName().trim());
                            } else if (!qrCode.getFirstName().isEmpty()) {
                                nameView.setText(qrCode.getFirstName());
                            } else if (!qrCode.getLastName().isEmpty()) {
                                nameView.setText(qrCode.getLastName());
                            } else {
                                nameView.setText("");
                                nameView.setVisibility(View.GONE);
                            }
                            if (!qrCode.getTicketFormName().isEmpty()) {
                                ticketView.setText(qrCode.getTicketFormName());
                            } else {
                                ticketView.setText("");
                                ticketView.setVisibility(View.GONE);
                            }
                            // The order number view is made visible before its check, so a hide
                            // from an earlier load is undone when an order number returns.
                            orderNumberView.setVisibility(View.VISIBLE);
                            if (!qrCode.getOrderNo().isEmpty()) {
                                orderNumberView.setText(qrCode.getOrderNo());
                            } else {
                                orderNumberView.setText("");
                                orderNumberView.setVisibility(View.GONE);
                            }
                            // Gson serializes the code, and the JSON is reparsed into a JSONObject
                            // so keys can be removed. The removed key names must match what Gson
                            // writes for QrCode fields, or those values stay in the encoded
                            // content.
                            String qrCodeString = new Gson().toJson(qrCode);
                            JSONObject qrCodeObject = null;
                            try {
                                if (!qrCodeString.isEmpty()) {
                                    // display-only fields are left out of the encoded QR content
                                    qrCodeObject = new JSONObject(qrCodeString);
                                    if (qrCodeObject.has("firstName"))
                                        qrCodeObject.remove("firstName");
                                    if (qrCodeObject.has("lastName"))
                                        qrCodeObject.remove("lastName");
                                    if (qrCodeObject.has("order_no"))
                                        qrCodeObject.remove("order_no");
                                    if (qrCodeObject.has("ticket_form_name"))
                                        qrCodeObject.remove("ticket_form_name");

                                    showQrCode(qrCodeObject);
                                }
                            } catch (JSONException e) {
                                // A parse failure is only printed, and no new bitmap is drawn.
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // A successful response with no codes shows the empty-state image inside
                        // the multiple-code layout.
                        multipleQrLayout.setVisibility(View.VISIBLE);
                        noQrImageView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(String message) {
                // Errors only stop the indicators; the message is not shown and the current
                // content stays.
                progressBar.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
                singleSwipeRefresh.setRefreshing(false);

            }
        });

    }

    /**
     * The bitmap side is three quarters of the smaller screen dimension. For example, 1080x2340
     * gives 1080 * 3 / 4 = 810 pixels. The multiplication comes first, so the integer division
     * does not drop precision early.
     */
    private void showQrCode(JSONObject jsonObject) {
        Display display = ((WindowManager)
                context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int width = point.x;
        int height = point.y;
        int smallerDimension = width < height ? width : height;
        smallerDimension = smallerDimension * 3 / 4;

        helper.ignoreMessage("qrcode", "" + jsonObject.toString());

        Bitmap bitmap;


        // If the encoder's WriterException is thrown, it is only logged, and the image view keeps its
        // previous bitmap.
        QRGEncoder qrCodeBitmapWriter = new QRGEncoder(jsonObject.toString(), null, "TEXT_TYPE", smallerDimension);
        try {
            bitmap = qrCodeBitmapWriter.encodeAsBitmap();
            qrImageView.setImageBitmap(bitmap);
        } catch (WriterException e) {
            Log.v("Qrcode_err", e.toString());
        }


    }


    public QrCodeFragment() {

    }

    /**
     * Only the title and caller are stored, under the keys "title" and "camefrom", which
     * onCreateView reads back.
     */
    public static QrCodeFragment newInstance(String title, String cameFrom, int sectionTypeId, int sectionId) {
        QrCodeFragment fragment = new QrCodeFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("camefrom", cameFrom);
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_qrcode, container, false);

        context = getContext();
        activity = getActivity();

        // The API client is taken from EventApiManager.getInstance rather than constructed here.
        apiClient = EventApiManager.getInstance(context);
        title = context.getResources().getString(R.string.qr_code);

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            if (bundle.get("title") != null) {
                title = bundle.getString("title", "");
            }
            if (bundle.get("camefrom") != null) {
                cameFrom = bundle.getString("camefrom", "");
            }
        }

        // initViews must run before helper is used here, because it is where helper is created.
        initViews(view);
        Typeface typeface = helper.loadFont(Utility.FONT_PATH);

        String color = helper.getStringPref(Utility.THEME_COLOR);
        toolbar.setBackgroundColor(Color.parseColor(color));
        ((AppCompatActivity) activity).getSupportActionBar().hide();
        ((AppCompatActivity) activity).setSupportActionBar(toolbar);
        ((AppCompatActivity) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(color)));
        ((AppCompatActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        // An empty title falls back to the literal "QR Code" for both the action bar and the title
        // view.
        if (title != null && !title.equalsIgnoreCase("")) {
            ((AppCompatActivity) activity).getSupportActionBar().setTitle(title);
            titleView.setText(title);
        } else {
            ((AppCompatActivity) activity).getSupportActionBar().setTitle("QR Code");
            titleView.setText("QR Code");
        }

        // Only "MainActivityWithSidePanel", in any case, gets the hamburger; the click listener
        // re-checks the same condition.
        if (cameFrom.equalsIgnoreCase("MainActivityWithSidePanel")){
            toolbar.setNavigationIcon(R.drawable.ic_hamburger);
        }else {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        }
        titleView.setTypeface(typeface);


        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawer side follows the locale direction: the right drawer for
                // right-to-left, the left otherwise. The host must be MainActivityWithSidePanel
                // for the cast to succeed. Below API 17 the click does nothing.
                if (cameFrom.equalsIgnoreCase("MainActivityWithSidePanel")){
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
                                == View.LAYOUT_DIRECTION_RTL) {
                            if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                                ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.RIGHT);
                            } else {
                                ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.RIGHT);
                            }
                        } else {
                            if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                                ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.LEFT);
                            } else {
                                ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.LEFT);
                            }
                        }
                    }
                }else {
                    activity.onBackPressed();
                }

            }
        });

        // On API 21 and later the status bar is painted with the theme color. The layout flags let
        // content draw behind the status bar while keeping insets stable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        // When offline, the no-internet image is shown inside the multiple-code layout and a toast
        // is attached to the first child of the content view.
        if (ConnectivityHelper.isNetworkAvailable(context)) {
            loadQrCode();
        } else {
            progressBar.setVisibility(View.GONE);
            multipleQrLayout.setVisibility(View.VISIBLE);
            noQrImageView.setImageResource(R.drawable.internet);
            noQrImageView.setVisibility(View.VISIBLE);
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            helper.showToast(viewGroup, context.getResources().getString(R.string.internet_err));
        }

        // Both refresh listeners repeat the same online/offline choice, because either layout may
        // be the visible one.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (ConnectivityHelper.isNetworkAvailable(context)) {
                    loadQrCode();
                } else {
                    progressBar.setVisibility(View.GONE);
                    multipleQrLayout.setVisibility(View.VISIBLE);
                    noQrImageView.setImageResource(R.drawable.internet);
                    noQrImageView.setVisibility(View.VISIBLE);
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(viewGroup, context.getResources().getString(R.string.internet_err));
                }
            }
        });
        singleSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (ConnectivityHelper.isNetworkAvailable(context)) {
                    loadQrCode();
                } else {
                    progressBar.setVisibility(View.GONE);
                    multipleQrLayout.setVisibility(View.VISIBLE);
                    noQrImageView.setImageResource(R.drawable.internet);
                    noQrImageView.setVisibility(View.VISIBLE);
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(viewGroup, context.getResources().getString(R.string.internet_err));
                }
            }
        });
        return view;
    }

    /**
     * This binds the views and creates helper from the activity, so context and activity must
     * already be set. It also applies the theme color to both refresh spinners.
     */
    public void initViews(View view) {
        helper = new GeneralHelper(activity);
        toolbar = view.findViewById(R.id.toolbar);
        titleView = view.findViewById(R.id.toolbar_title);
        progressBar = view.findViewById(R.id.progressBar);
        multipleQrLayout = view.findViewById(R.id.relMultipleQrCode);
        singleQrLayout = view.findViewById(R.id.relSingleQrCode);
        qrImageView = view.findViewById(R.id.ivQRCode);
        noQrImageView = view.findViewById(R.id.imgNoQrCode);
        swipeRefresh = view.findViewById(R.id.swipeToRefresh);
        singleSwipeRefresh = view.findViewById(R.id.swipeToRefreshSingleQrCode);
        layoutManager = new LinearLayoutManager(context);
        recyclerView = view.findViewById(R.id.rvQrCodeList);
        recyclerView.setLayoutManager(layoutManager);
        int themeColor = Color.parseColor(helper.getStringPref(Utility.THEME_COLOR));
        swipeRefresh.setColorSchemeColors(themeColor);
        singleSwipeRefresh.setColorSchemeColors(themeColor);
        nameView = view.findViewById(R.id.tvName);
        ticketView = view.findViewById(R.id.tvTicket);
        orderNumberView = view.findViewById(R.id.tvOrderNumber);
        // SRC_IN tints the progress drawable with the theme color while keeping its shape.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);
    }


}
