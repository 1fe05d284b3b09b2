package io.intercom.android.sdk.m5.home.data;

/** An article the home screen suggests: its id and title. */
public final class SuggestedArticle {
    private final String id;
    private final String title;

    public SuggestedArticle(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
