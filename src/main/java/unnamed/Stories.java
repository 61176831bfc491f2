package unnamed;

import java.util.List;

/**
 * One story: its card on the home page (name, icon, corner image, border colour) and, when the
 * story itself is loaded, its pages.
 */
public class Stories {
    private String name;
    private String iconUrl;
    private String cornerImageUrl;
    private String borderColor;
    /**
     * Null for a story taken from the home list until the story itself is loaded, so callers must
     * allow it.
     */
    private List<Page> pages;

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getCornerImageUrl() {
        return cornerImageUrl;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public List<Page> getPages() {
        return pages;
    }
}
