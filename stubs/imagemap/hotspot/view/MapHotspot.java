// Stand-in for the image-map library's imagemap.hotspot.view.MapHotspot: a rectangle of the image
// (x, y, width, height, in the image's own pixels) carrying a tag the app subclasses.
package imagemap.hotspot.view;

public class MapHotspot {

    /** What a hotspot stands for; the app subclasses it to carry its own data. */
    public static class HotspotTag {
    }

    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private final HotspotTag tag;

    public MapHotspot(int x, int y, int width, int height, HotspotTag tag) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.tag = tag;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public HotspotTag getTag() {
        return tag;
    }

    public boolean contains(float px, float py) {
        return px >= x && px < x + width && py >= y && py < y + height;
    }
}
