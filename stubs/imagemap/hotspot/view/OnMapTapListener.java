// Stand-in for the image-map library's imagemap.hotspot.view.OnMapTapListener (not served): told
// which hotspot was tapped, where in the image (x, y) and where inside the hotspot (offsetX, offsetY).
package imagemap.hotspot.view;

public interface OnMapTapListener {
    void onTap(MapHotspot.HotspotTag tag, float x, float y, float offsetX, float offsetY);
}
