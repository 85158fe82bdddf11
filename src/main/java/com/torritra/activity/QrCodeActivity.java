/*
 * Shows a ticket screen with the holder's name, ticket label, order number and a QR code built
 * from JSON passed in the launching intent. onCreate reads four string extras, colours the window
 * and toolbar from the stored theme colour, fills or hides each text view, then parses the qrcode
 * extra, strips four keys and hands the remaining object to showQrCode. showQrCode sizes the code
 * from the screen and draws it into ivQRCode. initialize has to run after setContentView, because
 * it looks its views up in the inflated layout.
 */
package com.torritra.activity;

import androidmads.library.qrgenearator.QRGEncoder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.zxing.WriterException;

import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.Utility;

import org.json.JSONException;
import org.json.JSONObject;

public class QrCodeActivity extends AppCompatActivity {
    private Context context;
    private Activity activity;
    private GeneralHelper generalHelper;

    private Toolbar toolbar;
    private TextView toolbarTitle;

    private TextView tvName, tvTicket, tvOrderNumber;

    private ImageView ivQRCode;

    /**
     * All four start as empty strings, so a missing extra leaves its field empty, which later
     * hides the matching view or skips QR rendering.
     */
    private String qrCodeData = "", userName = "", ticket = "", orderNumber = "";

    /**
     * Looks up the toolbar, labels and image view. Color.parseColor throws
     * IllegalArgumentException if the stored theme colour is not a valid colour string.
     */
    private void initialize() {
        toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbar_title);

        tvName = findViewById(R.id.tvName);
        tvTicket = findViewById(R.id.tvTicket);
        tvOrderNumber = findViewById(R.id.tvOrderNumber);

        ivQRCode = findViewById(R.id.ivQRCode);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        setSupportActionBar(toolbar);
    }

    /**
     * Wraps the base context with the saved language before any resource is read, so strings and
     * layouts load in that locale.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase));
    }

    /**
     * Renders the JSON text of qrCodeObject as a square bitmap whose side is derived from the
     * display size. Example: a 1080 by 1920 screen gives a smaller side of 1080, times 3 is 3240,
     * divided by 4 is 810 pixels; integer division truncates, so a 1081 side also gives 810.
     */
    public void showQrCode(JSONObject qrCodeObject) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int width = point.x;
        int height = point.y;
        int widthQR;
        // QR code takes three quarters of the smaller screen dimension
        widthQR = (width < height ? width : height) * 3 / 4;

        generalHelper.ignoreMessage("qrcode", "" + qrCodeObject.toString());
        QRGEncoder qrCodeEncoder = new QRGEncoder(qrCodeObject.toString(), null, "TEXT_TYPE", widthQR);

        // If encoding throws WriterException, it is logged and the image view keeps no bitmap.
        try {
            Bitmap bitmap = qrCodeEncoder.encodeAsBitmap();
            ivQRCode.setImageBitmap(bitmap);
        } catch (WriterException e) {
            Log.v("Qrcode_err", e.toString());
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = getApplicationContext();
        generalHelper = new GeneralHelper(context);
        generalHelper.setAppLocale(QrCodeActivity.this, this);

        setContentView(R.layout.qr_code_activity);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }

        // Each value is read only when its key is present; otherwise the field keeps its empty
        // default.
        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.get("qrcode") != null) {
                qrCodeData = bundle.getString("qrcode", "");
            }

            if (bundle.get("userName") != null) {
                userName = bundle.getString("userName", "");
            }

            if (bundle.get("ticket") != null) {
                ticket = bundle.getString("ticket", "");
            }

            if (bundle.get("orderNumber") != null) {
                orderNumber = bundle.getString("orderNumber", "");
            }
        }

        initialize();

        // An empty value sets GONE, so the view takes no layout space, and its text is cleared.
        if (!userName.isEmpty()) {
            tvName.setText(userName);
            tvName.setVisibility(View.VISIBLE);
        } else {
            tvName.setText("");
            tvName.setVisibility(View.GONE);
        }

        if (!ticket.isEmpty()) {
            tvTicket.setText(ticket);
            tvTicket.setVisibility(View.VISIBLE);
        } else {
            tvTicket.setText("");
            tvTicket.setVisibility(View.GONE);
        }

        if (!orderNumber.isEmpty()) {
            // Builds the localized order label followed by " #" and the number, so an order number
            // of 42 ends in " #42".
            tvOrderNumber.setText(getResources().getString(R.string.order) + " #" + orderNumber);
            tvOrderNumber.setVisibility(View.VISIBLE);
        } else {
            tvOrderNumber.setText("");
            tvOrderNumber.setVisibility(View.GONE);
        }

        toolbarTitle.setText(getResources().getString(R.string.ticket_details));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Malformed qrcode JSON throws JSONException, which is only printed; the labels still show
        // but no QR image is set. An empty qrcode skips parsing entirely.
        try {
            if (!qrCodeData.isEmpty()) {
                final JSONObject qrCode = new JSONObject(qrCodeData);

                // Drop display-only fields before encoding
                if (qrCode.has("firstName")) {
                    qrCode.remove("firstName");
                }

                if (qrCode.has("lastName")) {
                    qrCode.remove("lastName");
                }

                if (qrCode.has("order_no")) {
                    qrCode.remove("order_no");
                }

                if (qrCode.has("ticket_form_name")) {
                    qrCode.remove("ticket_form_name");
                }

                showQrCode(qrCode);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reapplies the saved language each time the screen comes back to the front.
        LocaleHelper.applySavedLanguage(this);
    }
}
