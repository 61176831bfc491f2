package unnamed;

import java.util.List;

/** One page of a story: its two images, its colours and up to three texts. */
public class Page {
    private String topImageUrl;
    private String bottomImageUrl;
    private String backgroundColor;
    private String textColor;
    /**
     * Colours stay the strings sent. Any field absent from the answer reads as null.
     */
    private List<Text> texts;

    public String getTopImageUrl() {
        return topImageUrl;
    }

    public String getBottomImageUrl() {
        return bottomImageUrl;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public List<Text> getTexts() {
        return texts;
    }
}
