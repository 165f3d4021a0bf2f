package com.sytedor.biyolojiquiz.models;

/**
 * A game mode as the home pager shows it: its title and the layout of its page.
 */
public final class GameMode {
    private final int layoutId;
    private final int titleRes;

    /**
     * Takes the title string id first and the layout id second.
     */
    public GameMode(int titleRes, int layoutId) {
        this.titleRes = titleRes;
        this.layoutId = layoutId;
    }

    public final int getLayoutId() {
        return this.layoutId;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }
}
