package unnamed;

import java.util.List;

/** The "home" object of the stories endpoint: the list of stories. */
public class Home {
    private List<Stories> stories;

    /**
     * Returns the stored list itself, or null when the answer had no stories.
     */
    public List<Stories> getStories() {
        return stories;
    }
}
