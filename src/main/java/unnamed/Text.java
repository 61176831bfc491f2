package unnamed;

/** One text of a story page; bold texts are shown larger. */
public class Text {
    private String text;
    /**
     * A primitive, so a text without "bold" reads as false.
     */
    private boolean bold;

    public String getText() {
        return text;
    }

    public boolean getBold() {
        return bold;
    }
}
