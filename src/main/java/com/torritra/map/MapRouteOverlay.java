/*
 * Draws translucent filled rectangles over a map image, one for each location that has
 * coordinates, and shows the result in the same ImageView. applyOverlay must be called after the
 * ImageView holds a BitmapDrawable. It copies that bitmap into a mutable one, prepares the fill
 * paint and canvas, and then hands off to drawRoutes. drawRoutes paints every rectangle and posts
 * the finished bitmap back to the view on the UI thread. The touch listener returns false, so
 * touches on the view are not consumed.
 */
package com.torritra.map;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.reponsemodels.MapLocation;

import java.util.ArrayList;
import java.util.List;

public class MapRouteOverlay implements View.OnTouchListener {
    private android.graphics.Path  path;
    private Bitmap                 overlayBitmap;
    private Bitmap                 sourceBitmap;
    private Canvas                 canvas;
    private Paint                  paint;
    private ImageView              imageView;
    private Activity               activity;
    private List<Path>             paths           = new ArrayList<Path>();
    private ArrayList<MapLocation> locations       = new ArrayList<>();
    private GeneralHelper helper;

    /**
     * Each location's color comes from its own value when it has at least 7 characters, and from
     * the stored default color preference otherwise.
     */
    private void drawRoutes(final Bitmap bmp, final Activity activity, final ImageView imageView, ArrayList<MapLocation> routes, int selectedRoute) {
        RectF rectF;
        this.paths = new ArrayList<Path>();
        for (int i = 0; i < routes.size(); i++) {

            String mapColor = "";
            if(routes.get(i)!=null && routes.get(i).getColor()!=null && routes.get(i).getColor().length()>= 7 ){
                mapColor = routes.get(i).getColor();
            }
            else {
                mapColor = helper.getStringPref(Utility.KEY_DEFAULT_COLOR);
            }

            // Inserting 4D after the # turns "#RRGGBB" into "#4DRRGGBB", an alpha of 0x4D (77 of
            // 255, about 30%); a color that already has alpha, "#AARRGGBB", is kept as it is.
            // parseColor throws if the color has no # or ends up an invalid length.
            String strokecolor = mapColor.length() == 9 ? mapColor : mapColor.replace("#", "#4D");
            paint.setColor(Color.parseColor(strokecolor));

              path = new android.graphics.Path();
            rectF = new RectF();
            String [] coords;
            // Coordinates are a comma-separated string read as left, top, right, bottom in bitmap
            // pixels; for example "10,20,110,80" fills the rectangle from (10,20) to (110,80). A
            // non-integer part throws NumberFormatException, and fewer than four parts throws
            // ArrayIndexOutOfBoundsException. Locations with null or empty coordinates get no
            // rectangle.
            if(routes.get(i).getCoordinates()!=null && !routes.get(i).getCoordinates().isEmpty()) {
                coords = routes.get(i).getCoordinates().split(",");

                int X1 = Integer.valueOf(coords[0]);
                int Y1 = Integer.valueOf(coords[1]);
                int X2 = Integer.valueOf(coords[2]);
                int Y2 = Integer.valueOf(coords[3]);

                int X1_Final = Math.round(X1);
                int Y1_Final = Math.round(Y1);
                int X2_Final = Math.round(X2);
                int Y2_Final = Math.round(Y2);

                System.out.println("Something with canvas value - " + X1_Final + " " + Y1_Final + " " + X2_Final + " " + Y2_Final);

                rectF.set(X1_Final, Y1_Final, X2_Final, Y2_Final);
                this.paths.add(path);
                canvas.drawRect(rectF, this.paint);
            }
        }

        // Setting the drawable is posted to the UI thread, since view changes must happen there;
        // runOnUiThread runs it at once when already on that thread.
        activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                imageView.setImageDrawable(new BitmapDrawable(activity.getResources(), bmp));
            }
        });
    }

    public void applyOverlay()
    {
        //bitmap is immutable, so we need to copy it
        this.sourceBitmap = ((BitmapDrawable)imageView.getDrawable()).getBitmap();
        // The copy is made with the mutable flag because a Canvas can only draw into a mutable
        // bitmap. The original image stays in sourceBitmap untouched.
        overlayBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);

        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // FILL style makes each drawRect call shade the whole rectangle rather than just its
        // outline.
        this.paint.setStyle(Paint.Style.FILL);

        this.canvas = new Canvas(overlayBitmap);
        this.canvas.drawColor(Color.TRANSPARENT);

        drawRoutes(overlayBitmap, activity, imageView, locations, 0);
    }


    public MapRouteOverlay(Activity activity, Context context, ImageView imageView,ArrayList<MapLocation> locations){
        this.imageView = imageView;
        this.activity = activity;
        this.locations = locations;
        this.helper = new GeneralHelper(context);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }
}
